/*
 * Binds textbook entries to a RecyclerView, each row showing a cover image loaded by Glide and the
 * book name. The adapter keeps one list by reference. setData swaps that list in, addData appends
 * to it and clearData empties it in place, and each is followed by a full redraw. A row click is
 * passed to the adapter-level listener with the row's layout position, which callers can map back
 * to the entry through getItemData.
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
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;

import java.util.ArrayList;
import java.util.List;

public class BookRvAdapter extends RecyclerView.Adapter<BookRvAdapter.VideoHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so counting and binding work before any setData call.
     */
    private List<GetTextbookBean.DlistBean.BooklistBean> booklist = new ArrayList<>();

    public BookRvAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object, so later clearData or addData calls change that same list.
     */
    public void setData(List<GetTextbookBean.DlistBean.BooklistBean> list) {
        this.booklist = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Skips the clear and the redraw when setData was given null.
        if (booklist != null) {
            booklist.clear();
            notifyDataSetChanged();
        }
    }

    public void addData(List<GetTextbookBean.DlistBean.BooklistBean> list) {
        booklist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public GetTextbookBean.DlistBean.BooklistBean getItemData(int position) {
        return booklist.get(position);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's own root layout params are dropped and
        // RecyclerView supplies default ones.
        View view = View.inflate(parent.getContext(), R.layout.item_bookrv_layout, null);
        return new VideoHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {

        GetTextbookBean.DlistBean.BooklistBean book = booklist.get(position);

        // Uses the application context, so the load does not depend on the Context passed in; the
        // placeholder shows while loading and the fallback shows when the image address is null.
        Glide.with(mContext.getApplicationContext())
                .load(book.getTmpimg())
                .placeholder(R.mipmap.book_def_bg)
                .fallback(R.mipmap.book_def_bg)
                .into(holder.icon);

        holder.tvVideoTitle.setText(book.getBkname());

    }


    @Override
    public int getItemCount() {
        return booklist.size();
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
            // Reads the adapter's listener at click time, so a listener set after rows were
            // created still receives clicks.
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
