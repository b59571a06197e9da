/*
 * Shows a fixed list of six class entries in a RecyclerView and highlights at most one of them.
 * The list is built once in the constructor by getClassData. index holds the highlighted position;
 * it is set from outside through setIndex, which redraws every row, and onBindViewHolder compares
 * it with each position to pick colors. Clicks travel from each holder's item view to the
 * registered OnItemClickListener with the holder's layout position, and getItemData lets the
 * listener read the entry at that position.
 */
package com.branemex.hanlinquestionlibrary.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {
    private Context context;
    private List<ClassNameBean> classNameBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setIndex is given a valid one.
     */
    private int index = -1;
    public ClassAdapter(Context context) {
        this.context = context;

        classNameBeanList = getClassData();
    }

    public ClassNameBean getItemData(int position) {
        return classNameBeanList.get(position);
    }

    public void setIndex(int index) {
        this.index = index;
        // A full refresh is used because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_layout, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        holder.tvClassName.setText(classNameBeanList.get(position).getName());

        // Only the row equal to index gets white text on the blue shape. Every other row is reset
        // to grey text on the other shape, which matters because holders are reused and would
        // otherwise keep an earlier highlight.
        if (index == position) {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.white));

            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.item_class_blue_shape));
        } else {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_3F3F3F));

            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.item_class_while_shape));
        }
    }

    @Override
    public int getItemCount() {
        return classNameBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        private TextView tvClassName;

        public ClassViewHolder(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_className_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that arrive before a listener is registered are ignored.
                    if (onItemClickListener != null) {
                        // The list is assigned only in the constructor, so the layout position
                        // here is also the index into classNameBeanList that getItemData expects.
                        onItemClickListener.onItemClick(view, getLayoutPosition());
                    }
                }
            });

        }
    }


    /**
     * Builds six entries in display order, pairing class numbers 7 through 12 with their labels,
     * so positions 0 to 5 map to numbers 7 to 12; for example, position 3 gives 10.
     */
    private List<ClassNameBean> getClassData() {
        List<ClassNameBean> mDatas = new ArrayList<>();

        ClassNameBean classNameBeanOne = new ClassNameBean();
        classNameBeanOne.setClassNub(7);
        classNameBeanOne.setName("初一");

        ClassNameBean classNameBeanTwo = new ClassNameBean();
        classNameBeanTwo.setClassNub(8);
        classNameBeanTwo.setName("初二");

        ClassNameBean classNameBeanThree = new ClassNameBean();
        classNameBeanThree.setClassNub(9);
        classNameBeanThree.setName("初三");

        ClassNameBean classNameBeanFour = new ClassNameBean();
        classNameBeanFour.setClassNub(10);
        classNameBeanFour.setName("高一");

        ClassNameBean classNameBeanFive = new ClassNameBean();
        classNameBeanFive.setClassNub(11);
        classNameBeanFive.setName("高二");

        ClassNameBean classNameBeanSix = new ClassNameBean();
        classNameBeanSix.setClassNub(12);
        classNameBeanSix.setName("高三");

        mDatas.add(classNameBeanOne);
        mDatas.add(classNameBeanTwo);
        mDatas.add(classNameBeanThree);
        mDatas.add(classNameBeanFour);
        mDatas.add(classNameBeanFive);
        mDatas.add(classNameBeanSix);
        return mDatas;
    }
}
