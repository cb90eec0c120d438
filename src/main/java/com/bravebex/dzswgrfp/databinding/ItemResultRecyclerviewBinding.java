/*
 * Declares the typed binding for a result list item with a divider view, a RecyclerView and one
 * bindable Pair of an Integer and a list of ResultDetail. Static methods inflate the
 * item_result_recyclerview layout or bind an existing view through ViewDataBinding. The
 * non-deprecated overloads supply the default DataBindingComponent. A concrete subclass provides
 * setItem and the view updates.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravebex.dzswgrfp.data.model.bean.ResultDetail;

import java.util.List;

import kotlin.Pair;

import unnamed.LayoutIds;

public abstract class ItemResultRecyclerviewBinding extends ViewDataBinding {

    /**
     * Both view fields are handed in by the subclass constructor from the mapped layout and never
     * change afterwards.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerViewResult;
    /**
     * Stores the value from setItem; getItem returns it as is, or null before any item has been
     * set.
     */
    @Bindable
    protected Pair<Integer, List<ResultDetail>> mItem;

    public ItemResultRecyclerviewBinding(Object bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerViewResult) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.recyclerViewResult = recyclerViewResult;
    }

    @NonNull
    public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component, so both paths build
        // the same binding.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemResultRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemResultRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result_recyclerview, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemResultRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result_recyclerview, null, false, component);
    }

    @Deprecated
    public static ItemResultRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root view of the item_result_recyclerview layout; the result is cast
        // to this type.
        return (ItemResultRecyclerviewBinding) ViewDataBinding.bind(component, view, LayoutIds.item_result_recyclerview);
    }

    @Nullable
    public Pair<Integer, List<ResultDetail>> getItem() {
        return this.mItem;
    }

    /**
     * The implementation stores the Pair and schedules a rebind of the views that depend on it.
     */
    public abstract void setItem(@Nullable Pair<Integer, List<ResultDetail>> item);
}
