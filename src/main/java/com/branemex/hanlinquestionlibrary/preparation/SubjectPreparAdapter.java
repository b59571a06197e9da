/*
 * Shows hot videos in a RecyclerView, each item a thumbnail and title from a
 * ZKHotVideosBean.DlistBean. setData replaces the list and rebinds every row, and getItemData lets
 * a click handler fetch the bean for a tapped position. Clicks travel from each holder's itemView
 * to the one optional OnItemClickListener, together with the layout position.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ZKHotVideosBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectPreparAdapter extends RecyclerView.Adapter<SubjectPreparAdapter.SubjectHolder> {
    /**
     * Starts empty, so getItemCount is 0 before data arrives; setData keeps the caller's list
     * reference instead of copying it.
     */
    private List<ZKHotVideosBean.DlistBean> subjectBeanList = new ArrayList<>();
    private Context mContext;

    public SubjectPreparAdapter(Context context) {
        mContext = context;
    }

    public SubjectPreparAdapter(Context context, List<ZKHotVideosBean.DlistBean> list) {
        mContext = context;
        subjectBeanList = list;
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged makes every visible row rebind.
     */
    public void setData(List<ZKHotVideosBean.DlistBean> list) {
        this.subjectBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0 to getItemCount() - 1, as List.get throws otherwise.
     */
    public ZKHotVideosBean.DlistBean getItemData(int position) {
        return subjectBeanList.get(position);
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prepar_layout, parent, false);
        return new SubjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {
        holder.tvTitle.setText(subjectBeanList.get(position).getTitle());
        // Glide is bound to the application context, so the load is tied to the app's lifetime
        // rather than to a screen. The placeholder shows while loading, and the fallback shows
        // when the thumbnail URL is null.
        Glide.with(mContext.getApplicationContext())
                .load(subjectBeanList.get(position).getThumbs())
                .placeholder(R.mipmap.image_nophoto)
                .fallback(R.mipmap.image_nophoto)
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return subjectBeanList.size();
    }

    class SubjectHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView tvTitle;

        public SubjectHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_bk_id);
            tvTitle = itemView.findViewById(R.id.tv_preparTitle_id);
            // Registered once per holder when it is created; the position is read at tap time, so
            // a recycled holder reports its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until setOnItemClickListener has been called.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * A single listener; calling the setter again replaces it.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 自定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
