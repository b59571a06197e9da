/*
 * Adapts a two-level chapter list for a RecyclerView. Each DlistBean is a header row, and its
 * children are content rows shown under it only while that header is expanded. Expansion is held
 * in a SparseBooleanArray keyed by header index. Clicking a header's title or its row flips that
 * flag, swaps the arrow icon and calls notifyDataSetChanged, so the child count for that header
 * switches between zero and the real size. The edit icons on headers and children open
 * AnswerQuestionsActivity with sid and the clicked item's id and title.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial.gaokao;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.answerquestions.AnswerQuestionsActivity;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;
import com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment.TextBookAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *   章节（带标题）
 */
public class ChapterAdapter extends TextBookAdapter<ChapterAdapter.TheoutlineHolder, ChapterAdapter.TopictypeHolder> {
    /**
     * Header list. It starts empty, so counts are 0 before setData; setData replaces the reference
     * rather than copying it.
     */
    private List<ChapterBean.DlistBean> mContent = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Maps header index to its expanded flag. An absent key reads as false, so every header starts
     * collapsed. Keys are list positions, not chapter ids.
     */
    private SparseBooleanArray mBooleanMap;
    private Context context;
    /**
     * Passed on to AnswerQuestionsActivity. The list-taking constructor leaves it at -1.
     */
    private int sid =-1;

    public ChapterAdapter(Context context, int sid) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.sid = sid;
    }

    public ChapterAdapter(Context context, List<ChapterBean.DlistBean> mContent) {
        this.context = context;
        this.mContent = mContent;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    /**
     * Replaces the data and redraws every row; the expansion flags are kept as they were.
     */
    public void setData(List<ChapterBean.DlistBean> data) {
        this.mContent = data;
        notifyDataSetChanged();
    }


    @Override
    public int getHeadersCount() {
        return mContent.size();
    }

    @Override
    public int getContentCountForHeader(int headerPosition) {
        // A null header or a null child list counts as 0 children. Example: a header with 5
        // children returns 5 while its flag is true and 0 while it is false.
        int childCount = 0;
        ChapterBean.DlistBean dlistBean = mContent.get(headerPosition);
        if (dlistBean != null) {
            List<ChapterBean.DlistBean.ChildrenBean> childrenBeanList = dlistBean.getChildren();
            if (childrenBeanList != null) {
                childCount = childrenBeanList.size();
            }
        }

        return mBooleanMap.get(headerPosition) ? childCount : 0;
    }

    @Override
    public TheoutlineHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return new TheoutlineHolder(mInflater.inflate(R.layout.item_theoutline_layout, parent, false));
    }

    @Override
    public TopictypeHolder onCreateContentViewHolder(ViewGroup parent, int contentType) {
        return new TopictypeHolder(mInflater.inflate(R.layout.item_topictype_layout, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(TheoutlineHolder holder, int position) {
        holder.tvTitleName.setOnClickListener(null);
        ChapterBean.DlistBean dlistBean = mContent.get(position);
        holder.tvTitleName.setText(dlistBean.getTitle());
        holder.imgPlus.setImageResource(mBooleanMap.get(position) ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // The position is stored as a tag so the click listeners read the index of the row as it
        // was bound.
        holder.tvTitleName.setTag(position);
        holder.relativeLayout.setTag(position);

        // Tapping anywhere on the header row toggles expansion. The icon updates at once, the flag
        // is flipped, and the full refresh recomputes child counts so the children appear or
        // vanish.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                boolean isExpand = mBooleanMap.get(position);

                if (isExpand) {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_up);
                }
                mBooleanMap.put(position, !isExpand);
                notifyDataSetChanged();
            }
        });



        // The title toggles exactly like the row, so a tap on the text also expands or collapses
        // the header.
        holder.tvTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int headPos = (int) v.getTag();
                boolean isExpand = mBooleanMap.get(headPos);
                if (isExpand) {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    holder.imgPlus.setImageResource(R.mipmap.ic_arrow_up);
                }

                mBooleanMap.put(headPos, !isExpand);
                notifyDataSetChanged();
            }
        });
        holder.imgedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens questions for the whole chapter using the header's own id, with an empty
                // second argument.
                int id = dlistBean.getId();
                AnswerQuestionsActivity.start(context, String.valueOf(sid), "", String.valueOf(id), dlistBean.getTitle());
            }
        });
    }

    @Override
    public void onBindContentViewHolder(TopictypeHolder holder, int headerPosition, int position) {
        ChapterBean.DlistBean dlistBean = mContent.get(headerPosition);
        // Indexes straight into this header's children; position counts within this header,
        // starting at 0.
        ChapterBean.DlistBean.ChildrenBean childrenBean = dlistBean.getChildren().get(position);
        String title = childrenBean.getTitle();
        holder.tvChildName.setText(title);
        holder.imgtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = childrenBean.getId();
                // Same launch as the header's edit icon, but with the child's id and title.
                AnswerQuestionsActivity.start(context, String.valueOf(sid), "", String.valueOf(id), childrenBean.getTitle());
            }
        });
    }

    /**
     * Views of one header row: its title, the clickable row, the expand arrow and the chapter edit
     * icon.
     */
    class TheoutlineHolder extends RecyclerView.ViewHolder {
        public TextView tvTitleName;
        public RelativeLayout relativeLayout;
        public ImageView imgPlus;
        public ImageView imgedit;

        public TheoutlineHolder(View itemView) {
            super(itemView);
            tvTitleName = itemView.findViewById(R.id.tv_titleName_id);
            relativeLayout = itemView.findViewById(R.id.rl_id);
            imgPlus = itemView.findViewById(R.id.img_plus_id);
            imgedit = itemView.findViewById(R.id.img_edit_id);
        }

    }

    /**
     * Views of one child row: its title and the icon that opens its questions.
     */
    class TopictypeHolder extends RecyclerView.ViewHolder {
        public TextView tvChildName;
        public ImageView imgtopic;

        public TopictypeHolder(View itemView) {
            super(itemView);
            tvChildName = itemView.findViewById(R.id.tv_childName_id);
            imgtopic = itemView.findViewById(R.id.img_topicedit_id);
        }

    }
}
