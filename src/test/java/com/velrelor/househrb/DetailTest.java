/*
 * Robolectric tests for the second-hand and rental detail screens, the nearby-facilities map and
 * the community profile. Each test builds a screen from the intent it is normally opened with and
 * waits for the network answer to be drawn. It then checks the displayed text and the intent each
 * tap starts. login(), network() and waitFor are inherited from AppTest. waitShown wraps waitFor
 * so that simulated time moves on between polls, and netIdle reads the OkHttp dispatcher behind
 * OkHttpUtils so a test can wait until no call is queued or running.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.home.actity.BdMapActivity;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.actity.CommunityActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.message.ChatActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.utils.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Second-hand and rental detail, nearby map, community profile. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTest {

    /** The screens fill their views 100 ms after an answer arrives: move the clock on while waiting. */
    private static void waitShown(BooleanSupplier shown) {
        // Each time waitFor evaluates this lambda, the main looper's clock moves 100 ms first,
        // running any posts that fall due, and only then is the condition read.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown.getAsBoolean();
        });
    }

    /**
     * Casts the view to TextView, so a missing id gives a NullPointerException and a non-text view
     * a ClassCastException, and either one fails the test.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Each call takes the next started intent not yet taken, or null when none is left, so
        // calls must follow the taps one by one in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the component's class name; if nothing was started the intent is null and
        // this throws instead of reporting a mismatch.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The second-hand detail as the home page's 二手房 tab opens it, shown once its answer is in. */
    private static HouseDetailsActivity secondHand(String housingId, String communityName, String communityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsActivity.class);
        // The three extras match a launch from the home tab; mCommunityId comes back below as the
        // communityId handed to CommunityActivity.
        intent.putExtra("housing_id", housingId);
        intent.putExtra("mCommunityName", communityName);
        intent.putExtra("mCommunityId", communityId);
        HouseDetailsActivity activity = Robolectric.buildActivity(HouseDetailsActivity.class, intent).setup().get();
        // Waits for both the title text and the similar-listings adapter, because the first test
        // reads both right after this returns.
        waitShown(() -> text(activity, R.id.mHouseDetailsTitle).length() > 0
                && ((ListView) activity.findViewById(R.id.mHouseDetailsLikeLv)).getAdapter() != null);
        return activity;
    }

    /** The rental detail as the home page's 租房 tab opens it. */
    private static RentHouseDetailsActivity rental(String housingId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailsActivity.class);
        intent.putExtra("housing_id", housingId);
        // Unlike secondHand this does not wait; each caller waits for what it needs, which is
        // either the title or a toast for an unknown id.
        return Robolectric.buildActivity(RentHouseDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void secondHandDetailShowsListingAndLeadsOn() {
        // Logged in first so that the chat and phone buttons act instead of opening
        // LoginYzmActivity, as the logged-out test below shows.
        login();
        HouseDetailsActivity detail = secondHand("2001", "学府家园", "5001");
        assertEquals("学府家园 1室1厅 南北 南北通透", text(detail, R.id.mHouseDetailsTitle));
        assertEquals("100.9万", text(detail, R.id.mHouseDetailszPrice));
        assertEquals("1室1厅1卫", text(detail, R.id.mHouseDetailsRoom));
        assertEquals("中楼层/18层", text(detail, R.id.mHouseDetailsTotalFloor));
        assertEquals("平台认证经纪人", text(detail, R.id.mHouseDetailsType));
        // 看了又看: other listings of 南岗区; 周边配套: the bus stop within 1 km; the address of the point
        assertEquals(4, ((ListView) detail.findViewById(R.id.mHouseDetailsLikeLv)).getAdapter().getCount());
        // The location line is filled later than the title, so it gets its own wait, and only its
        // prefix is matched.
        waitShown(() -> text(detail, R.id.mHouseDetailsLoca).startsWith("位置:黑龙江省哈尔滨市南岗区学府路"));
        ListView facilities = detail.findViewById(R.id.mHouseDetailsMapLv);
        assertEquals("学府四道街(公交站)", ((TextView) facilities.getAdapter().getView(0, null, facilities)
                .findViewById(R.id.mHouseMapText)).getText());
        // a facility row plans the walking route to it and draws it on the map
        BaiduMap map = ((MapView) detail.findViewById(R.id.bmapview)).getMap();
        // A null view and id 0 still reach the list's item-click listener for position 0, the bus
        // stop row.
        facilities.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The point markers are already on the map, so the walking route shows up as any overlay
        // that is not a Marker.
        assertTrue(map.getOverlays().stream().anyMatch(overlay -> !(overlay instanceof Marker)));

        ((XBanner) detail.findViewById(R.id.mHouseDetailsXBanner)).getViewPager().getChildAt(0).performClick();
        Intent big = next(detail);
        assertOpens(BigImageActivity.class, big);
        // All three listing images are handed to the full-screen viewer in mBigImageList.
        assertEquals(3, big.getStringArrayListExtra("mBigImageList").size());

        detail.findViewById(R.id.mHouseDetailsLin).performClick();
        Intent community = next(detail);
        assertOpens(CommunityActivity.class, community);
        assertEquals("5001", community.getStringExtra("communityId"));
        // The second-hand screen tags its community launch "netsec"; the rental screen passes
        // "rent" instead.
        assertEquals("netsec", community.getStringExtra("mComTag"));

        detail.findViewById(R.id.mHouseDetailsMapMore).performClick();
        Intent nearby = next(detail);
        assertOpens(BdMapActivity.class, nearby);
        // Coordinates travel as strings; this is the listing's latitude.
        assertEquals("45.728", nearby.getStringExtra("lat"));

        detail.findViewById(R.id.mBottomIncludeOnLine).performClick();
        Intent chat = next(detail);
        assertOpens(ChatActivity.class, chat);
        assertEquals("agent2001", chat.getStringExtra("userId"));
        assertEquals("2001", chat.getStringExtra("house_id"));
        // The price is handed over as a double in 万, matching the 100.9万 shown; the delta absorbs
        // floating-point error.
        assertEquals(100.9, chat.getDoubleExtra("house_price", 0), 0.001);

        detail.findViewById(R.id.mBottomIncludePhone).performClick();
        // The phone button opens a popup instead of dialling, so its number is read from the
        // application's latest popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView phone = pop.findViewById(R.id.mPhone);
        assertEquals("0451-86011037", phone.getText().toString());
        phone.performClick();
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in.
        assertEquals("tel:0451-86011037", dial.getDataString());
    }

    @Test
    public void collectCallAndChatWithoutLoginOpenLogin() {
        // No login() in this test, so every bottom button should lead to the login screen.
        HouseDetailsActivity detail = secondHand("2002", "哈西新城", "5002");
        for (int id : new int[]{R.id.mBottomIncludegz, R.id.mBottomIncludePhone, R.id.mBottomIncludeOnLine}) {
            detail.findViewById(id).performClick();
            assertOpens(LoginYzmActivity.class, next(detail));
        }
        // The label is unchanged because the follow tap went to login and saved nothing.
        assertEquals("关注", text(detail, R.id.mBottomIncludeText));
    }

    @Test
    public void collectWithLoginIsKeptForTheUserAndCanBeUndone() {
        login();
        HouseDetailsActivity detail = secondHand("2004", "群力雅苑", "5004");
        assertEquals("关注", text(detail, R.id.mBottomIncludeText));
        detail.findViewById(R.id.mBottomIncludegz).performClick();
        // The toast appears only after the server answers, so the test waits for it rather than
        // reading it at once.
        waitShown(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", text(detail, R.id.mBottomIncludeText));

        // A second, fresh screen for the same listing must read the follow state back, which shows
        // the state is kept for the user and not only in the first view.
        HouseDetailsActivity again = secondHand("2004", "群力雅苑", "5004");
        // The label turns to 已关注 only after the state query answers.
        waitShown(() -> "已关注".equals(text(again, R.id.mBottomIncludeText)));
        again.findViewById(R.id.mBottomIncludegz).performClick();
        waitShown(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", text(again, R.id.mBottomIncludeText));
    }

    @Test
    public void rentalDetailShowsListingAndLeadsOn() {
        login();
        RentHouseDetailsActivity detail = rental("3001");
        // rental() does not wait, so the title is awaited here before any field is read.
        waitShown(() -> text(detail, R.id.mRentHouseDetailsTitle).length() > 0);
        assertEquals("1950元/月", text(detail, R.id.mRentHouseDetailsPrice));
        assertEquals("(押一付一)", text(detail, R.id.mRentHouseDetailsType));
        assertEquals("2024-10-27", text(detail, R.id.mRentHouseDetailsTime));
        assertEquals("高楼层/7层", text(detail, R.id.mRentHouseDetailsFloorType));
        assertEquals(5, ((GridView) detail.findViewById(R.id.mRentHouseDetailsGrid)).getAdapter().getCount());

        detail.findViewById(R.id.mRentHouseDetailsLin).performClick();
        Intent community = next(detail);
        assertOpens(CommunityActivity.class, community);
        assertEquals("rent", community.getStringExtra("mComTag"));
        detail.findViewById(R.id.mBottomIncludeOnLine).performClick();
        // Chat opens with the listing's own agent id.
        assertEquals("agent3001", next(detail).getStringExtra("userId"));
    }

    @Test
    public void rentalWithoutAgentOrUnknownTellsSo() {
        login();
        RentHouseDetailsActivity detail = rental("3002");
        waitShown(() -> text(detail, R.id.mRentHouseDetailsTitle).length() > 0);
        detail.findViewById(R.id.mBottomIncludeOnLine).performClick();
        // Listing 3002 has no agent, so the chat tap gives a toast and starts nothing.
        assertEquals("当前房源暂无经纪人", ShadowToast.getTextOfLatestToast());

        // An unknown id; the returned screen is not needed, only the toast it raises.
        rental("39999");
        waitShown(() -> "房源不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nearbyMapSearchesEachCategoryAroundThePoint() {
        // 利民花园, as the detail screens pass it: bus stops and hospitals nearby, no metro station
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BdMapActivity.class);
        // Passed as strings, in the same form the detail screens use for their map link.
        intent.putExtra("lat", "45.993");
        intent.putExtra("lng", "126.589");
        BdMapActivity map = Robolectric.buildActivity(BdMapActivity.class, intent).setup().get();
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.mBdMapView)).getMap();
        // Lets the startup search post its results before the overlays are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // After the empty category below only one overlay is left, so one of these two stays
        // through every search and the rest are redrawn for each category.
        assertEquals(2, baiduMap.getOverlays().size());

        map.findViewById(R.id.mBdMapDt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A category with no hits within 2 km raises a toast and leaves only the persistent
        // overlay.
        assertEquals("附近两公里内没有设施", ShadowToast.getTextOfLatestToast());
        assertEquals(1, baiduMap.getOverlays().size());

        map.findViewById(R.id.mBdMapYy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, baiduMap.getOverlays().size());
        // Overlay 1 is the hospital result; clicking its marker opens a dialog naming it.
        baiduMap.clickMarker((Marker) baiduMap.getOverlays().get(1));
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.mMapDiaLogText);
        assertEquals("利民社区卫生服务中心", name.getText().toString());
    }

    /** Whether every request sent through OkHttpUtils has been answered. */
    static boolean netIdle() {
        try {
            // The client is a private static field, which is why get(null) works without an
            // instance.
            Field field = OkHttpUtils.class.getDeclaredField("client");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            // Counts as idle only when OkHttp has no call running and none waiting in its queue.
            return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static CommunityActivity community(String communityId) {
        // as 找小区 (FindXqActivity) opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class);
        intent.putExtra("communityId", communityId);
        // The same "netsec" tag the second-hand detail passes.
        intent.putExtra("mComTag", "netsec");
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        // Waits only for the network; callers still use waitShown for the delayed fill of the
        // views.
        waitFor(DetailTest::netIdle);
        return activity;
    }

    @Test
    public void communityShowsFactsCountsListingsAndPriceTrend() throws InterruptedException {
        CommunityActivity community = community("5001");
        waitShown(() -> text(community, R.id.mCommunityName).length() > 0);
        assertEquals("学府家园", text(community, R.id.mCommunityName));
        assertEquals("18栋/1260户", text(community, R.id.mCommunityNumber));
        assertEquals("2套", text(community, R.id.mCommunityZaishou));
        assertEquals("2套", text(community, R.id.mCommunityZaizu));
        assertEquals("同小区在售房源", text(community, R.id.mCommunityText));
        assertEquals(2, ((ListView) community.findViewById(R.id.mCommunityListView)).getAdapter().getCount());
        // The chart can be filled after the text fields, so it has its own wait.
        waitShown(() -> ((LineChart) community.findViewById(R.id.mCommunityLineChart)).getLineData() != null);
        LineData trend = ((LineChart) community.findViewById(R.id.mCommunityLineChart)).getLineData();
        // Nine data sets in all; only the one at index 2 is checked closely below.
        assertEquals(9, trend.getDataSetCount());
        // the third line of each pass is the community's own price; its last month is the price shown
        assertEquals(6, trend.getDataSetByIndex(2).getEntryCount());
        assertEquals("15590元/㎡", text(community, R.id.mCommunityPrice));
        // Entry 5 is the last of the six months, and it equals the 15590 shown as the price.
        assertEquals(15590f, trend.getDataSetByIndex(2).getEntryForIndex(5).getY(), 0.1f);

        // The on-sale count is also a link to HouseActivity, filtered by the community.
        community.findViewById(R.id.mCommunityZaishou).performClick();
        Intent forSale = next(community);
        assertOpens(HouseActivity.class, forSale);
        assertEquals("5001", forSale.getStringExtra("community_id"));
        ListView list = community.findViewById(R.id.mCommunityListView);
        list.performItemClick(null, 0, 0);
        // The first row of the same-community list is listing 2001.
        assertEquals("2001", next(community).getStringExtra("housing_id"));

        // an on-sale count that answers after the details is waited for
        CommunityActivity late = Robolectric.buildActivity(CommunityActivity.class, community.getIntent()).create().get();
        // OkHttp calls finish on real threads, so the test sleeps in real time until netIdle
        // holds.
        while (!netIdle()) {
            Thread.sleep(20);
        }
        // Reads the activity's private handler by field name; renaming the field breaks the test.
        Handler count = ReflectionHelpers.getField(late, "mZsHouseNumberHandler");
        // Drops the count message already queued, so that only the one injected below reaches the
        // screen.
        count.removeMessages(0);
        // A second of simulated time lets the delayed detail fill run first, so the count then
        // arrives after the details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Sends a what-0 message carrying the JSON body; a result of 3 should read as 3套.
        count.obtainMessage(0, "{\"success\":true,\"result\":3}").sendToTarget();
        waitShown(() -> text(late, R.id.mCommunityZaishou).equals("3套"));
        // The name is still shown, so the late count did not overwrite the details.
        assertEquals("学府家园", text(late, R.id.mCommunityName));
    }

    @Test
    public void unknownOrUnreachableCommunityClosesTheScreen() {
        // An unknown community id closes the screen.
        waitShown(community("5999")::isFinishing);
        network(false);
        // With the network off, even a known community closes the screen, and a 请求失败 toast is
        // raised.
        waitShown(community("5001")::isFinishing);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }
}
