/*
 * Declares the view references and the bindable ClickHandler for the activity_quotes_details
 * layout: a category title, a frame container, a view pager, footer image buttons, a quote image
 * and a press-here text. Its inflate and bind factories go through ViewDataBinding with the
 * default component unless one is passed. A subclass supplies setQuotesDetailsListener and the
 * views.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity;

public abstract class ActivityQuotesDetailsBinding extends ViewDataBinding {
  /**
   * Handler for the screen's clicks. It stays null until setQuotesDetailsListener runs, and here
   * only the getter reads it.
   */
  @Bindable
  protected QuotesDetailsActivity.ClickHandler mQuotesDetailsListener;

  public final AppCompatTextView categoryName;

  public final FrameLayout frameContainer;

  public final AppCompatImageView imageDownload;

  public final AppCompatImageView imageFavorites;

  public final AppCompatImageView imgQuote;

  public final AppCompatImageView imgShare;

  public final AppCompatImageView info;

  public final LinearLayoutCompat linearFooter;

  public final AppCompatTextView pressHere;

  public final ViewPager quotesDetailsViewPager;

  public final LinearLayoutCompat quotesToolBarLayout;

  public final AppCompatImageView setWallpaper;

  /**
   * Assigns each view once. The fields are final, so a different view needs a new binding.
   */
  protected ActivityQuotesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryName, FrameLayout frameContainer,
      AppCompatImageView imageDownload, AppCompatImageView imageFavorites,
      AppCompatImageView imgQuote, AppCompatImageView imgShare, AppCompatImageView info,
      LinearLayoutCompat linearFooter, AppCompatTextView pressHere, ViewPager quotesDetailsViewPager,
      LinearLayoutCompat quotesToolBarLayout, AppCompatImageView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.frameContainer = frameContainer;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imgQuote = imgQuote;
    this.imgShare = imgShare;
    this.info = info;
    this.linearFooter = linearFooter;
    this.pressHere = pressHere;
    this.quotesDetailsViewPager = quotesDetailsViewPager;
    this.quotesToolBarLayout = quotesToolBarLayout;
    this.setWallpaper = setWallpaper;
  }

  /**
   * Abstract so that the subclass decides how the handler is stored and when views are rebound;
   * getQuotesDetailsListener returns mQuotesDetailsListener.
   */
  public abstract void setQuotesDetailsListener(
      QuotesDetailsActivity.ClickHandler quotesDetailsListener);

  public QuotesDetailsActivity.ClickHandler getQuotesDetailsListener() {
    return mQuotesDetailsListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityQuotesDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component takes the place of the default component.
   */
  @Deprecated
  public static ActivityQuotesDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQuotesDetailsBinding>inflateInternal(inflater, R.layout.activity_quotes_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated without one.
   */
  public static ActivityQuotesDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null and false, matching the no-parent inflate above.
    return ViewDataBinding.<ActivityQuotesDetailsBinding>inflateInternal(inflater, R.layout.activity_quotes_details, null, false, component);
  }

  /**
   * Attaches a binding to a view that already shows activity_quotes_details, instead of inflating
   * a new one.
   */
  public static ActivityQuotesDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesDetailsBinding bind(View view, Object component) {
    // The cast assumes the base bind returns a binding for this layout.
    return (ActivityQuotesDetailsBinding)bind(component, view, R.layout.activity_quotes_details);
  }
}
