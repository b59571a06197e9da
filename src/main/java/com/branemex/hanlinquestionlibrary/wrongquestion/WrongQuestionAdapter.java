/*
 * Binds wrong-question categories into grid cells, each showing the category name, an icon
 * resource and the number of wrong questions. Taps on a cell go to a single optional listener,
 * along with the cell's layout position. The list is held by reference, and setData replaces it
 * whole and then redraws every cell.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.WrongqusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题分类
 */
public class WrongQuestionAdapter extends RecyclerView.Adapter<WrongQuestionAdapter.SubjectHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so an adapter built with the one-argument constructor shows no
     * cells. Either constructor or setData replaces it by reference.
     */
    private List<WrongqusBean.DlistBean> subjectBeanList = new ArrayList<>();
    public WrongQuestionAdapter(Context context){
        this.mContext = context;
    }

    public WrongQuestionAdapter(Context context, List<WrongqusBean.DlistBean> list){
        this.mContext = context;
        subjectBeanList = list;
    }

    public void setData(List<WrongqusBean.DlistBean> list){
        subjectBeanList = list;
        this.notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so the position must lie within the current list.
     */
    public WrongqusBean.DlistBean getItemData(int position){
        return subjectBeanList.get(position);
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the item's root element are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_wrqes_layout,null);
        return new SubjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  SubjectHolder viewHolder, int position) {
        viewHolder.tvSubName.setText(subjectBeanList.get(position).getSname());
        viewHolder.icon.setImageResource(subjectBeanList.get(position).getResid());
        // The count is followed by a space and the unit text; for example, 12 is shown as "12 题".
        viewHolder.tvWnbs.setText(subjectBeanList.get(position).getW_nums()+" 题");
    }

    @Override
    public int getItemCount() {
        return subjectBeanList.size();
    }

    class SubjectHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView tvSubName;
        private TextView tvWnbs;
        public SubjectHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_subicon_id);
            tvSubName = itemView.findViewById(R.id.tv_subfm_Name_id);
            tvWnbs = itemView.findViewById(R.id.tv_wnb_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tap happens, so one set after the cells were
                    // created still receives taps.
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(view,getLayoutPosition());
                    }
                }
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int postion);
    }

}
