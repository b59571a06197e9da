/*
 * Builds the home screen: it binds the banner, the menu grid, the latest-course list and the
 * feature tiles to other screens, and loads banner, hot-video, personal-info and grade-change data
 * through four view models that report back through this fragment's view-interface callbacks.
 * Personal info sets the shown grade, the dialog index kept in mclsIndexCheck and whether the ZK
 * or GK section is visible. A grade picked in SelectGradeDialogFragment is sent to the server,
 * then saved to HLDataBase and applied the same way. A tapped course stores its name, fetches play
 * info, then opens HLVideoPlayActivity.
 */
package com.branemex.hanlinquestionlibrary.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.fragment.MvvmBaseFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.MainActivity;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.adapter.HomeBannerAdapter;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;
import com.branemex.hanlinquestionlibrary.bean.VideoPropertyBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.BridgingClsActivity;
import com.branemex.hanlinquestionlibrary.career.CareerActivity;
import com.branemex.hanlinquestionlibrary.composition.CompositionActivity;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.FragmentHomeLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.home.viewmodel.BannerViewModel;
import com.branemex.hanlinquestionlibrary.home.viewmodel.HomeVideoListViewModel;
import com.branemex.hanlinquestionlibrary.mentality.MentalityFMActivity;
import com.branemex.hanlinquestionlibrary.my.IPersonalInfoView;
import com.branemex.hanlinquestionlibrary.my.viewmodel.PersonalInfoViewModel;
import com.branemex.hanlinquestionlibrary.preparation.PreparationActivity;
import com.branemex.hanlinquestionlibrary.preparation.YGLVideoListActivity;
import com.branemex.hanlinquestionlibrary.switchgrade.IChageClassView;
import com.branemex.hanlinquestionlibrary.switchgrade.viewmodel.ChgClassViewModel;
import com.branemex.hanlinquestionlibrary.utils.DataTimeUtil;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQuestionActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页
 */
public class HomeFragment extends MvvmBaseFragment<FragmentHomeLayoutBinding, HomeVideoListViewModel> implements IBannerView, IHomeVideoListView,
        View.OnClickListener, IPersonalInfoView, IChageClassView, SelectGradeDialogFragment.OnItemListener {

    /**
     * The menu adapter is created in initSubject; the latest-course adapter is created in
     * initRVNewsClsVideos and refilled by the hot-video callback.
     */
    private View mView;
    private Banner banner;//轮播图
    private MenutAdapter menutAdapter;//菜单
    private HomeNewClsListAdapter homeNewClsListAdapter;//最新课程Adapter
    /**
     * Assigned in initView, which runs before any data request, so the personal-info and
     * grade-change callbacks can set its text.
     */
    private TextView tvChangeCls;//年级
    //特色专区倒计时
    private TextView toyzday;
    private TextView tozkDay;

    /**
     * Each view model is obtained with ViewModelProviders.of(this), so it is scoped to this
     * fragment and kept across configuration changes.
     */
    private BannerViewModel bannerViewModel;
    private PersonalInfoViewModel personalInfoViewModel;
    private ChgClassViewModel chgClassViewModel;

    private HomeBannerAdapter bannerAdapter;
    private SelectGradeDialogFragment selectGradeDialogFragment;
    /**
     * The grade chosen in the dialog, kept until the grade-change request answers, because
     * onDataLoadFinish(ChageClassBean) reads its name and class number.
     */
    private ClassNameBean itemClsBean;//选择的年级
    /**
     * Request code passed with every CareerActivity launch from menu positions 4, 6 and 7.
     */
    private int mRequestCode = 1000;

    //三个链接
    private String careerUrl ="https://partner.example/?type=2&secretkey=YOUR_SECRET_KEY&phone=00000000000";//高考生涯规划
    private String lzUrl ="https://partner.example/?type=0&secretkey=YOUR_SECRET_KEY&phone=00000000000";
    private String jdUrl ="https://partner.example/?type=1&secretkey=YOUR_SECRET_KEY&phone=00000000000";
    /**
     * Name of the most recently tapped course, read later by the play-info callback to title the
     * player screen.
     */
    private String veName = "";

    /**
     * Index given to the grade dialog; it stays -1 until personal info or a successful grade
     * change sets it.
     */
    private int mclsIndexCheck = -1;//当前选择的年级位置
    /**
     * Dialog position of the pending grade choice; copied into mclsIndexCheck only after the
     * server accepts the change.
     */
    private int itemClickPosition = -1;//选择的年级position
    private String itemclsName = "";//选择的年级名称

    /**
     * Value sent with every banner request.
     */
    private String ct = "0";
    /**
     * Starts empty so the banner adapter has a non-null list before banner data arrives; the
     * banner callback replaces it.
     */
    private List<BannerBean.BannerDlist> bannerDlistList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomeVideoListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(HomeVideoListViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onLoadMoreFailure(String msg) {

    }

    @Override
    public void onLoadMoreEmpty() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order below matters: initView assigns tvChangeCls and the click targets before any
        // request can call back, initBanner creates bannerAdapter before getBannerData can fill
        // it, and each view model is initialised before its first request.
        super.onViewCreated(view, savedInstanceState);

        //沉浸式状态栏
        ImmersionBar.with(this).statusBarView(R.id.video_mtop_view)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        initView();
        initBanner();//轮播图
        initBannerViewModel();//轮播图
        getBannerData();//轮播图
        initSubject();//菜单
        initRVNewsClsVideos();//最新课程
        // initPerson already requests personal data, and onResume requests it again, so on first
        // display the data is fetched twice.
        initPerson();//个人信息
        initChagClsViewModel();
        initHotViewModel();
        getHotVideosData();
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        banner = viewDataBinding.homeBanner;
        // The adapter gets the initially empty list; real items come through updateData in the
        // banner callback.
        bannerAdapter = new HomeBannerAdapter(getActivity(), bannerDlistList);
        // Tapping a banner only logs its position.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> LogUtils.d("position：" + position));
    }

    /**
     * 菜单跳转按钮
     */
    private void initSubject() {
        RecyclerView mRvMenu = viewDataBinding.rvSubjectId;
        menutAdapter = new MenutAdapter(getContext(), SubjectSortBean.getMenuData());
        // Four columns in a vertical grid; the decoration spacing comes from dimension resources.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvMenu.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(LinearLayout.VERTICAL);
        gridItemDecoration.dividerHeight((int) getResources().getDimension(R.dimen.dp_22), (int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false, getResources().getColor(R.color.red))
                .drawLastRowAfter(false, getResources().getColor(R.color.yellow));
        mRvMenu.addItemDecoration(gridItemDecoration);
        mRvMenu.setAdapter(menutAdapter);
        // Positions map to fixed actions; a position past 7 matches no case and does nothing.
        menutAdapter.setOnItemClickListener(new MenutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast assumes the host is MainActivity; positions 0 and 1 switch that
                // activity's tabs to its video and exercise fragments instead of opening a new
                // screen.
                MainActivity activity = (MainActivity) getActivity();
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        activity.setOnMenuCheck(1, activity.videoFragment);
                        break;
                    case 1:
                        activity.setOnMenuCheck(2, activity.exerciseFragment);
                        break;
                    case 2://错题本
                        WrongQuestionActivity.start(activity);
                        break;
                    case 3://高考资料
                        MGKDocsActivity.start(activity);
                        break;
                    // Positions 4, 6 and 7 all open CareerActivity with a url and type extra and
                    // request code mRequestCode; only the url and type differ.
                    case 4://高考生涯规划
                        intent.putExtra("url",careerUrl);
                        intent.putExtra("type","2");
                        intent.setClass(getActivity(), CareerActivity.class);
                        startActivityForResult(intent,mRequestCode);
                        break;
                    case 5://心理FM
                        MentalityFMActivity.start(getActivity());
                        break;
                    case 6:
                        intent.putExtra("url",lzUrl);
                        intent.putExtra("type","0");
                        intent.setClass(getActivity(), CareerActivity.class);
                        startActivityForResult(intent,mRequestCode);
                        break;
                    case 7:
                        intent.putExtra("url",jdUrl);
                        intent.putExtra("type","1");
                        intent.setClass(getActivity(), CareerActivity.class);
                        startActivityForResult(intent,mRequestCode);
                        break;
                }
            }
        });
    }

    /**
     * 最新课程
     */
    private void initRVNewsClsVideos() {
        // The list fills only when the hot-video callback calls setNewData.
        RecyclerView psvRVVideoList = getView().findViewById(R.id.rv_newcls_video_id);
        homeNewClsListAdapter = new HomeNewClsListAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        psvRVVideoList.setLayoutManager(linearLayoutManager);
        psvRVVideoList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 45, getResources().getColor(R.color.white)));
        psvRVVideoList.setAdapter(homeNewClsListAdapter);
        homeNewClsListAdapter.setOnItemClickListener(new HomeNewClsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap stores the course name in veName before the play-info request, since the
                // callback needs it to start the player; with two quick taps the name of the later
                // one is used.
                HomeHotVideoBean.VelistBean bean = homeNewClsListAdapter.getItemData(position);
                int videoid = bean.getVideoid();
                veName = bean.getName();
                getusvideo(videoid);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("HomeFragment","HomeFragment  onResume");
        // Personal info is fetched on every resume, so a grade changed elsewhere shows up when the
        // user returns here.
        getPersonalData();//获取个人信息
    }

    /**
     * 个人信息
     */
    private PersonalInfoViewModel getPersonalViewModel() {
        return ViewModelProviders.of(this).get(PersonalInfoViewModel.class);
    }
    private void initPerson() {
        // The view is registered before the first getPersonalData so the result reaches
        // onDataLoadFinishhl(PersonalInfoBean).
        personalInfoViewModel = getPersonalViewModel();
        personalInfoViewModel.initModel();
        personalInfoViewModel.setIPersonalInfoView(this);
        getPersonalData();
    }

    /**
     * 获取个人信息
     */
    private void getPersonalData() {
        personalInfoViewModel.getMydata();
    }

    @Override
    public void onDataLoadFinishhl(PersonalInfoBean personalInfoBean) {
        // A null bean leaves the grade text, section visibility and dialog index unchanged.
        if (personalInfoBean != null) {
            String classname = personalInfoBean.getClassname();//年级名称
            String classid = personalInfoBean.getClassid();//年级数字标识
            //数据库保存
            ClassNameBean gradeBean = HLDataBase.getInstance().getGrade();
            gradeBean.setName(classname);
            gradeBean.setClassNub(Integer.valueOf(classid));
            gradeBean.setCheck(gradeBean.isCheck());
            HLDataBase.getInstance().saveGrade(gradeBean);

            // The grade is read back from HLDataBase after saving, so what is shown is what was
            // stored.
            ClassNameBean classNameBean = HLDataBase.getInstance().getGrade();
            int checkID = classNameBean.getClassNub();//当前选择的年级
            //选中的年级
            tvChangeCls.setText(classNameBean.getName());
            // Class numbers 7 to 9 show the ZK include and hide the GK include, and 10 to 12 do
            // the reverse; any other number leaves both as they were.
            if (checkID >= 7 && checkID <= 9) {
                getView().findViewById(R.id.include_zk_id).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.include_gk_id).setVisibility(View.GONE);
            }
            if (checkID >= 10 && checkID <= 12) {
                getView().findViewById(R.id.include_zk_id).setVisibility(View.GONE);
                getView().findViewById(R.id.include_gk_id).setVisibility(View.VISIBLE);
            }

            // Maps the class number to the dialog index; for example classid "11" gives checkID
            // 11, shows the GK section and sets mclsIndexCheck to 6. Numbers 7 to 9 map to 1 to 3,
            // numbers 10 to 12 map to 5 to 7, and any other number keeps the previous index.
            switch (checkID) {
                case 7://初一
                    mclsIndexCheck = 1;
                    break;
                case 8://初二
                    mclsIndexCheck = 2;
                    break;
                case 9://初三
                    mclsIndexCheck = 3;
                    break;
                case 10://高一
                    mclsIndexCheck = 5;
                    break;
                case 11://高二
                    mclsIndexCheck = 6;
                    break;
                case 12://高三
                    mclsIndexCheck = 7;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are routed by view id; several ids open the same PreparationActivity with "ZK" or
        // "GK", and three ids open the grade dialog.
        switch (v.getId()) {
            case R.id.img_hjjpcz_id://作文
                CompositionActivity.start(getActivity());
                break;

            case R.id.img_lj_id://衔接课
                BridgingClsActivity.start(getActivity());
                break;
            case R.id.img_yglsbk_id://英语必考词汇
                YGLVideoListActivity.start(getActivity(), -1, "英语必考高频词汇");

                break;
            case R.id.img_san_id://三道杠
                ToastUtil.show(getContext(),"敬请期待...");
                break;

            case R.id.ll_zk_id: //中考备考
                PreparationActivity.start(getActivity(), "ZK");
                break;
            case R.id.ll_gk_id://高考备考
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.img_dow_id://下拉箭头
                //年级选择弹框
                if (selectGradeDialogFragment == null) {
                    selectGradeDialogFragment = new SelectGradeDialogFragment(mclsIndexCheck);
                    selectGradeDialogFragment.setOnItemListener(this);
                }
                selectGradeDialogFragment.setIndex(mclsIndexCheck);
                selectGradeDialogFragment.show(getChildFragmentManager(), "cls");

                break;
            case R.id.include_zk_id://中考课程
                PreparationActivity.start(getActivity(), "ZK");
                break;
            case R.id.include_gk_id://高考课程
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.iv_gkbk2_id:
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.iv_gkbkt_id:
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.iv_gkbk_id:
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.iv_gk3_id:
                PreparationActivity.start(getActivity(), "GK");
                break;
            case R.id.tv_change_hsch_id://切换
                // Same lazy create-then-show sequence as the arrow button, so both share one
                // dialog instance and one listener.
                if (selectGradeDialogFragment == null) {
                    selectGradeDialogFragment = new SelectGradeDialogFragment(mclsIndexCheck);
                    selectGradeDialogFragment.setOnItemListener(this);
                }
                selectGradeDialogFragment.setIndex(mclsIndexCheck);
                selectGradeDialogFragment.show(getChildFragmentManager(), "cls");
                break;
            case R.id.ll_search_id://搜索栏
                ToastUtil.show(getContext(),"敬请期待...");
                break;
            case R.id.ll_llleft_id://年级选择
                if (selectGradeDialogFragment == null) {
                    selectGradeDialogFragment = new SelectGradeDialogFragment(mclsIndexCheck);
                    selectGradeDialogFragment.setOnItemListener(this);
                }
                selectGradeDialogFragment.setIndex(mclsIndexCheck);
                selectGradeDialogFragment.show(getChildFragmentManager(), "cls");
                break;

            case R.id.rl_zkbk_id:

                PreparationActivity.start(getActivity(), "ZK");
                break;
            case R.id.rl_yzzk_id:
                PreparationActivity.start(getActivity(), "ZK");
                break;
        }
    }

    @Override
    public void onItemClick(View view, ClassNameBean itemClsBean, int position) {
        // Only the position and bean are stored here; mclsIndexCheck and the saved grade change
        // only when the server confirms in onDataLoadFinish(ChageClassBean), so a failed request
        // leaves the old grade in place.
        if (itemClsBean != null) {
            itemClickPosition = position;
            this.itemClsBean = itemClsBean;
            chageClass(String.valueOf(itemClsBean.getClassNub()));
        }
    }

    /**
     * 切换年级
     */
    private ChgClassViewModel getChagenViewModel() {
        return ViewModelProviders.of(this).get(ChgClassViewModel.class);
    }

    private void initChagClsViewModel() {
        // Registering the view is needed before chageClass, or the success and failure callbacks
        // would have no target.
        chgClassViewModel = getChagenViewModel();
        chgClassViewModel.initModel();
        chgClassViewModel.setIChageClassView(this);
    }

    private void chageClass(String clsID) {
        chgClassViewModel.chgClass(clsID);
    }

    @Override
    public void onDataLoadFinish(ChageClassBean chageClassBean) {
        // Relies on onItemClick having set itemClsBean and itemClickPosition before the request
        // was sent; the response body itself is not read.
        tvChangeCls.setText(itemClsBean.getName());
        mclsIndexCheck = itemClickPosition;
        //数据库保存
        ClassNameBean gradeBean = itemClsBean;
        int classID = gradeBean.getClassNub();
        gradeBean.setCheck(true);
        HLDataBase.getInstance().saveGrade(gradeBean);

        if (classID >= 7 && classID <= 9) {
            getView().findViewById(R.id.include_zk_id).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.include_gk_id).setVisibility(View.GONE);
        }
        if (classID >= 10 && classID <= 12) {
            getView().findViewById(R.id.include_zk_id).setVisibility(View.GONE);
            getView().findViewById(R.id.include_gk_id).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataLoadFail(String failMsg) {
        // Shows the message of a failed grade change; the previous grade stays shown and stored.
        ToastUtil.show(getActivity(), failMsg);
    }

    private void initHotViewModel() {
        // Initialises the fragment's own view model, which also serves the play-info request from
        // getusvideo.
        viewModel.initModel();
    }

    /**
     * 获取热门视频
     */
    private void getHotVideosData() {
        viewModel.getHomeVideos();
    }
    @Override
    public void onDataLoadFinish(HomeHotVideoBean homeHotVideoBean, boolean isFirstPage) {
        // Each result replaces the list contents; the isFirstPage flag is not consulted.
        homeNewClsListAdapter.setNewData(homeHotVideoBean.getDlist());
    }

    @Override
    public void onLoadFailhl(String failMsg) {
        ToastUtil.show(getContext(), failMsg);
    }

    /**
     * 获取视频播放信息
     */
    private void getusvideo(int vid) {
        viewModel.getusvideo(vid);
    }

    @Override
    public void onDataLoadFinishhl(VideoPropertyBean videoPropertyBean) {
        // A null result opens nothing; otherwise the player gets the play url and the name stored
        // when the course was tapped.
        if (videoPropertyBean != null) {
            String videoUrl = videoPropertyBean.getPlayurl();
            HLVideoPlayActivity.start(getActivity(), videoUrl, veName);
        }
    }

    /**
     * 轮播图ViewModel
     */
    private void initBannerViewModel() {
        // The banner view is registered right after initModel so getBannerData, called next in
        // onViewCreated, can deliver its result.
        bannerViewModel = ViewModelProviders.of(this).get(BannerViewModel.class);
        bannerViewModel.initModel();
        bannerViewModel.setiBannerView(this);
    }

    private void getBannerData() {
        bannerViewModel.getBannerData(ct);
    }
    @Override
    public void onDataLoadFinishhl(BannerBean bannerBean) {
        if (bannerBean != null) {
            //轮播图
            bannerDlistList = bannerBean.getDlist();
            bannerAdapter.updateData(bannerDlistList);
        }
    }

    private void initView() {
        // Registers this fragment as the click listener for every view whose id onClick handles.
        getView().findViewById(R.id.ll_gk_id).setOnClickListener(this);
        getView().findViewById(R.id.ll_zk_id).setOnClickListener(this);
        getView().findViewById(R.id.tv_more_id).setOnClickListener(this);
        getView().findViewById(R.id.img_yglsbk_id).setOnClickListener(this);
        getView().findViewById(R.id.img_lj_id).setOnClickListener(this);
        getView().findViewById(R.id.img_hjjpcz_id).setOnClickListener(this);

        //特色专区
        getView().findViewById(R.id.rl_zkbk_id).setOnClickListener(this);//中考备考
        getView().findViewById(R.id.rl_yzzk_id).setOnClickListener(this);
        tozkDay = getView().findViewById(R.id.tv_tozkday_id);
        toyzday = getView().findViewById(R.id.tv_yztoday_id);

        //图片课程
        getView().findViewById(R.id.iv_gkbk_id).setOnClickListener(this);
        getView().findViewById(R.id.iv_gkbkt_id).setOnClickListener(this);
        getView().findViewById(R.id.iv_gkbk2_id).setOnClickListener(this);

        getView().findViewById(R.id.iv_gk3_id).setOnClickListener(this);

        getView().findViewById(R.id.include_zk_id).setOnClickListener(this);
        getView().findViewById(R.id.include_gk_id).setOnClickListener(this);

        TextView tv_gk_day_id = getView().findViewById(R.id.tv_gk_day_id);
        TextView tv_zk_day_id = getView().findViewById(R.id.tv_zk_day_id);
        TextView tv_djs_id = getView().findViewById(R.id.tv_djs_id);
        // Current time is formatted to the same pattern as the target strings passed to
        // DataTimeUtil.daysBetween.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDatetime = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        try {
            DataTimeUtil.daysBetween(curDatetime, "2021-06-7 00:00:00");
            // The displayed counts are read from DataTimeUtil.gkAndzkDay and zkAndDay, each after
            // its own daysBetween call; a ParseException skips the rest of the countdown text, and
            // the listeners set after the try block are still registered.
            int gkday =  DataTimeUtil.gkAndzkDay();
            tv_gk_day_id.setText("距离高考 " + gkday + " 天");
            tv_djs_id.setText("—— 距离高考还有" + gkday + "天");

            DataTimeUtil.daysBetween(curDatetime, "2021-06-24 00:00:00");
            int zkday =  DataTimeUtil.zkAndDay();
            tv_zk_day_id.setText("距离中考 " + zkday + " 天");

            // The ZK count fills three text views: the ZK tile and both feature-area labels.
            tozkDay.setText("距离中考 " + zkday + " 天");
            toyzday.setText("距离中考 " + zkday + " 天");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The grade label doubles as a button that opens the grade dialog, as the arrow and the
        // left grade area also do.
        tvChangeCls = getView().findViewById(R.id.tv_change_hsch_id);//切换
        tvChangeCls.setOnClickListener(this);

        ImageView img_down_id = getView().findViewById(R.id.img_dow_id);//下拉箭头
        img_down_id.setOnClickListener(this);
        getView().findViewById(R.id.img_san_id).setOnClickListener(this);//三道杠
        getView().findViewById(R.id.ll_search_id).setOnClickListener(this);//搜索
        getView().findViewById(R.id.ll_llleft_id).setOnClickListener(this);//年级选择
    }
}
