/*
 * Supplies a ViewPager with three full-page guide images, creating one image view per page when
 * asked and removing it when the pager discards the page.
 */
package com.branemex.hanlinquestionlibrary.guide;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.branemex.hanlinquestionlibrary.R;

public final class GuidePagerAdapter extends PagerAdapter {

    private static final int[] DRAWABLES = new int[]{
            R.mipmap.guide_1_bg,
            R.mipmap.guide_2_bg,
            R.mipmap.guide_3_bg,
    };

    @Override
    public int getCount() {
        return DRAWABLES.length;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final AppCompatImageView imageView = new AppCompatImageView(container.getContext());
        // 50dp of bottom padding converted to pixels for this screen; at density 3.0 that is 150
        // px, and the cast truncates any fraction.
        imageView.setPaddingRelative(0, 0, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50, container.getContext().getResources().getDisplayMetrics()));
        imageView.setImageResource(DRAWABLES[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the image view itself as the page key, so an identity comparison
        // matches a view to its page.
        return view == object;
    }
}
