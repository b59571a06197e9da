/*
 * Shows a scrolling list of videos, one row per video entry, with a rounded thumbnail, the title,
 * and a price line whose text and VIP badge depend on the entry's VIP flag. Video entries and
 * their images arrive as two separate lists. Each list is set or appended on its own, and the two
 * are paired purely by index when a row binds. Row clicks pass through the nested holder to
 * whatever listener was last registered on the adapter, which receives the clicked row's layout
 * position.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.VideoImgBean;
import com.branemex.hanlinquestionlibrary.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {
    /**
     * Row count follows this list alone; the image list may be shorter.
     */
    private List<VideoListBean.VelistBean> vlist = new ArrayList<>();
    private List<VideoImgBean.DlistBean> videoImgBeanList = new ArrayList<>();
    private Context mContext;

    public VideoListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * After this call the adapter holds the caller's list object itself, so later addData calls
     * append into that same list.
     */
    public void setNewData(List<VideoListBean.VelistBean> vlistNew) {
        if (this.vlist != vlistNew) this.vlist.clear();
        this.vlist = vlistNew;
        notifyDataSetChanged();
    }
    public void addData(List<VideoListBean.VelistBean> vlistNew) {
        this.vlist.addAll(vlistNew);
        notifyDataSetChanged();
    }

    /**
     * The caller's list is kept by reference, so addVimgData appends into that same list object.
     */
    public void setVImgData(List<VideoImgBean.DlistBean> videoImgBeanList) {
        this.videoImgBeanList.clear();
        this.videoImgBeanList = videoImgBeanList;
        notifyDataSetChanged();
    }
    public void addVimgData(List<VideoImgBean.DlistBean> videoImgBeanList) {
        this.videoImgBeanList.addAll(videoImgBeanList);
        notifyDataSetChanged();
    }
    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus one.
     */
    public VideoListBean.VelistBean getItemData(int pos){
       return vlist.get(pos);
    }
    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_coach_list_layout, null);
        return new VideoHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoListBean.VelistBean velistBean = vlist.get(position);
        // Images are matched to videos by index. With 10 videos and 6 images, rows 0 to 5 start a
        // Glide request and rows 6 to 9 start none.
        if (videoImgBeanList.size()>position){
            VideoImgBean.DlistBean dlistBean = videoImgBeanList.get(position);
            // Loading with the application context keeps the request from being tied to an
            // activity's lifecycle. The same drawable covers loading, a null URL and a failed
            // load, and corners are rounded with a 25-pixel radius.
            Glide.with(mContext.getApplicationContext()).load(dlistBean.getImgs()).placeholder(R.mipmap.image_nophoto).fallback(R.mipmap.image_nophoto).apply(RequestOptions.bitmapTransform(new RoundedCorners(25)).error(R.mipmap.image_nophoto)).into(holder.icon);
        }
        holder.tvVideoTitle.setText(velistBean.getVename());
        // Only an isvip value of exactly 1 counts as VIP; any other value gets the free-price text
        // and a hidden badge.
        if (velistBean.getIsvip()==1){
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.tvPric.setText("价格 ：20元/节 会员免费");
        }else {
            holder.imgVip.setVisibility(View.GONE);
            holder.tvPric.setText("价格 ：免费");
        }
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }

    /**
     * Looks up the row's views once per inflated row and forwards clicks on the whole row view.
     */
    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView tvVideoTitle,tvPric;
        private ImageView imgVip;
        private OnItemClickListener mListener;
        public VideoHolder(View view,OnItemClickListener listener) {
            super(view);
            icon = view.findViewById(R.id.iv_video_id);
            tvVideoTitle = view.findViewById(R.id.tv_videotitle_id);
            this.mListener=listener;
            view.setOnClickListener(this);
            tvPric = view.findViewById(R.id.tv_pric_id);
            imgVip = view.findViewById(R.id.img_vip_id);
        }
        @Override
        public void onClick(View v) {
            // Reads the adapter's field at click time rather than the listener passed to the
            // constructor, so a listener set after rows exist still receives clicks.
            if (onItemClickListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while changes are pending.
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.onItemClickListener = mListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
