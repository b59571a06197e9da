package com.branemex.hanlinquestionlibrary.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.VipBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVipinputLayoutBinding;
import com.branemex.hanlinquestionlibrary.vip.viewmodel.VipViewModel;

/**
 * 激活会员: the user enters a membership card number and password. MyFragment starts this screen
 * for a result and reloads the profile on RESULT_OK.
 */
public class VipInputActivity extends MvvmBaseActivity<ActivityVipinputLayoutBinding, VipViewModel> implements IVipView, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        initView();
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.btnActivationId.setOnClickListener(this);
        viewModel.initModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
            case R.id.btn_activation_id:
                activation();
                break;
        }
    }

    private void activation() {
        String code = viewDataBinding.etCardId.getText().toString().trim();
        String pwd = viewDataBinding.etCardpwdId.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入卡号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        // The card is activated for the stored grade; with none stored the class id is sent empty.
        ClassNameBean grade = HLDataBase.getInstance().getGrade();
        String classid = grade != null && grade.getClassNub() > 0 ? String.valueOf(grade.getClassNub()) : "";
        // Disabled until the reply, so one tap sends one request.
        viewDataBinding.btnActivationId.setEnabled(false);
        viewModel.activationVip(code, pwd, classid);
    }

    @Override
    public void onDataLoadFinish(VipBean vipBean) {
        ToastUtil.show(this, "激活成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * VipViewModel calls this when the server accepted the card but sent no data; that is still a
     * success.
     */
    @Override
    public void showEmpty() {
        onDataLoadFinish(null);
    }

    @Override
    public void onDataLoadFail(String msg) {
        viewDataBinding.btnActivationId.setEnabled(true);
        ToastUtil.show(this, msg);
    }

    @Override
    protected VipViewModel getViewModel() {
        return ViewModelProviders.of(this).get(VipViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipinput_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
