/*
 * Shows the chapters of one book as an expandable list in which every chapter is opened after
 * loading. Callers launch the screen through start, which passes the book id and name as extras.
 * onCreate reads those extras, builds the views and the adapter, prepares the view model, then
 * requests the chapters for the book id. Results come back through the IGetChapterView callbacks:
 * success fills the adapter and opens each group, and failure shows a toast. A child click records
 * the chosen section in the adapter.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityVideoChapterLayoutBinding;
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetChapterView;
import com.branemex.hanlinquestionlibrary.teachingmaterial.viewmodel.GetChapterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频章节选择
 */
public class VideoChapterActivity extends MvvmBaseActivity<ActivityVideoChapterLayoutBinding, GetChapterViewModel>
        implements View.OnClickListener, IGetChapterView {
    /**
     * These defaults are replaced in getIntentData, where getStringExtra yields null for an absent
     * extra.
     */
    private String bookid = "";
    private String bookName = "";
    private ExpandableListView expandableListView;
    private VideoChapterExpListViewAdapter expListViewAdapter;

    private TextView titleTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_chapter_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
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

        // Must run before initView, which shows bookName as the title.
        getIntentData();

        initView();

        // The adapter must exist before getChapter, because the load callback writes into it.
        initExpandableListView();

        // The view model is prepared before the chapter request that uses it.
        viewModel.initModel();

        getChapter();
    }

    public static void start(Context context, String bookId, String bookname) {
        Intent intent = new Intent();
        // These extra keys must match the ones read in getIntentData.
        intent.putExtra("bookid", bookId);
        intent.putExtra("bookName", bookname);
        intent.setClass(context, VideoChapterActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        bookid = intent.getStringExtra("bookid");
        bookName = intent.getStringExtra("bookName");
    }

    private void initView() {
        ImageView backImgView = findViewById(R.id.img_back_id);
        backImgView.setOnClickListener(this);

        titleTextView = findViewById(R.id.tv_chptitle_id);
        titleTextView.setText(bookName);
    }

    private void initExpandableListView() {
        expandableListView = findViewById(R.id.elv_chapter_id);
        // Starts with an empty list so the view can draw before any chapters arrive.
        expListViewAdapter = new VideoChapterExpListViewAdapter(this, new ArrayList<>());
        expandableListView.setAdapter(expListViewAdapter);

        // Consumes group clicks so groups stay expanded
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // getGroupPositionData throws for an out-of-range position instead of returning
                // null; the null check only covers a null entry in the list.
                ChapterBean.DlistBean groupPositionData = expListViewAdapter.getGroupPositionData(groupPosition);
                if (groupPositionData != null) {
                    groupPositionData.getId();
                    groupPositionData.getTitle();
                }
                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Records the group and child pair in the adapter, which then redraws.
                expListViewAdapter.setCheckChildPosition(groupPosition, childPosition);

                // Returns null when the group has no children list.
                ChapterBean.DlistBean.ChildrenBean itemChildrentData = expListViewAdapter.getItemChildrentData(groupPosition, childPosition);
                if (itemChildrentData != null) {
                    itemChildrentData.getId();
                    itemChildrentData.getTitle();
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

    }

    @Override
    protected GetChapterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(GetChapterViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void getChapter() {
        viewModel.getChapter(bookid);
    }

    @Override
    public void onDataLoadFinish(ChapterBean data) {
        if (data != null) {
            List<ChapterBean.DlistBean> mDlistBeanList = data.getDlist();
            // A null list is accepted, and the adapter then reports zero groups.
            expListViewAdapter.setData(mDlistBeanList);
            if (mDlistBeanList != null && mDlistBeanList.size() > 0) {
                // Each group is opened here, since consumed group clicks mean the list never
                // toggles them itself; with three chapters, groups 0, 1 and 2 are expanded.
                for (int i = 0; i < mDlistBeanList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
            }

        }
    }

    @Override
    public void onDataLoadFail(String msg) {
        // Shows the failure message as a toast and leaves the list as it was.
        ToastUtil.show(this, msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_id) {
            // The back image closes this screen.
            finish();
        }
    }
}
