/*
 * Shows a RecyclerView list of FM programmes, each row with a numbered title, a formatted duration
 * and a play icon. The host fills it with setNewData or addData, marks the current row with
 * setIndex and sets its playback state with setPlayStatus, and each of these calls rebinds every
 * row. onBindViewHolder colours the row at index and picks its icon from the status. The holder
 * sends taps on the play icon and on the rest of the row to two separate listeners.
 */
package com.branemex.hanlinquestionlibrary.mentality;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.FmListBean;
import com.branemex.hanlinquestionlibrary.utils.DataTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * FM节目列表适配器
 */
public class FMListAdapter extends RecyclerView.Adapter<FMListAdapter.FmHolder> {
    //开始播放
    public static final int START = 200;
    //释放
    public static final int RELEASE = 100;
    //恢复播放
    public static final int RESUME = 300;
    //暂停播放
    public static final int PAUSE = 400;
    //停止播放
    public static final int STOP = 500;

    /**
     * Holds the caller's list object itself rather than a copy, so addData appends into the list
     * last passed to setNewData.
     */
    private List<FmListBean.PlistBean> dlist = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnPlayImgClickListener onPlayImgClickListener;
    /**
     * Row to highlight; the starting value -1 matches no position, so no row is highlighted until
     * setIndex is called.
     */
    private int index = -1;
    /**
     * One of the status constants above; it only affects the icon of the row at index.
     */
    private int playStatus = RELEASE;

    public FMListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 将数据重新设置为new的
     *
     * @param list
     */
    public void setNewData(List<FmListBean.PlistBean> list) {
        // Clearing before the swap empties the previous list object, which the caller may still
        // hold; passing the same list again skips the clear, so its items stay.
        if (dlist != list) dlist.clear();
        this.dlist = list;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<FmListBean.PlistBean> list) {
        dlist.addAll(list);
        notifyDataSetChanged();
    }

    public List<FmListBean.PlistBean> getAllData() {
        return dlist;
    }

    public void setIndex(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
        notifyDataSetChanged();
    }

    public FmListBean.PlistBean getItemData(int position) {
        return dlist.get(position);
    }

    @Override
    public FmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_fm_list_layout, null);
        return new FmHolder(view, onItemClickListener, onPlayImgClickListener);
    }

    @Override
    public void onBindViewHolder(FmHolder fmHolder, int position) {
        FmListBean.PlistBean bean = dlist.get(position);
        // Numbering is one-based, so position 0 shows as "1 、 " followed by the name.
        fmHolder.tvFmTitle.setText(position + 1 + " 、 " + bean.getSname());
        // The duration string is parsed as a float and truncated toward zero, so "125.9" is passed
        // on as 125; a non-numeric string makes Float.valueOf throw NumberFormatException.
        float duration = Float.valueOf(bean.getDuration());
        fmHolder.tvTime.setText(DataTimeUtil.mdurationFormat((int) duration));
        if (index == position) {
            fmHolder.tvFmTitle.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
            fmHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_3D81EE));
            // START and RELEASE set no icon, leaving whatever image this recycled holder last
            // showed.
            switch (playStatus) {
                case START:
                    break;
                case RELEASE:
                    break;
                case RESUME:
                    fmHolder.imgPlay.setImageResource(R.mipmap.ic_fm_blue_play);
                    break;
                case PAUSE:
                    fmHolder.imgPlay.setImageResource(R.mipmap.ic_fm_pase);
                    break;
                case STOP:
                    fmHolder.imgPlay.setImageResource(R.mipmap.ic_fm_pl);
                    break;
                default:
                    break;
            }
        } else {
            // Other rows reset their colour and icon on every bind, because a recycled holder may
            // still carry the highlighted look.
            fmHolder.tvFmTitle.setTextColor(mContext.getResources().getColor(R.color.color_3f3f3f));
            fmHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.color_3f3f3f));
            fmHolder.imgPlay.setImageResource(R.mipmap.ic_fm_pl);
        }
    }

    @Override
    public int getItemCount() {
        return dlist.size();
    }

    /**
     * Non-static, so onClick reads the adapter's current listener fields and picks up listeners
     * set after this holder was created.
     */
    class FmHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mListener;

        private TextView tvFmTitle;

        private ImageView imgPlay;

        private TextView tvTime;

        public FmHolder(View itemView, OnItemClickListener listener, OnPlayImgClickListener imgPlayClickListener) {
            super(itemView);
            mListener = listener;
            tvFmTitle = itemView.findViewById(R.id.tv_fmtitle_id);
            imgPlay = itemView.findViewById(R.id.img_play_id);
            tvTime = itemView.findViewById(R.id.tv_fmTime_id);

            itemView.setOnClickListener(this);
            imgPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap on the play icon goes only to the play listener, and a tap anywhere else on
            // the row goes to the item listener; a tap is ignored when its listener is null.
            switch (view.getId()) {
                case R.id.img_play_id:
                    if (onPlayImgClickListener != null) {
                        onPlayImgClickListener.onPlayImgClick(view, getLayoutPosition());
                    }
                    break;
                default:
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getLayoutPosition());
                    }
                    break;
            }
        }
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 播放按钮的点击事件
     */
    public interface OnPlayImgClickListener {
        void onPlayImgClick(View view, int position);
    }

    public void setOnPlayImgClickListener(OnPlayImgClickListener listener) {
        this.onPlayImgClickListener = listener;
    }
}
