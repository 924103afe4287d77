/*
 * Exposes the play screen's player, both icons, title and scroll wrapper as final fields, and
 * keeps two variables: the VideoItem shown and the VideosDetailViewModel that receives favourite
 * clicks. ActivityVideoPlayBindingImpl fills both through its setters, redraws title and icons
 * from the item, and passes the item to favoriteClick when the favourite icon is tapped. The
 * static factories inflate activity_video_play or bind an existing view of that layout.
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
 * Base binding for activity_video_play: the player and, below it, the video's title with its
 * favourite and notes icons.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final com.torsalix.customviews.player.ui.ExoVideoView exoplayer;

  @NonNull
  public final android.widget.ImageView imgFav;

  @NonNull
  public final android.widget.ImageView imgNote;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ScrollView wrapper;

  /**
   * Starts null; a favourite click made while it is still null passes null to favoriteClick.
   */
  @Bindable
  protected com.gartaria.response.model.VideoItem mVideoItem;

  /**
   * Needed for clicks only: while it is null, a tap on the favourite icon is ignored.
   */
  @Bindable
  protected com.torsalix.ui.videodetail.VideosDetailViewModel mVideoDetailViewModel;

  /**
   * Slots passed by ActivityVideoPlayBindingImpl: player 4, favourite icon 2, notes icon 3, title
   * 1, wrapper 5.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.customviews.player.ui.ExoVideoView exoplayer,
      android.widget.ImageView imgFav,
      android.widget.ImageView imgNote,
      android.widget.TextView tvTitle,
      android.widget.ScrollView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.imgFav = imgFav;
    this.imgNote = imgNote;
    this.tvTitle = tvTitle;
    this.wrapper = wrapper;
  }

  /**
   * Variable id 1; the subclass marks dirty bit 0x1, so the next pass re-reads the title, the
   * favourite flag and both notes URLs.
   */
  public abstract void setVideoItem(@Nullable com.gartaria.response.model.VideoItem videoItem);

  @Nullable
  public com.gartaria.response.model.VideoItem getVideoItem() {
    return mVideoItem;
  }

  /**
   * Variable id 3; setting it schedules a rebind but changes no view.
   */
  public abstract void setVideoDetailViewModel(@Nullable com.torsalix.ui.videodetail.VideosDetailViewModel videoDetailViewModel);

  @Nullable
  public com.torsalix.ui.videodetail.VideosDetailViewModel getVideoDetailViewModel() {
    return mVideoDetailViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_video_play; the cast relies on that layout id
    // mapping to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
