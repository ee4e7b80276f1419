/*
 * Walks the listing flows reached from the home screen: keyword search and its history, search on
 * the Enter key, the second-hand, new-project and rental list screens with their drop-down
 * filters, and the new-listings pager. Screens are opened by clicking a home button and building
 * the next activity from the Intent captured by HomeTest.next, so each screen gets exactly what
 * the button sent. settle() polls with 250 ms looper steps for screens that redraw after a delay.
 * rows() gives -1 while a list has no adapter. pick() opens a filter column only while it is
 * hidden, then clicks one item of a list inside it.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.home.actity.SerchActivity;
import com.velrelor.househrb.mine.activity.FbZcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Keyword search, the filtered listing screens and the new listings. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest extends AppTest {

    /** Like waitFor, but lets the screens' short delayed redraws run too. */
    static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the looper clock 250 ms forward, enough for the delayed redraws to
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    static int rows(AdapterView<?> list) {
        // -1 stands for no adapter yet, so a wait for an exact count, 0 included, is never met
        // before the list is set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Opens a listing screen from a home button and waits for its first page. */
    private static HouseActivity fromHome(int button, int firstPage) {
        MainActivity main = HomeTest.home();
        main.findViewById(button).performClick();
        HouseActivity house = Robolectric.buildActivity(HouseActivity.class,
                HomeTest.next(main, HouseActivity.class)).setup().get();
        // firstPage is the exact row count expected once the first page is shown.
        settle(() -> rows(list(house)) == firstPage);
        return house;
    }

    private static ListView list(HouseActivity house) {
        return house.findViewById(R.id.mHouseListView);
    }

    /** Opens a drop-down column with its button and clicks an item of one of its lists. */
    private static void pick(Activity activity, int button, int column, int list, int position) {
        View col = activity.findViewById(column);
        // The button is clicked only while the column is not visible, so several picks in a column
        // that is already open don't press it again.
        if (col.getVisibility() != View.VISIBLE) {
            activity.findViewById(button).performClick();
        }
        AdapterView<?> items = col.findViewById(list);
        shadowOf(items).performItemClick(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchPicksCommunityKeepsHistoryAndOpensItsListings() {
        MainActivity main = HomeTest.home();
        main.findViewById(R.id.mNewHomeSerch).performClick();
        Intent intent = HomeTest.next(main, SerchActivity.class);
        SerchActivity search = Robolectric.buildActivity(SerchActivity.class, intent).setup().get();
        // With no history yet, the empty view shows before anything is typed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.mZanWuClude).getVisibility());
        ((EditText) search.findViewById(R.id.mSerchEditText)).setText("红旗");
        ListView results = search.findViewById(R.id.mSearchHomeView);
        // Typing 红旗 yields two results, and row 1 is 红旗家园.
        settle(() -> rows(results) == 2);
        shadowOf(results).performItemClick(1);
        Intent house = HomeTest.next(search, HouseActivity.class);
        // Opened without mTag, the search sends house "0" and the picked name as params, then
        // finishes.
        assertEquals("0", house.getStringExtra("house"));
        assertEquals("红旗家园", house.getStringExtra("params"));
        assertTrue(search.isFinishing());

        HouseActivity listings = Robolectric.buildActivity(HouseActivity.class, house).setup().get();
        settle(() -> rows(list(listings)) == 2);
        assertEquals("红旗家园", text(listings, R.id.mHouseTopName));

        // A fresh search screen built from the first Intent shows the earlier pick as its one
        // history entry; delete clears it, shows the empty view and hides the history list.
        SerchActivity again = Robolectric.buildActivity(SerchActivity.class, intent).setup().get();
        RecyclerView history = again.findViewById(R.id.mSerchRecycler);
        assertEquals(1, history.getAdapter().getItemCount());
        again.findViewById(R.id.mSerchdelete).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.mZanWuClude).getVisibility());
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void enterSearchesTheTypedTextAndRefusesEmptyText() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SerchActivity.class)
                .putExtra("mTag", "2");
        SerchActivity search = Robolectric.buildActivity(SerchActivity.class, intent).setup().get();
        EditText field = search.findViewById(R.id.mSerchEditText);
        // Enter on an empty field only toasts; the trimmed check below confirms that surrounding
        // spaces are dropped before the text is sent as params.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        field.setText(" 群力 ");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent house = HomeTest.next(search, HouseActivity.class);
        assertEquals("2", house.getStringExtra("house"));
        assertEquals("群力", house.getStringExtra("params"));
    }

    @Test
    public void secondHandPagesOpensDetailAndSearch() {
        HouseActivity house = fromHome(R.id.mNewHomeSecondBtn, 10);
        assertEquals("二手房", text(house, R.id.mIncludeTitle));
        ((SmartRefreshLayout) house.findViewById(R.id.refreshLayout)).autoLoadMore();
        // One load-more takes the list from 10 to 20 rows, so position 12 below is on the second
        // page.
        settle(() -> rows(list(house)) == 20);
        shadowOf(list(house)).performItemClick(12);
        Intent detail = HomeTest.next(house, HouseDetailsActivity.class);
        // The row click passes the listing id and its community name and id.
        assertEquals("2013", detail.getStringExtra("housing_id"));
        assertEquals("会展花园", detail.getStringExtra("mCommunityName"));
        assertEquals("5003", detail.getStringExtra("mCommunityId"));
        house.findViewById(R.id.mHouseSerch).performClick();
        // The search button opens SerchActivity with mTag "0" and finishes the listing screen.
        assertEquals("0", HomeTest.next(house, SerchActivity.class).getStringExtra("mTag"));
        assertTrue(house.isFinishing());
    }

    @Test
    public void districtStreetAndOwnerFiltersNarrowTheList() {
        HouseActivity house = fromHome(R.id.mNewHomeSecondBtn, 10);
        pick(house, R.id.btnAnimal, R.id.lvAnimal, R.id.mAreaListViewRandom, 1);
        AdapterView<?> streets = house.findViewById(R.id.mStreetListViewRandom);
        // Picking area 1 fills the street list with 4 entries.
        settle(() -> rows(streets) == 4);
        pick(house, R.id.btnAnimal, R.id.lvAnimal, R.id.mStreetListViewRandom, 2);
        // Street 2 narrows the list to 2 rows, writes its name on the button and closes the
        // column.
        settle(() -> rows(list(house)) == 2);
        assertEquals("哈西", text(house, R.id.btnAnimal));
        assertEquals(View.GONE, house.findViewById(R.id.lvAnimal).getVisibility());
        // 特色 7日新上: none of the seed listings is a week old; 不限 brings the street's two back.
        pick(house, R.id.btnRegion, R.id.lvRegion, R.id.mMoreGridView5Random, 5);
        // mMoreSubBtnRandom applies the choices made in the more column.
        house.findViewById(R.id.lvRegion).findViewById(R.id.mMoreSubBtnRandom).performClick();
        settle(() -> house.findViewById(R.id.mZanWuClude).getVisibility() == View.VISIBLE);
        pick(house, R.id.btnRegion, R.id.lvRegion, R.id.mMoreGridView5Random, 0);
        house.findViewById(R.id.lvRegion).findViewById(R.id.mMoreSubBtnRandom).performClick();
        settle(() -> list(house).getVisibility() == View.VISIBLE && rows(list(house)) == 2);
        // Type item 1 leaves no matches: the empty view shows and the list is hidden.
        pick(house, R.id.btnType, R.id.lvType, R.id.mListViewRandom, 1);
        settle(() -> house.findViewById(R.id.mZanWuClude).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(house).getVisibility());
    }

    @Test
    public void newProjectsFilterBySalesStatusAndOpenProject() {
        HouseActivity house = fromHome(R.id.mNewHomeOnLineBtn, 10);
        assertEquals("新房楼盘", text(house, R.id.mIncludeTitle));
        // New projects have no type filter, so its button is hidden.
        assertEquals(View.GONE, house.findViewById(R.id.btnType).getVisibility());
        pick(house, R.id.btnRegion, R.id.lvRegion, R.id.mMoreGridView3Random, 1);
        house.findViewById(R.id.lvRegion).findViewById(R.id.mMoreSubBtnRandom).performClick();
        // Grid item 1 with the confirm button narrows the projects to 2 rows.
        settle(() -> rows(list(house)) == 2);
        shadowOf(list(house)).performItemClick(1);
        Intent detail = HomeTest.next(house, NewHouseDetailsUdActivity.class);
        assertEquals("1012", detail.getStringExtra("projectId"));
        // The row's project id and its min and max values travel as string extras.
        assertEquals("110", detail.getStringExtra("min"));
        assertEquals("168", detail.getStringExtra("max"));
    }

    @Test
    public void rentalsFilterByTypeAndRentDownToTheEmptyView() {
        HouseActivity house = fromHome(R.id.mNewHomeRentBtn, 10);
        assertEquals("出租房源", text(house, R.id.mIncludeTitle));
        pick(house, R.id.btnRegion, R.id.lvRegion, R.id.mMoreGridViewRandom, 2);
        house.findViewById(R.id.lvRegion).findViewById(R.id.mMoreSubBtnRandom).performClick();
        // Rent grid item 2 narrows the list to 3 rows, and the first is listing 3004.
        settle(() -> rows(list(house)) == 3);
        shadowOf(list(house)).performItemClick(0);
        assertEquals("3004", HomeTest.next(house, RentHouseDetailsActivity.class).getStringExtra("housing_id"));
        // Grid item 5 of the second grid then leaves no rows, so the empty view shows.
        pick(house, R.id.btnRegion, R.id.lvRegion, R.id.mMoreGridView2Random, 5);
        house.findViewById(R.id.lvRegion).findViewById(R.id.mMoreSubBtnRandom).performClick();
        settle(() -> house.findViewById(R.id.mZanWuClude).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newListingsShowNewestSecondHandAndRentals() {
        MainActivity main = HomeTest.home();
        main.findViewById(R.id.mNewHomeNewBtn).performClick();
        FbZcActivity fbZc = Robolectric.buildActivity(FbZcActivity.class,
                HomeTest.next(main, FbZcActivity.class)).setup().get();
        assertEquals("新上房源", text(fbZc, R.id.mIncludeTitle));
        ViewPager pager = fbZc.findViewById(R.id.mFbZcPager);
        // Page 0 lists second-hand homes and page 1 rentals; each first row must open its detail
        // screen with the given housing_id.
        String[] firstId = {"2001", "3001"};
        Class<?>[] details = {HouseDetailsActivity.class, RentHouseDetailsActivity.class};
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            // getFragments().get(i) is taken as page i's fragment, which holds while the manager
            // lists them in page order.
            View page = fbZc.getSupportFragmentManager().getFragments().get(i).getView();
            ListView rows = page.findViewById(R.id.mFbZcListView);
            settle(() -> rows(rows) == 10);
            shadowOf(rows).performItemClick(0);
            assertEquals(firstId[i], HomeTest.next(fbZc, details[i]).getStringExtra("housing_id"));
        }
    }
}
