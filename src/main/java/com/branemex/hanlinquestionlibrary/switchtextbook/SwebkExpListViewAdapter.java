/*
 * Shows textbook data as a two-level list. Each group is a DlistBean labelled with its pname, and
 * its children are the entries of its booklist labelled with bkname. The adapter holds the list
 * reference it gets from the constructor or setData, plus one selected (group, child) pair.
 * setCheckChildPosition changes that pair and redraws, and getChildView shows the check icon only
 * on the matching row. Each group shows an up or down arrow, depending on whether it is expanded.
 */
package com.branemex.hanlinquestionlibrary.switchtextbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;

import java.util.ArrayList;
import java.util.List;

public class SwebkExpListViewAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<GetTextbookBean.DlistBean> mDlist = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * A value of -1 in either selection field means nothing is checked, since no row has position
     * -1.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;
    public SwebkExpListViewAdapter(Context context,List<GetTextbookBean.DlistBean> list) {
        this.context = context;
        this.mDlist = list;
        layoutInflater = LayoutInflater.from(context);

    }
    public void setData(List<GetTextbookBean.DlistBean> list){
        this.mDlist = list;
        notifyDataSetChanged();
    }

    public void setCheckChildPosition(int groupPosition,int childPosition) {
        this.mGroupPosition = groupPosition;
        this.mChildPosition = childPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the whole group at groupPosition and does not read childPosition, so callers pick
     * the book from its booklist themselves, as SwitchTextBookActivity does.
     */
    public GetTextbookBean.DlistBean getItemChildrentData(int groupPosition,int childPosition){
        return mDlist.get(groupPosition);
    }
    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, and setData stores whatever list it is given, null
        // included.
        if (mDlist !=null){
            return mDlist.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There are zero children when the list is empty, when the group entry is null or when it
        // has no booklist; groupPosition itself is not range-checked.
        if (mDlist != null && mDlist.size() > 0) {
            GetTextbookBean.DlistBean dlistBean = mDlist.get(groupPosition);
            if (dlistBean != null && dlistBean.getBooklist() != null) {
                return dlistBean.getBooklist().size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {

        if (mDlist !=null){
            return mDlist.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {


        // Returns null for an empty list, a null group or an empty booklist; a childPosition past
        // the end of the booklist still throws from List.get.
        if (mDlist != null && mDlist.size() > 0) {
            GetTextbookBean.DlistBean dlistBean = mDlist.get(groupPosition);

            if (dlistBean != null) {
                List<GetTextbookBean.DlistBean.BooklistBean> booklist = dlistBean.getBooklist();
                if (booklist !=null && booklist.size() > 0) {
                    return booklist.get(childPosition);
                }

            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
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

        GroupViewHolder groupViewHolder;
        // On first use a row is inflated and its views are cached in the tag; a recycled row reads
        // them back instead of searching the layout again.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_swbk_groupview_layout,parent,false);
            groupViewHolder = new GroupViewHolder();

            groupViewHolder.tvGrounp = convertView.findViewById(R.id.tv_grounp_id);
            groupViewHolder.imgGrounp = convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder)convertView.getTag();
        }
        // Unlike getChildrenCount, this reads the group with no null checks, so it assumes the
        // list is present and the entry is non-null.
        GetTextbookBean.DlistBean dlistBean = mDlist.get(groupPosition);
        groupViewHolder.tvGrounp.setText(dlistBean.getPname());

        if (isExpanded){
            groupViewHolder.imgGrounp.setImageResource(R.mipmap.grunp_up);
        }else {
            groupViewHolder.imgGrounp.setImageResource(R.mipmap.grunp_dow);
        }

        return convertView;


    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_swbk_childeview_layout,parent,false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvChildeView = convertView.findViewById(R.id.tv_childeView_id);
            childViewHolder.imgCheck = convertView.findViewById(R.id.img_check_id);

            convertView.setTag(childViewHolder);
        }else {
            childViewHolder = (ChildViewHolder)convertView.getTag();
        }

        GetTextbookBean.DlistBean dlistBean = mDlist.get(groupPosition);
        GetTextbookBean.DlistBean.BooklistBean booklistBean = dlistBean.getBooklist().get(childPosition);
        childViewHolder.tvChildeView.setText(booklistBean.getBkname());

        // Both branches set visibility because recycled rows keep the state of their last bind.
        // For a selection of (1, 2), only child 2 of group 1 shows the icon and every other child
        // row hides it.
        if (groupPosition == mGroupPosition && childPosition == mChildPosition){
            childViewHolder.imgCheck.setVisibility(View.VISIBLE);
        }else {
            childViewHolder.imgCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }
    static class ChildViewHolder{
        TextView tvChildeView;
        ImageView imgCheck;

    }
    static class GroupViewHolder{
        TextView tvGrounp;
        ImageView imgGrounp;
    }
}
