/*
 * Declares the refund layout's binding: the four views with ids become final fields, page is a
 * bindable RefundFragment variable set by the subclass, and the static inflate and bind helpers go
 * through DataBindingUtil's default component.
 */
package com.hftn.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.Toolbar;
import com.hftn.base.R;

import unnamed.RefundFragment;

/** Binding for activity_refund: title bar and the alipay / wechat / card panels. */
public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView card;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wechat;

  @Bindable
  protected RefundFragment mPage;

  /**
   * Views arrive in the order of the fields above, and the subclass must pass its mapped views in
   * that same order.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipay, TextView card, Toolbar toolbar, TextView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.card = card;
    this.toolbar = toolbar;
    this.wechat = wechat;
  }

  public abstract void setPage(@Nullable RefundFragment page);

  @Nullable
  public RefundFragment getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding returned is the one the mapper builds for the inflated root.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    // The view must already come from activity_refund; a root tag from another layout makes the
    // mapper throw.
    return (ActivityRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_refund);
  }
}
