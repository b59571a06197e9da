/*
 * Binds an item layout that has no data variables. A static table maps twenty view ids to slots 1
 * to 20 of the array built by mapBindings, with slot 0 holding the root LinearLayout. The private
 * constructor casts each slot to its view type and hands it to the superclass. A bit mask,
 * mDirtyFlags, records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each inside a block synchronized on
 * the binding.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branemex.hanlinquestionlibrary.R;

public class ItemPkLayoutBindingImpl extends ItemPkLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_zk_id, 1);
        sViewsWithIds.put(R.id.tv_zk_day_id, 2);
        sViewsWithIds.put(R.id.ll_gk_id, 3);
        sViewsWithIds.put(R.id.tv_gk_day_id, 4);
        sViewsWithIds.put(R.id.iv_gkbk_id, 5);
        sViewsWithIds.put(R.id.tv_gkbkone_id, 6);
        sViewsWithIds.put(R.id.v_bkid, 7);
        sViewsWithIds.put(R.id.iv_gkbkt_id, 8);
        sViewsWithIds.put(R.id.tv_one_id, 9);
        sViewsWithIds.put(R.id.iv_gkbk2_id, 10);
        sViewsWithIds.put(R.id.tv_bkone_id, 11);
        sViewsWithIds.put(R.id.v_id, 12);
        sViewsWithIds.put(R.id.iv_gk3_id, 13);
        sViewsWithIds.put(R.id.tv_bkthree_id, 14);
        sViewsWithIds.put(R.id.rl_zkbk_id, 15);
        sViewsWithIds.put(R.id.iv_zkbk_id, 16);
        sViewsWithIds.put(R.id.tv_tozkday_id, 17);
        sViewsWithIds.put(R.id.rl_yzzk_id, 18);
        sViewsWithIds.put(R.id.iv_yzzk_id, 19);
        sViewsWithIds.put(R.id.tv_yztoday_id, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slot 0 for the root plus the highest slot used above, 20; a view added
        // with a new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding watches, and the casts follow the
        // superclass constructor's parameter order, not the slot numbers, so the two must be kept
        // matched by hand.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag this binding uses, since there are no variables to
                // track separately.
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
        // Returns true for any id, so callers see every variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the mask is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
