/*
 * Drives the app end to end under Robolectric through AppHost: it taps views by id name, types
 * text, picks list rows, pulls refresh layouts and reads toasts and screen text. The tests cover
 * registration and login, the order of the registration checks, the agreement pages, the links of
 * the fourth main tab, a refused VIP activation, settings and logout, an expired token, notice
 * paging online and offline, a grade change, and two screens started by Intent. Several tests also
 * check what HLDataBase stores afterwards, and one reads the profile back over HTTP.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.branemex.hanlinquestionlibrary.allsubject.AllSubjectActivity;
import com.branemex.hanlinquestionlibrary.bean.ClassNameBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.BridgingClsActivity;
import com.branemex.hanlinquestionlibrary.composition.CompositionActivity;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.forgotpasw.ForgotPswActivity;
import com.branemex.hanlinquestionlibrary.interceptor.TokenInterceptor;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.login.LoginActivity;
import com.branemex.hanlinquestionlibrary.mycourse.MyCourseActivity;
import com.branemex.hanlinquestionlibrary.notice.NoticeActivity;
import com.branemex.hanlinquestionlibrary.notice.NoticeDetalisActivity;
import com.branemex.hanlinquestionlibrary.privacy.PrivacyPolicyActivity;
import com.branemex.hanlinquestionlibrary.registered.RegisteredActivity;
import com.branemex.hanlinquestionlibrary.setting.SettingActivity;
import com.branemex.hanlinquestionlibrary.storage.MmkvHelper;
import com.branemex.hanlinquestionlibrary.switchgrade.SwitchgradeActivity;
import com.branemex.hanlinquestionlibrary.vip.VipInputActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQuestionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** Account, profile, settings, notices and grade. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Phone of the existing account; its profile is expected to show the name and grade asserted
     * in myTabShowsTheProfileAndOpensEachLink, and registering it again must be refused.
     */
    private static final String SEEDED = "13800000001";

    /**
     * If launch does not land on LoginActivity, tapping tv_skip_id is expected to get there.
     */
    private static AppHost loginScreen() {
        AppHost host = AppHost.launch();
        if (!(host.top() instanceof LoginActivity)) {
            host.tap("tv_skip_id");
        }
        return host;
    }

    /**
     * Logs in with the given phone and a fixed password, then selects index 3 of rg_main_tab_id.
     */
    private static AppHost myTab(String phone) {
        return AppHost.loggedIn(phone, "123456").tab("rg_main_tab_id", 3);
    }

    /** Taps the n-th link (ClickableSpan) of a text view, as a finger on it would. */
    private static AppHost tapLink(AppHost host, String id, int n) {
        TextView tv = (TextView) host.find(id);
        // n indexes the spans in the order getSpans returns them; an n past the last link throws
        // ArrayIndexOutOfBoundsException.
        ClickableSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class);
        links[n].onClick(tv);
        return host.settle();
    }

    /** What the server keeps for the logged-in user (api/mydata with the stored token). */
    private static String serverProfile() throws Exception {
        // The path is appended directly to the api.base.url property, so that value must end with
        // a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "api/mydata").openConnection();
        c.setRequestProperty("token", HLDataBase.getInstance().getToken());
        // Enabling output and writing an empty body makes HttpURLConnection send a POST instead of
        // a GET.
        c.setDoOutput(true);
        c.getOutputStream().write(new byte[0]);
        // Any non-2xx status makes getInputStream throw, which fails the calling test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String freshPhone() {
        // nanoTime/1000 is in microseconds; mod 100000000 gives 0 to 99999999, so the result is 11
        // digits from 13700000000 up (remainder 12345678 gives 13712345678), and it differs
        // between runs, so registration is not refused as a duplicate.
        return String.valueOf(13700000000L + (System.nanoTime() / 1000) % 100000000L);
    }

    @Test
    public void registerFromLoginThenLogInWithTheNewAccount() {
        AppHost host = loginScreen().tap("tv_regsiter_id");
        assertSame(RegisteredActivity.class, host.top().getClass());
        String phone = freshPhone();
        host.type("et_inputphone_id", phone).type("et_ueser_name_id", "新同学")
                .tap("rl_class_id").item("rv_class_id", 2);
        assertEquals("初三", host.text("tv_classchones_id"));
        host.type("et_regsi_password", "123456").type("et_paswagi_id", "123456").tap("cb_agree_id");
        // Toasts shown so far are ignored, so the assertion after submitting sees only the
        // submit's result.
        host.toasts();
        host.tap("btn_subrgs_id");
        assertEquals(List.of("注册成功"), host.toasts());
        assertSame(LoginActivity.class, host.top().getClass());

        host.type("et_login_phone", phone).type("et_login_password", "123456")
                .tap("cb_agree_id").tap("btn_login_commit");
        assertSame(MainActivity.class, host.top().getClass());
        host.tab("rg_main_tab_id", 3);
        assertEquals("新同学", host.text("tv_usName_id"));
        assertEquals("初三", host.text("tv_clsName_id"));
    }

    @Test
    public void registerChecksRunInOrderAndAnExistingAccountIsRefused() {
        AppHost host = loginScreen().tap("tv_regsiter_id");
        host.toasts();
        // Each row holds the toast expected on submitting and then the field and value that
        // satisfy that check. A null field means a grade pick or the agree box. The fifth row
        // types a different confirmation on purpose, so the next submit reports the mismatch and
        // the sixth row corrects it.
        String[][] steps = {
                {"请输入电话号码", "et_inputphone_id", SEEDED},
                {"请输入昵称", "et_ueser_name_id", "重复"},
                {"请选择年级", null, null},
                {"请输入密码", "et_regsi_password", "123456"},
                {"请再次输入相同密码", "et_paswagi_id", "654321"},
                {"两次密码不一致请检查", "et_paswagi_id", "123456"},
                {"请勾选状元搭档服务协议和隐私服务", null, null}};
        for (String[] step : steps) {
            host.tap("btn_subrgs_id");
            assertEquals(List.of(step[0]), host.toasts());
            if (step[1] != null) {
                host.type(step[1], step[2]);
            } else if (step[0].equals("请选择年级")) {
                host.tap("rl_class_id").item("rv_class_id", 0);
            } else {
                host.tap("cb_agree_id");
            }
        }
        // With every check satisfied, the refusal can only come from SEEDED already being
        // registered, and the screen stays on registration.
        host.tap("btn_subrgs_id");
        assertEquals(List.of("该手机号已注册"), host.toasts());
        assertSame(RegisteredActivity.class, host.top().getClass());
        host.tap("img_back_id");
        assertSame(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void forgotPasswordAndTheAgreementPagesOpenFromLoginAndRegister() {
        AppHost host = loginScreen().tap("tv_login_forget");
        assertSame(ForgotPswActivity.class, host.top().getClass());
        host.tap("img_back_id");
        assertSame(LoginActivity.class, host.top().getClass());

        String[] titles = {"服务协议", "隐私政策"};
        // The same two links are checked on the login screen, then on registration. Back from an
        // agreement page returns to the screen that opened it, which is why registration is on top
        // at the end.
        for (String screen : new String[]{"tv_lg_agree_id", "tv_rg_agree_id"}) {
            if (screen.equals("tv_rg_agree_id")) {
                host.tap("tv_regsiter_id");
            }
            for (int n = 0; n < 2; n++) {
                tapLink(host, screen, n);
                assertSame(PrivacyPolicyActivity.class, host.top().getClass());
                assertEquals(titles[n], host.text("tv_title_id"));
                assertFalse(host.text("tv_privacy_id").isEmpty());
                host.tap("img_back_id");
            }
        }
        assertSame(RegisteredActivity.class, host.top().getClass());
    }

    @Test
    public void myTabShowsTheProfileAndOpensEachLink() {
        AppHost host = myTab(SEEDED);
        assertEquals("测试同学", host.text("tv_usName_id"));
        assertEquals("初一", host.text("tv_clsName_id"));
        assertEquals("立即开通", host.text("bt_open_id"));
        // Each view id is paired with the activity it must open; after each one, back must return
        // to MainActivity.
        Object[][] links = {
                {"bt_open_id", VipInputActivity.class}, {"rl_Notice_id", NoticeActivity.class},
                {"rl_setting_id", SettingActivity.class}, {"rl_ctb_id", WrongQuestionActivity.class},
                {"rl_xjk_id", BridgingClsActivity.class}, {"rl_mxsj_id", MGKDocsActivity.class},
                {"rl_cps_id", CompositionActivity.class}};
        for (Object[] link : links) {
            host.tap((String) link[0]);
            assertSame(link[1], host.top().getClass());
            if (link[1] == SettingActivity.class) {
                assertEquals("测试同学", host.text("tv_account_id"));
            }
            host.back();
            assertSame(MainActivity.class, host.top().getClass());
        }
        // The first screen() result is ignored; the one read after tapping rl_phone_id must
        // describe a DIAL intent sent outside the app.
        host.screen();
        host.tap("rl_phone_id");
        assertTrue(host.screen().contains("outside the app: tel:4000000000#Intent;action=android.intent.action.DIAL"));
    }

    @Test
    public void vipActivationIsRefusedAndTheMembershipStays() {
        AppHost host = myTab(SEEDED).tap("bt_open_id");
        host.toasts();
        host.tap("btn_activation_id");
        assertEquals(List.of("请输入卡号"), host.toasts());
        host.type("et_card_id", "HL2024").tap("btn_activation_id");
        assertEquals(List.of("请输入密码"), host.toasts());
        host.type("et_cardpwd_id", "8888").tap("btn_activation_id");
        assertEquals(List.of("激活码无效"), host.toasts());
        assertSame(VipInputActivity.class, host.top().getClass());
        // After the refusal, the button is usable again and the stored VIP flag is still false.
        assertTrue(host.find("btn_activation_id").isEnabled());
        assertFalse(HLDataBase.getInstance().isVip());
        host.tap("img_back_id");
        assertSame(MainActivity.class, host.top().getClass());
        assertEquals("立即开通", host.text("bt_open_id"));
    }

    @Test
    public void settingsChecksForUpdateOpensTheAgreementAndLogsOut() {
        AppHost host = myTab(SEEDED).tap("rl_setting_id");
        host.toasts();
        assertEquals("v1.0.0", host.text("tv_version_id"));
        host.tap("rl_upapp_id");
        // The server offers VersionCode 1, the version the manifest declares.
        assertEquals(List.of("当前已是最新版本"), host.toasts());
        host.tap("rl_agreement_id");
        assertSame(PrivacyPolicyActivity.class, host.top().getClass());
        assertEquals("服务协议", host.text("tv_title_id"));
        // Logout must clear the login and the grade name; a null name is compared as an empty
        // string.
        host.back().tap("btn_logout_id");
        assertSame(LoginActivity.class, host.top().getClass());
        assertFalse(HLDataBase.getInstance().isLogin());
        assertEquals("", HLDataBase.getInstance().getGrade().getName() == null ? "" : HLDataBase.getInstance().getGrade().getName());
        // Back from the login screen leaves no activity, so logout left nothing beneath it.
        host.back();
        assertEquals(null, host.top());
    }

    @Test
    public void anExpiredSessionClearsLocalDataAndReturnsToLogin() {
        // A later run (guide seen) with a stored token that the server no longer knows.
        MmkvHelper.getInstance().getMmkv().encode("first", false);
        HLDataBase.getInstance().saveToken("no-such-token");
        ClassNameBean grade = new ClassNameBean();
        grade.setClassNub(8);
        grade.setName("初二");
        HLDataBase.getInstance().saveGrade(grade);
        AppHost host = AppHost.launch();
        assertSame(LoginActivity.class, host.top().getClass());
        // The flags are masked to check that FLAG_ACTIVITY_NEW_TASK was set on the login intent.
        assertNotEquals(0, host.top().getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // one login screen and one notice, however many requests the expired token made
        assertEquals(1, Collections.frequency(host.toasts(), "登录过期需要重新登录"));
        assertFalse(HLDataBase.getInstance().isLogin());
        // The grade saved above with ClassNub 8 must be reset to 0.
        assertEquals(0, HLDataBase.getInstance().getGrade().getClassNub());
        host.back();
        assertEquals(null, host.top());
        // a reply that is no JSON at all (a gateway's error page) is no expired session
        assertFalse(new TokenInterceptor(host.app)
                .isResponseExpired(null, "<html>502 Bad Gateway</html>"));
    }

    @Test
    public void noticesPageToTheEndAndOneOpens() {
        AppHost host = myTab(SEEDED).tap("rl_Notice_id");
        // The first page shows 10 rows. Pulling with true adds the 3 remaining (13). A further
        // pull adds none, leaves the layout idle and sets its no-more-data flag, which is read by
        // reflection.
        assertEquals(10, host.rows("rv_notice_id"));
        host.pull("refreshLayout_id", true);
        assertEquals(13, host.rows("rv_notice_id"));
        host.pull("refreshLayout_id", true);
        assertEquals(13, host.rows("rv_notice_id"));
        assertEquals(RefreshState.None, ((SmartRefreshLayout) host.find("refreshLayout_id")).getState());
        assertTrue(ReflectionHelpers.<Boolean>getField(host.find("refreshLayout_id"), "mFooterNoMoreData"));
        // Row 12 is the last of the 13 rows.
        host.item("rv_notice_id", 12);
        assertSame(NoticeDetalisActivity.class, host.top().getClass());
        assertEquals("新学期开学通知", host.text("tv_news_detalis_title_id"));
        assertFalse(host.text("tv_content_id").isEmpty());
    }

    @Test
    public void failedNoticeLoadsEndTheLoadingViewAndTheSpinner() {
        AppHost host = myTab(SEEDED);
        // The notice screen is opened with the network off, and the loading text must not remain
        // on screen; a refresh once back online fills the first 10 rows.
        host.offline(() -> host.tap("rl_Notice_id"));
        assertSame(NoticeActivity.class, host.top().getClass());
        assertFalse(host.screen().contains("加载中..."));
        host.pull("refreshLayout_id", false);
        assertEquals(10, host.rows("rv_notice_id"));

        // An offline load-more must still return the layout to RefreshState.None rather than leave
        // it spinning.
        host.offline(() -> host.pull("refreshLayout_id", true));
        assertEquals(RefreshState.None, ((SmartRefreshLayout) host.find("refreshLayout_id")).getState());
        host.pull("refreshLayout_id", true);
        // the page that failed (2) comes next, not page 3
        assertEquals(13, host.rows("rv_notice_id"));
    }

    @Test
    public void changeGradeFullScreenFromTheVideoTab() throws Exception {
        AppHost host = AppHost.loggedIn(AppHost.newUser(7), "123456").tab("rg_main_tab_id", 1);
        host.tap("tv_left_id");
        assertSame(SwitchgradeActivity.class, host.top().getClass());
        // Picking row 3 closes the picker; the new grade must show in the tab header, in local
        // storage (ClassNub 10) and in the profile read back from the server.
        host.item("rv_grade_id", 3);
        assertSame(MainActivity.class, host.top().getClass());
        assertEquals("高一", host.text("tv_left_id"));
        assertEquals(10, HLDataBase.getInstance().getGrade().getClassNub());
        assertTrue(serverProfile().contains("\"classid\":\"10\""));
    }

    @Test
    public void unreachedMyCourseAndAllSubjectWorkWhenStarted() {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        // Both screens are started by explicit Intent: 10 course rows, 8 subject rows, and each
        // one leads back to MainActivity.
        host.start(new Intent(host.app, MyCourseActivity.class));
        assertEquals(10, host.rows("rv_myCourse_id"));
        host.item("rv_myCourse_id", 3).back();
        assertSame(MainActivity.class, host.top().getClass());

        host.start(new Intent(host.app, AllSubjectActivity.class));
        assertEquals(8, host.rows("rv_allsubject_id"));
        host.item("rv_allsubject_id", 2);
        host.tap("img_back_id");
        assertSame(MainActivity.class, host.top().getClass());
    }
}
