/*
 * Map entry node that sits both in a tree, through parent, left, right and height, and in a
 * circular doubly linked list, through prev and next. The no-arg constructor makes a self-linked
 * header; the other constructor splices the new node between the given prev and next. Equality and
 * hashing follow the Map.Entry contract and use only key and value.
 */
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

    public TreeNode(TreeNode parent, Object key, int hash, TreeNode prev, TreeNode next) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // prev and next must be non-null and adjacent; both neighbors are rewired to point at this
        // node.
        next.prev = this;
        prev.next = this;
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
		// Example: key "a" with a null value hashes to 97 ^ 0 = 97.
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value != null ? this.value.hashCode() : 0);
	}

	@Override
	public final Object setValue(Object value) {
        Object oldValue = this.value;
		this.value = value;
		return oldValue;
	}

	@Override
	public final String toString() {
		return this.key + "=" + this.value;
	}
}
