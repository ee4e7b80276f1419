/*
 * Robolectric tests drive the welcome screen's consent dialog and MainActivity's four tabs. Each
 * test launches WelComeActivity, takes the dialog ShadowDialog last recorded, clicks its buttons,
 * then checks the "FIRST" preference flag and the intents the activity started. The main looper's
 * clock is advanced by hand, so a delayed start can be pinned between two points in simulated
 * time. collectTexts walks the view tree to gather visible text for the first test's print-out.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrelor.househrb.fragment.MessageFragment;
import com.velrelor.househrb.fragment.MyFragment;
import com.velrelor.househrb.fragment.NewHomeFragment;
import com.velrelor.househrb.fragment.VideoPlayFragment;
import com.velrelor.househrb.mine.activity.TkZcWebActivity;
import com.velrelor.househrb.welcome.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launch and agreement consent, then the four tabs of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    private WelComeActivity launch() {
        // setup() runs the whole create-to-resume lifecycle, so the consent dialog already exists
        // when the activity is returned.
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).setup();
        return controller.get();
    }

    private SharedPreferences prefs(WelComeActivity activity) {
        return activity.getSharedPreferences("", 0);
    }

    /** The README's start command runs this: agree on first launch, go on to MainActivity, print it. */
    @Test
    public void firstLaunchAgreeOpensMainAfterDelay() {
        WelComeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(prefs(activity).getBoolean("FIRST", true));
        dialog.findViewById(R.id.mSuccessBtn).performClick();
        assertFalse(prefs(activity).getBoolean("FIRST", true));
        // The looper clock moves only when idled, so nothing started after 2900 ms but a start
        // after 3100 ms places the delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Building from the recorded intent gives MainActivity the same extras the welcome screen
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder();
        waitFor(() -> {
            // Each check rebuilds the text from scratch, so what gets printed holds only the last
            // pass, not repeats from earlier passes.
            screen.setLength(0);
            collectTexts(main.getWindow().getDecorView(), screen);
            return screen.indexOf("售楼处") >= 0;
        });
        System.out.println("MainActivity shows: " + screen);
    }

    @Test
    public void disagreeClosesAndAsksAgainNextLaunch() {
        WelComeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.mSuccessBtn2).performClick();
        assertTrue(activity.isFinishing());
        // The default here is false, so this passes only if declining left true stored, meaning
        // consent was not recorded.
        assertTrue(prefs(activity).getBoolean("FIRST", false));
        // ShadowDialog keeps the latest dialog across launches, so without the reset the old
        // dialog would satisfy the assertion below.
        ShadowDialog.reset();
        launch();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        WelComeActivity first = launch();
        // commit writes synchronously, so the next launch is sure to read false.
        prefs(first).edit().putBoolean("FIRST", false).commit();
        ShadowDialog.reset();
        WelComeActivity activity = launch();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        WelComeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mDialogXy).performClick();
        Intent xy = shadowOf(activity).getNextStartedActivity();
        assertEquals(TkZcWebActivity.class.getName(), xy.getComponent().getClassName());
        assertEquals("用户协议", xy.getStringExtra("mTitle"));
        dialog.findViewById(R.id.mDialogZc).performClick();
        Intent zc = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私政策", zc.getStringExtra("mTitle"));
        TkZcWebActivity web = Robolectric.buildActivity(TkZcWebActivity.class, zc).setup().get();
        TextView title = web.findViewById(R.id.mInClude).findViewById(R.id.mIncludeTitle);
        assertEquals("隐私政策", title.getText().toString());
    }

    @Test
    public void mainActivityShowsEachTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabs and fragments pair up by index: clicking tabs[i] must leave fragments[i] showing.
        int[] tabs = {R.id.mMainTabHome, R.id.mMainTabVideo, R.id.mMainTabMessage, R.id.mMainTabMine};
        Class<?>[] fragments = {NewHomeFragment.class, VideoPlayFragment.class, MessageFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Fragment transactions are posted to the main looper; idling runs them before
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            // Hidden fragments report isVisible false; if several were visible, the last in the
            // manager's list would be the one checked.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown = f;
                }
            }
            assertNotNull(shown);
            assertEquals(fragments[i], shown.getClass());
        }
    }

    /** Collects the texts on screen, for the start command's print-out. */
    static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and each text is followed by " | ", so two labels read "A | B
        // | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
