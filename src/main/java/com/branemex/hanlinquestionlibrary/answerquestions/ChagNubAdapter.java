/*
 * Drives the horizontal strip of question numbers. Each RequestAnsBean becomes a numbered cell;
 * the cell at index is drawn filled with white text and the rest use the outlined style. The
 * owning screen supplies the list through the constructor or setData, moves the highlight with
 * setIndex, and reacts to taps through OnItemClickListener. Every change calls
 * notifyDataSetChanged, so all visible cells are rebound.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;

import java.util.ArrayList;
import java.util.List;

public class ChagNubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RequestAnsBean> mStringList = new ArrayList<>(); //数据
    private OnItemClickListener onItemClickListener;  //点击事件

    private Context mContext;          //上下文对象
    private LayoutInflater inflater;     //视图填充器
    /**
     * Highlighted cell. It stays -1 until setIndex is called, so at first no cell is filled.
     */
    private int index=-1;

    public ChagNubAdapter(Context mContext, List<RequestAnsBean> mStringList) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.mStringList=mStringList;
    }

    /**
     * 设置题号数据
     */
    public void setData(List<RequestAnsBean> mStringList){
        // Keeps the given list object itself, so later changes the caller makes to those beans
        // show up on the next rebind.
        this.mStringList=mStringList;
        notifyDataSetChanged();
    }

    /**
     *   设置标记位置
     * @param indext
     */
    public void setIndex(int indext) {
        index=indext;
        notifyDataSetChanged();
    }

    public RequestAnsBean getItemData(int pos){
       // Throws for a position outside the list, as List.get does.
       return mStringList.get(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_chagnub_layout, parent, false);
        return new SantronHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestAnsBean santronBean =mStringList.get(position);
        santronBean.getAns();
        // The label comes from the bean's stored question index, not from the row position; a bean
        // with current 0 reads "1".
        int nub=santronBean.getCurrent()+1;
        SantronHolder santronHolder=(SantronHolder)holder;
        santronHolder.tvResults.setText(""+nub);
        if(index== position) {
            santronHolder.tvResults.setBackgroundResource(R.drawable.blue_bg_frame_shape);
            santronHolder.tvResults.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        else {
            santronHolder.tvResults.setBackgroundResource(R.drawable.blue_round_frame_shape);
            santronHolder.tvResults.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        return mStringList.size();
    }

    /**
     * 题号视图持有者
     */
    public class SantronHolder extends RecyclerView.ViewHolder {
        private TextView tvResults;

        public SantronHolder(View itemView) {
            super(itemView);
            tvResults=itemView.findViewById(R.id.tv_item_results_id);
            // The listener is attached once per holder and reads getLayoutPosition at click time,
            // so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getLayoutPosition());
                    }
                }
            });
        }

    }

    //声明一个OnItemClickListener接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 点击事件的监听函数
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }
}
