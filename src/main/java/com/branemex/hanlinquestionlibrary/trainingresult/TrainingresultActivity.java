/*
 * Shows the outcome of one exam as a five-column grid of numbered cells and returns the chosen
 * question to the screen that started it. start launches it with an "eid" extra and request code
 * 1. onCreate reads that id, builds the grid with ten placeholder answer beans and asks
 * GetMyExamViewModel for the exam data. The per-question entries arrive in onDataLoadFinish and
 * fill the adapter. Tapping a cell or the resolve button finishes with result code 2 and puts the
 * chosen entry, its position and the full entry list in the result intent.
 */
package com.branemex.hanlinquestionlibrary.trainingresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.AnswerQuestionsActivity;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityTrainingresultLayoutBinding;
import com.branemex.hanlinquestionlibrary.trainingresult.viewmodel.GetMyExamViewModel;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TrainingresultActivity extends MvvmBaseActivity<ActivityTrainingresultLayoutBinding, GetMyExamViewModel> implements View.OnClickListener, IGetMyExamView {
    private String mEid="";
    public static void start(Activity activity,String eid) {
        Intent intent = new Intent(activity, TrainingresultActivity.class);
        intent.putExtra("eid",eid);
        activity.startActivityForResult(intent,1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar with dark text and a black navigation bar before the intent is
        // read and the grid is built.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        getIntentData();
        initRecyclerView();
    }

    private void getIntentData() {
        // Without an "eid" extra, getStringExtra returns null and replaces the empty default, and
        // that null is what the request receives.
        mEid=getIntent().getStringExtra("eid");
    }

    private TrainingResultAdapter trainingResultAdapter;
    private void initRecyclerView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.tvKingtrainingId.setOnClickListener(this);
        viewDataBinding.tvResolveId.setOnClickListener(this);
        // Ten placeholder beans numbered 0 to 9 with empty answers label the cells 1 to 10 in the
        // outline style. Binding indexes this list by the exam list's positions, so it has to hold
        // at least as many beans as there are exam entries.
        List<RequestAnsBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            RequestAnsBean requestAnsBean=new RequestAnsBean();
            requestAnsBean.setCurrent(i);
            requestAnsBean.setAns("");
            list.add(requestAnsBean);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        trainingResultAdapter = new TrainingResultAdapter(this, list);
        viewDataBinding.rvTrainingresultId.setLayoutManager(gridLayoutManager);
        //垂直间距
        GridItemDecoration decoration = new GridItemDecoration(GridLayoutManager.VERTICAL);
        decoration
                .dividerHeight((int) getResources().getDimension(R.dimen.dp_26),(int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white),getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false,getResources().getColor(R.color.red))
                .drawLastRowAfter(false,getResources().getColor(R.color.yellow));
        viewDataBinding.rvTrainingresultId.addItemDecoration(decoration);
        viewDataBinding.rvTrainingresultId.setAdapter(trainingResultAdapter);
        //设置点击事件
        trainingResultAdapter.setOnItemClickListener(new TrainingResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyExamBean.ElistBean elistBean = trainingResultAdapter.getItemElistBean(position);
                List<MyExamBean.ElistBean> elistBeanList = trainingResultAdapter.getmElistList();
                Intent intent = new Intent();
                intent.putExtra("elistBean", elistBean);
                intent.putExtra("position", position);
                // The cast assumes the adapter's exam list is an ArrayList at runtime. It starts
                // as one, but after loading it is whatever bean.getElist() returned.
                intent.putParcelableArrayListExtra("mListBean", (ArrayList<? extends Parcelable>) elistBeanList);
                // Result code 2 carries the entry, its position and the whole list back to the
                // activity that called start, and finishing right away delivers it.
                setResult(2, intent);
                finish();
            }
        });
        viewModel.initModel();
        getMyExamData();
    }

    @Override
    protected GetMyExamViewModel getViewModel() {
        // ViewModelProviders returns the same GetMyExamViewModel for this activity across
        // configuration changes.
        return ViewModelProviders.of(this).get(GetMyExamViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainingresult_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void getMyExamData(){
        viewModel.getMyExamData(mEid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back_id:
                finish();
                break;
            case R.id.tv_kingtraining_id:
                // Passes AnswerQuestionsActivity to AppManager's finishActivity and then closes
                // this screen too, without setting a result.
                AppManager.getInstance().finishActivity(AnswerQuestionsActivity.class);
                finish();
                break;
            case R.id.tv_resolve_id:
                // Acts like tapping the first cell: it sends position 0 with the same extras as a
                // cell tap, and it throws if no exam entries have loaded yet, because the exam
                // list is then empty.
                MyExamBean.ElistBean elistBean = trainingResultAdapter.getItemElistBean(0);
                List<MyExamBean.ElistBean> elistBeanList = trainingResultAdapter.getmElistList();

                Intent intent = new Intent();
                intent.putExtra("elistBean",elistBean);
                intent.putExtra("position",0);
                intent.putParcelableArrayListExtra("mListBean",(ArrayList<? extends Parcelable>) elistBeanList);
                setResult(2,intent);
                finish();
                break;
        }
    }
    private List<MyExamBean.ElistBean> elistBeanList =new ArrayList<>();
    @Override
    public void onDataLoadFinish(MyExamBean bean) {
        // A null bean is ignored and the grid stays as it was. Otherwise the bean's list is stored
        // and handed to the adapter, which keeps that same list object.
        if (bean!=null){
            elistBeanList = bean.getElist();
            trainingResultAdapter.setElistData(elistBeanList);
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        // Failures are only reported in a toast, and the grid keeps its current contents.
        ToastUtil.show(getApplicationContext(),msg);
    }
}
