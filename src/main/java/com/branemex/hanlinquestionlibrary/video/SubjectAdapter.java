/*
 * Shows the subjects from video sort data as selectable tabs, with the chosen one drawn in the
 * accent color and marked by a bottom line. setSelect stores the chosen position and redraws
 * everything, and binding compares each position with it. Clicks report the row's layout position
 * to the listener, and getSubData maps that position back to the subject entry.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubViewHolder> {

    private Context mContext;
    /**
     * -1 matches no position, so no tab shows as chosen until setSelect is called.
     */
    private int index = -1;
    private List<VideoSortBean.DlistBean> data = new ArrayList<>();


    public SubjectAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A full redraw is needed so the previously chosen tab loses its line and color.
     */
    public void setSelect(int sel) {
        this.index = sel;
        notifyDataSetChanged();
    }

    /**
     * Holds the caller's list by reference and keeps the chosen index, which then applies to
     * whatever subject sits at that position.
     */
    public void setSubData(List<VideoSortBean.DlistBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public VideoSortBean.DlistBean getSubData(int postion) {
        return data.get(postion);
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attaching is left to RecyclerView, while passing the parent keeps the item layout's own
        // size.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_layout, parent, false);
        return new SubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {

        holder.subName.setText(data.get(position).getSubname());
        // Both branches set the text color and the line visibility, since a recycled row may still
        // show the chosen state; with index 2, only row 2 shows the bottom line.
        if (position == index) {
            holder.subName.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
            holder.bottomView.setVisibility(View.VISIBLE);
        } else {
            holder.subName.setTextColor(mContext.getResources().getColor(R.color.color_3F3F3F));
            holder.bottomView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class SubViewHolder extends RecyclerView.ViewHolder {

        private TextView subName;
        private View bottomView;

        SubViewHolder(@NonNull View itemView) {
            super(itemView);

            subName = itemView.findViewById(R.id.tv_subName_id);
            bottomView = itemView.findViewById(R.id.ll_bot_line_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reads the listener when the click happens, so it may be set after rows
                        // exist.
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });

        }
    }

    private SubjectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SubjectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int positiono);
    }


}
