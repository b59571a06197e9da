/*
 * Lays out the subjects for the subject dialog as RecyclerView items and marks the chosen one. The
 * list given to the constructor is held, not copied, so later changes to it show after a notify.
 * index picks the highlighted item: blue background with white text, while every other item gets a
 * gray background and dark text. A click reports the item's layout position to the listener, and
 * the caller maps it back to a subject with getItemData.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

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

public class SubjectGridAdapter extends RecyclerView.Adapter<SubjectGridAdapter.ItemVH> {
    private Context mContext;
    /**
     * -1 matches no position, so no item is highlighted until setIndex is called; setIndex rebinds
     * all items.
     */
    private int index = -1;
    private OnItemClickListener onItemClickListener;
    private List<VideoSortBean.DlistBean> videoSortBeanList=new ArrayList<>();

    public SubjectGridAdapter(Context context,  List<VideoSortBean.DlistBean> videoSortBeans) {
        mContext = context;
        videoSortBeanList = videoSortBeans;

    }
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
    public VideoSortBean.DlistBean getItemData(int postion){
        // postion must lie between 0 and size minus 1.
        return videoSortBeanList.get(postion);
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_gkdoc_layout, null);
        // Only MyViewHolder is ever created, so the cast in onBindViewHolder always holds.
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ItemVH viewHolder, int position) {

        VideoSortBean.DlistBean listBean = videoSortBeanList.get(position);

        MyViewHolder myViewHolder =(MyViewHolder)viewHolder;
        myViewHolder.text.setText(listBean.getSubname());


        // Both branches set background and colour because holders are recycled; otherwise a reused
        // holder would keep the blue look of an earlier highlighted item.
        if (index== position) {
            myViewHolder.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_blue_shape));
            myViewHolder.text.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            myViewHolder.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_gray_shape));

            myViewHolder.text.setTextColor(mContext.getResources().getColor(R.color.color_333333));

        }
    }
    @Override
    public int getItemCount() {

        return  videoSortBeanList.size();
    }
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }
        public abstract int getType();
    }
    private class GroupVH extends ItemVH {
        public TextView text1;
        public GroupVH(View view) {
            super(view);
            text1 = view.findViewById(R.id.tv_groupvh_id);
        }
        @Override
        public int getType() {
            return 1;
        }
    }
    class MyViewHolder extends ItemVH {
        public TextView text;
        private int position;


        public  MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_clasnme_id);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition gives the item's current place, which the caller turns
                        // back into a subject with getItemData.
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }

            });
        }

        @Override
        public int getType() {
            return 2;
        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
