/*
 * Works through the practice flows against the stub server. Outline entries and textbook chapters
 * on the Exercise tab open papers; a paper is answered, submitted, scored and reviewed; wrong
 * answers land in the wrong-question book, which pages ten at a time. Questions are not known in
 * advance, so the helpers read the HTML that the question WebView last loaded and match it to an
 * entry of data.json, which is loaded once into DATA. That lets a test pick the right option or a
 * wrong one and later check the review against the same record. post calls the server API
 * directly, to log in and to fill a wrong-question book without the UI.
 */
package com.branemex.hanlinquestionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.branemex.hanlinquestionlibrary.answerquestions.AnswerQuestionsActivity;
import com.branemex.hanlinquestionlibrary.bean.MyExamBean;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.hltestpaper.TestPaperActivity;
import com.branemex.hanlinquestionlibrary.switchtextbook.SwitchTextBookActivity;
import com.branemex.hanlinquestionlibrary.teachingmaterial.TeachingMaterialActivity;
import com.branemex.hanlinquestionlibrary.teachingmaterial.textbookfragment.TextBookFragment;
import com.branemex.hanlinquestionlibrary.trainingresult.TrainingResultAdapter;
import com.branemex.hanlinquestionlibrary.trainingresult.TrainingresultActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.AnswerActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQesListActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQuestionActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The Exercise tab, outline and textbook chapters, a paper answered, submitted, scored and
 *  reviewed, the wrong-question book and its paging, the test-paper menu. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {
    private static final String SEEDED = "13800000001";
    /**
     * Loaded once for the class from the test classpath. Only its questions array is read; each
     * entry has id, sid, kp, title, options, analyze and answer, where answer is a 0-based option
     * index.
     */
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            PracticeJobsTest.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Test
    public void exerciseTabOutlineAndKnowledgePointsStartPapersOfAtMostTen() {
        // Tab index 2 is the Exercise tab. tab returns the AppHost, so the chain continues.
        AppHost host = AppHost.loggedIn(SEEDED, "123456").tab("rg_main_tab_id", 2);
        assertEquals(9, ((RecyclerView) host.find("rv_subject_id")).getAdapter().getItemCount());
        assertEquals(2, ((Banner<?, ?>) host.find("banner")).getRealCount());

        host.item("rv_subject_id", 1);
        assertEquals(TeachingMaterialActivity.class, host.top().getClass());
        assertEquals("数与代数", host.text("tv_titleName_id", 0));
        // turned, the screen keeps its one textbook page and lays no second one over it
        host.rotate();
        // Counts the TextBookFragment instances the fragment manager holds after recreation. A
        // count of 2 would mean a second page was added on top of the restored one.
        assertEquals(1, ((TeachingMaterialActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TextBookFragment).count());

        // a sub-point (sent as cpid) draws all of its questions
        host.tap("rl_id", 0).tap("img_topicedit_id", 0);
        AnswerQuestionsActivity paper = (AnswerQuestionsActivity) host.top();
        // A sub-point goes out as cpid, so the opid extra is empty. Every question under kp 2002
        // fits in the paper.
        assertEquals("", paper.getIntent().getStringExtra("opid"));
        assertEquals(questionsOf(2, 2002).size(), paper.getCount());
        assertEquals("1/" + paper.getCount(), host.text("tv_index_id"));

        // a knowledge point (sent as opid) with its sub-points: more than ten questions, ten drawn
        host.tap("img_back_id").tap("img_edit_id", 0);
        paper = (AnswerQuestionsActivity) host.top();
        // Knowledge point 2001 together with sub-points 2002 to 2005 has more than ten questions
        // in the data, so the paper stops at ten.
        assertTrue(questionsOf(2, 2001, 2002, 2003, 2004, 2005).size() > 10);
        assertEquals(10, paper.getCount());
        assertEquals("1/10", host.text("tv_index_id"));
        // an answer moves on to the next question
        answer(host, true);
        assertEquals("2/10", host.text("tv_index_id"));
    }

    @Test
    public void textbookChapterPaperSendsAnswerSlotsByPageAndReviewsFromTheFirst() {
        // A grade-7 user with no textbook chosen yet. Tab 1 of rdg_tb_id is the textbook view,
        // which prompts for a choice.
        AppHost host = AppHost.loggedIn(AppHost.newUser(7), "123456").tab("rg_main_tab_id", 2)
                .item("rv_subject_id", 1).tab("rdg_tb_id", 1);
        assertEquals("请选择教材", host.text("tv_release_id"));
        host.tap("rl_switch_id");
        assertEquals(SwitchTextBookActivity.class, host.top().getClass());
        // The first tap expands the group and shows the volume as a child. The second tap, on
        // position 1, picks that child and returns to the material screen.
        host.item("elv_swbk_id", 0);
        assertEquals("七年级上册", host.text("tv_childeView_id", 0));
        host.item("elv_swbk_id", 1);
        assertEquals(TeachingMaterialActivity.class, host.top().getClass());
        assertEquals("人教版 ( 七年级上册 ) ", host.text("tv_release_id"));
        assertEquals("第一章 有理数", host.text("tv_titleName_id", 0));

        host.tap("img_edit_id", 0);
        AnswerQuestionsActivity paper = (AnswerQuestionsActivity) host.top();
        assertEquals(4, paper.getCount());
        // first right, second skipped through the number strip, third wrong, fourth right
        String[] picked = new String[4];
        picked[0] = answer(host, true);
        // The number strip jumps straight to page 2, the third question, so the second question is
        // never answered.
        host.item("rv_chgNub_id", 2);
        picked[2] = answer(host, false);
        picked[3] = answer(host, true);
        assertEquals("第一章 有理数", host.text("tv_description"));
        JSONArray slots = paper.getJsonArray();
        // There are always ten slots, one per page position, even for a four-question paper.
        // Unanswered and missing pages stay empty strings, and a pick is stored as its option
        // index in text form.
        assertEquals(10, slots.length());
        assertEquals("[\"" + picked[0] + "\",\"\",\"" + picked[2] + "\",\"" + picked[3] + "\",\"\",\"\",\"\",\"\",\"\",\"\"]",
                slots.toString());

        host.tap("rl_bottom_id");
        assertEquals(TrainingresultActivity.class, host.top().getClass());
        RecyclerView grid = (RecyclerView) host.find("rv_trainingresult_id");
        List<MyExamBean.ElistBean> results = ((TrainingResultAdapter) grid.getAdapter()).getmElistList();
        assertEquals(4, results.size());
        assertEquals(picked[0], results.get(0).getUseranswers());
        assertEquals("", results.get(1).getUseranswers());
        assertEquals(picked[2], results.get(2).getUseranswers());
        // The skipped question scores 0 exactly like the wrong one and gets the same red cell.
        int[] correct = {1, 0, 0, 1};
        String[] cells = {"blue_bg_frame_shape", "red_bg_frame_shape", "red_bg_frame_shape", "blue_bg_frame_shape"};
        for (int i = 0; i < 4; i++) {
            assertEquals(correct[i], results.get(i).getCorrect());
            assertEquals(cells[i], cell(grid, i));
        }

        // Review opens at the first question, whichever page was answered last.
        host.tap("tv_resolve_id");
        assertEquals("1/4", host.text("tv_index_id"));
        assertEquals("回答正确", host.text("tv_no_id"));
        host.item("rv_chgNub_id", 1);
        JsonObject skipped = question(host);
        assertEquals("未作答", host.text("tv_no_id"));
        // A blank answer shows only the correct letter, with no "your answer" part.
        assertEquals("正确答案 ：" + letter(skipped), host.text("tv_note_id"));
        assertEquals(analysis(skipped), host.text("tv_answer_id"));

        // only the answer given wrong reaches the book, not the one left out
        host.tap("img_back_id").tap("img_back_id").tab("rg_main_tab_id", 3).tap("rl_ctb_id");
        // The two back taps return to MainActivity before tab 3 and its book entry rl_ctb_id are
        // used.
        assertEquals(WrongQuestionActivity.class, host.top().getClass());
        assertEquals("数学", host.text("tv_subfm_Name_id"));
        assertEquals("1 题", host.text("tv_wnb_id"));
    }

    @Test
    public void paperPartlyWrongIsScoredReviewedWithAnalysisAndBooked() {
        // Opens the paper of the first outline entry; the loop below answers all ten of its
        // questions.
        AppHost host = AppHost.loggedIn(AppHost.newUser(7), "123456").tab("rg_main_tab_id", 2)
                .item("rv_subject_id", 1).tap("img_edit_id", 0);
        List<JsonObject> asked = new ArrayList<>();
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            asked.add(question(host));
            // Even positions get the right option and odd positions a wrong one, so questions 2,
            // 4, 6, 8 and 10 are the five wrong ones.
            picked.add(answer(host, i % 2 == 0));
        }
        RecyclerView sheet = (RecyclerView) host.find("rv_grid_id");
        assertEquals(10, sheet.getAdapter().getItemCount());
        // Cell 9 was answered wrong and is still blue, so on this sheet blue marks an answered
        // question, not a right one.
        assertEquals("blue_bg_frame_shape", cell(sheet, 9));

        host.tap("rl_bottom_id");
        RecyclerView grid = (RecyclerView) host.find("rv_trainingresult_id");
        for (int i = 0; i < 10; i++) {
            assertEquals(i % 2 == 0 ? "blue_bg_frame_shape" : "red_bg_frame_shape",
                    cell(grid, i));
        }

        // review question 4 (wrong): the user's pick red, the right option green, its analysis
        host.item("rv_trainingresult_id", 3);
        assertEquals("4/10", host.text("tv_index_id"));
        JsonObject q = asked.get(3);
        assertEquals(q, question(host));
        assertEquals("回答错误", host.text("tv_no_id"));
        // The user's letter comes from the picked index: "2" gives 'C'.
        assertEquals("正确答案 ：" + letter(q) + "   你的答案 ： " + (char) ('A' + Integer.parseInt(picked.get(3))),
                host.text("tv_note_id"));
        assertEquals(analysis(q), host.text("tv_answer_id"));
        assertEquals("red_bg_frame_shape", optionBackground(host, Integer.parseInt(picked.get(3))));
        // greed_bg_frame_shape is the resource name used for the right option.
        assertEquals("greed_bg_frame_shape", optionBackground(host, q.get("answer").getAsInt()));

        // the next page shows its own question's review, not the one before
        host.page("vpg_id", 4);
        // Index 4 is even, so that question was answered right. Paging to it must redraw the
        // review rather than keep question 4's.
        q = asked.get(4);
        assertEquals("回答正确", host.text("tv_no_id"));
        assertEquals("正确答案 ：" + letter(q), host.text("tv_note_id"));
        assertEquals(analysis(q), host.text("tv_answer_id"));
        assertEquals("greed_bg_frame_shape", optionBackground(host, q.get("answer").getAsInt()));
        // The option after the right one keeps the plain frame. The % 4 wrap takes these questions
        // to have four options.
        assertEquals("blue_round_frame_shape", optionBackground(host, (q.get("answer").getAsInt() + 1) % 4));

        // the five wrong answers are in the book, from the Home menu
        host.tap("img_back_id").back().tab("rg_main_tab_id", 0).item("rv_subject_id", 2);
        // Cell 2 of the Home menu opens the same WrongQuestionActivity as the book entry on tab 3.
        assertEquals(WrongQuestionActivity.class, host.top().getClass());
        assertEquals("5 题", host.text("tv_wnb_id"));
        host.item("rv_wrsques_id", 0);
        RecyclerView list = (RecyclerView) host.find("rv_wrosqeslist_id");
        assertEquals(5, list.getAdapter().getItemCount());
        // The list order is not fixed, so the first row's title is matched back to one of the
        // odd-position questions instead of assuming which one it is.
        String first = host.text("tv_qtitle_id");
        JsonObject wrong = null;
        for (int i = 1; i < 10; i += 2) {
            // Titles in the data are HTML, so they are rendered to text before being compared with
            // the list row.
            if (Html.fromHtml(asked.get(i).get("title").getAsString()).toString().equals(first)) {
                wrong = asked.get(i);
            }
        }
        assertNotNull("listed question was answered wrong: " + first, wrong);
        host.item("rv_wrosqeslist_id", 0);
        assertEquals(AnswerActivity.class, host.top().getClass());
        assertEquals("正确答案 ：" + letter(wrong), host.text("tv_note_id"));
        // The answer screen loads the analysis HTML unrendered into its WebView, so it is compared
        // with the raw field.
        assertEquals(wrong.get("analyze").getAsString(),
                shadowOf((WebView) host.find("webView_answer_id")).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void wrongBookListLoadsTenAPageUntilNoMore() throws Exception {
        // A fresh user, so the book holds only what this test posts.
        String phone = AppHost.newUser(7);
        // Logs in through the API; post has already checked code 0, and data carries the token.
        String token = post(null, "login", "account=" + phone + "&password=123456").getAsJsonObject().get("token").getAsString();
        Set<Integer> wrong = new HashSet<>();
        // Papers for subject 2 are posted until the distinct wrong questions number more than ten,
        // with at most five papers. With papers of ten or fewer questions, the total ends between
        // 11 and 20, so exactly two pages hold it.
        for (int n = 0; n < 5 && wrong.size() <= 10; n++) {
            JsonObject exam = post(token, "api/getexam", "sid=2&opid=&cpid=").getAsJsonObject();
            JsonObject ans = new JsonObject();
            int k = 0;
            for (JsonElement e : exam.getAsJsonArray("list")) {
                // The exam item's content is matched back to the data to learn the question's id
                // and right answer.
                JsonObject q = byTitle(e.getAsJsonObject().get("content").getAsString());
                // A set is used because papers can repeat questions, and the book count checked
                // below is compared with distinct questions.
                wrong.add(q.get("id").getAsInt());
                // Each answer is keyed ans[k] by its position in the paper and set to the option
                // after the right one, so every answer is wrong.
                ans.addProperty("ans[" + k++ + "]", String.valueOf((q.get("answer").getAsInt() + 1) % 4));
            }
            // All answers travel as one JSON object, URL-encoded into the ans form field.
            post(token, "api/postexam", "eid=" + exam.get("id").getAsString() + "&ans=" + URLEncoder.encode(ans.toString(), "UTF-8"));
        }
        assertTrue(wrong.size() > 10);

        AppHost host = AppHost.loggedIn(phone, "123456").tab("rg_main_tab_id", 3).tap("rl_ctb_id");
        assertEquals(wrong.size() + " 题", host.text("tv_wnb_id"));
        host.item("rv_wrsques_id", 0);
        assertEquals(WrongQesListActivity.class, host.top().getClass());
        RecyclerView list = (RecyclerView) host.find("rv_wrosqeslist_id");
        SmartRefreshLayout layout = (SmartRefreshLayout) host.find("refreshLayout_id");
        assertEquals(10, list.getAdapter().getItemCount());
        // a failed second page is asked for again by the next pull
        host.offline(() -> host.pull("refreshLayout_id", true));
        assertEquals(10, list.getAdapter().getItemCount());
        host.pull("refreshLayout_id", true);
        assertEquals(wrong.size(), list.getAdapter().getItemCount());
        // Reads SmartRefreshLayout's private no-more flag. It is still off after the second page;
        // only a further pull that adds nothing turns it on.
        assertFalse(ReflectionHelpers.<Boolean>getField(layout, "mFooterNoMoreData"));
        host.pull("refreshLayout_id", true);
        assertEquals(wrong.size(), list.getAdapter().getItemCount());
        assertTrue(ReflectionHelpers.<Boolean>getField(layout, "mFooterNoMoreData"));
    }

    @Test
    public void testPaperMenuOpensPastPapersAndCloses() {
        AppHost host = AppHost.loggedIn(SEEDED, "123456");
        // TestPaperActivity is started directly, not reached through a menu.
        host.start(new Intent(host.app, TestPaperActivity.class));
        assertEquals("试卷", host.text("tv_title_id"));
        host.tap("img_hjjp_id");
        assertEquals(MGKDocsActivity.class, host.top().getClass());
        host.back();
        assertEquals(TestPaperActivity.class, host.top().getClass());
        host.tap("img_back_id");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    // ---- helpers ----

    /** The question on the page shown, from the server's data, found by its text. */
    private static JsonObject question(AppHost host) {
        // Uses the data of the WebView's last loadDataWithBaseURL call, which holds the HTML of
        // the question now shown.
        return byTitle(shadowOf((WebView) host.find("wv_id")).getLastLoadDataWithBaseURL().data);
    }

    private static JsonObject byTitle(String html) {
        JsonObject best = null;
        for (JsonElement e : DATA.getAsJsonArray("questions")) {
            String title = e.getAsJsonObject().get("title").getAsString();
            // The HTML must end with the title. When several titles match as endings, the longest
            // wins, so a title that is the tail of another cannot be taken for it.
            if (html.endsWith(title) && (best == null || title.length() > best.get("title").getAsString().length())) {
                best = e.getAsJsonObject();
            }
        }
        // No match fails the test, with the HTML in the message.
        assertNotNull("no question for " + html, best);
        return best;
    }

    private static List<JsonObject> questionsOf(int sid, Integer... kps) {
        // List.of rejects null elements, so every kp passed must be a value.
        Set<Integer> points = new HashSet<>(List.of(kps));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            // A question counts when its subject matches and its kp is among those given. The list
            // keeps the order of data.json.
            if (q.get("sid").getAsInt() == sid && points.contains(q.get("kp").getAsInt())) {
                out.add(q);
            }
        }
        return out;
    }

    /** Taps the right option of the question shown, or the one after it; returns its index. */
    private static String answer(AppHost host, boolean right) {
        JsonObject q = question(host);
        int options = q.getAsJsonArray("options").size();
        // A wrong pick is the next option, wrapping at the end: with four options and answer 3,
        // option 0 is tapped.
        int pick = right ? q.get("answer").getAsInt() : (q.get("answer").getAsInt() + 1) % options;
        host.item("rv_questionoption_id", pick);
        // The index is returned as text, the same form the paper's answer slots and the result
        // entries hold.
        return String.valueOf(pick);
    }

    /** The analysis as the review shows it: its HTML rendered to text. */
    private static String analysis(JsonObject q) {
        return Html.fromHtml(q.get("analyze").getAsString()).toString();
    }

    private static char letter(JsonObject q) {
        return (char) ('A' + q.get("answer").getAsInt());
    }

    private static String background(View v) {
        // Gives the name of the drawable resource the background was inflated from, such as
        // blue_bg_frame_shape, using Robolectric's record of its source id.
        return v.getResources().getResourceEntryName(shadowOf(v.getBackground()).getCreatedFromResId());
    }

    /** The look of cell n of an answer-sheet or result grid. */
    private static String cell(RecyclerView grid, int n) {
        // findViewHolderForAdapterPosition returns null when cell n has no bound view holder, so
        // the cell must be laid out.
        return background(grid.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.tv_item_results_id));
    }

    private static String optionBackground(AppHost host, int n) {
        RecyclerView options = (RecyclerView) host.find("rv_questionoption_id");
        return background(options.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.ctv_name));
    }

    private static JsonElement post(String token, String path, String form) throws Exception {
        // Always POSTs the form as the request body, adding the token header only when one is
        // given.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Every API reply must carry code 0, and the whole reply becomes the failure message.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }
}
