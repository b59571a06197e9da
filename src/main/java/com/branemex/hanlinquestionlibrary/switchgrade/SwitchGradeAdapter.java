/*
 * RecyclerView adapter that shows one row per ClassNameBean name, with a check mark on the row at
 * index. setCheck moves the mark and redraws every row. A row tap only passes its position to the
 * optional listener; the caller decides whether to call setCheck.
 */
package com.branemex.hanlinquestionlibrary.switchgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;

import java.util.ArrayList;
import java.util.List;

public class SwitchGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassNameBean> listStr = new ArrayList<>();
    /**
     * -1 means no row is checked, since positions start at 0.
     */
    private int index = -1;

    public SwitchGradeAdapter(Context mContext, List<ClassNameBean> listStr) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so beans returned by getItemData are the same
        // objects the caller holds.
        this.listStr = listStr;
        inflater = LayoutInflater.from(mContext);
    }


    public void setCheck(int position) {
        this.index = position;
        // A full refresh is needed because both the row that lost the mark and the row that gained
        // it must be rebound.
        notifyDataSetChanged();

    }

    public ClassNameBean getItemData(int position) {
        return listStr.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_switchgrade_layout, parent, false);

        return new SwitchGradeAdapter.TextBookHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SwitchGradeAdapter.TextBookHolder) {
            SwitchGradeAdapter.TextBookHolder bookHolder = (SwitchGradeAdapter.TextBookHolder) holder;
            bookHolder.tvSubjectName.setText(listStr.get(position).getName());
            bookHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position given is the one captured when this row was last bound.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // With index 2 only the third row shows the check; the GONE branch is needed because
            // recycled holders may still show a mark from an earlier row.
            if (index == position) {
                bookHolder.imgCheck.setVisibility(View.VISIBLE);
            } else {
                bookHolder.imgCheck.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return listStr.size();
    }

    public class TextBookHolder extends RecyclerView.ViewHolder {
        private TextView tvSubjectName;
        private ImageView imgCheck;

        public TextBookHolder(View itemView) {
            super(itemView);

            tvSubjectName = itemView.findViewById(R.id.tv_subjectName_id);
            imgCheck = itemView.findViewById(R.id.img_check_id);

        }
    }

    /*
     * item click
     * */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
