/*
 * One tab page listing hot videos for a single subject in a two-column grid. The page index, exam
 * type and subject bean arrive as arguments, and onCreate pulls the subject sid out of the bean.
 * The view is inflated once and kept in mView. Loading waits for lazyInit, which creates both view
 * models and then requests ZK or GK data for sid depending on type. Results come back through
 * onDataLoadFinish or onDataLoadFinishGK, which both fill the same adapter or show a toast when
 * there is nothing to show. Tapping an item opens HotVideoListActivity with that item's tid and
 * title.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.LazyFragment;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;
import com.branemex.hanlinquestionlibrary.preparation.viewmodel.GKHotVideosViewModel;
import com.branemex.hanlinquestionlibrary.preparation.viewmodel.ZKHotVideosViewModel;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectPreparFragment extends LazyFragment implements IZKHotVideosView, IGKHotVideosView {
    private String TAG = getClass().getSimpleName();
    /**
     * Holds "-1" until onCreate reads the argument.
     */
    private String position = "-1";
    /**
     * Subject id sent with both the ZK and GK requests; it holds -1 until onCreate reads it from
     * the bean.
     */
    private int sid = -1;
    /**
     * If type is neither "ZK" nor "GK", lazyInit creates the view models but requests nothing.
     */
    private String type = "";
    private VideoSortBean.DlistBean videoSortBean;
    private ZKHotVideosViewModel zkHotVideosViewModel;
    private GKHotVideosViewModel gkHotVideosViewModel;
    private View mView;
    private RecyclerView rvPrepara;
    private SubjectPreparAdapter subjectPreparAdapter;
    private GridItemDecoration gridItemDecoration;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Values go in arguments so they are still there when the fragment is recreated from saved
     * state. position is the page index as a string. videoBean must be non-null, because onCreate
     * reads its sid.
     */
    public static SubjectPreparFragment newInstane(String position, VideoSortBean.DlistBean videoBean, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("type", type);
        bundle.putParcelable("videoBean", videoBean);
        SubjectPreparFragment fragment = new SubjectPreparFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are expected to come from newInstane; all three keys are read here.
        position = bundle.getString("position");
        type = bundle.getString("type");
        Log.e(TAG, "TYPE === " + type);
        videoSortBean = bundle.getParcelable("videoBean");
        sid = videoSortBean.getSid();
        // The position is appended to the class name, for example "SubjectPreparFragment0" for
        // page 0, so each page has its own tag.
        setTAG(TAG + position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept, so if onCreateView runs again on the same instance, the same
        // RecyclerView, adapter and loaded items are returned.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_prepar_layout, container, false);
            rvPrepara = mView.findViewById(R.id.rv_prepar_id);
            initRVView();
        }
        return mView;
    }

    @Override
    public void lazyInit() {
        // Both view models are created whatever the type; only the one matching type is then asked
        // for data.
        getViewModel();
        getGKViewModel();
        if (type.equals("ZK")) {
            getData();
        } else if (type.equals("GK")) {
            getGKData();
        }
    }

    private void initRVView() {
        subjectPreparAdapter = new SubjectPreparAdapter(getContext(), new ArrayList<>());
        // Two columns, filled row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvPrepara.setLayoutManager(gridLayoutManager);
        gridItemDecoration = new GridItemDecoration(GridLayoutManager.VERTICAL);
        // Spacing comes from the dp_16 and dp_10 dimensions and is painted white, including the
        // edges before the first and after the last rows and columns.
        gridItemDecoration.dividerHeight((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_10))
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_10))
                .drawFirstColBefore(true, getResources().getColor(R.color.white))
                .drawLastColAfter(true, getResources().getColor(R.color.white))
                .drawFirstRowBefore(true, getResources().getColor(R.color.white))
                .drawLastRowAfter(true, getResources().getColor(R.color.white));
        rvPrepara.addItemDecoration(gridItemDecoration);
        rvPrepara.setAdapter(subjectPreparAdapter);
        subjectPreparAdapter.setOnItemClickListener(new SubjectPreparAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the bean at tap time from the adapter's current list, using the position
                // the holder reports.
                ZKHotVideosBean.DlistBean dlistBean = subjectPreparAdapter.getItemData(position);
                int tid = dlistBean.getTid();
                String title = dlistBean.getTitle();
                HotVideoListActivity.start(getContext(), tid, title);
            }
        });
    }

    //中考
    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {

    }

    private void getViewModel() {
        // Scoped to this fragment, so each page gets its own view model instance.
        zkHotVideosViewModel = ViewModelProviders.of(this).get(ZKHotVideosViewModel.class);
        // The view is registered before initModel and the request, so the results are delivered to
        // this fragment.
        zkHotVideosViewModel.setIzkHotVideosView(this);
        zkHotVideosViewModel.initModel();
    }

    private void getData() {
        zkHotVideosViewModel.getZKHotVideos(sid);
    }

    @Override
    public void onDataLoadFinish(ZKHotVideosBean videosBean) {
        if (videosBean != null) {
            List<ZKHotVideosBean.DlistBean> list = videosBean.getDlist();
            // A null bean, a null list and an empty list all lead to the same toast, and the
            // adapter keeps any items it already had.
            if (list != null && list.size() > 0) {
                subjectPreparAdapter.setData(list);
            } else {
                ToastUtil.show(getContext(), "暂无数据");
            }
        } else {
            ToastUtil.show(getContext(), "暂无数据");
        }
    }

    @Override
    public void showEmpty() {
        ToastUtil.show(getContext(), "暂无数据");
    }

    @Override
    public void showFailure(String error) {
        ToastUtil.show(getContext(), error);
    }

    //高考
    private void getGKViewModel() {
        gkHotVideosViewModel = ViewModelProviders.of(this).get(GKHotVideosViewModel.class);
        gkHotVideosViewModel.setIGKHotVideosView(this);
        gkHotVideosViewModel.initModel();
    }

    private void getGKData() {
        gkHotVideosViewModel.getGKHotVideos(sid);
    }

    @Override
    public void onDataLoadFinishGK(ZKHotVideosBean videosBean) {
        // Same handling as the ZK result, filling the same adapter.
        if (videosBean != null) {
            List<ZKHotVideosBean.DlistBean> list = videosBean.getDlist();
            if (list != null && list.size() > 0) {
                subjectPreparAdapter.setData(list);
            } else {
                ToastUtil.show(getContext(), "暂无数据");
            }
        } else {
            ToastUtil.show(getContext(), "暂无数据");
        }
    }
}
