/*
 * Shows the coach tab as a two-column vertical grid of CoachAdapter tiles, each of which opens the
 * video player. The view inflated in onCreateView is kept in a field so that onActivityCreated can
 * find the list inside it and set up the grid.
 */
package com.branemex.hanlinquestionlibrary.coach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.videoplay.VideoPlayActivity;

public class CoachFragment extends Fragment {
    private RecyclerView recyclerView;
    private View mView;

    public CoachFragment() {
    }

    /**
     * Factory with no arguments; nothing is put in a bundle.
     */
    public static CoachFragment newInstance() {
        return new CoachFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_coach_layout, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mView is set in onCreateView, which runs before this callback, so the lookup in
        // initRecyclerView finds the list.
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = mView.findViewById(R.id.rv_coach_id);
        CoachAdapter coachAdapter = new CoachAdapter(getContext());
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(),2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(coachAdapter);
        // Every tile opens the player with the same fixed video address and title, and position is
        // ignored.
        coachAdapter.setOnItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                VideoPlayActivity.start(getActivity(),
                        "http://vfx.mtime.cn/Video/2019/06/29/mp4/190629004821240734.mp4","速度与激情特别行动");
            }
        });
    }

}
