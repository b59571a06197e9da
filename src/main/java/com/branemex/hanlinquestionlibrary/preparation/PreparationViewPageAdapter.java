/*
 * Holds the pages and tab titles for the preparation ViewPager. Both lists are replaced by
 * reference through setters, and each setter calls notifyDataSetChanged. getCount follows the
 * fragment list while getPageTitle reads the title list at the same index, so the title list needs
 * at least as many entries as there are fragments.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;

import java.util.ArrayList;
import java.util.List;

public class PreparationViewPageAdapter extends FragmentStatePagerAdapter{
    /**
     * The page count and getItem come only from this list.
     */
    private List<Fragment> mfragmentList = new ArrayList<>();
    /**
     * Subject entries whose getSubname supplies the tab title at the same position.
     */
    private List<VideoSortBean.DlistBean> data = new ArrayList<>();

    public PreparationViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Takes the pages up front; the other constructor starts empty until setFragmentData.
     */
    public PreparationViewPageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        mfragmentList = fragmentList;
    }

    public void setPageTitleData(List<VideoSortBean.DlistBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setFragmentData(List<Fragment> fragmentList) {
        mfragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new one; the state adapter saves and
        // restores its state when the page is removed and re-added.
        return mfragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mfragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getSubname();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 确保notifyDataSetChanged()生效，返回-2则强制更新。
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
