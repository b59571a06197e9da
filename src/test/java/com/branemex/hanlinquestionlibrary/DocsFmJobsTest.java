/*
 * Runs the past-paper, composition and psychology FM features, mostly through AppHost: log in,
 * tap, pick rows and tabs, pull lists, then read texts and row counts off the shown screen. Some
 * tests build an activity, a view model or MediaPlayerUtils by hand where AppHost cannot reach the
 * state needed. Private fields are read with ReflectionHelpers: the pager's fragment list,
 * SmartRefreshLayout's no-more-data flag, the FM player and its MediaPlayer. pass moves the main
 * looper clock forward and then settles, so timed work such as playback progress and the refresh
 * animations runs.
 */
package com.branemex.hanlinquestionlibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.composition.CompositionActivity;
import com.branemex.hanlinquestionlibrary.composition.CpsDetailsActivity;
import com.branemex.hanlinquestionlibrary.composition.CpositionListActivity;
import com.branemex.hanlinquestionlibrary.composition.viewmodel.CompsViewModel;
import com.branemex.hanlinquestionlibrary.gkzt.DocDetailsActivity;
import com.branemex.hanlinquestionlibrary.gkzt.GKDocsActivity;
import com.branemex.hanlinquestionlibrary.gkzt.GKDocsListAdapter;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.gkzt.viewmodel.GKDocsListViewModel;
import com.branemex.hanlinquestionlibrary.gkzt.IGKDocsListView;
import com.branemex.hanlinquestionlibrary.mediplaylib.MediaPlayInfoListener;
import com.branemex.hanlinquestionlibrary.mediplaylib.MediaPlayerUtils;
import com.branemex.hanlinquestionlibrary.mentality.IFMListView;
import com.branemex.hanlinquestionlibrary.mentality.MentalityFMActivity;
import com.branemex.hanlinquestionlibrary.mentality.viewmodel.FMListViewModel;
import com.branemex.hanlinquestionlibrary.composition.CompsListView;
import com.branemex.hanlinquestionlibrary.start.StartDriver;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Past papers, compositions and the psychology FM, run through the screens. */
@RunWith(RobolectricTestRunner.class)
public class DocsFmJobsTest {
    /**
     * Account every test here logs in with, using password 123456.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void knowAudio() {
        // Runs before every test, so StartDriver.knowFmAudio has run before any screen opens.
        StartDriver.knowFmAudio();
    }

    // ---- past papers ----

    @Test
    public void pastPapersFilterBySubjectAndTypeAndEndPaging() {
        // Row 3 of the home subject list opens MGKDocsActivity, as the next line asserts.
        AppHost host = AppHost.loggedIn(PHONE, "123456").item("rv_subject_id", 3);
        assertTrue(host.top() instanceof MGKDocsActivity);
        assertEquals("语文", host.text("tv_xueke_id"));
        TabLayout tabs = (TabLayout) host.find("tbl_gkdoc_id");
        assertEquals(3, tabs.getTabCount());
        assertEquals("模拟试卷", String.valueOf(tabs.getTabAt(1).getText()));
        // docTitles reads the adapter's data, so rows scrolled off screen count as well.
        assertEquals(Arrays.asList("2023年高考语文全国甲卷", "2022年高考语文全国乙卷"), docTitles(host, 0));

        // A subject chosen on the second tab reloads the first, shown before; the third has not loaded yet.
        host.page("vp_gkdoc_id", 1);
        assertEquals("2024届高三语文一模试卷", docTitles(host, 1).get(0));
        host.tap("ll_llright_id");
        // The subject dialog lists 9 subjects.
        assertEquals(9, ((RecyclerView) host.find("rv_cls_id")).getAdapter().getItemCount());
        host.item("rv_cls_id", 1);
        assertEquals("数学", host.text("tv_xueke_id"));
        assertEquals(Arrays.asList("2024届高三数学一模试卷", "2024届高三数学二模试卷"), docTitles(host, 1));
        host.page("vp_gkdoc_id", 0);
        assertEquals(Arrays.asList("2023年高考数学全国甲卷（理）", "2022年高考数学新高考Ⅰ卷", "2021年高考数学全国乙卷（文）"),
                docTitles(host, 0));

        // Takes the refresh layout from page 0's own view, so it is that page's footer that is
        // driven and checked.
        SmartRefreshLayout srl = docPage(host, 0).findViewById(R.id.refreshLayout_id);
        srl.autoLoadMore();
        // Two 2-second passes, each followed by settle, let the load-more request and the footer
        // animation end, as AppHost.pull does, but on a layout chosen by page.
        pass(host, 2);
        pass(host, 2);
        // The list stays at three titles and the footer is marked as having no more data.
        assertEquals(3, docTitles(host, 0).size());
        assertTrue(noMoreData(srl));
    }

    @Test
    public void subjectDialogOpenedBeforeSubjectsArriveShowsThemLater() {
        AppHost host = AppHost.loggedIn(PHONE, "123456");
        // Built only up to create, so the subject button is clicked before the activity starts and
        // before subjects can arrive. This activity is not on host's stack, so host serves only to
        // settle, and views are reached with findViewById.
        ActivityController<MGKDocsActivity> c = Robolectric.buildActivity(MGKDocsActivity.class).create();
        c.get().findViewById(R.id.ll_llright_id).performClick();
        c.start().resume().visible();
        host.settle();
        assertEquals("语文", text(c.get().findViewById(R.id.tv_xueke_id)));
        // Closes the first dialog, then reopens it to check that the loaded subjects now fill it.
        ShadowDialog.getLatestDialog().dismiss();
        host.settle();
        c.get().findViewById(R.id.ll_llright_id).performClick();
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(9, ((RecyclerView) dialog.findViewById(R.id.rv_cls_id)).getAdapter().getItemCount());
    }

    // ---- open a document ----

    @Test
    public void openDocumentVipDocumentAndFailedDownload() {
        // Tab 3 of the main radio group, then the past-paper tile, reaches the same
        // MGKDocsActivity by another path.
        AppHost host = AppHost.loggedIn(PHONE, "123456").tab("rg_main_tab_id", 3).tap("rl_mxsj_id");
        assertTrue(host.top() instanceof MGKDocsActivity);

        host.item("rv_doclist_id", 0);
        assertTrue(host.top() instanceof DocDetailsActivity);
        assertEquals("2023年高考语文全国甲卷", host.text("tv_title_id"));
        // screen() prints a TextView's text in quotes after its class name, so this matches a
        // TextView showing the file name.
        assertTrue(host.screen().contains("TextView \"2023年高考语文全国甲卷.pdf\""));
        host.back();

        host.item("rv_doclist_id", 1);
        // Row 1 is a document that brings up a VIP dialog instead of opening. android.R.id.button1
        // is the dialog's positive button, and the app stays on the list after it.
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertEquals("需要vip才能观看", text(vip.findViewById(android.R.id.message)));
        vip.findViewById(android.R.id.button1).performClick();
        host.settle();
        assertTrue(host.top() instanceof MGKDocsActivity);

        // 物理 / 模拟试卷: a document whose file the server does not have
        host.tap("ll_llright_id").item("rv_cls_id", 3).page("vp_gkdoc_id", 1);
        RecyclerView rv = docPage(host, 1).findViewById(R.id.rv_doclist_id);
        // Clicks row 0 of page 1's list through that page's own view.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.top() instanceof DocDetailsActivity);
        assertEquals("2024届高三物理一模试卷", host.text("tv_title_id"));
        // An empty container means no document view was added for the missing file.
        assertEquals(0, ((ViewGroup) host.find("fl_container")).getChildCount());
    }

    @Test
    public void unreachedDocumentListOpensAndAsksForStorage() {
        // Gives Robolectric an external storage directory before the screen starts.
        ShadowEnvironment.addExternalDir("sdcard");
        AppHost host = AppHost.loggedIn(PHONE, "123456");
        // GKDocsActivity is not reached by a tap here, so it is started by intent on top of the
        // stack.
        host.start(new Intent(host.app, GKDocsActivity.class));
        assertTrue(host.top() instanceof GKDocsActivity);
        assertTrue(host.screen().contains("加载中..."));
        // Drops the toasts seen so far, so the next call returns only those the tap shows.
        host.toasts();
        host.tap("but_rw_id");
        assertEquals(Arrays.asList("onGranted 获取存储权限成功"), host.toasts());
    }

    // ---- compositions ----

    @Test
    public void compositionsTypeDialogReadingAndPagingEnd() {
        AppHost host = AppHost.loggedIn(PHONE, "123456").tap("img_hjjpcz_id").tap("img_qnjx_id");
        assertTrue(host.top() instanceof CpositionListActivity);
        assertEquals("七年级作文 · 记叙文", host.text("tv_leveName_id"));
        assertEquals("共2篇", host.text("tv_total_id"));
        assertEquals(2, host.rows("rv_complist_id"));

        // Changing the type updates the type label, the total and the rows together.
        host.tap("ll_llRight_id");
        assertEquals(4, host.rows("rv_cls_id"));
        host.item("rv_cls_id", 2);
        assertEquals("说明文", host.text("tv_changeType_id"));
        assertEquals("共1篇", host.text("tv_total_id"));
        assertEquals(1, host.rows("rv_complist_id"));

        // pull returns the host, so the same layout is looked up again afterwards to read its
        // footer flag.
        SmartRefreshLayout srl = (SmartRefreshLayout) host.pull("refreshLayout_id", true).find("refreshLayout_id");
        assertEquals(1, host.rows("rv_complist_id"));
        assertTrue(noMoreData(srl));

        host.item("rv_complist_id", 0);
        assertTrue(host.top() instanceof CpsDetailsActivity);
        assertEquals("校园里的银杏树", host.text("tv_cpsDlsTitle_id"));
        assertEquals("赵晨", host.text("tv_author_id"));
        assertTrue(host.text("tv_content_id").startsWith("银杏树叶子"));
    }

    @Test
    public void eachCompositionTileFiltersByItsGradeOrClass() {
        AppHost host = AppHost.loggedIn(PHONE, "123456").tab("rg_main_tab_id", 3).tap("rl_cps_id");
        assertTrue(host.top() instanceof CompositionActivity);
        // Pairs of a tile id and the level-name prefix it must show. The tile id is the assertion
        // message, so a failure names the tile.
        String[][] tiles = {{"img_zkzw_id", "中考作文"}, {"img_gkzw_id", "高考作文"}, {"img_qnjx_id", "七年级作文"},
                {"img_bnjx_id", "八年级作文"}, {"img_jnjx_id", "九年级作文"}, {"img_gyx_id", "高一作文"},
                {"img_gex_id", "高二作文"}, {"img_gsx_id", "高三作文"}};
        for (String[] tile : tiles) {
            host.tap(tile[0]);
            assertEquals(tile[0], tile[1] + " · 记叙文", host.text("tv_leveName_id"));
            // Back returns to CompositionActivity before the next tile.
            host.back();
        }
    }

    // ---- psychology FM ----

    @Test
    public void fmPlaysPausesResumesGoesOnAndPages() {
        AppHost host = AppHost.loggedIn(PHONE, "123456").item("rv_subject_id", 5);
        MentalityFMActivity fm = (MentalityFMActivity) host.top();
        assertEquals("心理FM", host.text("tv_note_title_id"));
        assertEquals(10, host.rows("rv_fm_id"));
        // The first shown tv_fm_name_id follows the current track: item 1 before anything plays,
        // item 2 after row 1's play button is tapped.
        assertEquals("1 、 考试前的紧张怎么办", host.text("tv_fm_name_id"));


        host.tap("img_play_id", 1);
        // The player is read from the activity's private field, so its status can be checked next
        // to the icons.
        MediaPlayerUtils player = ReflectionHelpers.getField(fm, "mediaPlayerUtils");
        assertEquals("2 、 如何和父母好好沟通", host.text("tv_fm_name_id"));
        // Status 300 while playing, with the bottom button showing the pause icon.
        assertEquals(300, player.isPlayStatus());
        assertEquals(R.mipmap.ic_fm_btpase, icon(host.find("img_bot_play_id")));
        pass(host, 1);
        // After one second the bottom time reads one second of a three-second track.
        assertEquals("00:01/00:03", host.text("tv_fmbot_time_id"));

        // A second tap on the same row's button pauses (status 400), and five more seconds leave
        // the time where it was.
        host.tap("img_play_id", 1);
        assertEquals(400, player.isPlayStatus());
        assertEquals(R.mipmap.ic_big_play, icon(host.find("img_bot_play_id")));
        pass(host, 5);
        assertEquals("00:01/00:03", host.text("tv_fmbot_time_id"));

        // The bottom button resumes play. Three seconds later the three-second track has ended and
        // the next row plays from 00:00 of its four seconds.
        host.tap("img_bot_play_id");
        assertEquals(300, player.isPlayStatus());
        pass(host, 3);
        assertEquals("3 、 学会接纳不完美的自己", host.text("tv_fm_name_id"));
        assertEquals(300, player.isPlayStatus());
        assertEquals("00:00/00:04", host.text("tv_fmbot_time_id"));

        // A pull made while offline leaves 10 rows. A pull online adds 2, and a third pull adds
        // none and sets the no-more-data footer.
        host.offline(() -> host.pull("refreshLayout_id", true));
        assertEquals(10, host.rows("rv_fm_id"));
        SmartRefreshLayout srl = (SmartRefreshLayout) host.pull("refreshLayout_id", true).find("refreshLayout_id");
        assertEquals(12, host.rows("rv_fm_id"));
        host.pull("refreshLayout_id", true);
        assertEquals(12, host.rows("rv_fm_id"));
        assertTrue(noMoreData(srl));
    }

    @Test
    public void playerStateChanges() {
        // Every source reports a 2000 ms length and a 100 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 100));
        MediaPlayerUtils player = new MediaPlayerUtils();
        List<String> heard = new ArrayList<>();
        // The proxy listener records the name of each method called on it.
        player.setMediaPlayInfoListener((MediaPlayInfoListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediaPlayInfoListener.class}, (p, m, a) -> heard.add(m.getName())));
        assertFalse(player.isRunning());
        // Status 500 before any source is set.
        assertEquals(500, player.isPlayStatus());

        player.setNetPath("http://127.0.0.1/a.wav");
        player.start();
        assertEquals(300, player.isPlayStatus());
        // Paused before it has prepared: 500 ms later it is prepared, but it has not started.
        player.pause();
        assertEquals(400, player.isPlayStatus());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2000, player.getDuration());
        assertEquals(ShadowMediaPlayer.State.PREPARED, state(player));
        player.resume();
        assertEquals(300, player.isPlayStatus());
        assertEquals(ShadowMediaPlayer.State.STARTED, state(player));
        // It started at about 500 ms, so 1000 ms later progress has been reported but the 2000 ms
        // track has not ended. After 1500 ms more it has, and the status returns to 500.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(heard.contains("onSeekBarProgress"));
        assertFalse(heard.contains("onCompletion"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(heard.contains("onCompletion"));
        assertEquals(500, player.isPlayStatus());

        player.start();
        // Stopping right after start ends it at once with status 500.
        player.stop();
        assertFalse(player.isRunning());
        assertEquals(500, player.isPlayStatus());
        // 75000 ms is 1 minute 15 seconds.
        assertEquals("01:15", player.stringForTime(75000));
    }

    // ---- paging failures reach the screens ----

    @Test
    public void failedLoadMoreEndsTheFooterAndFailedRefreshShowsTheFailure() {
        List<String> heard = new ArrayList<>();
        GKDocsListViewModel docs = new GKDocsListViewModel();
        // The docs view model takes its view through setIgkDocsListView; the other two use
        // attachUi.
        docs.setIgkDocsListView(view(IGKDocsListView.class, heard));
        CompsViewModel comps = new CompsViewModel();
        comps.attachUi(view(CompsListView.class, heard));
        FMListViewModel fm = new FMListViewModel();
        fm.attachUi(view(IFMListView.class, heard));

        // With false, each view model reports onLoadMoreFailure. With true, below, each reports
        // showFailure.
        docs.onLoadFail(null, "断网", false);
        comps.onLoadFail(null, "断网", false);
        fm.onLoadFail(null, "断网", false);
        assertEquals(Arrays.asList("onLoadMoreFailure", "onLoadMoreFailure", "onLoadMoreFailure"), heard);
        heard.clear();
        docs.onLoadFail(null, "断网", true);
        comps.onLoadFail(null, "断网", true);
        fm.onLoadFail(null, "断网", true);
        assertEquals(Arrays.asList("showFailure", "showFailure", "showFailure"), heard);
    }

    @Test
    public void failedTypeListAndFmRefreshEndTheirSpinnersAndCanBeRetried() {
        AppHost host = AppHost.loggedIn(PHONE, "123456").tap("img_hjjpcz_id");
        // Only the type-list tap runs offline, so its load fails and the loading text must be
        // gone.
        host.offline(() -> host.tap("img_qnjx_id"));
        assertFalse(host.screen().contains("加载中..."));
        // The private state view is clicked to retry, now online, and the list fills with 2 rows.
        ReflectionHelpers.<View>getField(host.top(), "mStateView").performClick();
        host.settle();
        assertEquals(2, host.rows("rv_complist_id"));

        // Two backs return to the home screen, then row 5 opens the FM list, whose refresh fails
        // offline and must stop spinning.
        host.back().back().item("rv_subject_id", 5);
        host.offline(() -> host.pull("refreshLayout_id", false));
        assertFalse(((SmartRefreshLayout) host.find("refreshLayout_id")).isRefreshing());
    }

    /** A choice dialog open when the device turns comes back with its choices, and a choice works. */
    @Test
    public void subjectAndTypeDialogsOpenWhenTurnedComeBackWithTheirChoices() {
        // Rotation recreates the activity with the subject dialog open. The dialog must come back
        // with all 9 subjects, and a choice must still reload the list.
        AppHost host = AppHost.loggedIn(PHONE, "123456").item("rv_subject_id", 3).tap("ll_llright_id").rotate();
        assertEquals(9, host.rows("rv_cls_id"));
        host.item("rv_cls_id", 1);
        assertEquals("数学", host.text("tv_xueke_id"));
        assertEquals(3, host.rows("rv_doclist_id"));
        assertEquals("2023年高考数学全国甲卷（理）", host.text("tv_doctitle_id"));
        // The same check for the composition type dialog, which has 4 rows.
        host.back().tap("img_hjjpcz_id").tap("img_qnjx_id").tap("ll_llRight_id").rotate();
        assertEquals(4, host.rows("rv_cls_id"));
        host.item("rv_cls_id", 2);
        assertEquals("说明文", host.text("tv_changeType_id"));
    }

    // ---- helpers ----

    private static <T> T view(Class<T> type, List<String> heard) {
        return type.cast(Proxy.newProxyInstance(DocsFmJobsTest.class.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> {
                    if (m.getDeclaringClass() != Object.class) {
                        heard.add(m.getName());
                    }
                    return null;
                }));
    }

    private static ShadowMediaPlayer.State state(MediaPlayerUtils player) {
        // Reads the private MediaPlayer so Robolectric's shadow can report its state.
        MediaPlayer mp = ReflectionHelpers.getField(player, "mMediaPlayer");
        return shadowOf(mp).getState();
    }

    private static void pass(AppHost host, int seconds) {
        // idleFor advances the clock and runs the tasks that fall due. settle then handles started
        // activities and waits out background threads.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        host.settle();
    }

    private static boolean noMoreData(SmartRefreshLayout srl) {
        // SmartRefreshLayout's private flag, set once its footer reports no more data.
        return ReflectionHelpers.getField(srl, "mFooterNoMoreData");
    }

    private static View docPage(AppHost host, int n) {
        // fragmentList is the activity's private list of pager pages, indexed like the pager. A
        // page whose view is not yet created gives null here.
        List<Fragment> pages = ReflectionHelpers.getField(host.top(), "fragmentList");
        return pages.get(n).getView();
    }

    private static List<String> docTitles(AppHost host, int page) {
        RecyclerView rv = docPage(host, page).findViewById(R.id.rv_doclist_id);
        GKDocsListAdapter a =
                (GKDocsListAdapter) rv.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Titles come from the adapter's items rather than from views, so rows not laid out
            // still count.
            titles.add(a.getItemData(i).getTitle());
        }
        return titles;
    }

    private static int icon(View v) {
        // Robolectric's record of the resource id the ImageView's drawable was created from.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
