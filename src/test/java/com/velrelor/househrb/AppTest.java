package com.velrelor.househrb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import apistub.ApiStub;

/** Base of the app's tests: starts the API stand-in and waits for the app's network callbacks. */
public abstract class AppTest {

    @BeforeClass
    public static void startApiStub() {
        ApiStub.start();
    }

    /** ClickUtils keeps the last tap's time across tests, while each test's clock starts afresh. */
    @Before
    public void forgetLastTap() {
        ReflectionHelpers.setField(ClickUtils.getInstance(), "lastClickTime", 0L);
    }

    /** Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after a click. */
    @After
    public void runQueuedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed user in as the login screens do: a session on the stand-in, the app's preferences. */
    public static void login() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "mUID", "10001");
        SPUtils.put(context, "mToken", ApiStub.start().getRoutes().newToken("10001"));
        SPUtils.put(context, "mUName", "13900000001");
        SPUtils.put(context, "easemobId", "000");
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
