/*
 * Lists the groups from textbook data as a vertical menu in which one row can be highlighted. The
 * caller sets the highlighted position through setSelect, and binding compares that index with
 * each position, so the highlight follows positions rather than items. Clicks pass the row's
 * layout position to the listener, and getSubData turns that position back into the group.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;

import java.util.ArrayList;
import java.util.List;

public class LeftSubjectAdapter extends RecyclerView.Adapter<LeftSubjectAdapter.SubViewHolder> {

    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until setSelect is called.
     */
    private int index = -1;
    private List<GetTextbookBean.DlistBean> mdlistBean = new ArrayList<>();


    public LeftSubjectAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Redraws every row, because both the old and the new highlighted rows must change colors.
     */
    public void setSelect(int sel) {
        this.index = sel;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference; the highlighted index is not reset, so it applies to
     * whatever item now sits at that position.
     */
    public void setSubData(List<GetTextbookBean.DlistBean> list) {
        this.mdlistBean = list;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public GetTextbookBean.DlistBean getSubData(int postion) {
        return mdlistBean.get(postion);
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the item layout's own width and
        // height.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leftsubject_layout, parent, false);
        return new SubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {

        holder.subName.setText(mdlistBean.get(position).getPname());
        // Each branch sets both the background and the text color, because a recycled row may
        // still carry the highlighted colors from an earlier position.
        if (position == index) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_ECECEC));
            holder.subName.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.subName.setTextColor(mContext.getResources().getColor(R.color.color_3F3F3F));
        }

    }

    @Override
    public int getItemCount() {
        return mdlistBean.size();
    }


    class SubViewHolder extends RecyclerView.ViewHolder {

        private TextView subName;

        SubViewHolder(@NonNull View itemView) {
            super(itemView);

            subName = itemView.findViewById(R.id.tv_leftsubName_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition gives the position as currently drawn, the same kind
                        // of position that setSelect compares against.
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });

        }
    }

    private LeftSubjectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(LeftSubjectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int positiono);
    }


}
