/*
 * Shows a menu of composition category tiles. Each tap opens CpositionListActivity with one
 * filter, and the back image closes the screen. The activity has no view model (getViewModel
 * returns null) and uses the data binding only to reach its views. onCreate styles the status and
 * navigation bars before initView wires up the clicks.
 */
package com.branemex.hanlinquestionlibrary.composition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCompositionLayoutBinding;

public class CompositionActivity extends MvvmBaseActivity<ActivityCompositionLayoutBinding, IMvvmBaseViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_composition_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar in color_489BFF and navigation bar in black. fitsSystemWindows keeps the
        // content clear of the system bars, and autoDarkModeEnable lets the library darken the bar
        // icons on light colors.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();

    }

    /**
     * 启动Activity
     *
     * @param context 上下文Context
     */
    public static void start(Context context) {
        // No extras are put on the intent; this screen takes no input.
        Intent intent = new Intent();
        intent.setClass(context, CompositionActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        // All nine images share this activity as their listener, and onClick tells them apart by
        // view id.
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.imgZkzwId.setOnClickListener(this);
        viewDataBinding.imgGkzwId.setOnClickListener(this);
        viewDataBinding.imgQnjxId.setOnClickListener(this);
        viewDataBinding.imgBnjxId.setOnClickListener(this);
        viewDataBinding.imgJnjxId.setOnClickListener(this);
        viewDataBinding.imgGyxId.setOnClickListener(this);
        viewDataBinding.imgGexId.setOnClickListener(this);
        viewDataBinding.imgGsxId.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tile passes exactly one filter. The two exam tiles set grade and leave mclass
        // empty, and the class tiles do the opposite.
        switch (view.getId()) {
            // Ids that are not listed end up here and do nothing.
            default :
                break;
            case R.id.img_back_id:
                finish();
                break;
            case R.id.img_zkzw_id:
                // The second argument is grade and the third is mclass, in the order
                // CpositionListActivity.start expects.
                CpositionListActivity.start(this,"2","");
                break;
            case R.id.img_gkzw_id:
                CpositionListActivity.start(this,"3","");
                break;
            case R.id.img_qnjx_id:
                CpositionListActivity.start(this,"","7");
                break;
            case R.id.img_bnjx_id:
                CpositionListActivity.start(this,"","8");
                break;
            case R.id.img_jnjx_id:
                CpositionListActivity.start(this,"","9");
                break;
            case R.id.img_gyx_id:
                CpositionListActivity.start(this,"","10");
                break;
            case R.id.img_gex_id:
                CpositionListActivity.start(this,"","11");
                break;
            case R.id.img_gsx_id:
                CpositionListActivity.start(this,"","12");
                break;
        }
    }
}
