/*
 * Binds the labor input layout to its abstract binding. The table gives four views with ids slots
 * 1 to 4, the root NestedScrollView takes slot 0, and mapBindings fills a 5-element array that the
 * private constructor reads in the parent's parameter order. setVariable routes one variable id to
 * setViewModel, which only stores the model. A single dirty flag is set at construction and by
 * invalidateAll and cleared by executeBindings, and no binding expression updates any view.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.LaborInputViewModel;
import unnamed.ResourceIds;

public class FragmentLaborInputBindingImpl extends FragmentLaborInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.header_layout, 1);
    sViewsWithIds.put(ResourceIds.income_input, 2);
    sViewsWithIds.put(ResourceIds.reset_button, 3);
    sViewsWithIds.put(ResourceIds.calculate_button, 4);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1;

  public FragmentLaborInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root slot plus the four table entries; for example, calculate_button lands in slot
    // 4, which becomes the parent's first view argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentLaborInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.nopever.viewx.view.HeaderLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root tag that mapBindings relied on, then setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero pending flag before scheduling a rebind; hasPendingBindings reads it
        // under the same lock.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the generated BR id of the viewModel variable
    if (14 == variableId) {
      setViewModel((LaborInputViewModel) variable);
    }
    else {
      // Any other id returns false, which tells the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LaborInputViewModel ViewModel) {
    // Stores the model only; no dirty bit is raised and no rebind is requested, so executeBindings
    // never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears pending work; neither the stored view model nor any view is touched here.
      mDirtyFlags = 0;
    }
  }
}
