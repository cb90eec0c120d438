/*
 * Binds a ResultDetail to a title line and an editable content field in both directions.
 * executeBindings shows the title followed by a colon in the TextView and the content in the
 * EditText. The InverseBindingListener, attached once as a text watcher, copies each edit of the
 * EditText back into the item's content. Two dirty bits drive updates: 1 after setItem and 2 for a
 * full refresh.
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

import com.bravebex.dzswgrfp.data.model.bean.ResultDetail;

import unnamed.StringHelper;

public class ItemResultBindingImpl extends ItemResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;

    /**
     * Package-level accessor that returns the content EditText of the given binding.
     */
    static EditText getContentView(ItemResultBindingImpl binding) {
        return binding.mboundView2;
    }

    /**
     * Created in the constructor before any binding pass, because the first executeBindings
     * installs it on the EditText.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged;


    public ItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Writes the edited text back into the bound item (two-way binding)
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text as a String and writes it to whichever item is bound at
                // the time of the edit; with no item, the edit is dropped.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                ResultDetail item = ItemResultBindingImpl.this.mItem;
                if (item != null) {
                    item.setContent(callbackArg_0);
                }
            }
        };

        this.mDirtyFlags = -1L;
        // Three views are mapped: index 0 is the root LinearLayout, 1 is the title TextView and 2
        // is the content EditText.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 2, so the first pass both fills the views and installs the text
        // watcher.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full refresh, and it is the only bit that installs the text
            // watcher.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled; other ids return false, and a non-ResultDetail value
        // throws ClassCastException.
        if (5 == variableId) {
            this.setItem((ResultDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    public void setItem(@Nullable ResultDetail Item) {
        // The item itself is not observed (zero local fields), so a title or content changed
        // elsewhere shows only after setItem or invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String mItemTitle = null;
        String mItemTitleConcatmItemContent = null;
        String mItemContent = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ResultDetail item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                mItemTitle = item.getTitle();
                mItemContent = item.getContent();
            }
            // The colon is appended whatever the title is; with a null item, the title and content
            // both stay null before being passed on.
            mItemTitleConcatmItemContent = StringHelper.concat2(mItemTitle, "：");
        }

        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView1, mItemTitleConcatmItemContent);

            TextViewBindingAdapter.setText(this.mboundView2, mItemContent);

        }
        // Example: after setItem, dirtyFlags is 1, so 1&3 updates the texts but 1&2 is 0, and the
        // watcher installed on the first pass stays in place.
        if ((dirtyFlags & 2L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
    }

}
