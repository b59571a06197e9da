/*
 * Pager adapter that keeps the page fragments and their category titles in two parallel lists,
 * with index i of each list describing the same tab. The title list must be at least as long as
 * the fragment list, because getPageTitle indexes it by position. Returning POSITION_NONE makes
 * each notifyDataSetChanged remove and recreate every page, so swapping lists through the setters
 * takes effect.
 */
package com.branemex.hanlinquestionlibrary.bridgingclass;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branemex.hanlinquestionlibrary.bean.JoincSubzBean;

import java.util.ArrayList;
import java.util.List;

public class BridClsViewPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mfragmentList = new ArrayList<>();
    private List<JoincSubzBean.DlistBean> data = new ArrayList<>();
    public BridClsViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public BridClsViewPageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> mfragmentList) {
        super(fm, behavior);
        this.mfragmentList = mfragmentList;
    }



    /**
     * Triggers a data-set change. If the fragment list is still empty at that moment, the count
     * stays 0 and no title is requested yet.
     */
    public void setPageTitleData(List<JoincSubzBean.DlistBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }
    public void setFragmentData(List<Fragment> mfragmentList) {
        this.mfragmentList = mfragmentList;
        this.notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mfragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mfragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getSubname();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
