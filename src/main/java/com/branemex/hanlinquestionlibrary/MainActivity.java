package com.branemex.hanlinquestionlibrary;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.branemex.hanlinquestionlibrary.databinding.ActivityMainBinding;
import com.branemex.hanlinquestionlibrary.exercise.ExerciseFragment;
import com.branemex.hanlinquestionlibrary.home.HomeFragment;
import com.branemex.hanlinquestionlibrary.my.MyFragment;
import com.branemex.hanlinquestionlibrary.video.VideoFragment;

import java.util.Arrays;

/**
 * Main screen: four tabs (home, video, exercise, my) over a bottom bar. Each tab's fragment is
 * added once and then only shown or hidden.
 */
public class MainActivity extends MvvmBaseActivity<ActivityMainBinding, IMvvmBaseViewModel> implements RadioGroup.OnCheckedChangeListener {

    public HomeFragment homeFragment;
    public VideoFragment videoFragment;
    public ExerciseFragment exerciseFragment;
    public MyFragment myFragment;

    /**
     * In tab order; the index is the bottom-bar position and part of each fragment's tag.
     */
    private Fragment[] fragments;
    private Fragment currentFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
        initTabs();
    }

    /**
     * After a restart the fragment manager has already restored the tab fragments, so they are
     * looked up by tag instead of being added a second time.
     */
    private void initFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(tag(0));
        videoFragment = (VideoFragment) fragmentManager.findFragmentByTag(tag(1));
        exerciseFragment = (ExerciseFragment) fragmentManager.findFragmentByTag(tag(2));
        myFragment = (MyFragment) fragmentManager.findFragmentByTag(tag(3));
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        if (videoFragment == null) {
            videoFragment = VideoFragment.newInstance();
        }
        if (exerciseFragment == null) {
            exerciseFragment = ExerciseFragment.newInstance();
        }
        if (myFragment == null) {
            myFragment = MyFragment.newInstance();
        }
        fragments = new Fragment[]{homeFragment, videoFragment, exerciseFragment, myFragment};

        // Home is shown first; each other tab is added when it is first chosen (so it starts with
        // the grade Home has stored) and is then only hidden and shown, never re-created.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fl_main_container_id, homeFragment, tag(0));
        }
        for (int i = 1; i < fragments.length; i++) {
            if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.show(homeFragment);
        transaction.commitNow();
        currentFragment = homeFragment;
    }

    private void initTabs() {
        ColorStateList textColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{ContextCompat.getColor(this, R.color.color_489BFF), ContextCompat.getColor(this, R.color.color_333333)});
        RadioGroup radioGroup = viewDataBinding.rgMainTabId;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setTextColor(textColor);
        }
        viewDataBinding.rbHomeId.setChecked(true);
        radioGroup.setOnCheckedChangeListener(this);
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home_id:
                showFragment(homeFragment);
                break;
            case R.id.rb_video_id:
                showFragment(videoFragment);
                break;
            case R.id.rb_exercise_id:
                showFragment(exerciseFragment);
                break;
            case R.id.rb_my_id:
                showFragment(myFragment);
                break;
        }
    }

    /**
     * Checks bottom tab index (0 home, 1 video, 2 exercise, 3 my) and shows fragment, as the home
     * menu does for the video and exercise tabs.
     */
    public void setOnMenuCheck(int index, Fragment fragment) {
        RadioGroup radioGroup = viewDataBinding.rgMainTabId;
        if (index >= 0 && index < radioGroup.getChildCount()) {
            // Checking the button shows that tab's fragment through onCheckedChanged.
            ((RadioButton) radioGroup.getChildAt(index)).setChecked(true);
        }
        showFragment(fragment);
    }

    /**
     * Hiding and showing gives the tab fragments onHiddenChanged, which their lazy base turns into
     * visible and invisible callbacks.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment item : fragments) {
            if (item != fragment && item.isAdded() && !item.isHidden()) {
                transaction.hide(item);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_container_id, fragment, tag(Arrays.asList(fragments).indexOf(fragment)));
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // The tabs load their own data, so this screen has no view model.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
