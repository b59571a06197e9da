/*
 * Shows a list of VelistBean items as rows with a title, an explanation text and a rounded image
 * loaded by Glide. The caller fills the list through setNewData and later addData, and reads rows
 * back by position through getItemData. Each row's holder passes a tap to the listener set through
 * setOnItemClickListener, with the tapped view and the row's layout position.
 */
package com.branemex.hanlinquestionlibrary.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.HomeHotVideoBean;

import java.util.ArrayList;
import java.util.List;

public class HomeNewClsListAdapter extends RecyclerView.Adapter<HomeNewClsListAdapter.VideoHolder>{

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setNewData replaces this
     * reference.
     */
    private List<HomeHotVideoBean.VelistBean> vlist = new ArrayList<>();

    public HomeNewClsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the list held until now, unless it is the list passed in, then keeps the caller's list
     * itself, not a copy. Later addData calls append into that same list. A null list makes
     * getItemCount throw.
     */
    public void setNewData(List<HomeHotVideoBean.VelistBean> list){
        if (vlist != list) vlist.clear();
        vlist = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list setNewData last stored and redraws every row; a null argument makes
     * addAll throw a NullPointerException.
     */
    public void addData(List<HomeHotVideoBean.VelistBean> list){
        vlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes a position such as the one handed to the click listener; outside 0 to size-1 the list
     * throws IndexOutOfBoundsException.
     */
    public HomeHotVideoBean.VelistBean getItemData(int position){
        return vlist.get(position);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.item_newcls_video_layout,parent,false);

        return new VideoHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {

        HomeHotVideoBean.VelistBean velistBean = vlist.get(position);

        holder.tvVideoTitle.setText(velistBean.getName());
        holder.tvExp.setText(velistBean.getExp());

        // Uses the application context, so the image request follows the application's lifecycle
        // rather than the screen's. The placeholder shows while the image loads, and the fallback
        // shows when getTimg returns null.
        RequestBuilder<Drawable> request = Glide.with(mContext.getApplicationContext())
                .load(velistBean.getTimg())
                .placeholder(R.mipmap.image_nophoto)
                .fallback(R.mipmap.image_nophoto);

        // Rounds the corners with a radius of 8 pixels, and shows the same no-photo image if
        // loading fails.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(8))
                .error(R.mipmap.image_nophoto);
        request.apply(options)
                .into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView icon;
        private TextView tvVideoTitle,tvName,tvExp,tvTime;
        private OnItemClickListener mListener;

        public VideoHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            icon=itemView.findViewById(R.id.img_vLeft_id);
            tvVideoTitle=itemView.findViewById(R.id.tv_vtitle_id);
            tvName=itemView.findViewById(R.id.tv_bname_id);
            tvExp=itemView.findViewById(R.id.tv_home_exp_id);

            this.mListener=listener;
            itemView.setOnClickListener(this);
            tvTime=itemView.findViewById(R.id.tv_vdTiem_id);
        }

        /**
         * Reads the adapter's listener field at tap time, so a listener set after this holder was
         * built still receives taps; with none set the tap is ignored.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called; onCreateViewHolder hands it to each new holder.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
