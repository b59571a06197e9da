/*
 * Drives the answer-sheet grid: each cell shows one RequestAnsBean, labelled with its one-based
 * question number and filled when the entry has an answer. The adapter keeps the list passed to
 * the constructor or to setData as that same object, so changes the caller makes to its entries
 * appear after the next notify. Cell taps report the layout position to the registered listener,
 * and getItemData maps that position back to its entry.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;

import java.util.ArrayList;
import java.util.List;

public class SantronItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private List<RequestAnsBean> mStringList = new ArrayList<>();
    private Context mContext;
    public SantronItemAdapter(Context context, List<RequestAnsBean> listQuestions){
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mStringList=listQuestions;
    }
    /**
     * Replaces the whole list reference and repaints every cell.
     */
    public void setData(List<RequestAnsBean> listQuestions)
    {
        this.mStringList = listQuestions;
        notifyDataSetChanged();
    }
    /**
     * Returns the entry at a tapped position; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public RequestAnsBean getItemData(int index){
        return mStringList.get(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myView= inflater.inflate(R.layout.item_santron_layout,parent,false);
        return new SantronItemAdapter.SantronHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
     RequestAnsBean requestAnsBean = mStringList.get(position);
     String answer = requestAnsBean.getAns();
     // getCurrent is zero-based, so an entry with current 4 shows "5".
     int questionNo = requestAnsBean.getCurrent() + 1;
     SantronHolder santronHolder = (SantronHolder)holder;
     santronHolder.tvResults.setText(questionNo+"");
        // An empty answer string means unanswered, which gives an outlined cell with dark text;
        // any other answer, for example "2", fills the cell blue with white text.
        if (!answer.equals("")) {
            santronHolder.tvResults.setBackgroundResource(R.drawable.blue_bg_frame_shape);
            santronHolder.tvResults.setTextColor(mContext.getResources().getColor(R.color.white));
        }else
        {
            santronHolder.tvResults.setBackgroundResource(R.drawable.blue_round_frame_shape);
            santronHolder.tvResults.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
    @Override
    public int getItemCount() {
        return mStringList.size();
    }

    //点击每个item，返回当前位置
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){

        onItemClickListener = listener;
    }
    public class SantronHolder extends RecyclerView.ViewHolder {
        private TextView tvResults;
        public SantronHolder(@NonNull View itemView) {
            super(itemView);
            tvResults = itemView.findViewById(R.id.tv_item_results_id);
            // The whole cell is clickable and reports its layout position; a tap does nothing
            // until a listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,getLayoutPosition());
                    }
                }
            });
        }
    }
}
