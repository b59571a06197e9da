/*
 * Concrete binding for fragment_my_layout: it finds the root LinearLayout and the 23 views with
 * ids in one pass and hands them to the abstract parent. A static table maps each view id to a
 * slot in the array that mapBindings fills, and the private constructor casts each slot to its
 * field type. There are no variables or observed fields, so the rebind cycle only toggles
 * mDirtyFlags. Construction sets it to 1 through invalidateAll, requestRebind schedules
 * executeBindings, and that sets it back to 0.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for that part.
        sIncludes = null;
        // Each value is an array slot. Slot 0 holds the root, so the ids use slots 1 to 23, and
        // the array length given to mapBindings must be 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_my_view, 1);
        sViewsWithIds.put(R.id.iv_avatar_id, 2);
        sViewsWithIds.put(R.id.tv_usName_id, 3);
        sViewsWithIds.put(R.id.tv_clsName_id, 4);
        sViewsWithIds.put(R.id.rl_hybg_id, 5);
        sViewsWithIds.put(R.id.img_hy_id, 6);
        sViewsWithIds.put(R.id.tv_hy_level_id, 7);
        sViewsWithIds.put(R.id.tv_time_id, 8);
        sViewsWithIds.put(R.id.bt_open_id, 9);
        sViewsWithIds.put(R.id.rl_ctb_id, 10);
        sViewsWithIds.put(R.id.iv_ctb_id, 11);
        sViewsWithIds.put(R.id.rl_xjk_id, 12);
        sViewsWithIds.put(R.id.iv_xjk_id, 13);
        sViewsWithIds.put(R.id.rl_mxsj_id, 14);
        sViewsWithIds.put(R.id.iv_mxsj_id, 15);
        sViewsWithIds.put(R.id.rl_cps_id, 16);
        sViewsWithIds.put(R.id.iv_cps_id, 17);
        sViewsWithIds.put(R.id.rl_Notice_id, 18);
        sViewsWithIds.put(R.id.iv_notice_id, 19);
        sViewsWithIds.put(R.id.rl_setting_id, 20);
        sViewsWithIds.put(R.id.iv_setting_id, 21);
        sViewsWithIds.put(R.id.rl_phone_id, 22);
        sViewsWithIds.put(R.id.iv_phone_id, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the filled array. For example, R.id.bt_open_id
     * maps to 9, so bindings[9] is cast to AppCompatButton and becomes btOpenId.
     */
    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observables are tracked, which is why onFieldChange
        // returns false. Each slot index must agree with the table, and each argument position
        // must agree with the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view itself and has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag after mapping, so the marker used to find it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so lookups such as DataBindingUtil.getBinding(root)
        // return it later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs.
        // This call replaces that with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so the flag is always
        // read and written under one lock.
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the value is 1, so this returns true until executeBindings
            // has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the class holds no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flags to 0, and after that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
