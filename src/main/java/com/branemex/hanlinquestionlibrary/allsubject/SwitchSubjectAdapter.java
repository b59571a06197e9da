/*
 * Binds a list of subject strings to rows that each show a name and a check image, and keeps one
 * selected position. Row clicks go to an external OnItemClickListener along with the row position.
 * That listener is expected to call setCheck, which stores the position and redraws all rows so
 * only that row's check image is visible. While index is still -1, no row is checked.
 */
package com.branemex.hanlinquestionlibrary.allsubject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> listStr = new ArrayList<>(); //数据
    private SwitchSubjectAdapter.OnItemClickListener onItemClickListener;  //点击事件

    private Context mContext;          //上下文对象
    private LayoutInflater inflater;     //视图填充器
    /**
     * Selected row position. -1 means nothing is selected, and any value outside the list also
     * leaves every check hidden.
     */
    private int index=-1;

    public SwitchSubjectAdapter(Context mContext, List<String> listStr) {
        this.mContext = mContext;
        this.listStr = listStr;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置选中项
     * @param position
     */
    public void setCheck(int position) {
        this.index=position;
        // A full refresh is used so the previously checked row is rebound too and loses its mark.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_switchsubject_layout, parent, false);
        return new SwitchSubjectAdapter.TextBookHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SwitchSubjectAdapter.TextBookHolder textBookHolder = (SwitchSubjectAdapter.TextBookHolder) holder;
        textBookHolder.tvSubjectName.setText(listStr.get(position));
        // A new click listener is attached on every bind and captures this bind's position. Clicks
        // that happen before setOnItemClickListener is called are dropped.
        textBookHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        if(index== position) {
            textBookHolder.imgCheck.setVisibility(View.VISIBLE);
        }
        else {
            // GONE is set explicitly because holders are recycled and may still show the check
            // from an earlier row.
            textBookHolder.imgCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listStr.size();
    }


    /**
     * 列表项视图持有者
     */
    public class TextBookHolder extends RecyclerView.ViewHolder {
        private TextView tvSubjectName;
        private ImageView imgCheck;      //标记状态

        public TextBookHolder(View itemView) {
            super(itemView);
            tvSubjectName = itemView.findViewById(R.id.tv_subjectName_id);
            imgCheck=itemView.findViewById(R.id.img_check_id);
        }

    }

    //声明一个OnItemClickListener接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 点击事件的监听函数
     * @param clickListener
     */
    public void setOnItemClickListener(SwitchSubjectAdapter.OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }
}
