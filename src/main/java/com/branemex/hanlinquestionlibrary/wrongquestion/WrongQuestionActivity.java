/*
 * Shows the wrong-question categories as a two-column grid and opens the question list for a
 * category when one is tapped. onCreate styles the system bars, wires the back arrow, builds the
 * grid around an adapter with an empty list, and then asks the view model to load the categories.
 * Results come back through the IWrongQuestionView callbacks. onDataLoadFinish swaps the returned
 * list into the adapter, and showFailure shows the message in a toast. A tap on a cell looks up
 * that cell's category id and passes it to WrongQesListActivity.start.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;
import com.branemex.hanlinquestionlibrary.bean.WrongqusBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityWrongquestionLayoutBinding;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;
import com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel.WrongQuestionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题分类
 */
public class WrongQuestionActivity extends MvvmBaseActivity<ActivityWrongquestionLayoutBinding, WrongQuestionViewModel> implements View.OnClickListener, IWrongQuestionView {
    /**
     * Created in initWrongQuesView with an empty list. onDataLoadFinish later hands it the loaded
     * categories, and the click listener reads the id of the tapped cell from it.
     */
    private WrongQuestionAdapter wrongQuestionAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status and navigation bars from resources. fitsSystemWindows pads the content
        // so it is not drawn under those bars, and autoDarkModeEnable(false) keeps the status-bar
        // icon color fixed.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();

        // The adapter must exist before initWVidewModel starts the load, because onDataLoadFinish
        // writes the result straight into wrongQuestionAdapter.
        initView();
        initWrongQuesView();
        initWVidewModel();
    }

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, WrongQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrongquestion_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so the same instance is returned
     * while the activity is recreated, for example on rotation.
     */
    @Override
    protected WrongQuestionViewModel getViewModel() {
        return ViewModelProviders.of(this).get(WrongQuestionViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initView(){
        // The back arrow is the only view sent to onClick, which finishes the activity.
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void initWrongQuesView(){
        RecyclerView recyclerView = viewDataBinding.rvWrsquesId;
        GridLayoutManager layoutManager = null;
        wrongQuestionAdapter = new WrongQuestionAdapter(this, new ArrayList<WrongqusBean.DlistBean>());
        // Two columns with vertical scrolling, so the categories fill row by row, two per row.
        layoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        GridItemDecoration decoration = new GridItemDecoration(GridLayoutManager.VERTICAL);
        // Spacing comes from dimension resources, and every divider is white. The flags ask for
        // outer dividers before the first column, after the last column and after the last row,
        // but not before the first row.
        decoration.dividerHeight((int) getResources().getDimension(R.dimen.dp_6), (int) getResources().getDimension(R.dimen.dp_10))
                .dividerColor(getResources().getColor(R.color.white),getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_10),(int) getResources().getDimension(R.dimen.dp_10))
                .drawFirstColBefore(true,getResources().getColor(R.color.white))
                .drawLastColAfter(true,getResources().getColor(R.color.white))
                .drawFirstRowBefore(false,getResources().getColor(R.color.white))
                .drawLastRowAfter(true,getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(wrongQuestionAdapter);
        // The clicked position maps to a subject id, and WrongQesListActivity opens with that id.
        // The position comes from getLayoutPosition, so it can be -1 while the list is changing;
        // such a tap is ignored.
        wrongQuestionAdapter.setOnItemClickListener(new WrongQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (postion < 0) return;
                //点击科目对应错题
                int sid = wrongQuestionAdapter.getItemData(postion).getId();
                WrongQesListActivity.start(WrongQuestionActivity.this,sid);

            }
        });
    }

    private List<SubjectSortBean.DlistBean> getData(){
        List<SubjectSortBean.DlistBean> subjectBeanList = new ArrayList<>();
        SubjectSortBean.DlistBean subjectBean = new SubjectSortBean.DlistBean();
        subjectBean.setSubname("语文");
        subjectBean.setResid(R.mipmap.ic_h_video);
        subjectBeanList.add(subjectBean);
        SubjectSortBean.DlistBean subjectBean1 = new SubjectSortBean.DlistBean();
        subjectBean1.setSubname("数学");
        subjectBean1.setResid(R.mipmap.ic_h_zt);
        subjectBeanList.add(subjectBean1);
        SubjectSortBean.DlistBean subjectBean2 = new SubjectSortBean.DlistBean();
        subjectBean2.setSubname("英语");
        subjectBean2.setResid(R.mipmap.ic_h_jd);
        subjectBeanList.add(subjectBean2);
        SubjectSortBean.DlistBean subjectBean3 = new SubjectSortBean.DlistBean();
        subjectBean3.setSubname("物理");
        subjectBean3.setResid(R.mipmap.ic_h_sj);
        subjectBeanList.add(subjectBean3);
        SubjectSortBean.DlistBean subjectBean4 = new SubjectSortBean.DlistBean();
        subjectBean4.setSubname("化学");
        subjectBean4.setResid(R.mipmap.ic_h_sy);
        subjectBeanList.add(subjectBean4);
        SubjectSortBean.DlistBean subjectBean5 = new SubjectSortBean.DlistBean();
        subjectBean5.setSubname("生物");
        subjectBean5.setResid(R.mipmap.ic_h_lzkt);
        subjectBeanList.add(subjectBean5);
        SubjectSortBean.DlistBean subjectBean6 = new SubjectSortBean.DlistBean();
        subjectBean6.setSubname("地理");
        subjectBean6.setResid(R.mipmap.ic_h_jd);
        subjectBeanList.add(subjectBean6);
        SubjectSortBean.DlistBean subjectBean7 = new SubjectSortBean.DlistBean();
        subjectBean7.setSubname("政治");
        subjectBean7.setResid(R.mipmap.ic_h_jd);
        subjectBeanList.add(subjectBean7);
        SubjectSortBean.DlistBean subjectBean8 = new SubjectSortBean.DlistBean();
        subjectBean8.setSubname("历史");
        subjectBean8.setResid(R.mipmap.ic_h_jd);
        subjectBeanList.add(subjectBean8);
        return subjectBeanList;
    }

    private void initWVidewModel(){
        // initModel is called before getWrongqus, which then starts the category request.
        viewModel.initModel();
        viewModel.getWrongqus();  //获取错题分类
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_back_id){
            finish();
        }
    }

    @Override
    public void onDataLoadFinish(WrongqusBean wrongqusBean) {
        // A null result leaves the grid as it was, which on the first load is the empty list from
        // initWrongQuesView.
        if(wrongqusBean == null)
            return;
        List<WrongqusBean.DlistBean> dlistBeanList = wrongqusBean.getDlist();
        // The adapter keeps this list by reference. dlist must not be null, because the adapter's
        // getItemCount calls size() on it.
        wrongQuestionAdapter.setData(dlistBeanList);
    }

    @Override
    public void showFailure(String msg) {
        // The message is shown as given, in a toast on this activity.
        ToastUtil.show(this, msg);
    }
}
