/*
 * Opens a composition detail screen for one id passed in the launching intent, styles the system
 * bars, wires the back button and asks the view model for that composition. onCreate runs its
 * steps in a fixed order: it reads the id from the intent, then sets up the view model's model,
 * and only then sends the request with that id. The ICpsDetailsView methods show the outcome: a
 * toast with an error message, or the title, author and content text.
 */
package com.branemex.hanlinquestionlibrary.composition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CpsDetailsBean;
import com.branemex.hanlinquestionlibrary.composition.viewmodel.CpsDetailsViewModel;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCpsdetailsLayoutBinding;

public class CpsDetailsActivity extends MvvmBaseActivity<ActivityCpsdetailsLayoutBinding, CpsDetailsViewModel> implements View.OnClickListener, ICpsDetailsView {
    private String   id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FFFBF0) // 顶部状态栏颜色
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色 设置一个变色view

                .autoDarkModeEnable(true) // 不需要设置深色模式
                .init();

        // Must run before getcompsnurl, since id stays at its empty default until the intent is
        // read.
        getIntentData();
        initView();
        initViewModel();
        getcompsnurl(id);
    }

    /**
     * Launch helper; the extra key here must match the one read in getIntentData.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(mContext, CpsDetailsActivity.class);
        mContext.startActivity(intent);
    }

    private void getIntentData() {
        // If the intent carries no id extra, this yields null, and null is then passed on as the
        // request id.
        id = getIntent().getStringExtra("id");
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);

    }

    @Override
    protected CpsDetailsViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CpsDetailsViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpsdetails_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_back_id:
                finish();
                break;

        }
    }
    private void initViewModel() {
        viewModel.initModel();
    }
    private void getcompsnurl(String id) {
        viewModel.getcompsnurl(id);
    }
    @Override
    public void onLoadFailhl(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onDataLoadFinishhl(CpsDetailsBean cpsDetailsBean) {
        // A null bean clears all three text fields and shows a toast, so text from an earlier load
        // does not stay on screen.
        if (cpsDetailsBean != null) {
            viewDataBinding.tvCpsDlsTitleId.setText(cpsDetailsBean.getTitle());
            viewDataBinding.tvAuthorId.setText(cpsDetailsBean.getAuthor());
            viewDataBinding.tvContentId.setText(cpsDetailsBean.getContent());
        } else {
            viewDataBinding.tvCpsDlsTitleId.setText("");
            viewDataBinding.tvAuthorId.setText("");
            viewDataBinding.tvContentId.setText("");
            ToastUtil.show(this, "暂无数据");
        }
    }
}
