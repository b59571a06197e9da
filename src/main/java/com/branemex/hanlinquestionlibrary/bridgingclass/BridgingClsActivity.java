/*
 * Screen that loads the list of video categories and shows one tab and one BridClsFragment page
 * for each category. onCreate styles the system bars, binds the back button, wires the TabLayout
 * to the ViewPager with an empty adapter, prepares the view model, and then requests the
 * categories. When onDataLoadFinish delivers them, it builds a fragment for each category and
 * passes the titles and fragments to the adapter, which fills in the tabs.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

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
import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.viewmodel.JoincSubzViewModel;
import com.branemex.hanlinquestionlibrary.databinding.ActivityBrdgingLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class BridgingClsActivity extends MvvmBaseActivity<ActivityBrdgingLayoutBinding, JoincSubzViewModel> implements IJoincSubzView, View.OnClickListener {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<JoincSubzBean.DlistBean> videoSortBeanList = new ArrayList<>();
    private BridClsViewPageAdapter bridClsViewPageAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_brdging_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // initTabLayout must run before the data request, because onDataLoadFinish uses the
        // adapter it creates. initViewModel must also run before getJoincSubzData.
        initView();
        initTabLayout();
        initViewModel();
        getJoincSubzData();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BridgingClsActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
    }

    private void initTabLayout() {
        mTabLayout = viewDataBinding.tblXjclsId;
        mViewPager = viewDataBinding.vpXjvpgId;
        // With this behavior, only the visible page reaches the resumed state, and the other pages
        // stop at started.
        bridClsViewPageAdapter = new BridClsViewPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // TabLayout follows the pager's adapter and its data changes, so the tabs are rebuilt from
        // getPageTitle when the adapter is set and after each notify.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(bridClsViewPageAdapter);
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
    protected JoincSubzViewModel getViewModel() {
        return ViewModelProviders.of(this).get(JoincSubzViewModel.class);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back_id) {
            finish();
        }
    }

    private void initViewModel() {
        viewModel.initModel();
    }

    private void getJoincSubzData() {
        viewModel.getJoincSubzData();
    }

    @Override
    public void onDataLoadFinish(JoincSubzBean subzBean) {
        // A null result is ignored, and the tabs stay empty. Each fragment gets its index as a
        // string: three categories give "0", "1" and "2".
        if (null != subzBean) {
            videoSortBeanList = subzBean.getDlist();
            for (int i = 0; i < videoSortBeanList.size(); i++) {
                JoincSubzBean.DlistBean videoSortBean = videoSortBeanList.get(i);
                BridClsFragment bridClsFragment = BridClsFragment.newInstane(i + "",videoSortBean);
                fragmentList.add(bridClsFragment);
            }
            // Titles are set before fragments. The first notify then sees no fragments, and by the
            // time the fragments arrive, getPageTitle can find a title for every index.
            bridClsViewPageAdapter.setPageTitleData(videoSortBeanList);
            bridClsViewPageAdapter.setFragmentData(fragmentList);
        }
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.show(this, message);
    }


}
