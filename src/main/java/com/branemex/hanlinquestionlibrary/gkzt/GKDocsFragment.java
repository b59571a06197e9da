/*
 * Shows one document type's list as a paged, pull-to-refresh list inside the pager of
 * MGKDocsActivity. The arguments give the page position and the type, and onCreate fixes the type
 * id as ytype. lazyInit creates the fragment's own view model, registers this fragment as its view
 * and asks for page 1. Refresh and load-more set the page number p and read sid again from the
 * host activity before each request. Results come back through the IGKDocsListView callbacks,
 * which fill the adapter and close the matching header or footer state.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.LazyFragment;
import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;
import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;
import com.branemex.hanlinquestionlibrary.gkzt.viewmodel.GKDocsListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GKDocsFragment extends LazyFragment implements IGKDocsListView, View.OnClickListener {

    private View mView;
    private RecyclerView rvDocs;
    private SmartRefreshLayout smartRefreshLayout;
    private GKDocsListAdapter gkDocsListAdapter;
    /**
     * onCreate appends the page position to this name and passes the result to setTAG, so each
     * page gets its own tag.
     */
    private String TAG = getClass().getSimpleName();
    private TextView emptyView;
    private String position = "-1";
    private DocTypeBean.DlistBean docTypeBean;
    private int ytype = -1;
    private String sid = "";
    /**
     * Page number of the last request: 1 on first load and on refresh, raised by load-more,
     * lowered again when load-more fails.
     */
    private int p = 1;

    /**
     * Values go into the arguments Bundle rather than fields, so a fragment the manager rebuilds
     * after a restore still has its position and type.
     */
    public static GKDocsFragment newInstane(String position, DocTypeBean.DlistBean bean, String sid) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("sid", sid);
        bundle.putParcelable("docTypeBean", bean);
        GKDocsFragment gkDocsFragment = new GKDocsFragment();
        gkDocsFragment.setArguments(bundle);
        return gkDocsFragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a docTypeBean; a fragment built without newInstane fails at
        // getId below.
        Bundle bundle = getArguments();
        position = bundle.getString("position");
        docTypeBean = bundle.getParcelable("docTypeBean");
        ytype = docTypeBean.getId();
        Log.e(TAG, "ytype === " + ytype);
        setTAG(TAG + position);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pager can ask for a view again on the same fragment; reusing the inflated tree keeps
        // the rows already loaded and runs initRecyclerView only once.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_gkdocs_layout, container, false);
            rvDocs = mView.findViewById(R.id.rv_doclist_id);
            smartRefreshLayout = mView.findViewById(R.id.refreshLayout_id);
            emptyView = mView.findViewById(R.id.tv_empty_id);
            initRecyclerView();
        }
        return mView;

    }

    private void initRecyclerView() {

        // The adapter, header and footer get the application context; the divider uses the
        // activity.
        gkDocsListAdapter = new GKDocsListAdapter(getActivity().getApplicationContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDocs.setLayoutManager(linearLayoutManager);
        rvDocs.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvDocs.setAdapter(gkDocsListAdapter);
        gkDocsListAdapter.setOnItemClickListener(new GKDocsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the row's holder; only the document id is passed on to
                // the detail screen.
                int id = gkDocsListAdapter.getItemData(position).getId();
                DocDetailsActivity.start(getActivity(), id);
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity().getApplicationContext()));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity().getApplicationContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onMyLoadMore();
        });
    }

    /**
     * The activity calls this when the subject changes. autoRefresh fires the refresh listener,
     * which reloads page 1 with the new sid. The view must already be created. A page that has
     * not loaded yet is left alone: lazyInit reads the new sid when it is shown.
     */
    public void startAuToRefresh() {
        if (gkDocsListViewModel != null) smartRefreshLayout.autoRefresh();

    }

    @Override
    public void lazyInit() {

        // The view model has to exist before getData uses it, and startAuToRefresh treats a
        // non-null view model as the sign that this page has loaded.
        getViewModel();
        getData();
    }

    @Override
    public void onClick(View view) {
        view.getId();

    }

    private void getViewModel() {
        // Scoped to this fragment, so every pager page has its own view model and its own
        // requests.
        gkDocsListViewModel = ViewModelProviders.of(this).get(GKDocsListViewModel.class);

        gkDocsListViewModel.setIgkDocsListView(this);
        gkDocsListViewModel.initModel();

    }

    private GKDocsListViewModel gkDocsListViewModel;

    private void getData() {
        // The host must be MGKDocsActivity, or this cast throws ClassCastException.
        sid = ((MGKDocsActivity) getActivity()).getSid();
        gkDocsListViewModel.getdoclist(sid, ytype, p);
    }

    private void onMyRefresh() {
        // A refresh always restarts at page 1, so its result replaces the list rather than
        // extending it.
        p = 1;
        sid = ((MGKDocsActivity) getActivity()).getSid();
        gkDocsListViewModel.tryToRefresh(sid, ytype, p);
    }

    private void onMyLoadMore() {
        // Example: after page 1, p is 1 and load-more asks for page 2; if that fails,
        // onLoadMoreFailure puts p back to 1, so the next load-more asks for page 2 again.
        p++;

        sid = ((MGKDocsActivity) getActivity()).getSid();

        gkDocsListViewModel.loadMore(sid, ytype, p);

    }

    @Override
    public void onLoadFailhl(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onDataLoadFinishhl(DocUrlBean docUrlBean) {

    }

    @Override
    public void onDataLoadFinish(GkDocsBean gkDocsBean, boolean isRefreash) {
        // With the flag true the page replaces the adapter's rows and ends the header's refresh;
        // otherwise it is appended and the footer's load-more ends.
        if (isRefreash == true) {
            gkDocsListAdapter.setNewData(gkDocsBean.getPlist());
            showContent();
            smartRefreshLayout.finishRefresh(true);

        } else {
            gkDocsListAdapter.addData(gkDocsBean.getPlist());
            showContent();
            smartRefreshLayout.finishLoadMore(true);

        }
        // Any delivered page hides the empty message that showEmpty may have shown earlier.
        emptyView.setVisibility(View.GONE);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {
        // Ends the refresh as successful and shows the empty text over whatever rows the adapter
        // still holds.
        smartRefreshLayout.finishRefresh(true);
        emptyView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.show(getActivity(), msg);
        // Passing false shows the header as failed; the rows already shown stay in place.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // Passing false marks the footer as failed. The list already shown is kept. The page was
        // advanced before the request; the next load-more asks for it again.
        p--;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Puts the footer into its no-more-data state, so further pulls no longer start a
        // load-more.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
