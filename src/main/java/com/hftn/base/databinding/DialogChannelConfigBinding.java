/*
 * Gives the channel-config dialog typed access to its two radio groups and its confirm button. It
 * also holds a page variable of type ChannelConfigDialog, which the layout's expressions read.
 * setPage, implemented in DialogChannelConfigBindingImpl, stores the page, marks the binding dirty
 * and schedules a rebind. getPage returns the last value set, which is null until setPage is first
 * called.
 */
package com.hftn.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hftn.base.R;

import unnamed.ChannelConfigDialog;

/** Binding for dialog_channel_config: the channel and auditing choices and the confirm button. */
public abstract class DialogChannelConfigBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup auditingGroup;

  @NonNull
  public final RadioGroup channelGroup;

  @NonNull
  public final Button confirm;

  @Bindable
  protected ChannelConfigDialog mPage;

  protected DialogChannelConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup auditingGroup, RadioGroup channelGroup, Button confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditingGroup = auditingGroup;
    this.channelGroup = channelGroup;
    this.confirm = confirm;
  }

  public abstract void setPage(@Nullable ChannelConfigDialog page);

  @Nullable
  public ChannelConfigDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogChannelConfigBinding>inflateInternal(inflater, R.layout.dialog_channel_config, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChannelConfigBinding bind(@NonNull View view) {
    return (DialogChannelConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_channel_config);
  }
}
