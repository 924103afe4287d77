/*
 * Declares the views and the two bindable variables of the view_row_item layout. Its setters are
 * left abstract for a subclass that schedules rebinding, and static inflate and bind factories
 * create the binding from that layout or from an already inflated view.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.ui.adapters.VideoClickListener;
import com.gartaria.response.model.VideoItem;

public abstract class ViewRowItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Held here and read through the getters; writes go through the abstract setters so that a
   * subclass can mark them for rebinding.
   */
  @Bindable
  protected VideoItem mVideoItem;

  @Bindable
  protected VideoClickListener mListener;

  /**
   * Each view is stored once and never replaced, since every field is final.
   */
  protected ViewRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout imageContainer, ImageView imgClock, ImageView imgDownload,
      RelativeLayout ll, ImageView thumbnailImage, TextView tvAuthor, TextView tvAvailable,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageContainer = imageContainer;
    this.imgClock = imgClock;
    this.imgDownload = imgDownload;
    this.ll = ll;
    this.thumbnailImage = thumbnailImage;
    this.tvAuthor = tvAuthor;
    this.tvAvailable = tvAvailable;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setVideoItem(@Nullable VideoItem videoItem);

  @Nullable
  public VideoItem getVideoItem() {
    return mVideoItem;
  }

  public abstract void setListener(@Nullable VideoClickListener listener);

  @Nullable
  public VideoClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, a non-null root still
    // supplies layout params without the row being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRowItemBinding>inflateInternal(inflater, R.layout.view_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached, as in the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRowItemBinding>inflateInternal(inflater, R.layout.view_row_item, null, false, component);
  }

  public static ViewRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, treating it as view_row_item; the cast relies on the
    // binding made for that layout being of this type.
    return (ViewRowItemBinding)bind(component, view, R.layout.view_row_item);
  }
}
