/*
 * Shows the answer-sheet grid for the exam held by the host AnswerQuestionsActivity and submits
 * the answers. onActivityCreated binds the views, builds a five-column grid whose adapter starts
 * empty, shows the activity's title and creates the view model's model. Each time the fragment
 * becomes visible, the adapter is refilled with the activity's question list. Tapping a cell asks
 * the activity to switch to that question, and tapping the bottom bar turns the activity's answer
 * array into a JSON object and posts it with the exam id through PostExamViewModel. On success the
 * training result screen opens for that exam id; on failure the error is shown as a toast.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.fragment.MvvmBaseFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.viewmodel.PostExamViewModel;
import com.branemex.hanlinquestionlibrary.bean.PostexamBean;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;
import com.branemex.hanlinquestionlibrary.databinding.FragmentScantronitemLayoutBinding;
import com.branemex.hanlinquestionlibrary.trainingresult.TrainingresultActivity;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScantronItemFragment extends MvvmBaseFragment<FragmentScantronitemLayoutBinding, PostExamViewModel> implements View.OnClickListener, IPostExamView {
    private RecyclerView recyclerView;
    private SantronItemAdapter santronItemAdapter;
    /**
     * Holds the exam id read from the activity when the answers are submitted; onDataLoadFinish
     * reads it again to open the result screen, so it must be set before the post is sent.
     */
    private String eid = "";
    private TextView tvdescription;
    private View mView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView must run before initRecyclerView, which uses the recyclerView field it assigns;
        // initModel creates the model that postExamData later relies on.
        super.onActivityCreated(savedInstanceState);
        initView();
        initRecyclerView();
        // Every access to the activity casts it to AnswerQuestionsActivity, so hosting this
        // fragment in any other activity throws ClassCastException.
        AnswerQuestionsActivity accContext = (AnswerQuestionsActivity) getActivity();
        tvdescription.setText(accContext.title);
        viewModel.initModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        recyclerView = viewDataBinding.rvGridId;
        tvdescription = viewDataBinding.tvDescription;
        // The bottom bar is the only view given this fragment as click listener, so it is the only
        // way onClick reaches the submit path.
        viewDataBinding.rlBottomId.setOnClickListener(this);
    }


    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scantronitem_layout;
    }

    @Override
    protected PostExamViewModel getViewModel() {
        return ViewModelProviders
                .of(this)
                .get(PostExamViewModel.class);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set before onActivityCreated has built the adapter or before the
        // fragment is attached; the null checks skip the refresh then, and the grid stays empty
        // until the hint is set again.
        if (getUserVisibleHint() && santronItemAdapter != null && getActivity() != null) {
            AnswerQuestionsActivity accContext = (AnswerQuestionsActivity) getActivity();
            Log.e("mst", "mst  == " + accContext.getRequesJsonStr());
            jsonArrayToStr(accContext.getJsonArray());
            santronItemAdapter.setData(accContext.getAllQuests());
        }
    }

    /**
     * Copies each array element into a list as a string; a null array gives an empty list, and an
     * element whose read throws is logged and skipped, so the list can be shorter than the array.
     */
    private List<String> jsonArrayToStr(JSONArray ja) {
        List<String> anslist = new ArrayList<>();
        if (ja == null) return anslist;
        for (int i = 0; i < ja.length(); i++) {
            try {
                anslist.add(ja.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return anslist;
    }


    private void initRecyclerView() {
        List<RequestAnsBean> listData = new ArrayList<>();
        // Five cells per row laid out top to bottom, so for example 12 questions fill rows of 5, 5
        // and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        santronItemAdapter = new SantronItemAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration grilDecoration = new GridItemDecoration(RecyclerView.VERTICAL);

        // Divider sizes and spacing come from dimension resources, and all dividers are white; the
        // first-row and last-row flags are both passed as false.
        grilDecoration.dividerHeight((int) getResources().getDimension(R.dimen.dp_26), (int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false, getResources().getColor(R.color.red))
                .drawLastRowAfter(false, getResources().getColor(R.color.yellow));
        recyclerView.addItemDecoration(grilDecoration);
        recyclerView.setAdapter(santronItemAdapter);
        // The grid position is handed to the activity unchanged, so the grid's order must match
        // the activity's question order.
        santronItemAdapter.setOnItemClickListener(new SantronItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AnswerQuestionsActivity accContext = (AnswerQuestionsActivity) getActivity();
                accContext.setCurrentFragment(position);
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.rl_bottom_id){
            AnswerQuestionsActivity accContext = (AnswerQuestionsActivity) getActivity();
            Log.e("mst", "mst  == " + accContext.getRequesJsonStr());
            Log.e("listReques", "listReques  == " + accContext.getAllQuests());
            String ansJson = getAnsJson(accContext);
            eid = accContext.getEid();
            postExamData(eid, ansJson);
        }

    }
    /**
     * Builds a flat object whose keys carry the index, e.g. the array ["A","C"] becomes
     * {"ans[0]":"A","ans[1]":"C"}; an empty array gives "{}", and an index that fails to read is
     * logged and left out.
     */
    private String getAnsJson(AnswerQuestionsActivity accContext) {
        JSONArray ja = accContext.getJsonArray();
        JSONObject jo = new JSONObject();
        for (int i = 0; i < ja.length(); i++) {
            try {
                jo.put("ans[" + i + "]", ja.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("mjb", "mjb  == " + jo.toString());
        return jo.toString();
    }


    /**
     * The response comes back through onDataLoadFinish or onDataLoadFail below.
     */
    private void postExamData(String eid, String ans) {
        viewModel.postExamData(eid, ans);
    }

    @Override
    public void onDataLoadFinish(PostexamBean examBean) {
        AnswerQuestionsActivity accContext = (AnswerQuestionsActivity) getActivity();
        // Uses the eid stored in onClick when the answers were posted.
        TrainingresultActivity.start(accContext, eid);
    }

    @Override
    public void onDataLoadFail(String errorMsg) {
        ToastUtil.show(getActivity(), errorMsg);

    }

}
