/*
 * Shows a two-level outline of knowledge-point chapters as a collapsible list. TextBookAdapter is
 * fed header rows (one per DListBean) and content rows (that entry's children). A per-position
 * expanded flag decides how many child rows each header reports. Tapping a header's row or title
 * flips its flag and redraws the whole list. The edit icons open AnswerQuestionsActivity for the
 * chosen chapter or child, passing the sid kept by the adapter.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.AnswerQuestionsActivity;
import com.branemex.hanlinquestionlibrary.bean.KnowledgeBean;

import java.util.ArrayList;
import java.util.List;

public class MyTextBookAdapter extends TextBookAdapter<MyTextBookAdapter.TheoutlineHolder, MyTextBookAdapter.TopictypeHolder> {

    /**
     * Starts as an empty list, so an adapter made with the sid constructor shows no rows until
     * setData is called.
     */
    private List<KnowledgeBean.DListBean> mContent = new ArrayList<>();
    class TheoutlineHolder extends RecyclerView.ViewHolder{

        public TheoutlineHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleName = itemView.findViewById(R.id.tv_titleName_id);
            relativeLayout = itemView.findViewById(R.id.rl_id);
            imgPlus = itemView.findViewById(R.id.img_plus_id);
            imgedit=itemView.findViewById(R.id.img_edit_id);
        }

        public TextView tvTitleName;
        public RelativeLayout relativeLayout;
        public ImageView imgPlus;
        public ImageView imgedit;
    }

    class TopictypeHolder extends RecyclerView.ViewHolder{

        public TopictypeHolder(@NonNull View itemView) {
            super(itemView);
            tvChildName = itemView.findViewById(R.id.tv_childName_id);
            imgtopic=itemView.findViewById(R.id.img_topicedit_id);
        }

        public TextView tvChildName;
        public ImageView imgtopic;
    }

    private LayoutInflater mInflater;
    /**
     * Expanded flags keyed by header position; a missing key reads as false, so every header
     * starts collapsed. setData does not clear it, so the flags stay with positions, not with
     * items.
     */
    private SparseBooleanArray mBooleanMap;
    private Context context;
    /**
     * Sent as text to AnswerQuestionsActivity; it stays -1 when the content constructor is used
     * and becomes "-1".
     */
    private int sid=-1;
    public MyTextBookAdapter(Context context,int sid){
        this.context=context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.sid=sid;
    }
    public MyTextBookAdapter(Context context,List<KnowledgeBean.DListBean> content) {
        super();
        this.context=context;
        this.mContent=content;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }
    /**
     * Replaces the list and redraws; the caller must pass a list whose entries all have non-null
     * children lists, since the counts read them.
     */
    public void setData(List<KnowledgeBean.DListBean> content){
        this.mContent = content;
        notifyDataSetChanged();
    }


    @Override
    public int getHeadersCount() {
        return mContent.size();
    }

    @Override
    public int getContentCountForHeader(int headerPosition) {
        // A header with 5 children reports 5 rows when its flag is true and 0 when collapsed,
        // which is how collapsing hides child rows.
        int contentCount = mContent.get(headerPosition).getChildren().size();
        return mBooleanMap.get(headerPosition) ? contentCount : 0;
    }

    @Override
    public TheoutlineHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {

        View rootView = mInflater.inflate(R.layout.item_theoutline_layout, parent, false);
       return new TheoutlineHolder(rootView);
    }

    @Override
    public TopictypeHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {

        View rootView = mInflater.inflate(R.layout.item_topictype_layout, parent, false);
        return new TopictypeHolder(rootView);
    }

    @Override
    public void onBindHeaderViewHolder(TheoutlineHolder holder, int position) {
        // The old title listener is removed at the start of each bind, before a new one is
        // attached further down.
        holder.tvTitleName.setOnClickListener(null);
        KnowledgeBean.DListBean headerTitle = mContent.get(position);
        holder.tvTitleName.setText(headerTitle.getTitle());
        holder.imgPlus.setImageResource(mBooleanMap.get(position) ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // The position is stored in the tags so each click handler reads the index it was bound
        // with, not a captured loop value.
        holder.tvTitleName.setTag(position);
        holder.relativeLayout.setTag(position);
        // Flips the arrow at once on this holder, stores the new flag, then redraws everything so
        // getContentCountForHeader adds or removes the child rows.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int)v.getTag();
                boolean isExpand = mBooleanMap.get(index);
                if (isExpand) {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_up);
                }
                mBooleanMap.put(index, !isExpand);
                notifyDataSetChanged();
            }
        });

        // Same toggle as the row, so tapping the title text also expands or collapses.
        holder.tvTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int)v.getTag();
                boolean isExpand = mBooleanMap.get(index);
                if (isExpand) {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_up);
                }
                mBooleanMap.put(index, !isExpand);
                notifyDataSetChanged();
            }
        });

        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = headerTitle.getId();

                // The header id goes in the third argument and the fourth is empty; with sid 7 and
                // id 12 the call is start(context, "7", "12", "", title).
                AnswerQuestionsActivity.start(context, sid+"", id+"", "", headerTitle.getTitle());
            }


        });
    }

    @Override
    public void onBindContentViewHolder(TopictypeHolder holder, int headerPosition, int position) {
        KnowledgeBean.DListBean.Children child =mContent.get(headerPosition).
                getChildren().get(position);
        String childName=child.getTitle();
        holder.tvChildName.setText(childName);

        holder.imgtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = child.getId();
                // Mirror of the header case: the third argument is empty and the child's id goes
                // in the fourth.
                AnswerQuestionsActivity.start(context,sid+"","",id+"",child.getTitle());

            }
        });


    }

}
