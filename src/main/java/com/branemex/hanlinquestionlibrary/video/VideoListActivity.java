/*
 * Lists the videos under one catalogue entry and opens the player for a tapped one. start() puts
 * bid, an optional cid and a title into the Intent. onCreate reads them, sets up the list with
 * refresh, load-more and a loading state, and requests page 1 for bid from VideoListViewModel.
 * Tapping a row checks the row's VIP flag against the locally stored VIP status and asks the view
 * model for that video's play data by its id. onDataLoadFinishhl then opens HLVideoPlayActivity
 * with the returned URL and the saved name. Image data from onLoadFinishForVimg is merged into the
 * same adapter.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;
import com.branemex.hanlinquestionlibrary.bean.VideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVideolistLayoutBinding;
import com.branemex.hanlinquestionlibrary.video.viewmodel.VideoListViewModel;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoListActivity extends MvvmBaseActivity<ActivityVideolistLayoutBinding, VideoListViewModel> implements IVideoListView, View.OnClickListener {
    private VideoListAdapter videoListAdapter;
    /**
     * 第几页页面
     */
    private int p = 1;
    private int cid = -1;//一级目录
    private int bid = -1;//二级目录
    /**
     * Id of the tapped video, sent by getusvideo().
     */
    private int pid = -1;
    /**
     * Name of the last tapped video, read when the play data returns; a second tap before then
     * changes the title the player gets.
     */
    private String veName = "";
    private String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // The extras must be read before initView shows the title and before getVideoListData
        // sends bid.
        getIntentData();
        initView();
        initRecyclerView();
        getVideoListData();
    }

    public static void start(Context context, int bid, int cid, String title) {
        Intent intent = new Intent();
        intent.putExtra("cid", cid);
        intent.putExtra("bid", bid);
        intent.putExtra("title", title);
        intent.setClass(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Leaves cid out, so getIntentData reads the default -1.
     */
    public static void start(Context context, int bid, String title) {
        Intent intent = new Intent();
        intent.putExtra("bid", bid);
        intent.putExtra("title", title);
        intent.setClass(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        cid = intent.getIntExtra("cid", -1);
        bid = intent.getIntExtra("bid", -1);
        title = intent.getStringExtra("title");
    }

    @Override
    protected VideoListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(VideoListViewModel.class);


    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videolist_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initView() {
        viewDataBinding.tvTitleId.setText(title);
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void initRecyclerView() {
        videoListAdapter = new VideoListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewDataBinding.rvVideolistId.setLayoutManager(layoutManager);
        viewDataBinding.rvVideolistId.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        viewDataBinding.rvVideolistId.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                VideoListBean.VelistBean velistBean = videoListAdapter.getItemData(position);
                int isVip = velistBean.getIsvip();
                // isvip 0 plays at once, 1 needs the stored VIP status, and any other value does
                // nothing. The name and id are kept in fields before the request because the
                // result callback only receives the play data.
                if (isVip == 0) {
                    veName = velistBean.getVename();
                    pid = velistBean.getId();
                    getusvideo();
                } else if (isVip == 1) {
                    //判断是否是vip
                    boolean is_vip = HLDataBase.getInstance().isVip();
                    if (is_vip) {
                        veName = velistBean.getVename();
                        pid = velistBean.getId();
                        getusvideo();
                    } else {
                        ToastUtil.show(getApplicationContext(), "开通VIP会员才能观看");
                    }
                }


            }
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(this);

        viewDataBinding.refreshLayoutId.setRefreshHeader(classicsHeader);
        viewDataBinding.refreshLayoutId.setEnableLoadMore(true);
        viewDataBinding.refreshLayoutId.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });

        viewDataBinding.refreshLayoutId.setOnLoadMoreListener(refreshLayout -> {
            onMyLoadMore();
        });

        // Wraps the refresh layout so showLoading covers it until a showContent call in one of the
        // success callbacks.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();
        // The model is set up after the views and before getVideoListData sends the first request
        // from onCreate.
        viewModel.initModel();
    }

    private void getVideoListData() {
        // First page request with bid and an empty string; p is still 1 here.
        viewModel.getApiListVideos(bid, "", p);
    }

    private void onMyRefresh() {
        p = 1;
        // Refresh resets p to 1 and then sends 1, bid, an empty string and p; load-more sends the
        // same arguments.
        viewModel.tryToRefresh(1, bid, "", p);
    }

    private void onMyLoadMore() {
        // p rises before sending. For example, on page 1 a pull-up asks for page 2, and
        // onLoadMoreFailure lowers p back to 1 if that request fails.
        p = p + 1;
        viewModel.loadMore(1, bid, "", p);
    }


    @Override
    public void onDataLoadFinish(VideoListBean bean, boolean isRefresh) {
        // isRefresh picks between replacing the list and closing the header, or appending and
        // closing the footer.
        if (isRefresh) {
            videoListAdapter.setNewData(bean.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishRefresh(true);
        } else {
            videoListAdapter.addData(bean.getVelist());
            showContent();
            viewDataBinding.refreshLayoutId.finishLoadMore(true);

        }
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // The page was advanced before the request; the next load-more asks for it again.
        p = p - 1;
        viewDataBinding.refreshLayoutId.finishLoadMore(false);

    }

    @Override
    public void onLoadMoreEmpty() {
        // The footer shows no more data; p keeps the page number that came back empty.
        viewDataBinding.refreshLayoutId.finishLoadMoreWithNoMoreData();
    }

    private void getusvideo() {
        viewModel.getusvideo(pid);
    }


    @Override
    public void onDataLoadFinishhl(VideoPropertyBean bean) {

        // A null bean opens nothing; otherwise the player gets the returned play URL and the
        // veName saved at tap time.
        if (bean != null) {
            String playUrl = bean.getPlayurl();
            String format = bean.getFormat();
            HLVideoPlayActivity.start(this, playUrl, this.veName);
        }
    }

    @Override
    public void onLoadFailhl(String msg) {
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void onLoadFinishForVimg(VideoImgBean bean, boolean isRefresh) {
        // On refresh the image list replaces the adapter's image data, and a null bean is skipped.
        // Otherwise the images are appended and the load-more footer is closed.
        if (isRefresh) {
            if (bean != null) {
                List<VideoImgBean.DlistBean> dlistBeans = bean.getDlist();
                videoListAdapter.setVImgData(dlistBeans);
                showContent();
                viewDataBinding.refreshLayoutId.finishRefresh(true);
            }
        } else {
            List<VideoImgBean.DlistBean> dlistBeans = bean.getDlist();
            videoListAdapter.addVimgData(dlistBeans);
            showContent();
            viewDataBinding.refreshLayoutId.finishLoadMore(true);
        }

    }

    @Override
    public void onLoadFailForVimg(String msg) {
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_id) {
            finish();
        }
    }
}
