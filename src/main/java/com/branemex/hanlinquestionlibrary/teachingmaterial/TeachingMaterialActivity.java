/*
 * Hosts the teaching-material screen: a back button, a two-option radio group and one container.
 * The container shows either the textbook fragment or the gaokao fragment. The sid passed to start
 * is read before the views are built and is handed to whichever fragment gets created. Each
 * fragment is added once under a fixed tag and afterwards only hidden or shown, so switching tabs
 * keeps each fragment's state. After a recreation the tagged fragments are looked up again rather
 * than added a second time.
 */
package com.branemex.hanlinquestionlibrary.teachingmaterial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.teachingmaterial.gaokao.GetpublistFragment;
import com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment.TextBookFragment;

/**
 *   教材页
 */
public class TeachingMaterialActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backImg;
    private RadioGroup radioGroup;
    private RadioButton textBookRadioBut;
    private RadioButton gkRadioBut;
    private TextBookFragment textBookFragment;
    private GetpublistFragment gaokaoFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Subject id from the launching intent. It stays -1 when the extra is absent, and that -1 is
     * still passed on to the fragments.
     */
    private int sid = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)  // 自动导航栏字体颜色
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题
                .autoDarkModeEnable(true) //夜色模式自适应
                .init();
        setContentView(R.layout.activity_teachingmaterial_layout);
        // Must run before initView, because initView creates the first fragment with sid.
        getIntentData();
        initView();
    }

    /**
     * Launch helper. The "sid" key must match the one read in getIntentData.
     */
    public static void start(Context context, int sid) {
        Intent intent = new Intent(context, TeachingMaterialActivity.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    private void getIntentData() {
        this.sid = getIntent().getIntExtra("sid", -1);
    }

    private void initView() {
        backImg = findViewById(R.id.img_back_id);
        backImg.setOnClickListener(this);
        radioGroup = findViewById(R.id.rdg_tb_id);
        textBookRadioBut = findViewById(R.id.rbt_textbook_id);
        gkRadioBut = findViewById(R.id.rbt_gaokao_id);
        // Checking before the listener is attached means this initial selection fires no callback.
        // The first fragment is therefore shown only by the explicit setFragment(0) below, not
        // twice.
        radioGroup.check(R.id.rbt_textbook_id);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons are ignored.
                switch (checkedId) {
                    case R.id.rbt_textbook_id:
                        setFragment(0);
                        break;
                    case R.id.rbt_gaokao_id:
                        setFragment(1);
                        break;
                }

            }
        });
        setFragment(0);
    }

    /**
     * Builds a new transaction on every call, because a committed transaction cannot be reused. It
     * hides every known fragment, then adds the chosen one if it does not exist yet or shows it if
     * it does. Position 0 is the textbook tab and 1 the gaokao tab; any other value only hides
     * both.
     */
    private void setFragment(int position) {
        //第一步：开启Fragment事务
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // After a recreation the manager has restored the fragments added before; reuse them.
        if (textBookFragment == null) textBookFragment = (TextBookFragment) fragmentManager.findFragmentByTag("textBookFragment");
        if (gaokaoFragment == null) gaokaoFragment = (GetpublistFragment) fragmentManager.findFragmentByTag("gaokaoFragment");

        //第二步：隐藏掉所有的Fragment
        hideFragments(fragmentTransaction);
        //第三步：替换fragment
        switch (position) {
            case 0:
                if (textBookFragment == null) {
                    // The tag given when adding must stay identical to the one looked up above
                    // after a recreation, or a second copy would be added.
                    textBookFragment = TextBookFragment.newInstance(sid);
                    //第四步：将Fragment添加到Activity中
                    fragmentTransaction.add(R.id.fragment_id, textBookFragment, "textBookFragment");
                } else {
                    fragmentTransaction.show(textBookFragment);
                }

                break;
            case 1:
                if (gaokaoFragment == null) {
                    gaokaoFragment = GetpublistFragment.newInstance(sid);
                    //第四步：将Fragment添加到Activity中
                    fragmentTransaction.add(R.id.fragment_id, gaokaoFragment, "gaokaoFragment");
                } else {
                    fragmentTransaction.show(gaokaoFragment);
                }

                break;

        }
        //第五步：提交事务
        fragmentTransaction.commit();
    }

    //把所有Fragment隐藏掉
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments not created yet, for example the gaokao fragment before
        // its tab is first chosen.
        if (null != textBookFragment) {
            transaction.hide(textBookFragment);
        }
        if (null != gaokaoFragment) {
            transaction.hide(gaokaoFragment);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener; tapping it closes the screen.
        switch (view.getId()) {
            case R.id.img_back_id://返回
                finish();
                break;
        }
    }
}
