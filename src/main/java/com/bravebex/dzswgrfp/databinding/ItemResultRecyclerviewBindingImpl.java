/*
 * Feeds the second element of a Pair, a list of ResultDetail, into the RecyclerView of
 * item_result_recyclerview, with item_result as the row layout. setItem stores the pair and raises
 * a dirty bit, requestRebind schedules executeBindings, and that method hands the list to
 * BindingAdapters.bindItems. The first element of the pair is never read here.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.data.model.bean.ResultDetail;

import java.util.List;

import kotlin.Pair;

import unnamed.BindingAdapters;
import unnamed.LayoutIds;
import unnamed.ResourceIds;

/**
 * Concrete binding for item_result_recyclerview: item.second fills the RecyclerView with item_result
 * rows.
 */
public class ItemResultRecyclerviewBindingImpl extends ItemResultRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider is found by id through this map into slot 2. The RecyclerView at slot 1 is
        // found by its tag.
        sViewsWithIds.put(ResourceIds.divider, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L has every bit set. invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemResultRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemResultRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass. Because executeBindings checks 0x3, bindItems runs once even
            // before any item is set, and then receives a null list.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // A value that is not a Pair throws ClassCastException here. The element types of the
            // pair are not checked.
            setItem((Pair<Integer, List<ResultDetail>>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Pair<Integer, List<ResultDetail>> Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 records the new item. The RecyclerView is updated on the next
            // executeBindings, not during this call.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so an item set while binding runs
            // marks itself again and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair<Integer, List<ResultDetail>> item = mItem;
        List<ResultDetail> itemSecond = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null pair leaves the list null, and bindItems is still called with that null.
            if (item != null) {
                itemSecond = item.getSecond();
            }
            BindingAdapters.bindItems(this.recyclerViewResult, LayoutIds.item_result, itemSecond, null);
        }
    }
}
