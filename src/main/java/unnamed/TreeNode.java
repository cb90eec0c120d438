package unnamed;

import java.util.Map;

/**
 * 节点
 */
public final class TreeNode implements Map.Entry {

	public final Object key;
	public Object value;
	public final int hash;
	public TreeNode next;
	public TreeNode prev;
	public TreeNode parent;
	public TreeNode left;
	public TreeNode right;
	public int height;

    public TreeNode(TreeNode treeNode, Object obj, int i, TreeNode treeNode2, TreeNode treeNode3) {
        this.parent = treeNode;
        this.key = obj;
        this.hash = i;
        this.height = 1;
        this.prev = treeNode2;
        this.next = treeNode3;
        treeNode3.prev = this;
        treeNode2.next = this;
    }

    public TreeNode() {
        this.key = null;
        this.hash = -1;
		this.prev = this;
		this.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
			if (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue())) {
				return true;
			}
		}
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value != null ? this.value.hashCode() : 0);
	}

	@Override
	public final Object setValue(Object obj) {
        Object obj2 = this.value;
		this.value = obj;
		return obj2;
	}

	@Override
	public final String toString() {
		return this.key + "=" + this.value;
	}
}
