package com.branemex.hanlinquestionlibrary;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branemex.hanlinquestionlibrary.guide.GuideActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays Android's part for the tests and ./start: starts the activities the app asks for, finishes
 * and resumes them, hands results back, and runs the main looper until the app and its server
 * calls are done. Commands stand for a person's hands (tap, type, item, tab, page, back) and eyes
 * (screen, shot).
 */
public final class AppHost {
    private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
    private final List<String> outside = new ArrayList<>();
    private int toastsSeen;

    public final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity, as Android does on a tap of the app icon. */
    public static AppHost launch() {
        AppHost host = new AppHost();
        Application app = host.app;
        return host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the app, passes the guide and logs in through the login screen. */
    public static AppHost loggedIn(String phone, String password) {
        AppHost host = launch();
        if (host.top() instanceof GuideActivity) {
            host.tap("tv_skip_id");
        }
        return host.type("et_login_phone", phone).type("et_login_password", password)
                .tap("cb_agree_id").tap("btn_login_commit");
    }

    /** Registers a new account of that grade on the server (as the register screen would) and
     *  returns its phone number; the password is 123456. */
    public static String newUser(int grade) {
        String phone = String.valueOf(13900000000L + (System.nanoTime() / 1000) % 100000000L);
        String form = "phone=" + phone + "&uscode=&usname=pupil" + phone.substring(7) + "&class=" + grade
                + "&passwd=123456";
        try {
            HttpURLConnection c = (HttpURLConnection)
                    new URL(System.getProperty("api.base.url") + "api/usreg").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!reply.contains("\"code\":0")) {
                throw new IllegalStateException(reply);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return phone;
    }

    /** Starts one activity by intent, as `am start` would, on top of what runs. */
    public AppHost start(Intent intent) {
        open(intent);
        return settle();
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            outside.add(intent.toUri(0));
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.getFirst().pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.addFirst(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.getFirst().get();
    }

    /** Runs the main looper until nothing is queued, no activity waits to start or finish, and
     *  no server reply has come for a while. */
    public AppHost settle() {
        int quiet = 0;
        for (int round = 0; round < 2000 && quiet < 8; round++) {
            shadowOf(getMainLooper()).idle();
            boolean acted = popFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
                acted = true;
            }
            if (acted || !shadowOf(getMainLooper()).isIdle() || working()) {
                quiet = 0;
                continue;
            }
            quiet++;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this;
    }

    /** True while a background thread of the app (a server call, a download) is running. */
    private static boolean working() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if ((name.startsWith("Rx") || name.startsWith("Thread-"))
                    && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    private boolean popFinished() {
        boolean acted = false;
        ActivityController<? extends Activity> oldTop = stack.peekFirst();
        Iterator<ActivityController<? extends Activity>> it = stack.iterator();
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        while (it.hasNext()) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                finished.add(c);
                it.remove();
            }
        }
        for (ActivityController<? extends Activity> c : finished) {
            Activity gone = c.get();
            if (!gone.isDestroyed()) {
                c.pause().stop().destroy();
            }
            acted = true;
            if (c == oldTop && !stack.isEmpty()) {
                Activity caller = top();
                try {
                    shadowOf(caller).receiveResult(c.getIntent(), shadowOf(gone).getResultCode(),
                            shadowOf(gone).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: nothing to hand back
                }
            }
        }
        if (acted && !stack.isEmpty() && !top().isFinishing()) {
            stack.getFirst().resume();
        }
        return acted;
    }

    /** The n-th shown view (0-based, tree order) with this id: open dialogs first, then the screen. */
    public View find(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, id, found);
        }
        if (found.size() <= n) {
            throw new IllegalArgumentException("no shown view " + idName + " #" + n);
        }
        return found.get(n);
    }

    public View find(String idName) {
        return find(idName, 0);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** A page of a ViewPager other than the current one: kept beside it, but off screen. */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) {
            return false;
        }
        ViewPager pager = (ViewPager) v.getParent();
        Object info = ReflectionHelpers.callInstanceMethod(ViewPager.class, pager, "infoForChild",
                ReflectionHelpers.ClassParameter.from(View.class, v));
        return info == null || (int) ReflectionHelpers.getField(info, "position") != pager.getCurrentItem();
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    /** The text of the n-th shown TextView with this id. */
    public String text(String id, int n) {
        return ((TextView) find(id, n)).getText().toString();
    }

    public String text(String id) {
        return text(id, 0);
    }

    /** How many rows the RecyclerView with this id holds (not only those on screen). */
    public int rows(String id) {
        return ((RecyclerView) find(id)).getAdapter().getItemCount();
    }

    public AppHost tap(String id, int n) {
        find(id, n).performClick();
        return settle();
    }

    public AppHost tap(String id) {
        return tap(id, 0);
    }

    public AppHost type(String id, String text) {
        ((EditText) find(id)).setText(text);
        return settle();
    }

    /** Clicks row n of a RecyclerView or an AdapterView (ListView, GridView, ExpandableListView). */
    public AppHost item(String id, int n) {
        View v = find(id);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(n);
            if (vh == null) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                vh = rv.findViewHolderForAdapterPosition(n);
            }
            if (vh == null) {
                throw new IllegalArgumentException("no row " + n + " in " + id);
            }
            vh.itemView.performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) v;
            av.performItemClick(av.getAdapter().getView(n, null, av), n, av.getAdapter().getItemId(n));
        }
        return settle();
    }

    public AppHost tab(String id, int n) {
        View v = find(id);
        if (v instanceof TabLayout) {
            ((TabLayout) v).getTabAt(n).select();
        } else {
            ((RadioGroup) v).getChildAt(n).performClick();
        }
        return settle();
    }

    public AppHost page(String id, int n) {
        ((ViewPager) find(id)).setCurrentItem(n);
        return settle();
    }

    /** Pulls a SmartRefreshLayout up (load more) or down (refresh), and waits for it to spring back. */
    public AppHost pull(String id, boolean up) {
        SmartRefreshLayout layout = (SmartRefreshLayout) find(id);
        if (up) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return settle();
    }

    /** Runs the steps with the server out of reach, then points the app at it again. */
    public AppHost offline(Runnable steps) {
        String base = EasyHttp.getBaseUrl();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            EasyHttp.getInstance().setBaseUrl(base);
        }
        return this;
    }

    /** Turns the device: the activity on top is made again from its saved state. */
    public AppHost rotate() {
        stack.getFirst().recreate();
        return settle();
    }

    /** The back key: closes the newest open dialog, else goes back in the screen on top. */
    public AppHost back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                return settle();
            }
        }
        top().onBackPressed();
        return settle();
    }

    /** Toasts shown since the last call. */
    public List<String> toasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (int i = toastsSeen; i < shown.size(); i++) {
            texts.add(ReflectionHelpers.getField(shadowOf(shown.get(i)), "text"));
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** What a person sees: the screen on top, its shown views, open dialogs, new toasts. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (String uri : outside) {
            sb.append("outside the app: ").append(uri).append('\n');
        }
        outside.clear();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i < roots.size() - 1) {
                sb.append("-- dialog\n");
            } else if (roots.size() > 1) {
                sb.append("-- screen\n");
            }
            describe(roots.get(i), 0, sb);
        }
        for (String t : toasts()) {
            sb.append("toast: ").append(t).append('\n');
        }
        return sb.toString();
    }

    private void describe(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) {
            return;
        }
        String name = null;
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                if (app.getPackageName().equals(app.getResources().getResourcePackageName(v.getId()))) {
                    name = app.getResources().getResourceEntryName(v.getId());
                }
            } catch (RuntimeException generated) {
                // an id made in code
            }
        }
        String text = null;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            text = e.getText().length() > 0 ? "\"" + e.getText() + "\"" : "hint \"" + e.getHint() + "\"";
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text = "\"" + ((TextView) v).getText().toString().replace('\n', ' ') + "\"";
        }
        if (v instanceof CompoundButton) {
            text = (text == null ? "" : text + " ") + (((CompoundButton) v).isChecked() ? "[x]" : "[ ]");
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            text = "url " + shadowOf((WebView) v).getLastLoadedUrl();
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            text = "html \"" + shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.replace('\n', ' ') + "\"";
        }
        boolean shown = name != null || text != null;
        if (shown) {
            sb.append("  ".repeat(depth)).append(name == null ? "-" : name).append(' ')
                    .append(v.getClass().getSimpleName());
            if (text != null) {
                sb.append(' ').append(text);
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), shown ? depth + 1 : depth, sb);
            }
        }
    }

    /** Writes a picture of the window on top (needs @GraphicsMode(NATIVE)). */
    public void shot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
