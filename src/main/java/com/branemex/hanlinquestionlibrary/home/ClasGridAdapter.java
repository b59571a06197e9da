/*
 * Adapts a list of ClassNameBean items to a staggered grid where each bean's getType picks its row
 * kind. Type 1 rows are group headers spanning the full width, and type 2 rows are selectable
 * class chips. index marks the one highlighted chip; setIndex changes it and rebinds everything.
 * Chip clicks report the holder's layout position to an optional OnItemClickListener, and
 * getItemData maps that position back to a bean.
 */
package com.branemex.hanlinquestionlibrary.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;

import java.util.ArrayList;
import java.util.List;

public class ClasGridAdapter extends RecyclerView.Adapter<ClasGridAdapter.ItemVH> {

    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * show up only after a notify call.
     */
    private List<ClassNameBean> listStr = new ArrayList<>();

    private Context mContext;
    /**
     * Position of the highlighted chip; -1 matches no position, so nothing is highlighted until
     * setIndex is called.
     */
    private int index = -1;

    public ClasGridAdapter(Context context, List<ClassNameBean> list) {
        this.mContext = context;
        this.listStr = list;
    }

    public void setIndex(int position) {
        this.index = position;
        // Rebinds every row because the old highlighted position isn't kept, and both the old and
        // new chips need their colors redrawn.
        notifyDataSetChanged();
    }

    public ClassNameBean getItemData(int position) {
        return listStr.get(position);
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Types other than 1 and 2 match no case and leave this null.
        ItemVH holder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_vh_layout, viewGroup, false);
                holder = new GroupVH(view);
                // Full-span params make a header cover every column of the staggered grid, so its
                // chips start on the row below.
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                holder.itemView.setLayoutParams(lp);
                break;
            case 2:
                // Inflated without a parent, so the layout manager supplies the chip's layout
                // params.
                View chipView = LayoutInflater.from(mContext).inflate(R.layout.item_clas_layout, null);
                holder = new MyViewHolder(chipView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        ClassNameBean classNameBean = listStr.get(position);
        // The casts below rely on onCreateViewHolder having built the holder for this same type.
        switch (getItemViewType(position)) {
            case 1:
                GroupVH gvh = (GroupVH) holder;
                gvh.text1.setText(classNameBean.getName());
                break;
            case 2:
                MyViewHolder mvh = (MyViewHolder) holder;
                mvh.text.setText(classNameBean.getName());
                // Both branches set background and text color because holders are recycled; a chip
                // last drawn as selected must return to gray.
                if (index == position) {

                    mvh.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_blue_shape));
                    mvh.text.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mvh.text.setBackground(mContext.getResources().getDrawable(R.drawable.clsitem_gray_shape));
                    mvh.text.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }


                break;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own type value, so it must be 1 or 2 to get a holder and a
        // binding.
        return listStr.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return listStr.size();
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //分组VH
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
        public TextView text;
        private int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_clasnme_id);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        // Reads the holder's layout position at click time rather than a value
                        // captured at bind time.
                        onItemClickListener.onItemClick(v, getLayoutPosition()
                        );
                    }
                }
            });

        }

        @Override
        public int getType() {
            return 2;
        }

    }


    /**
     * Base holder for both row kinds; each subclass's getType returns the view type it was created
     * for.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(View itemView) {
            super(itemView);

        }

        public abstract int getType();

    }

}
