/*
 * Displays a flat, single-choice list of DlistBean rows by pname, marking the chosen row with a
 * check icon and a highlight text color. index holds the selected position, or -1 for none.
 * setCheck and setData both redraw every row, and row clicks go to whatever listener was given to
 * setOnItemClickListener.
 */
package com.branemex.hanlinquestionlibrary.switchtextbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean;

import java.util.ArrayList;
import java.util.List;

public class SwitchTextBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<GetTextbookBean.DlistBean> getTextbookBeanList = new ArrayList<>();
    /**
     * This is the position of the selected row; -1 matches no row, so nothing is checked.
     */
    private int index = -1;
    public SwitchTextBookAdapter(Context context, List<GetTextbookBean.DlistBean> list) {

        this.mContext = context;
        this.getTextbookBeanList  = list;
        inflater = LayoutInflater.from(context);
    }
    public void setCheck(int position){
        this.index = position;
        notifyDataSetChanged();
    }
    public void setData(List<GetTextbookBean.DlistBean> list){
        this.getTextbookBeanList = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =  inflater.inflate(R.layout.item_switchtextbook_layout,parent,false);

        return new TextBookHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextBookHolder textBookHolder = (TextBookHolder) holder;

        textBookHolder.textBookName.setText(getTextbookBeanList.get(position).getPname());


        // A new listener is set on every bind so that its captured position matches this row.
        // Because setCheck and setData redraw all rows, the captured value stays current after
        // changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        // Both branches reset the icon and the color because recycled holders keep the styling of
        // their previous row. After setCheck(2), only row 2 shows the icon and color_3D81EE, and
        // every other row uses color_3f3f3f.
        if (index == position) {
            textBookHolder.imgCheck.setVisibility(View.VISIBLE);
            textBookHolder.textBookName.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
        }else {
            textBookHolder.imgCheck.setVisibility(View.GONE);
            textBookHolder.textBookName.setTextColor(mContext.getResources().getColor(R.color.color_3f3f3f));
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked here, so the constructor and setData are expected to supply
        // a non-null list.
        return getTextbookBeanList.size();
    }
    public class TextBookHolder extends RecyclerView.ViewHolder{

        private TextView textBookName;
        private ImageView imgCheck;



        public TextBookHolder(@NonNull View itemView) {
            super(itemView);

            textBookName = itemView.findViewById(R.id.tv_textbookName_id);
            imgCheck = itemView.findViewById(R.id.img_check_id);
        }
    }

    //item点击事件
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * position is the adapter position that was bound to the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
