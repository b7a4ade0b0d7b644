package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails;

/**
 * Abstract binding for R.layout.detailed_quotes_item_list, one page of the quote-details pager
 * (QuotesDetailsAdapter). Each public field is one view from that layout, set once in the
 * constructor and never null. Subclasses supply the variable setter.
 */
public abstract class DetailedQuotesItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailedQuoteText;

  /**
   * The quote of this page; detailedQuoteText shows its quoteTitle.
   */
  @Bindable
  protected QuotesDetails mQuotesList;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected DetailedQuotesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailedQuoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailedQuoteText = detailedQuoteText;
  }

  /**
   * Null is allowed; the bound views are then cleared.
   */
  public abstract void setQuotesList(@Nullable QuotesDetails quotesList);

  @Nullable
  public QuotesDetails getQuotesList() {
    return mQuotesList;
  }

  @NonNull
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedQuotesItemListBinding>inflateInternal(inflater, R.layout.detailed_quotes_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailedQuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedQuotesItemListBinding>inflateInternal(inflater, R.layout.detailed_quotes_item_list, null, false, component);
  }

  @NonNull
  public static DetailedQuotesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated detailed_quotes_item_list layout.
   */
  @NonNull
  @Deprecated
  public static DetailedQuotesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedQuotesItemListBinding)bind(component, view, R.layout.detailed_quotes_item_list);
  }
}
