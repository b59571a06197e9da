/*
 * Shows subject entries as a grid of icon-and-name cells and reports clicks by position. The list
 * starts empty or comes from the second constructor, and setData replaces it and redraws every
 * row. onBindViewHolder reads the name and icon resource id of each entry. Each holder forwards
 * clicks on its cell to the registered listener with its layout position, which getItemData maps
 * back to an entry.
 */
package com.branemex.hanlinquestionlibrary.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectHolder> {
    private Context mContext;
    private List<SubjectSortBean.DlistBean> subjectBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SubjectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public SubjectAdapter(Context mContext, List<SubjectSortBean.DlistBean> sortBeans) {
        this.mContext = mContext;
        this.subjectBeanList = sortBeans;
    }

    public void setData(List<SubjectSortBean.DlistBean> sortBeans) {
        // The list is stored by reference rather than copied, so the grid reflects the caller's
        // list as of the last notify.
        subjectBeanList = sortBeans;

        notifyDataSetChanged();
    }

    public SubjectSortBean.DlistBean getItemData(int pos) {

        return subjectBeanList.get(pos);
    }

    @Override
    public SubjectAdapter.SubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exercise_grid_layout, parent, false);
        SubjectHolder subjectHolder = new SubjectHolder(itemview);

        // The parent's height at the moment the holder is created fixes the cell height for that
        // holder's whole life.
        int parentHeight = parent.getHeight();
        parent.getWidth();
        // each item takes a third of the parent's height
        subjectHolder.itemView.getLayoutParams().height = parentHeight / 3;

        return subjectHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    public void onBindViewHolder(SubjectAdapter.SubjectHolder holder, int position) {
        holder.tvSubName.setText(subjectBeanList.get(position).getSubname());
        // getResid must return a drawable resource id, since setImageResource loads it directly.
        holder.icon.setImageResource(subjectBeanList.get(position).getResid());
    }

    @Override
    public int getItemCount() {
        return subjectBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SubjectHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView tvSubName;

        public SubjectHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_subicon_id);
            tvSubName = itemView.findViewById(R.id.tv_subName_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored until a listener has been set.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getLayoutPosition());
                    }
                }
            });
        }
    }
}
