/*
 * Shows a tabbed screen of subject pages for one exam type, "ZK" or "GK", taken from the launch
 * intent. onCreate reads the type, sets the title and wires a TabLayout to a ViewPager backed by
 * an initially empty PreparationViewPageAdapter. It then asks the VideoViewModel for the subject
 * list. When the list arrives through onDataLoadFinish, one SubjectPreparFragment is built per
 * entry and handed to the adapter together with the titles, and that is what makes tabs and pages
 * appear. The type string is passed to every fragment so each page loads the matching hot-video
 * list.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityPreparationLayoutBinding;
import com.branemex.hanlinquestionlibrary.video.IVideoView;
import com.branemex.hanlinquestionlibrary.video.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreparationActivity extends MvvmBaseActivity<ActivityPreparationLayoutBinding, VideoViewModel>
implements IVideoView, View.OnClickListener {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private PreparationViewPageAdapter preparationViewPageAdapter;
    /**
     * Replaced by the loaded subject list; tab titles are read from it by index.
     */
    private List<VideoSortBean.DlistBean> videoSortBeanList = new ArrayList<>();

    /**
     * Pages in the same order as videoSortBeanList, so page i belongs to subject entry i; the
     * adapter is given this same list reference.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The "ZK" default is overwritten by the intent extra in getIntentData, so the value passed to
     * start() decides.
     */
    private String type = "ZK";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // Order matters: initView reads type, so getIntentData comes first, and initTabLayout
        // creates the adapter before the data request whose callback fills it.
        getIntentData();
        initView();
        initTabLayout();
        initViewModel();
        geSubjectType();
    }

    /**
     * Only "ZK" and "GK" get a title here and a loading branch in each page.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, PreparationActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        type = getIntent().getStringExtra("type");
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        if (type.equals("ZK")) {
            viewDataBinding.tvTitleId.setText("中考备考");
        } else if (type.equals("GK")) {
            viewDataBinding.tvTitleId.setText("高考备考");
        }
    }

    private void initTabLayout() {
        mTabLayout = viewDataBinding.tblTypeId;
        mViewPager = viewDataBinding.vpPreapartionId;
        // The behavior flag lets only the visible page reach RESUMED, while neighbouring pages
        // stay at STARTED.
        preparationViewPageAdapter = new PreparationViewPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Linking tabs to the pager before the adapter is set means TabLayout follows the pager's
        // adapter and rebuilds its tabs from getPageTitle whenever the data set changes.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(preparationViewPageAdapter);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected VideoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(VideoViewModel.class);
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
        return R.layout.activity_preparation_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initViewModel() {
        // Runs before geSubjectType in onCreate, so initModel always comes ahead of the subject
        // request.
        viewModel.initModel();
    }

    private void geSubjectType() {
        viewModel.getVideoSortData();
    }

    @Override
    public void onDataLoadFinish(VideoSortBean videoSortBean) {
        // A null result changes nothing and the tabs stay empty.
        if (videoSortBean != null) {
            videoSortBeanList = videoSortBean.getDlist();
            for (int i = 0; i < videoSortBeanList.size(); i++) {
                VideoSortBean.DlistBean dlistBean = videoSortBeanList.get(i);
                // The index becomes a string position, for example "0" for the first subject,
                // which the fragment appends to its tag.
                SubjectPreparFragment subjectFragment = SubjectPreparFragment.newInstane("" + i, dlistBean, type);
                fragmentList.add(subjectFragment);
            }
            // Titles are set before fragments, because each setter notifies. The page count only
            // becomes non-zero on the second call, so every page already has a title when tabs are
            // built.
            preparationViewPageAdapter.setPageTitleData(videoSortBeanList);
            preparationViewPageAdapter.setFragmentData(fragmentList);
        }
    }

    @Override
    public void showFailure(String error) {
        // The error is shown as a toast and the tabs keep whatever they had.
        ToastUtil.show(getApplicationContext(), error);
    }
}
