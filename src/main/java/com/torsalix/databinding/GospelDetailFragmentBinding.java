/*
 * Declares the typed handle for gospel_detail_fragment. It holds ten final views, among them an
 * ExoVideoView player, favourite and note icons, title, author, date and no-data texts, a
 * ScrollView wrapper and a snackbar host. It also holds two bindable variables, a GospelDetail and
 * a GospelViewModel, which subclasses set through setGospel and setViewmodel; the getters only
 * return the stored values. Static inflate and bind factories resolve
 * R.layout.gospel_detail_fragment through ViewDataBinding, and the non-deprecated overloads fill
 * in DataBindingUtil's default component.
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
 * Base binding for gospel_detail_fragment: the player, the gospel's title, author, date,
 * favourite and notes icons, and the text shown when there is no gospel.
 */
public abstract class GospelDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.torsalix.customviews.player.ui.ExoVideoView exoplayer;

  @NonNull
  public final android.widget.ImageView imgFav;

  @NonNull
  public final android.widget.ImageView imgNote;

  @NonNull
  public final android.widget.LinearLayout rlRoot;

  /**
   * Typed only as View, so callers reach just the View API without a cast.
   */
  @NonNull
  public final android.view.View snackBarView;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ScrollView wrapper;

  /**
   * Both variables are null until their setter is called, and each can be set independently of the
   * other.
   */
  @Bindable
  protected com.gartaria.response.model.GospelDetail mGospel;

  @Bindable
  protected com.torsalix.ui.gospel.GospelViewModel mViewmodel;

  /**
   * The ten views arrive in field-name order, and a subclass's super call must pass its binding
   * slots in this same order.
   */
  protected GospelDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsalix.customviews.player.ui.ExoVideoView exoplayer,
      android.widget.ImageView imgFav,
      android.widget.ImageView imgNote,
      android.widget.LinearLayout rlRoot,
      android.view.View snackBarView,
      android.widget.TextView tvAuthor,
      android.widget.TextView tvDate,
      android.widget.TextView tvNoData,
      android.widget.TextView tvTitle,
      android.widget.ScrollView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.imgFav = imgFav;
    this.imgNote = imgNote;
    this.rlRoot = rlRoot;
    this.snackBarView = snackBarView;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.wrapper = wrapper;
  }

  public abstract void setGospel(@Nullable com.gartaria.response.model.GospelDetail gospel);

  @Nullable
  public com.gartaria.response.model.GospelDetail getGospel() {
    // Returns the field last written by setGospel, or null before any call.
    return mGospel;
  }

  public abstract void setViewmodel(@Nullable com.torsalix.ui.gospel.GospelViewModel viewmodel);

  @Nullable
  public com.torsalix.ui.gospel.GospelViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null.
    return mViewmodel;
  }

  @NonNull
  public static GospelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GospelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GospelDetailFragmentBinding>inflateInternal(inflater, R.layout.gospel_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GospelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GospelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root view itself.
    return ViewDataBinding.<GospelDetailFragmentBinding>inflateInternal(inflater, R.layout.gospel_detail_fragment, null, false, component);
  }

  @NonNull
  public static GospelDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GospelDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component against the gospel_detail_fragment layout id and narrows the
    // result to this base type.
    return (GospelDetailFragmentBinding)bind(component, view, R.layout.gospel_detail_fragment);
  }
}
