/*
 * Drives the exercise screen: a banner strip on top and a three-column grid of subjects below,
 * each filled from its own view model. onViewCreated sets up the status bar, builds the banner and
 * requests banner data of type ct, then builds the subject grid and initialises the fragment's
 * SubjectSortViewModel. Results come back through the IBannerView and ISubjectSortView callbacks,
 * which hand the lists to the two adapters or show a toast on failure. Subjects are first loaded
 * in onActivityCreated and reloaded on later resumes, where the stored grade's check flag is also
 * cleared and saved.
 */
package com.branemex.hanlinquestionlibrary.exercise;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.adapter.HomeBannerAdapter;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.FragmentExerciseLayoutBinding;
import com.branemex.hanlinquestionlibrary.exercise.viewmodel.SubjectSortViewModel;
import com.branemex.hanlinquestionlibrary.home.IBannerView;
import com.branemex.hanlinquestionlibrary.home.viewmodel.BannerViewModel;
import com.branemex.hanlinquestionlibrary.teachingmaterial.TeachingMaterialActivity;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 题库-习题fragment
 */
public class ExerciseFragment extends MvvmLazyFragment<FragmentExerciseLayoutBinding, SubjectSortViewModel> implements IBannerView, ISubjectSortView {

    private Banner banner;
    private HomeBannerAdapter bannerAdapter;

    private SubjectAdapter subjectAdapter;
    /**
     * While true, onFragmentResume skips its reload; onActivityCreated sets it false after its own
     * first load.
     */
    private boolean isFirst = true;
    private BannerViewModel bannerViewModel;

    private View mView;
    /**
     * Starts empty so the banner adapter has a list before any data arrives; onDataLoadFinishhl
     * swaps in the loaded list.
     */
    private List<BannerBean.BannerDlist> bannerDlistList = new ArrayList<>();
    /**
     * Passed unchanged to BannerViewModel as the parameter of every banner request.
     */
    private String ct = "1";

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).statusBarView(R.id.video_extop_view)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        // Order matters here: the banner adapter and the view model must exist before
        // getBannerData, because the reply reaches onDataLoadFinishhl, which uses bannerAdapter.
        initBanner();
        initBannerViewModel();
        getBannerData();

        initSubject();
    }

    @Override
    protected SubjectSortViewModel getViewModel() {
        // Scoping the view model to this fragment lets it outlive the fragment's view being
        // rebuilt.
        return ViewModelProviders.of(this).get(SubjectSortViewModel.class);
    }

    private void initBanner() {
        banner = viewDataBinding.banner;

        bannerAdapter = new HomeBannerAdapter(getActivity(), bannerDlistList);
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this.getContext()))
                .setOnBannerListener((data, position) -> LogUtils.d("position：" + position));
    }

    private void initSubject() {
        RecyclerView rvSubjectId = viewDataBinding.rvSubjectId;
        subjectAdapter = new SubjectAdapter(this.getContext());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvSubjectId.setLayoutManager(gridLayoutManager);

        GridItemDecoration divider = new GridItemDecoration(GridLayoutManager.VERTICAL);
        // The first pair gives column and row spacing, dp_f12 and dp_1, and the second call gives
        // both gap colors as white.
        divider.dividerHeight((int) getResources().getDimension(R.dimen.dp_f12), (int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false, getResources().getColor(R.color.red))
                .drawLastRowAfter(false, getResources().getColor(R.color.yellow));
        rvSubjectId.addItemDecoration(divider);
        rvSubjectId.setAdapter(subjectAdapter);

        subjectAdapter.setOnItemClickListener(new SubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                SubjectSortBean.DlistBean dlistBean = subjectAdapter.getItemData(pos);
                // -1 is passed on as the subject id when no entry is found at the clicked
                // position.
                int sid = -1;
                if (dlistBean != null) {
                    sid = dlistBean.getSid();
                }
                // 调转到课本目录
                TeachingMaterialActivity.start(getActivity(), sid);

            }
        });
        // Runs after the adapter and listener are ready; the first data request follows in
        // onActivityCreated.
        viewModel.initModel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getSubjectSortData();
        isFirst = false;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

        // The grade is read on every resume, but it is only saved back, with its check flag
        // cleared, once the first load has happened.
        ClassNameBean gradeLevelBean = HLDataBase.getInstance().getGrade();
        if (!isFirst) {
            getSubjectSortData();
            gradeLevelBean.setCheck(false);
            HLDataBase.getInstance().saveGrade(gradeLevelBean);
        }
    }

    private void getSubjectSortData() {
        viewModel.getVideoSortData();
    }

    @Override
    public void onDataLoadFinish(SubjectSortBean subjectSortBean) {
        if (subjectSortBean != null) {
            // Replaces the whole list; a null bean leaves the current grid unchanged.
            subjectAdapter.setData(subjectSortBean.getDlist());
        }
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_layout;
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
    protected void onRetryBtnClick() {
    }

    //***************************构建广告模块*****************************//
    private void initBannerViewModel() {
        // Uses the same owner as getViewModel, so this fragment holds one instance of each view
        // model class.
        bannerViewModel = ViewModelProviders.of(this).get(BannerViewModel.class);

        bannerViewModel.initModel();
        // Registers this fragment to receive onDataLoadFinishhl and onLoadFailhl.
        bannerViewModel.setiBannerView(this);
    }

    private void getBannerData() {
        bannerViewModel.getBannerData(ct);
    }

    @Override
    public void onLoadFailhl(String message) {
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void onDataLoadFinishhl(BannerBean bannerBean) {
        if (bannerBean != null) {
            // Keeps the new list in bannerDlistList as well as handing it to the adapter.
            bannerDlistList = bannerBean.getDlist();
            bannerAdapter.updateData(bannerDlistList);
        }
    }
}
