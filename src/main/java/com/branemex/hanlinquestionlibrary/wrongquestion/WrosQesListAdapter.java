/*
 * Shows the wrong questions of one subject as rows. Each row has the question title rendered from
 * HTML, a WebView, and a nested vertical list of the question's answer options. setNewData
 * replaces the whole list and addData appends more items to it, and both redraw every row. Row
 * taps go to one optional listener with the layout position, which getItemData turns back into the
 * question.
 */
package com.branemex.hanlinquestionlibrary.wrongquestion;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.WrosQusListBean;
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题列表adapter
 */
public class WrosQesListAdapter extends RecyclerView.Adapter<WrosQesListAdapter.VideoHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<WrosQusListBean.DlistBean> vlist = new ArrayList<>();

    public WrosQesListAdapter(Context context){
        this.mContext = context;
    }

    /**
     * 列表数据
     */

    public void setNewData(List<WrosQusListBean.DlistBean> data){
        // data is kept by reference and becomes the list addData appends to. The next setNewData
        // clears that same object, unless it is handed in again. data must not be null, since
        // getItemCount calls size() on it.
        if (vlist != data) vlist.clear();
        vlist = data;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the list last passed to setNewData, or to the initial empty one, so the caller's
     * own list grows as well. data must not be null.
     */
    public void addData(List<WrosQusListBean.DlistBean> data){
        vlist.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so the position must be within the current list.
     */
    public WrosQusListBean.DlistBean getItemData(int postion){
        return vlist.get(postion);
    }

    @NonNull
    @Override
    public WrosQesListAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout_ attributes on the row's XML root are not
        // applied. The listener is handed to the holder when it is created.
        View view = View.inflate(parent.getContext(), R.layout.item_wrsqes_list_layout, null );
        return new WrosQesListAdapter.VideoHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull WrosQesListAdapter.VideoHolder holder, int position) {
        WrosQusListBean.DlistBean item = vlist.get(position);
        // The options may be null. WrosItemAdapter treats a null list as zero rows.
        List<WrosQusListBean.DlistBean.QoperationBean> qoperationBeanList = item.getQoperation();
        holder.tvQuestionTitle.setText(Html.fromHtml(item.getQtitle()));
        // A transparent background lets the row background show through the WebView.
        holder.wrsquesWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Setting a plain WebViewClient makes this WebView load pages itself instead of handing
        // them to a browser app.
        holder.wrsquesWebView.setWebViewClient(new WebViewClient());
        holder.wrsquesWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        holder.wrsquesWebView.setWebViewClient(new WebViewClient());
        // A new options adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous question's options.
        WrosItemAdapter wrosQesItemAdapter = new WrosItemAdapter(mContext, qoperationBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        holder.recyclerView.setLayoutManager(mLayoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 60, mContext.getResources().getColor(R.color.white));
        holder.recyclerView.setAdapter(wrosQesItemAdapter);
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }

    /**
     * Holds the title, WebView and options list of one row, and reports clicks on the whole row.
     */
    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tvQuestionTitle;//题目标题
        private WebView wrsquesWebView;//错题web
        private RecyclerView recyclerView;
        private OnItemClickListener mListener;

        /**
         * listener is the adapter's listener as it was when this holder was created.
         */
        public VideoHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            tvQuestionTitle = itemView.findViewById(R.id.tv_qtitle_id);
            recyclerView = itemView.findViewById(R.id.rv_qoperation_id);
            wrsquesWebView = itemView.findViewById(R.id.wv_wrosques_id);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the adapter's current listener at tap time, not mListener, so a listener set
            // after the rows exist still receives taps.
            if(onItemClickListener != null)
                onItemClickListener.onItemClick(view,getLayoutPosition());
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
