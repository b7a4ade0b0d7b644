/*
 * Gives typed access to the twelve views of the exit_alert_dialog layout, which declares no
 * variables. The static inflate and bind calls go through ViewDataBinding with this layout id.
 * ExitAlertDialogBindingImpl, the concrete subclass, then finds each view by id, maps it to a slot
 * and passes it to the constructor here. Callers only read the public fields afterwards, since
 * executeBindings binds nothing.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;

/**
 * Abstract binding for R.layout.exit_alert_dialog. Each public field is one view from that
 * layout, set once in the constructor and never null. HomeActivity sets all listeners itself.
 */
public abstract class ExitAlertDialogBinding extends ViewDataBinding {
  /**
   * Slot 8 in the subclass's id map. Each field's slot comes from that map, not from its place in
   * this list.
   */
  @NonNull
  public final LinearLayoutCompat exitAlertBottom;

  @NonNull
  public final LinearLayoutCompat exitButton;

  @NonNull
  public final AppCompatTextView exitTextView;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final AppCompatTextView noButton;

  /**
   * The five rate fields are slots 3 to 7 in layout order, with rateOne first, although their
   * names sort differently.
   */
  @NonNull
  public final AppCompatImageView rateFive;

  @NonNull
  public final AppCompatImageView rateFour;

  @NonNull
  public final AppCompatImageView rateOne;

  @NonNull
  public final AppCompatImageView rateThree;

  @NonNull
  public final AppCompatImageView rateTwo;

  @NonNull
  public final AppCompatImageView ratingEmoji;

  @NonNull
  public final AppCompatTextView yesButton;

  /**
   * Parameters follow alphabetical field order, not layout order. rateFive comes before rateOne,
   * so the subclass passes bindings[7] and then bindings[3]. Reordering the parameters here means
   * reordering the casts there.
   */
  protected ExitAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat exitAlertBottom, LinearLayoutCompat exitButton,
      AppCompatTextView exitTextView, AppCompatTextView feedbackText, AppCompatTextView noButton,
      AppCompatImageView rateFive, AppCompatImageView rateFour, AppCompatImageView rateOne,
      AppCompatImageView rateThree, AppCompatImageView rateTwo, AppCompatImageView ratingEmoji,
      AppCompatTextView yesButton) {
    // The subclass passes 0 for the local field count because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitAlertBottom = exitAlertBottom;
    this.exitButton = exitButton;
    this.exitTextView = exitTextView;
    this.feedbackText = feedbackText;
    this.noButton = noButton;
    this.rateFive = rateFive;
    this.rateFour = rateFour;
    this.rateOne = rateOne;
    this.rateThree = rateThree;
    this.rateTwo = rateTwo;
    this.ratingEmoji = ratingEmoji;
    this.yesButton = yesButton;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is the caller's choice. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitAlertDialogBinding>inflateInternal(inflater, R.layout.exit_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitAlertDialogBinding>inflateInternal(inflater, R.layout.exit_alert_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component.
   */
  @NonNull
  public static ExitAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated exit_alert_dialog layout. Otherwise the lookup or
    // the cast fails.
    return (ExitAlertDialogBinding)bind(component, view, R.layout.exit_alert_dialog);
  }
}
