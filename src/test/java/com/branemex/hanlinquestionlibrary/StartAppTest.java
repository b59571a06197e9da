/*
 * Drives the app from launch through AppHost and asserts which activity is on top after each tap
 * or typed text, reading the login flag from the HLDataBase singleton. State carries across
 * AppHost.launch calls within one test, so a later launch sees that the guide was skipped or that
 * a login succeeded.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.guide.GuideActivity;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The launcher's first run, logging in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void firstRunShowsGuideThenLoginLeadsToMainScreen() {
        AppHost host = AppHost.launch();
        assertEquals(GuideActivity.class, host.top().getClass());
        // Skipping leads to LoginActivity, and the second test relies on this skip lasting into
        // the next launch.
        host.tap("tv_skip_id");
        assertEquals(LoginActivity.class, host.top().getClass());
        host.type("et_login_phone", "13800000001").type("et_login_password", "123456")
                .tap("cb_agree_id").tap("btn_login_commit");
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(HLDataBase.getInstance().isLogin());
    }

    @Test
    public void laterRunGoesToLoginUntilLoggedInThenToMainScreen() {
        // Because the skip on this launch is stored, the next launch opens LoginActivity instead
        // of the guide, and after a login a third launch goes straight to MainActivity.
        AppHost.launch().tap("tv_skip_id");
        AppHost later = AppHost.launch();
        assertEquals(LoginActivity.class, later.top().getClass());
        later.type("et_login_phone", "13800000001").type("et_login_password", "123456")
                .tap("cb_agree_id").tap("btn_login_commit");
        assertEquals(MainActivity.class, AppHost.launch().top().getClass());
    }

    @Test
    public void loginScreenToastsWhatIsMissing() {
        AppHost host = AppHost.launch().tap("tv_skip_id");
        // Drains the toasts raised so far, so each later toasts() call returns only what its own
        // tap caused.
        host.toasts();
        // The checks come in order: account first, then password, then the agreement box, with
        // exactly one toast each time.
        assertEquals(List.of("请输入账号！"), host.tap("btn_login_commit").toasts());
        assertEquals(List.of("请输入密码！"), host.type("et_login_phone", "13800000001")
                .tap("btn_login_commit").toasts());
        // With both fields filled but the box unticked, only the toast's prefix is checked, and
        // the user stays logged out on LoginActivity.
        List<String> unticked = host.type("et_login_password", "123456").tap("btn_login_commit").toasts();
        assertEquals(1, unticked.size());
        assertTrue(unticked.get(0).startsWith("请勾选"));
        assertEquals(LoginActivity.class, host.top().getClass());
        assertFalse(HLDataBase.getInstance().isLogin());
    }

    @Test
    public void eachTabShowsItsFragment() {
        AppHost host = AppHost.loggedIn("13800000001", "123456");
        MainActivity main = (MainActivity) host.top();
        assertTrue(main.homeFragment.isVisible());
        assertEquals("初一", ((TextView) host.find("tv_change_hsch_id")).getText().toString());

        // Tabs are switched both by index through tab() and by tapping the radio buttons, and each
        // switch shows one fragment and hides the previous one.
        host.tab("rg_main_tab_id", 1);
        assertTrue(main.videoFragment.isVisible() && !main.homeFragment.isVisible());
        TabLayout subjects = (TabLayout) host.find("tl_home_tab");
        assertEquals(9, subjects.getTabCount());
        assertEquals("语文", subjects.getTabAt(0).getText().toString());

        host.tap("rb_exercise_id");
        assertTrue(main.exerciseFragment.isVisible() && !main.videoFragment.isVisible());
        assertEquals(9, ((RecyclerView) host.find("rv_subject_id")).getAdapter().getItemCount());
        assertEquals("数学", ((TextView) host.find("tv_subName_id", 1)).getText().toString());

        host.tab("rg_main_tab_id", 3);
        assertTrue(main.myFragment.isVisible() && !main.exerciseFragment.isVisible());
        assertEquals("测试同学", ((TextView) host.find("tv_usName_id")).getText().toString());

        host.tap("rb_home_id");
        assertTrue(main.homeFragment.isVisible() && !main.myFragment.isVisible());
    }
}
