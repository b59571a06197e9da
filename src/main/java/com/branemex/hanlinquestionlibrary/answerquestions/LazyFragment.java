package com.branemex.hanlinquestionlibrary.answerquestions;

import androidx.fragment.app.Fragment;

/**
 * Page fragment that loads its data only when the page is first shown. The pagers use
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page is resumed: lazyInit runs on the
 * first onResume after the view is created, and again after the view has been destroyed and made
 * again.
 */
public abstract class LazyFragment extends Fragment {

    /**
     * Log tag; subclasses and their factories set it per page, e.g. the class name plus the page
     * text.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * True once lazyInit has run for the current view; onDestroyView clears it.
     */
    private boolean isLoaded = false;

    /**
     * Loads the page. The view exists when this runs.
     */
    public abstract void lazyInit();

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment can still be resumed; it loads when it is shown instead.
        if (!isLoaded && !isHidden() && getView() != null) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && isResumed() && getView() != null) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }
}
