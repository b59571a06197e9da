/*
 * Shows a bottom-anchored dialog with a three-column grid of grade entries built by getClassData,
 * and passes the current index to ClasGridAdapter. A tap hands the chosen bean and its position to
 * the OnItemListener and then closes the dialog. The index is saved in onSaveInstanceState and
 * read back in onCreate. onCreateView builds the view and adapter, and onStart, which runs after
 * it, sizes the window and applies the index.
 */
package com.branemex.hanlinquestionlibrary.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGradeDialogFragment extends DialogFragment {

    private View frView;
    private Window window;
    /**
     * -1 until set through a constructor, setIndex or restored state.
     */
    private int index = -1;
    /**
     * Only stores the value; the grid receives it at the next onStart, while setItemIndex changes
     * it at once.
     */
    public void setIndex(int index){
        this.index = index;
    }
    public SelectGradeDialogFragment() {
    }

    /**
     * The platform re-creates fragments through the no-argument constructor, so this index
     * survives only because onSaveInstanceState writes it to the bundle.
     */
    public SelectGradeDialogFragment(int index) {
        this.index = index;
    }
    private ClasGridAdapter gridAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog made again after the activity was recreated gets back its index, and reports to
        // the page that shows it.
        if (savedInstanceState != null) {
            if (getParentFragment() instanceof OnItemListener) mOnItemListener = (OnItemListener) getParentFragment();
            index = savedInstanceState.getInt("index");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Runs before the dialog gets its content view, which requestWindowFeature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        frView=inflater.inflate(R.layout.dialog_fr_bottom, null);

        RecyclerView recyclerView = frView.findViewById(R.id.rv_cls_id);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // The adapter exists only from here on, so calling setItemIndex before onCreateView throws
        // a NullPointerException.
        gridAdapter = new ClasGridAdapter(getActivity(),getClassData());
        recyclerView.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new ClasGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClassNameBean classNameBean = gridAdapter.getItemData(position);
                // Without a listener the tap is ignored and the dialog stays open.
                if (mOnItemListener != null){
                    mOnItemListener.onItemClick(view,classNameBean,position);
                    SelectGradeDialogFragment.this.dismiss();
                }
            }
        });
        return frView;
    }



    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; window setup and the index
        // are then skipped.
        if(dialog != null){
            window = dialog.getWindow();
            //window背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
            //设置动画
            window.setWindowAnimations(R.style.bottomDialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            //充满全屏
            params.width = getResources().getDisplayMetrics().widthPixels ;
            window.setAttributes(params);

            // Runs on every start, so the grid gets the current index again each time the dialog
            // returns.
            setItemIndex(index);
        }
    }

    public void setItemIndex(int index) {
        gridAdapter.setIndex(index);
    }

    /**
     * Builds a new list of eight beans on each call, in grid order: type 1 with classNub -1, type
     * 2 with 7, 8 and 9, type 1 with -2, then type 2 with 10, 11 and 12. Position 1 therefore
     * gives classNub 7, and position 4 gives -2.
     */
    public static List<ClassNameBean> getClassData(){
        List<ClassNameBean> clslist = new ArrayList<>();
        ClassNameBean classNameBean = new ClassNameBean();
        classNameBean.setClassNub(-1);
        classNameBean.setName("初中");
        classNameBean.setType(1);

        ClassNameBean className1 = new ClassNameBean();
        className1.setClassNub(7);
        className1.setName("初一");
        className1.setType(2);

        ClassNameBean className2 = new ClassNameBean();
        className2.setClassNub(8);
        className2.setName("初二");
        className2.setType(2);

        ClassNameBean className3 = new ClassNameBean();
        className3.setClassNub(9);
        className3.setName("初三");
        className3.setType(2);

        ClassNameBean classNameBean_1 = new ClassNameBean();
        classNameBean_1.setClassNub(-2);
        classNameBean_1.setName("高中");
        classNameBean_1.setType(1);


        ClassNameBean className4 = new ClassNameBean();
        className4.setClassNub(10);
        className4.setName("高一");
        className4.setType(2);

        ClassNameBean className5 = new ClassNameBean();
        className5.setClassNub(11);
        className5.setName("高二");
        className5.setType(2);

        ClassNameBean className6 = new ClassNameBean();
        className6.setClassNub(12);
        className6.setName("高三");
        className6.setType(2);

        clslist.add(classNameBean);
        clslist.add(className1);
        clslist.add(className2);
        clslist.add(className3);
        clslist.add(classNameBean_1);
        clslist.add(className4);
        clslist.add(className5);
        clslist.add(className6);
        return clslist;
    }

    public interface OnItemListener {
        void onItemClick(View view, ClassNameBean bean, int position);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    /**
     * Set by setOnItemListener, or in onCreate after re-creation when the parent fragment
     * implements OnItemListener; otherwise null.
     */
    private OnItemListener mOnItemListener;

}
