/*
 * Binds a list of DlistBean names into grid cells. The cell at index gets the blue shape and white
 * text; every other cell gets the gray shape and dark text. Each holder is made as a MyViewHolder,
 * whose click handler passes the clicked layout position to the OnItemClickListener, and the
 * caller decides what that selection means.
 */
package com.branemex.hanlinquestionlibrary.composition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.CompsntypeBean;

import java.util.ArrayList;
import java.util.List;

public class CpsTypeGridAdapter extends RecyclerView.Adapter<CpsTypeGridAdapter.ItemVH> {
    private List<CompsntypeBean.DlistBean> typeList = new ArrayList<>();
    /**
     * -1 matches no position, so no cell is highlighted until setIndex gives a real one.
     */
    private int index  = -1;
    private Context mContext;

    public CpsTypeGridAdapter(Context context, List<CompsntypeBean.DlistBean> typeList) {
        mContext = context;
        this.typeList = typeList;
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every item, so the old highlighted cell goes back to gray and the new one turns
        // blue; e.g. moving index from 0 to 2 repaints both cells.
        notifyDataSetChanged();
    }

    public CompsntypeBean.DlistBean getItemData(int position) {
        // Throws IndexOutOfBoundsException when position lies outside the list.
        return typeList.get(position);
    }

    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cpstype_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CpsTypeGridAdapter.ItemVH holder, int position) {
        CompsntypeBean.DlistBean dlistBean = typeList.get(position);
        // The cast holds because onCreateViewHolder creates a MyViewHolder for every view type.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.text.setText(dlistBean.getName());
        if (index  == position) {
            myViewHolder.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_blue_shape));
            myViewHolder.text.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            myViewHolder.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_gray_shape));
            myViewHolder.text.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which CpsTypeDialogFragment also holds and
        // may save.
        return typeList.size();
    }

    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    private class GroupVH extends ItemVH {
        public TextView text1;

        public GroupVH(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.tv_groupvh_id);
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    class MyViewHolder extends ItemVH {
        private int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_clasnme_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read at click time, so the reported position
                        // matches the item now on screen; with no listener set, the click is
                        // ignored.
                        onItemClickListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }

        public TextView text;

        @Override
        public int getType() {
            return 2;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
