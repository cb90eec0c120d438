/*
 * Connects the invoice history layout to its abstract binding by mapping each view that has an id
 * into an array slot and passing the slots to the parent constructor. The static table gives those
 * views slots 1 to 15, the root ConstraintLayout takes slot 0, and mapBindings fills a 16-element
 * array from it. Beyond that it tracks one dirty flag: construction and invalidateAll set it and
 * request a rebind, and executeBindings clears it without touching any view, since the layout
 * carries no variables or expressions.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ResourceIds;

public class FragmentInvoiceHistoryBindingImpl extends FragmentInvoiceHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view resource ids and values are the array slots mapBindings stores those views in;
   * each slot is read once in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.banner, 1);
    sViewsWithIds.put(ResourceIds.title, 2);
    sViewsWithIds.put(ResourceIds.search, 3);
    sViewsWithIds.put(ResourceIds.categories, 4);
    sViewsWithIds.put(ResourceIds.category_all, 5);
    sViewsWithIds.put(ResourceIds.category_special, 6);
    sViewsWithIds.put(ResourceIds.category_normal, 7);
    sViewsWithIds.put(ResourceIds.summary, 8);
    sViewsWithIds.put(ResourceIds.count, 9);
    sViewsWithIds.put(ResourceIds.total, 10);
    sViewsWithIds.put(ResourceIds.list_header, 11);
    sViewsWithIds.put(ResourceIds.edit, 12);
    sViewsWithIds.put(ResourceIds.recycler, 13);
    sViewsWithIds.put(ResourceIds.native_ad_container, 14);
    sViewsWithIds.put(ResourceIds.empty, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings already reports true before
   * invalidateAll first runs.
   */
  private long mDirtyFlags = -1;

  public FragmentInvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: the root at slot 0 plus the 15 slots listed in sViewsWithIds; adding a
    // view needs a new table entry and a larger size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentInvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, so categoryNormal takes slot 7 and
    // categorySpecial slot 6 even though the table lists special first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
    // binding on the root so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; requestRebind then schedules executeBindings,
        // which resets it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, as this binding has no bindable fields to
    // assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent received 0 local fields, so no observables are registered and there are no
    // changes to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag; with no binding expressions, the views keep whatever the
      // fragment code puts into them.
      mDirtyFlags = 0;
    }
  }
}
