/*
 * Robolectric tests for the finders and calculators reached from MainActivity. Each test taps a
 * labelled home entry through tapHome and opens the intent it starts with open(), which checks the
 * target class. The test then drives the screen's lists, map bubbles, dropdowns, picker dialogs
 * and load-more, and checks the text shown and the intents started. settle advances the main
 * looper 100 ms on every waitFor poll so that delayed posts run, and row builds a list row through
 * its adapter. The mortgage tests compare both repayment schemes with figures worked by hand in
 * their comments.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelor.househrb.home.actity.CommunityActivity;
import com.velrelor.househrb.home.actity.DgxjActivity;
import com.velrelor.househrb.home.actity.DisCountActivity;
import com.velrelor.househrb.home.actity.DisCountDetailsActivity;
import com.velrelor.househrb.home.actity.FangDaiActivity;
import com.velrelor.househrb.home.actity.FangDaiJgActivity;
import com.velrelor.househrb.home.actity.FangQiActivity;
import com.velrelor.househrb.home.actity.FindSchoolActivity;
import com.velrelor.househrb.home.actity.FindXqActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.MapFindHouseActivity;
import com.velrelor.househrb.home.actity.SchoolDetailsActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The finders and calculators reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FinderTest extends AppTest {

    @Test
    public void findCommunityByNameOpensCommunity() {
        FindXqActivity a = open(FindXqActivity.class, tapHome("发现小区"));
        EditText edit = a.findViewById(R.id.mComSearchEditText);
        // Enter on the still-empty field raises the 关键字为空 toast instead of searching; only the
        // key-down event is sent.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> "关键字为空".equals(ShadowToast.getTextOfLatestToast()));
        edit.setText("家园");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = a.findViewById(R.id.mFindXqListView);
        waitFor(() -> list.getAdapter() != null);
        // Two communities match 家园.
        assertEquals(2, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("学府家园", text(row, R.id.mFindXqItemName));
        assertEquals("在售房源2套/在租2套", text(row, R.id.mFindXqItemZs));
        assertEquals("15592元/㎡", text(row, R.id.mFindXqItemPrice));
        // Clicking a community row opens its profile with the community id.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("communityId"));
    }

    @Test
    public void findSchoolByDistrictShowsItsListings() {
        FindSchoolActivity a = open(FindSchoolActivity.class, tapHome("发现学区"));
        ListView list = a.findViewById(R.id.mFindSchoolLv);
        // Eight schools are listed before any district is chosen.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 8);
        a.findViewById(R.id.btnType).performClick();
        // The dropdown's list is looked up inside the lvType container by the shared id
        // mListViewRandom.
        ListView districts = a.findViewById(R.id.lvType).findViewById(R.id.mListViewRandom);
        assertEquals("南岗区", ((TextView) row(districts, 1).findViewById(R.id.mHouseDropItemText)).getText());
        districts.performItemClick(row(districts, 1), 1, 1);
        assertEquals("南岗区", ((TextView) a.findViewById(R.id.btnType)).getText().toString());
        // Choosing 南岗区 narrows the list from eight schools to three.
        settle(() -> list.getAdapter().getCount() == 3);
        View row = row(list, 0);
        assertEquals("南岗区学府路小学", text(row, R.id.mFindSchoolItemTitle));
        assertEquals("房源：新楼盘2", text(row, R.id.mFindSchoolItemNew));
        list.performItemClick(row, 0, 0);

        SchoolDetailsActivity details = open(SchoolDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        // text() takes a View, so the decor view is passed to search the whole window.
        assertEquals("地址：南岗区学府路175号", text(details.getWindow().getDecorView(), R.id.mSchoolDetailsAddress));
        assertEquals("4", text(details.getWindow().getDecorView(), R.id.mSchoolDetailsSHouseNum));
        RecyclerView projects = details.findViewById(R.id.recyclerview);
        // The school's project list is a RecyclerView filled after the network answer, so its
        // count is awaited.
        settle(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() == 2);
        details.findViewById(R.id.mSchoolDetailsNetsecHouse).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), next.getComponent().getClassName());
        // The 二手房 link passes "0" in the house extra and the school id 101 to HouseActivity.
        assertEquals("0", next.getStringExtra("house"));
        assertEquals("101", next.getStringExtra("schoolId"));
    }

    @Test
    public void mapBubblesZoomFromDistrictToCommunityListings() {
        MapFindHouseActivity a = open(MapFindHouseActivity.class, tapHome("地图找房"));
        BaiduMap map = ((MapView) a.findViewById(R.id.mMapFindHouse)).getMap();
        // The city-level map shows five district bubbles.
        settle(() -> map.getOverlays().size() == 5);
        map.clickMarker(marker(map, "南岗区"));
        // A district tap zooms to 14 and redraws, so the wait needs both the new zoom and at least
        // one new overlay.
        settle(() -> map.getMapStatus().zoom == 14 && !map.getOverlays().isEmpty());
        assertEquals(1, map.getOverlays().size());
        map.clickMarker((Marker) map.getOverlays().get(0));
        // The area bubble zooms in further to 18, where the community bubbles appear.
        settle(() -> map.getMapStatus().zoom == 18 && !map.getOverlays().isEmpty());
        // Bubbles are matched on the mName string in their extra info, not on their index.
        map.clickMarker(marker(map, "会展花园"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("会展花园", text(dialog.getWindow().getDecorView(), R.id.tv_number));
        ListView list = dialog.findViewById(R.id.lv_totle_pinglun);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The second listing in the dialog is 2013, the id the detail screen receives.
        list.performItemClick(row(list, 1), 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2013", next.getStringExtra("housing_id"));
    }

    @Test
    public void discountHouseByDistrictThenReserveNeedsLogin() throws Exception {
        Intent next = tapHome("优惠房源");
        // The network is cut before the screen opens, so its first load fails.
        network(false);
        DisCountActivity offline = open(DisCountActivity.class, next);
        assertToastWithoutLoading(offline, "请求失败");
        network(true);
        DisCountActivity a = open(DisCountActivity.class, next);
        ListView list = a.findViewById(R.id.mDisCountListView);
        // With the network back, the first load shows 13 rows.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 13);
        // a name search after a load-more starts again at its first page
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.mDisCountRefresh)).autoLoadMore());
        // Load-more reaches the end and raises 已经加载到底了.
        settle(() -> "已经加载到底了".equals(ShadowToast.getTextOfLatestToast()));
        EditText name = a.findViewById(R.id.mDisSearchEditText);
        name.setText("学府");
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A 学府 search matches three listings.
        settle(() -> list.getAdapter().getCount() == 3);
        name.setText("");
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // An empty search brings back the same 13 rows as the first load, not the rows from the
        // load-more.
        settle(() -> list.getAdapter().getCount() == 13);
        a.findViewById(R.id.btnQy).performClick();
        ListView regions = a.findViewById(R.id.lvQy).findViewById(R.id.mListViewRandom);
        // The region at position 2 narrows the list to four listings.
        regions.performItemClick(row(regions, 2), 2, 2);
        settle(() -> list.getAdapter().getCount() == 4);
        View row = row(list, 0);
        assertEquals("3号楼 1单元 501室", text(row, R.id.mDisHouseItemfangjianm));
        assertEquals("直降50000元↓", text(row, R.id.mDisHouseItemDis));
        list.performItemClick(row, 0, 0);

        Intent house = shadowOf(a).getNextStartedActivity();
        // without its details (no network) the house's buttons wait for them
        network(false);
        DisCountDetailsActivity unreached = open(DisCountDetailsActivity.class, house);
        settle(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // With the details unloaded, tapping the image starts nothing, which the null below
        // confirms.
        unreached.findViewById(R.id.mDisCountDetailsHouseImage).performClick();
        assertNull(shadowOf(unreached).getNextStartedActivity());
        network(true);
        DisCountDetailsActivity details = open(DisCountDetailsActivity.class, house);
        View screen = details.getWindow().getDecorView();
        // Waits on the total price, since it is filled only once the details answer.
        settle(() -> "1185100元".equals(text(screen, R.id.mDisCountDetailsTPrice)));
        assertEquals("学府书苑3号楼1单元501室", text(screen, R.id.mDisCountDetailsName));
        assertEquals("5层/共18层", text(screen, R.id.mDisCountDetailsFloor));
        // One second of simulated time lets the screen's delayed work finish before reserving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.mDisCountDetailsYd).performClick();
        // Reserving while logged out opens the login screen.
        assertEquals(LoginYzmActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        login();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.mDisCountDetailsYd).performClick();
        // Once logged in, the same tap opens the reservation dialog instead.
        View reserve = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("参考总价：1185100元", text(reserve, R.id.dialog_reserv_total_price));
        reserve.findViewById(R.id.dialog_btn_reserv).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming the reservation opens the dialer on the listing's contact number.
        assertEquals("tel:0451-88475026", dial.getDataString());
        // Checks that the reservation request was sent over TLS to this path.
        assertSentOverTls("/wantReserveByUserTelepoone");
    }

    @Test
    public void renovationOpensItsWebPage() {
        DgxjActivity a = open(DgxjActivity.class, tapHome("定制装修"));
        assertEquals("家装师傅服务", text(a.getWindow().getDecorView(), R.id.mIncludeTitle));
        // The page loaded into the WebView is the renovation service's address.
        assertEquals("https://craftsman-service.example", shadowOf((WebView) a.findViewById(R.id.mDgxjWebView)).getLastLoadedUrl());
    }

    @Test
    public void brandDevelopersLoadMoreUntilTheEnd() {
        FangQiActivity a = open(FangQiActivity.class, tapHome("品牌房企"));
        ListView list = a.findViewById(R.id.mFangQiListView);
        // The first page holds ten developers.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        View row = row(list, 0);
        assertEquals("冰城置业集团", text(row, R.id.mFangQiItemName));
        assertEquals("新房2套", text(row, R.id.mFangQiItemNewHouseCnt));
        assertEquals("二手房4套", text(row, R.id.mFangQiItemSecondHouseCnt));
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Waiting also for isLoading to clear lets the next autoLoadMore call start a new load.
        settle(() -> list.getAdapter().getCount() == 12 && !refresh.isLoading());
        refresh.autoLoadMore();
        // The third page is empty, which raises the end toast and turns load-more off.
        settle(() -> "已经加载到底了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isEnableLoadMore());
    }

    /** 100万, 3成 down, 4.9%, 30 years: 70万 lent; by hand 3715.09 a month and 63.74万 interest for
     *  equal payments, 1944.44 + 2858.33 = 4803 in the first month and 51.59万 for equal principal. */
    @Test
    public void mortgageChecksEachFieldThenShowsBothSchemes() {
        FangDaiActivity a = open(FangDaiActivity.class, tapHome("房贷计算"));
        View go = a.findViewById(R.id.mFangDaiJs);
        // The fields are checked in order (price, down payment, loan years), and each click toasts
        // the first one still missing.
        go.performClick();
        assertEquals("请输入房屋总价", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.mFangDaiZj)).setText("100");
        go.performClick();
        assertEquals("请输入首付金额", ShadowToast.getTextOfLatestToast());
        // The down-payment picker option "3" means 3成 of 100万, so 30万 down.
        pick(a, R.id.mGuJiaHuXing, "3");
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.mFangDaiSf));
        go.performClick();
        assertEquals("请选择贷款年限", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.mFangDaiNx, "30");
        ((EditText) a.findViewById(R.id.mFangDaiZj)).setText(".");
        go.performClick();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.mFangDaiZj)).setText("100");
        go.performClick();

        FangDaiJgActivity jg = open(FangDaiJgActivity.class, shadowOf(a).getNextStartedActivity());
        View screen = jg.getWindow().getDecorView();
        // 3715.09 a month is shown rounded to 3715.
        assertEquals("3715", text(screen, R.id.mFangDaiJgTextOne));
        assertEquals("70.00万", text(screen, R.id.mFangDaiJgTextTwo));
        assertEquals("63.74万", text(screen, R.id.mFangDaiJgTextThree));
        // The down payment is 100万 × 0.3 = 30.00万.
        assertEquals("30.00万", text(screen, R.id.mFangDaiJgTextEight));
        // The second button switches the same screen to equal principal, with no new activity.
        jg.findViewById(R.id.mFangDaiJgBtnTwo).performClick();
        // 1944.44 principal + 2858.33 first-month interest = 4802.78, shown rounded to 4803.
        assertEquals("4803", text(screen, R.id.mFangDaiJgTextOne));
        assertEquals("51.59万", text(screen, R.id.mFangDaiJgTextThree));
    }

    /** At a rate of 0 the 70万 lent is repaid alone: 700000 / 360 = 1944.44 a month, no interest. */
    @Test
    public void mortgageAtZeroRateRepaysThePrincipalOnly() {
        FangDaiActivity a = open(FangDaiActivity.class, tapHome("房贷计算"));
        ((EditText) a.findViewById(R.id.mFangDaiZj)).setText("100");
        pick(a, R.id.mGuJiaHuXing, "3");
        pick(a, R.id.mFangDaiNx, "30");
        ((EditText) a.findViewById(R.id.mFangDaiLl)).setText("0");
        a.findViewById(R.id.mFangDaiJs).performClick();
        View screen = open(FangDaiJgActivity.class, shadowOf(a).getNextStartedActivity()).getWindow().getDecorView();
        // 700000 / 360 = 1944.44, shown rounded to 1944.
        assertEquals("1944", text(screen, R.id.mFangDaiJgTextOne));
        // At a zero rate no interest accrues, so the total interest is 0.00万.
        assertEquals("0.00万", text(screen, R.id.mFangDaiJgTextThree));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the home screen's entry with this label (a button or a grid icon); the Intent it starts. */
    private static Intent tapHome(String label) {
        // A fresh MainActivity on each call; the idle lets its startup posts run so that the
        // labels are present.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Depth-first search for the first TextView whose text equals the label; if none is found
        // this is null and the loop below throws.
        View v = find(main.getWindow().getDecorView(), label);
        // Climbs to the nearest ancestor with a click listener, because a grid icon's label may
        // not carry the listener itself.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Returns the intent the tap started, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Waits as waitFor does, letting the screens' short delays run too. */
    private static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            // Same polling as DetailTest.waitShown: 100 ms of simulated time on every poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Opens the picker behind this row, taps the option shown with this text and confirms it. */
    private static void pick(Activity a, int rowId, String option) {
        a.findViewById(rowId).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's option list and confirm button are found by the tags "options1" and
        // "submit".
        ListView options = picker.findViewWithTag("options1");
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Clicks every item equal to the option; if none matches, submit confirms whatever was
            // already selected.
            if (option.equals(options.getAdapter().getItem(i))) {
                options.performItemClick(row(options, i), i, i);
            }
        }
        picker.findViewWithTag("submit").performClick();
    }

    private static Marker marker(BaiduMap map, String name) {
        for (Overlay o : map.getOverlays()) {
            // Only overlays with extra info are considered, and the first with a matching mName
            // wins.
            if (o.getExtraInfo() != null && name.equals(o.getExtraInfo().getString("mName"))) {
                return (Marker) o;
            }
        }
        throw new AssertionError("no bubble " + name);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails as soon as the tap opened a different screen; a null intent throws here instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View find(View view, String label) {
        // Matches on exact text only, checking the view before its children, in child order.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row each call, separate from the row on
        // screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        // Takes any View, so it works on activities' decor views, dialogs and rows alike.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
