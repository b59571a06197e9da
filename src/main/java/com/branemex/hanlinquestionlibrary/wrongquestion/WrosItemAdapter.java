/*
 * Lists the answer options of one wrong question. Each row shows the option's letter label and its
 * text, which is rendered from HTML. WrosQesListAdapter creates one of these for every question it
 * binds and passes in that question's option list. Clicks on either the row container or the label
 * go to one optional listener, along with the row's layout position.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;

import java.util.List;

/**
 * 错题分析adapter
 */
public class WrosItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Held by reference and may be null; getItemCount treats null as zero rows.
     */
    private List<WrosQusListBean.DlistBean.QoperationBean> optionsBeanList;
    public WrosItemAdapter(Context context, List<WrosQusListBean.DlistBean.QoperationBean> list){
        this.mContext = context;
        optionsBeanList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws every row. Passing null is allowed and shows no
     * rows.
     */
    public void setData(List<WrosQusListBean.DlistBean.QoperationBean> list){
        optionsBeanList = list;
        this.notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching it keeps the layout params set on the row's
        // XML root.
        View view = inflater.inflate(R.layout.item_wros_item_layout, parent,false);
        return new QuestionItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionItemHolder itemHolder = (QuestionItemHolder)holder;
        WrosQusListBean.DlistBean.QoperationBean optionsBean = optionsBeanList.get(position);
        itemHolder.checkedTextView.setText(optionsBean.getAbc());
        // Html.fromHtml turns markup in the option name into styled text, so tags are not shown
        // literally.
        itemHolder.tvOption.setText(Html.fromHtml(optionsBean.getOname()));
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0, so onBindViewHolder is never called without options.
        if(optionsBeanList != null && optionsBeanList.size() > 0){
            return optionsBeanList.size();
        }
        return 0;
    }

    public class QuestionItemHolder extends RecyclerView.ViewHolder {
        private TextView checkedTextView;
        private TextView tvOption;
        private RelativeLayout rlCheck;
        public QuestionItemHolder(@NonNull View itemView) {
            super(itemView);
            checkedTextView = itemView.findViewById(R.id.ctv_name);
            tvOption = itemView.findViewById(R.id.tv_option);
            rlCheck = itemView.findViewById(R.id.rl_check_id);
            // The container and the label both report the same position. getLayoutPosition can be
            // -1 while the list is being changed, so a listener should check for it.
            rlCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null)
                        onItemClickListener.onItemClick(view,getLayoutPosition());
                }
            });
            checkedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null)
                        onItemClickListener.onItemClick(view,getLayoutPosition());
                }
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int postion);
    }
}
