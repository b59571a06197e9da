/*
 * RecyclerView adapter for the video list rows. Each row shows the video's name, then by its isvip
 * flag either a VIP badge with a paid price line or a free price line. The activity replaces the
 * list through setNewData and extends it through addData; each one ends with a full
 * notifyDataSetChanged. getItemData reads an item back by position. Row taps go to the listener
 * set with setOnItemClickListener, which gets the tapped view and the row's layout position.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.HotVideoListBean;
import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;

import java.util.ArrayList;
import java.util.List;

public class HotVideoListAdapter extends RecyclerView.Adapter<HotVideoListAdapter.VideoHolder> {

    private Context mContext;

    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<HotVideoListBean.VelistBean> vlist = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public HotVideoListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * After this call, vlist is the caller's list object, so a later addData appends to that same
     * list. The list held before is emptied, unless it is the one passed in.
     */
    public void setNewData(List<HotVideoListBean.VelistBean> vlist) {
        // Compared by identity, because clearing the held list when it is the one passed in would
        // also wipe the new data.
        if (this.vlist != vlist) this.vlist.clear();
        this.vlist = vlist;
        notifyDataSetChanged();
    }

    public void addData(List<HotVideoListBean.VelistBean> vlist) {
        // Appends into the list kept by the last setNewData, which is the caller's own list
        // object; the argument must not be null.
        this.vlist.addAll(vlist);
        notifyDataSetChanged();
    }

    public HotVideoListBean.VelistBean getItemData(int potion) {
        // potion must lie between 0 and the item count minus 1, or get throws
        // IndexOutOfBoundsException.
        return vlist.get(potion);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_hot_coach_list_layout, null);
        return new VideoHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        HotVideoListBean.VelistBean velistBean = vlist.get(position);
        holder.tvVideoTitle.setText(velistBean.getVename());
        // Only isvip 1 gets the badge and the paid price line; 0 or any other value is shown as
        // free.
        if (velistBean.getIsvip() == 1) {
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.tvPric.setText("价格 ：20元/节 会员免费");

        } else {
            holder.imgVip.setVisibility(View.GONE);
            holder.tvPric.setText("价格 ：免费");
        }
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's views once when it is created, so each bind only sets text and
     * visibility.
     */
    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvVideoTitle;
        private ImageView icon;
        private TextView tvPric;
        private ImageView imgVip;
        private OnItemClickListener mListener;

        public VideoHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_video_id);
            tvVideoTitle = itemView.findViewById(R.id.tv_videotitle_id);
            mListener = listener;
            itemView.setOnClickListener(this);
            tvPric = itemView.findViewById(R.id.tv_pric_id);
            imgVip = itemView.findViewById(R.id.img_vip_id);
        }


        @Override
        public void onClick(View v) {
            // Reads the adapter's current listener at tap time, so a listener set after this
            // holder was made still gets taps; with no listener, taps are ignored.
            if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setVImgData(List<VideoImgBean.DlistBean> dList) {

    }

    public void addVimgData(List<VideoImgBean.DlistBean> dList) {

    }
}
