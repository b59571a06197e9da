/*
 * Runs an exam session. It reads sid, opid, cpid and title from the launching Intent and asks the
 * view model for the exam. On success it builds one question fragment per question plus a trailing
 * answer-sheet fragment in a ViewPager. The horizontal strip of question numbers and the pager
 * stay in step: tapping a number moves the pager, and each page change moves the highlight and
 * updates the "n/count" counter. Answers reported for the shown page go into the shared JSONArray
 * and into listqes. A result with request code 1 and result code 2 switches to review mode, where
 * elistBean follows the page.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.viewmodel.AnswerQuestionViewModel;
import com.branemex.hanlinquestionlibrary.bean.ExamBean;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityAnswerquestionsLayoutBinding;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AnswerQuestionsActivity extends MvvmBaseActivity<ActivityAnswerquestionsLayoutBinding, AnswerQuestionViewModel> implements View.OnClickListener,IAnsQuesView {
    /**
     * Public and static, so every instance shares it and it can be read without one. It stays -1
     * until the first onPageSelected.
     */
    public static int currentIndex = -1;
    private Chronometer chronometer;   // 定时计时器
    private ViewPager viewPager; // 滑动ViewPager
    private int count = 0; // 题目数量
    private String opid = "";
    private String cpid = "";
    private String sid = "";
    public String title = "";
    /**
     * Must stay declared before jsonArray, because field initializers run in text order and
     * jsonArray is read from this object.
     */
    private RequestAnsBean requestAnsBean=new RequestAnsBean();
    /**
     * This single array is passed to RequestAnsBean for every answer in setRequestStr, and
     * getJsonArray hands it out.
     */
    private JSONArray jsonArray =requestAnsBean.getJsonArrayStr();  //数据
    private String ansStr = "";  //答案
    /**
     * Holds one entry per question, created by initListRquesData with current set to its index.
     * The number strip shows this same list object.
     */
    private List<RequestAnsBean> listqes = new ArrayList<>();  //所有题目的数据
    /**
     * Equals the question count plus one for the answer sheet once data has loaded, and 0 before
     * that.
     */
    private int allFragmentCount = 0;  // ViewPager中Fragment加载的个数
    private String eid = "";
    /**
     * Starts false and becomes true only in onActivityResult. While it is true, page changes and
     * number taps load elistBean from mlistBean.
     */
    private boolean isAnswer = false;   //是否已打卡
    private RecyclerView recyclerView;   //题号
    private TextView tvIndex;
    private ChagNubAdapter chagNubAdapter;
    private ItemAdapter pagerAdapter;
    private String scode = "";
    private MyExamBean.ElistBean elistBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.black).statusBarDarkFont(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).fitsSystemWindows(true).
                autoDarkModeEnable(true).init();
        // The extras must be read first because getExamData below uses sid, opid and cpid. The
        // strip and pager are built next so that onDataLoadFinish finds chagNubAdapter,
        // pagerAdapter and tvIndex ready.
        getIntentData();
        initChgNubView();
        initView();
        viewModel.initModel();
        viewModel.getExamData(sid, opid, cpid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answerquestions_layout;
    }

    @Override
    protected AnswerQuestionViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AnswerQuestionViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * These keys must match the ones read in getIntentData.
     */
    public static void start(Context context, String sid, String opid, String cpid, String title) {
        Intent intent = new Intent(context, AnswerQuestionsActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("opid", opid);
        intent.putExtra("cpid", cpid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 获取传值
     */
    private void getIntentData() {
        // getStringExtra returns null for a missing key, which replaces the empty-string defaults.
        sid = getIntent().getStringExtra("sid");
        opid = getIntent().getStringExtra("opid");
        cpid = getIntent().getStringExtra("cpid");
        title = getIntent().getStringExtra("title");
    }

    /**
     * 初始化题目序号
     */
    private void initChgNubView() {
        // Starts empty; onDataLoadFinish swaps in the real list through setData.
        List<RequestAnsBean> listChagNub = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_chgNub_id);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        chagNubAdapter = new ChagNubAdapter(this, listChagNub);
        recyclerView.setLayoutManager(manager);
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.dp_14), getResources().getColor(R.color.color_f8f8f8));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(chagNubAdapter);
        chagNubAdapter.setOnItemClickListener(new ChagNubAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isAnswer) {  //判断是否已经打了答卷
                    // In review mode, mlistBean is indexed by the same position as the pages and
                    // the strip.
                    elistBean = mlistBean.get(position);
                }
                setCurrentFragment(position);
                chagNubAdapter.setIndex(position);
            }
        });

    }

    //创建动态界面
    private void initView() {
        tvIndex = findViewById(R.id.tv_index_id);
        chronometer = findViewById(R.id.timer_id);
        viewPager = findViewById(R.id.vpg_id);
        List<ExamBean.ListBean> listBean = new ArrayList<>();
        // The adapter starts with no fragments until setMyFragment fills it in onDataLoadFinish.
        pagerAdapter = new ItemAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页面选择监听器
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;  //这里是记录当前显示的序号
                chagNubAdapter.setIndex(position);
                // Same as position == count. This is the answer-sheet page after the last question, e.g.
                // page 10 when there are 10 questions. Its counter and number strip are hidden.
                if (position + 1 == count + 1) {
                    tvIndex.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    tvIndex.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    tvIndex.setText((position + 1) + "/" + count);
                    if (isAnswer) {  //判断是否已经打了答卷
                        elistBean = mlistBean.get(position);
                        if (position == count - 1) { // 到最后一题时移除答题卡
                            // With 10 questions, reaching page 9 removes the fragment at index 10,
                            // the answer sheet, so review mode has no page after the last
                            // question.
                            pagerAdapter.removeLastFragment(count);
                        }
                    }
                }
                Log.e("====", "onPageSelected" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        findViewById(R.id.img_back_id).setOnClickListener(this);
        // During onCreate, isAnswer still holds its initial false because only onActivityResult
        // sets it, so the counter always starts here.
        if (!isAnswer) {
            chronometer.setVisibility(View.VISIBLE);
            startCounter();
        } else {
            chronometer.setVisibility(View.VISIBLE);  //已打卡时显示
        }
    }

    /**
     * 启动计时器
     */
    public void startCounter() {  // 计时功能
        chronometer.setBase(SystemClock.elapsedRealtime());//计时器清零
        // Right after setBase the difference is about 0, so minutes is 0 and the format reads "用时 :
        // 00:%s". The chronometer fills %s with the elapsed time.
        int minutes = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
        chronometer.setFormat("用时 : 0" + String.valueOf(minutes) + ":%s");
        chronometer.start();
    }

    /**
     * 结束计时器
     */
    public void stopCounter() {
        chronometer.stop();
    }


    /**
     * 获取请求数据
     */
    public String setRequestStr(String ansStr) {  //获取回传的答案并按当前题号存储
        // Answers are keyed by the pager's current page, so this must be called while the question
        // being answered is shown.
        int current = viewPager.getCurrentItem();
        // RequestAnsBean writes into the shared jsonArray. The string it returns is cached so
        // getRequesJsonStr can give it back later.
        this.ansStr = requestAnsBean.setJsonArrayStr(current, ansStr, jsonArray);
        return this.ansStr;
    }

    public String getRequesJsonStr() {
        return this.ansStr;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setCurrentQuests(String ans) {
        int current = viewPager.getCurrentItem();
        // Finds the entry whose current equals the shown page. On the answer-sheet page (index
        // count) no entry matches and nothing changes.
        for (int i = 0; i < listqes.size(); i++) {
            if (listqes.get(i).getCurrent() == current) {
                listqes.get(i).setAns(ans);
                listqes.get(i).setCurrent(current);
                Log.e("listqes", "listqes== " + listqes.toString());
                break;
            }
        }
    }

    public void initListRquesData(int count) { //初始化所有题目的答题数据
        // Appends without clearing, so a second call would add count more entries after the first
        // set.
        for (int i = 0; i < count; i++) {
            RequestAnsBean anisQuestionBean = new RequestAnsBean();
            anisQuestionBean.setCurrent(i);
            anisQuestionBean.setAns("");
            listqes.add(anisQuestionBean);
        }
        Log.e("listqes", "listqes== " + listqes.toString());
    }

    public List<RequestAnsBean> getAllQuests() {
        // Returns the live list rather than a copy, so setCurrentQuests edits also reach the
        // number strip on its next rebind.
        return listqes;
    }

    public void setCurrentFragment(int current) {
        viewPager.setCurrentItem(current);
    }

    public int getCurrentIndex() {
        return viewPager.getCurrentItem();
    }


    public int getCount() {
        return count;
    }

    public int getAllFragmentCount() {  //获取Fragment数量
        return allFragmentCount;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back_id) {
            finish();
        }
    }

    public String getEid() {
        return this.eid;
    }



    @Override
    public void onDataLoadFinish(ExamBean beanData) {
        if (beanData != null) {
            // The exam id from this response is needed for the follow-up getExamasy request.
            eid = beanData.getId();
            viewModel.getExamasy(eid, opid, cpid);
            List<ExamBean.ListBean> listBeans = beanData.getList();//题目列表
            // A null question list counts as zero questions. In that case the counter text below
            // is left unchanged.
            count = listBeans == null ? 0 : listBeans.size();
            if (count > 0) {
                tvIndex.setText("1" + "/" + count);
            }
            initListRquesData(count);  // 初始化答题数据
            chagNubAdapter.setData(getAllQuests());  // 初始化题号数据
            chagNubAdapter.setIndex(0);
            List<Fragment> fragments = new ArrayList<>();//fragments是用来存放每一个页面的
            if (listBeans != null){
                for (int i = 0; i < listBeans.size(); i++) {
                    // Each question fragment receives its index as a string and its own ListBean.
                    fragments.add(MyQuestionItemFragment.Companion.newInstance("" + i,listBeans.get(i)));
                }
            }

            // The answer sheet is always added last. With 10 questions, pages 0 to 9 are
            // questions, page 10 is the sheet and allFragmentCount is 11.
            fragments.add(MyScantronItemFragment.Companion.newInstance(""));
            allFragmentCount = fragments.size();
            pagerAdapter.setMyFragment(fragments);
        }

    }

    @Override
    public void onDataLoadFail(String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    public void onDestroyAllFragment() {
        pagerAdapter.onDestroyAllFragment();
    }

    public boolean getIsAnswer() {  // 是否为查看答案模式
        return isAnswer;
    }

    public MyExamBean.ElistBean getElistData() {
        return elistBean;
    }

    /**
     * Holds the page index sent back to onActivityResult; it is -1 until then or when no index was
     * sent.
     */
    private int position = -1;
    private List<MyExamBean.ElistBean> mlistBean;

    public int getMPosition() {
        return position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//获取我的答案页的返回传值
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 enters review mode. That pair with null data
        // changes nothing, and any other pair returns to answering mode.
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) { //显示我的答案
                mlistBean = data.getParcelableArrayListExtra("mListBean");
                position = data.getIntExtra("position", -1);
                MyExamBean.ElistBean bean = null;
                // The bounds check leaves bean null when the list is missing or the position is
                // out of range, and scode then keeps its previous value.
                if (mlistBean != null && position >= 0 && position < mlistBean.size()) {
                    bean = mlistBean.get(position);
                }
                if (bean != null) {
                    scode = bean.getId();
                }
                isAnswer = true;
                chronometer.setVisibility(View.VISIBLE);
                Log.e("mFromat===", "mFromat=== " + chronometer.getFormat());
                // Jumps to the question chosen on the returning screen; -1 means none was sent.
                if (position != -1)
                    viewPager.setCurrentItem(position);
            }
        } else {  //重新答题
            isAnswer = false;
            chronometer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the chronometer once the screen is torn down.
        stopCounter();
    }
}
