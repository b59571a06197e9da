/*
 * Shows one video category as a two-column grid with pull-to-refresh and load-more, next to a left
 * list of textbook edition names. The category bean arrives as the "videoBean" argument. Its sid,
 * the page number p and classNub are sent to SmallTypeVideoViewModel. Results come back through
 * the ISmallTypeView callbacks, which replace or append adapter data and close the matching
 * refresh or load-more animation. p is the shared paging state: set to 1 on view creation and
 * refresh, raised before each load-more and lowered again when one fails.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.databinding.FragmentVideoItemLayoutBinding;
import com.branemex.hanlinquestionlibrary.video.viewmodel.SmallTypeVideoViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoItemFragment extends MvvmLazyFragment<FragmentVideoItemLayoutBinding, SmallTypeVideoViewModel> implements ISmallTypeView {
    private View mView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private VideoAdapter videoAdapter;


    private int p = 1;
    /**
     * Sent with every request and never changed in this class, so it stays 0.
     */
    private int classNub = 0;
    /**
     * Replaced in onCreate when arguments exist; without them this empty bean supplies the sid.
     */
    private VideoSortBean.DlistBean videoSortBean = new VideoSortBean.DlistBean();
    private LeftSubjectAdapter leftSubjectAdapter;

    public VideoItemFragment() {
    }

    /**
     * Stores the bean as a Parcelable argument rather than in a field. The framework can then
     * recreate the page through the empty constructor, and onCreate still finds the bean.
     */
    public VideoItemFragment(VideoSortBean.DlistBean videoBean) {
        Bundle args = new Bundle();
        args.putParcelable("videoBean", videoBean);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoSortBean = getArguments().getParcelable("videoBean");
        }
        Log.e("VideoItemonViewCreated", "VideoItemSid================= " + videoSortBean.getSid());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same read as in onCreate, so the sid used by the requests below comes from the
        // arguments.
        if (getArguments() != null) {
            videoSortBean = getArguments().getParcelable("videoBean");
        }
        Log.e("VideoItemonViewCreated", "VideoItemSid================= " + videoSortBean.getSid());
        // Paging restarts each time a view is created for this page, so the first request always
        // asks for page 1.
        p = 1;
        initRecyclerView();
        initLeftRecyclerView();
        // The result arrives through one of the ISmallTypeView callbacks below.
        getSmallTypeVideos();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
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
        return R.layout.fragment_video_item_layout;
    }

    /**
     * Scoped to this page, so each category page has its own SmallTypeVideoViewModel instance.
     */
    @Override
    protected SmallTypeVideoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SmallTypeVideoViewModel.class);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Log.e("onFragmentFirstVisible", "=====onFragmentFirstVisible====");
        // Builds a fresh VideoAdapter and listeners and sends a request for the current p again.
        // Any grid adapter made in onViewCreated is replaced by this one.
        initRecyclerView();
        getSmallTypeVideos();
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initRecyclerView() {
        LinearLayout llItemId = viewDataBinding.llItemId;
        smartRefreshLayout = viewDataBinding.refreshLayout;
        recyclerView = viewDataBinding.rvVideoId;
        videoAdapter = new VideoAdapter(getContext());
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                videoAdapter.getItemData(position).getId();
                videoAdapter.getItemData(position).getVname();
            }
        });

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());

        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the same sid and classNub; the result replaces
                // the list.
                p = 1;
                viewModel.tryToRefresh(videoSortBean.getSid(), p, classNub);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before sending. For example, after page 2 has loaded, a pull-up
            // asks for page 3. If that fails, onLoadMoreFailure lowers p back to 2, so the next
            // pull asks for 3 again.
            p = p + 1;
            viewModel.loadMore(videoSortBean.getSid(), p, classNub);
        });


        // Runs each time initRecyclerView runs, so both onViewCreated and onFragmentFirstVisible
        // set up the model before their request.
        viewModel.initModel();
    }


    private void getSmallTypeVideos() {
        viewModel.getSmallTypevideos(videoSortBean.getSid(), p, classNub);
    }

    @Override
    public void onDataLoadFinish(SamllTypeVideoBean bean, boolean isRefresh) {
        // isRefresh picks between two paths. One replaces the list and closes the refresh header;
        // the other appends and closes the load-more footer. Each path closes only its own
        // animation.
        if (isRefresh) {
            videoAdapter.setNewData(bean.getVlist());
            showContent();
            smartRefreshLayout.finishRefresh(true);
        } else {


            videoAdapter.addData(bean.getVlist());
            showContent();


            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onDataLoadEmpty(String msg) {

        // Clears the grid and closes both the header and the footer, so whichever gesture led here
        // is ended; the message is shown as a toast.
        videoAdapter.setNewData(new ArrayList<>());
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(false);
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // The page was advanced before the request; the next load-more asks for it again.
        p = p - 1;
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // The footer switches to its no-more-data state; p keeps the page number that came back
        // empty.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initLeftRecyclerView() {
        RecyclerView itemList = viewDataBinding.itemList;
        leftSubjectAdapter = new LeftSubjectAdapter(getContext());
        itemList.setAdapter(leftSubjectAdapter);
        leftSubjectAdapter.setOnItemClickListener(new LeftSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selecting an edition only moves the highlight in the left list; p, classNub and
                // the requests are unchanged.
                leftSubjectAdapter.setSelect(position);
            }
        });

        List<String> left_strings = new ArrayList<>();
        left_strings.add("人教部编辑");
        left_strings.add("人教新版");
        left_strings.add("北师大新版");
        left_strings.add("苏教新版");
        left_strings.add("粤教新版");
        left_strings.add("语文新版");
        left_strings.add("鲁人新版");
        left_strings.add("华师大版");
        left_strings.add("人教版");
        left_strings.add("北师大版");
        left_strings.add("苏教版");
        left_strings.add("粤教版");
        left_strings.add("语文版");


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
