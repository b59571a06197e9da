/*
 * Shows a fixed list of eight subject names in a vertical RecyclerView, and the back image closes
 * the screen. Tapping a row makes it the single checked subject. onCreate inflates the layout,
 * wires the back image to onClick, then builds the list. The adapter owns the checked index and
 * redraws its rows on each tap.
 */
package com.branemex.hanlinquestionlibrary.allsubject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class AllSubjectActivity  extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allsubject_layout);
        findViewById(R.id.img_back_id).setOnClickListener(this);
        initRecyclerView();


    }

    /**
     * Launches this screen from the given context with no extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,AllSubjectActivity.class);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        List<String> list=new ArrayList<>();
        list.add("语文");
        list.add("数学");
        list.add("英语");
        list.add("化学");
        list.add("历史");
        list.add("地理");
        list.add("生物");
        list.add("政治");
        recyclerView=findViewById(R.id.rv_allsubject_id);
        // The adapter gets the application context for inflating rows, while the divider below
        // uses the activity context.
        SwitchSubjectAdapter switchSubjectAdapter=new SwitchSubjectAdapter(this.getApplicationContext(),list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(switchSubjectAdapter);
        switchSubjectAdapter.setOnItemClickListener(new SwitchSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hands the tapped row index back to the adapter, which stores it and rebinds
                // every row so only that row shows the check mark.
                switchSubjectAdapter.setCheck(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so any other id is ignored.
        if(view.getId()==R.id.img_back_id){
            finish();
        }
    }
}
