/*
 * Lists wrong questions for the sid passed to start, one page at a time, with pull-to-refresh and
 * load-more. The page number p is shared state. The first load and every refresh use page 1,
 * load-more increments p before its request, and a failed load-more rolls it back.
 * onDataLoadFinish replaces the rows after a refresh and appends them otherwise, ending the
 * matching header or footer animation. Tapping a row opens AnswerActivity for that row's qid.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityWrqesLayoutBinding;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;
import com.branemex.hanlinquestionlibrary.wrongquestion.viewmodel.WrosQesListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WrongQesListActivity extends MvvmBaseActivity<ActivityWrqesLayoutBinding, WrosQesListViewModel>
        implements View.OnClickListener, IWrosQuesListView {

    /**
     * sid stays -1 when no extra is passed; p is the 1-based number of the page last requested.
     */
    private int sid = -1, p = 1;
    private WrosQesListAdapter wrsQesAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        getIntentData();
        // initRvView sets up the refresh layout and shows the loading state. intViewModel must run
        // before getWosQesData so that the model exists when the first request is made.
        initView();
        initRvView();
        intViewModel();
        getWosQesData();
    }

    private void getIntentData() {
        // Read with the same "sid" key that start writes.
        sid = getIntent().getIntExtra("sid", -1);
    }

    public static void start(Context context, int sid) {
        Intent intent = new Intent();
        intent.putExtra("sid", sid);
        intent.setClass(context, WrongQesListActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrqes_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected WrosQesListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(WrosQesListViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initRvView() {
        smartRefreshLayout = viewDataBinding.refreshLayoutId;
        recyclerView = viewDataBinding.rvWrosqeslistId;
        wrsQesAdapter = new WrosQesListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                26, ContextCompat.getColor(this, R.color.color_f8f8f8));
        recyclerView.addItemDecoration(recycleViewDivider);
        recyclerView.setAdapter(wrsQesAdapter);
        wrsQesAdapter.setOnItemClickListener(new WrosQesListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's qid becomes AnswerActivity's id.
                int id = wrsQesAdapter.getItemData(position).getQid();
                AnswerActivity.start(WrongQesListActivity.this, id);
            }
        });

        viewDataBinding.refreshLayoutId.setRefreshHeader(new ClassicsHeader(this));
        // Lets a pull-up at the end of the list trigger onMyLoadMore.
        viewDataBinding.refreshLayoutId.setEnableLoadMore(true);
        // 设置底部加载样式
        viewDataBinding.refreshLayoutId.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });


        viewDataBinding.refreshLayoutId.setOnLoadMoreListener(refreshLayout -> {
            onMyLoadMore();
        });
        // The loading state shown here stays until onDataLoadFinish calls showContent.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_id) {
            finish();
        }
    }

    private void intViewModel() {
        viewModel.initModel();
    }

    /**
     * 获取错题列表
     */
    private void getWosQesData() {
        // Initial request, with p still 1.
        viewModel.getWrongquslist(sid, p);
    }

    private void onMyRefresh() {
        // Resetting to page 1 means a later load-more asks for page 2 rather than continuing from
        // the old position.
        p = 1;
        viewModel.tryToRefresh(sid, p);
    }

    private void onMyLoadMore() {
        // For example, after pages 1 and 2 have loaded, p becomes 3; if that load fails,
        // onLoadMoreFailure sets it back to 2, so the next attempt asks for 3 again.
        p++;
        viewModel.loadMore(sid, p);
    }

    @Override
    public void onDataLoadFinish(WrosQusListBean data, boolean isRefresh) {
        // Null data changes nothing, and the refresh or load-more animation is not finished here.
        if (data != null) {
            // The rows come from getPlist, whose elements are DlistBean.
            List<WrosQusListBean.DlistBean> dlistBeanList = data.getPlist();
            if (isRefresh) {
                // A refresh drops every existing row and shows only the first page.
                wrsQesAdapter.setNewData(dlistBeanList);
                showContent();
                viewDataBinding.refreshLayoutId.finishRefresh(true);
            } else {
                // A load-more keeps the existing rows and appends the new page after them.
                wrsQesAdapter.addData(dlistBeanList);
                showContent();
                viewDataBinding.refreshLayoutId.finishLoadMore(true);
            }

        }
    }

    @Override
    public void onLoadFailhl(String loadFailMsg) {
        // The failure is shown only as a toast; the list and the page number stay as they are.
        ToastUtil.show(getApplicationContext(), loadFailMsg);

    }

    @Override
    public void onLoadMoreFailure(String errorMsg) {
        // Stops the footer animation and marks the load as failed. The page was advanced before
        // the request; the next load-more asks for it again.
        p--;
        viewDataBinding.refreshLayoutId.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Switches the footer to its no-more-data state, which ends load-more attempts.
        viewDataBinding.refreshLayoutId.finishLoadMoreWithNoMoreData();
    }
}
