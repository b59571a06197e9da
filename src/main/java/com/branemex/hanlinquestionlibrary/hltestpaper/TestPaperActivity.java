/*
 * Shows the test-paper screen. After super.onCreate, initView sets the title and wires the back
 * and hjjp images to onClick, which either finishes the screen or opens MGKDocsActivity. The
 * screen has no view model: getViewModel returns null and the binding variable is 0. start
 * launches it from a Context.
 */
package com.branemex.hanlinquestionlibrary.hltestpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityHltestpaperLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;

public class TestPaperActivity extends MvvmBaseActivity<ActivityHltestpaperLayoutBinding, IMvvmBaseViewModel> implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hltestpaper_layout;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * Left empty, so a retry click on this screen does nothing.
     */
    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Builds an explicit Intent with no extras, so the screen always opens in the same state.
     */
    public static void start(Context context) {
        Intent intent = new Intent();

        intent.setClass(context, TestPaperActivity.class);
        context.startActivity(intent);
    }


    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.tvTitleId.setText("试卷");
        viewDataBinding.imgHjjpId.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in initView send clicks here; any other id falls through
        // the switch with no action.
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
            case R.id.img_hjjp_id:
                MGKDocsActivity.start(this);
                break;

        }

    }
}
