/*
 * Shows a fixed grid of twelve coach tiles inflated from one layout and sends taps on them to a
 * single item-click listener. No data is bound to the tiles: each holder only looks up its title
 * and icon views and forwards clicks with the tapped position.
 */
package com.branemex.hanlinquestionlibrary.coach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

public class CoachAdapter  extends RecyclerView.Adapter<CoachAdapter.SubjectHolder> {
    private Context mContext;

    public CoachAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public SubjectHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(),R.layout.item_coach_layout,null);
        // Each holder is built with the listener current at creation, but its click reads the
        // adapter's field, so a listener set later still takes effect.
        return new SubjectHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(SubjectHolder viewHolder, int position) {

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at twelve and does not depend on any data.
        return 12;
    }

    class SubjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvVideoTitle;
        private ImageView icon;

        private OnItemClickListener mListener;
        public SubjectHolder(View view, OnItemClickListener listener) {
            super(view);
            icon = view.findViewById(R.id.iv_video_id);
            tvVideoTitle = view.findViewById(R.id.tv_videotitle_id);
            mListener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(onItemClickListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

}
