/*
 * Shows a web page in a WebView for a career screen. The URL comes from CareerViewModel's result,
 * which is requested with the type taken from the launching intent. onCreate reads the intent,
 * finds the views and sets up the WebView, and only then asks the view model for data, which
 * arrives in onDataLoadFinish. The screen closes with RESULT_OK on the back button, on the back
 * key at the first history entry, when page script calls closeActivity, or on the second visit to
 * a jump page.
 */
package com.branemex.hanlinquestionlibrary.career;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CareerBean;
import com.branemex.hanlinquestionlibrary.career.viewmodel.CareerViewModel;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCareerLayoutBinding;

public class CareerActivity extends MvvmBaseActivity<ActivityCareerLayoutBinding,CareerViewModel> implements View.OnClickListener,
        ICareerView {

    private ProgressBar mProgressBar;
    private WebView webView;
    private ImageView backImg;
    private RelativeLayout titleRelative;
    private String murl = "https://partner.example/?type=2&secretkey=YOUR_SECRET_KEY&phone=00000000000";

    private long exitTime = 0;
    /**
     * Default type, sent to getGozytb when the intent carries no type extra.
     */
    private String type = "2";
    /**
     * Counts loads of the jump page; it is never reset while the screen lives.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_F4F4F4)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

        // getIntentData must run before initViewmd, which sends type, and initView before
        // initWebView, which uses webView.
        getIntentData();
        initView();

        initWebView();

        initViewmd();
    }

    /**
     * start() puts no extras, so murl becomes null when launched that way, while type keeps its
     * default.
     */
    private void getIntentData(){
        Intent intent = getIntent();
        murl = intent.getStringExtra("url");
        if (intent.hasExtra("type")) type = intent.getStringExtra("type");
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CareerActivity.class);
        context.startActivity(intent);
    }

    private void initView(){
        webView = findViewById(R.id.web_id);
        mProgressBar = findViewById(R.id.progressBar1);

        backImg = findViewById(R.id.img_back_id);
        backImg.setOnClickListener(this);

        titleRelative = findViewById(R.id.rl_career_title_id);

    }

    private void initWebView(){
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The query may carry a secret key, so only the part before it is logged
                Log.e("Career===","  shouldOverrideUrlLoading === " + url.split("\\?")[0]);
                // Matches by substring, so any URL containing this text counts; the first visit
                // sets total to 1 and loads the page, and the second sets it to 2 and closes the
                // screen.
                if (url.contains("http://jump.example/jump.html?secretKey")){
                    total++;
                    // The second visit to the jump page closes this screen
                    if (total >= 2){
                        setResult(RESULT_OK);
                        finish();
                        return false;
                    }

                }
                // Other URLs, and the first jump visit, load in this same WebView.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }


        });


        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript is needed for the android_tj bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows the current value below that.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

        // Exposes this activity's @JavascriptInterface methods, here closeActivity, to page script
        // under the name android_tj.
        webView.addJavascriptInterface(this, "android_tj");

    }

    private void initViewmd(){
        // Creates the model before getGozytb uses it.
        viewModel.initModel();
        viewModel.getGozytb(type);
    }

    @JavascriptInterface
    public void closeActivity(){
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected CareerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CareerViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView history and closes the screen only when no earlier page
            // remains.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }else {
                setResult(RESULT_OK);
                finish();
                return true;
            }
        }
        // Keys other than back are not consumed here.
        return false;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Destroys the WebView to release it when the screen goes away.
            webView.destroy();
        }
        setResult(RESULT_OK);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back_id:
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    public void onDataLoadFinish(CareerBean careerBean) {
        // A null bean leaves the WebView without a page.
        if (careerBean != null){
            webView.loadUrl(careerBean.getUrl());
        }
    }
}
