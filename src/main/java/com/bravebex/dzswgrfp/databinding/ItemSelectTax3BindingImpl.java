/*
 * Shows a TitleValueStringBean as a title TextView and a value EditText, and listens for edits to
 * that EditText through an inverse binding listener. setItem stores the bean and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings pushes title and value into the views when either
 * bit is set, but installs the text watcher only when 0x2 is set. getValueView lets code in the
 * package reach the EditText from outside the instance.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hftn.base.data.bean.TitleValueStringBean;

/**
 * Binds item_select_tax_3: title text from item.title, value EditText two-way bound to item.value.
 */
public class ItemSelectTax3BindingImpl extends ItemSelectTax3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;

    /**
     * Created once, with this binding and the number 3, and reused. executeBindings attaches it as
     * the EditText's text watcher.
     */
    private final InverseBindingListener mboundView2androidTextAttrChanged;

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectTax3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root at 0, the title at 1 and the value at 2. No id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectTax3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Built before the views are assigned, and kept in a final field so the same listener is
        // attached on every full rebind.
        this.mboundView2androidTextAttrChanged = new InverseBindingAdapterListener(this, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Package-level static access to the private EditText, taking the binding as its argument.
     */
    static EditText getValueView(ItemSelectTax3BindingImpl binding) {
        return binding.mboundView2;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It both rewrites the texts and re-installs the text
            // watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 maps to item. Other ids return false.
        if (5 == variableId) {
            setItem((TitleValueStringBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleValueStringBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is set, so a new item rewrites the texts but keeps the watcher that is
            // already installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem during binding sets its bit again and is
            // bound on a later pass.
            mDirtyFlags = 0;
        }
        TitleValueStringBean item = mItem;
        String itemTitle = null;
        String itemValue = null;

        // Example: after the constructor the flags are 0x2, so both this block and the watcher
        // block run. After setItem alone the flags are 0x1, so only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null and are still passed to the views.
            if (item != null) {
                itemTitle = item.getTitle();
                itemValue = item.getValue();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All three plain callbacks are null, so only the inverse listener is attached, and
            // edits are reported through mboundView2androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
    }
}
