package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails;

/**
 * Abstract binding for R.layout.images_item_list, one cell of the images grid (ImagesAdapter,
 * FavouritesAdapter). Each public field is one view from that layout, set once in the constructor
 * and never null. Subclasses supply the variable setter.
 */
public abstract class ImagesItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItem;

  /**
   * The image of this cell; imageItem loads its imageurl when the bindings run.
   */
  @Bindable
  protected ImagesDetails mImageList;

  /**
   * The view arguments are in field-name order; the implementing class casts each one from
   * its slot in the bindings array.
   */
  protected ImagesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  /**
   * Null is allowed; the bound views are then cleared.
   */
  public abstract void setImageList(@Nullable ImagesDetails imageList);

  @Nullable
  public ImagesDetails getImageList() {
    return mImageList;
  }

  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual call from an adapter: inflate(inflater, parent, false) gives the row layout params
   * from the parent without adding it.
   */
  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, null, false, component);
  }

  @NonNull
  public static ImagesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated images_item_list layout.
   */
  @NonNull
  @Deprecated
  public static ImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagesItemListBinding)bind(component, view, R.layout.images_item_list);
  }
}
