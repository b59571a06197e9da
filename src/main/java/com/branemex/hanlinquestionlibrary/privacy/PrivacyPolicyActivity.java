/*
 * Shows either the service agreement or the privacy policy as formatted text, chosen by an integer
 * "type" extra. Callers launch it through one of the start helpers. onCreate styles the system
 * bars, then getIntentData reads the type into mtype before initView uses it to pick an asset
 * file. initView loads that file through getTermsString, renders it with Html.fromHtml and sets
 * the matching title. The back image finishes the activity.
 */
package com.branemex.hanlinquestionlibrary.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.databinding.ActivityPrivacyLayoutBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PrivacyPolicyActivity extends MvvmBaseActivity<ActivityPrivacyLayoutBinding, IMvvmBaseViewModel> implements View.OnClickListener {

    /**
     * Defaults to the agreement; getIntentData overwrites it before initView reads it.
     */
    private int mtype = USER_AGREEMENT;
    /**
     * RegisteredActivity passes these values as the literals 1 and 2, so they must stay in step
     * with it.
     */
    private static final int USER_AGREEMENT = 1;
    private static final int PRIVACY_POLICY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.color_489BFF).navigationBarColor(R.color.black)
                .fitsSystemWindows(true).autoDarkModeEnable(false)
                .init();
        getIntentData();
        initView();
    }

    /**
     * Sends no extra, so getIntentData falls back to USER_AGREEMENT and the service agreement is
     * shown.
     */
    public static void start(Context context){
        Intent intent=new Intent();
        intent.setClass(context,PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context,int type){
        Intent intent=new Intent();
        intent.putExtra("type",type);
        intent.setClass(context,PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra yields USER_AGREEMENT; any other value, say 3, matches neither branch,
        // so initView sets neither the text nor the title.
        mtype = intent.getIntExtra("type", USER_AGREEMENT);
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        if (mtype == USER_AGREEMENT) {
            String service_agree = this.getTermsString("Agreement.txt");
            // Html.fromHtml turns any tags in the asset text into formatting spans instead of
            // showing them literally.
            Spanned html = Html.fromHtml(service_agree);
            viewDataBinding.tvPrivacyId.setText(html);
            viewDataBinding.tvTitleId.setText("服务协议");
        } else if (mtype == PRIVACY_POLICY) {
            String privacy = this.getTermsString("privacy.txt");
            Spanned html = Html.fromHtml(privacy);
            viewDataBinding.tvPrivacyId.setText(html);
            viewDataBinding.tvTitleId.setText("隐私政策");
        }

    }

    /**
     * Reads an asset file line by line and joins the lines with no separator, so line breaks in
     * the file vanish and only HTML tags can break lines. If opening or reading fails it prints
     * the stack trace and returns null.
     */
    private String getTermsString(String fileName) {
        StringBuilder sBuffer = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                sBuffer.append(line);
            }
            reader.close();
            return sBuffer.toString();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_layout;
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


}
