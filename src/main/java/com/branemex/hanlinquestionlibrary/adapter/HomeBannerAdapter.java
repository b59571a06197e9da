package com.branemex.hanlinquestionlibrary.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner slides: one full-size image per slide, loaded from the slide's img URL.
 */
public class HomeBannerAdapter extends BannerAdapter<BannerBean.BannerDlist, HomeBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public HomeBannerAdapter(Context context, List<BannerBean.BannerDlist> datas) {
        super(datas);
        this.mContext = context;
    }

    /**
     * Replaces the slides; a null list shows none. The banner watches the adapter and resets
     * itself on the change.
     */
    public void updateData(List<BannerBean.BannerDlist> datas) {
        setDatas(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The pages of the banner's ViewPager2 must fill it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.BannerDlist data, int position, int size) {
        Glide.with(holder.imageView)
                .load(data.getImg())
                .placeholder(R.mipmap.image_nophoto)
                .fallback(R.mipmap.image_nophoto)
                .error(R.mipmap.image_nophoto)
                .into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
