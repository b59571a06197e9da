package com.branemex.hanlinquestionlibrary.guide;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.branemex.hanlinquestionlibrary.MainActivity;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;
import com.branemex.hanlinquestionlibrary.storage.MmkvHelper;
import com.jaldavan.main.ui.BaseDataActivity;

import java.util.List;

/**
 * Launcher. On the first run it shows the guide pages; afterwards it goes straight on to the main
 * screen when a token is stored, or to the login screen otherwise.
 */
public class GuideActivity extends BaseDataActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private View btnExperience;
    private GuidePagerAdapter guidePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LoginActivity.start writes false here, so the guide shows until the login screen has
        // been opened once.
        boolean first = MmkvHelper.getInstance().getMmkv().decodeBool("first", true);
        if (!first) {
            if (HLDataBase.getInstance().isLogin()) {
                MainActivity.start(this);
            } else {
                LoginActivity.start(this);
            }
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.vp_guide_id);
        btnExperience = findViewById(R.id.btn_experience_id);
        btnExperience.setOnClickListener(this);
        findViewById(R.id.tv_skip_id).setOnClickListener(this);
        guidePagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(guidePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }
        });
        setPage(0);
    }

    /**
     * The button shows on the last page only. The page's backdrop comes from mDrawableList
     * (filled by BaseDataActivity), whose slot is 0 when no such drawable exists; 0 leaves the
     * layout background.
     */
    private void setPage(int position) {
        btnExperience.setVisibility(position == guidePagerAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
        List<Integer> drawableList = getMDrawableList();
        if (position < drawableList.size() && drawableList.get(position) != 0) {
            viewPager.setBackgroundResource(drawableList.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_experience_id:
            case R.id.tv_skip_id:
                LoginActivity.start(this);
                finish();
                break;
        }
    }
}
