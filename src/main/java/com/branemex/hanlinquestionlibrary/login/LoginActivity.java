/*
 * Login screen that checks the account, password and agreement checkbox, shows a loading state and
 * asks LoginViewModel to log in. It then reacts through the ILoginView callbacks by opening the
 * main screen or showing the error. The agreement text gets two clickable ranges that open the
 * policy screen with type 1 or 2. Forgot-password and registration links start their own screens.
 */
package com.branemex.hanlinquestionlibrary.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.MainActivity;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityLoginLayoutBinding;
import com.branemex.hanlinquestionlibrary.forgotpasw.ForgotPswActivity;
import com.branemex.hanlinquestionlibrary.login.viewmodel.LoginViewModel;
import com.branemex.hanlinquestionlibrary.privacy.PrivacyPolicyActivity;
import com.branemex.hanlinquestionlibrary.registered.RegisteredActivity;
import com.branemex.hanlinquestionlibrary.storage.MmkvHelper;

/**
 * @desc 用户登录
 */
public class LoginActivity extends MvvmBaseActivity<ActivityLoginLayoutBinding, LoginViewModel> implements View.OnClickListener, ILoginView {

    /**
     * Holds the values last submitted; initView writes them into the input fields when the screen
     * is built.
     */
    private String account = "";
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) // 状态栏背景颜色
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true) // 页面开始的位置是相对状态栏底部开始
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    @Override
    protected LoginViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Stores false under the MMKV key first, then launches the screen from the given context.
     */
    public static void start(Context context) {
        MmkvHelper.getInstance().getMmkv().encode("first", false);
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        viewDataBinding.etLoginPhone.setText(account);
        viewDataBinding.etLoginPassword.setText(password);
        viewDataBinding.btnLoginCommit.setOnClickListener(this);
        viewDataBinding.tvLoginForget.setOnClickListener(this);
        viewDataBinding.tvRegsiterId.setOnClickListener(this);

        viewDataBinding.tvLgAgreeId.setText(getClickableSpan());
        // LinkMovementMethod is what lets taps reach the ClickableSpans; without it the links
        // render but do nothing.
        viewDataBinding.tvLgAgreeId.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget:
                ForgotPswActivity.start(this);
                break;
            case R.id.btn_login_commit:
                // The model is created before every login request, since login below sends the
                // request through it.
                viewModel.initModel();
                login();
                break;
            case R.id.tv_regsiter_id:
                RegisteredActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // account, then empty password, then unchecked agreement. The fields are read and the
        // request sent only when all three pass.
        if (TextUtils.isEmpty(viewDataBinding.etLoginPhone.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入账号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.etLoginPassword.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入密码！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!viewDataBinding.cbAgreeId.isChecked()) {
            Toast.makeText(getApplication(), "请勾选状元搭档服务协议和隐私服务", Toast.LENGTH_SHORT).show();
            return;
        }
        account = viewDataBinding.etLoginPhone.getEditableText().toString();
        password =  viewDataBinding.etLoginPassword.getEditableText().toString();
        // The loading overlay is placed on the login container, and showContent in
        // showLoginFailure replaces it again.
        setLoadSir(viewDataBinding.llLoginId);
        showLoading();
        viewModel.login(account, password);
    }

    @Override
    public void onLoginFinsh() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void showLoginFailure(String errorMsg) {
        // showContent clears the loading state that login started, so the form can be used again.
        ToastUtil.show(this, errorMsg);
        showContent();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Builds the agreement text with two links at fixed character offsets into the service_agrre
     * string. The range [6, 15) opens the policy screen with 1 and [17, 26) with 2, each coloured
     * and without underline. The offsets must match the resource text, and setSpan throws if the
     * string is shorter than 26 characters.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString(getString(R.string.service_agrre));
        int start = 6;
        int end;
        // end is 15, so the span covers the nine characters at indices 6 through 14, because the
        // end index is exclusive.
        end = start + 9;
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                PrivacyPolicyActivity.start(LoginActivity.this, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Overriding without calling super skips the default link colour and underline, so
                // the ForegroundColorSpan below is what sets the colour.
                textPaint.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getColor(R.color.color_489BFF)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                PrivacyPolicyActivity.start(LoginActivity.this, 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        }, 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getColor(R.color.color_489BFF)), 17, 26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

}
