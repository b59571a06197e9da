/*
 * Shows a dialog fragment holding a three-column grid of the class entries from ClassAdapter and
 * reports the chosen one. newInstance stores two strings in the arguments, which onCreate reads
 * back. onCreateView builds the grid and wires up clicks, and onStart sizes the window and
 * reapplies the remembered selection. A click records the position in index and highlights it;
 * when an OnItemListener is set, it also passes the entry to that listener and closes the dialog.
 */
package com.branemex.hanlinquestionlibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration;

public class ClassDialog extends DialogFragment {

    private String mVersionCode;
    private String mDescription;
    private View view;
    private ClassAdapter classAdapter;

    private OnItemListener mOnItemListener;
    private int index = -1;

    /**
     * Values go through the arguments Bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static ClassDialog newInstance(String versionCode, String description) {
        ClassDialog classDialog = new ClassDialog();
        Bundle bundle = new Bundle();
        bundle.putString("version", versionCode);
        bundle.putString("description", description);
        classDialog.setArguments(bundle);
        return classDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments is used without a check, so the dialog must be created through newInstance
        // for the arguments to exist.
        mVersionCode = args.getString("version");
        mDescription = args.getString("description");
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is three quarters of the display width, for example 810 px on a 1080 px wide
            // screen, while the height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
            // onStart runs after onCreateView has created classAdapter, so the stored index can be
            // pushed to it, restoring the highlight each time the dialog starts.
            setItemIndex(index);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the window itself draw no background behind the inflated layout.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With a null parent, the layout root's own layout params are not applied, so the window
        // size set in onStart decides the dialog's size.
        view = inflater.inflate(R.layout.dialog_class_layout, null);

        RecyclerView rvClassId = view.findViewById(R.id.rv_class_id);
        GridItemDecoration divider = new GridItemDecoration(GridLayoutManager.VERTICAL);
        divider
                // 列间距和行间距
                .dividerHeight((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_16))
                // 分割线的颜色
                .dividerColor(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
                // 左右行分割线的高度
                .dividerRowAndColHeight((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_16))
                // 第一行顶部分割线是否显示和其颜色
                .drawFirstRowBefore(true, getResources().getColor(R.color.white))
                // 最后一行底部分割线是否显示和其颜色
                .drawLastRowAfter(true, getResources().getColor(R.color.white));

        rvClassId.addItemDecoration(divider);
        int spanCont = 3; // 3 columns
        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCont);
        manager.setOrientation(GridLayoutManager.VERTICAL);

        rvClassId.setLayoutManager(manager);
        classAdapter = new ClassAdapter(getActivity());
        rvClassId.setAdapter(classAdapter);

        classAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int pos) {
                // Stored so that onStart can restore this selection later.
                index = pos;
                setItemIndex(pos);
                ClassNameBean classNameBean = classAdapter.getItemData(pos);
                // Without a listener the choice is only highlighted, and the dialog stays open.
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClick(view, classNameBean, pos);
                    dismiss();
                }
            }
        });
        return view;
    }

    public void setItemIndex(int index) {
        // Needs onCreateView to have run first, because classAdapter is null before then.
        classAdapter.setIndex(index);
    }

    public ClassDialog() {
    }


    public void setOnItemListener(OnItemListener mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    public interface OnItemListener {
        void onItemClick(View view, ClassNameBean classNameBean, int pos);

    }
}
