/*
 * Shows a course list screen. onCreate styles the status and navigation bars, sets the layout, and
 * fills a RecyclerView through MyCourseAdapter. The list given to the adapter is empty and nothing
 * here fills it, but the adapter reports ten more rows than the list holds, so ten unbound rows
 * appear. Row taps reach a handler that does nothing.
 */
package com.branemex.hanlinquestionlibrary.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        setContentView(R.layout.activity_mycourse_layout);

        initRecyclerView();
    }



    /**
     * Launches the screen from the given context; no extras are passed.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,MyCourseActivity.class);
        context.startActivity(intent);
    }


    //列表
    private void initRecyclerView(){
        // Nothing here adds to this list, so the adapter's count is 0 + 10 = 10 rows.
        List<String> list = new ArrayList<>();

        RecyclerView rvMyCourse = findViewById(R.id.rv_myCourse_id);
        // The adapter and layout manager are built with the application context rather than the
        // activity.
        MyCourseAdapter adapter = new MyCourseAdapter(this.getApplicationContext(),list);
        rvMyCourse.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        rvMyCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


}
