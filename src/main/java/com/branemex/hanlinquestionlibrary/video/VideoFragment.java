/*
 * Shows the video tab: a grade label that opens a grade picker, and a TabLayout bound to a
 * ViewPager with one MyVideoItemFragment per video category returned by VideoViewModel.
 * onViewCreated builds the views and an empty pager adapter, onActivityCreated asks the view model
 * for the categories, and onDataLoadFinish turns the result into tab titles and page fragments.
 * When the grade changes, reset() tears the pager down and initTabLayout() builds a new one. The
 * grade can change through the picker's result or through a check flag found in HLDataBase on
 * resume. The isFirst flag separates the first load from these later rebuilds.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.FragmentVideoLayoutBinding;
import com.branemex.hanlinquestionlibrary.switchgrade.SwitchgradeActivity;
import com.branemex.hanlinquestionlibrary.video.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends MvvmLazyFragment<FragmentVideoLayoutBinding, VideoViewModel> implements IVideoView, View.OnClickListener {

    private View mView;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private SubjectAdapter subjectAdapter;
    private RecyclerView recyclerView;
    private FrameLayout frameLayout;
    private List<VideoSortBean.DlistBean> videoSortBeanList = new ArrayList<>();
    private VideoViewPageAdapter videoViewPageAdapter;
    /**
     * Set by the tab listener on each selection; in this class it is only written and logged.
     */
    private int tabSelectedIndex = 0;
    /**
     * True until onActivityCreated has sent the first category request; onFragmentResume and
     * onDataLoadFinish use it to tell the first load from later ones.
     */
    private boolean isFirst = true;
    private TextView switchgradeTextView;
    /**
     * Page fragments handed to the pager adapter; onDataLoadFinish appends one per category and
     * setSelect reads from it by index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean isWitchGragd = false;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getIndexFragemtn() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the status bar into the video_top_view view and keeps the navigation bar black.
        ImmersionBar.with(this)
                .statusBarView(R.id.video_top_view)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        // Both steps read viewDataBinding, so they run once the view exists; the pager starts with
        // no pages and is filled by onDataLoadFinish.
        initViewVideo();
        initTabLayout();
    }

    private void initViewVideo() {
        switchgradeTextView = viewDataBinding.tvLeftId;
        frameLayout = viewDataBinding.videoContainerId;
        viewDataBinding.tvLeftId.setOnClickListener(this);
        setGradeData();
        // The model is set up here, and the first getVideoSortData request follows in
        // onActivityCreated, which runs after onViewCreated.
        viewModel.initModel();

    }

    private void setGradeData() {
        ClassNameBean classNameBean = HLDataBase.getInstance().getGrade();
        String gradeName = classNameBean.getName();
        // A missing or empty stored grade name falls back to the fixed switch-grade prompt.
        if (gradeName == null || gradeName.equals("")) {
            switchgradeTextView.setText("切换年级");
        } else {
            switchgradeTextView.setText(gradeName);
        }
    }


    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        ClassNameBean classNameBeanBean = HLDataBase.getInstance().getGrade();

        // Nothing happens before the first request. After it, a set check flag means the grade was
        // changed elsewhere, so the label and categories are reloaded. The flag is then cleared
        // and saved, so the reload runs once per change.
        if (isFirst) {

        } else {
            if (classNameBeanBean.isCheck()) {
                setGradeData();
                getVideoType();
                classNameBeanBean.setCheck(false);
                HLDataBase.getInstance().saveGrade(classNameBeanBean);
            }


        }

    }

    @Override
    protected VideoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sends the first category request and then clears isFirst, so results handled after this
        // point go through the rebuild path in onDataLoadFinish.
        getVideoType();
        isFirst = false;
    }

    private void initTabLayout() {
        mTabLayout = viewDataBinding.tlHomeTab;
        mViewPager = viewDataBinding.vpVideoPager;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the RESUMED
        // state; the other pages stay STARTED.
        videoViewPageAdapter = new VideoViewPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        videoViewPageAdapter.setPageTitleData(videoSortBeanList);
        // Called before setAdapter; TabLayout listens for adapter changes on the pager, so the
        // adapter set on the next line still fills the tabs from its page titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(videoViewPageAdapter);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelectedIndex = tab.getPosition();
                Log.e("tabSelectedIndex", " tabSelectedIndex == " + tabSelectedIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    private void getVideoType() {
        viewModel.getVideoSortData();

    }

    private void setSelect(int i) {
        subjectAdapter.setSelect(i);
        Fragment mCommonFragment = fragmentList.get(i);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.video_container_id, mCommonFragment)
                .show(mCommonFragment).commit();
    }




    @Override
    public void onDataLoadFinish(VideoSortBean bean) {
        // A null result leaves the current pages alone. Once isFirst is false, the old pager is
        // torn down and a new empty one is built first. This must happen before the adapter calls
        // below, because reset() leaves videoViewPageAdapter null.
        if (bean != null) {

            if (isFirst) {

            } else {
                reset();
                initTabLayout();
            }
            videoSortBeanList = bean.getDlist();
            for (int i = 0; i < videoSortBeanList.size(); i ++) {
                VideoSortBean.DlistBean dlistBean = videoSortBeanList.get(i);
                // Each page gets its category index as a string plus the category bean; for
                // example, three categories produce pages "0", "1" and "2".
                Fragment videoItemFragment = MyVideoItemFragment.Companion.newInstance(i + "", dlistBean);
                fragmentList.add(videoItemFragment);
            }
            videoViewPageAdapter.setPageTitleData(videoSortBeanList);
            videoViewPageAdapter.setFragmentData(fragmentList);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left_id) {
            //切换年级的点击事件
            Intent intent = new Intent();
            intent.setClass(getActivity(), SwitchgradeActivity.class);
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(intent, 1);//打开可接受返回值的activity
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the picker is handled. The returned name becomes the label, and
        // the pager is rebuilt with no pages; this method sends no category request itself.
        if (requestCode == 1 && resultCode == 2) {//切换年级页面返回的结果
            String result = data.getStringExtra("result");
            switchgradeTextView.setText(result);
            reset();
            initTabLayout();
        }
    }

    /**
     * Destroys the adapter's page fragments and clears its data. Then it removes the tabs with
     * their listeners and drops the tab, pager and adapter references. initTabLayout() must run
     * after this before anything touches videoViewPageAdapter again.
     */
    private void reset() {
        if (videoViewPageAdapter != null) {
            videoViewPageAdapter.onDestroyAllFragment();
            videoViewPageAdapter.clearData();
        }
        if (mTabLayout != null) {
            mTabLayout.removeAllTabs();
            // This also removes the listener that setupWithViewPager added; initTabLayout
            // registers both again on the new pager.
            mTabLayout.clearOnTabSelectedListeners();
        }
        mTabLayout = null;
        mViewPager = null;
        videoViewPageAdapter = null;
        videoSortBeanList.clear();
    }

}
