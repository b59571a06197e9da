/*
 * Shows one exam question: a WebView renders the category name in brackets followed by the
 * question HTML, and a RecyclerView driven by QuestionitemAdapter lists the options. newInstane
 * packs the question bean and tab index into the arguments, which onActivityCreated and
 * onFragmentResume read back. onActivityCreated builds the views before it creates the adapter. An
 * option tap marks that row in the adapter and reports the chosen position, as a string, to the
 * host AnswerQuestionsActivity. When the fragment first becomes visible, it reads the activity's
 * saved answers to restore that mark. The view model is shared with the activity, and its load
 * callbacks show the analysis only when the activity is in answer mode.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.viewmodel.GetExAmanzViewModel;
import com.branemex.hanlinquestionlibrary.bean.ExAmanzBean;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.bean.QuestionBean;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;
import com.branemex.hanlinquestionlibrary.databinding.FragmentQuestionitemLayoutBinding;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class QuestionItemFragment extends MvvmLazyFragment<FragmentQuestionitemLayoutBinding, GetExAmanzViewModel> implements IGetExAmanzView{
    private static final String TAG = "QuestionItemFragment";
    private RecyclerView recyclerView;
    private TextView tvDescription;
    private WebView mWebView;
    private LinearLayout mLinearLayout;
    private TextView notoTextView;
    private ExamBean.ListBean listBean;
    private  int index;
    private View mView;
    private QuestionBean questionBean;
    private QuestionitemAdapter questionitemAdapter;
    //设置常量；
    public static final String INTENT_INT_INDEX = "index";
    int tabIndex=-1;
    private ExamBean.ListBean mlistBean;
    private TextView tvSequence;
    private TextView tvTotalCount;

    /**
     * Stores the tab index under INTENT_INT_INDEX and the question bean under "listBean" in the
     * arguments; every later read of either value goes through getArguments, so a fragment created
     * without this factory has no arguments to read.
     */
    public static QuestionItemFragment newInstane(ExamBean.ListBean bean, int index){
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_INT_INDEX, index);
        bundle.putParcelable("listBean",bean);

        QuestionItemFragment questionItemFragment = new QuestionItemFragment();
        questionItemFragment.setArguments(bundle);

       return questionItemFragment;
    }

    /**
     * Restores the mark for a question that was already answered: it finds the saved entry whose
     * getCurrent equals the activity's current index and, if that entry's answer is one of "0" to
     * "5", marks the same option position; any other answer, including an empty one, leaves
     * nothing marked. The adapter checks cover the case where onActivityCreated has not yet
     * created the adapter.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        AnswerQuestionsActivity activity = (AnswerQuestionsActivity) getActivity();
        if (activity != null) {
            int currentNum = activity.getCurrentIndex();
            List<RequestAnsBean> lstans = activity.getAllQuests();
            // Every matching entry is applied in turn, so if two entries share the same getCurrent
            // value, the later one decides the mark.
            for (int i = 0; i < lstans.size(); i++) {
                if (currentNum == lstans.get(i).getCurrent()){
                    String ans = lstans.get(i).getAns();
                    // The strings are the zero-based positions that onItemClick stores, so "2"
                    // marks the third option.
                    switch (ans){
                        case "0":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(0);
                            }
                            break;
                        case "1":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(1);
                            }
                           break;
                        case "2":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(2);
                            }
                            break;
                        case "3":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(3);
                            }
                            break;
                        case "4":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(4);
                            }
                            break;
                        case "5":
                            if (questionitemAdapter != null) {
                                questionitemAdapter.setItemCheck(5);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume: it refreshes listBean, logs it with tabIndex (still -1 unless
     * getIndexFragemtn has run), and asks the shared view model to initialise its model.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // listBean is read from the "listBean" argument set in newInstane, here and in
        // onActivityCreated.
        listBean = getArguments().getParcelable("listBean");
        Log.e(TAG, tabIndex + " listBean " + listBean.toString());
        viewModel.initModel();
    }

    @Override
    protected void initParameters() {
        super.initParameters();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The order matters: listBean must be set before initView and initRecyclerView use it, and
     * initView assigns the recyclerView field that initRecyclerView then configures.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listBean = getArguments().getParcelable("listBean");
        initView();
        initRecyclerView();
    }

    /**
     * Takes the views from the generated binding and chooses between the question content and the
     * no-data label: the web area is shown only when both the category name and the content are
     * non-null and non-empty; otherwise only the label is visible.
     */
    private void initView()
    {
        recyclerView = viewDataBinding.rvQuestionoptionId;
        tvDescription = viewDataBinding.tvDescription;
        mWebView = viewDataBinding.wvId;
        mLinearLayout = viewDataBinding.llWebId;
        notoTextView = viewDataBinding.tvNotoId;
        RichText.initCacheDir(getActivity());
        if (listBean != null && listBean.getCatename() != null && listBean.getCatename().length() != 0 && listBean.getContent() != null && listBean.getContent().length() != 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            notoTextView.setText("暂无数据");
            notoTextView.setVisibility(View.GONE);
            Spanned spanned = Html.fromHtml( "( "+ listBean.getCatename() + " ) " + listBean.getContent());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_3D81EE));
            spannableStringBuilder.setSpan(foregroundColorSpan, 0,
                    listBean.getCatename().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String reCodefront = "( "+ listBean.getCatename() + " ) ";
            String reCodeAtfer = listBean.getContent();
            // The plain WebViewClient keeps navigation inside this WebView; the page is the
            // bracketed category followed by the raw content, for example "( Single ) <p>…</p>",
            // loaded as UTF-8 HTML.
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadDataWithBaseURL(null, reCodefront + reCodeAtfer, "text/html", "utf-8", null);

        }else {
            mLinearLayout.setVisibility(View.GONE);
            notoTextView.setVisibility(View.VISIBLE);
            notoTextView.setText("暂无数据");
        }
    }

    /**
     * Must run after initView because it uses the recyclerView field; the adapter gets the same
     * listBean, and rows are separated by a vertical RecycleViewDivider in the light background
     * colour.
     */
    private void initRecyclerView() {
        questionitemAdapter = new QuestionitemAdapter(getActivity(),listBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //使用Divider修饰
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 60, getResources().getColor(R.color.color_f8f8f8)));
        recyclerView.setAdapter(questionitemAdapter);
        //监听事件
        questionitemAdapter.setOnItemClickListener(new QuestionitemAdapter.OnItemClickListener() {

            // A tap marks the option here and passes its zero-based position as a string to the
            // activity through both setRequestStr and setCurrentQuests; tapping the second option
            // stores "1", which onFragmentFirstVisible later maps back to position 1.
            @Override
            public void onItemClick(View view, int position) {
                questionitemAdapter.setItemCheck(position);
               final AnswerQuestionsActivity acvitiy = (AnswerQuestionsActivity)getActivity();
                acvitiy.setRequestStr(String.valueOf(position));
                acvitiy.setCurrentQuests(String.valueOf(position));
            }
        });
    }
    private void cleanData() {
        if (questionitemAdapter!=null) {
            questionitemAdapter.cleanData();
        }
    }
    /**
     * Clears the adapter before the view is torn down; the adapter's item count then drops to
     * zero.
     */
    @Override
    public void onDestroyView() {
        cleanData();
        super.onDestroyView();
    }

    @Override
    protected void onRetryBtnClick() {


    }

    /**
     * Scoped to the activity, so every question fragment in the same AnswerQuestionsActivity
     * shares one GetExAmanzViewModel instance and its callbacks.
     */
    @Override
    protected GetExAmanzViewModel getViewModel() {
        return ViewModelProviders.of(getActivity()).get(GetExAmanzViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionitem_layout;
    }

    /**
     * Reads the tab index from the arguments and caches it in tabIndex, which the resume log
     * prints.
     */
    @Override
    public int getIndexFragemtn() {
        tabIndex=getArguments().getInt(INTENT_INT_INDEX);
        return tabIndex;
    }

    /**
     * Requests exam data for the activity's eid and the id of the activity's current elist entry;
     * when there is no such entry, the id sent is an empty string.
     */
    private void getMyExAmanz(){
        String entId = ((AnswerQuestionsActivity)getActivity()).getEid();
         MyExamBean.ElistBean elistBean= ((AnswerQuestionsActivity)getActivity()).getElistData();
        String scode ="";
        if (elistBean!=null) {
            scode = elistBean.getId();
        }

        viewModel.getMyExamData(entId,scode);
    }

    /**
     * A null bean is ignored; otherwise the analysis panel shows bean.getAnalyze() only while the
     * activity reports answer mode, and it is hidden in every other case.
     */
    @Override
    public void onDataLoadFinish(ExAmanzBean bean) {
        if (bean!=null) {
            boolean isAnswer = ((AnswerQuestionsActivity)getActivity()).getIsAnswer();
            if (isAnswer) {
                viewDataBinding.llExplanId.setVisibility(View.VISIBLE);
                viewDataBinding.tvAnswerId.setText(bean.getAnalyze());
            }else {
                viewDataBinding.llExplanId.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDataLoadFail(String message) {
        ToastUtil.show(getActivity(), message);
    }
}
