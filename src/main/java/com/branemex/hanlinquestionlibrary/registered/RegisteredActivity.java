/*
 * Registration screen that collects a phone number, verification code, nickname, grade and a
 * password typed twice, then submits them through RegisteredViewModel. The grade comes from a
 * ClassDialog whose selection callback fills usclass. The submit click copies the text inputs into
 * the String fields, runs checkInput, and only then calls postRegsiter. Results return through the
 * IRegisteredView callbacks, where success shows a toast and closes the screen. A consent line
 * under the form has two tappable ranges that open PrivacyPolicyActivity on the agreement or on
 * the policy.
 */
package com.branemex.hanlinquestionlibrary.registered;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.RegsiterBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityRegisteredLayoutBinding;
import com.branemex.hanlinquestionlibrary.dialog.ClassDialog;
import com.branemex.hanlinquestionlibrary.privacy.PrivacyPolicyActivity;
import com.branemex.hanlinquestionlibrary.registered.viewmodel.RegisteredViewModel;

public class RegisteredActivity extends MvvmBaseActivity<ActivityRegisteredLayoutBinding, RegisteredViewModel> implements IRegisteredView, View.OnClickListener, ClassDialog.OnItemListener {
    /**
     * Values sent by postRegsiter. All but usclass are refreshed from the inputs on each submit
     * click; usclass stays empty until a grade is picked, and checkInput rejects it while empty.
     */
    private String phone="";
    private String uscode="";
    private String usname="";
    private String usclass="";
    private String passwd="";
    /**
     * Grade number from the last selected ClassNameBean; usclass holds the same value as text,
     * e.g. 3 becomes "3".
     */
    private int classNub=0;
    private int selectorId=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .fitsSystemWindows(true).autoDarkModeEnable(true)
                .init();
        initView();
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.btnSubrgsId.setOnClickListener(this);
        viewDataBinding.rlClassId.setOnClickListener(this);
        // LinkMovementMethod lets the ClickableSpans below receive taps; without it the two ranges
        // would only be coloured.
        viewDataBinding. tvRgAgreeId.setText(getClickableSpan());
        viewDataBinding.tvRgAgreeId.setMovementMethod(LinkMovementMethod.getInstance());
        // Called once during setup, before any submit click can reach viewModel.postRegistered.
        viewModel.initModel();
    }


    /**
     * 获取ViewModel对象，必须在基类中定义返回的viewModel，否则无法关联。
     */
    @Override
    protected RegisteredViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RegisteredViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    public static void start(Context context){
        Intent intent=new Intent(context,RegisteredActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;

            case R.id.btn_subrgs_id:
                // The fields are captured before validation, so postRegsiter sends exactly the
                // text that checkInput has just examined.
                phone = viewDataBinding.etInputphoneId.getText().toString();
                uscode = viewDataBinding.etVcodeId.getText().toString();
                usname = viewDataBinding.etUeserNameId.getText().toString();
                passwd = viewDataBinding.etRegsiPassword.getText().toString();
                if (checkInput())           //当用户输入无误时
                    postRegsiter();
                break;

            case R.id.rl_class_id:
                // The dialog is built on the first tap and reused with the same listener; later
                // taps only show it again.
                if (classDialog == null) {
                    classDialog =
                            ClassDialog.newInstance("", "");
                    classDialog.setOnItemListener(this);
                }
                classDialog.show(getSupportFragmentManager(), "dialog");
                break;


        }
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with a toast: phone,
     * nickname, grade, password, repeated password, matching passwords, then the consent box.
     */
    private boolean checkInput(){
        String  inputNum = viewDataBinding.etInputphoneId.getText().toString();
        String  vNum = viewDataBinding.etVcodeId.getText().toString();
        String userName= viewDataBinding.etUeserNameId.getText().toString();
        String  passwd= viewDataBinding.etRegsiPassword.getText().toString();
        String  passwdAgain=  viewDataBinding.etPaswagiId.getText().toString();

        if(inputNum!=null&&inputNum.equals("")){
            ToastUtil.show(this,"请输入电话号码");
            return false;
        }


        if(userName!=null&&userName.equals("")){
            ToastUtil.show(this,"请输入昵称");
            return false;
        }

        if(usclass!=null&&usclass.equals("")){
            ToastUtil.show(this,"请选择年级");
            return false;
        }

        if(passwd!=null&&passwd.equals("")){
            ToastUtil.show(this,"请输入密码");
            return false;
        }

        if(passwdAgain!=null&&passwdAgain.equals("")){
            ToastUtil.show(this,"请再次输入相同密码");
            return false;
        }

        // Reached only when both passwords are non-empty; e.g. "abc" against "abd" fails here.
        if(!passwdAgain.equals(passwd)){
            ToastUtil.show(this,"两次密码不一致请检查");
            return false;
        }

        // Registration also needs the consent checkbox beside the agreement text to be ticked.
        if(!viewDataBinding.cbAgreeId.isChecked()){
            ToastUtil.show(this,"请勾选状元搭档服务协议和隐私服务");
            return false;
        }


       return true;
    }

    private void postRegsiter() {
        viewModel.postRegistered(phone, uscode,usname,usclass,passwd);
    }

    private ClassDialog classDialog;

    @Override
    public void onDataLoadFinish(RegsiterBean regsiterBean) {

        // A null bean shows no toast and leaves the screen open.
        if (regsiterBean != null) {
          ToastUtil.show(this,"注册成功");
          finish();
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    public void onItemClick(View view, ClassNameBean bean, int pos) {
        if (bean != null) {
            classNub = bean.getClassNub();
            usclass=String.valueOf(classNub);
          viewDataBinding.tvClasschonesId.setText(bean.getName());
        } else {
            ToastUtil.show(this, "切换年级数据有误！");
        }

    }

    /**
     * 服务协议点击
     */
    private SpannableString getClickableSpan() {
        // The span offsets are character indices into R.string.service_agrre, with the end
        // excluded. If the string is shorter than 26 characters, setSpan throws. If its wording
        // changes, the ranges must move with it.
        SpannableString spanableInfo = new SpannableString(getString(R.string.service_agrre));
        //6-15位 点击事件
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type 1 equals PrivacyPolicyActivity's USER_AGREEMENT, so this opens the service
                // agreement.
                PrivacyPolicyActivity.start(RegisteredActivity.this,1);
            }

            // Overriding without calling super drops the default link colour and underline, so the
            // colour comes from the ForegroundColorSpan on the same range.
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getColor(R.color.color_489BFF)),
                6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //17-26位 点击事件
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type 2 equals PRIVACY_POLICY.
                PrivacyPolicyActivity.start(RegisteredActivity.this,2);
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getColor(R.color.color_489BFF)), 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色

        return spanableInfo;
    }

}
