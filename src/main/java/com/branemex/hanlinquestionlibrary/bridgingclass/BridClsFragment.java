/*
 * Shows a pageable list of videos for one category and plays a video when it is tapped. newInstane
 * stores the category in the arguments, and onCreate takes its sid from there. lazyInit creates
 * the view model, registers this fragment as its callback view, and then requests the first page.
 * Pull-to-refresh and load-more call the view model with the shared page counter p, and results
 * come back through the IJoincVideoListView callbacks, which replace or append adapter data. A tap
 * saves the item's name and id, requests a play link, and opens the player when onDataLoadFinishhl
 * receives it.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.LazyFragment;
import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;
import com.branemex.hanlinquestionlibrary.bean.JoincVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.viewmodel.JoincVideosListViewModel;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BridClsFragment extends LazyFragment implements View.OnClickListener, IJoincVideoListView {

    /**
     * setTAG in onCreate later appends the page position, so each page has its own tag.
     */
    private String TAG = this.getClass().getSimpleName();
    private RecyclerView rvVideos;
    private SmartRefreshLayout smartRefreshLayout;
    private JoincVideoListAdapter videoListAdapter;
    private JoincVideosListViewModel videoListViewModel;
    private View mView;
    private JoincSubzBean.DlistBean videoSortBean;
    private String position = "-1";
    private int sid = -1;
    /**
     * veName and pid are set on item click and read when the play link arrives. veName becomes the
     * player title.
     */
    private String veName = "";
    private String title = "";
    private int pid = -1;

    /**
     * videoSortBean must not be null, because onCreate calls getSid on it. Because the data is
     * passed as arguments, it is restored when the fragment is recreated.
     */
    public static BridClsFragment newInstane(String position, JoincSubzBean.DlistBean videoSortBean) {
        BridClsFragment bridClsFragment = new BridClsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putParcelable("videoBean", videoSortBean);
        bridClsFragment.setArguments(bundle);
        return bridClsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null for a fragment not built by newInstane, so this fragment must
        // always come from that factory.
        Bundle bundle = getArguments();
        position = bundle.getString("position");
        videoSortBean = bundle.getParcelable("videoBean");
        sid = videoSortBean.getSid();
        Log.e(TAG,"sid === "+sid);
        setTAG(TAG + position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and cached in mView. When the pager rebuilds this
        // fragment's view, the same view and adapter come back with their loaded data.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_bridcls_layout, container, false);
            rvVideos = mView.findViewById(R.id.rv_bridclslist_id);
            smartRefreshLayout = mView.findViewById(R.id.refreshLayout_id);
            initRecyclerView();
        }
        return mView;
    }

    private void initRecyclerView() {
        videoListAdapter = new JoincVideoListAdapter(getActivity().getApplicationContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplicationContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvVideos.setLayoutManager(manager);//RecyclerView 加载必备条件
        rvVideos.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvVideos.setAdapter(videoListAdapter);//RecyclerView 适配器

        // position is the holder's layout position, so getItemData reads the item currently shown
        // there.
        videoListAdapter.setOnItemClickListener(new JoincVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JoincVideoListBean.VelistBean velistBean = videoListAdapter.getItemData(position);
                veName = velistBean.getVename();
                pid = velistBean.getId();
                getjoincplayurl();
            }


        });

        //设置 Header 为 ClassicsHeader
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity().getApplicationContext()));
        //SmartRefreshLayout 监听事件
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity().getApplicationContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });
        // A pull-up increases the page counter before the request is sent.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onMyLoadMore());
    }

    @Override
    public void lazyInit() {
        getViewModel();
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * p is the page number, starting at 1. Refresh resets it to 1, load-more increments it first,
     * and a load-more failure undoes that increment. For example, after pages 1 and 2, a failed
     * load of page 3 returns p to 2.
     */
    private int p = 1;

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    private void getViewModel() {
        // The view model is scoped to this fragment, so each category page has its own instance.
        videoListViewModel = ViewModelProviders.of(this).get(JoincVideosListViewModel.class);
        videoListViewModel.setIJoincVideoListView(this);
        videoListViewModel.initModel();
    }

    //页面数据初始化加载
    private void getData() {
        videoListViewModel.getJoincvideos(sid, p);
    }

    // 下拉刷新与加载更多

    private void onMyRefresh() {
        p = 1;
        videoListViewModel.tryToRefresh(sid, p);
    }

    private void onMyLoadMore() {
        p++;
        videoListViewModel.loadMore(sid, p);
    }

    @Override
    public void onDataLoadFinish(JoincVideoListBean videoListBean, boolean isRefresh) {
        if (isRefresh) {
            videoListAdapter.setNewData(videoListBean.getVelist());
            showContent();
            smartRefreshLayout.finishRefresh(true);
        } else {
            videoListAdapter.addData(videoListBean.getVelist());
            showContent();
            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showFailure(String message) {
        // Only the header is finished as failed here. Load-more failures come through
        // onLoadMoreFailure.
        ToastUtil.show(getActivity(), message);
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMoreFailure(String message) {
        // Stops the footer in its failed state; no message is shown. The page was advanced
        // before the request, so the next load-more asks for it again.
        p--;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // The footer changes to its no-more-data state.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showEmpty() {
        ToastUtil.show(getActivity(), "暂无数据");
    }


    //获取播放链接
    private void getjoincplayurl() {
       videoListViewModel.getjoincplayurl(pid);

    }

    @Override
    public void onDataLoadFinishhl(VideoPropertyBean videoPropertyBean) {
        // A null result is ignored. The player gets the play URL and the name saved at tap time.
        if (videoPropertyBean != null){
            String playurl = videoPropertyBean.getPlayurl();
            String format = videoPropertyBean.getFormat();
            HLVideoPlayActivity.start(getActivity(),playurl,veName);
        }
    }

    @Override
    public void onLoadFailhl(String message) {
       ToastUtil.show(getActivity(), message);
    }
}
