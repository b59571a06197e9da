/*
 * RecyclerView adapter that shows each video's title, a member badge, and price text. Data enters
 * through setNewData or addData and is read back through getItemData. Each row's VideoHolder
 * passes taps to the listener the owner registers with setOnItemClickListener, reporting the
 * tapped layout position.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.JoincVideoListBean;

import java.util.ArrayList;
import java.util.List;

public class JoincVideoListAdapter extends RecyclerView.Adapter<JoincVideoListAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<JoincVideoListBean.VelistBean> vlist = new ArrayList<>();

    public JoincVideoListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The given list is used directly as the backing list, not copied, so later addData calls
     * append into the caller's list. When the list is different, the previous list is emptied
     * first. The list must not be null, because getItemCount calls size on it.
     */
    public void setNewData(List<JoincVideoListBean.VelistBean> vlist) {
        if (this.vlist != vlist) this.vlist.clear();
        this.vlist = vlist;
        notifyDataSetChanged();
    }

    /**
     * The whole data set is redrawn after appending, not just the new range.
     */
    public void addData(List<JoincVideoListBean.VelistBean> vlist) {
        this.vlist.addAll(vlist);
        notifyDataSetChanged();
    }

    public JoincVideoListBean.VelistBean getItemData(int position) {
        return vlist.get(position);
    }

    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_jonc_list_layout, null);
        return new VideoHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        JoincVideoListBean.VelistBean velistBean = vlist.get(position);
        holder.tvVideoTitle.setText(velistBean.getVename());
        // Only isvip == 1 shows the badge and the fixed price of 20 per lesson, free for members.
        // Any other value shows the video as free.
        if (velistBean.getIsvip() == 1) {
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.tvPric.setText("价格 ："+20+"元/节"+" 会员免费");
        } else {
            holder.imgVip.setVisibility(View.GONE);
            holder.tvPric.setText("价格 ："+"免费");
        }
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }


    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvVideoTitle;
        private TextView tvPric;
        private ImageView imgVip;
        private OnItemClickListener mListener;

        public VideoHolder(View itemView, OnItemClickListener mListener) {
            super(itemView);
            this.mListener = mListener;
            itemView.setOnClickListener(this);
            tvVideoTitle = itemView.findViewById(R.id.tv_videotitle_id);
            tvPric = itemView.findViewById(R.id.tv_pric_id);
            imgVip = itemView.findViewById(R.id.img_vip_id);

        }

        @Override
        public void onClick(View v) {
            // This reads the adapter's current listener field, not mListener, so a listener set
            // after the holders were created still receives taps.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
