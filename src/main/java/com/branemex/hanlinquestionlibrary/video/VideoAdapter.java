/*
 * Binds small-type video entries to a RecyclerView, each row showing a thumbnail loaded by Glide
 * and the video name. setNewData replaces the held list, addData appends to it, and each triggers
 * a full redraw. Row clicks send the layout position to the adapter's listener, and getItemData
 * returns the entry at that position.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
    private Context mContext;
    /**
     * Starts empty so the adapter reports zero items before data arrives.
     */
    private List<SamllTypeVideoBean.VlistBean> vlist = new ArrayList<>();

    public VideoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Empties the previous list object in place, including a list passed to an earlier setNewData
     * call, unless it is the list passed in now. It then holds the new list by reference.
     */
    public void setNewData(List<SamllTypeVideoBean.VlistBean> list) {
        if (vlist != list) vlist.clear();
        this.vlist = list;
        notifyDataSetChanged();
    }

    public void addData(List<SamllTypeVideoBean.VlistBean> list) {
        // Appends into the list currently held, which after setNewData is the caller's own list
        // object.
        vlist.addAll(list);
        notifyDataSetChanged();
    }

    public SamllTypeVideoBean.VlistBean getItemData(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return vlist.get(position);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the item layout's root layout params are dropped and RecyclerView
        // applies default ones.
        View view = View.inflate(parent.getContext(), R.layout.item_coach_layout, null);
        return new VideoHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {

        SamllTypeVideoBean.VlistBean play = vlist.get(position);

        // Loads through the application context; the placeholder shows while loading and the
        // fallback shows when the image address is null.
        Glide.with(mContext.getApplicationContext())
                .load(play.getImgs())
                .placeholder(R.mipmap.image_nophoto)
                .fallback(R.mipmap.image_nophoto)
                .into(holder.icon);

        holder.tvVideoTitle.setText(play.getVname());

    }


    @Override
    public int getItemCount() {
        return vlist.size();
    }


    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView tvVideoTitle;

        private OnItemClickListener mListener;

        public VideoHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_video_id);
            tvVideoTitle = itemView.findViewById(R.id.tv_videotitle_id);


            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after the holders were built still
            // receives clicks.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int positiono);
    }

}
