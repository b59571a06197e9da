/*
 * Builds course rows for a RecyclerView. Each row is inflated from item_mycourse_layout, and
 * nothing is bound to it. The row count is the list size plus ten, so the rows do not track the
 * data one-to-one. setOnItemClickListener stores a tap listener.
 */
package com.branemex.hanlinquestionlibrary.mycourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> listStr = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    public MyCourseAdapter(Context context, List<String> list){
        mContext = context;
        // The caller's list replaces the default empty list; the adapter keeps that reference
        // rather than a copy.
        listStr = list;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mycourse_layout,parent,false);
        return new MyCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is the list size plus ten: an empty list gives 10 rows, and three entries give
        // 13.
        return  listStr.size() + 10;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public class MyCourseHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        public MyCourseHolder(@NonNull View itemView) {
            super(itemView);
            // The time view is looked up once per holder, so later binds can reuse it.
            tvTime = itemView.findViewById(R.id.tv_tiem_id);

        }



    }
}
