/*
 * Pages a caller-supplied list of fragments in a ViewPager. setMyFragment replaces the list and
 * refreshes, getCount is the list size, and getItem returns the fragment for a page.
 * removeLastFragment drops the fragment at a given index. Because getItemPosition reports every
 * page as changed, each notifyDataSetChanged makes the pager rebuild its pages from the current
 * list.
 */
package com.branemex.hanlinquestionlibrary.answerquestions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branemex.hanlinquestionlibrary.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only for its size in getItem; setData keeps the given list object.
     */
    private List<ExamBean.ListBean> listBeans = new ArrayList<>();
    private Context context;
    private List<Fragment> listMyQuesFragment = new ArrayList<>();

    /**
     * The caller passes BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page reaches the
     * resumed state.
     */
    public ItemAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setData(List<ExamBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public void setMyFragment(List<Fragment> listMyQuesFragment) {
        this.listMyQuesFragment = listMyQuesFragment;
        notifyDataSetChanged();
    }

    public void removeLastFragment(int current) {
        // Removes only when the list is longer than current. With 11 fragments and current 10, the
        // fragment at index 10 is removed, and a repeat call with 10 does nothing.
        if (listMyQuesFragment != null && listMyQuesFragment.size() > current) {
            listMyQuesFragment.remove(current);  //移除自带的答题卡
            notifyDataSetChanged();
        }
    }

    public void onDestroyAllFragment() {
        if (listMyQuesFragment != null) {
            for (int i = 0; i < listMyQuesFragment.size(); i++) {
                Fragment fragment = listMyQuesFragment.get(i);
                // Calls onDestroyView and then onDestroy directly on each fragment, in list order.
                fragment.onDestroyView();
                fragment.onDestroy();
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Both branches return listMyQuesFragment.get(position), since the first one applies only
        // when position equals listBeans.size().
        if (position != 0 && position == listBeans.size()) {
            return listMyQuesFragment.get(listBeans.size());
        } else {
            return listMyQuesFragment.get(position);
        }

    }

    @Override
    public int getCount() {
        return listMyQuesFragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-request every page on each
        // notifyDataSetChanged, so removals and replacements appear.
        return POSITION_NONE;
    }
}
