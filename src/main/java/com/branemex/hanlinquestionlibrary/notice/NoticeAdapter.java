/*
 * Shows notices as rows of time, title and content, and reports a row tap, with its position, to
 * an optional listener. The adapter keeps the list given to its constructor, not a copy, so it
 * shares that list with the caller. setData swaps in a new list and addData appends to the current
 * one; both are followed by a full redraw through notifyDataSetChanged. getItemData returns the
 * notice at a tapped position.
 */
package com.branemex.hanlinquestionlibrary.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<NewsBean.NewsListBean> listNews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    public NoticeAdapter(Context context, List<NewsBean.NewsListBean> list){
        mContext = context;
        listNews = list;
        inflater = LayoutInflater.from(mContext);
    }
    public void setData(List<NewsBean.NewsListBean> list){
        // clear empties the old list object before the reference is replaced. Because that object
        // came from the caller, the caller's list is emptied too; for example, NoticeActivity's
        // initial listNews ends up empty.
        listNews.clear();
        // From here on, addData appends to the newly given list.
        listNews = list;
        notifyDataSetChanged();
    }
    public void addData(List<NewsBean.NewsListBean> list){

        listNews.addAll(list);
        notifyDataSetChanged();
    }
    public NewsBean.NewsListBean getItemData(int position){
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        return listNews.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_notice_layout,parent,false);
        return new NoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NoticeHolder noticeHolder = (NoticeHolder)holder;
        noticeHolder.tvTime.setText(listNews.get(position).getCtime());
        noticeHolder.tvTitle.setText(listNews.get(position).getTitle());
        noticeHolder.tvContent.setText(listNews.get(position).getContent());
        // A new listener is set on each bind and captures that bind's position.
        // notifyDataSetChanged rebinds every row after data changes, so the captured position
        // matches the list.
        noticeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClickListener!= null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return  listNews.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTitle;
        private TextView tvContent;
        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_tiem_id);
            tvTitle = itemView.findViewById(R.id.tv_title_id);
            tvContent = itemView.findViewById(R.id.tv_content_id);

        }



    }
}
