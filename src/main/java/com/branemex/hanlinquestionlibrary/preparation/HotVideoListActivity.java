/*
 * Shows a paged, pull-to-refresh list of videos for a type id passed in the launching intent, and
 * opens the player for a tapped video. onCreate reads the intent, sets up the title and the list,
 * then requests the first page through HotVideoListViewModel. Results come back through the
 * IHotVideoListView callbacks, which fill the adapter and close the refresh or load-more
 * indicator. The page number p is shared by the first load, refresh and load more. A tap stores
 * the item's name and id and asks for its play info, and a successful answer starts
 * HLVideoPlayActivity.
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
import com.branemex.hanlinquestionlibrary.databinding.ActivityHotvideolistLayoutBinding;
import com.branemex.hanlinquestionlibrary.preparation.viewmodel.HotVideoListViewModel;
import com.branemex.hanlinquestionlibrary.preparation.viewmodel.YGLVideoListViewModel;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HotVideoListActivity extends MvvmBaseActivity<ActivityHotvideolistLayoutBinding, HotVideoListViewModel> implements IHotVideoListView, View.OnClickListener {

    private HotVideoListAdapter videoListAdapter;
    /**
     * Page number, starting at 1. Refresh resets it to 1, load more raises it before the request,
     * and a failed load more lowers it again.
     */
    private int p = 1;
    /**
     * Stays -1 when the intent has no "tid" extra; every list request sends it unchanged.
     */
    private int tid = -1;
    /**
     * Id of the last tapped item, sent with the play-info request.
     */
    private int pid = -1;
    private YGLVideoListViewModel yglVideoListViewModel;

    /**
     * Name of the last tapped item, used as the player title once the play info arrives; a second
     * tap before then overwrites it.
     */
    private String veName = "";

    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        // The order matters: initView needs the title read here, and initRecyclerView creates the
        // model that getVideoListData then uses.
        getIntentData();
        initView();
        initRecyclerView();
        getVideoListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotvideolist_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * Puts tid and title into the intent as the extras that getIntentData reads back.
     */
    public static void start(Context context, int tid,String title){
        Intent intent = new Intent();
        intent.putExtra("tid",tid);
        intent.putExtra("title",title);
        intent.setClass(context,HotVideoListActivity.class);
        context.startActivity(intent);
    }
    private void getIntentData() {
        Intent intent = getIntent();
        tid = intent.getIntExtra("tid", -1);
        // getStringExtra returns null when the extra is missing, and that null replaces the empty
        // default.
        title = intent.getStringExtra("title");
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected HotVideoListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(HotVideoListViewModel.class);
    }

    private void initView() {
        viewDataBinding.tvTitleId.setText(title);
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void initRecyclerView() {
        videoListAdapter = new HotVideoListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.rvVideolistId.setLayoutManager(manager);
        viewDataBinding.rvVideolistId.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        viewDataBinding.rvVideolistId.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new HotVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotVideoListBean.VelistBean velistBean = videoListAdapter.getItemData(position);
                // isvip 0 plays for anyone. isvip 1 plays only when the stored user is a VIP, and
                // shows a toast otherwise. Any other value ignores the tap.
                if (velistBean.getIsvip() == 0) {
                    veName = velistBean.getVename();
                    pid = velistBean.getId();
                    getusvideo();

                } else if (velistBean.getIsvip() == 1) {

                    if (HLDataBase.getInstance().isVip()) {//是vip

                        veName = velistBean.getVename();
                        pid = velistBean.getId();
                        getusvideo();
                    } else {//不是VIP
                        ToastUtil.show(getApplicationContext(), "开通VIP会员才能观看");
                    }
                }

            }
        });
        viewDataBinding.refreshLayoutId.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayoutId.setEnableLoadMore(true);
        viewDataBinding.refreshLayoutId.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                onMyRefresh();
            }
        });
        viewDataBinding.refreshLayoutId.setOnLoadMoreListener(refreshLayout -> {
            //上啦加载
            onMyLoadMore();
        });
        // The loading state stays up until onDataLoadFinish calls showContent.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();
        // Must run before getVideoListData, which onCreate calls next.
        viewModel.initModel();
    }

    /**
     * 获取热门视频列表
     */
    private void getVideoListData() {
        viewModel.getApivideosbeta(tid, p);
    }

    /**
     * 下拉刷新
     */
    private void onMyRefresh() {
        p = 1;
        // Refresh always restarts from page 1, and the next load more then asks for page 2.
        viewModel.tryToRefresh(tid, p);
    }

    /**
     * 上啦加载
     */
    private void onMyLoadMore() {
        // Raised before the request. Example: with p at 3, page 4 is requested, and if it fails
        // onLoadMoreFailure sets p back to 3.
        p++;
        viewModel.loadMore(tid, p);
    }

    /**
     * 获取视频列表成功
     *
     * @param hotVideoListBean
     * @param isRefresh
     */
    @Override
    public void onDataLoadFinish(HotVideoListBean hotVideoListBean, boolean isRefresh) {
        // A refresh replaces the adapter's list with this page's list object; otherwise the page's
        // items are appended to it.
        if (isRefresh) {
            videoListAdapter.setNewData(hotVideoListBean.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishRefresh(true);
        } else {
            videoListAdapter.addData(hotVideoListBean.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishLoadMore(true);
        }

    }

    /**
     * 获取视频列表失败
     *
     * @param message
     */
    @Override
    public void onLoadMoreFailure(String message) {
        // The page was advanced before the request; the next load-more asks for it again.
        p--;
        viewDataBinding.refreshLayoutId.finishLoadMore(false);

    }

    /**
     * 完成刷新，没有更多数据
     */
    @Override
    public void onLoadMoreEmpty() {
        // Unlike the failure case, p is not lowered here.
        viewDataBinding.refreshLayoutId.finishLoadMoreWithNoMoreData();
    }


    /**
     * 点击video，获取视频链接
     */
    private void getusvideo() {
        viewModel.getusvideo(pid);
    }

    /**
     * 获取视频信息成功
     *
     * @param videoPropertyBean
     */
    @Override
    public void onDataLoadFinishhl(VideoPropertyBean videoPropertyBean) {
        // When the play info is null, nothing happens and the player is not opened.
        if (videoPropertyBean != null) {
            String playurl = videoPropertyBean.getPlayurl();
            String format = videoPropertyBean.getFormat();
            HLVideoPlayActivity.start(this, playurl, veName);
        }
    }

    /**
     * 获取视频信息失败
     *
     * @param message
     */
    @Override
    public void onLoadFailhl(String message) {
        ToastUtil.show(getApplicationContext(), message);
    }


    private void initYGLViewModel() {
        yglVideoListViewModel.initModel();
    }

    private void getYGLData() {
        yglVideoListViewModel.getYGLHotVideos(p);
    }

    /**
     * 下啦刷新
     */
    private void onYGLRefresh() {
        p = 1;
        yglVideoListViewModel.tryToRefresh(p);
    }

    /**
     * 上啦加载
     */
    private void onYGLLoadMore() {
        p++;
        yglVideoListViewModel.loadMore(p);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
        }
    }
}
