/*
 * Exposes the home page's category list and holds the click handler for its "Try now" text.
 * FragmentHomeBindingImpl, the concrete subclass, fills the list field from slot 2. It reads
 * mHomeFragmentListener afresh on every click, so a handler set after inflation still takes effect
 * and a null one makes the click do nothing.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.fragment.HomeFragment;

/**
 * Abstract binding for R.layout.fragment_home. The public field is the category list, set once
 * in the constructor and never null. Subclasses supply the listener setter.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeFragmentRecyclerView;

  /**
   * Null until setHomeFragmentListener runs. The getter returns whatever value was last set.
   */
  @Bindable
  protected HomeFragment.ClickHandler mHomeFragmentListener;

  /**
   * The subclass passes 0 for the local field count and the list cast from bindings[2].
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeFragmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentRecyclerView = homeFragmentRecyclerView;
  }

  /**
   * The subclass stores the handler, marks it dirty, notifies BR.homeFragmentListener observers
   * and requests a rebind. Null is accepted.
   */
  public abstract void setHomeFragmentListener(
      @Nullable HomeFragment.ClickHandler homeFragmentListener);

  @Nullable
  public HomeFragment.ClickHandler getHomeFragmentListener() {
    return mHomeFragmentListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the root is only used
   * for layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated fragment_home view through the default component.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout. Otherwise the lookup or the
    // cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
