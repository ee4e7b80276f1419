/*
 * Robolectric tests that walk the 保租房 screens against ApiStub, which the base class starts and
 * whose answers fill the lists. Each test builds one activity, taps views through click, and
 * follows each tap with next, which checks the intent that the tap started and builds the
 * following screen from it, so any extras carry over. Lists filled from the network are awaited
 * with the inherited waitFor, which idles the main looper until the adapter or the row count
 * changes. The row and texts helpers flatten a list row's visible texts into one string, so that
 * each assert pins both the fields shown and their order.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.home.bzhousing.BzHouseActivity;
import com.velrelor.househrb.home.bzhousing.BzHouseDetailsActivity;
import com.velrelor.househrb.home.bzhousing.BzHouseVrActivity;
import com.velrelor.househrb.home.bzhousing.BzHouseXqActivity;
import com.velrelor.househrb.home.bzhousing.BzHouseXqDetailsActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingHttkActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingQrhtActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingQyActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingSqActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingXzzqActivity;
import com.velrelor.househrb.home.bzhousing.BzHousingZdActivity;
import com.velrelor.househrb.home.bzhousing.GxkjActivity;
import com.velrelor.househrb.home.bzhousing.LmsyActivity;
import com.velrelor.househrb.home.bzhousing.MapFindBzHouseActivity;
import com.velrelor.househrb.home.bzhousing.PaySuccessActivity;
import com.velrelor.househrb.home.bzhousing.PmtxfActivity;
import com.velrelor.househrb.home.bzhousing.ZcjdActivity;
import com.velrelor.househrb.home.bzhousing.ZpjyActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.mine.activity.MineHomeActivity;
import com.velrelor.househrb.mine.activity.MineHtActivity;
import com.velrelor.househrb.mine.activity.SfrzActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** 保租房. */
@RunWith(RobolectricTestRunner.class)
public class BzHousingTest extends AppTest {

    /** 首页 保租房 → estates → search → rooms of an estate → room details (call, VR). */
    @Test
    public void homeListsEstatesSearchOpensRoomsAndDetails() {
        // setup() runs the activity through create, start and resume, so its click listeners are
        // bound before the first tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mNewHomeBzfBtn));
        BzHousingActivity home = next(main, BzHousingActivity.class);
        ListView estates = home.findViewById(R.id.mBzHouseListView);
        // The adapter is set only after the estate list's answer is handled, so waitFor keeps
        // idling the main looper until it appears, for 15 seconds at most.
        waitFor(() -> estates.getAdapter() != null);
        assertEquals(6, estates.getAdapter().getCount());
        assertEquals("丁香人才公寓 | 在租房源12套 | 南岗区学府路68号 | 760元/月", row(estates, 0));

        ((TextView) home.findViewById(R.id.mBzHouseTopName)).setText("人才");
        click(home.findViewById(R.id.mBzHouseTopNameSer));
        BzHouseXqActivity found = next(home, BzHouseXqActivity.class);
        ListView list = found.findViewById(R.id.mBzHouseXqListView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("道外人才公寓 | 在租房源1套 | 道外区南直路156号 | 1880元/月", row(list, 1));

        // performItemClick with a null view still calls the list's item listener with position 0
        // and id 0, which opens that estate's rooms.
        list.performItemClick(null, 0, 0);
        BzHouseActivity rooms = next(found, BzHouseActivity.class);
        ListView roomList = rooms.findViewById(R.id.mBzHouseListView);
        waitFor(() -> roomList.getAdapter() != null);
        assertEquals(10, roomList.getAdapter().getCount());
        assertEquals("丁香人才公寓 1栋1单元101号 1室 | 42.5㎡  ▏1/18层  ▏朝南 | 南岗区学府路68号 | 780元/月", row(roomList, 0));

        roomList.performItemClick(null, 0, 0);
        BzHouseDetailsActivity details = next(rooms, BzHouseDetailsActivity.class);
        // This tap shows a popup window, and Robolectric's latest popup gives its content view,
        // from which the phone number is read.
        click(details.findViewById(R.id.mBottomIncludefx));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("13100000000", ((TextView) pop.findViewById(R.id.mPhone)).getText().toString());
        click(pop.findViewById(R.id.mPhone));
        // getNextStartedActivity takes the dial intent off the recorded intents, so the
        // next(details, ...) below reads the intent of the VR tap instead.
        assertEquals("tel:13100000000", shadowOf(details).getNextStartedActivity().getDataString());
        click(details.findViewById(R.id.mBzHouseDetailsVr));
        next(details, BzHouseVrActivity.class);
    }

    /** An estate's details (map, other estates) lead to all its rooms and to 拼吗同心方. */
    @Test
    public void estateDetailsShowMapAndOpenItsRooms() {
        BzHousingActivity home = Robolectric.buildActivity(BzHousingActivity.class).setup().get();
        ListView estates = home.findViewById(R.id.mBzHouseListView);
        waitFor(() -> estates.getAdapter() != null);
        // Position 1 is the second estate, 松北青年公寓; its details put that name in the map's info
        // window and centre the map at latitude 45.806236, checked to within 1e-6 degrees.
        estates.performItemClick(null, 1, 1);
        BzHouseXqDetailsActivity details = next(home, BzHouseXqDetailsActivity.class);
        TextureMapView map = details.findViewById(R.id.bmapview);
        assertEquals("松北青年公寓", ((TextView) map.findViewById(R.id.mInfowinText)).getText().toString());
        assertEquals(45.806236, map.getMap().getMapStatus().target.latitude, 1e-6);
        ListView others = details.findViewById(R.id.mBzHouseXqDetailsList);
        waitFor(() -> others.getAdapter() != null);
        assertEquals(6, others.getAdapter().getCount());

        // This estate's full room list holds two rooms, unlike the ten rooms of the estate opened
        // in the previous test.
        click(details.findViewById(R.id.mBzHouseXqDetailsQbfy));
        BzHouseActivity rooms = next(details, BzHouseActivity.class);
        ListView roomList = rooms.findViewById(R.id.mBzHouseListView);
        waitFor(() -> roomList.getAdapter() != null);
        assertEquals(2, roomList.getAdapter().getCount());
        // details is still the screen under test; each next call reads the intent started by the
        // click just before it.
        click(details.findViewById(R.id.mBzHouseXqDetailsPmtxf));
        PmtxfActivity pmtxf = next(details, PmtxfActivity.class);
        assertEquals("松北区世茂大道99号", ((TextView) pmtxf.findViewById(R.id.mPmtxfAddress)).getText().toString());
    }

    /** A rent bound (sent in cents) keeps the sort chosen before it. */
    @Test
    public void estateRentFilterKeepsTheSort() {
        BzHousingActivity home = Robolectric.buildActivity(BzHousingActivity.class).setup().get();
        ListView estates = home.findViewById(R.id.mBzHouseListView);
        waitFor(() -> estates.getAdapter() != null);
        // Option 2 of the sort column reloads the list. waitForNew returns the new adapter, so
        // that the rent filter below is awaited against the sorted list and not the first one.
        pick(home, R.id.lvPx, 2);
        ListAdapter sorted = waitForNew(estates, estates.getAdapter());
        assertTrue(row(estates, 0).startsWith("道外人才公寓"));
        // Option 3 of the rent column cuts the list to two estates. Because the sort chosen before
        // still sets their order, row 1 must be the 1650元/月 one.
        pick(home, R.id.lvHx, 3);
        waitForNew(estates, sorted);
        assertEquals(2, estates.getAdapter().getCount());
        assertEquals("丁香人才公寓 | 在租房源2套 | 南岗区学府路68号 | 1650元/月", row(estates, 1));
    }

    /** Room filters (orientation, layout, area) add up, load-more asks for a longer list, no match shows the placeholder. */
    @Test
    public void roomFiltersLoadMoreAndEmptyResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BzHouseActivity.class);
        intent.putExtra("mEstateId", "1");
        intent.putExtra("mEstateAddress", "南岗区学府路68号");
        // BzHouseActivity reads the estate id and address from its intent extras, which the estate
        // screens would pass; here estate 1 is opened directly.
        BzHouseActivity rooms = Robolectric.buildActivity(BzHouseActivity.class, intent).setup().get();
        ListView list = rooms.findViewById(R.id.mBzHouseListView);
        waitFor(() -> list.getAdapter() != null);
        SmartRefreshLayout refresh = rooms.findViewById(R.id.refreshLayout);
        // autoLoadMore starts the load-more callback at once and returns true. Waiting for 12 rows
        // and also for loading to end keeps the next filter from racing the page still being
        // appended.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getCount() == 12 && !refresh.isLoading());
        // Option 6 of the orientation column leaves 5 rooms and writes its label "南" on the
        // button, and option 0 brings back all 12. The layout and area picks that follow narrow
        // the list further, from 5 rooms to 2, so the filters combine.
        pick(rooms, R.id.lvQy, 6);
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("南", ((TextView) rooms.findViewById(R.id.btnQy)).getText().toString());
        pick(rooms, R.id.lvQy, 0);
        waitFor(() -> list.getAdapter().getCount() == 12);
        pick(rooms, R.id.lvHx, 1);
        waitFor(() -> list.getAdapter().getCount() == 5);
        pick(rooms, R.id.lvPx, 2);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("3", ((TextView) rooms.findViewById(R.id.btnPx)).getText().toString());
        // Option 4 of this column matches no room: the empty placeholder becomes visible and the
        // refresh layout is hidden as GONE.
        pick(rooms, R.id.lvGd, 4);
        waitFor(() -> rooms.findViewById(R.id.mZanWuClude).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());
    }

    /** 地图找房 puts one marker per estate at its position; a tap zooms to it. */
    @Test
    public void mapShowsEstateMarkersAndZoomsOnTap() {
        BzHousingActivity home = Robolectric.buildActivity(BzHousingActivity.class).setup().get();
        click(home.findViewById(R.id.mBzHouseFindMap));
        MapFindBzHouseActivity mapScreen = next(home, MapFindBzHouseActivity.class);
        BaiduMap map = ((MapView) mapScreen.findViewById(R.id.mMapFindBzHouse)).getMap();
        // Markers are added only after the estate answer arrives; six overlays matches the six
        // estates that the home list shows.
        waitFor(() -> map.getOverlays().size() == 6);
        // Each marker carries its estate name under mName in its extra info Bundle; the fifth
        // overlay is 平房企业宿舍.
        Marker marker = (Marker) map.getOverlays().get(4);
        assertEquals("平房企业宿舍", marker.getExtraInfo().getString("mName"));
        // clickMarker returns the marker listener's result. The map status is asserted straight
        // after the tap, without running the looper, so the zoom to 14 and the move to the
        // marker's latitude have already happened.
        assertTrue(map.clickMarker(marker));
        assertEquals(45.603142, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(14f, map.getMapStatus().zoom, 0f);
        // Runs what the first tap queued before the sixth marker is tapped; the second tap is only
        // checked to be handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.clickMarker((Marker) map.getOverlays().get(5)));
    }

    /** 立即签约 → 签约步骤 (实名认证) → 租期 → 确认合同 → 条款 → 签约成功 → 账单 → 支付成功 → 首页. */
    @Test
    public void leaseChainEndsBackOnMainActivity() {
        BzHouseDetailsActivity details = Robolectric.buildActivity(BzHouseDetailsActivity.class).setup().get();
        click(details.findViewById(R.id.mBottomLjqy));
        BzHousingQyActivity qy = next(details, BzHousingQyActivity.class);
        // The 实名认证 link only records an SfrzActivity intent; the test stays on qy and goes on to
        // the next step.
        click(qy.findViewById(R.id.mBzHousingQySmrz));
        assertEquals(SfrzActivity.class.getName(), shadowOf(qy).getNextStartedActivity().getComponent().getClassName());
        click(qy.findViewById(R.id.mBzHousingQyBtn));
        BzHousingXzzqActivity xzzq = next(qy, BzHousingXzzqActivity.class);
        click(xzzq.findViewById(R.id.mBottomXzzqXyb));
        BzHousingQrhtActivity qrht = next(xzzq, BzHousingQrhtActivity.class);
        click(qrht.findViewById(R.id.mBottomQrhtXyb));
        BzHousingHttkActivity httk = next(qrht, BzHousingHttkActivity.class);
        click(httk.findViewById(R.id.mBzHousingHttkQyBtn));
        // Signing shows a dialog; its success button must close it and start the bill screen from
        // httk.
        Dialog signed = ShadowDialog.getLatestDialog();
        click(signed.findViewById(R.id.mSuccessBtn));
        assertFalse(signed.isShowing());
        BzHousingZdActivity bill = next(httk, BzHousingZdActivity.class);
        // The bill title shows the first of 12 periods.
        assertEquals("第1/12期账单", title(bill));
        click(bill.findViewById(R.id.mBzHousingZdBtn));
        PaySuccessActivity paid = next(bill, PaySuccessActivity.class);
        click(paid.findViewById(R.id.mBzHousingSuccessBtn));
        Intent home = shadowOf(paid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be FLAG_ACTIVITY_CLEAR_TOP alone, so going home clears the screens above
        // MainActivity and sets no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    /** The 保租房 home's service buttons open their pages. */
    @Test
    public void serviceButtonsOpenTheirPages() {
        BzHousingActivity home = Robolectric.buildActivity(BzHousingActivity.class).setup().get();
        // buttons, pages and titles are parallel by index, so adding a service button means adding
        // an entry to all three arrays.
        int[] buttons = {R.id.mBzHouseBzfsq, R.id.mBzHouseGxkj, R.id.mBzHouseLmsy, R.id.mBzHouseZpjy, R.id.mBzHouseZcjd};
        Class<?>[] pages = {BzHousingSqActivity.class, GxkjActivity.class, LmsyActivity.class, ZpjyActivity.class, ZcjdActivity.class};
        String[] titles = {"保障房申请", "共享空间", "联盟商业", "招聘就业", "政策解读"};
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            // asSubclass turns Class<?> into a Class of an Activity subtype, which next's type
            // bound needs.
            assertEquals(titles[i], title(next(home, pages[i].asSubclass(Activity.class))));
        }
    }

    /** 我的合同 asks for login first; logged in, 我的家 opens and a contract opens its house. */
    @Test
    public void mineHomeAndContractsAfterLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mMainTabMine));
        click(main.findViewById(R.id.mMineHtLin));
        // With no login in the preferences, the contracts entry opens the code login screen
        // instead of the contracts.
        assertEquals(LoginYzmActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login();
        // login() writes the user id, token and name to the preferences, and a new MainActivity is
        // built so that its mine tab reads them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mMainTabMine));
        click(main.findViewById(R.id.mMineHomeLin));
        assertEquals("我的家", title(next(main, MineHomeActivity.class)));
        click(main.findViewById(R.id.mMineHtLin));
        MineHtActivity contracts = next(main, MineHtActivity.class);
        ListView list = contracts.findViewById(R.id.mMineHtListView);
        // The contract row is read without waiting, so this list must already have its adapter
        // right after setup.
        assertEquals("保障房租赁合同", row(list, 0));
        list.performItemClick(null, 0, 0);
        next(contracts, BzHouseDetailsActivity.class);
    }

    /**
     * Idling the main looper after the tap runs the work that the click posted, so the asserts
     * that follow see its effect.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option of a drop-down column as a tap would. */
    private static void pick(Activity activity, int column, int position) {
        // Each drop-down column holds its own mListViewRandom list, so the search starts from the
        // column's view to reach that column's options; position and id are passed as the same
        // value.
        ListView options = activity.findViewById(column).findViewById(R.id.mListViewRandom);
        options.performItemClick(null, position, position);
    }

    /**
     * Compares by identity, so it relies on each reload setting a new adapter instead of
     * refreshing the old one.
     */
    private static ListAdapter waitForNew(ListView list, ListAdapter old) {
        waitFor(() -> list.getAdapter() != old);
        return list.getAdapter();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.mIncludeTitle)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If no activity was started, getNextStartedActivity returns null and this line fails with
        // a NullPointerException rather than an assertion message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of one row of a list, joined with " | ". */
    private static String row(ListView list, int position) {
        StringBuilder out = new StringBuilder();
        // A null convertView makes the adapter build a fresh row view for this position.
        texts(list.getAdapter().getView(position, null, list), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Only TextViews are checked for visibility. A hidden ViewGroup is still searched, so
        // visible texts inside it are joined too; TextViews that are empty or not visible are
        // skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
