/*
 * Declares the typed binding for the view_item_events layout, giving direct access to its play and
 * thumbnail images and its date and title texts. It also holds two bindable values, a VideoItem
 * and an OnEventClickListener. The two setters are abstract, and the getters return the stored
 * fields. Static inflate and bind methods give the data binding library the view_item_events
 * layout id and cast the binding it creates to this type.
 */
package com.torsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsalix.R;
import com.torsalix.ui.dashboard.recyclerview.OnEventClickListener;
import com.gartaria.response.model.VideoItem;

public abstract class ViewItemEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VideoItem mVideoItem;

  @Bindable
  protected OnEventClickListener mListener;

  /**
   * The four views arrive already located, in the order imgPlay, imgThumbnail, tvDate, tvTitle,
   * and are kept in final public fields.
   */
  protected ViewItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgThumbnail, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setVideoItem(@Nullable VideoItem videoItem);

  @Nullable
  public VideoItem getVideoItem() {
    return mVideoItem;
  }

  public abstract void setListener(@Nullable OnEventClickListener listener);

  @Nullable
  public OnEventClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component uses DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemEventsBinding>inflateInternal(inflater, R.layout.view_item_events, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewItemEventsBinding>inflateInternal(inflater, R.layout.view_item_events, null, false, component);
  }

  @NonNull
  public static ViewItemEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_item_events for the cast on the library's result to hold.
    return (ViewItemEventsBinding)bind(component, view, R.layout.view_item_events);
  }
}
