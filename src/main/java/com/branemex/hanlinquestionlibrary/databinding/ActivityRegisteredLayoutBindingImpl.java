/*
 * Concrete binding for the registration layout. A static map assigns each of the eleven view IDs a
 * slot from 1 to 11. mapBindings walks the inflated tree into a 12-slot array, with the root at
 * slot 0, and the constructor casts each slot into the matching base field. No bound variables or
 * observables are held, so the dirty-flag cycle only raises and clears a flag.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class ActivityRegisteredLayoutBindingImpl extends ActivityRegisteredLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 must stay in step with the indexes read in the private constructor. For
        // example, et_paswagi_id is slot 8 and et_regsi_password is slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_id, 1);
        sViewsWithIds.put(R.id.et_inputphone_id, 2);
        sViewsWithIds.put(R.id.et_vcode_id, 3);
        sViewsWithIds.put(R.id.et_ueser_name_id, 4);
        sViewsWithIds.put(R.id.rl_class_id, 5);
        sViewsWithIds.put(R.id.tv_classchones_id, 6);
        sViewsWithIds.put(R.id.et_regsi_password, 7);
        sViewsWithIds.put(R.id.et_paswagi_id, 8);
        sViewsWithIds.put(R.id.cb_agree_id, 9);
        sViewsWithIds.put(R.id.tv_rg_agree_id, 10);
        sViewsWithIds.put(R.id.btn_subrgs_id, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisteredLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers the eleven mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values are passed in the base constructor's alphabetical order. So btnSubrgsId takes
        // bindings[11], etPaswagiId takes bindings[8] and etRegsiPassword takes bindings[7]. A
        // mismatch here would assign the wrong widget or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding on the root view
        // for later lookup from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as handled and keeps nothing, because this binding defines no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
