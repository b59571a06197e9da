/*
 * Walks the video screens of a logged-in app, from the Video tab's books and the Home tiles to
 * lesson lists and the player, against the server whose address is in the api.base.url property.
 * Each player check compares the URL handed to CoverVideoPlayerView with that address plus
 * static/media and a file name. Lesson lists load 10 rows per page, and some rows are refused with
 * a single VIP toast unless HLDataBase's VIP flag is set. Several tests cut the server off through
 * AppHost.offline to check that failed loads stop their spinners and can be retried.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.branemex.hanlinquestionlibrary.bridgingclass.BridgingClsActivity;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.preparation.HotVideoListActivity;
import com.branemex.hanlinquestionlibrary.preparation.PreparationActivity;
import com.branemex.hanlinquestionlibrary.preparation.YGLVideoListActivity;
import com.branemex.hanlinquestionlibrary.video.VideoChapterActivity;
import com.branemex.hanlinquestionlibrary.video.VideoListActivity;
import com.branemex.hanlinquestionlibrary.videoplay.HLVideoPlayActivity;
import com.branemex.hanlinquestionlibrary.videoplay.VideoPlayActivity;
import com.branemex.hanlinquestionlibrary.view.CoverVideoPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** Video lessons from the Video tab and the Home tiles, the VIP gate, paging, the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * The exact and only toast expected when a non-VIP user taps a locked lesson.
     */
    private static final String VIP_TOAST = "开通VIP会员才能观看";

    private static AppHost seeded() {
        return AppHost.loggedIn("13800000001", "123456");
    }

    /** Video tab, Mathematics, first edition, first book: 七年级上册 with 12 lessons (3 free). */
    private static AppHost mathBook(AppHost host) {
        // Tab 1 of the main radio group is the Video tab, and tab 1 of the subject tabs is the
        // second of the nine subjects.
        host.tab("rg_main_tab_id", 1).tab("tl_home_tab", 1).item("rv_book_id", 0);
        assertEquals(VideoListActivity.class, host.top().getClass());
        return host;
    }

    /** Asserts the player is on top, showing this title and given the server's address of this video. */
    private static void assertPlays(AppHost host, String title, String mediaName) {
        assertEquals(HLVideoPlayActivity.class, host.top().getClass());
        CoverVideoPlayerView player = host.top().findViewById(R.id.cv_video_view);
        // mUrl is a private field of the player view, read through reflection to see the address
        // it was given.
        assertEquals(System.getProperty("api.base.url") + "static/media/" + mediaName,
                ReflectionHelpers.getField(player, "mUrl"));
        // Titles are matched inside double quotes in the screen dump.
        assertTrue(host.screen().contains("\"" + title + "\""));
    }

    @Test
    public void videoTabBookLessonPlaysAndVipLessonIsRefused() {
        AppHost host = seeded().tab("rg_main_tab_id", 1);
        assertEquals(9, ((TabLayout) host.find("tl_home_tab")).getTabCount());
        host.tab("tl_home_tab", 1);
        assertEquals("人教版", host.text("tv_leftsubName_id"));
        assertEquals("七年级上册", host.text("tv_videotitle_id"));
        host.item("rv_book_id", 0);
        assertEquals("七年级上册", host.text("tv_title_id"));
        // Only 10 of the book's 12 lessons show until more are loaded.
        assertEquals(10, host.rows("rv_videolist_id"));

        host.item("rv_videolist_id", 0);
        assertPlays(host, "第1课 正数和负数", "v4001.mp4");
        ((CoverVideoPlayerView) host.find("cv_video_view")).getBackButton().performClick();
        host.settle();
        assertEquals(VideoListActivity.class, host.top().getClass());

        host.toasts();
        // Row 3 is the fourth lesson, one past the three free ones, so it is refused and the list
        // stays on top.
        host.item("rv_videolist_id", 3);
        assertEquals(Collections.singletonList(VIP_TOAST), host.toasts());
        assertEquals(VideoListActivity.class, host.top().getClass());
    }

    /** Two loaded subject pages resumed in turn before either's books come back: each gets its own. */
    @Test
    public void subjectPagesSwitchedQuicklyEachShowTheirOwnBooks() {
        // Each subject page is loaded once first, so the two select() calls below only resume
        // existing pages.
        AppHost host = seeded().tab("rg_main_tab_id", 1).tab("tl_home_tab", 1).tab("tl_home_tab", 2);
        TabLayout tabs = (TabLayout) host.find("tl_home_tab");
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        // The settle comes after both selects, so both pages' replies arrive once both pages have
        // resumed.
        ViewPager pager = (ViewPager) host.settle().find("vp_video_pager");
        // Page 1 is the page selected first, so its list must hold its own editions even though
        // page 2 was resumed after it.
        Fragment first = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView editions = first.getView().findViewById(R.id.item_list);
        assertTrue(editions.getAdapter().getItemCount() > 0);
    }

    @Test
    public void lessonListPagesToItsEndAndRefreshStartsOver() {
        AppHost host = mathBook(seeded());
        SmartRefreshLayout layout = (SmartRefreshLayout) host.find("refreshLayout_id");
        assertEquals(10, host.rows("rv_videolist_id"));
        host.pull("refreshLayout_id", true);
        // Worked through: 10 rows, then a load-more brings the last 2 for 12, but the footer is
        // not yet marked finished.
        assertEquals(12, host.rows("rv_videolist_id"));
        assertFalse(noMoreData(layout));
        // A second load-more finds nothing beyond 12, so the row count stays the same and the
        // footer flag is set.
        host.pull("refreshLayout_id", true);
        assertEquals(12, host.rows("rv_videolist_id"));
        assertTrue(noMoreData(layout));

        // A refresh goes back to the first page of 10 rows and clears the flag, so load-more works
        // again.
        host.pull("refreshLayout_id", false);
        assertEquals(10, host.rows("rv_videolist_id"));
        assertFalse(noMoreData(layout));
        host.pull("refreshLayout_id", true);
        assertEquals(12, host.rows("rv_videolist_id"));
    }

    private static boolean noMoreData(SmartRefreshLayout layout) {
        // The layout's no-more-data state is read from its private field.
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    /** Loads the first page, fails the next (server unreachable), then loads it once the server is back. */
    private static void failedLoadMoreIsShownAndRetried(AppHost host, String list, String layoutId) {
        SmartRefreshLayout layout = (SmartRefreshLayout) host.find(layoutId);
        assertEquals(10, host.rows(list));
        // The load-more runs only while the server is unreachable.
        host.offline(() -> host.pull(layoutId, true));
        // The activity's simple name is the failure message, so a failure shows which screen kept
        // spinning.
        assertFalse(host.top().getClass().getSimpleName(), layout.isLoading());
        assertEquals(10, host.rows(list));
        host.pull(layoutId, true);
        assertTrue(host.top().getClass().getSimpleName(), host.rows(list) > 10);
    }

    @Test
    public void failedLoadMoreEndsTheSpinnerAndTheSamePageComesNext() {
        AppHost host = seeded();
        // The list screen is opened while offline, so its first page fails.
        host.offline(() -> host.tap("img_yglsbk_id"));
        // a failed first page leaves the loading view for the failure
        assertFalse(host.screen().contains("加载中..."));
        // Opens the same list again with the server back, so the helper starts from a loaded first
        // page.
        host.back().tap("img_yglsbk_id");
        failedLoadMoreIsShownAndRetried(host, "rv_videolist_id", "refreshLayout_id");
        host.back().tap("img_lj_id");
        failedLoadMoreIsShownAndRetried(host, "rv_bridclslist_id", "refreshLayout_id");
        host.offline(() -> host.pull("refreshLayout_id", false));
        // a failed refresh stops the header too
        assertFalse(((SmartRefreshLayout) host.find("refreshLayout_id")).isRefreshing());
        // This reaches HotVideoListActivity through the exam-prep screen: type tab 1, then topic
        // row 0.
        host.back().tap("ll_zk_id").tab("tbl_type_id", 1).item("rv_prepar_id", 0);
        assertEquals(HotVideoListActivity.class, host.top().getClass());
        failedLoadMoreIsShownAndRetried(host, "rv_videolist_id", "refreshLayout_id");
        // Two backs close the hot list and the exam-prep screen, going back to MainActivity for
        // mathBook.
        host.back().back();
        mathBook(host);
        failedLoadMoreIsShownAndRetried(host, "rv_videolist_id", "refreshLayout_id");
    }

    @Test
    public void vipGateFollowsTheStoredFlag() {
        // The seeded user is not VIP, so locked rows are refused on every list below.
        AppHost host = seeded().tap("img_yglsbk_id");
        host.toasts();
        host.item("rv_videolist_id", 3);
        assertEquals(Collections.singletonList(VIP_TOAST), host.toasts());
        assertEquals(YGLVideoListActivity.class, host.top().getClass());
        host.back().tap("ll_zk_id").tab("tbl_type_id", 1).item("rv_prepar_id", 0).item("rv_videolist_id", 2);
        // toasts() emptied the earlier toast at the assertion above, so this list holds only the
        // hot list's refusal.
        assertEquals(Collections.singletonList(VIP_TOAST), host.toasts());
        assertEquals(HotVideoListActivity.class, host.top().getClass());

        // After the stored flag is set to 1, the same rows that were refused now open the player
        // on each screen.
        HLDataBase.getInstance().setIsVip(1);
        host.item("rv_videolist_id", 2);
        assertPlays(host, "函数专题 3：反比例函数", "v4079.mp4");
        // Three backs close the player, the hot list and the exam-prep screen.
        host.back().back().back().tap("img_yglsbk_id").item("rv_videolist_id", 3);
        assertPlays(host, "高频词汇第4讲：交通出行", "v4114.mp4");
        host.back().back();
        mathBook(host).item("rv_videolist_id", 3);
        assertPlays(host, "第4课 相反数", "v4004.mp4");
        // No VIP toast was raised after the flag changed.
        assertEquals(Collections.emptyList(), host.toasts());
    }

    @Test
    public void examPreparationTopicsLeadToPlayingLessons() {
        AppHost host = seeded().tap("ll_gk_id");
        assertEquals(PreparationActivity.class, host.top().getClass());
        assertEquals("高考备考", host.text("tv_title_id"));
        host.tab("tbl_type_id", 1);
        assertEquals("高考数学·导数", host.text("tv_preparTitle_id"));
        host.item("rv_prepar_id", 0);
        assertEquals("高考数学·导数", host.text("tv_title_id"));
        host.item("rv_videolist_id", 0);
        assertPlays(host, "导数：方法梳理", "v4099.mp4");

        // Three backs close the player, the lesson list and the exam-prep screen, leaving
        // MainActivity for the other exam tile.
        host.back().back().back().tap("ll_zk_id");
        assertEquals("中考备考", host.text("tv_title_id"));
        host.tab("tbl_type_id", 1).item("rv_prepar_id", 1);
        assertEquals("中考数学·几何压轴", host.text("tv_title_id"));
        host.item("rv_videolist_id", 0);
        assertEquals(HLVideoPlayActivity.class, host.top().getClass());
    }

    @Test
    public void englishVocabularyLessonPlays() {
        AppHost host = seeded().tap("img_yglsbk_id");
        assertEquals("英语必考高频词汇", host.text("tv_title_id"));
        assertEquals(10, host.rows("rv_videolist_id"));
        host.item("rv_videolist_id", 0);
        assertPlays(host, "高频词汇第1讲：学校生活", "v4111.mp4");
    }

    @Test
    public void bridgingCourseLessonPlays() {
        AppHost host = seeded().tap("img_lj_id");
        assertEquals(BridgingClsActivity.class, host.top().getClass());
        assertEquals(4, ((TabLayout) host.find("tbl_xjcls_id")).getTabCount());
        host.tab("tbl_xjcls_id", 1);
        assertEquals("阅读习惯的养成", host.text("tv_videotitle_id"));
        host.item("rv_bridclslist_id", 0);
        assertPlays(host, "阅读习惯的养成", "v5012.mp4");
    }

    @Test
    public void unreachedChapterAndPlayerScreensWorkWhenStarted() {
        AppHost host = seeded();
        // This screen is not reached by taps here, so it is started directly with a book id and a
        // name, and the name becomes the title.
        host.start(new Intent(host.app, VideoChapterActivity.class).putExtra("bookid", "111").putExtra("bookName", "七上"));
        assertEquals("七上", host.text("tv_chptitle_id"));
        assertEquals("第一章 有理数", host.text("tv_grounp_id"));
        host.tap("img_back_id");
        assertEquals(MainActivity.class, host.top().getClass());

        // With an empty address, MainActivity is still on top after settling.
        VideoPlayActivity.start(host.app, "", "无地址");
        host.settle();
        assertEquals(MainActivity.class, host.top().getClass());
        String url = System.getProperty("api.base.url") + "static/media/v4001.mp4";
        host.start(new Intent(host.app, VideoPlayActivity.class).putExtra("video", url).putExtra("title", "教练视频"));
        CoverVideoPlayerView player = host.top().findViewById(R.id.cv_video_view);
        assertEquals(url, ReflectionHelpers.getField(player, "mUrl"));
        assertTrue(host.screen().contains("\"教练视频\""));
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
