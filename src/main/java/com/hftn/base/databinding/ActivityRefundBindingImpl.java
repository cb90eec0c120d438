/*
 * Binds the refund layout: the constructor maps the views by id and requests a full bind, and
 * executeBindings gives all three panels one shared ComplaintTemplateCopier that holds the current
 * page. Dirty bit 0x1 marks a new page and 0x2 marks a full rebind.
 */
package com.hftn.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.Toolbar;
import com.hftn.base.R;

import unnamed.ComplaintTemplateCopier;
import unnamed.RefundFragment;

/** The three panels copy their complaint template when tapped (listeners bound to page). */
public class ActivityRefundBindingImpl extends ActivityRefundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root takes slot 0 and these ids take slots 1 to 4, hence the 5 slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.alipay, 2);
    sViewsWithIds.put(R.id.wechat, 3);
    sViewsWithIds.put(R.id.card, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4, 1 and 3 are cast in the parent constructor's parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (Toolbar) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // 10 is page's id, the one DataBinderMapperImpl names page; other ids answer false.
    if (10 == variableId) {
      setPage((RefundFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable RefundFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing the flags under the lock keeps any change made during binding for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RefundFragment page = mPage;
    ComplaintTemplateCopier copier = null;
    // 0x3 covers both bits, so the listeners are set on the first pass and after each setPage.
    if ((dirtyFlags & 0x3L) != 0) {
      if (page != null) {
        copier = new ComplaintTemplateCopier();
        copier.fragment = page;
      }
      // With no page the copier stays null, so the listeners are cleared.
      alipay.setOnClickListener(copier);
      wechat.setOnClickListener(copier);
      card.setOnClickListener(copier);
    }
  }
}
