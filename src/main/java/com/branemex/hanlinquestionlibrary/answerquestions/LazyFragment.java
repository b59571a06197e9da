package com.branemex.hanlinquestionlibrary.answerquestions;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Page fragment that loads its data only when the page is first shown. The pagers use
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page is resumed: lazyInit runs after
 * the first onResume after the view is created, and again after the view has been destroyed and made
 * again. It is posted rather than run in onResume, because a ViewPager resumes its new page before
 * it calls onPageSelected, and pages read what their host sets there (the answer under review).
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

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment can still be resumed; it loads when it is shown instead.
        if (!isLoaded && !isHidden() && getView() != null) {
            handler.post(this::load);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && isResumed() && getView() != null) {
            handler.post(this::load);
        }
    }

    private void load() {
        if (!isLoaded && isResumed() && !isHidden() && getView() != null) {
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
