/*
 * Builds the activity_mentality_layout binding by walking the view tree once, gathering the
 * LinearLayout root and eleven id-tagged views into a twelve-slot array. It then passes them to
 * the parent in the parent's parameter order. setVariable keeps nothing and no local field is
 * watched, so executeBindings writes no view and only clears the dirty flag. The flag starts at
 * all ones, becomes 1 when invalidateAll runs at the end of construction, and becomes 0 after the
 * first executeBindings. hasPendingBindings then returns false until invalidateAll is called
 * again.
 */
package com.branemex.hanlinquestionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.hanlinquestionlibrary.R;

public class ActivityMentalityLayoutBindingImpl extends ActivityMentalityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are assigned to ids here, with 0 reserved for the root. The constructor
        // below reads the array by exactly these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_id, 1);
        sViewsWithIds.put(R.id.img_close_id, 2);
        sViewsWithIds.put(R.id.img_fmconver_id, 3);
        sViewsWithIds.put(R.id.tv_note_title_id, 4);
        sViewsWithIds.put(R.id.tv_exp_id, 5);
        sViewsWithIds.put(R.id.img_playall_id, 6);
        sViewsWithIds.put(R.id.refreshLayout_id, 7);
        sViewsWithIds.put(R.id.rv_fm_id, 8);
        sViewsWithIds.put(R.id.tv_fm_name_id, 9);
        sViewsWithIds.put(R.id.tv_fmbot_time_id, 10);
        sViewsWithIds.put(R.id.img_bot_play_id, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMentalityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the eleven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMentalityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. imgBotPlayId is the second argument but comes
        // from slot 11, and refreshLayoutId, the sixth, comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step of construction, after every field is assigned, so a scheduled pass never sees
        // an unset view.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the object's lock, then asks the superclass to schedule
     * executeBindings. Several calls before that pass still leave the flag at 1.
     */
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
        return true;
    }

    /**
     * Always returns false, because no field was registered to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the same lock used by invalidateAll and hasPendingBindings. There is
     * no view work to do.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
