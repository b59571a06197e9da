/*
 * Drives a grid of numbered answer-sheet cells for a training result. Two lists share the
 * adapter's positions. mStringList of RequestAnsBean supplies each cell's number and a first style
 * based on whether an answer is present. mElistList of MyExamBean.ElistBean sets the item count
 * and, where it covers a position, overrides that style according to correctness. setData and
 * setElistData replace a list and refresh every cell, and a listener set on the adapter receives
 * the position of each tapped cell.
 */
package com.branemex.hanlinquestionlibrary.trainingresult;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean;

import java.util.ArrayList;
import java.util.List;

public class TrainingResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Holds the list object it is given, not a copy; the constructor replaces this initial empty
     * list.
     */
    private List<RequestAnsBean> mStringList=new ArrayList<>();
    private List<MyExamBean.ElistBean> mElistList=new ArrayList<>();
    public TrainingResultAdapter(Context context, List<RequestAnsBean> mList) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mStringList=mList;
    }

    public void setData(List<RequestAnsBean> mList){
        mStringList=mList;
        notifyDataSetChanged();
    }

    public RequestAnsBean getItemData(int position){
        return mStringList.get(position);
    }

    public void setElistData(List<MyExamBean.ElistBean> mList){
        mElistList=mList;
        notifyDataSetChanged();
    }

    public MyExamBean.ElistBean getItemElistBean(int position){
        return mElistList.get(position);
    }

    public List<MyExamBean.ElistBean> getmElistList() {
        return mElistList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_training_layout, parent, false);
        return new SantronHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding reads the answer list at the same position as the exam list. So mStringList
        // needs at least getItemCount() entries, and each answer must be non-null for the equals
        // check below.
        final RequestAnsBean mBean = mStringList.get(position);
        String ans = mBean.getAns();
        // Cell labels are one-based: a bean whose current is 3 shows "4".
        int positions=mBean.getCurrent()+1;
        ((SantronHolder)holder).tvResults.setText(positions+"");
        // An empty answer gives the outline style with dark text, and any other answer gives the
        // filled blue style with white text.
        if (!ans.equals("")) {
            ((SantronHolder)holder).tvResults.setBackgroundResource(R.drawable.blue_bg_frame_shape);
            ((SantronHolder)holder).tvResults.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            ((SantronHolder)holder).tvResults.setBackgroundResource(R.drawable.blue_round_frame_shape);
            ((SantronHolder)holder).tvResults.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // When the exam list reaches this position, its correct flag sets the final style and
        // replaces the answer-based style above: 1 gives filled blue, 0 gives filled red, and any
        // other value gives the outline style.
        if (mElistList.size()>position){
            Log.e("MElist","size == "+mElistList.size()+" position=== "+position);
            int result = mElistList.get(position).getCorrect();
            if (result==1){
                ((SantronHolder)holder).tvResults.setBackgroundResource(R.drawable.blue_bg_frame_shape);
                ((SantronHolder)holder).tvResults.setTextColor(mContext.getResources().getColor(R.color.white));
            }else if (result==0){
                ((SantronHolder)holder).tvResults.setBackgroundResource(R.drawable.red_bg_frame_shape);
                ((SantronHolder)holder).tvResults.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                ((SantronHolder)holder).tvResults.setBackgroundResource(R.drawable.blue_round_frame_shape);
                ((SantronHolder)holder).tvResults.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the exam list, so no cells appear until setElistData supplies entries,
        // however many answer beans exist.
        return mElistList.size();
    }

    private OnItemClickListener onItemClickListener;
    //点击事件接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SantronHolder extends RecyclerView.ViewHolder {
        private TextView tvResults;
        //注意这个通过条目ID得到每个控件的方法
        public SantronHolder(View itemView) {
            super(itemView);
            tvResults=itemView.findViewById(R.id.tv_item_results_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is set are ignored.
                    if (onItemClickListener!=null){
                        // The position is passed as currently laid out; the activity's listener
                        // uses it to index the exam list.
                        onItemClickListener.onItemClick(view,getLayoutPosition());
                    }
                }
            });
        }


    }
}
