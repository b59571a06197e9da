/*
 * Drives the Home tab of MainActivity under Robolectric against the server named by the
 * api.base.url system property, and checks what the app shows against what that server serves.
 * Each test starts from AppHost.loggedIn and then works the screen through AppHost calls such as
 * tap, item, back and text. Private helpers reach into MainActivity's home fragment to read view
 * visibility and to find which chip the grade dialog marks. fetch talks to the server directly, so
 * images, career pages and the stored grade can be checked from outside the app. The countdown
 * test changes the JVM default time zone and restores the machine's zone in a finally block.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.adapter.HomeBannerAdapter;
import com.branemex.hanlinquestionlibrary.bean.BannerBean;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.BridgingClsActivity;
import com.branemex.hanlinquestionlibrary.career.CareerActivity;
import com.branemex.hanlinquestionlibrary.composition.CompositionActivity;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.exercise.ExerciseFragment;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.home.HomeNewClsListAdapter;
import com.branemex.hanlinquestionlibrary.mentality.MentalityFMActivity;
import com.branemex.hanlinquestionlibrary.preparation.PreparationActivity;
import com.branemex.hanlinquestionlibrary.preparation.YGLVideoListActivity;
import com.branemex.hanlinquestionlibrary.utils.DataTimeUtil;
import com.branemex.hanlinquestionlibrary.video.VideoFragment;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQuestionActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The Home tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Phone number of the account that the seeded-user checks are written for: grade 初一, three
     * banners and ten recommended courses. Tests that need a particular grade create a fresh user
     * instead.
     */
    private static final String SEEDED = "13800000001";

    private static String base() {
        // Every URL the tests build or compare starts with this value, so it must end in a slash
        // for base() + "static/img/" to form a path.
        return System.getProperty("api.base.url");
    }

    /** GET (or POST with a token) on the server; returns "status content-type body". */
    private static String fetch(String url, String token) throws IOException {
        // openConnection sends nothing yet. The request goes out when an output or input stream is
        // first asked for.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
            // Enabling output makes HttpURLConnection send a POST, and closing the stream at once
            // sends it with an empty body. With no token the request stays a plain GET.
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        // getInputStream throws an IOException for an error status, so a 4xx or 5xx reply fails
        // the test here instead of returning its code.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The three parts are joined by single spaces, so callers either test a prefix such as
        // "200 image/png" or search the body with contains.
        return c.getResponseCode() + " " + c.getContentType() + " " + body;
    }

    private static MainActivity main(AppHost host) {
        // Checking the top screen's class first turns a test that left another activity open into
        // a clear assertion failure rather than a ClassCastException. Several tests call this only
        // for that check.
        assertEquals(MainActivity.class, host.top().getClass());
        return (MainActivity) host.top();
    }

    private static boolean shown(AppHost host, String id) {
        // The id is resolved from its name at run time. Only VISIBLE counts as shown, so INVISIBLE
        // and GONE both give false.
        return main(host).homeFragment.getView().findViewById(
                host.app.getResources().getIdentifier(id, "id", host.app.getPackageName())).getVisibility() == View.VISIBLE;
    }

    /** The grade chip the open dialog marks (white text on the blue chip). */
    private static String markedGrade(AppHost host) {
        RecyclerView rv = (RecyclerView) host.find("rv_cls_id");
        // Every chip with white text is appended. Two marked chips therefore come out as both
        // names run together, and no marked chip comes out as an empty string. Either result fails
        // an equality check against a single grade name.
        StringBuilder marked = new StringBuilder();
        // Only children the RecyclerView has laid out are visited, so a chip scrolled out of view
        // is never counted.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView chip = rv.getChildAt(i).findViewById(R.id.tv_clasnme_id);
            if (chip != null && chip.getCurrentTextColor() == Color.WHITE) {
                marked.append(chip.getText());
            }
        }
        return marked.toString();
    }

    @Test
    public void homeShowsServerBannerGradeAndRecommendedCourses() throws IOException {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        Banner<?, ?> banner = main(host).homeFragment.getView().findViewById(R.id.home_banner);
        HomeBannerAdapter adapter = (HomeBannerAdapter) banner.getAdapter();
        // getRealCount leaves out any extra pages the banner adds for looping, so this is the
        // number of banner items from the server.
        assertEquals(3, adapter.getRealCount());
        BannerBean.BannerDlist first = adapter.getData(0);
        assertEquals("新学期 新目标", first.getTitle());
        assertTrue(first.getImg(), first.getImg().startsWith(base() + "static/img/"));
        // The image URL is fetched as a GET with no token, to prove the server really serves it as
        // a PNG with status 200.
        assertTrue(fetch(first.getImg(), null).startsWith("200 image/png"));

        // The seeded user is in the first junior year, so the zk block is visible and the gk block
        // hidden.
        assertEquals("初一", host.text("tv_change_hsch_id"));
        assertTrue(shown(host, "include_zk_id"));
        assertTrue(!shown(host, "include_gk_id"));

        RecyclerView courses = (RecyclerView) host.find("rv_newcls_video_id");
        assertEquals(10, courses.getAdapter().getItemCount());
        assertEquals("第1课 正数和负数", host.text("tv_vtitle_id"));
        assertEquals("数学 · 人教版 · 七年级上册", host.text("tv_home_exp_id"));
    }

    @Test
    public void tappingRecommendedCoursePlaysItsLesson() {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        // Position 1 of the recommended list is tapped, not the first item, so the URL checked
        // below belongs to that entry.
        host.item("rv_newcls_video_id", 1);
        Activity player = host.top();
        assertEquals(HLVideoPlayActivity.class, player.getClass());
        assertEquals(base() + "static/media/v4013.mp4", player.getIntent().getStringExtra("playUrl"));
        assertTrue(host.screen(), host.screen().contains("第1课 《春》朗读与赏析"));
        host.back();
        // Going back must land on MainActivity again, which main() asserts.
        main(host);
    }

    /** Rules of onDataLoadFinishhl(PersonalInfoBean): 7-9 zk block, 10-12 gk block, dialog mark
     *  7,8,9,10,11,12 -> rows 1,2,3,5,6,7; and the course list follows a senior grade. */
    @Test
    public void gradeDecidesLabelBlocksDialogMarkAndCourses() {
        // A fresh user created at grade 10 opens with the senior label, the gk block, and a senior
        // volume in the course subtitle.
        AppHost host = AppHost.loggedIn(AppHost.newUser(10), "123456");
        assertEquals("高一", host.text("tv_change_hsch_id"));
        assertTrue(shown(host, "include_gk_id"));
        assertTrue(!shown(host, "include_zk_id"));
        assertTrue(host.text("tv_home_exp_id").endsWith("必修上册"));

        List<String> names = Arrays.asList("初一", "初二", "初三", "高一", "高二", "高三");
        // Each pass hands the fragment a bean directly instead of going through the server.
        // names.get(grade - 7) maps grade 7 to 初一 and grade 12 to 高三.
        for (int grade = 7; grade <= 12; grade++) {
            PersonalInfoBean bean = new PersonalInfoBean();
            bean.setClassname(names.get(grade - 7));
            bean.setClassid(String.valueOf(grade));
            main(host).homeFragment.onDataLoadFinishhl(bean);
            assertEquals(grade, HLDataBase.getInstance().getGrade().getClassNub());
            assertEquals(names.get(grade - 7), host.text("tv_change_hsch_id"));
            assertEquals(grade <= 9, shown(host, "include_zk_id"));
            assertEquals(grade >= 10, shown(host, "include_gk_id"));
            // Reopening the dialog after each change checks that the mark follows the newest
            // grade, and back closes the dialog before the next pass.
            host.tap("tv_change_hsch_id");
            assertEquals(names.get(grade - 7), markedGrade(host));
            host.back();
        }
    }

    @Test
    public void changingGradeInDialogMovesLabelBlocksAndStoredGrade() throws IOException {
        AppHost host = AppHost.loggedIn(AppHost.newUser(7), "123456");
        // img_dow_id opens the same grade dialog as the label does. For a grade-7 user it starts
        // with 初一 marked.
        host.tap("img_dow_id");
        assertEquals("初一", markedGrade(host));
        host.item("rv_cls_id", 4);                       // the 高中 header: not a choice
        assertEquals("初一", markedGrade(host));
        // Row 6 lies past the senior header at row 4, so it picks the second senior grade, which
        // is stored as 11.
        host.item("rv_cls_id", 6);
        assertEquals("高二", host.text("tv_change_hsch_id"));
        assertTrue(shown(host, "include_gk_id"));
        assertTrue(!shown(host, "include_zk_id"));
        assertEquals(11, HLDataBase.getInstance().getGrade().getClassNub());
        // After a dialog choice, the stored grade also carries its check flag.
        assertTrue(HLDataBase.getInstance().getGrade().isCheck());
        // The choice must also reach the server: api/mydata, fetched as a POST with the stored
        // token, must report classid 11.
        assertTrue(fetch(base() + "api/mydata", HLDataBase.getInstance().getToken()).contains("\"classid\":\"11\""));
        // ll_llleft_id is a third way into the same dialog.
        host.tap("ll_llleft_id");
        assertEquals("高二", markedGrade(host));
        // turned with the dialog open, it comes back marking the same grade, and a choice works
        assertEquals("高二", markedGrade(host.rotate()));
        // Row 5 is the first senior grade, so this shows the recreated dialog still takes a
        // choice.
        host.item("rv_cls_id", 5);
        assertEquals("高一", host.text("tv_change_hsch_id"));
    }

    @Test
    public void menuGridOpensEachScreenAndCareerPages() throws IOException {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        // Cells 0 and 1 open no new screen; they switch MainActivity's own tabs. That is why the
        // checks look at radio buttons and fragments.
        host.item("rv_subject_id", 0);
        assertTrue(((RadioButton) host.find("rb_video_id")).isChecked());
        assertTrue(main(host).videoFragment.isVisible());
        // tab returns the AppHost, so the Home tab is reselected before the next cell is tapped.
        host.tab("rg_main_tab_id", 0).item("rv_subject_id", 1);
        assertTrue(((RadioButton) host.find("rb_exercise_id")).isChecked());
        assertTrue(main(host).exerciseFragment.isVisible());
        host.tab("rg_main_tab_id", 0);
        // screens is indexed by cell - 2 and the career arrays by cell - 4. The null entries
        // belong to cell 5, which opens MentalityFMActivity and never reads them.
        Class<?>[] screens = {WrongQuestionActivity.class, MGKDocsActivity.class, CareerActivity.class,
                MentalityFMActivity.class, CareerActivity.class, CareerActivity.class};
        String[] careerTitles = {"生涯规划", null, "励志课堂", "国学经典"};
        String[] careerTypes = {"2", null, "0", "1"};
        for (int cell = 2; cell < 8; cell++) {
            host.item("rv_subject_id", cell);
            assertEquals("cell " + cell, screens[cell - 2], host.top().getClass());
            // For a career cell, the WebView's last URL names the page by type. For example, cell
            // 6 gives type "0" and must load career0.html, whose h1 is 励志课堂.
            if (host.top() instanceof CareerActivity) {
                String t = careerTypes[cell - 4];
                String url = Shadows.shadowOf((WebView) host.find("web_id")).getLastLoadedUrl();
                assertEquals(base() + "static/page/career" + t + ".html", url);
                assertTrue(fetch(url, null).contains("<h1>" + careerTitles[cell - 4] + "</h1>"));
            }
            // Cell 6 is left through the screen's own back button instead of the system back, so
            // that button is covered too.
            if (cell == 6) {
                host.tap("img_back_id");
            } else {
                host.back();
            }
            main(host);
        }
    }

    @Test
    public void featureTilesOpenTheirScreensAndSearchIsNotReady() {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        host.tap("img_hjjpcz_id");
        assertEquals(CompositionActivity.class, host.top().getClass());
        host.back().tap("img_lj_id");
        assertEquals(BridgingClsActivity.class, host.top().getClass());
        host.back().tap("img_yglsbk_id");
        assertEquals(YGLVideoListActivity.class, host.top().getClass());
        assertEquals("英语必考高频词汇", host.text("tv_title_id"));
        // Four different tiles reach PreparationActivity with type "ZK"; only ll_gk_id sends "GK".
        for (String tile : new String[]{"ll_zk_id", "include_zk_id", "rl_zkbk_id", "rl_yzzk_id", "ll_gk_id"}) {
            host.back().tap(tile);
            assertEquals(tile, PreparationActivity.class, host.top().getClass());
            assertEquals(tile, tile.equals("ll_gk_id") ? "GK" : "ZK", host.top().getIntent().getStringExtra("type"));
        }
        // The toast list is read and dropped here, so the comparison below is against the messages
        // from the two search taps.
        host.back().toasts();
        // Each of the two taps only shows the 敬请期待... toast, and the top screen stays
        // MainActivity.
        host.tap("img_san_id").tap("ll_search_id");
        assertEquals(Arrays.asList("敬请期待...", "敬请期待..."), host.toasts());
        main(host);
    }

    /** Days to the next 7 June and 24 June (on the day itself: a year ahead). */
    @Test
    public void countdownsCountDaysToNextGaokaoAndZhongkao() throws Exception {
        TimeZone machine = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));  // summer time from the last Sunday of March
        try {
            // The span crosses the summer-time switch, so it holds 47 hours. Only a count of
            // calendar days gives 2; dividing elapsed time by 24 hours would give 1.
            assertEquals(2, DataTimeUtil.daysBetween("2024-03-30", "2024-04-01"));
            // Both countdowns are checked here in a zone with summer time, and again through
            // countdowns in the Shanghai zone.
            assertEquals(daysTo(6, 7), DataTimeUtil.gkAndzkDay());
            assertEquals(daysTo(6, 24), DataTimeUtil.zkAndDay());
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));  // the pupils' zone; no summer time
            countdowns(AppHost.loggedIn(SEEDED, "123456"));
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails, which
            // keeps later tests on the machine's zone.
            TimeZone.setDefault(machine);
        }
    }

    private static long daysTo(int month, int day) {
        LocalDate today = LocalDate.now();
        LocalDate next = LocalDate.of(today.getYear(), month, day);
        // isBefore is false on the target day itself, so on that day the count runs to the same
        // day next year: 365 or 366 days.
        return ChronoUnit.DAYS.between(today, today.isBefore(next) ? next : next.plusYears(1));
    }

    /**
     * Checks the two DataTimeUtil results, and every Home view that shows them, against daysTo in
     * whatever zone the caller has set.
     */
    private static void countdowns(AppHost host) throws Exception {
        long gkDays = daysTo(6, 7);
        long zkDays = daysTo(6, 24);
        assertEquals(gkDays, DataTimeUtil.gkAndzkDay());
        assertEquals(zkDays, DataTimeUtil.zkAndDay());
        // The gk count appears in two views with different wording. The zk count appears in three
        // views with the same wording.
        assertEquals("距离高考 " + gkDays + " 天", host.text("tv_gk_day_id"));
        assertEquals("—— 距离高考还有" + gkDays + "天", ((TextView) main(host).homeFragment.getView()
                .findViewById(R.id.tv_djs_id)).getText().toString());
        assertEquals("距离中考 " + zkDays + " 天", host.text("tv_zk_day_id"));
        assertEquals("距离中考 " + zkDays + " 天", host.text("tv_tozkday_id"));
        assertEquals("距离中考 " + zkDays + " 天", host.text("tv_yztoday_id"));
    }
}
