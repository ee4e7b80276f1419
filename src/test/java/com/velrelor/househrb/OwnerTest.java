/*
 * Robolectric tests for the owner tools reached from MainActivity's home grid: publishing a sale
 * or rental, house valuation, provident fund lookup and my assets. Forms are driven through their
 * real activity chains. A community comes back as a result from SearchListActivity, and the
 * building, unit and house come from SearchListTwo, DanYuan and MenPai, whose pick reaches the
 * form as an EventBus Event. Some tests post that Event directly instead. network(false) and
 * network(true) switch between the failure path and the success path. idled advances the looper
 * inside waitFor conditions, so delayed binds and replies get delivered.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.home.actity.DanYuanActivity;
import com.velrelor.househrb.home.actity.GongJiJinActivity;
import com.velrelor.househrb.home.actity.GuJiaActivity;
import com.velrelor.househrb.home.actity.GuJiaJgActivity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.MenPaiActivity;
import com.velrelor.househrb.home.actity.ReleaseActivity;
import com.velrelor.househrb.home.actity.SearchListActivity;
import com.velrelor.househrb.home.actity.SearchListTwoActivity;
import com.velrelor.househrb.home.actity.YeZhuActivity;
import com.velrelor.househrb.home.entity.Event;
import com.velrelor.househrb.mine.activity.MyAssetsActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.ui.TextLinearLayout;
import com.velrelor.househrb.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import apistub.ApiStub;
import okhttp3.OkHttpClient;

/** Owner publishes, valuation, provident fund, my assets. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest extends AppTest {

    /** 发布房源 → 我要卖房 → community, building/unit/house pickers → submit (offline, it says it failed). */
    @Test
    public void ownerPublishesASale() throws Exception {
        login();
        // open checks that the grid really started YeZhuActivity. The same button ID,
        // mYeZhuBtnOne, is the sell choice there and the submit button on ReleaseActivity.
        YeZhuActivity yeZhu = open(fromHomeGrid("发布房源"), YeZhuActivity.class);
        yeZhu.findViewById(R.id.mYeZhuBtnOne).performClick();
        ReleaseActivity release = open(shadowOf(yeZhu).getNextStartedActivity(), ReleaseActivity.class);
        assertEquals("我要卖房", text(release.findViewById(R.id.mInClude).findViewById(R.id.mIncludeTitle)));
        pickHouse(release, R.id.mReleaseXiaoQu, R.id.mReleaseAddress);
        assertEquals("学府家园", text(release.findViewById(R.id.mReleaseXiaoQuText)));
        assertEquals("1栋/1单元/301", text(release.findViewById(R.id.mReleaseAddressText)));
        type(release, R.id.mReleaseEditTextOne, "张明");
        type(release, R.id.mReleaseEditTextTwo, "13900000001");
        type(release, R.id.mReleaseEditTextThree, "105");
        // Offline, the submit must end in the 请求失败 toast with no loading dialog left open;
        // network(true) then retries the same filled form.
        network(false);
        release.findViewById(R.id.mYeZhuBtnOne).performClick();
        assertToastWithoutLoading(release, "请求失败");
        network(true);
        release.findViewById(R.id.mYeZhuBtnOne).performClick();
        // The success dialog's button finishes the form, which isFinishing confirms.
        waitFor(() -> dialogWith(R.id.mSuccessBtn) != null);
        dialogWith(R.id.mSuccessBtn).findViewById(R.id.mSuccessBtn).performClick();
        assertTrue(release.isFinishing());
        // cancelling the dialog closes the form; the reply that comes later opens nothing on it
        ReleaseActivity again = open(release.getIntent(), ReleaseActivity.class);
        pickHouse(again, R.id.mReleaseXiaoQu, R.id.mReleaseAddress);
        type(again, R.id.mReleaseEditTextOne, "张明");
        type(again, R.id.mReleaseEditTextTwo, "13900000001");
        type(again, R.id.mReleaseEditTextThree, "105");
        again.findViewById(R.id.mYeZhuBtnOne).performClick();
        ((Dialog) ReflectionHelpers.getField(again, "loading")).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        OkHttpClient client = ReflectionHelpers.getField(Okhttp3Utils.getInstance(), "client");
        // The test waits until OkHttp's dispatcher has no running calls, so the late reply has
        // arrived. idled then runs its callback, and no success dialog may appear on the finished
        // form.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        idled();
        assertNull(dialogWith(R.id.mSuccessBtn));
    }

    /** The publish form's checks, in form order, for a rental; the last one is the server's (no price). */
    @Test
    public void rentalFormAsksForEachMissingField() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseActivity.class);
        // mTag "1" opens the form in rental mode, which adds the rent-type check.
        intent.putExtra("mTag", "1");
        ReleaseActivity release = open(intent, ReleaseActivity.class);
        View submit = release.findViewById(R.id.mYeZhuBtnOne);
        assertToast(submit, "请选择小区");
        release.findViewById(R.id.mReleaseXiaoQu).performClick();
        ShadowActivity.IntentForResult search = shadowOf(release).getNextStartedActivityForResult();
        // receiveResult delivers the community pick straight to onActivityResult without running
        // SearchListActivity.
        shadowOf(release).receiveResult(search.intent, Activity.RESULT_OK, communityPicked());
        assertToast(submit, "请选择出租类型");
        release.findViewById(R.id.mReleaseRentType).performClick();
        // The view tagged "submit" in the picker dialog confirms its default choice, which the
        // form shows as 整租.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("整租", text(release.findViewById(R.id.mReleaseRentTypeText)));
        assertToast(submit, "请选择具体位置");
        // Posting the Event replaces the MenPai step. The last value fills the area field and the
        // fourth the floor, as the valuation tests show.
        EventBus.getDefault().post(new Event("1栋", "1单元", "301", "3", "18", "64.4"));
        assertToast(submit, "请输入联系人");
        type(release, R.id.mReleaseEditTextOne, "张明");
        assertToast(submit, "请输入手机号");
        // A seven-digit number passes the empty check but fails the phone format check.
        type(release, R.id.mReleaseEditTextTwo, "1390000");
        assertToast(submit, "请输入正确手机号");
        type(release, R.id.mReleaseEditTextTwo, "13900000001");
        submit.performClick();
        // The missing price is rejected by the server reply, not locally, so the toast arrives
        // asynchronously and is awaited.
        waitFor(() -> "请输入正确的价格".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogWith(R.id.mSuccessBtn));
        // another community: the house picked in the first one is asked for again
        release.findViewById(R.id.mReleaseXiaoQu).performClick();
        search = shadowOf(release).getNextStartedActivityForResult();
        shadowOf(release).receiveResult(search.intent, Activity.RESULT_OK, communityPicked());
        assertToast(submit, "请选择具体位置");
    }

    /** 房屋估价 → pickers → value from the community's prices × area → result → a listing. */
    @Test
    public void valuationShowsPriceTrendAndListings() throws Exception {
        login();
        GuJiaActivity guJia = open(fromHomeGrid("房屋估价"), GuJiaActivity.class);
        pickHouse(guJia, R.id.mGuJiaXiaoQu, R.id.mGuJiaAddress);
        // Build year, area and floor are filled in from the community and house picks.
        assertEquals("2008", text(guJia.findViewById(R.id.mGuJiaNianDaiText)));
        assertEquals("64.4", text(guJia.findViewById(R.id.mGuJiaArea)));
        assertEquals("3", text(guJia.findViewById(R.id.mGuJiaEditOne)));
        guJia.findViewById(R.id.mGuJiaZhuangXiu).performClick();
        // Confirms the decoration picker's default value.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        network(false);
        guJia.findViewById(R.id.mYeZhuBtnOne).performClick();
        assertToastWithoutLoading(guJia, "请求失败");
        network(true);
        guJia.findViewById(R.id.mYeZhuBtnOne).performClick();
        // idled inside the condition keeps advancing the looper until the result activity's intent
        // appears.
        waitFor(() -> idled() && shadowOf(guJia).peekNextStartedActivity() != null);
        Intent result = shadowOf(guJia).getNextStartedActivity();
        // 15590 × 64.4 = 1003996.0, passed as a string extra.
        assertEquals("1003996.0", result.getStringExtra("saleprice")); // 15590 元/㎡ × 64.4 ㎡
        GuJiaJgActivity jg = open(result, GuJiaJgActivity.class);
        // 1003996 / 10000 = 100.3996, shown to one decimal as 100.4.
        assertEquals("100.4", text(jg.findViewById(R.id.mGuJiaJgPrice)));
        assertEquals("2室1厅1卫 | 64.4㎡ | 南北", text(jg.findViewById(R.id.mGuJiaJgRoom)));
        // The negative change is paired with R.mipmap.xia and the positive one with
        // R.mipmap.shang.
        assertEquals("-0.13", text(jg.findViewById(R.id.mGjjgTextOne)));
        assertEquals("3.25", text(jg.findViewById(R.id.mGjjgTextTwo)));
        assertEquals(R.mipmap.xia, shadowOf(((ImageView) jg.findViewById(R.id.mGjjgImageOne)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.shang, shadowOf(((ImageView) jg.findViewById(R.id.mGjjgImageTwo)).getDrawable()).getCreatedFromResId());
        LineChart chart = jg.findViewById(R.id.mGuJiaJgLineChart);
        ListView listings = jg.findViewById(R.id.mGuJiaJgListView);
        // The chart, the listings and the community price load separately, so all three are
        // awaited together.
        waitFor(() -> chart.getLineData() != null && listings.getAdapter() != null
                && text(jg.findViewById(R.id.mGuJiaJgXqPrice)).length() > 0);
        assertEquals("学府家园均价", text(jg.findViewById(R.id.mGuJiaJgXqPrice)));
        assertEquals(6, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(2, listings.getAdapter().getCount());
        click(listings, 0);
        assertEquals(HouseDetailsActivity.class.getName(),
                shadowOf(jg).getNextStartedActivity().getComponent().getClassName());
    }

    /** The valuation form's checks, in form order. */
    @Test
    public void valuationFormAsksForEachMissingField() {
        login();
        GuJiaActivity guJia = open(new Intent(RuntimeEnvironment.getApplication(), GuJiaActivity.class), GuJiaActivity.class);
        View submit = guJia.findViewById(R.id.mYeZhuBtnOne);
        assertToast(submit, "请选择小区");
        guJia.findViewById(R.id.mGuJiaXiaoQu).performClick();
        ShadowActivity.IntentForResult search = shadowOf(guJia).getNextStartedActivityForResult();
        shadowOf(guJia).receiveResult(search.intent, Activity.RESULT_OK, communityPicked());
        assertToast(submit, "请选择具体位置");
        // Floor and total floors are blank here, and the area field stays empty, so the area-empty
        // check fires first.
        EventBus.getDefault().post(new Event("1栋", "1单元", "309", "", "", "0"));
        assertToast(submit, "请输入建筑面积");
        type(guJia, R.id.mGuJiaArea, "0");
        assertToast(submit, "请选择装修类型");
        guJia.findViewById(R.id.mGuJiaZhuangXiu).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        // The floor check needs both fields: filling only mGuJiaEditOne still gives the same
        // toast.
        assertToast(submit, "请输入楼层");
        type(guJia, R.id.mGuJiaEditOne, "3");
        assertToast(submit, "请输入楼层");
        type(guJia, R.id.mGuJiaEditTwo, "18");
        // Area emptiness is checked before decoration, but area > 0 only after the floors. "0" and
        // "." both fail that last check.
        assertToast(submit, "请输入>0的建筑面积");
        type(guJia, R.id.mGuJiaArea, ".");
        assertToast(submit, "请输入>0的建筑面积");
    }

    /** 公积金 → the account's five pages; the loan page reads the contract from the first lookup. */
    @Test
    public void providentFundShowsAccountAndLoan() {
        login();
        GongJiJinActivity gjj = open(fromHomeGrid("公积金"), GongJiJinActivity.class);
        TabLayout tabs = gjj.findViewById(R.id.mGjjTab);
        // The five page titles arrive after a delayed bind, so idled runs in the condition.
        waitFor(() -> idled() && tabs.getTabCount() == 5);
        assertEquals("个人基本信息查询", tabs.getTabAt(0).getText());
        assertEquals("张明", rowInfo(gjj, 0, "姓名"));
        assertEquals("哈南岗办事处", rowInfo(gjj, 0, "机构名称"));
        assertEquals("1920.00 元", rowInfo(gjj, 0, "缴存总额"));
        ((ViewPager) gjj.findViewById(R.id.mGjjPager)).setCurrentItem(2);
        assertEquals("HT201906200018", rowInfo(gjj, 2, "贷款合同号"));
        assertEquals("建行", rowInfo(gjj, 2, "放款银行："));
    }

    /** 公积金 without an ID on file: the name/ID dialog's checks, binding, then "no account". */
    @Test
    public void providentFundAsksForIdThenFindsNoAccount() {
        // A freshly made user has no ID card on file, so the screen first shows the name/ID
        // dialog.
        loginNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GongJiJinActivity.class);
        GongJiJinActivity gjj = open(intent, GongJiJinActivity.class);
        waitFor(() -> dialogWith(R.id.mGongJiJinBtn) != null);
        Dialog dialog = dialogWith(R.id.mGongJiJinBtn);
        View ok = dialog.findViewById(R.id.mGongJiJinBtn);
        assertToast(ok, "真实姓名不能为空");
        ((EditText) dialog.findViewById(R.id.mGongJiJinEtOne)).setText("王强");
        assertToast(ok, "身份证号码不能为空");
        ((EditText) dialog.findViewById(R.id.mGongJiJinEtTwo)).setText("230104198809230030");
        assertToast(ok, "请输入正确身份证号码");
        ((EditText) dialog.findViewById(R.id.mGongJiJinEtTwo)).setText("230104198809230039");
        ok.performClick();
        waitFor(() -> idled() && "实名绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful binding finishes the screen instead of showing the account.
        assertTrue(gjj.isFinishing());
        // Resetting ShadowDialog keeps dialogWith from finding the first screen's dialog.
        ShadowDialog.reset();
        GongJiJinActivity again = open(intent, GongJiJinActivity.class);
        waitFor(() -> dialogWith(R.id.mWelTextTwo) != null);
        Dialog none = dialogWith(R.id.mWelTextTwo);
        // The reopened screen now knows the ID but finds no account, and its button closes the
        // screen.
        assertTrue(text(none.findViewById(R.id.mWelTextTwo)).startsWith("您还未注册公积金账号"));
        none.findViewById(R.id.mSuccessBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    /** 我的资产 empty → 房屋估价 → valued house listed, also when shown again after load-more → long press deletes it. */
    @Test
    public void myAssetsListsValuedHouseAndDeletesIt() {
        loginNewUser();
        network(false);
        // Offline, the first instance must show 请求失败 and leave no loading dialog open.
        MyAssetsActivity offline = Robolectric.buildActivity(MyAssetsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssetsActivity.class)).setup().get();
        assertToastWithoutLoading(offline, "请求失败");
        network(true);
        // The controller is kept so the screen can be taken through stop and restart later.
        ActivityController<MyAssetsActivity> controller = Robolectric.buildActivity(MyAssetsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssetsActivity.class)).setup();
        MyAssetsActivity assets = controller.get();
        View empty = assets.findViewById(R.id.mInZanWuClude);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assets.findViewById(R.id.mAssetsBtn).performClick();
        GuJiaActivity guJia = open(shadowOf(assets).getNextStartedActivity(), GuJiaActivity.class);
        guJia.findViewById(R.id.mGuJiaXiaoQu).performClick();
        ShadowActivity.IntentForResult search = shadowOf(guJia).getNextStartedActivityForResult();
        shadowOf(guJia).receiveResult(search.intent, Activity.RESULT_OK, communityPicked());
        // The same community as before, with house 2栋/1单元/801 and area 120.
        EventBus.getDefault().post(new Event("2栋", "1单元", "801", "8", "18", "120"));
        guJia.findViewById(R.id.mGuJiaZhuangXiu).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        guJia.findViewById(R.id.mYeZhuBtnOne).performClick();
        waitFor(() -> idled() && guJia.isFinishing());
        // Stopping and restarting the screen makes it load the list again and show the valued
        // house.
        controller.pause().stop().restart().start().resume();
        ListView list = assets.findViewById(R.id.mAssetsListView);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("学府家园", text(row.findViewById(R.id.mAssetsItemName)));
        // 15590 × 120 = 1870800 元, shown as 187.08万.
        assertEquals("187.08万", text(row.findViewById(R.id.mAssetsItemPrice))); // 15590 × 120
        SmartRefreshLayout refresh = assets.findViewById(R.id.refreshLayout);
        // Loading more finds nothing further, which the 已经加载到底了 toast confirms.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "已经加载到底了".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().restart().start().resume();
        waitFor(() -> !((Dialog) ReflectionHelpers.getField(assets, "loading")).isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
        // A second restart after load-more must still list exactly the one house, not a duplicate.
        assertEquals(1, list.getAdapter().getCount());
        // The long-click listener is called directly for row 0, and the delete dialog's confirm
        // button empties the list.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        dialogWith(R.id.mDeleteQd).findViewById(R.id.mDeleteQd).performClick();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    /** The home grid's owner tools need a login: without one they only say so. */
    @Test
    public void ownerToolsAskForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String tool : new String[]{"发布房源", "房屋估价", "公积金"}) {
            // Toasts are reset for each tool, so each check sees only that tool's toast; no
            // activity may start.
            ShadowToast.reset();
            gridItem(main, tool).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A user the stand-in knows nothing about yet (no ID card, no assets), logged in. */
    private static void loginNewUser() {
        Context context = RuntimeEnvironment.getApplication();
        // A "2" prefix plus nanoTime gives a new uid on each call. The token comes from ApiStub's
        // routes for that uid and is stored with it in SPUtils.
        String uid = "2" + System.nanoTime();
        SPUtils.put(context, "mUID", uid);
        SPUtils.put(context, "mToken", ApiStub.start().getRoutes().newToken(uid));
    }

    /** What SearchListActivity hands back for 学府家园. */
    private static Intent communityPicked() {
        // Extras as SearchListActivity returns them for 学府家园, including build year 2008.
        return new Intent().putExtra("mName", "学府家园").putExtra("mXzqName", "南岗区").putExtra("mXzqId", "230103")
                .putExtra("mId", "5001").putExtra("mPqId", "11").putExtra("mBuildYear", "2008");
    }

    /**
     * Picks 学府家园 1栋/1单元/301 through SearchListActivity (result), then SearchListTwo → DanYuan →
     * MenPai, whose pick comes back to the form by EventBus and brings the form to the front.
     */
    private void pickHouse(Activity form, int xiaoQuRow, int addressRow) throws Exception {
        form.findViewById(xiaoQuRow).performClick();
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        SearchListActivity list = open(search.intent, SearchListActivity.class);
        ((EditText) list.findViewById(R.id.mSearchEditText)).setText("学府");
        ListView rows = list.findViewById(R.id.mSearchlistView);
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null);
        click(rows, 0);
        // The list's own result code and intent are delivered back to the form, as the system
        // would on finish.
        shadowOf(form).receiveResult(search.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        form.findViewById(addressRow).performClick();
        // Each step opens from the previous one's started intent, waits for its list and picks the
        // first row.
        Activity step = form;
        for (Class<? extends Activity> next : java.util.List.of(SearchListTwoActivity.class, DanYuanActivity.class,
                MenPaiActivity.class)) {
            step = open(shadowOf(step).getNextStartedActivity(), next);
            ListView picks = step.findViewById(R.id.mSearchTwolistView);
            waitFor(() -> idled() && picks.getAdapter() != null);
            click(picks, 0);
        }
        Intent back = shadowOf(step).getNextStartedActivity();
        assertEquals(form.getClass().getName(), back.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly; no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        // CLEAR_TOP brings back this same form only when it is singleTop; a new one would lack its extras
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), 0).launchMode);
        // Clearing stops later peeks on the form, such as the valuation result check, from seeing
        // this return intent.
        shadowOf(form).clearNextStartedActivities();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // The target class is checked first, so a wrong intent fails here instead of building the
        // wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the home grid's tool and returns the Intent it starts. */
    private static Intent fromHomeGrid(String tool) {
        // A fresh MainActivity is built for each call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        gridItem(main, tool).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View gridItem(Activity main, String name) {
        View label = find(main.getWindow().getDecorView(), name);
        // Climbs from the label to the GridView's direct child, which is the clickable item. It
        // fails if the label is missing or has no GridView ancestor.
        while (!(label.getParent() instanceof GridView)) {
            label = (View) label.getParent();
        }
        return label;
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence directly; the first match in depth-first order
        // wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The info shown beside a title on a provident-fund page. */
    private static String rowInfo(GongJiJinActivity gjj, int page, String title) {
        // instantiateItem returns that page's fragment, reusing it or creating it.
        Fragment fragment = (Fragment) ((ViewPager) gjj.findViewById(R.id.mGjjPager)).getAdapter()
                .instantiateItem(gjj.findViewById(R.id.mGjjPager), page);
        ListView list = (ListView) fragment.getView().findViewById(R.id.mGjjTwoListView);
        waitFor(() -> idled() && list.getAdapter() != null);
        // Rows are built with no convertView. The first row containing the title gives its
        // TextLinearLayout description; null if no row has the title.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, title) != null) {
                return ((TextLinearLayout) row.findViewById(R.id.mGjjItemText)).getTextDes();
            }
        }
        return null;
    }

    private static Dialog dialogWith(int viewId) {
        // Only dialogs still showing count, and the first match in ShadowDialog's order is
        // returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    private static void click(ListView list, int position) {
        // A freshly built row is passed as the clicked view, with id 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void assertToast(View button, String toast) {
        // Resetting first keeps an older toast from passing; the toast is read right after the
        // click.
        ShadowToast.reset();
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Lets the screens' short delays (100 ms before a list is bound) pass; always true. */
    private static boolean idled() {
        // Each call advances 50 ms, so a 100 ms delay passes after two polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }
}
