/*
 * Shows a paged, pull-to-refresh list of videos and, on a tap, fetches play info and opens the
 * player. onCreate reads tid and title from the intent, wires the list, the refresh header and the
 * load-more footer, initializes the view model and then asks for page 1. The page number p is
 * shared state: refresh resets it to 1, load-more increments it before the request, and
 * onLoadMoreFailure steps it back. A tap on an item whose isvip is 0, or 1 while HLDataBase
 * reports VIP, stores its name and id and calls getusvideo. onDataLoadFinishhl then starts
 * HLVideoPlayActivity with the play URL.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.HotVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.ActivityYglvideolistLayoutBinding;
import com.branemex.hanlinquestionlibrary.preparation.viewmodel.YGLVideoListViewModel;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class YGLVideoListActivity extends MvvmBaseActivity<ActivityYglvideolistLayoutBinding, YGLVideoListViewModel>
implements IHotVideoListView, View.OnClickListener {
    private HotVideoListAdapter videoListAdapter;
    /**
     * 1-based page number for the list requests.
     */
    private int p = 1;
    /**
     * Set to -1 when the intent has no "tid" extra.
     */
    private int tid = -1;
    private String title = "";
    /**
     * pid and veName hold the last playable item tapped. They are set before getusvideo so that
     * onDataLoadFinishhl can title the player.
     */
    private int pid = -1;
    private String veName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        getIntentData();
        initView();
        initRecyclerView();
        // Runs after initRecyclerView, which already called initModel, and requests page p = 1.
        getVideoListData();
    }

    public static void start(Context context, int tid, String title) {
        Intent intent = new Intent();
        intent.putExtra("tid", tid);
        intent.putExtra("title", title);
        intent.setClass(context, YGLVideoListActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        tid = intent.getIntExtra("tid", -1);
        title = intent.getStringExtra("title");
    }

    @Override
    protected YGLVideoListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(YGLVideoListViewModel.class);
    }

    private void initView() {
        viewDataBinding.tvTitleId.setText(title);
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void initRecyclerView() {
        videoListAdapter = new HotVideoListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.rvVideolistId.setLayoutManager(linearLayoutManager);
        viewDataBinding.rvVideolistId.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        viewDataBinding.rvVideolistId.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new HotVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                HotVideoListBean.VelistBean hotVideoList = videoListAdapter.getItemData(position);
                int isvip = hotVideoList.getIsvip();
                // An isvip value other than 0 or 1 does nothing on tap.
                if (isvip == 0) {
                    veName = hotVideoList.getVename();
                    pid = hotVideoList.getId();
                    getusvideo();
                } else if (isvip == 1) {
                    boolean isVIP = HLDataBase.getInstance().isVip();
                    if (isVIP) {
                        veName = hotVideoList.getVename();
                        pid = hotVideoList.getId();
                        getusvideo();
                    } else {
                        ToastUtil.show(getApplicationContext(), "开通VIP会员才能观看");
                    }

                }
            }
        });

        viewDataBinding.refreshLayoutId.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayoutId.setEnableLoadMore(true);
        // Load-more fires on its own when the list is scrolled to the end, in addition to pulling
        // up the footer.
        viewDataBinding.refreshLayoutId.setEnableAutoLoadMore(true);
        viewDataBinding.refreshLayoutId.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });
        viewDataBinding.refreshLayoutId.setOnLoadMoreListener(refreshLayout -> {
            this.onMyLoadMore();
        });

        // Loading state is shown until a result arrives, and onDataLoadFinish switches to the
        // content with showContent.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();
        viewModel.initModel();
    }

    private void getVideoListData() {
        viewModel.getYGLHotVideos(p);
    }

    private void onMyRefresh() {
        // Going back to 1 means the next load-more asks for page 2.
        p = 1;
        viewModel.tryToRefresh(p);
    }

    private void onMyLoadMore() {
        // For example, after two load-mores p is 3; if that request fails, p returns to 2 and the
        // next load-more asks for 3 again.
        p++;
        viewModel.loadMore(p);
    }

    @Override
    public void onDataLoadFinish(HotVideoListBean hotVideoList, boolean isRefresh) {
        // A refresh result replaces the items and ends the header; any other result is appended
        // and ends the footer.
        if (isRefresh) {
            videoListAdapter.setNewData(hotVideoList.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishRefresh(true);
        } else {
            videoListAdapter.addData(hotVideoList.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String message) {
        // The page was advanced before the request; the next load-more asks for it again.
        p--;
        viewDataBinding.refreshLayoutId.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Marks the footer as having no more data, so load-more stops firing.
        viewDataBinding.refreshLayoutId.finishLoadMoreWithNoMoreData();
    }

    private void getusvideo() {
        viewModel.getusvideo(pid);
    }

    @Override
    public void onDataLoadFinishhl(VideoPropertyBean vpropertyBean) {
        // A null result does nothing; otherwise the player opens with the URL and the tapped
        // item's name.
        if (vpropertyBean != null) {
            String playUrl = vpropertyBean.getPlayurl();
            vpropertyBean.getFormat();
            HLVideoPlayActivity.start(this, playUrl, veName);
        }
    }

    @Override
    public void onLoadFailhl(String message) {
        ToastUtil.show(getApplicationContext(), message);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_id) {
            finish();
        }
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yglvideolist_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
