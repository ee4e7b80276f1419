/*
 * Opens screens that the current navigation never reaches and checks them against the data they
 * load: meeting news and web pages, the discount tab and its search, house search, the older home
 * and special-offer screens, coupon collection and the card bag, phone rebinding and the complaint
 * list. open() sets an explicit component on an Intent and builds the activity from it, so a
 * screen can be started directly or from an Intent captured with next(). host() puts a fragment
 * into a bare FragmentActivity. until() idles the main looper in 50 ms steps inside waitFor so
 * posted and delayed work can run. tap() and clickRow() move the shadow clock two seconds before
 * each click.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.discount.activity.DisHouseDetailsActityty;
import com.velrelor.househrb.discount.activity.DisHouseSerchActivity;
import com.velrelor.househrb.fragment.DiscountFragment;
import com.velrelor.househrb.fragment.HomeFragment;
import com.velrelor.househrb.home.actity.ComplaintActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDongTaiActivity;
import com.velrelor.househrb.home.actity.TeJiaActivity;
import com.velrelor.househrb.home.actity.WebActivity;
import com.velrelor.househrb.home.actity.XiaoKongActivity;
import com.velrelor.househrb.home.entity.BuildingHouseDetailsEntity;
import com.velrelor.househrb.home.activity.AllDiscountActivity;
import com.velrelor.househrb.home.activity.AllOrderActivity;
import com.velrelor.househrb.home.activity.DiscountActivity;
import com.velrelor.househrb.home.activity.HouseSerchActivity;
import com.velrelor.househrb.home.activity.IntroductionActivity;
import com.velrelor.househrb.home.activity.MoreDiscountActivity;
import com.velrelor.househrb.home.activity.NewsDetailActivity;
import com.velrelor.househrb.home.activity.NewsListActivity;
import com.velrelor.househrb.home.activity.PayActivity;
import com.velrelor.househrb.mine.activity.CardBagActivity;
import com.velrelor.househrb.mine.activity.CardBagDetailsActivity;
import com.velrelor.househrb.mine.activity.CardBagRecordActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.mine.activity.SettingPhoneActivity;
import com.velrelor.househrb.mine.activity.UserAgreementActivity;
import com.velrelor.househrb.pagefragment.ShopFragPageFragment;
import com.velrelor.househrb.utils.Event;
import com.velrelor.househrb.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Screens of other versions and screens nothing opens: opened by Intent as their callers build it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClassName replaces any component already on a captured Intent with the type being
        // built and keeps its extras.
        intent.setClassName(RuntimeEnvironment.getApplication(), type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Same contract as HomeTest.next: it removes the activity's next started Intent from the
        // queue and asserts its target class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A fragment nothing in this version hosts, in a bare activity. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the add at once, so the fragment's view exists and its loading has begun
        // by the time host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    private static String text(View root) {
        StringBuilder out = new StringBuilder();
        // The assertions written against this text show each collected entry ending in " | ", as
        // in the tab check "订单榜 | 人气榜 | ".
        StartTest.collectTexts(root, out);
        return out.toString();
    }

    private static String title(Activity a) {
        // Reads the title bar's mIncludeTitle text, which every screen checked with title() must
        // contain.
        return ((TextView) a.findViewById(R.id.mIncludeTitle)).getText().toString();
    }

    private static void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the looper clock 50 ms forward and runs whatever became due, so
            // delayed posts fire even though real time barely passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Taps a while after the last tap (ButterKnife and ClickUtils drop quick repeats). */
    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        // Idling after the click runs anything the click posted before the caller inspects the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(ListView list, int position) {
        // Item clicks get the same two-second gap as tap() but no idle afterwards; callers read
        // the started Intent directly.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void meetingPagesShowTheirTitleNewsAndPages() {
        NewsListActivity news = open(NewsListActivity.class, new Intent());
        ListView rows = news.findViewById(R.id.mNewsListView);
        until(() -> rows.getAdapter() != null);
        assertEquals("新闻资讯", title(news));
        String first = text(rows.getAdapter().getView(0, null, rows));
        // The first row must begin with the expected headline and must not show a literal <p> tag.
        assertTrue(first, first.startsWith("哈尔滨调整住房公积金贷款政策") && !first.contains("<p>"));
        clickRow(rows, 0);
        // The detail is built from the Intent the row click started, so it reads exactly the
        // extras the list put there.
        NewsDetailActivity detail = open(NewsDetailActivity.class, next(news, NewsDetailActivity.class));
        String shown = text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("新闻详情") && shown.contains("市住房公积金管理中心") && shown.contains("2024-10-28"));
        tap(detail.findViewById(R.id.mIncludeBack));
        assertTrue(detail.isFinishing());

        // Five web pages are checked in lock step: pages[i] must show titles[i], and its WebView
        // views[i] must have last loaded a URL beginning with schemes[i]; only PayActivity uses
        // mPayWebView and https.
        Class<?>[] pages = {DiscountActivity.class, IntroductionActivity.class, MoreDiscountActivity.class,
                PayActivity.class, UserAgreementActivity.class};
        String[] titles = {"参展单位", "购房节详情", "示例网购房节优惠政策", "支付", "用户协议"};
        int[] views = {R.id.webView1, R.id.webView1, R.id.webView1, R.id.mPayWebView, R.id.webView1};
        String[] schemes = {"http://", "http://", "http://", "https://", "http://"};
        for (int i = 0; i < pages.length; i++) {
            @SuppressWarnings("unchecked")
            Activity page = open((Class<Activity>) pages[i], new Intent());
            assertEquals(titles[i], title(page));
            assertTrue(shadowOf((WebView) page.findViewById(views[i])).getLastLoadedUrl().startsWith(schemes[i]));
        }

        // One hand-built offer is passed as the mThList extra; an ArrayList goes through
        // putExtra's Serializable overload.
        BuildingHouseDetailsEntity.ResultBean.ZjHouseExtensionShowListBean house = new BuildingHouseDetailsEntity.ResultBean.ZjHouseExtensionShowListBean();
        house.setRoom("3");
        house.setHall("2");
        house.setBath("1");
        house.setTotalPrice(1200000);
        house.setPresentPrice(1150000.5);
        ArrayList<Object> offers = new ArrayList<>(Collections.singletonList(house));
        AllDiscountActivity all = open(AllDiscountActivity.class, new Intent().putExtra("mThList", offers));
        ListView offerRows = all.findViewById(R.id.mAllDiscontListView);
        assertEquals("特惠专区", title(all));
        String offer = text(offerRows.getAdapter().getView(0, null, offerRows));
        // Room, hall and bath counts 3, 2 and 1 render as one combined string, and both prices
        // show with the 元 suffix, the present price with its .5 fraction.
        assertTrue(offer, offer.contains("3室2厅1卫") && offer.contains("原价  | 1200000元 | 特惠价  | 1150000.5元"));
        // The price is changed on the same bean and row 0 is rendered again; the row must print
        // the new value 1150000.1 exactly.
        house.setPresentPrice(1150000.1);
        offer = text(offerRows.getAdapter().getView(0, null, offerRows));
        assertTrue(offer, offer.contains("特惠价  | 1150000.1元"));

        // mPosition is passed as the string "1", and the tab layout must open on index 1, the
        // second of its two tabs.
        AllOrderActivity order = open(AllOrderActivity.class, new Intent().putExtra("mPosition", "1"));
        TabLayout tabs = order.findViewById(R.id.mAllOrderTabLayout);
        assertEquals("购房节排行榜", title(order));
        assertEquals("订单榜 | 人气榜 | ", text(tabs));
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void discountTabSearchesByNameAndOpensAHouse() {
        // Offline first: the fragment must toast the failure, and its latest dialog must already
        // be dismissed when that toast appears.
        network(false);
        host(new DiscountFragment());
        until(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        network(true);
        FragmentActivity a = host(new DiscountFragment());
        ListView rows = a.findViewById(R.id.mDisCountListView);
        // Thirteen rows is the whole list; each later way back must return to exactly 13.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 13);
        assertTrue(text(rows.getAdapter().getView(0, null, rows)).contains("学府书苑 | 3号楼 1单元 501室"));

        tap(a.findViewById(R.id.mDiscountFunction_Top));
        DisHouseSerchActivity search = open(DisHouseSerchActivity.class, next(a, DisHouseSerchActivity.class));
        ((EditText) search.findViewById(R.id.mSerchEditText)).setText("学府");
        // Submitting finishes the search screen. The later EventBus posts of the same Event give
        // the same 3-row result, so the keyword reaches the fragment as an event and not as an
        // activity result.
        tap(search.findViewById(R.id.mSerchBtn));
        assertTrue(search.isFinishing());
        until(() -> rows.getAdapter().getCount() == 3);
        assertSentOverTls("/searchCommunity");
        // A filtered result shows the btn view, the way back to the whole list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn).getVisibility());
        tap(a.findViewById(R.id.btn));
        until(() -> rows.getAdapter().getCount() == 13);
        // a failed search leaves the whole list without the way back; a failed way back stays to try again
        network(false);
        ShadowToast.reset();
        EventBus.getDefault().post(new Event("学府"));
        until(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // One more idle applies visibility changes posted after the toast before btn is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.btn).getVisibility());
        network(true);
        // A successful search first puts the fragment into its filtered state, so that the failing
        // way back below can be tested.
        EventBus.getDefault().post(new Event("学府"));
        until(() -> rows.getAdapter().getCount() == 3);
        network(false);
        ShadowToast.reset();
        tap(a.findViewById(R.id.btn));
        until(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // After a failed way back, btn stays visible, so the user can try again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn).getVisibility());
        network(true);
        tap(a.findViewById(R.id.btn));
        until(() -> rows.getAdapter().getCount() == 13);
        // a search that finds nothing, then back: the whole list still pages, unfiltered
        EventBus.getDefault().post(new Event("无此楼盘"));
        // mZanWuClude is the empty-result view shown for a search with no matches.
        until(() -> a.findViewById(R.id.mZanWuClude).getVisibility() == View.VISIBLE);
        tap(a.findViewById(R.id.btn));
        until(() -> a.findViewById(R.id.mZanWuClude).getVisibility() == View.GONE);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // After the empty search and the way back, a load-more must be accepted and must finish
        // with the count still 13, the whole list's total.
        assertTrue(refresh.autoLoadMore());
        until(() -> !refresh.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, rows.getAdapter().getCount());

        clickRow(rows, 1);
        Intent detail = next(a, DisHouseDetailsActityty.class);
        DisHouseDetailsActityty house = open(DisHouseDetailsActityty.class, detail);
        TextView name = house.findViewById(R.id.mDisHouseDetailsName);
        until(() -> name.length() > 0);
        String shown = text(house.getWindow().getDecorView());
        assertTrue(shown, shown.contains("特惠详情") && shown.contains("学府书苑 5号楼 2单元 1202室") && shown.contains("1662900元")
                && shown.contains("3室2厅2卫") && shown.contains("12层/共26层"));
        // As a guest, the phone button leads to the login screen.
        tap(house.findViewById(R.id.mBottomIncludePhone));
        next(house, LoginYzmActivity.class);

        login();
        // After login() the same detail Intent is opened again, and the phone button now shows the
        // reservation dialog.
        DisHouseDetailsActityty again = open(DisHouseDetailsActityty.class, detail);
        until(() -> ((TextView) again.findViewById(R.id.mDisHouseDetailsName)).length() > 0);
        tap(again.findViewById(R.id.mBottomIncludePhone));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog).contains("门牌号：1202"));
        tap(dialog.findViewById(R.id.dialog_btn_reserv));
        // The dial Intent is read without next() because next() compares component class names,
        // which a tel: Intent does not carry.
        assertEquals("tel:0451-88475026", shadowOf(again).getNextStartedActivity().getData().toString());
        assertSentOverTls("/wantReserveByUserTelepoone");
        tap(again.findViewById(R.id.mDisHouseDetailsXiaoKong));
        // The sales-control button opens XiaoKongActivity with tag xkcx.
        assertEquals("xkcx", next(again, XiaoKongActivity.class).getStringExtra("tag"));
    }

    @Test
    public void houseSearchNeedsASessionAndOpensTheNewHouseList() {
        HouseSerchActivity guest = open(HouseSerchActivity.class, new Intent().putExtra("mTag", "1"));
        ((EditText) guest.findViewById(R.id.mSerchEditText)).setText("学府");
        until(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        login();
        HouseSerchActivity search = open(HouseSerchActivity.class, new Intent().putExtra("mTag", "1"));
        ((EditText) search.findViewById(R.id.mSerchEditText)).setText("学府");
        ListView found = search.findViewById(R.id.mSearchHomeView);
        until(() -> found.getAdapter() != null && found.getVisibility() == View.VISIBLE);
        assertSentOverTls("/searchCommunity");
        // Row 0's name is read before the click so it can be compared with the params extra sent
        // to the listing screen.
        String name = ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.mSearchItemName)).getText().toString();
        clickRow(found, 0);
        Intent list = next(search, HouseActivity.class);
        // The house extra matches the mTag "1" this screen was opened with.
        assertEquals("1", list.getStringExtra("house"));
        assertEquals(name, list.getStringExtra("params"));
    }

    @Test
    public void supersededHomeAndSpecialOffersOpenTheProjectDetail() {
        FragmentActivity home = host(new HomeFragment());
        ListView projects = home.findViewById(R.id.mHomeHouse_ListView);
        until(() -> projects.getAdapter() != null);
        // The grid must offer exactly 8 entries.
        assertEquals(8, ((GridView) home.findViewById(R.id.mHomeHouse_GridView)).getAdapter().getCount());
        tap(home.findViewById(R.id.mHomeLooMore));
        // The look-more button opens HouseActivity with house "1".
        assertEquals("1", next(home, HouseActivity.class).getStringExtra("house"));
        clickRow(projects, 0);
        assertEquals("1001", next(home, NewHouseDetailsActivity.class).getStringExtra("projectId"));
        // Each of the three tab names builds a ShopFragPageFragment through newInstance, and each
        // tab must load exactly 10 rows.
        for (String tab : new String[]{"售楼处", "二手房", "租房"}) {
            FragmentActivity page = host(ShopFragPageFragment.newInstance(tab));
            ListView list = page.findViewById(R.id.mHomePageFragList);
            until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        }

        TeJiaActivity offers = open(TeJiaActivity.class, new Intent());
        ListView rows = offers.findViewById(R.id.mTeJiaListView);
        until(() -> rows.getAdapter() != null);
        // Three special offers are listed, and the first names its project and district.
        assertEquals(3, rows.getAdapter().getCount());
        assertTrue(text(rows.getAdapter().getView(0, null, rows)).contains("会展悦庭 | 南岗区"));
        clickRow(rows, 0);
        NewHouseDetailsActivity project = open(NewHouseDetailsActivity.class, next(offers, NewHouseDetailsActivity.class));
        TextView name = project.findViewById(R.id.mNewHouseDetailsTitle);
        until(() -> name.length() > 0);
        String shown = text(project.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会展悦庭") && shown.contains("高层") && shown.contains("塔楼")
                && shown.contains("南岗区会展中心大道64号") && shown.contains("未开盘") && shown.contains("本楼盘有优惠券可领"));
        // Tapping the description opens the news screen, whose title is checked.
        tap(project.findViewById(R.id.mRentDetailsDescription));
        assertEquals("最新动态", title(open(NewHouseDongTaiActivity.class, next(project, NewHouseDongTaiActivity.class))));

        // a project with two pictures, no sand table among them
        NewHouseDetailsActivity few = open(NewHouseDetailsActivity.class, new Intent().putExtra("projectId", "1011")
                .putExtra("max", "").putExtra("min", "").putExtra("getRoom", ""));
        // The wait needs both the banner's adapter and the title, so the pictures and the details
        // have both loaded before the button is tapped.
        until(() -> ((XBanner) few.findViewById(R.id.mNewHouseDetailsXBanner)).getViewPager().getAdapter() != null
                && ((TextView) few.findViewById(R.id.mNewHouseDetailsTitle)).length() > 0);
        tap(few.findViewById(R.id.mNewHouseDetailsMoreXk));
        // With no sand-table picture, the WebActivity Intent carries no getFilePath extra at all.
        assertNull(next(few, WebActivity.class).getStringExtra("getFilePath"));
    }

    @Test
    public void cardBagListsCollectedCouponsByStateAndShowsOne() {
        // One coupon is collected from project 1003, then one from 1001; 1003 is visited while
        // logged out, so its first tap goes through login.
        for (String projectId : new String[]{"1003", "1001"}) {
            // The controller is kept so the activity can be paused and resumed after login.
            ActivityController<NewHouseDetailsActivity> page = Robolectric.buildActivity(NewHouseDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailsActivity.class)
                    .putExtra("projectId", projectId).putExtra("max", "").putExtra("min", "").putExtra("getRoom", "")).setup();
            NewHouseDetailsActivity project = page.get();
            until(() -> project.findViewById(R.id.mNewHouseDetailsCardBagRelatity).getVisibility() == View.VISIBLE);
            if (projectId.equals("1003")) {
                // the first coupon is taken after logging in from its button
                tap(project.findViewById(R.id.ReceiveCardBag));
                next(project, LoginYzmActivity.class);
                login();
                // pause().resume() drives onPause and onResume so the screen picks up the new
                // session; the next tap then opens the coupon popup instead of login.
                page.pause().resume();
            }
            tap(project.findViewById(R.id.ReceiveCardBag));
            // The popup is taken from the application shadow's latest PopupWindow, which is the
            // one the tap just showed.
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView coupons = pop.getContentView().findViewById(R.id.mLCardBagLv);
            tap(coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.mCardBagItemUseText));
            until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        }

        CardBagActivity bag = open(CardBagActivity.class, new Intent());
        ListView rows = bag.findViewById(R.id.mCardBagListView);
        TabLayout tabs = bag.findViewById(R.id.mCardBagTabLayout);
        until(() -> rows.getAdapter() != null && tabs.getTabCount() == 1);
        // Only one coupon is listed in the current state; the other collected one, from 学府书苑,
        // shows as expired on the record screen's second page below.
        assertEquals("购房券(1) | ", text(tabs));
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(text(row), text(row).contains("会展悦庭 | 会展悦庭购房优惠券") && text(row).contains("立即使用"));
        tap(row.findViewById(R.id.mCardBagItemUse));
        CardBagDetailsActivity coupon = open(CardBagDetailsActivity.class, next(bag, CardBagDetailsActivity.class));
        ImageView code = coupon.findViewById(R.id.mCardBagDetailsImage);
        // The code image is set asynchronously, so the test waits for a drawable before reading
        // the page.
        until(() -> code.getDrawable() != null);
        String shown = text(coupon.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会展悦庭购房优惠券 | 2026-01-01 - 2099-12-31 | 兑换码：") && shown.contains("南岗区会展")
                && shown.contains("签约时出示"));
        // The code must be a BitmapDrawable wider than 20 pixels.
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 20);

        tap(bag.findViewById(R.id.mIncludeRightTitle));
        CardBagRecordActivity record = open(CardBagRecordActivity.class, next(bag, CardBagRecordActivity.class));
        androidx.viewpager.widget.ViewPager pager = record.findViewById(R.id.mCardBagViewPager);
        pager.setCurrentItem(1);
        // Selecting page 1 makes the pager create the second fragment; the wait needs both
        // fragments and the expired label on the second.
        until(() -> record.getSupportFragmentManager().getFragments().size() == 2
                && text(record.getSupportFragmentManager().getFragments().get(1).getView()).contains("已过期"));
        assertTrue(text(record.getSupportFragmentManager().getFragments().get(1).getView()).contains("学府书苑"));
    }

    @Test
    public void settingPhoneChecksTheFormAndTheSmsCode() {
        login();
        SettingPhoneActivity a = open(SettingPhoneActivity.class, new Intent());
        assertEquals("绑定新手机", title(a));
        // An empty submit is refused at once with the empty-phone toast, with no wait.
        tap(a.findViewById(R.id.bt_settingphone_commit));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        EditText phone = a.findViewById(R.id.et_settingphone_phone);
        EditText code = a.findViewById(R.id.et_settingphone_xzm);
        phone.setText("13900000088");
        code.setText("000000");
        tap(a.findViewById(R.id.bt_settingphone_commit));
        // With a phone and a made-up code but no code requested yet, submit is refused; that toast
        // arrives asynchronously, hence until.
        until(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));

        network(false);
        tap(a.findViewById(R.id.tv_settingphone_getyzm));
        until(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // An offline code request puts the button back to its retry label.
        assertEquals("重新获取验证码", ((TextView) a.findViewById(R.id.tv_settingphone_getyzm)).getText().toString());
        network(true);

        // System.err is copied into log while the code is requested, so the six-digit SMS code
        // printed for this phone can be read back; the original stream is restored in finally even
        // if the wait fails.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                err.write(b);
            }
        }, true));
        Pattern sms = Pattern.compile("SMS code for 13900000088: (\\d{6})");
        try {
            tap(a.findViewById(R.id.tv_settingphone_getyzm));
            until(() -> sms.matcher(log.toString(StandardCharsets.UTF_8)).find());
        } finally {
            System.setErr(err);
        }
        // After a successful request the button shows a countdown label.
        assertTrue(((TextView) a.findViewById(R.id.tv_settingphone_getyzm)).getText().toString().endsWith("秒后可重新发送"));
        Matcher m = sms.matcher(log.toString(StandardCharsets.UTF_8));
        // find() must run before group(1); it succeeds because the wait above already matched the
        // same text.
        m.find();
        code.setText(m.group(1));
        tap(a.findViewById(R.id.bt_settingphone_commit));
        until(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertSentOverTls("/updatePhoneById");
        // A successful change also stores the new phone under mUPhone.
        assertEquals("13900000088", SPUtils.get(a, "mUPhone", ""));
    }

    @Test
    public void complaintListShowsTheHousesAndThePick() {
        ComplaintActivity a = open(ComplaintActivity.class, new Intent());
        ListView rows = a.findViewById(R.id.mComplaintListView);
        assertEquals("我要投诉", title(a));
        // Nothing is waited for, so all seven rows must exist as soon as setup() returns.
        assertEquals(7, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(2);
        // Clicking position 2 toasts the picked index as text.
        assertEquals("2", ShadowToast.getTextOfLatestToast());
    }
}
