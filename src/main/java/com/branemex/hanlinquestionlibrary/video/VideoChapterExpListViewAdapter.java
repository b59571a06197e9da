/*
 * Supplies a two-level list of chapters in which each group is a chapter and its children are that
 * chapter's sections, both shown by title. The adapter holds the chapter list by reference and
 * replaces it wholesale through setData. The count methods guard against a null list or null
 * children, so the list view never asks for rows that are not there. Group rows show an up or down
 * arrow according to their expansion state, and rows of both kinds are reused through holder
 * objects kept in each view's tag. setCheckChildPosition records a chosen group and child pair.
 */
package com.branemex.hanlinquestionlibrary.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ChapterBean;

import java.util.ArrayList;
import java.util.List;

public class VideoChapterExpListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * The constructor replaces this with the caller's list, so it is null if the caller passes
     * null.
     */
    private List<ChapterBean.DlistBean> mDlist = new ArrayList<>();

    public VideoChapterExpListViewAdapter(Context context, List<ChapterBean.DlistBean> list) {
        this.context = context;
        this.mDlist = list;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<ChapterBean.DlistBean> list) {
        // Replaces the list and redraws; a null list yields zero groups.
        this.mDlist = list;
        notifyDataSetChanged();
    }

    /**
     * -1 in both fields means no child has been chosen yet.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;

    public void setCheckChildPosition(int groupPosition, int childPosition) {
        mGroupPosition = groupPosition;
        mChildPosition = childPosition;
        // Redraws so that rows can reflect the new choice.
        notifyDataSetChanged();
    }


    public ChapterBean.DlistBean getGroupPositionData(int groupPosition){
       // Throws IndexOutOfBoundsException for a position outside the list.
       return mDlist.get(groupPosition);
    }

    public ChapterBean.DlistBean.ChildrenBean getItemChildrentData(int groupPosition, int childPosition) {

        // Throws for an out-of-range group; a null children list is the only case that gives null.
        List<ChapterBean.DlistBean.ChildrenBean> list = mDlist.get(groupPosition).getChildren();
        if (list != null){
            return list.get(childPosition);
        }
        return null;
    }


    @Override
    public int getGroupCount() {
        // Reports zero groups while the list is null.
        if (mDlist != null) {
            return mDlist.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Gives zero children when there are no groups, or when the group entry or its children
        // list is null.
        if (mDlist != null && mDlist.size() > 0) {
            ChapterBean.DlistBean dlistBean = mDlist.get(groupPosition);
            if (dlistBean != null) {
                if (dlistBean.getChildren() != null) {
                    return dlistBean.getChildren().size();
                }
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (mDlist != null) {
            return mDlist.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (mDlist != null && mDlist.size() > 0) {
            ChapterBean.DlistBean dlistBean = mDlist.get(groupPosition);
            if (dlistBean != null) {
                List<ChapterBean.DlistBean.ChildrenBean> children = dlistBean.getChildren();
                // Returns null for an empty children list rather than indexing into it.
                if (children != null && children.size() > 0) {
                    return children.get(childPosition);
                }
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are the positions themselves, so group 3 has id 3 and the second child of any group
        // has id 1.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupVH;
        // Inflates a row and caches its holder only for a new view; a reused view fetches its
        // holder from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_swchapter_groupview_layout, parent, false);
            groupVH = new GroupViewHolder();
            groupVH.tvGrounp = convertView.findViewById(R.id.tv_grounp_id);
            groupVH.imgGrounp = convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(groupVH);
        } else {
            groupVH = (GroupViewHolder) convertView.getTag();
        }

        ChapterBean.DlistBean groupItem = mDlist.get(groupPosition);
        groupVH.tvGrounp.setText(groupItem.getTitle());

        // The arrow follows the expansion state passed in by the list.
        if (isExpanded) {
            groupVH.imgGrounp.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            groupVH.imgGrounp.setImageResource(R.mipmap.ic_arrow_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childVH;
        if (convertView == null) {
            // Child rows are reused through the same tag pattern as group rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_swchapter_childeview_layout, parent, false);
            childVH = new ChildViewHolder();

            childVH.tvChildeView = convertView.findViewById(R.id.tv_childeView_id);
            convertView.setTag(childVH);
        } else {
            childVH = (ChildViewHolder) convertView.getTag();
        }

        ChapterBean.DlistBean dlistBean = mDlist.get(groupPosition);
        // No null check is needed here, because getChildrenCount returns 0 for a null children
        // list, so the list view never asks for a child of such a group.
        ChapterBean.DlistBean.ChildrenBean childrenBean = dlistBean.getChildren().get(childPosition);

        childVH.tvChildeView.setText(childrenBean.getTitle());


        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child accepts clicks, which lets the activity's child listener fire.
        return true;
    }

    static class GroupViewHolder {
        TextView tvGrounp;
        ImageView imgGrounp;
    }

    static class ChildViewHolder {
        TextView tvChildeView;

    }

}
