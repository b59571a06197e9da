/*
 * Shows one notice's title, content and time, fetched by the id passed in the launch intent.
 * onCreate styles the bars, reads the id, wires the back button, initialises the view model, and
 * then requests the detail. The view model reports back through INewsDetalisView. A successful
 * result fills the three text views, and a failure only shows a toast.
 */
package com.branemex.hanlinquestionlibrary.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.NewsDetalisBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityNoticedetalisLayoutBinding;
import com.branemex.hanlinquestionlibrary.notice.viewmodel.NewsDetalisViewModel;

public class NoticeDetalisActivity extends MvvmBaseActivity<ActivityNoticedetalisLayoutBinding, NewsDetalisViewModel> implements INewsDetalisView, View.OnClickListener {

    /**
     * Overwritten in getIntentData by the "id" extra, which getStringExtra returns as null when
     * the extra is absent.
     */
    private String id = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // getIntentData must run before getNewsDetalis, or the request would be sent with the
        // empty default id.
        getIntentData();
        initView();
        viewModel.initModel();
        getNewsDetalis();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticedetalis_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected NewsDetalisViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NewsDetalisViewModel.class);
    }
    public static void start(Context context,String id){
        Intent intent = new Intent(context,NoticeDetalisActivity.class);
        // The key "id" must match the one getIntentData reads.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    private void getIntentData(){
        id = getIntent().getStringExtra("id");
    }
    private void initView(){
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void getNewsDetalis(){
        viewModel.getNewsDetalis(id);
    }
    @Override
    public void onDataLoadFinish(NewsDetalisBean data) {
        // With null data, the views keep whatever the layout sets.
        if (data!= null){
            viewDataBinding.tvNewsDetalisTitleId.setText(data.getTitle());
            viewDataBinding.tvContentId.setText(data.getContent());
            viewDataBinding.tvTimeId.setText(data.getCtime());
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        // Nothing else happens on failure; onRetryBtnClick is empty, so no retry is offered here.
        ToastUtil.show(this,msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back_id:
                finish();
                break;
        }
    }
}
