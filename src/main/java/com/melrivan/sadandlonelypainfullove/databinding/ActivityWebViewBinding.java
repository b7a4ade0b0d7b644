/*
 * Gives a typed binding for the web view screen's layout, holding its web view, title text and
 * toolbar row plus the ClickHandler whose onBackClicked the back icon calls. Each static factory
 * reaches ViewDataBinding's inflateInternal or bind for R.layout.activity_web_view. The shorter
 * overloads pass DataBindingUtil's default component, and when inflating they also pass no parent
 * and no attaching.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.WebViewActivity;

/**
 * Abstract binding for R.layout.activity_web_view. Each public field is one view from that
 * layout, set once in the constructor and never null. Subclasses supply the listener setter.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView webViewTitle;

  @NonNull
  public final LinearLayoutCompat webViewToolBarLayout;

  /**
   * ActivityWebViewBindingImpl's setter stores the handler here, and its click callback reads this
   * field again on each click. A handler set later therefore takes effect without a rebind, and a
   * null handler makes the back click do nothing.
   */
  @Bindable
  protected WebViewActivity.ClickHandler mWebViewActivityListener;

  /**
   * ActivityWebViewBindingImpl passes bindings[4], bindings[3] and bindings[2] in exactly this
   * order. Reordering these parameters would hand views to the wrong fields or break its casts.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, AppCompatTextView webViewTitle, LinearLayoutCompat webViewToolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewTitle = webViewTitle;
    this.webViewToolBarLayout = webViewToolBarLayout;
  }

  public abstract void setWebViewActivityListener(
      @Nullable WebViewActivity.ClickHandler webViewActivityListener);

  @Nullable
  public WebViewActivity.ClickHandler getWebViewActivityListener() {
    return mWebViewActivityListener;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that takes a component, which inflates with no parent and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both of the deprecated overloads end here or in the call below, and they differ only in
    // whether a parent and attaching are passed.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_web_view layout. Otherwise the lookup or
    // the cast fails.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
