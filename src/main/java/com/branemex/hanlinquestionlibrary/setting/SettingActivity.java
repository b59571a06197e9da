/*
 * Runs the settings screen, which has a service agreement entry, an update check and logout.
 * onCreate reads the profile from the intent, then initView wires the four clicks, fills the
 * account and version labels and prepares the view model. Tapping the update row asks
 * UpAppViewModel for the latest release. Its answer comes back through onDataLoadFinish or
 * showEmpty, both on this activity, and is shown as a toast. Logout works only on local storage
 * and the screen stack; it sends no request.
 */
package com.branemex.hanlinquestionlibrary.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.bean.UpAppBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySettingLayoutBinding;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;
import com.branemex.hanlinquestionlibrary.privacy.PrivacyPolicyActivity;
import com.branemex.hanlinquestionlibrary.upapp.IUpAppView;
import com.branemex.hanlinquestionlibrary.upapp.viewmodel.UpAppViewModel;

/**
 * 设置: shows the account, opens the service agreement, checks for an app update and logs out.
 */
public class SettingActivity extends MvvmBaseActivity<ActivitySettingLayoutBinding, UpAppViewModel> implements IUpAppView, View.OnClickListener {

    /**
     * The same key is written by start and read in onCreate, so the two must stay equal.
     */
    private static final String EXTRA_PERSONAL_INFO = "personalInfo";

    private PersonalInfoBean personalInfoBean;

    /**
     * @param personalInfoBean the profile shown on the My tab; null before it has loaded
     */
    public static void start(Context context, PersonalInfoBean personalInfoBean) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra(EXTRA_PERSONAL_INFO, personalInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        // This is null when start was given null; initView checks for that, and the account label
        // then keeps its layout text.
        personalInfoBean = (PersonalInfoBean) getIntent().getSerializableExtra(EXTRA_PERSONAL_INFO);
        initView();
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.rlAgreementId.setOnClickListener(this);
        viewDataBinding.rlUpappId.setOnClickListener(this);
        viewDataBinding.btnLogoutId.setOnClickListener(this);
        // The username is shown only when both the profile and its name exist.
        if (personalInfoBean != null && personalInfoBean.getUsname() != null) {
            viewDataBinding.tvAccountId.setText(personalInfoBean.getUsname());
        }
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo != null && packageInfo.versionName != null) {
            // A versionName of "1.2.0" is shown as "v1.2.0". A missing package or name leaves the
            // layout text in place.
            viewDataBinding.tvVersionId.setText("v" + packageInfo.versionName);
        }
        // initModel runs in onCreate, before the user can tap the update row that calls getUpApp.
        viewModel.initModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
            case R.id.rl_agreement_id:
                PrivacyPolicyActivity.start(this);
                break;
            case R.id.rl_upapp_id:
                viewModel.getUpApp();
                break;
            case R.id.btn_logout_id:
                logout();
                break;
        }
    }

    /**
     * Clears the stored grade, VIP flag and token, closes every screen and opens the login screen.
     */
    private void logout() {
        // The stored data and the token are cleared before the screens close, so the login screen
        // starts with nothing stored.
        HLDataBase.getInstance().clearAppLocationData();
        HLDataBase.getInstance().clearToken();
        AppManager.getInstance().AppExit();
        LoginActivity.start(this);
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flags 0 read only the basic package info of this app. The catch turns a lookup
            // failure into null, and both callers handle that null.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A newer VersionCode than the installed one is announced with its name and notes; anything
     * else means the app is up to date.
     */
    @Override
    public void onDataLoadFinish(UpAppBean upAppBean) {
        UpAppBean.DlistBean dlist = upAppBean.getDlist();
        PackageInfo packageInfo = getPackageInfo();
        // With no package info the installed code counts as 0, so any server VersionCode above 0
        // is treated as newer.
        long versionCode = packageInfo == null ? 0 : PackageInfoCompat.getLongVersionCode(packageInfo);
        // For example, with 12 installed, a server code of 13 announces the update, while 12 or a
        // missing dlist reports the app as up to date.
        if (dlist != null && dlist.getVersionCode() > versionCode) {
            // Null notes leave the toast as the version line alone; otherwise the notes follow on
            // a new line.
            String content = dlist.getModifyContent() == null ? "" : "\n" + dlist.getModifyContent();
            ToastUtil.show(this, "发现新版本 " + dlist.getVersionName() + content);
        } else {
            ToastUtil.show(this, "当前已是最新版本");
        }
    }

    /**
     * UpAppViewModel reports a reply without data here.
     */
    @Override
    public void showEmpty() {
        ToastUtil.show(this, "当前已是最新版本");
    }

    @Override
    protected UpAppViewModel getViewModel() {
        // The provider ties the view model to this activity, so the same instance comes back for
        // this screen.
        return ViewModelProviders.of(this).get(UpAppViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
