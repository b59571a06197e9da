/*
 * Shows a screen built from its layout with styled status and navigation bars, and closes it when
 * the back image is tapped. It has no view model: getViewModel returns null and getBindingVariable
 * returns 0, so only the binding is used.
 */
package com.branemex.hanlinquestionlibrary.forgotpasw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityForgotpswLayoutBinding;

public class ForgotPswActivity extends MvvmBaseActivity<ActivityForgotpswLayoutBinding, IMvvmBaseViewModel> implements View.OnClickListener {
    public static void start(Context context){
        Intent intent = new Intent(context,ForgotPswActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgotpsw_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives a white status bar with dark icons and a black navigation bar; 0.2f is
        // ImmersionBar's fallback alpha on devices that cannot darken the bar icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标颜色切换
                .init();
        // Called after super.onCreate, since initView uses viewDataBinding.
        initView();
    }

    private void initView() {
        // The back image is the only view wired to this listener.
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other id is ignored.
        if(id == R.id.img_back_id){
            finish();
        }
    }
}
