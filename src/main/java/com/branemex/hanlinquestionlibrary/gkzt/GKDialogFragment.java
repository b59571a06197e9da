/*
 * Shows a bottom dialog with a three-column grid of VideoSortBean entries and highlights the entry
 * at index. A tap stores the new index, reports the entry to OnItemListener and closes the dialog.
 * Index and list come from the constructor and are saved in onSaveInstanceState, so onCreate can
 * restore them when the fragment is recreated. onCreateView builds the adapter, and onStart places
 * the window full-width at the bottom and pushes index to the adapter. getClassData is a separate
 * static helper that builds six fixed grade entries.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GKDialogFragment extends DialogFragment {
    private View frView;
    private Window window;
    /**
     * Position of the highlighted grid item; -1 when built with the no-argument constructor.
     */
    private int index = -1;
    private SubjectGridAdapter gridAdapter;
    /**
     * Set through setOnItemListener, or taken from the host activity on restore; if it is null,
     * taps move the highlight but the dialog stays open.
     */
    private OnItemListener mOnItemListener;
    /**
     * Starts empty; the two-argument constructor replaces it with the caller's list object.
     */
    private List<VideoSortBean.DlistBean> videoSortBeanList = new ArrayList<>();

    /**
     * Used by the framework when it recreates the fragment; the fields are then filled by
     * onCreate's restore.
     */
    public GKDialogFragment() {
    }

    public GKDialogFragment(int index, List<VideoSortBean.DlistBean> videoSortBeans) {
        this.index = index;
        this.videoSortBeanList = videoSortBeans;
    }

    /**
     * Only stores the value; the grid shows it at the next onStart or through setItemIndex.
     */
    public void setIndex(int index){
        this.index = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog made again after the activity was recreated gets back its index and list, and
        // reports to the activity that shows it.
        if (savedInstanceState != null) {
            if (getActivity() instanceof OnItemListener) mOnItemListener = (OnItemListener) getActivity();
            index = savedInstanceState.getInt("index");
            videoSortBeanList = savedInstanceState.getParcelableArrayList("videoSortBeanList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
        // Wrapped in a new ArrayList because putParcelableArrayList takes an ArrayList, while the
        // field is declared as List.
        outState.putParcelableArrayList("videoSortBeanList", new ArrayList<>(videoSortBeanList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs while the view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own layout size is not applied; onStart sets
        // the window width instead.
        frView = inflater.inflate(R.layout.dialog_gkdocs_bottom,null);
        RecyclerView rv_subject = frView.findViewById(R.id.rv_cls_id);
        gridAdapter = new SubjectGridAdapter(getActivity(),videoSortBeanList);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3); //第2个参数，列数
        layoutManager.setOrientation(GridLayoutManager.VERTICAL); //竖向
        rv_subject.setLayoutManager(layoutManager);

        GridItemDecoration gridItemDecoration = new GridItemDecoration(GridLayoutManager.VERTICAL);
        gridItemDecoration.dividerHeight((int) getResources().getDimension(R.dimen.dp_22)
                , (int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white),getResources().getColor(R.color.white))
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12),(int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false,getResources().getColor(R.color.red))
                .drawLastRowAfter(false,getResources().getColor(R.color.yellow));
        rv_subject.addItemDecoration(gridItemDecoration);

        rv_subject.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new SubjectGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The new index is kept in the field, so a later onStart highlights the same item
                // again.
                index = position;
                gridAdapter.setIndex(index);
                VideoSortBean.DlistBean dlistBean =gridAdapter.getItemData(position);
                // Without a listener, the tap only moves the highlight and the dialog stays open.
                if (mOnItemListener!=null){
                    mOnItemListener.onItemClick(view,dlistBean,position);
                    dismiss();
                }
            }
        });

        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            //设置背景为透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
            //设置进出场动画
            window.setWindowAnimations(R.style.bottomDialog);
            //获取Window的LayoutParams对象 (LayoutParams, 其实是 ViewGroup.LayoutParams的子类)
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置放在底部
            layoutParams.gravity = Gravity.BOTTOM;
            //设置 dialog 宽度铺满全屏
            layoutParams.width = getResources().getDisplayMetrics().widthPixels; //直接赋值 像素

            //应用刚刚设置的属性到Window
            window.setAttributes(layoutParams);
            // Runs on each start, which also covers a restored dialog whose adapter has not yet
            // been given the saved index.
            setItemIndex(index);
        }
    }

    /**
     * Uses gridAdapter, so it must only be called after onCreateView has created it.
     */
    public void setItemIndex(int index){
        gridAdapter.setIndex(index);
    }

    /**
     * Returns a new list on each call, with entries for class numbers 7 through 12 in order, each
     * of type 2.
     */
    public static List<ClassNameBean> getClassData(){
        List<ClassNameBean> data = new ArrayList<>();
        ClassNameBean bean1 = new ClassNameBean();
        bean1.setClassNub(7);
        bean1.setName("初一");
        bean1.setType(2);

        ClassNameBean bean2 = new ClassNameBean();
        bean2.setClassNub(8);
        bean2.setName("初二");
        bean2.setType(2);

        ClassNameBean bean3 = new ClassNameBean();
        bean3.setClassNub(9);
        bean3.setName("初三");
        bean3.setType(2);

        ClassNameBean bean4 = new ClassNameBean();
        bean4.setClassNub(10);
        bean4.setName("高一");
        bean4.setType(2);

        ClassNameBean bean5 = new ClassNameBean();
        bean5.setClassNub(11);
        bean5.setName("高二");
        bean5.setType(2);

        ClassNameBean bean6 = new ClassNameBean();
        bean6.setClassNub(12);
        bean6.setName("高三");
        bean6.setType(2);

        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);
        data.add(bean5);
        data.add(bean6);
        return data;
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.mOnItemListener = onItemListener;
    }

    /**
     * Receives the tapped view, its data item and its grid position.
     */
    public interface OnItemListener{
        void onItemClick(View view, VideoSortBean.DlistBean dlistBean, int position);
    }
}
