/*
 * Runs the app under Robolectric as a console program: each line read from standard input is a
 * command, AppHost carries it out, and the screen dump is printed after it. Lines are split into
 * at most three words, and blank lines or lines starting with # are skipped. A RuntimeException
 * inside a command is printed and the loop goes on. The shot command and unknown commands print no
 * screen. knowFmAudio is called before the app launches so that FM audio has a length and is
 * prepared at once, and native graphics mode lets shot draw real pixels.
 */
package com.branemex.hanlinquestionlibrary.start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.branemex.hanlinquestionlibrary.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Runs the app as a person uses it: reads commands (see README) and prints the screen after each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    @Test
    public void run() throws Exception {
        knowFmAudio();
        // A device has an external storage volume (the documents' storage permission asks for it).
        ShadowEnvironment.addExternalDir("sdcard");
        AppHost host = AppHost.launch();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // With a limit of 3, the third word keeps its spaces, so "type et_login_phone 138 00"
            // types "138 00".
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "show": break;
                    // With no index given, tap uses index 0.
                    case "tap": host.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "item": host.item(w[1], Integer.parseInt(w[2])); break;
                    case "tab": host.tab(w[1], Integer.parseInt(w[2])); break;
                    case "page": host.page(w[1], Integer.parseInt(w[2])); break;
                    // "up" means load more, and any other word means refresh.
                    case "pull": host.pull(w[1], "up".equals(w[2])); break;
                    case "back": host.back(); break;
                    case "rotate": host.rotate(); break;
                    // Moves the main looper's clock forward by the given seconds, then settles so
                    // posted work runs.
                    case "wait": shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(w[1]))); host.settle(); break;
                    // Splits the line again without a limit, so every KEY=VALUE word after the
                    // class name reaches intent().
                    case "start": host.start(intent(line.trim().split("\\s+"))); break;
                    // continue skips the screen dump for this command.
                    case "shot": host.shot(new File(w[1])); System.out.println("wrote " + w[1]); continue;
                    default: System.out.println("unknown command: " + w[0]); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.print(host.screen());
        }
    }

    /** Tells the host's media player how long each FM episode's audio (…/fmID.wav) lasts: the
     *  episode's duration in seconds from the server data; it is prepared at once. */
    public static void knowFmAudio() {
        // Maps file names to milliseconds: an fm entry with id 3 and duration 120 gives "fm3.wav"
        // mapped to 120000.
        Map<String, Integer> ms = new HashMap<>();
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                StartDriver.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement f : data.getAsJsonArray("fm")) {
            ms.put("fm" + f.getAsJsonObject().get("id").getAsInt() + ".wav", f.getAsJsonObject().get("duration").getAsInt() * 1000);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = ReflectionHelpers.getField(source, "dataSource");
            // Only the last path segment of the data source is looked up, so any host or path
            // matches, and unknown files last 1000 ms. A preparation delay of 0 means the file is
            // prepared at once.
            return new ShadowMediaPlayer.MediaInfo(ms.getOrDefault(url.substring(url.lastIndexOf('/') + 1), 1000), 0);
        });
    }

    /** start CLASS [KEY=VALUE ...]: a whole number is put as an int extra, s:TEXT as a String. */
    private static Intent intent(String[] w) {
        // A leading dot means a name relative to the app package, so ".video.VideoChapterActivity"
        // becomes the full class name.
        String cls = w[1].startsWith(".") ? "com.branemex.hanlinquestionlibrary" + w[1] : w[1];
        Intent intent = new Intent().setComponent(new ComponentName("com.branemex.hanlinquestionlibrary", cls));
        for (int i = 2; i < w.length; i++) {
            // A word with no = makes indexOf return -1, so substring throws, and the command loop
            // prints that error.
            String key = w[i].substring(0, w[i].indexOf('='));
            String value = w[i].substring(w[i].indexOf('=') + 1);
            // Checking for s: first keeps digits as text: bookid=s:111 gives the String "111",
            // while bookid=111 gives the int 111.
            if (value.startsWith("s:")) {
                intent.putExtra(key, value.substring(2));
            } else if (value.matches("-?\\d+")) {
                // A run of digits too long for an int makes parseInt throw NumberFormatException,
                // which the command loop reports.
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }
}
