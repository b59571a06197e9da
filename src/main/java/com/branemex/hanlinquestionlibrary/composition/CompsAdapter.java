/*
 * Lists compositions by title and author for a paged screen. setNewData replaces the contents for
 * a first page and addData appends later pages, and each is followed by a full
 * notifyDataSetChanged. Row taps go to one listener with the tapped position, which the caller
 * turns back into an item through getItemData.
 */
package com.branemex.hanlinquestionlibrary.composition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CompsDataBean;

import java.util.ArrayList;
import java.util.List;

public class CompsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before the first setNewData; afterwards it may be the
     * caller's own list.
     */
    private List<CompsDataBean.PlistBean> plistBeanList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;


    public CompsAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public CompsDataBean.PlistBean getItemData(int pos) {
        // There is no bounds check, so pos must be a position that is currently shown.
        return plistBeanList.get(pos);
    }

    public void setNewData(List<CompsDataBean.PlistBean> datas) {
        // The old list is cleared (unless it is datas itself), then datas is adopted as the backing
        // list, not copied. Later changes the caller makes to datas show up here.
        if (plistBeanList != datas) plistBeanList.clear();
        plistBeanList = datas;
        notifyDataSetChanged();
    }

    public void addData(List<CompsDataBean.PlistBean> datas) {
        // Appends to whatever list setNewData adopted, so that list must be mutable, and a null
        // datas throws.
        plistBeanList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching it, so the row gets its layout params from
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_comps_layout, viewGroup, false);
        return new ComsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CompsDataBean.PlistBean dateBean = plistBeanList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ComsViewHolder.
        ComsViewHolder mHolder = (ComsViewHolder) viewHolder;
        mHolder.titleName.setText(dateBean.getTitle());
        mHolder.authorName.setText(dateBean.getAuthor());
    }

    @Override
    public int getItemCount() {
        return plistBeanList.size();
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public class ComsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private TextView titleName;
        private TextView authorName;


        public ComsViewHolder(View view) {
            super(view);
            titleName = view.findViewById(R.id.tv_cpstitle_id);
            authorName = view.findViewById(R.id.tv_author_id);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

    }


}
