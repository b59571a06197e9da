/*
 * Declares the typed handle for the video-play layout, exposing a single CoverVideoPlayerView as a
 * final non-null field. Static factories inflate the layout or bind an already inflated view. All
 * of them reach ViewDataBinding with this layout id, and the component-less overloads pass
 * DataBindingUtil's default component.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.view.CoverVideoPlayerView;

public abstract class ActivityHlvideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final CoverVideoPlayerView cvVideoView;

  /**
   * A subclass supplies the player view it located. _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected ActivityHlvideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, CoverVideoPlayerView cvVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoView = cvVideoView;
  }

  @NonNull
  public static ActivityHlvideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlvideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHlvideoPlayBinding>inflateInternal(inflater, R.layout.activity_hlvideo_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHlvideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlvideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached tree for the caller to place.
    return ViewDataBinding.<ActivityHlvideoPlayBinding>inflateInternal(inflater, R.layout.activity_hlvideo_play, null, false, component);
  }

  public static ActivityHlvideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHlvideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (ActivityHlvideoPlayBinding)bind(component, view, R.layout.activity_hlvideo_play);
  }
}
