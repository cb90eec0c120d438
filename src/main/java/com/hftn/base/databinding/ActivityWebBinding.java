/*
 * Exposes the three views of the activity_web layout as typed, non-null fields, so callers such as
 * WebActivity write binding.webView rather than looking views up. The static inflate and bind
 * methods go through the data-binding library with its default component, which returns an
 * ActivityWebBindingImpl. That subclass fills these fields from the inflated view tree.
 */
package com.hftn.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hfarl.widget.view.Toolbar;
import com.hftn.base.R;
import com.hftn.base.widget.WebProgress;

/** Binding for activity_web: title bar, load progress and the web view. */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebProgress progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable values the subclass watches;
   * ActivityWebBindingImpl passes 0 because this layout has no expressions.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress progress, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
