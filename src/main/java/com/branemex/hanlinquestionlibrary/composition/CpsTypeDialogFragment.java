/*
 * Shows a bottom-anchored, screen-wide dialog that lists DlistBean entries in a three-column grid
 * and highlights the entry at index. The fragment and its CpsTypeGridAdapter share the same list
 * and keep the selected index in step. A tap stores the position, moves the highlight, passes the
 * tapped bean to the OnItemListener and closes the dialog. onStart pushes the stored index into
 * the adapter each time the dialog becomes visible. index and a copy of the list survive
 * recreation through the saved state.
 */
package com.branemex.hanlinquestionlibrary.composition;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CpsTypeDialogFragment extends DialogFragment {
    private View               frView;
    private CpsTypeGridAdapter gridAdapter;
    /**
     * -1 means no entry is highlighted, since no adapter position equals it.
     */
    private int                index             = -1;
    private List<CompsntypeBean.DlistBean> dlistBeans = new ArrayList<CompsntypeBean.DlistBean>();
    private OnItemListener    mOnItemListener;
    private Window             window;

    public CpsTypeDialogFragment() {
    }

    /**
     * index 与 dlistBeans  必须一致
     */
    public CpsTypeDialogFragment(int index, List<CompsntypeBean.DlistBean> dlistBeans) {
        super();
        this.index = index;
        this.dlistBeans = dlistBeans;
    }

    /**
     * Only stores the value; the grid picks it up when onStart calls setItemIndex, or setItemIndex
     * can be called directly once the view exists.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog made again after the activity was recreated gets back its index and list, and
        // reports to the activity that shows it.
        if (savedInstanceState != null) {
            if (getActivity() instanceof OnItemListener) mOnItemListener = (OnItemListener) getActivity();
            index = savedInstanceState.getInt("index");
            dlistBeans = (List<CompsntypeBean.DlistBean>) savedInstanceState.getSerializable("dlistBeans");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
        // Wrapped in an ArrayList so a Serializable list is stored whatever List type was passed
        // in.
        outState.putSerializable("dlistBeans", new ArrayList<>(dlistBeans));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_cpstype_bottom, null);
        RecyclerView rv_cls_id = frView.findViewById(R.id.rv_cls_id);
        // The adapter is given the fragment's own list, so both read the same entries.
        gridAdapter = new CpsTypeGridAdapter(getActivity(), dlistBeans);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_cls_id.setLayoutManager(layoutManager);
        rv_cls_id.addItemDecoration(new GridItemDecoration(GridLayoutManager.VERTICAL) //配置Grid分割线
                .dividerHeight((int) getResources().getDimension(R.dimen.dp_22), (int) getResources().getDimension(R.dimen.dp_1))
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                //配置行距
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_12))
                .drawFirstRowBefore(false, getResources().getColor(R.color.red))
                .drawLastRowAfter(false, getResources().getColor(R.color.yellow)));
        rv_cls_id.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new CpsTypeGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                index = position;
                gridAdapter.setIndex(index);
                CompsntypeBean.DlistBean itemData = gridAdapter.getItemData(position);
                // The tap is reported and the dialog dismissed only when a listener is set;
                // without one, the highlight moves but the dialog stays open.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClick(view, itemData, position);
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
            //得设透明，不然有白色背景。。。。
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.bottomDialog);
            //设置宽高
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            //全屏
            attributes.width = getResources().getDisplayMetrics().widthPixels;
            // The width set above is the display width in pixels, e.g. 1080 on a screen 1080
            // pixels wide, so together with bottom gravity the dialog spans the screen edge to
            // edge.
            window.setAttributes(attributes);
            // Runs after onCreateView, so gridAdapter exists here, and the grid shows whatever
            // index setIndex stored before the dialog opened.
            setItemIndex(index);
        }
    }

    /**
     * Needs gridAdapter, which is created in onCreateView; calling this earlier would throw a
     * NullPointerException.
     */
    public void setItemIndex(int index) {
        gridAdapter.setIndex(index);
    }

    public interface OnItemListener {
        void onItemClick(View view, CompsntypeBean.DlistBean bean, int position);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }
}
