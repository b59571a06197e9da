/*
 * Shows DlistBean entries as cells, each with a subject name and an icon taken from a resource id
 * the bean carries. The list comes from the constructor or from setData. A tap on a cell goes to
 * the listener set through setOnItemClickListener with the cell's layout position, and getItemData
 * turns that position back into its bean.
 */
package com.branemex.hanlinquestionlibrary.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SubjectSortBean;

import java.util.ArrayList;
import java.util.List;

public class MenutAdapter extends RecyclerView.Adapter<MenutAdapter.SubjectHolder> {


    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0; the two-argument constructor and setData store the
     * caller's list itself, so a null list makes getItemCount throw.
     */
    private List<SubjectSortBean.DlistBean> subjectBeanList = new ArrayList<>();

    public MenutAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MenutAdapter(Context mContext, List<SubjectSortBean.DlistBean> subList) {
        this.mContext = mContext;
        this.subjectBeanList = subList;
    }

    /**
     * Redraws every cell after swapping the reference; later changes the caller makes to the same
     * list are not announced to the RecyclerView.
     */
    public void setData(List<SubjectSortBean.DlistBean> subList) {
        this.subjectBeanList = subList;
        notifyDataSetChanged();
    }

    public SubjectSortBean.DlistBean getItemData(int position) {
        return subjectBeanList.get(position);
    }


    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_layout, parent, false);

        return new SubjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {

        holder.tvSubName.setText(subjectBeanList.get(position).getSubname());
        // getResid is used directly as a drawable resource id.
        holder.icon.setImageResource(subjectBeanList.get(position).getResid());
    }

    @Override
    public int getItemCount() {
        return subjectBeanList.size();
    }

    class SubjectHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView tvSubName;

        public SubjectHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_subicon_id);
            tvSubName = itemView.findViewById(R.id.tv_subName_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the listener at tap time, so one set after the cells exist still
                    // works; without a listener the tap does nothing.
                    if (onItemClickListener!= null){
                        onItemClickListener.onItemClick(view,getLayoutPosition());
                    }
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
