/*
 * Provides a fragment that inflates fragment_testpaper_layout and returns it as its view.
 * newInstance builds it with no arguments, and mView keeps a reference to the inflated root.
 */
package com.branemex.hanlinquestionlibrary.testpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branemex.hanlinquestionlibrary.R;

public class TestPaperFragment extends Fragment {
    private View mView;

    public static TestPaperFragment newInstance() {
        return new TestPaperFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mView=inflater.inflate(R.layout.fragment_testpaper_layout,container,false);
        return mView;
    }

}
