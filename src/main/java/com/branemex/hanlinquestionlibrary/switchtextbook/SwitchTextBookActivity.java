/*
 * Lets the user pick a textbook from an expandable list of groups and books, which
 * GetpublistViewModel loads for a given sid, and hands the choice back as an activity result.
 * onCreate reads the sid and any earlier selection from the intent and builds the list with that
 * selection pre-checked. It then asks the view model for the data, which arrives in
 * onDataLoadFinish and replaces the adapter's list. Tapping a book sends back a display string,
 * the book id and both positions, then closes the screen.
 */
package com.branemex.hanlinquestionlibrary.switchtextbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivitySwitchtextbookLayoutBinding;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetpublistView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel.GetpublistViewModel;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SwitchTextBookActivity extends MvvmBaseActivity<ActivitySwitchtextbookLayoutBinding, GetpublistViewModel> implements View.OnClickListener, IGetpublistView{

    private RecyclerView recyclerView;
    private SwitchTextBookAdapter switchTextBookAdapter;
    private int sid = -1;
    private ExpandableListView expandableListView;
    private SwebkExpListViewAdapter expListViewAdapter;
    /**
     * These hold the selected group and child positions, with -1 for no selection; they come from
     * the intent and change on each child click.
     */
    private int mgroupPosition = -1;
    private int mchildPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是否为深色，状态栏字体是深色，不写默认为亮色,和状态栏同一种颜色。
                .autoNavigationBarDarkModeEnable(true, 0.2f) //自动导航栏字体颜色为深色
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色,不然状态栏透明,很难看
                .autoDarkModeEnable(true)
                .init();

        // getIntentData must run first, because initExpandableListView uses mgroupPosition and
        // mchildPosition to pre-check and expand a row.
        getIntentData();
        initView();
        getPublist();
    }
    /**
     * Puts only sid in the intent, so a screen opened this way starts with groupPosition and
     * childPosition at -1 and nothing checked.
     */
    public static void start(Context context,int sid){

        Intent intent = new Intent(context,SwitchTextBookActivity.class);
        intent.putExtra("sid",sid);
        context.startActivity(intent);
    }
    private void getIntentData() {
        Intent intent = getIntent();
        sid = intent.getIntExtra("sid",-1);
        mgroupPosition = intent.getIntExtra("groupPosition",-1);
        mchildPosition = intent.getIntExtra("childPosition",-1);
    }

    private void initView() {

        ImageView imgBack = findViewById(R.id.img_back_id);

        imgBack.setOnClickListener(this);

        initExpandableListView();
        // The view model's model is set up here, before getPublist asks the view model to load
        // data.
        viewModel.initModel();
    }
    private void initRecyclerView(){
        recyclerView = findViewById(R.id.rv_textbook_id);
        switchTextBookAdapter = new SwitchTextBookAdapter(getApplicationContext(),new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,1,getResources().getColor(R.color.color_E4E4E4));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(switchTextBookAdapter);

        switchTextBookAdapter.setOnItemClickListener(new SwitchTextBookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switchTextBookAdapter.setCheck(position);
            }
        });
    }
    private void initExpandableListView(){

        expandableListView = findViewById(R.id.elv_swbk_id);
        expListViewAdapter = new SwebkExpListViewAdapter(this,new ArrayList<>());
        expandableListView.setAdapter(expListViewAdapter);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false leaves the click unhandled, so ExpandableListView does its
                // default expand or collapse.
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {


                expListViewAdapter.setCheckChildPosition(groupPosition,childPosition);
                mgroupPosition = groupPosition;
                mchildPosition = childPosition;

                //准备把当前选中的模块返回去
                //组数据
                GetTextbookBean.DlistBean dlistBean = expListViewAdapter.getItemChildrentData(groupPosition,childPosition);

                String pName = dlistBean.getPname();
                //子条目数据
                List<GetTextbookBean.DlistBean.BooklistBean> list = dlistBean.getBooklist();
                // With an empty or missing booklist, no result is set and the screen stays open
                // with the new check mark.
                if (list !=null && list.size() > 0) {
                    GetTextbookBean.DlistBean.BooklistBean booklistBean = list.get(childPosition);
                    String bkName = booklistBean.getBkname();
                    int bkId = booklistBean.getId();

                    // For example, pname "Grade 7" with bkname "Volume 1" gives "Grade 7 ( Volume
                    // 1 ) ", trailing space included.
                    String vStr = pName +" ( " +bkName + " ) ";


                    Intent intent = new Intent();
                    intent.putExtra("vStr",vStr);
                    intent.putExtra("bkId",bkId);
                    // These keys match the ones getIntentData reads, so a caller that passes them
                    // back reopens the list with this book checked and its group expanded.
                    intent.putExtra("groupPosition",groupPosition);
                    intent.putExtra("childPosition",childPosition);

                    setResult(RESULT_OK,intent);

                    finish();
                }


                return false;
            }
        });

        // This runs before any data arrives, while the adapter still holds an empty list; the
        // check mark appears once onDataLoadFinish supplies the groups and the group is expanded.
        expListViewAdapter.setCheckChildPosition(mgroupPosition,mchildPosition);
        if (mgroupPosition != -1){
            expandableListView.expandGroup(mgroupPosition);
        }
    }

    private void getPublist(){

        viewModel.getPublist(sid);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_id:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataLoadFinish(GetTextbookBean data) {
        // A null response is ignored and the current list stays; otherwise the adapter takes the
        // dlist reference directly.
        if (data!= null){
            expListViewAdapter.setData(data.getDlist());
        }
    }

    @Override
    public void showFailure(String failMsg) {
        ToastUtil.show(getApplicationContext(),failMsg);
    }

    @Override
    protected GetpublistViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // reused across configuration changes.
        return ViewModelProviders.of(this).get(GetpublistViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switchtextbook_layout;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
