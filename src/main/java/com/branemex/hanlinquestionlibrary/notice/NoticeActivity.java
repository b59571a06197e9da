/*
 * Lists notices in pages, with pull-to-refresh and load-more, and opens a notice's detail when it
 * is tapped. The page counter p drives every request. The first load and each refresh ask for page
 * 1, each load-more increments p before asking, and a failed load-more decrements it again. The
 * view model reports back through the IINewsView callbacks: a refresh result replaces the
 * adapter's list, and a load-more result is appended to it. A loading screen covers the refresh
 * layout from setup until the first result or failure.
 */
package com.branemex.hanlinquestionlibrary.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.NewsBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityNoticeLayoutBinding;
import com.branemex.hanlinquestionlibrary.notice.viewmodel.NewsViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends MvvmBaseActivity<ActivityNoticeLayoutBinding, NewsViewModel> implements IINewsView,
        View.OnClickListener
{

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private NoticeAdapter noticeAdapter;
    /**
     * The 1-based page number of the last page requested.
     */
    private int p = 1;
    /**
     * This list is handed to the adapter at construction. After a refresh, both this field and the
     * adapter point to the list that came with the response.
     */
    private List<NewsBean.NewsListBean> listNews = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // The views and refresh listeners are set up first, then the model is initialised, then
        // page 1 is requested, so a result always finds the adapter and refresh layout in place.
        initRecyclerView();
        viewModel.initModel();
        getNews();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected NewsViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NewsViewModel.class);
    }

    public static void start(Context context){
        Intent intent = new Intent(context,NoticeActivity.class);
        context.startActivity(intent);
    }

    private void initRecyclerView(){
        findViewById(R.id.img_back_id).setOnClickListener(this);

        smartRefreshLayout = findViewById(R.id.refreshLayout_id);
        recyclerView = findViewById(R.id.rv_notice_id);
        noticeAdapter = new NoticeAdapter(this.getApplicationContext(),listNews);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter's current list. A null entry shows a toast
                // instead of opening the detail.
                NewsBean.NewsListBean newsListBean = noticeAdapter.getItemData(position);
                if (newsListBean!= null){
                    int id  = newsListBean.getId();
                    // The numeric id is passed as a string, because the detail screen reads it
                    // with getStringExtra.
                    NoticeDetalisActivity.start(NoticeActivity.this,String.valueOf(id));

                }else{
                    ToastUtil.show(NoticeActivity.this,"数据有误!");
                }

            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onMyLoadMore());

        // The loading view wraps the refresh layout and stays shown until a result or a failure
        // calls showContent.
        setLoadSir(smartRefreshLayout);
        showLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back_id:
                finish();
                break;
        }
    }
    private void getNews(){
        viewModel.getNews(p);
    }
    /**
     * 下拉刷新
     */
    private void onMyRefresh() {
        // Resetting to page 1 means the next load-more asks for page 2.
        p = 1;
        viewModel.tryToRefresh(p);
    }

    /**
     * 上拉加载
     */
    private void onMyLoadMore() {
        // After page 1, p becomes 2 and page 2 is requested. If that request fails,
        // onLoadMoreFailure sets p back to 1, so the next pull asks for page 2 again.
        p++;
        viewModel.loadMore(p);
    }
    @Override
    public void onDataLoadFinish(NewsBean data, boolean isRefresh) {

        if (isRefresh){
            // This field now shares the response list with the adapter, and later appends go into
            // that list.
            listNews = data.getNewslist();
            noticeAdapter.setData(listNews);
            showContent();
            smartRefreshLayout.finishRefresh(true);
        }else{
            // The new page is appended to the adapter's current list, and the footer is told the
            // load succeeded.
            noticeAdapter.addData(data.getNewslist());
            showContent();
            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        // Only the refresh header is finished here; load-more failures arrive through
        // onLoadMoreFailure instead.
        ToastUtil.show(this,msg);
        // The list (or the empty screen) is shown again, so a pull can retry.
        showContent();
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // The page that failed is asked for again by the next load-more.
        p--;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // The footer stops offering more pages. p keeps the empty page's number until a refresh
        // resets it to 1.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }


}
