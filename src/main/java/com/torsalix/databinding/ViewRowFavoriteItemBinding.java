/*
 * Abstract binding for the view_row_favorite_item layout. It exposes seven views of the row as
 * public final fields and holds a Favorite item and a FavoriteClickListener as bindable values.
 * Setting either value is left to a subclass through the abstract setters, which decide how the
 * views get updated. Static inflate and bind methods create the binding from that layout; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;

/**
 * Base binding for view_row_favorite_item: one favourite with its thumbnail, texts, state
 * icons and the favourite toggle.
 */
public abstract class ViewRowFavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final android.widget.ImageView imgFav;

  @NonNull
  public final android.widget.RelativeLayout ll;

  @NonNull
  public final android.widget.ImageView thumbnailImage;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds a Favorite, not a VideoItem; it is read back through getVideoItem and is null until the
   * subclass stores one.
   */
  @Bindable
  protected com.gartaria.response.model.Favorite mVideoItem;

  /**
   * Only stored here; getListener returns it as set, possibly null.
   */
  @Bindable
  protected com.torsalix.ui.adapters.FavoriteClickListener mListener;

  /**
   * The constructor only stores the views it is handed; the subclass picks them out of its
   * bindings array and passes them in this parameter order.
   */
  protected ViewRowFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.FrameLayout imageContainer,
      android.widget.ImageView imgFav,
      android.widget.RelativeLayout ll,
      android.widget.ImageView thumbnailImage,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageContainer = imageContainer;
    this.imgFav = imgFav;
    this.ll = ll;
    this.thumbnailImage = thumbnailImage;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation has to store the value in mVideoItem for getVideoItem to return
   * it.
   */
  public abstract void setVideoItem(@Nullable com.gartaria.response.model.Favorite videoItem);

  @Nullable
  public com.gartaria.response.model.Favorite getVideoItem() {
    return mVideoItem;
  }

  public abstract void setListener(@Nullable com.torsalix.ui.adapters.FavoriteClickListener listener);

  @Nullable
  public com.torsalix.ui.adapters.FavoriteClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewRowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false leaves it detached, with root giving
    // only layout parameters.
    return ViewDataBinding.<ViewRowFavoriteItemBinding>inflateInternal(inflater, R.layout.view_row_favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRowFavoriteItemBinding>inflateInternal(inflater, R.layout.view_row_favorite_item, null, false, component);
  }

  @NonNull
  public static ViewRowFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowFavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view_row_favorite_item view rather than inflating a new one.
    return (ViewRowFavoriteItemBinding)bind(component, view, R.layout.view_row_favorite_item);
  }
}
