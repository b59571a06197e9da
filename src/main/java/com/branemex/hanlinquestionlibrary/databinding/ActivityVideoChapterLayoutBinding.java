/*
 * Gives typed access to the views of the activity_video_chapter_layout resource: an expandable
 * chapter list, a back image and a title text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * tree already inflated from that layout. The concrete subclass finds the views and hands them to
 * the protected constructor, which stores them in final fields that are never reassigned.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityVideoChapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvChapterId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final TextView tvChptitleId;

  /**
   * The subclass passes the views already cast, and passes 0 as _localFieldCount because nothing
   * in this layout is observed.
   */
  protected ActivityVideoChapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView elvChapterId, ImageView imgBackId, TextView tvChptitleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvChapterId = elvChapterId;
    this.imgBackId = imgBackId;
    this.tvChptitleId = tvChptitleId;
  }

  /**
   * Supplies the default component from DataBindingUtil and defers to the four-argument form.
   */
  @NonNull
  public static ActivityVideoChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoChapterLayoutBinding>inflateInternal(inflater, R.layout.activity_video_chapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attach, so the caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoChapterLayoutBinding>inflateInternal(inflater, R.layout.activity_video_chapter_layout, null, false, component);
  }

  public static ActivityVideoChapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning a binding of this type for this layout id.
   */
  @Deprecated
  public static ActivityVideoChapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoChapterLayoutBinding)bind(component, view, R.layout.activity_video_chapter_layout);
  }
}
