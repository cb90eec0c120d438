/*
 * Concrete binding for the permission dialog. mapBindings fills an array in which slot 0 is the
 * root LinearLayout and slots 1 to 4 come from a static table keyed by view id; the constructor
 * then passes those views to the abstract parent. The layout declares no variables or observed
 * fields, so the dirty-flag word only records whether a rebind is pending. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ResourceIds;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array returned by mapBindings. Slot 0 is kept for the root, so the id
    // entries start at 1.
    sViewsWithIds.put(ResourceIds.tv_title, 1);
    sViewsWithIds.put(ResourceIds.tv_message, 2);
    sViewsWithIds.put(ResourceIds.btn_cancel, 3);
    sViewsWithIds.put(ResourceIds.btn_confirm, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 5: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order (cancel, confirm, message, title), not
    // slot order. For example, the title comes from slot 1 but is passed last.
    super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
        }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to write to the views, clearing the flag is the whole job, and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
