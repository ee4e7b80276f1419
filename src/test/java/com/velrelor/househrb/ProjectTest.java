/*
 * Drives the new-house project screens under Robolectric, reading each screen through the joined
 * texts of its whole view tree rather than view by view. until advances the main looper's fake
 * clock while it polls, so work the screens post with a delay gets to run. tap and clickItem move
 * the system clock forward before each tap so that click debouncing does not drop it. Login goes
 * through the SMS login screen, using code and helpers shared with AccountTest, StartTest and
 * DetailTest. network from AppTest switches the network on and off between steps.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.home.actity.AllHouseTypeActivity;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.NewHouseImageActivity;
import com.velrelor.househrb.home.actity.NewHouseMoreActivity;
import com.velrelor.househrb.home.actity.WebActivity;
import com.velrelor.househrb.home.actity.XiaoKongActivity;
import com.velrelor.househrb.home.actity.YsxkDetailsActivity;
import com.velrelor.househrb.home.pagefragment.HouseTypePageFragment;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** New-house project detail (follow, coupons), floor plans, sales control and permits. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest extends AppTest {

    /** The detail screen as the home tab 售楼处 opens it for a project row. */
    private static NewHouseDetailsUdActivity detail(String projectId, String max, String min, String room) {
        // The extras are the ones the home list passes for a project row: the id, the area range
        // and the room range.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailsUdActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("max", max);
        intent.putExtra("min", min);
        intent.putExtra("getRoom", room);
        NewHouseDetailsUdActivity a = Robolectric.buildActivity(NewHouseDetailsUdActivity.class, intent).setup().get();
        // All five parts must be loaded before a test reads the screen: price, news count, both
        // lists and the banner pages.
        until(() -> text(a).contains("元/㎡") && text(a).contains("最新动态(")
                && ((ListView) a.findViewById(R.id.mNewHouseDetailsLikeLv)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.mNewHouseDetailsRecycler)).getAdapter() != null
                && ((XBanner) a.findViewById(R.id.mNewHouseDetailsXBanner)).getViewPager().getAdapter().getCount() > 0);
        return a;
    }

    /** Waits for the network answers while the clock runs (the screens post delayed work). */
    private static void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Robolectric's main looper does not advance time by itself, so without these 50 ms
            // steps delayed handler posts would never run and the wait would only time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static <T extends Activity> T open(Class<T> type, Intent next) {
        // Fails on a null intent as well, because getComponent is called on it.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity a) {
        StringBuilder out = new StringBuilder();
        // Substring checks on the joined text ignore layout, so a label moved within the screen
        // still passes.
        StartTest.collectTexts(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Taps as a person does, a while after the last tap (ButterKnife and ClickUtils drop quick repeats). */
    private static void tap(View v) {
        // Two seconds of fake time puts the tap outside the window in which repeat clicks are
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickItem(AdapterView<?> list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Unlike the parking helper, this does not wait for the adapter, so callers must wait for
        // it first.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void projectDetailShowsItsDataMoreInfoAndAlbum() throws InterruptedException {
        NewHouseDetailsUdActivity a = detail("1001", "128", "89", "2-3");
        String shown = text(a);
        assertTrue(shown, shown.contains("学府书苑") && shown.contains("13800元/㎡") && shown.contains("89m²-128m²")
                && shown.contains("2026-06-30") && shown.contains("最新动态(2)") && shown.contains("地铁沿线"));
        RecyclerView layouts = a.findViewById(R.id.mNewHouseDetailsRecycler);
        // Two floor plans are expected in the horizontal list.
        assertEquals(2, layouts.getAdapter().getItemCount());
        // The RecyclerView may not have laid out its items, so the first holder is created and
        // bound by hand in order to read its price.
        RecyclerView.ViewHolder layout = layouts.getAdapter().createViewHolder(layouts, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) layouts.getAdapter()).bindViewHolder(layout, 0);
        assertEquals("售价：约122.8万/套", ((TextView) layout.itemView.findViewById(R.id.mNewHouseHxItemPrice)).getText().toString());
        ListView like = a.findViewById(R.id.mNewHouseDetailsLikeLv);
        assertEquals(2, like.getAdapter().getCount());

        tap(a.findViewById(R.id.mNewHouseDetailsMore));
        NewHouseMoreActivity more = open(NewHouseMoreActivity.class, shadowOf(a).getNextStartedActivity());
        assertTrue(text(more).contains("普通住宅") && text(more).contains("龙湖智创生活") && text(more).contains("687户"));

        tap(a.findViewById(R.id.mNewHouseDetailsXkImage));
        assertEquals("/upload/project/1001_sp.jpg", shadowOf(a).getNextStartedActivity().getStringExtra("getFilePath"));

        ViewPager pager = ((XBanner) a.findViewById(R.id.mNewHouseDetailsXBanner)).getViewPager();
        assertEquals(7, pager.getAdapter().getCount());
        // Jump to the last of the seven banner pages without animation.
        pager.setCurrentItem(6, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.beginFakeDrag();
        // Dragging left from the last page opens the album screen instead of moving to another
        // page.
        pager.fakeDragBy(-80);
        pager.endFakeDrag();
        NewHouseImageActivity album = open(NewHouseImageActivity.class, shadowOf(a).getNextStartedActivity());
        until(() -> ((ListView) album.findViewById(R.id.mNewHouseImageListView)).getAdapter() != null);
        assertEquals(4, ((ListView) album.findViewById(R.id.mNewHouseImageListView)).getAdapter().getCount());

        // the 沙盘图 label tapped before the picture list has come opens the page without a picture
        NewHouseDetailsUdActivity early = Robolectric.buildActivity(NewHouseDetailsUdActivity.class, a.getIntent()).create().get();
        // Waits in real time, because the requests run on other threads.
        while (!DetailTest.netIdle()) {
            Thread.sleep(20);
        }
        ((Handler) ReflectionHelpers.getField(early, "mNewHouseImageHandler")).removeMessages(0);
        until(() -> text(early).contains("元/㎡"));
        tap(early.findViewById(R.id.mNewHouseDetailsXiaoKong));
        Intent page = shadowOf(early).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // With no picture loaded, the web page is opened without getFilePath.
        assertEquals(null, page.getStringExtra("getFilePath"));
    }

    @Test
    public void projectDetailWithoutNetworkSaysSoAndCloses() {
        network(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailsUdActivity.class);
        NewHouseDetailsUdActivity a = Robolectric.buildActivity(NewHouseDetailsUdActivity.class,
                intent.putExtra("projectId", "1001").putExtra("max", "128").putExtra("min", "89").putExtra("getRoom", "2-3")).setup().get();
        // Without network, the screen closes itself after the failed request.
        until(a::isFinishing);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a button of the logged-out detail, logs the seed user in on the login screen it opens, comes back. */
    private static void loginFrom(NewHouseDetailsUdActivity a, int button) {
        tap(a.findViewById(button));
        LoginYzmActivity sms = open(LoginYzmActivity.class, shadowOf(a).getNextStartedActivity());
        ((EditText) sms.findViewById(R.id.mLoginYzmUserName)).setText("13900000001");
        ((EditText) sms.findViewById(R.id.mLoginYzmYzm)).setText(AccountTest.smsCode(sms, "13900000001"));
        ((CheckBox) sms.findViewById(R.id.mLoginYzmCheck)).setChecked(true);
        sms.findViewById(R.id.mLoginYzmBtn).performClick();
        until(sms::isFinishing);
        ListView like = a.findViewById(R.id.mNewHouseDetailsLikeLv);
        Object before = like.getAdapter();
        // Resuming by hand is how the detail screen notices the login; it reloads, and the new
        // list adapter marks the end of that reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        until(() -> like.getAdapter() != before);
    }

    @Test
    public void followNeedsLoginAndIsKeptPerUser() {
        NewHouseDetailsUdActivity a = detail("1004", "118", "82", "2-3");
        // A coupon tap while logged out opens login as well; that intent is taken here, so the
        // next one comes from the follow button.
        tap(a.findViewById(R.id.ReceiveCardBag));
        assertEquals(LoginYzmActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        loginFrom(a, R.id.mNewHouseDetailsGuanZhu);
        TextView state = a.findViewById(R.id.mNewHouseDetailsText);
        // Right after logging in, this user does not follow the project yet.
        assertEquals("关注", state.getText().toString());
        tap(a.findViewById(R.id.mNewHouseDetailsGuanZhu));
        until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", state.getText().toString());

        NewHouseDetailsUdActivity again = detail("1004", "118", "82", "2-3");
        // A fresh screen for the same project shows the follow state kept for this user.
        assertEquals("已关注", ((TextView) again.findViewById(R.id.mNewHouseDetailsText)).getText().toString());
        tap(again.findViewById(R.id.mNewHouseDetailsGuanZhu));
        until(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", ((TextView) again.findViewById(R.id.mNewHouseDetailsText)).getText().toString());
    }

    @Test
    public void couponIsCollectedOncePerUser() {
        NewHouseDetailsUdActivity a = detail("1002", "143", "78", "2-4");
        assertEquals(View.VISIBLE, a.findViewById(R.id.mNewHouseDetailsCardBagRelatity).getVisibility());
        loginFrom(a, R.id.ReceiveCardBag);
        tap(a.findViewById(R.id.ReceiveCardBag));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView coupons = pop.getContentView().findViewById(R.id.mLCardBagLv);
        // One coupon is available for this user and project.
        assertEquals(1, coupons.getAdapter().getCount());
        View row = coupons.getAdapter().getView(0, null, coupons);
        assertEquals("满300000可用", ((TextView) row.findViewById(R.id.mCardBagItemCardPrice)).getText().toString());
        tap(row.findViewById(R.id.mCardBagItemUseText));
        until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collected coupon leaves the list at once.
        assertEquals(0, coupons.getAdapter().getCount());

        NewHouseDetailsUdActivity again = detail("1002", "143", "78", "2-4");
        // With nothing left to collect, the whole coupon block is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.mNewHouseDetailsCardBagRelatity).getVisibility());

        // two coupons tapped before the first answer comes are both collected and leave the list
        AccountTest.signIn("10002", "13900000002");
        NewHouseDetailsUdActivity two = detail("1001", "128", "89", "2-3");
        tap(two.findViewById(R.id.ReceiveCardBag));
        ListView both = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mLCardBagLv);
        assertEquals(2, both.getAdapter().getCount());
        View first = both.getAdapter().getView(0, null, both);
        View second = both.getAdapter().getView(1, null, both);
        // Plain performClick without moving the clock, so both taps happen before the first answer
        // arrives.
        first.findViewById(R.id.mCardBagItemUseText).performClick();
        second.findViewById(R.id.mCardBagItemUseText).performClick();
        until(() -> both.getAdapter().getCount() == 0);
    }

    /** The grid of the floor-plan page for one title, once its view exists. */
    private static GridView page(AllHouseTypeActivity a, String title) {
        // Returns null until a fragment's view exists, so callers poll until they get a grid.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseTypePageFragment && f.getView() != null
                    && title.equals(f.getArguments().getString(HouseTypePageFragment.ARG_SIDS))) {
                return f.getView().findViewById(R.id.mFragPagesGrigView);
            }
        }
        return null;
    }

    @Test
    public void floorPlansHaveOneTabPerKindAndOpenTheBigImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllHouseTypeActivity.class);
        intent.putExtra("project_id", "1002");
        AllHouseTypeActivity a = Robolectric.buildActivity(AllHouseTypeActivity.class, intent).setup().get();
        TabLayout tabs = a.findViewById(R.id.mAllHouseTypeTabLayout);
        // Tabs are built only after the floor plans load.
        until(() -> tabs.getTabCount() > 0);
        assertTrue(text(a), text(a).contains("全部(4)") && text(a).contains("2室2厅1卫(1)") && text(a).contains("3室2厅2卫(2)"));
        // findViewById returns the first grid in the tree, which is that of the selected 全部 page.
        GridView all = a.findViewById(R.id.mFragPagesGrigView);
        until(() -> all.getAdapter() != null);
        assertEquals(4, all.getAdapter().getCount());

        tabs.getTabAt(2).select();
        until(() -> page(a, "3室2厅2卫") != null && page(a, "3室2厅2卫").getAdapter() != null);
        GridView three = page(a, "3室2厅2卫");
        assertEquals(2, three.getAdapter().getCount());
        clickItem(three, 1);
        Intent big = shadowOf(a).getNextStartedActivity();
        // The big-image screen opens on the tapped plan, here index 1.
        assertEquals(1, big.getIntExtra("mPosition", -1));
        BigImageActivity image = open(BigImageActivity.class, big);
        // The pager holds only the plans of this kind, 2 of them.
        assertEquals(2, ((ViewPager) image.findViewById(R.id.mBigImageViewPager)).getAdapter().getCount());
    }

    @Test
    public void salesControlOpensTheSandboxPageAndPermits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaoKongActivity.class);
        intent.putExtra("tag", "xkcx");
        network(false);
        XiaoKongActivity offline = Robolectric.buildActivity(XiaoKongActivity.class, intent).setup().get();
        // assertToastWithoutLoading checks both that the toast is shown and that the loading
        // indicator has gone.
        assertToastWithoutLoading(offline, "请求失败");
        network(true);
        XiaoKongActivity a = Robolectric.buildActivity(XiaoKongActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.mXiaoKongListView);
        until(() -> list.getAdapter() != null);
        assertTrue(text(a).contains("销控查询"));
        // The first page of results has 10 rows.
        assertEquals(10, list.getAdapter().getCount());
        // a failed load-more stops its indicator and says so
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        network(false);
        // Clears the earlier 请求失败 toast so that it cannot satisfy the wait below.
        ShadowToast.reset();
        // autoLoadMore returns true when it has started loading more.
        assertTrue(refresh.autoLoadMore());
        until(() -> !refresh.isLoading() && "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        clickItem(list, 0);
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        WebActivity web = open(WebActivity.class, shadowOf(a).getNextStartedActivity());
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The sandbox page gets the project ids and the URL-encoded cover picture in its query.
        assertTrue(url, url.contains("/#/sandbox-h5?projectId=1001&zjProjectId=ZJ1001")
                && url.contains("coverPic=https%3A%2F%2Fwww.house-portal.example%2Fupload%2Fproject%2F1001_sp.jpg"));

        // The same intent with the ysxk tag turns the screen into the permit list.
        intent.putExtra("tag", "ysxk");
        XiaoKongActivity permits = Robolectric.buildActivity(XiaoKongActivity.class, intent).setup().get();
        ListView projects = permits.findViewById(R.id.mXiaoKongListView);
        until(() -> projects.getAdapter() != null);
        assertTrue(text(permits).contains("预售许可"));
        clickItem(projects, 1);
        until(() -> shadowOf(permits).peekNextStartedActivity() != null);
        Intent permit = shadowOf(permits).getNextStartedActivity();
        // no network: the dialog goes and the screen says so; a reply after closing is dropped
        network(false);
        YsxkDetailsActivity offlineDetails = open(YsxkDetailsActivity.class, permit);
        assertToastWithoutLoading(offlineDetails, "请求失败");
        network(true);
        // A project with no permits gets its own message.
        YsxkDetailsActivity none = open(YsxkDetailsActivity.class, new Intent(permit).putExtra("getZjProjectId", "ZJ1003"));
        assertToastWithoutLoading(none, "暂无预售许可信息");
        // The screen is destroyed while its request is still running.
        Robolectric.buildActivity(YsxkDetailsActivity.class, permit).setup().pause().stop().destroy();
        waitFor(DetailTest::netIdle);
        // The late reply is delivered to the closed screen here, and it must be dropped without a
        // crash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        YsxkDetailsActivity details = open(YsxkDetailsActivity.class, permit);
        ListView rows = details.findViewById(R.id.mYsxkDetailsListView);
        until(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        tap(details.findViewById(R.id.mYsxkDetailsImage));
        Intent big = shadowOf(details).getNextStartedActivity();
        // The first image in the list handed to the big-image screen is the permit's first
        // picture.
        assertEquals("https://www.house-portal.example/upload/permit/ZJ1002_1.jpg", big.getStringArrayListExtra("mBigImageList").get(0));
    }
}
