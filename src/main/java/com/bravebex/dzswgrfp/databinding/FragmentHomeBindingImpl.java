/*
 * Concrete binding for the home layout. The constructor maps the inflated tree into fourteen
 * slots, passes them to the parent in its parameter order, clears the tags on the three click
 * targets and the root, then invalidates. setOnClickListener and invalidateAll each set a dirty
 * bit and request a rebind, and executeBindings reads and clears those bits under a lock, then
 * copies the listener onto the three views whenever either bit was set.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten ids map to slots 4 through 13; slot 0 is the root, and slots 1 to 3 (the camera button
    // and the two images) do not appear in this table.
    sViewsWithIds.put(unnamed.ResourceIds.tool_tax, 4);
    sViewsWithIds.put(unnamed.ResourceIds.tool_fund, 5);
    sViewsWithIds.put(unnamed.ResourceIds.tool_exchange, 6);
    sViewsWithIds.put(unnamed.ResourceIds.tool_bonus, 7);
    sViewsWithIds.put(unnamed.ResourceIds.tool_labor, 8);
    sViewsWithIds.put(unnamed.ResourceIds.tool_severance, 9);
    sViewsWithIds.put(unnamed.ResourceIds.knowledge_item1, 10);
    sViewsWithIds.put(unnamed.ResourceIds.knowledge_item2, 11);
    sViewsWithIds.put(unnamed.ResourceIds.knowledge_item3, 12);
    sViewsWithIds.put(unnamed.ResourceIds.native_ad_container, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 14 slots are the root, the three click targets and the ten id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach the parent in its parameter order, not slot order: btnCamera comes from 1,
    // homeFunBatch from 3 and homeFunImage from 2, and the tool rows from 7, 6, 5, 8, 9 and 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.btnCamera.setTag(null);
    this.homeFunBatch.setTag(null);
    this.homeFunImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, which executeBindings also tests, so invalidating alone causes the
        // listener to be applied again.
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
    // Only variable id 8 maps to the listener, and the same id is passed to notifyPropertyChanged
    // in the setter.
    if (8 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed; setting it under the lock keeps it from being lost
      // to an executeBindings that is reading and clearing the flags at the same time.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the listener changed, then schedules the rebind that
    // applies it.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a change made while the views are updated
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x3 covers the listener bit and the invalidate bit. For example, right after
    // construction the flags are 0x2, 0x2 & 0x3 is non-zero, and the current listener, even a null
    // one, is applied.
    if ((dirtyFlags & 0x3L) != 0) {

        // The same listener object goes to all three views, and a null listener is passed through
        // unchanged.
        unnamed.BindingAdapters.setClickListener(this.btnCamera, onClickListener);
        unnamed.BindingAdapters.setClickListener(this.homeFunBatch, onClickListener);
        unnamed.BindingAdapters.setClickListener(this.homeFunImage, onClickListener);
    }
  }
}
