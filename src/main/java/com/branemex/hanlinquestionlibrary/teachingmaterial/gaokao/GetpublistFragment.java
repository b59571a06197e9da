/*
 * Shows the gaokao chapter list for a chosen textbook. Tapping the switch row opens
 * SwitchTextBookActivity for a result. A successful result sets the release label, remembers the
 * picked book and its list positions, and asks the view model for that book's chapters; within
 * this class, chapters are requested only there. When data arrives through onDataLoadFinish, a
 * fresh ChapterAdapter is built with sid and filled with the chapter list. Failures are shown as a
 * toast.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.gaokao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.jaldavan.base.fragment.MvvmBaseFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;
import com.branemex.hanlinquestionlibrary.databinding.FragmentGaokaoLayoutBinding;
import com.branemex.hanlinquestionlibrary.switchtextbook.SwitchTextBookActivity;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetChapterView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel.GetChapterViewModel;

/**
 *   高考
 */
public class GetpublistFragment extends MvvmBaseFragment<FragmentGaokaoLayoutBinding, GetChapterViewModel> implements View.OnClickListener, IGetChapterView {
    private View mView;
    private RecyclerView recyclerView;
    private RelativeLayout rlSwitch;
    private TextView tvRelease;

    private ChapterAdapter mWrapper;
    /**
     * Request code matched in onActivityResult to recognise the switch-textbook result.
     */
    private static final int REQUEST_CODE = 1000;
    private int sid = -1;
    /**
     * Set only from a successful switch result. It becomes "-1" if that result carried no bkId.
     */
    private String bookId = "";
    /**
     * Positions of the last picked textbook, sent back to SwitchTextBookActivity. Both are -1
     * until a pick is made.
     */
    private int groupPosition = -1;
    private int childPosition = -1;

    /**
     * Storing sid in the arguments bundle lets the platform restore it when the fragment is
     * recreated.
     */
    public static GetpublistFragment newInstance(int sid) {
        GetpublistFragment newGaokaoFragment = new GetpublistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sid", sid);
        newGaokaoFragment.setArguments(bundle);

        return newGaokaoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sid = getArguments().getInt("sid", -1);
        LogUtils.i("sid====" + sid);
    }

    @Override
    protected GetChapterViewModel getViewModel() {
        // The view model is scoped to the host activity, so every fragment of that activity asking
        // for GetChapterViewModel gets this same instance.
        return ViewModelProviders.of(getActivity()).get(GetChapterViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gaokao_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because initRecyclerView uses the recyclerView it assigns.
        initView();
        initRecyclerView();
        viewModel.initModel();
    }

    private void initView() {
        recyclerView = viewDataBinding.rvTextbookId;
        viewDataBinding.rlSwitchId.setOnClickListener(this);
        tvRelease = viewDataBinding.tvReleaseId;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_id://切换教材
                Intent intent = new Intent(getActivity(), SwitchTextBookActivity.class);
                // Sends sid and the last picked positions, which are both -1 before any pick.
                intent.putExtra("sid", sid);
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void getChapter() {
        viewModel.getChapter(bookId);
    }

    @Override
    public void onDataLoadFinish(ChapterBean chapterBean) {
        if (chapterBean != null) {
            // A new adapter per load means every header starts collapsed again. A null bean leaves
            // the current list as it is.
            mWrapper = new ChapterAdapter(getContext(),sid);
            recyclerView.setAdapter(mWrapper);
            mWrapper.setData(chapterBean.getDlist());
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Example: bkId 12 gives bookId "12" and a chapter request for that book; a missing
            // bkId becomes "-1".
            String vStr = data.getStringExtra("vStr");
            tvRelease.setText(vStr);
            int bkId = data.getIntExtra("bkId", -1);
            groupPosition = data.getIntExtra("groupPosition", -1);
            childPosition = data.getIntExtra("childPosition", -1);
            bookId = String.valueOf(bkId);
            getChapter();
        }
    }
}
