package com.example.isquare3.alivemoney;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.stub.StubServer;
import com.example.isquare3.alivemoney.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Runs each test against a fresh server stand-in on this machine, with the app's AsyncTasks run
 * by the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Step by which the paused main-looper clock moves. waitFor rounds up to whole frames, so 7 s
     * takes 350 steps.
     */
    private static final Duration FRAME = Duration.ofMillis(20);

    protected StubServer server;
    private PausedExecutorService executor;

    @Before
    public void startServer() throws IOException {
        // Port 80, with the i-slot offer off; restartServer can switch it on.
        server = new StubServer(80, false);
        executor = new PausedExecutorService();
        // AsyncTasks queue here and run only when drain() runs them.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // the clock moves only as the tests move it, a frame at a time while they wait for tasks
        ShadowChoreographer.setPaused(true);
        // These statics mark the day's played TicTac levels and their points. They outlive a test,
        // so each test starts with none played.
        Constants.easy = Constants.normal = Constants.hard = Constants.impossible = "";
        Constants.easyPoint = Constants.normalPoint = Constants.hardPoint = Constants.impossiblePoint = 0;
    }

    @After
    public void stopServer() {
        server.stop();
        // shutdownNow drops tasks that never ran, so they cannot run in the next test.
        executor.shutdownNow();
    }

    protected void restartServer(boolean islotOffer) throws IOException {
        // Stopping first frees port 80 for the new server.
        server.stop();
        server = new StubServer(80, islotOffer);
    }

    /** Runs the queued AsyncTasks and main-looper work until none is left. */
    protected void drain() {
        // Main-looper work may queue tasks, and a finished task's result may queue more, so the
        // loop repeats until a pass runs none.
        do {
            shadowOf(getMainLooper()).idleFor(FRAME);
        } while (executor.runAll() > 0);
        // Lets work posted during the final pass run.
        shadowOf(getMainLooper()).idleFor(FRAME);
    }

    /** Lets time pass a frame at a time, so that animations run. */
    protected static void waitFor(Duration time) {
        for (long waited = 0; waited < time.toMillis(); waited += FRAME.toMillis()) {
            shadowOf(getMainLooper()).idleFor(FRAME);
        }
    }

    /** Starts the screen that from asked for, as Android would, and lets its tasks finish. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // Throws a NullPointerException if from started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        drain();
        return activity;
    }

    protected Home startHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        drain();
        return home;
    }

    /** The total that the server holds for remarks, or null. */
    protected String total(String remarks) throws Exception {
        // A missing or empty "posts" gives null.
        JSONArray posts = new JSONObject(post("get_totalpoints.php", "{\"mobile\":\"\"}")).optJSONArray("posts");
        for (int i = 0; posts != null && i < posts.length(); i++) {
            if (posts.getJSONObject(i).getString("type").equals(remarks)) {
                return posts.getJSONObject(i).getString("total");
            }
        }
        return null;
    }

    /** Posts a JSON body to the server as the app does, and returns the answer. */
    protected String post(String name, String json) throws IOException {
        // HttpURLConnection throws an IOException when the server is stopped or answers with an
        // error status.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_URL + name).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
