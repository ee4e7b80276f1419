package com.velrelor.househrb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import apistub.ApiStub;

/** Base of the app's tests: starts the API stand-in and waits for the app's network callbacks. */
public abstract class AppTest {

    @BeforeClass
    public static void startApiStub() {
        ApiStub.start();
    }

    /** ClickUtils keeps the last tap's time across tests, while each test's clock starts afresh; so does the stand-in its paths. */
    @Before
    public void forgetLastTap() {
        ReflectionHelpers.setField(ClickUtils.getInstance(), "lastClickTime", 0L);
        ApiStub.start().getSeen().clear();
    }

    /**
     * Lets the calls still running answer and runs what the test left queued, e.g. ButterKnife's
     * re-enabling of clicks after a click, so that no screen of this test gets its answer in the
     * next one; then gives the network back. OkHttp names a thread after the URL while it runs a call.
     */
    @After
    public void runQueuedTasks() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        shadowOf(Looper.getMainLooper()).idle();
        network(true);
    }

    /** Logs the seed user in as the login screens do: a session on the stand-in, the app's preferences. */
    public static void login() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "mUID", "10001");
        SPUtils.put(context, "mToken", ApiStub.start().getRoutes().newToken("10001"));
        SPUtils.put(context, "mUName", "13900000001");
        SPUtils.put(context, "easemobId", "000");
    }

    /**
     * Takes the network away (up false) or gives it back: the proxy settings point at a port where
     * nothing listens, or at the stand-in again; the app's idle pooled connections are dropped.
     */
    public static void network(boolean up) {
        int port = ApiStub.start().getPort();
        if (!up) {
            try (ServerSocket closed = new ServerSocket(0)) {
                port = closed.getLocalPort();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyPort", String.valueOf(port));
        ((OkHttpClient) ReflectionHelpers.getStaticField(OkHttpUtils.class, "client")).connectionPool().evictAll();
        ((OkHttpClient) ReflectionHelpers.getField(Okhttp3Utils.getInstance(), "client")).connectionPool().evictAll();
    }

    /** Waits until the app has asked for a path ending so, and asserts that it did so only over TLS. */
    public static void assertSentOverTls(String pathEnd) {
        Map<String, Boolean> seen = ApiStub.start().getSeen();
        waitFor(() -> seen.keySet().stream().anyMatch(path -> path.endsWith(pathEnd)));
        seen.forEach((path, tls) -> assertTrue(path + " in plain HTTP", tls || !path.endsWith(pathEnd)));
    }

    /** Waits for this toast, then asserts that the screen's loading dialog ("loading") has gone. */
    public static void assertToastWithoutLoading(Activity screen, String toast) {
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Dialog) ReflectionHelpers.getField(screen, "loading")).isShowing());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
