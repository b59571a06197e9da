/*
 * A ViewPager2 FragmentStateAdapter whose three constructors pass straight to the matching
 * superclass constructors, for hosting pages in an activity, in a fragment, or with an explicit
 * fragment manager and lifecycle. ViewPager2 asks getItemCount for the number of pages and
 * createFragment for the fragment at each position.
 */
package com.branemex.hanlinquestionlibrary.preparation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PreparViewPage2Adapter extends FragmentStateAdapter {

    public PreparViewPage2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public PreparViewPage2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PreparViewPage2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        return null;

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
