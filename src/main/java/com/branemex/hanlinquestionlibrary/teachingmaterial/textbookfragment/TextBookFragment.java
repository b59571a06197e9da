/*
 * Shows the knowledge-point outline for one subject id ("sid") in a RecyclerView, with
 * KnowledgeChapterViewModel doing the fetch. After the activity is created, the list is set up and
 * the model initialised before the request starts. The result returns through the
 * IKnowledegeChapterView callbacks: a non-null bean gets a new MyTextBookAdapter, and a failure
 * shows a toast. A click on the switch view opens SwitchTextBookActivity with the same sid.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.jaldavan.base.fragment.MvvmBaseFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.KnowledgeBean;
import com.branemex.hanlinquestionlibrary.databinding.FragmentTextbookLayoutBinding;
import com.branemex.hanlinquestionlibrary.switchtextbook.SwitchTextBookActivity;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IKnowledegeChapterView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel.KnowledgeChapterViewModel;

public class TextBookFragment extends MvvmBaseFragment<FragmentTextbookLayoutBinding, KnowledgeChapterViewModel>
        implements View.OnClickListener, IKnowledegeChapterView {
    private MyTextBookAdapter mWrapper;
    private RecyclerView recyclerView;
    private int sid = -1;

    /**
     * The sid travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static TextBookFragment newInstance(int sid) {
        TextBookFragment textBookFragment = new TextBookFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sid", sid);
        textBookFragment.setArguments(bundle);
        return textBookFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when no sid was stored; getArguments is non-null only for instances
        // built by newInstance.
        sid = getArguments().getInt("sid", -1);
        LogUtils.i("sid====" + sid);
    }

    @Override
    protected KnowledgeChapterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(KnowledgeChapterViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_textbook_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: recyclerView must be assigned and the model initialised before
        // getopnlist, because onDataLoadFinish writes to recyclerView.
        initRecylerView();
        getopnlist();
    }

    private void initRecylerView() {
        recyclerView = viewDataBinding.rvId;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.initModel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_switch_id) {
            SwitchTextBookActivity.start(getContext(), sid);
        }
    }

    private void getopnlist() {
        viewModel.getopnlist(sid);
    }
    @Override
    public void onDataLoadFinish(KnowledgeBean bean) {
        if (bean != null) {
            // Each successful load builds a fresh adapter, which resets every header to collapsed;
            // a null bean leaves the current list as it is.
            mWrapper = new MyTextBookAdapter(getContext(), sid);
            recyclerView.setAdapter(mWrapper);
            mWrapper.setData(bean.getDlist());
        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        ToastUtil.show(getContext(), msg);
    }

}
