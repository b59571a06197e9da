/*
 * Exposes the Banner, RecyclerView and plain View of fragment_exercise_layout as public final
 * fields, and offers static ways to get them. inflate builds a fresh view tree from the layout,
 * while bind attaches to a tree that was inflated earlier; both hand the work to ViewDataBinding
 * and cast the result to this type. The non-deprecated overloads pass DataBindingUtil's default
 * component to their deprecated twins.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.branemex.hanlinquestionlibrary.R;

public abstract class FragmentExerciseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvSubjectId;

  @NonNull
  public final View videoExtopView;

  /**
   * Subclasses supply the three views in field order; the stored references are final, so they
   * stay fixed for the life of the binding.
   */
  protected FragmentExerciseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RecyclerView rvSubjectId, View videoExtopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvSubjectId = rvSubjectId;
    this.videoExtopView = videoExtopView;
  }

  @NonNull
  public static FragmentExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExerciseLayoutBinding)inflateInternal(inflater, R.layout.fragment_exercise_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no container's layout params are applied and
    // the root comes back unattached.
    return (FragmentExerciseLayoutBinding)inflateInternal(inflater, R.layout.fragment_exercise_layout, null, false, component);
  }

  public static FragmentExerciseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExerciseLayoutBinding)bind(component, view, R.layout.fragment_exercise_layout);
  }
}
