/*
 * Concrete binding for fragment_home_layout. A static table, sViewsWithIds, numbers thirty view
 * ids as slots 1 to 30. mapBindings walks the root once and fills a 31-slot array, slot 0 being
 * the root LinearLayout, and the private constructor casts each slot into the parent's fields.
 * Rebinding is driven by one long, mDirtyFlags, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings tests, each under the binding's own lock. No variables are read, so a
 * rebind writes nothing to the views.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means no slot holds a nested binding from an include tag; every slot is
        // a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_mtop_view, 1);
        sViewsWithIds.put(R.id.ll_llleft_id, 2);
        sViewsWithIds.put(R.id.tv_change_hsch_id, 3);
        sViewsWithIds.put(R.id.img_dow_id, 4);
        sViewsWithIds.put(R.id.ll_search_id, 5);
        sViewsWithIds.put(R.id.img_san_id, 6);
        sViewsWithIds.put(R.id.home_banner, 7);
        sViewsWithIds.put(R.id.rv_subject_id, 8);
        sViewsWithIds.put(R.id.ll_zk_id, 9);
        sViewsWithIds.put(R.id.tv_zk_day_id, 10);
        sViewsWithIds.put(R.id.ll_gk_id, 11);
        sViewsWithIds.put(R.id.tv_gk_day_id, 12);
        sViewsWithIds.put(R.id.include_zk_id, 13);
        sViewsWithIds.put(R.id.rl_zkbk_id, 14);
        sViewsWithIds.put(R.id.iv_zkbk_id, 15);
        sViewsWithIds.put(R.id.tv_tozkday_id, 16);
        sViewsWithIds.put(R.id.rl_yzzk_id, 17);
        sViewsWithIds.put(R.id.iv_yzzk_id, 18);
        sViewsWithIds.put(R.id.tv_yztoday_id, 19);
        sViewsWithIds.put(R.id.include_gk_id, 20);
        sViewsWithIds.put(R.id.tv_djs_id, 21);
        sViewsWithIds.put(R.id.iv_gkbk_id, 22);
        sViewsWithIds.put(R.id.iv_gkbkt_id, 23);
        sViewsWithIds.put(R.id.iv_gkbk2_id, 24);
        sViewsWithIds.put(R.id.iv_gk3_id, 25);
        sViewsWithIds.put(R.id.img_yglsbk_id, 26);
        sViewsWithIds.put(R.id.img_lj_id, 27);
        sViewsWithIds.put(R.id.img_hjjpcz_id, 28);
        sViewsWithIds.put(R.id.tv_more_id, 29);
        sViewsWithIds.put(R.id.rv_newcls_video_id, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus slots 1 to 30; adding an id to sViewsWithIds needs this
        // count raised to match, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: homeBanner is slot 7,
        // imgDowId slot 4, and videoMtopView, last here, is slot 1, so every cast must use the
        // slot sViewsWithIds gave that id.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then attaches this binding to the root so
        // the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and lowers it to 1
        // before scheduling the first rebind.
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
        // The value is discarded and true is returned for any variableId, since no expression in
        // this binding reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the _localFieldCount of 0 passed to the parent, so a field
        // change never asks for a rebind.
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
