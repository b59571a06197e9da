/*
 * Holds the rows of one document list for a RecyclerView and shows each row's title. setNewData
 * swaps in a new list, addData appends a further page to it, and getItemData maps a clicked
 * position back to its row. Row clicks go from the holder to the listener set on the adapter,
 * which receives the row's layout position.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;

import java.util.ArrayList;
import java.util.List;

public class GKDocsListAdapter extends RecyclerView.Adapter<GKDocsListAdapter.VideoHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Empty at first, so the list shows no rows before data arrives; after setNewData it is the
     * caller's list object.
     */
    private List<GkDocsBean.PlistBean> vlist=new ArrayList<>();
    public GKDocsListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);

    }
    public void setNewData(List<GkDocsBean.PlistBean> list)
    {
        // When the same list is passed again it is not cleared, since clearing it here would also
        // empty the new data.
        if (vlist != list) vlist.clear();
        // From here on the adapter holds the caller's list and appends to it in addData. The old
        // list, unless it is the one passed in, is emptied before it is dropped.
        vlist=list;
        notifyDataSetChanged();

    }

    public void addData(List<GkDocsBean.PlistBean> list)
    {
        // Appends into the list given to setNewData, so that list must allow additions.
        vlist.addAll(list);
        // Rebinds every row instead of only the appended range.
        notifyDataSetChanged();

    }
    public GkDocsBean.PlistBean getItemData(int position)
    {
        // position must lie between 0 and size minus 1, or get throws IndexOutOfBoundsException.
        return vlist.get(position);

    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view=inflater.inflate(R.layout.item_gkdocs_list_layout,viewGroup,false);
        return new VideoHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(VideoHolder videoHolder, int position) {
        GkDocsBean.PlistBean plistBean = vlist.get(position);
        plistBean.getFix();
        videoHolder.tvdoctitleid.setText(plistBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return vlist.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvdoctitleid,tv_size_id;
        private OnItemClickListener mListener;

        public VideoHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            tvdoctitleid=itemView.findViewById(R.id.tv_doctitle_id);

            mListener = listener;
            itemView.setOnClickListener(this);


            tv_size_id=itemView.findViewById(R.id.tv_size_id);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition gives the row's place in the current layout, which getItemData
                // then maps back to the row.
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
