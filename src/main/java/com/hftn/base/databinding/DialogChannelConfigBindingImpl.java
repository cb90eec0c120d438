/*
 * Carries the enabled state between page.getEnabled() and the CheckBox mboundView4. When setPage
 * runs or the LiveData changes, a dirty bit is set and requestRebind schedules executeBindings,
 * which reads the value into the box. When the user toggles the box, the inverse listener stores
 * isChecked() in the LiveData, and that change comes back through onFieldChange as another pass.
 */
package com.hftn.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hftn.base.R;

import unnamed.ChannelConfigDialog;

public class DialogChannelConfigBindingImpl extends DialogChannelConfigBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.channel_group, 1);
    sViewsWithIds.put(R.id.auditing_group, 2);
    sViewsWithIds.put(R.id.confirm, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /** The auditing box, two-way bound to page.enabled. */
  @NonNull
  private final CheckBox mboundView4;

  /** Writes the box's state back to page.enabled. */
  private final InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      ChannelConfigDialog page = mPage;
      if (page != null) {
        page.getEnabled().setValue(mboundView4.isChecked());
      }
    }
  };

  /** 0x1 page.enabled, 0x2 page, 0x4 invalidate all. */
  private long mDirtyFlags = -1L;

  public DialogChannelConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: 0 is the root, 1 to 3 are the views listed in sViewsWithIds, and 4
    // is the CheckBox, which has no entry there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogChannelConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RadioGroup) bindings[2], (RadioGroup) bindings[1], (Button) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (CheckBox) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // 10 is the only variable id this binding accepts, and it routes to setPage; any other id
    // returns false.
    if (10 == variableId) {
      setPage((ChannelConfigDialog) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable ChannelConfigDialog page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observer slot 0 counts, and only with fieldId 0, the id for all properties. Returning
    // true tells the base class to schedule a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChannelConfigDialog page = mPage;
    // 0x7 covers all three bits, so any cause re-reads the value. Example: after setPage only 0x2
    // is set; 0x2 & 0x7 = 0x2 runs this block, while 0x2 & 0x4 = 0 skips the listener block below.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<Boolean> pageEnabled = page != null ? page.getEnabled() : null;
      // Moves the slot-0 observer to the current page's LiveData, or removes it when page is null,
      // so changes on an earlier page's LiveData no longer arrive.
      updateLiveDataRegistration(0, pageEnabled);
      Boolean enabled = pageEnabled != null ? pageEnabled.getValue() : null;
      // safeUnbox turns a null page or a null value into false, which leaves the box unchecked.
      // setChecked only changes the view when the state differs, and that stops the write-back
      // loop.
      CompoundButtonBindingAdapter.setChecked(mboundView4, ViewDataBinding.safeUnbox(enabled));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it is installed only on a full invalidation, such as
      // the first pass after the constructor.
      CompoundButtonBindingAdapter.setListeners(mboundView4, null, mboundView4androidCheckedAttrChanged);
    }
  }
}
