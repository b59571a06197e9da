/*
 * Screen that lists grades and switches the user's grade. On creation it loads personal info and
 * puts the check on the row that matches the stored grade. A tap saves the tapped grade to
 * HLDataBase at once and sends a change request through the view model. onDataLoadFinish then
 * saves and marks the grade, returns its name with result code 2 and closes. onDataLoadFail shows
 * a toast and restores the grade saved before the tap. The fields isOnItemClick, mpostion and
 * previousGrade carry the tap's state to those callbacks.
 */
package com.branemex.hanlinquestionlibrary.switchgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ChageClassBean;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySwitchgradeBinding;
import com.branemex.hanlinquestionlibrary.my.IPersonalInfoView;
import com.branemex.hanlinquestionlibrary.my.viewmodel.PersonalInfoViewModel;
import com.branemex.hanlinquestionlibrary.switchgrade.viewmodel.ChgClassViewModel;

/**
 * 类功能描述: 切换班级
 */
public class SwitchgradeActivity extends MvvmBaseActivity<ActivitySwitchgradeBinding, ChgClassViewModel>
        implements View.OnClickListener, IChageClassView, IPersonalInfoView {
    private RecyclerView recyclerView;
    private SwitchGradeAdapter switchGradeAdapter;
    private PersonalInfoViewModel personalInfoViewModel;
    private PersonalInfoBean personalInfoBean;
    /**
     * Set only by a tap, so onDataLoadFinish does not close the screen for a result that arrives
     * before any row was picked.
     */
    private boolean isOnItemClick = false;
    /**
     * Position of the latest tapped row, read back in onDataLoadFinish; -1 before any tap.
     */
    private int mpostion = -1;
    /**
     * Grade stored before the latest tap; if null, a failed request leaves the new grade in place.
     */
    private ClassNameBean previousGrade;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switchgrade;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected ChgClassViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChgClassViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SwitchgradeActivity.class);
        // Request code 1; a successful switch answers with result code 2 and the grade name under
        // "result".
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        // initRecyclerView runs before initPerson because the personal-info callback puts the
        // check on a row through switchGradeAdapter.
        initView();
        initRecyclerView();
        initPerson();

    }

    private void initView() {
        findViewById(R.id.img_back_id).setOnClickListener(this);
        viewModel.initModel();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_grade_id);
        // Rows come from ClassNameBean.getClassData; onDataLoadFinishhl marks positions 0-5 for
        // grades 7-12.
        switchGradeAdapter = new SwitchGradeAdapter(getApplicationContext(), ClassNameBean.getClassData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(switchGradeAdapter);
        switchGradeAdapter.setOnItemClickListener(new SwitchGradeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                isOnItemClick = true;
                mpostion = position;
                ClassNameBean item = switchGradeAdapter.getItemData(position);
                // This changes the shared bean in the adapter's list, not a copy.
                item.setCheck(true);
                // The grade is saved locally before the server replies. If the request fails, the
                // grade saved before is put back.
                previousGrade = HLDataBase.getInstance().getGrade();
                HLDataBase.getInstance().saveGrade(item);
                int classNub = item.getClassNub();
                // The grade number is sent as text, e.g. 9 becomes "9".
                chageClass(String.valueOf(classNub));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_id) {
            finish();
        }
    }

    private void chageClass(String classId) {
        viewModel.chgClass(classId);
    }

    @Override
    public void onDataLoadFinish(ChageClassBean bean) {
        if (isOnItemClick) {
            ClassNameBean nameBean = switchGradeAdapter.getItemData(mpostion);
            nameBean.setCheck(true);
            HLDataBase.getInstance().saveGrade(nameBean);
            // The check moves to the tapped row before the result is set and the screen closes.
            switchGradeAdapter.setCheck(mpostion);
            Intent intent = new Intent();
            intent.putExtra("result", nameBean.getName());
            setResult(2, intent);
            finish();
        }

    }

    @Override
    public void onDataLoadFail(String msg) {
        // On failure a toast appears and the stored grade is put back; the activity stays open
        // for another pick.
        ToastUtil.show(this, msg);
        // isOnItemClick stays true after a failure, so a later success still uses the latest
        // mpostion.
        if (previousGrade != null) HLDataBase.getInstance().saveGrade(previousGrade);
    }

    private PersonalInfoViewModel getPersonalViewModel(){
        return ViewModelProviders.of(this).get(PersonalInfoViewModel.class);
    }

    private void initPerson() {
        personalInfoViewModel = getPersonalViewModel();
        personalInfoViewModel.initModel();
        // The view is attached before getMydata so that the result has a receiver.
        personalInfoViewModel.setIPersonalInfoView(this);
        getPersonalData();
    }

    private void getPersonalData() {
        personalInfoViewModel.getMydata();
    }

    @Override
    public void onDataLoadFinishhl(PersonalInfoBean bean) {
        // A null bean skips the update, but the stored grade is still used below to place the
        // check.
        if (bean != null) {
            personalInfoBean = bean;
            String classname = bean.getClassname();
            String classid = bean.getClassid();
            ClassNameBean nameBean = HLDataBase.getInstance().getGrade();
            nameBean.setName(classname);
            // classid must be numeric text; Integer.valueOf throws NumberFormatException
            // otherwise.
            nameBean.setClassNub(Integer.valueOf(classid));
            nameBean.setCheck(nameBean.isCheck());
            HLDataBase.getInstance().saveGrade(nameBean);

        }

        // Map the stored grade number (7-12) to its list position
        int classNub = HLDataBase.getInstance().getGrade().getClassNub();
        // Any number outside 7-12 leaves the check where it was, which is no row on first load.
        switch (classNub) {
            case 7:
                switchGradeAdapter.setCheck(0);
                break;
            case 8:
                switchGradeAdapter.setCheck(1);
                break;
            case 9:
                switchGradeAdapter.setCheck(2);
                break;
            case 10:
                switchGradeAdapter.setCheck(3);
                break;
            case 11:
                switchGradeAdapter.setCheck(4);
                break;
            case 12:
                switchGradeAdapter.setCheck(5);
                break;
        }
    }

    @Override
    public void onLoadFailhl(String msg) {

    }
}
