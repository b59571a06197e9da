/*
 * Shows a paged list of compositions, filtered by the grade or class from the launching intent and
 * by a type chosen in a dialog. Start-up runs in a fixed order: read the extras, set up the views
 * and the refresh list, initialise the view model, then request the type list. When the types
 * arrive, the first one becomes ytype and page one is requested. After that, load-more fetches
 * later pages, a pull reloads page one, and picking a type reloads with the new ytype. Replies
 * come back through the CompsListView callbacks, which fill the adapter and the header texts.
 */
package com.branemex.hanlinquestionlibrary.composition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CompsDataBean;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;
import com.branemex.hanlinquestionlibrary.composition.viewmodel.CompsViewModel;
import com.branemex.hanlinquestionlibrary.databinding.ActivityCpslistLayoutBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CpositionListActivity extends MvvmBaseActivity<ActivityCpslistLayoutBinding, CompsViewModel> implements CompsListView,
        View.OnClickListener,CpsTypeDialogFragment.OnItemListener {
    private CompsAdapter compsAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Type filter sent with each list request; it is "1" until the type reply or the dialog
     * replaces it.
     */
    private String ytype = "1";
    /**
     * Filled from the extras that start puts on the intent; the menu screen passes one of these
     * two as an empty string.
     */
    private String mclass = "";
    private String grade = "";
    /**
     * The page last requested. Load-more advances it before asking and rolls it back on failure,
     * and a refresh resets it to 1.
     */
    private int page = 1;
    private int mclsIndexCheck=0;//标记类型选择的选中位置
    /**
     * The type dialog receives this same list instance. It is only ever refilled in place and
     * never reassigned.
     */
    private  List<CompsntypeBean.DlistBean> listDlist=new ArrayList<>();
    private CpsTypeDialogFragment cpsTypeDialogFragment;
    @Override
    protected void onRetryBtnClick() {
        // A tap on the failure asks for the type list again.
        showLoading();
        getcompsntype();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpslist_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected CompsViewModel getViewModel() {
        // ViewModelProviders ties the view model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this).get(CompsViewModel.class);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // getIntentData must come first so that grade and mclass hold the launch filters before
        // any request. initRVView and initViewModel must both come before getcompsntype, so the
        // loading state and the model are ready when the request goes out and the reply comes
        // back.
        getIntentData();
        initView();
        initRVView();
        initViewModel();
        getcompsntype();
    }

    /**
     * 启动Activity
     */
    public static void start(Context context, String grade, String mclass) {
        Intent intent = new Intent();
        intent.putExtra("grade", grade);
        intent.putExtra("mclass", mclass);
        intent.setClass(context, CpositionListActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        grade = intent.getStringExtra("grade");
        mclass = intent.getStringExtra("mclass");
    }

    private void initView() {
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.llLlRightId.setOnClickListener(this);

    }

    private void initRVView() {
        smartRefreshLayout = viewDataBinding.refreshLayoutId;
        RecyclerView recyclerView = viewDataBinding.rvComplistId;
        compsAdapter = new CompsAdapter(this);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager((layoutManager));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(compsAdapter);
        compsAdapter.setOnItemClickListener(new CompsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String idStr = String.valueOf(compsAdapter.getItemData(position).getId());

                CpsDetailsActivity.start(CpositionListActivity.this,idStr);
            }
        });

        // header
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // 允许加载更多
        smartRefreshLayout.setEnableLoadMore(true);
        // footer
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // 设置下拉刷新监听器
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });

        // 设置加载更多监听器
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onMyLoadMore());
        // The loading, empty and failure states cover the refresh layout. Loading stays until the
        // first list reply or a failure replaces it.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.img_back_id:
                finish();
                break;
            case R.id.ll_llRight_id:
                // The dialog is built once, on the list that the type reply fills. Later clicks
                // only update its selected index.
                if(cpsTypeDialogFragment==null){
                    cpsTypeDialogFragment = new CpsTypeDialogFragment(mclsIndexCheck,
                            listDlist);
                    cpsTypeDialogFragment.setOnItemListener(this);
                }
                cpsTypeDialogFragment.setIndex(mclsIndexCheck);
                cpsTypeDialogFragment
                        .show(getSupportFragmentManager(), "type");
                break;
        }
    }
    private void initViewModel() {
        viewModel.initModel();
    }

    public void getcompsnlist() {
        viewModel.getcompsnlist(ytype, mclass, grade, page);
    }

    /**
     * 页面下拉刷新事件
     */
    private void onMyRefresh() {
        page = 1;
        // page is reset first, so a later load-more continues from page 2.
        viewModel.tryToRefresh(ytype, mclass, grade, page);

    }

    /**
     * 页面上拉加载更多事件
     */
    private void onMyLoadMore() {
        // Example: after pages 1 and 2 have loaded, page becomes 3 here; if that request fails,
        // onLoadMoreFailure sets it back to 2.
        page++;
        viewModel.loadMore( ytype, mclass, grade, page);
    }


    @Override
    public void onDataLoadFinish(CompsDataBean returnObject, boolean first) {
        if (first) {
            // A first page replaces the adapter contents and ends the pull-refresh animation;
            // later pages append and end the load-more animation.
            compsAdapter.setNewData(returnObject.getPlist());
            showContent();
            smartRefreshLayout.finishRefresh(true);

        } else {
            compsAdapter.addData(returnObject.getPlist());
            showContent();
            smartRefreshLayout.finishLoadMore(true);
        }
        // The header texts are refreshed from every page reply, not only from the first.
        setViewData(returnObject);

    }

    private void setViewData(CompsDataBean returnObject) {
        // A reply shows the header block, puts the header name in three text views, and sets the
        // total between a fixed prefix and suffix.
        if(returnObject!=null){
            viewDataBinding.clCpslistId.setVisibility(View.VISIBLE);
            viewDataBinding.tvLeveNameId.setText(returnObject.getHeadername());
            viewDataBinding.tvLetitleId.setText(returnObject.getHeadername());
            viewDataBinding.tvTwoTitleId.setText(returnObject.getHeadername());
            viewDataBinding.tvTotalId.setText("共"+returnObject.getTotal()+"篇");
        }else{
            viewDataBinding.tvLeveNameId.setText("");
            viewDataBinding.tvLetitleId.setText("");
            viewDataBinding.tvTwoTitleId.setText("");
            viewDataBinding.tvTotalId.setText("");
        }

    }


    @Override
    public void onLoadMoreFailure(String msg) {
        // The page was advanced before the request; the next load-more asks for it again.
        page--;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Also hides the header block, which setViewData shows again when the next data arrives.
        viewDataBinding.clCpslistId.setVisibility(View.GONE);
    }
    private void getcompsntype() {
        viewModel.getcompsntype();
    }
    @Override
    public void onDataLoadFinishhl(CompsntypeBean returnObject) {
        // A null reply leads to the empty state. With an empty dlist, no type is picked and no
        // list request is made.
        if( returnObject!=null){
            // Filled in place, so a type dialog opened before the reply shows the types too.
            listDlist.clear();
            if (null!=returnObject.getDlist()) listDlist.addAll(returnObject.getDlist());
            if( listDlist!=null&&listDlist.size()>0){
                // Example: if the first item has id 5, ytype becomes "5", the dialog selection
                // goes back to index 0, and the list is requested with that type.
                ytype=listDlist.get(0).getId()+"";
                mclsIndexCheck=0;
                viewDataBinding.tvChangeTypeId.setText(listDlist.get(0).getName());
                getcompsnlist();
            }

        }else{
            showEmpty();
        }

    }

    @Override
    public void onLoadFailhl(String msg) {
        // The loading state gives way to the failure, which a tap retries.
        ToastUtil.show(this, msg);
        showFailure(msg);
    }

    @Override
    public void onItemClick(View v, CompsntypeBean.DlistBean bean, int checkIndex) {
        // The index is kept so the dialog marks this type the next time it opens. The list then
        // restarts from page 1 with the new ytype, while grade and mclass stay as they were at
        // launch.
        mclsIndexCheck=checkIndex;
        ytype=bean.getId()+"";
        viewDataBinding.tvChangeTypeId.setText(bean.getName());
        onMyRefresh();
    }
}
