/*
 * Exposes the eleven views of the registration layout as typed final fields. These include five
 * EditText inputs, a CheckBox, a submit Button, a back ImageView, a RelativeLayout and two
 * TextViews. The static inflate methods create a fresh tree from
 * R.layout.activity_registered_layout, and the bind methods attach to a tree that already exists.
 * Each short overload fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart, which does the work through ViewDataBinding. Callers read the input text and wire
 * listeners through these fields, because the binding itself holds no variables for them.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public abstract class ActivityRegisteredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubrgsId;

  @NonNull
  public final CheckBox cbAgreeId;

  @NonNull
  public final EditText etInputphoneId;

  @NonNull
  public final EditText etPaswagiId;

  @NonNull
  public final EditText etRegsiPassword;

  @NonNull
  public final EditText etUeserNameId;

  @NonNull
  public final EditText etVcodeId;

  @NonNull
  public final ImageView imgBackId;

  @NonNull
  public final RelativeLayout rlClassId;

  @NonNull
  public final TextView tvClasschonesId;

  @NonNull
  public final TextView tvRgAgreeId;

  /**
   * Parameter order is alphabetical by field name, which is not the order the views appear in the
   * layout. A subclass must pass each view in the matching position, or the casts it performs will
   * assign the wrong widget.
   */
  protected ActivityRegisteredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubrgsId, CheckBox cbAgreeId, EditText etInputphoneId, EditText etPaswagiId, EditText etRegsiPassword, EditText etUeserNameId, EditText etVcodeId, ImageView imgBackId, RelativeLayout rlClassId, TextView tvClasschonesId, TextView tvRgAgreeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubrgsId = btnSubrgsId;
    this.cbAgreeId = cbAgreeId;
    this.etInputphoneId = etInputphoneId;
    this.etPaswagiId = etPaswagiId;
    this.etRegsiPassword = etRegsiPassword;
    this.etUeserNameId = etUeserNameId;
    this.etVcodeId = etVcodeId;
    this.imgBackId = imgBackId;
    this.rlClassId = rlClassId;
    this.tvClasschonesId = tvClasschonesId;
    this.tvRgAgreeId = tvRgAgreeId;
  }

  /**
   * With attachToRoot true, the new tree joins root immediately; with false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the returned object is the
    // binding created for that layout.
    return ViewDataBinding.<ActivityRegisteredLayoutBinding>inflateInternal(inflater, R.layout.activity_registered_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityRegisteredLayoutBinding>inflateInternal(inflater, R.layout.activity_registered_layout, null, false, component);
  }

  public static ActivityRegisteredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteredLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_registered_layout, because that
    // layout ID decides which binding class is built.
    return (ActivityRegisteredLayoutBinding)bind(component, view, R.layout.activity_registered_layout);
  }
}
