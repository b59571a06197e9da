/*
 * Shows a paged list of FM audio items with pull-to-refresh and load-more, a synopsis header, and
 * a bottom bar that plays, pauses and resumes the chosen item through MediaPlayerUtils. The
 * activity registers itself as the view for three view models: the list model pages the items in,
 * the play model turns an item id into a play URL and duration, and the synopsis model fills the
 * cover, title and text. Row taps, the play icons, play-all and track completion all do the same
 * steps: record the index in mpostion, highlight it, stop the player and request play data. Audio
 * starts only when onPlayDataLoadFinish arrives. The fields p (page), mpostion (selected index, -1
 * for none) and dlistBeanList are shared by all these handlers.
 */
package com.branemex.hanlinquestionlibrary.mentality;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.FmListBean;
import com.branemex.hanlinquestionlibrary.bean.FmPlayBean;
import com.branemex.hanlinquestionlibrary.bean.FmSynopsisBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMentalityLayoutBinding;
import com.branemex.hanlinquestionlibrary.mediplaylib.MediaPlayInfoListener;
import com.branemex.hanlinquestionlibrary.mediplaylib.MediaPlayerUtils;
import com.branemex.hanlinquestionlibrary.mentality.viewmodel.FMListViewModel;
import com.branemex.hanlinquestionlibrary.mentality.viewmodel.FMPlayViewModel;
import com.branemex.hanlinquestionlibrary.mentality.viewmodel.FMSynopsisViewModel;
import com.branemex.hanlinquestionlibrary.utils.DataTimeUtil;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 心理FM页面
 */
public class MentalityFMActivity extends MvvmBaseActivity<ActivityMentalityLayoutBinding, FMListViewModel>
        implements View.OnClickListener, IFMListView, IFMPlayView, IFMSyNopsisView {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private ImageView imgCover;
    private TextView tvTitle;
    private TextView tvExp;
    private FMListAdapter fmListAdapter;
    /**
     * Index of the row chosen for playback, or -1 when none is chosen. The play-icon handler
     * compares a tap against it, completion moves on from it, and labels show it plus one.
     */
    private int mpostion = -1;
    private FMPlayViewModel fmPlayViewModel;
    private FMSynopsisViewModel fmSynopsisViewModel;
    /**
     * Set only on a first load or refresh; load-more rows are handed to the adapter instead.
     * Play-all and the bottom button read only its first item from here.
     */
    private List<FmListBean.PlistBean> dlistBeanList;
    private MediaPlayerUtils mediaPlayerUtils;
    /**
     * Formatted duration of the last track whose play data arrived; written in
     * onPlayDataLoadFinish.
     */
    private String strTiem = "";

    /**
     * Starts this screen with no extras, so everything it shows comes from its own requests.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MentalityFMActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mentality_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected FMListViewModel getViewModel() {
        // The activity-scoped provider gives the list model here; the play and synopsis models
        // come from the same provider further down.
        return ViewModelProviders.of(this).get(FMListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_F4F8FF)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .autoNavigationBarDarkModeEnable(true, 0.2f) //自动导航栏字体颜色(实验性)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();  //必须调用方可应用以上所配置的参数
        // Views, adapter and listeners are bound before any request is made, so the load callbacks
        // find their fields set. The player object is created last, after the list, play and
        // synopsis requests have been sent.
        initView();
        initRvView();
        viewModel.initModel();
        getFmListData();
        //初始化播放实现类
        initfmplayViewModel();
        //初始化简介实现类
        initSynopsViewModel();
        //加载简介信息
        getFmSynopsisData();
        initMediaPlayerUtils();
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.imgCloseId.setOnClickListener(this);
        viewDataBinding.imgPlayallId.setOnClickListener(this);
        imgCover = viewDataBinding.imgFmconverId;
        tvTitle = viewDataBinding.tvNoteTitleId;
        tvExp = viewDataBinding.tvExpId;
        viewDataBinding.imgBotPlayId.setOnClickListener(this);
    }

    /**
     * Current list page, starting at 1. Refresh resets it to 1, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int p = 1;

    private void initRvView() {
        smartRefreshLayout = viewDataBinding.refreshLayoutId;
        recyclerView = viewDataBinding.rvFmId;
        fmListAdapter = new FMListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);//添加分割线
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                1, ContextCompat.getColor(this, R.color.color_E4E4E4));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(fmListAdapter);

        fmListAdapter.setOnItemClickListener(new FMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap only requests play data here. Audio starts later in
                // onPlayDataLoadFinish, which also sets the bottom icon and row status. The id
                // must be numeric text, or Integer.valueOf throws NumberFormatException.
                mpostion = position;
                fmListAdapter.setIndex(position);
                mediaPlayerUtils.stop();
                //切换当前播放数据，展示新的点位
                FmListBean.PlistBean dataBean = fmListAdapter.getItemData(position);
                viewDataBinding.tvFmNameId.setText((position + 1) + " 、 " + dataBean.getSname());
                //切换播放音频
                int fmId = Integer.valueOf(dataBean.getId());
                getFmPlayData(fmId);
            }
        });

        fmListAdapter.setOnPlayImgClickListener(new FMListAdapter.OnPlayImgClickListener() {
            @Override
            public void onPlayImgClick(View view, int position) {
                // On the active row the icon toggles by player state, and it does nothing when the
                // player isn't running. The codes 300, 400 and 500 track paused, playing and
                // stopped, matching the bottom icon set beside each one.
                if (position == mpostion) {
                    //如果当前点击了正在播放的播放项,则判断播放状态
                    if (mediaPlayerUtils.isRunning()) {
                        //如果播放器在运行
                        int playStatus = mediaPlayerUtils.isPlayStatus();
                        switch (playStatus) {
                            case MediaPlayerUtils.PLAYING:
                                fmListAdapter.setPlayStatus(300);
                                mediaPlayerUtils.pause();
                                viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_big_play);
                                break;
                            case MediaPlayerUtils.PAUSED:
                                fmListAdapter.setPlayStatus(400);
                                mediaPlayerUtils.resume();
                                viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_fm_btpase);
                                break;
                            case MediaPlayerUtils.STOPPED:
                                fmListAdapter.setPlayStatus(500);
                                viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_big_play);
                                mediaPlayerUtils.stop();
                                break;
                        }
                    }
                } else {
                    //如果当前点击了其他的播放项，则改变点位播放
                    mpostion = position;
                    fmListAdapter.setIndex(position);
                    mediaPlayerUtils.stop();
                    FmListBean.PlistBean dataBean = fmListAdapter.getItemData(position);
                    viewDataBinding.tvFmNameId.setText((position + 1) + " 、 " + dataBean.getSname());
                    //切换播放音频
                    int fmId = Integer.valueOf(dataBean.getId());
                    getFmPlayData(fmId);
                    // This marks the row as playing before audio starts; onPlayDataLoadFinish sets
                    // 400 again once the URL is loaded.
                    fmListAdapter.setPlayStatus(400);
                }
            }
        });

        //设置加载刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        //设置加载更多开关
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh stops audio and clears the selection and row highlight before page 1
                // reloads, so no row from the old list stays marked.
                if (mediaPlayerUtils != null) {
                    mediaPlayerUtils.stop();
                }
                mpostion = -1;
                fmListAdapter.setIndex(-1);
                viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_big_play);
                onMyRefresh();
            }
        });
        // Load-more goes through onMyLoadMore so the page counter moves with each request.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> onMyLoadMore());
    }

    @Override
    public void onClick(View v) {
        // Back and close both just finish; onDestroy then stops the audio.
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
            case R.id.img_close_id:
                finish();
                break;
            case R.id.img_playall_id:
                //从第一项开始播放
                if (dlistBeanList != null && dlistBeanList.size() > 0) {
                    mediaPlayerUtils.stop();
                    FmListBean.PlistBean dataBean = dlistBeanList.get(0);
                    int fmId = Integer.valueOf(dataBean.getId());
                    getFmPlayData(fmId);
                    fmListAdapter.setIndex(0);
                    mpostion = 0;
                }
                break;
            case R.id.img_bot_play_id:
                //播放停止按钮
                if (mediaPlayerUtils.isRunning()) {
                    //如果播放器在运行
                    int playStatus = mediaPlayerUtils.isPlayStatus();
                    switch (playStatus) {
                        case MediaPlayerUtils.PLAYING:
                            fmListAdapter.setPlayStatus(300);
                            mediaPlayerUtils.pause();
                            viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_big_play);
                            break;
                        case MediaPlayerUtils.PAUSED:
                            mediaPlayerUtils.resume();
                            fmListAdapter.setPlayStatus(400);
                            viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_fm_btpase);
                            break;
                        case MediaPlayerUtils.STOPPED:
                            fmListAdapter.setPlayStatus(500);
                            viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_big_play);
                            mediaPlayerUtils.stop();
                            break;
                    }
                } else {
                    //播放第一项
                    if (dlistBeanList != null && dlistBeanList.size() > 0) {
                        FmListBean.PlistBean dataBean = dlistBeanList.get(0);
                        int fmId = Integer.valueOf(dataBean.getId());
                        getFmPlayData(fmId);
                        fmListAdapter.setIndex(0);
                        mpostion = 0;
                    }
                }
                break;
        }
    }

    private void getFmListData() {
        viewModel.getfmlist(p);
    }

    private void onMyRefresh() {
        // Refresh always asks for page 1, whatever page load-more had reached.
        p = 1;
        viewModel.tryToRefresh(p);
    }

    private void onMyLoadMore() {
        // The counter is raised before the request; onLoadMoreFailure takes it back so the same
        // page is retried.
        p++;
        viewModel.loadMore(p);
    }

    @Override
    public void onDataLoadFinish(FmListBean dataBean, boolean isRefresh) {
        // isRefresh true means a first load or refresh, which replaces the list; false means
        // load-more, which appends.
        if (isRefresh) {
            //刷新数据逻辑
            dlistBeanList = dataBean.getPlist();
            // Replacing the adapter data drops any rows added by load-more.
            fmListAdapter.setNewData(dlistBeanList);
            showContent();
            // The first item is shown without playing. mpostion is set to 0 only so the label
            // reads "1 、 name", then put back to -1 so nothing counts as selected. The duration
            // text is parsed as a float and truncated, so "125.7" becomes 125 before formatting.
            if (dlistBeanList != null && dlistBeanList.size() > 0) {
                FmListBean.PlistBean dataListBean = dlistBeanList.get(0);
                //展示第一项信息，但是不播放
                mpostion = 0;
                viewDataBinding.tvFmNameId.setText((mpostion + 1) + " 、 " + dataListBean.getSname());
                String timeStr = DataTimeUtil.mdurationFormat((int) Float.valueOf(dataListBean.getDuration()).floatValue());
                viewDataBinding.tvFmbotTimeId.setText("00:00/" + timeStr);
                mpostion = -1;
            } else {
                // An empty list clears the name and shows a zero time, so no label from the
                // earlier list stays.
                viewDataBinding.tvFmNameId.setText("");
                viewDataBinding.tvFmbotTimeId.setText("00:00/00:00");
            }
            smartRefreshLayout.finishRefresh(true);
        } else {
            //加载更多逻辑
            fmListAdapter.addData(dataBean.getPlist());
            // Load-more appends and ends the footer animation with success.
            showContent();
            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showFailure(String message) {
        // Only the refresh header is ended here; a load-more failure is ended in
        // onLoadMoreFailure.
        super.showFailure(message);
        // A failed first load or refresh also ends the refresh header.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadFailhl(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onLoadMoreFailure(String error) {
        // The page was advanced before the request; the next load-more asks for it again.
        p--;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Once load-more reports empty, the footer stops offering more until the next refresh.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initSynopsViewModel() {
        // The synopsis model is set up and given this view before getFmSynopsisData, so its result
        // has a listener.
        fmSynopsisViewModel = ViewModelProviders.of(this).get(FMSynopsisViewModel.class);
        fmSynopsisViewModel.initModel();
        fmSynopsisViewModel.setIFMSyNopsisView(this);
    }

    private void getFmSynopsisData() {
        fmSynopsisViewModel.getfmIndex();
    }

    @Override
    public void onSynopsisDataLoadFinish(FmSynopsisBean dataBean) {
        setPageData(dataBean);
    }

    @Override
    public void onSynopsisDataLoadFail(String msg) {
        ToastUtil.show(this, msg);
    }

    private void setPageData(FmSynopsisBean dataBean) {
        // With no synopsis, the cover falls back to the no-photo image and both texts are cleared,
        // so values from an earlier load don't stay on screen.
        if (dataBean == null) {
            Glide.with(getApplicationContext())
                    .load("")
                    .placeholder(R.mipmap.image_nophoto)
                    .fallback(R.mipmap.image_nophoto)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).error(R.mipmap.image_nophoto))
                    .into(imgCover);
            tvTitle.setText("");
            tvExp.setText("");
            return;
        }
        // The cover gets 10-pixel rounded corners, and the no-photo image is used while loading,
        // for a null URL and on error.
        Glide.with(getApplicationContext())
                .load(dataBean.getImg())
                .placeholder(R.mipmap.image_nophoto)
                .fallback(R.mipmap.image_nophoto)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).error(R.mipmap.image_nophoto))
                .into(imgCover);
        tvTitle.setText(dataBean.getTitle());
        tvExp.setText(dataBean.getExp());
    }

    private void initfmplayViewModel() {
        // Set up and given this view before any row or button can request play data.
        fmPlayViewModel = ViewModelProviders.of(this).get(FMPlayViewModel.class);
        fmPlayViewModel.initModel();
        fmPlayViewModel.setIFMPlayView(this);
    }

    private void getFmPlayData(int fmId) {
        // Results come back through the IFMPlayView callbacks registered in initfmplayViewModel:
        // finish, fail or empty.
        fmPlayViewModel.getfmplay(fmId);
    }

    @Override
    public void onPlayDataLoadFinish(FmPlayBean dataBean) {
        //播放资源
        if (dataBean != null) {
            // The label now uses the title from the play data in place of the list's sname, still
            // numbered mpostion + 1. The long duration is cast to int before formatting.
            long duration = dataBean.getDuration();
            viewDataBinding.tvFmNameId.setText((mpostion + 1) + " 、 " + dataBean.getTitle());
            strTiem = DataTimeUtil.mdurationFormat((int) duration);
            viewDataBinding.tvFmbotTimeId.setText("00:00/" + strTiem);
            // The path must be set before start; the bottom icon and row status then switch to the
            // playing state.
            mediaPlayerUtils.setNetPath(dataBean.getPlayurl());
            mediaPlayerUtils.start();

            viewDataBinding.imgBotPlayId.setImageResource(R.mipmap.ic_fm_btpase);
            fmListAdapter.setPlayStatus(400);
        }
    }

    @Override
    public void onPlayDataLoadFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showPlayEmpty() {
        // An empty play result only shows a toast; selection and icons keep what the tap had set.
        ToastUtil.show(this, "播放地址数据为空");
    }

    private void initMediaPlayerUtils() {
        // The listener drives auto-advance on completion and the time text while playing.
        mediaPlayerUtils = new MediaPlayerUtils();
        //接口回调监听播放进度
        mediaPlayerUtils.setMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("onCompletion", "onCompletion==== " + "播放完成");
                // Completion reads the adapter's full list, so items added by load-more are
                // included when moving on.
                List<FmListBean.PlistBean> dataList = fmListAdapter.getAllData();
                if (dataList != null && dataList.size() > 0) {
                    // lastIndex is the last valid index. With 5 items it is 4: mpostion 2 goes to 3,
                    // while mpostion 4 gives 5, which is past the end, so playback wraps to 0. An
                    // unselected list (-1) starts at 0.
                    int lastIndex = dataList.size() - 1;
                    // lastIndex is the last valid index. With 5 items it is 4: mpostion 2 goes to
                    // 3, and mpostion 4 gives 5, which is past the end, so playback wraps to 0. An
                    // unselected list (-1) starts at 0.
                    int indexDy = mpostion + 1;
                    if (lastIndex >= indexDy) {//播放下一条
                        mpostion = indexDy;
                        fmListAdapter.setIndex(indexDy);
                        mediaPlayerUtils.stop();
                        FmListBean.PlistBean dataBean = fmListAdapter.getItemData(indexDy);
                        viewDataBinding.tvFmNameId.setText((indexDy + 1) + " 、 " + dataBean.getSname());
                        //切换播放音频
                        int fmId = Integer.valueOf(dataBean.getId());
                        getFmPlayData(fmId);
                    } else {
                        //播放第一条
                        mpostion = 0;
                        mediaPlayerUtils.stop();
                        List<FmListBean.PlistBean> dataList1 = fmListAdapter.getAllData();
                        if (dataList1 != null && dataList1.size() > 0) {
                            FmListBean.PlistBean dataBean = dataList1.get(0);
                            int fmId = Integer.valueOf(dataBean.getId());
                            getFmPlayData(fmId);
                            fmListAdapter.setIndex(0);
                        }
                    }
                }
            }

            @Override
            public void onSeekComplete(MediaPlayer mp) {

            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onError(MediaPlayer mp, int what, int extra) {

            }

            @Override
            public void onSeekBarProgress(int currentPosition) {
                // Both times go through the player's stringForTime, and the result overwrites the
                // "00:00/total" text set when play data arrived.
                String currentTime = mediaPlayerUtils.stringForTime(currentPosition);
                //音频总时长
                int duration = mediaPlayerUtils.getDuration();
                String totalTime = mediaPlayerUtils.stringForTime(duration);
                viewDataBinding.tvFmbotTimeId.setText(currentTime + "/" + totalTime);
            }
        });
    }

    /**
     * 页面关闭时销毁音频播放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is paused and then stopped, so no audio goes on after the screen closes.
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.pause();
            mediaPlayerUtils.stop();
        }
    }
}
