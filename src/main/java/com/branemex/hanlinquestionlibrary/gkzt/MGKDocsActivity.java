/*
 * Screen with a tab bar and a pager of document lists, one page for each document type. onCreate
 * sets up views and tabs and starts the subject request; the first subject's sid is stored and
 * shown, then the document types are requested. The type result builds one GKDocsFragment per type
 * and hands titles and pages to the pager adapter. sid is the state the pages share: they read it
 * through getSid at every load, and picking a subject in the dialog changes it and refreshes each
 * page that has a view.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMgkDocsLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.viewmodel.DocTypeViewModel;
import com.branemex.hanlinquestionlibrary.video.IVideoView;
import com.branemex.hanlinquestionlibrary.video.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class MGKDocsActivity extends MvvmBaseActivity<ActivityMgkDocsLayoutBinding,VideoViewModel> implements   IDocTypeView, IVideoView, View.OnClickListener, GKDialogFragment.OnItemListener {

    private TabLayout  mTabLayout;
    private ViewPager mViewPager;
    private GKDocsViewPageAdapter gkdocsViewPageAdapter;
    /**
     * Subjects from the sort request; the subject dialog is built with this same list object.
     */
    private List<VideoSortBean.DlistBean> videoSortBeanList=new ArrayList<>();
    private List<Fragment>fragmentList=new ArrayList<>();
    private List<DocTypeBean.DlistBean>DocTypeBeanList=new ArrayList<>();

    /**
     * Index of the chosen subject in videoSortBeanList, -1 until subjects load; the dialog
     * highlights this index.
     */
    private int mclsIndexCheck=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        initTabLayout();
        initViewModel();
        geSubjectType();
        initDocTypeViewModel();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mgk_docs_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected VideoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }
    public static void start(Context context) {
        Intent intent=new Intent();
        intent.setClass(context,MGKDocsActivity.class);
        context.startActivity(intent);
    }


    private void initView(){
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.tvTitleId.setText("高考真题精选");

        viewDataBinding.llLlrightId.setOnClickListener(this);
        viewDataBinding.llSearchId.setOnClickListener(this);
    }

    private void initTabLayout() {

        mTabLayout=viewDataBinding.tblGkdocId;
        mViewPager=viewDataBinding.vpGkdocId;
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // created pages stay started.
        gkdocsViewPageAdapter=new GKDocsViewPageAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // setupWithViewPager also follows later adapter changes, so the tabs fill from
        // getPageTitle once the adapter below gets its data.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(gkdocsViewPageAdapter);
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back_id:
                finish();
                break;
            case R.id.ll_llright_id:

                // The dialog is created once and reused; setIndex before each show moves its
                // highlight to the current subject.
                if (gkDialogFragment == null) {
                    gkDialogFragment = new GKDialogFragment(mclsIndexCheck, videoSortBeanList);
                    gkDialogFragment.setOnItemListener(this);

                }
                gkDialogFragment.setIndex(mclsIndexCheck);
                gkDialogFragment.show(getSupportFragmentManager(), "cls");
                break;
            case R.id.ll_search_id:

                // Search only shows a toast.
                ToastUtil.show(getApplicationContext(),"敬请期待...");

                break;

        }

    }

    private void initViewModel(){
        viewModel.initModel();

    }


    private void geSubjectType(){
        viewModel.getVideoSortData();
    }

    //高考真题分类数据回调
    @Override
    public void onDataLoadFinish(VideoSortBean videoSortBean) {
        if (videoSortBean!=null){
            // Filled in place: the subject dialog keeps this same list object.
            videoSortBeanList.clear();
            if (null!=videoSortBean.getDlist()) videoSortBeanList.addAll(videoSortBean.getDlist());
            if (videoSortBeanList.size()>0){
                // sid is kept as a string; an empty subject list leaves it empty and no document
                // types are requested.
                sid=videoSortBeanList.get(0).getSid()+"";
                mclsIndexCheck=0;
                viewDataBinding.tvXuekeId.setText(videoSortBeanList.get(0).getSubname());
                // Types are requested only after a subject exists, so every page that loads has a
                // sid to read.
                getDocType();
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.show(this,msg);
    }

    //分类数据选择回调
    @Override
    public void onItemClick(View view, VideoSortBean.DlistBean listBean, int position) {

        // The new sid must be stored before the refresh, because the page reads it through getSid.
        mclsIndexCheck = position;
        sid=listBean.getSid()+"";

      viewDataBinding.tvXuekeId.setText(listBean.getSubname());

        // Every page with a view reloads; a page without one loads the new sid when it is shown.
        // The manager's pages are the ones shown, also those it restored after a turn.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof GKDocsFragment && page.getView() != null) ((GKDocsFragment) page).startAuToRefresh();
        }

    }
    /**
     * Read by every page before each request; it is empty until the subject list arrives.
     */
    public  String getSid(){
        return sid;
    }


    private GKDialogFragment gkDialogFragment;
    private DocTypeViewModel docTypeViewModel;
    private void initDocTypeViewModel(){
        docTypeViewModel = ViewModelProviders.of(this).get(DocTypeViewModel.class);
        docTypeViewModel.initModel();
        docTypeViewModel.setIDocTypeView(this);

    }
    String sid="";

    private void getDocType()
    {

        docTypeViewModel.getdoctype();

    }
    @Override
    public void onDataLoadFinish(DocTypeBean docTypeBean) {
        if(docTypeBean!=null)
        {
            // The list from the result replaces the field and must not be null, since the loop
            // reads its size.
            DocTypeBeanList=docTypeBean.getDlist();



            for(int i=0;i<DocTypeBeanList.size();i++)
            {
                DocTypeBean.DlistBean ddlistBean = DocTypeBeanList.get(i);

                // The index as a string becomes the page's position argument; each page gets its
                // own type bean.
                fragmentList.add(GKDocsFragment.newInstane(i+"",ddlistBean,sid));

               }

            // Titles are set before fragments, so the pager has a title for every page when the
            // page count grows.
            gkdocsViewPageAdapter.setPageTitleData(DocTypeBeanList);
            gkdocsViewPageAdapter.setFragmentData(fragmentList);
        }
    }

}
