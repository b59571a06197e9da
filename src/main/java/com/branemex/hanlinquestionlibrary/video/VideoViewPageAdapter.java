/*
 * Feeds a view pager a list of ready-made fragments, with tab titles taken from a separate list of
 * sort entries matched by index. Any data change rebuilds every page, because getItemPosition
 * reports each existing page as gone.
 */
package com.branemex.hanlinquestionlibrary.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.branemex.hanlinquestionlibrary.bean.VideoSortBean;

import java.util.ArrayList;
import java.util.List;

public class VideoViewPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mfragmentList = new ArrayList<>();
    private List<VideoSortBean.DlistBean> data = new ArrayList<>();
    public VideoViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Stores the given list by reference, as setFragmentData does, so clearData also empties the
     * caller's list.
     */
    public VideoViewPageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        this.mfragmentList=fragmentList;
    }

    public void setPageTitleData(List<VideoSortBean.DlistBean> data) {
        this.data=data;
        notifyDataSetChanged();
    }
    public void setFragmentData(List<Fragment> fragmentList) {
        this.mfragmentList=fragmentList;
        notifyDataSetChanged();
    }

    public void clearData(){
        if (mfragmentList!=null){
            mfragmentList.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * Invokes onDestroyView and then onDestroy on each fragment in list order, leaving the
     * fragments in the list.
     */
    public void onDestroyAllFragment(){
        if (mfragmentList!=null){
            for (int i = 0; i < mfragmentList.size(); i++) {
                Fragment mFragment = mfragmentList.get(i);
                mFragment.onDestroyView();
                mFragment.onDestroy();
            }
            notifyDataSetChanged();
        }
    }
    public void clearTitleData(){
        if (data!=null){
            data.clear();
            notifyDataSetChanged();
        }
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least getCount() entries; a shorter list throws
        // IndexOutOfBoundsException here.
        return data.get(position).getSubname();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so a
        // replaced fragment list is actually shown.
        return PagerAdapter.POSITION_NONE;
    }
}
