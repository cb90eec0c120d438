/*
 * Binds one Words item to a row under a QMUILinearLayout root: a title text, an image, a count
 * label and a content text. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes the flags under the lock, reads the item once and pushes the
 * values into the views. Bit 0x1 marks an item change and 0x2 a full refresh, and either bit makes
 * executeBindings rewrite all four views.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import unnamed.StringHelper;
import unnamed.ToastUtils;

public class ItemIdFolderBindingImpl extends ItemIdFolderBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so every bound view comes from a layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final QMUILinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemIdFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views indexed by binding
        // tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIdFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (QMUILinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the
                // refresh bit; the 0x3 mask in executeBindings still catches it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for item; any other id returns false, telling the caller this
        // layout has no such variable.
        if (5 == variableId) {
            setItem((com.bravebex.dzswgrfp.data.model.bean.Words) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravebex.dzswgrfp.data.model.bean.Words Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is scheduled.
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
            // Copying and zeroing under the lock means a setItem arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSizeJavaLangObjectNull = null;
        java.lang.String itemTitle = null;
        com.bravebex.dzswgrfp.data.model.bean.Words Item = mItem;
        java.lang.String itemContent = null;
        // These defaults stand when the item is null: null texts, size 0 and image 0.
        int itemSize = 0;
        int ItemImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the size stays 0, so the count label is still built from 0
                // while title and content are cleared to null.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.size
                    itemSize = Item.getSize();
                    // read item.image()
                    ItemImage = Item.image();
                    // read item.content
                    itemContent = Item.getContent();
                }


                // read "共" + item.size + "张"
                itemSizeJavaLangObjectNull = StringHelper.concat2(StringHelper.concatInt("共", itemSize), "张");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // The image view is handed the item's image() value, or 0 when the item is null.
            ToastUtils.setImageRes(this.mboundView2, ItemImage);
            TextViewBindingAdapter.setText(this.mboundView3, itemSizeJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView4, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
