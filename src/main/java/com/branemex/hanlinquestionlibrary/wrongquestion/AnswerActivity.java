/*
 * Shows the analysis of one question, identified by the int id that start passes in. onCreate
 * reads the id, sets up two WebViews and the option list, then requests the analysis. initView
 * calls initModel before getQanalyze runs, so the model exists when the request goes out. When
 * data arrives, one WebView renders the question type and title as HTML, the other renders the
 * analysis, a text view shows the correct answer and the list shows the options. Both WebViews are
 * destroyed in onDestroy.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.AnsAnalyzeBean;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityAnswerLayoutBinding;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;
import com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel.AnswerAnalyzeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：解析体页面
 */
public class AnswerActivity extends MvvmBaseActivity<ActivityAnswerLayoutBinding, AnswerAnalyzeViewModel> implements View.OnClickListener, IAnswerAnalyzeView {

    /**
     * Renders "( type ) title" as HTML.
     */
    private WebView mWebView;
    /**
     * Renders the analysis HTML.
     */
    private WebView ansWerWebView;
    /**
     * Stays -1 when the intent carries no "id" extra, and is then requested as is.
     */
    private int id = -1;
    private WrosQuestionitemAdapter wrosQuestionitemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        // getIntentData must come first so that id is set before getQanalyze uses it, and initView
        // must precede getQanalyze because it calls initModel.
        getIntentData();
        initView();
        initRecyclerView();
        getQanalyze();
    }

    private void getIntentData() {
        id = getIntent().getIntExtra("id", -1);
    }

    /**
     * The extra key "id" must match the one getIntentData reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, AnswerActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        mWebView = viewDataBinding.wvAnsId;
        // A transparent background lets the layout background show behind the HTML.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // With a WebViewClient set, links clicked in the HTML load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());

        ansWerWebView = viewDataBinding.webViewAnswerId;
        ansWerWebView.setBackgroundColor(Color.TRANSPARENT);
        ansWerWebView.setWebViewClient(new WebViewClient());
        viewDataBinding.imgBackId.setOnClickListener(this);
        // Creates the model the request in getQanalyze depends on.
        viewModel.initModel();
    }


    private void initRecyclerView() {
        RecyclerView recyclerView = viewDataBinding.rvOptionsId;
        // The adapter starts empty and receives the options in onDataLoadFinish.
        wrosQuestionitemAdapter = new WrosQuestionitemAdapter(this, new ArrayList<AnsAnalyzeBean.OptionsBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                60, getResources().getColor(R.color.white)));
        recyclerView.setAdapter(wrosQuestionitemAdapter);
        // Tapping an option does nothing on this screen.
        wrosQuestionitemAdapter.setOnItemClickListener(new WrosQuestionitemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    /**
     * Builds a fixed ExamBean.ListBean with four options labelled A to D and set texts.
     */
    private ExamBean.ListBean getOptionsData() {
        ExamBean.ListBean listBean = new ExamBean.ListBean();
        List<ExamBean.ListBean.Options> list = new ArrayList<>();
        ExamBean.ListBean.Options options = new ExamBean.ListBean.Options();
        options.setAbc("A");
        options.setTit("无论青春韶华，抑或耄耋之年，一个人都应结合人生去读书，去融汇贯通，去深深体会蕴藏杂文字后面的历史真实、人心善良和隽永绵长的审美情韵。");
        ExamBean.ListBean.Options options1 = new ExamBean.ListBean.Options();
        options1.setAbc("B");
        options1.setTit("风靡各大城市的共享单车给大众出行带来了便利，但乱停乱放，妨碍交通，成为城市“烂疮疤”，则与共享的初衷背道而驰。");
        ExamBean.ListBean.Options options2 = new ExamBean.ListBean.Options();
        options2.setAbc("C");
        options2.setTit("中国梦应是一幅多维度的篮图，它需要以更加宽广的胸怀包容各种文化思潮的交融碰撞，需要弘扬源远流长的中华文明，传承优秀璀璨的中国文化。");
        ExamBean.ListBean.Options options3 = new ExamBean.ListBean.Options();
        options3.setAbc("D");
        options3.setTit("历经千年沧桑，觥筹交错的场面早已湮没于历史深处，但留存至今的一件件青铜器足以让人们浮想联篇，去回味那个钟鸣鼎食的时代。");
        list.add(options);
        list.add(options1);
        list.add(options2);
        list.add(options3);
        listBean.setOptions(list);
        return listBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected AnswerAnalyzeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AnswerAnalyzeViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onClick(View v) {
        // The back image closes the screen.
        if (v.getId() == R.id.img_back_id) {
            finish();
        }
    }

    private void getQanalyze() {
        // Requests the analysis for the intent's id; this page receives it through its
        // IAnswerAnalyzeView callback.
        viewModel.getQanalyze(id);
    }

    @Override
    public void onDataLoadFinish(AnsAnalyzeBean data) {
        // Null data leaves both WebViews, the answer text and the list as they are.
        if (data != null) {
            String answer = data.getAnalyze();
            String answer_ok = data.getAnswer_ok();
            String typeName = data.getTypename();
            String title = data.getTitle();
            viewDataBinding.tvNoteId.setText("正确答案 ：" + answer_ok);
            // For example, typename "X" and title "<p>Q</p>" are loaded as "( X ) <p>Q</p>".
            typeName = "( " + typeName + " ) ";
            // With a null base URL the HTML has no base for resolving relative links or resources.
            mWebView.loadDataWithBaseURL(null, typeName + title, "text/html", "utf-8", null);
            ansWerWebView.loadDataWithBaseURL(null, answer, "text/html", "utf-8", null);
            // Replaces the adapter's options with the bean's list.
            wrosQuestionitemAdapter.setData(data.getOptions());
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebViews after the activity is torn down releases their resources.
        super.onDestroy();
        if (mWebView != null) {
            this.mWebView.destroy();
        }
        if (ansWerWebView != null) {
            this.ansWerWebView.destroy();
        }
    }


}
