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
 * Abstract binding for R.layout.quotes_item_list, one row of the quotes list (QuotesAdapter). Each
 * public field is one view from that layout, set once in the constructor and never null.
 * Subclasses supply the variable setter.
 */
public abstract class QuotesItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quoteText;

  /**
   * The quote of this row; quoteText shows its quoteTitle.
   */
  @Bindable
  protected QuotesDetails mQuotesList;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected QuotesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteText = quoteText;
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
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotesItemListBinding>inflateInternal(inflater, R.layout.quotes_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuotesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotesItemListBinding>inflateInternal(inflater, R.layout.quotes_item_list, null, false, component);
  }

  @NonNull
  public static QuotesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated quotes_item_list layout.
   */
  @NonNull
  @Deprecated
  public static QuotesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotesItemListBinding)bind(component, view, R.layout.quotes_item_list);
  }
}
