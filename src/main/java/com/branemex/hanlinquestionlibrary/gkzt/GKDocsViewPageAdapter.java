/*
 * Supplies the pager's pages from a list of fragments and its tab titles from a parallel list of
 * document types; each setter swaps one list and notifies the pager. Because getItemPosition
 * reports every page as gone, each notify removes the pages and adds them again from the current
 * lists.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branemex.hanlinquestionlibrary.bean.DocTypeBean;

import java.util.ArrayList;
import java.util.List;

public class GKDocsViewPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mfragmentList=new ArrayList<>();
    /**
     * Indexed in step with mfragmentList: getPageTitle needs at least as many entries as there are
     * pages.
     */
    private List<DocTypeBean.DlistBean> data= new ArrayList<>();
    public GKDocsViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    public GKDocsViewPageAdapter(@NonNull FragmentManager fm, int behavior,List<Fragment> list) {
        super(fm, behavior);
        this.mfragmentList=list;
    }

    public void setPageTitleData(List<DocTypeBean.DlistBean> data)
    {
        this.data=data;
        // Called before setFragmentData, the count is still that of the old fragment list, so
        // titles exist before the page count grows.
        notifyDataSetChanged();
    }
    public void setFragmentData(List<Fragment> list)
    {
        this.mfragmentList=list;

        notifyDataSetChanged();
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
        return data.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop every page on notifyDataSetChanged and ask getItem
        // again, so a new fragment list takes effect at once.
        return POSITION_NONE;
    }
}
