package com.jaldavan.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;

/**
 * An MVVM fragment that knows when it is really shown: as the current page of a ViewPager
 * (setUserVisibleHint, or the adapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) or through
 * show/hide. onFragmentFirstVisible() runs once per view, onFragmentResume() each time the page
 * becomes visible; the page attaches itself to its view model then, so that an activity-scoped
 * view model reports to the page on screen.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends MvvmBaseFragment<V, VM> {
    private boolean mViewCreated;
    private boolean mVisible;
    private boolean mFirstVisible = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mVisible = false;
        mFirstVisible = true;
    }

    private void updateVisibility() {
        boolean visible = mViewCreated && isResumed() && getUserVisibleHint() && !isHidden();
        for (Fragment parent = getParentFragment(); visible && parent != null; parent = parent.getParentFragment()) {
            visible = parent.isResumed() && parent.getUserVisibleHint() && !parent.isHidden();
        }
        setVisible(visible);
    }

    private void setVisible(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (viewModel != null) {
                viewModel.attachUi(this);
            }
            if (mFirstVisible) {
                mFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        }
        // Pages nested in this one follow its visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof MvvmLazyFragment) {
                    ((MvvmLazyFragment<?, ?>) child).updateVisibility();
                }
            }
        }
    }

    /** Called early in onCreate, e.g. to read the arguments. */
    protected void initParameters() {
    }

    /** Called the first time the page is shown (again after its view was re-created). */
    protected void onFragmentFirstVisible() {
    }

    /** Called each time the page becomes visible. */
    protected void onFragmentResume() {
    }

    @Override
    protected void onRetryBtnClick() {
    }

    /** The page's index among its siblings (as the subclass defines it). */
    public abstract int getIndexFragemtn();
}
