/*
 * Lets callers inflate the feedback screen's layout, or attach to one already inflated, and get
 * back a typed binding that holds its close icon, text field, progress bar and web view plus a
 * click handler. Every static factory ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_feedback. The overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity;

/**
 * Abstract binding for R.layout.activity_feedback. Each public field is one view from that
 * layout, set once in the constructor and never null. Subclasses supply the listener setter.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webView;

  /**
   * Null until a subclass setter stores a handler, and getListener returns it as it is, so callers
   * of the getter must allow for null.
   */
  @Bindable
  protected FeedbackActivity.ClickHandler mListener;

  /**
   * The argument order must match the array slots the implementing class casts from.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, EditText edit, ProgressBar progressBar1, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edit = edit;
    this.progressBar1 = progressBar1;
    this.webView = webView;
  }

  public abstract void setListener(@Nullable FeedbackActivity.ClickHandler listener);

  @Nullable
  public FeedbackActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and hands on to the two-argument overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component only; root and attachToRoot reach inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules for root: when attachToRoot is true the inflated view is
    // added to root, otherwise root, which may be null, only supplies layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_feedback layout id, so a view from any other
    // layout fails either that lookup or this cast.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
