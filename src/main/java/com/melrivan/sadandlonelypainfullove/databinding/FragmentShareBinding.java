/*
 * Gives typed access to the views of the share-sheet layout. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_share, which creates the concrete
 * binding for that layout and returns it as this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor hands the component, root and field count
 * to ViewDataBinding, then keeps each view in a final field so callers need no findViewById.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Abstract binding for R.layout.fragment_share, the share sheet. Each public field is one view
 * from that layout, set once in the constructor and never null. ShareFragment sets the row
 * listeners itself, and Utility.refreshAd fills the native ad views.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical name order, and the constructor takes its view parameters
   * in that same order.
   */
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imgCopyLink;

  @NonNull
  public final LinearLayoutCompat linearCopyLink;

  @NonNull
  public final LinearLayoutCompat linearFacebook;

  @NonNull
  public final LinearLayoutCompat linearFacebookLite;

  @NonNull
  public final LinearLayoutCompat linearFacebookStory;

  @NonNull
  public final LinearLayoutCompat linearMail;

  @NonNull
  public final LinearLayoutCompat linearMore;

  @NonNull
  public final LinearLayoutCompat linearSMS;

  @NonNull
  public final LinearLayoutCompat linearWhatsApp;

  @NonNull
  public final LinearLayoutCompat linearWhatsAppStatus;

  /**
   * The argument order must match the array slots the implementing class casts from. A mismatch
   * fails with a ClassCastException at construction.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction,
      FrameLayout adFrame, TextView adHeadline, MediaView adMedia, TextView adPrice,
      RatingBar adStars, TextView adStore, UnifiedNativeAdView adView, AppCompatButton btnCancel,
      AppCompatImageView imgCopyLink, LinearLayoutCompat linearCopyLink,
      LinearLayoutCompat linearFacebook, LinearLayoutCompat linearFacebookLite,
      LinearLayoutCompat linearFacebookStory, LinearLayoutCompat linearMail,
      LinearLayoutCompat linearMore, LinearLayoutCompat linearSMS,
      LinearLayoutCompat linearWhatsApp, LinearLayoutCompat linearWhatsAppStatus) {
    // The super call must come first. _localFieldCount tells the base class how many observable
    // fields it tracks, and the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here. Leaving one out fails to compile, and
    // swapping two of the same type compiles but mislabels the views.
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
    this.btnCancel = btnCancel;
    this.imgCopyLink = imgCopyLink;
    this.linearCopyLink = linearCopyLink;
    this.linearFacebook = linearFacebook;
    this.linearFacebookLite = linearFacebookLite;
    this.linearFacebookStory = linearFacebookStory;
    this.linearMail = linearMail;
    this.linearMore = linearMore;
    this.linearSMS = linearSMS;
    this.linearWhatsApp = linearWhatsApp;
    this.linearWhatsAppStatus = linearWhatsAppStatus;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params. A null root gives neither.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type here. If the binding built for the layout is of
    // another class, the ClassCastException surfaces where the result is used.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false, as the call below shows.
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View view) {
    // Passes the default component, so this behaves like the deprecated two-argument bind given
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; new code should use bind(view).
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_share layout. Otherwise the lookup or the
    // cast fails.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
