/*
 * Drives the home screen under Robolectric and checks two flows from start to finish: the headline
 * ticker and the full headline list with paging and detail, and the three listing tabs in the
 * lower pager. home() builds MainActivity and returns only once the ticker has children, so each
 * test starts from a filled page. next() takes the next started Intent from an activity's shadow
 * and asserts its target class. Each screen reached by an Intent is then built as a fresh activity
 * from that same Intent, so one Intent can be opened once with network(false) and again with
 * network(true).
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.home.actity.HeadLineDetailsActivity;
import com.velrelor.househrb.home.actity.HeadLinesActivity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.ui.UpView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home page's headlines (ticker, list, detail) and its three listing tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpView ticker = main.findViewById(R.id.mNewHomeHeadlinesText);
        // Waiting for at least one ticker child lets callers click getChildAt(0) at once; the
        // other home sections are not waited for.
        waitFor(() -> ticker.getChildCount() > 0);
        return main;
    }

    static Intent next(android.app.Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so successive calls
        // check launches in the order they happened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void headlinesTickerListLoadMoreAndDetail() {
        MainActivity main = home();
        UpView ticker = main.findViewById(R.id.mNewHomeHeadlinesText);
        ticker.getChildAt(0).performClick();
        // The first ticker row must launch the detail screen with mNewsId 4001.
        assertEquals("4001", next(main, HeadLineDetailsActivity.class).getStringExtra("mNewsId"));

        main.findViewById(R.id.mNewHomeHeadLines).performClick();
        Intent headlines = next(main, HeadLinesActivity.class);
        // The list screen is built once offline, where it must toast the failure and show no
        // loading state, then rebuilt online from the same Intent for the rest of the test.
        network(false);
        HeadLinesActivity offline = Robolectric.buildActivity(HeadLinesActivity.class, headlines).setup().get();
        assertToastWithoutLoading(offline, "请求失败");
        network(true);
        HeadLinesActivity list = Robolectric.buildActivity(HeadLinesActivity.class, headlines).setup().get();
        ListView rows = list.findViewById(R.id.mHeadLinesListView);
        // Ten rows is the first page; the load-mores below go from 10 to 12, so the second page
        // holds only two rows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // a failed load-more stops its indicator, and the next one asks for the same page
        network(false);
        // Clearing the toast log means the wait below can only be met by a toast raised by this
        // load-more.
        ShadowToast.reset();
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading() && "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        refresh.autoLoadMore();
        // The failed load-more did not move on a page, so this retry fetches the second page and
        // the count stops at exactly 12.
        waitFor(() -> rows.getAdapter().getCount() == 12);
        refresh.autoLoadMore();
        // With all 12 rows shown, one more load-more turns loading off and toasts the end-of-list
        // message.
        waitFor(() -> !refresh.isEnableLoadMore());
        assertEquals("已经加载到底了", ShadowToast.getTextOfLatestToast());
        // Position 11 is the last row, the one added by the second page.
        shadowOf(rows).performItemClick(11);
        Intent detail = next(list, HeadLineDetailsActivity.class);
        network(false);
        assertToastWithoutLoading(Robolectric.buildActivity(HeadLineDetailsActivity.class, detail).setup().get(), "请求失败");
        network(true);

        HeadLineDetailsActivity page = Robolectric.buildActivity(HeadLineDetailsActivity.class, detail).setup().get();
        TextView title = page.findViewById(R.id.mNewsDetailsTitle);
        waitFor(() -> title.length() > 0);
        TextView source = page.findViewById(R.id.mNewsDetailsTime);
        // The detail title must match the name that the list's own adapter renders for row 11,
        // tying the detail to the clicked row.
        assertEquals(((TextView) rows.getAdapter().getView(11, null, rows).findViewById(R.id.mHeadLinesItemName))
                .getText().toString(), title.getText().toString());
        assertTrue(source.getText().toString().contains(" 丨 "));
    }

    @Test
    public void listingTabsLoadMoreAndOpenTheirDetails() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.mNewHomeViewPagerTwo);
        // Parallel arrays indexed by tab: tab i grows from 10 rows to totals[i] after one
        // load-more, and its first row opens details[i] with firstId[i] under the extra
        // idExtra[i].
        int[] totals = {12, 20, 15};
        Class<?>[] details = {NewHouseDetailsUdActivity.class, HouseDetailsActivity.class, RentHouseDetailsActivity.class};
        String[] idExtra = {"projectId", "housing_id", "housing_id"};
        String[] firstId = {"1001", "2001", "3001"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            // Idling the main looper lets the pager attach the selected fragment before its view
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            ((SmartRefreshLayout) tab.getView().findViewById(R.id.mHomeHouseRefresh)).autoLoadMore();
            int total = totals[i];
            waitFor(() -> list.getAdapter().getItemCount() == total);
            if (i == 1) { // a pull after a load-more shows the first page again
                SwipeRefreshLayout pull = tab.getView().findViewById(R.id.mHouseTabSwipeRefresh);
                ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
                waitFor(() -> list.getAdapter().getItemCount() == 10);
            }
            // Every tab, pulled or not, must end with its pull indicator off.
            assertFalse(((SwipeRefreshLayout) tab.getView().findViewById(R.id.mHouseTabSwipeRefresh)).isRefreshing());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent intent = next(main, details[i]);
            assertEquals(firstId[i], intent.getStringExtra(idExtra[i]));
        }
    }
}
