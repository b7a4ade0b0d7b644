/*
 * Declares the view references and the bindable click handler for the activity_more_apps layout:
 * the parts of a unified native ad, a get-started row and a recycler view. Every inflate and bind
 * factory names that layout resource and goes through ViewDataBinding with a binding component,
 * which is the default one unless a component is given. A concrete subclass supplies setListener
 * and passes in the views.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class ActivityMoreAppsBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click path. It stays null until setListener is called with a handler.
   */
  @Bindable
  protected MoreAppsActivity.ClickHandler mListener;

  public final TextView adAdvertiser;

  public final ImageView adAppIcon;

  public final TextView adBody;

  public final Button adCallToAction;

  public final FrameLayout adFrame;

  public final TextView adHeadline;

  public final MediaView adMedia;

  public final TextView adPrice;

  public final RatingBar adStars;

  public final TextView adStore;

  public final UnifiedNativeAdView adView;

  public final LinearLayoutCompat getStarted;

  public final RecyclerView moreAppsRecyclerView;

  /**
   * Stores each view passed in by the subclass. The fields are final, so a binding keeps the same
   * views for its whole life.
   */
  protected ActivityMoreAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction,
      FrameLayout adFrame, TextView adHeadline, MediaView adMedia, TextView adPrice,
      RatingBar adStars, TextView adStore, UnifiedNativeAdView adView,
      LinearLayoutCompat getStarted, RecyclerView moreAppsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adFrame = adFrame;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.getStarted = getStarted;
    this.moreAppsRecyclerView = moreAppsRecyclerView;
  }

  /**
   * Implemented by the subclass, which stores the handler and requests a rebind; getListener
   * returns the stored field.
   */
  public abstract void setListener(MoreAppsActivity.ClickHandler listener);

  public MoreAppsActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, the inflated layout is not added to root, which then only supplies
   * layout parameters.
   */
  public static ActivityMoreAppsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object; passing a non-null value takes the place of the default
   * component.
   */
  @Deprecated
  public static ActivityMoreAppsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent.
   */
  public static ActivityMoreAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, null, false, component);
  }

  /**
   * Attaches a binding to a view that already shows activity_more_apps, instead of inflating a new
   * one.
   */
  public static ActivityMoreAppsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppsBinding bind(View view, Object component) {
    return (ActivityMoreAppsBinding)bind(component, view, R.layout.activity_more_apps);
  }
}
