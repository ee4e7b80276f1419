/*
 * Drives the parking screens end to end under Robolectric, opening each screen from the intent the
 * previous one started, so every test follows the hand-off a user makes. The helpers wrap the
 * steps that recur: open builds and sets up a screen, next checks and takes the started intent,
 * click taps and drains the main looper, and row waits for a list to fill before inflating a row.
 * Login state is written into SPUtils preferences before a screen opens, and screens read it from
 * there. Polling (waitFor) and the TLS checks (assertSentOverTls) come from AppTest.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.parkingwang.keyboard.view.InputView;
import com.velrelor.househrb.home.parling.DdzfActivity;
import com.velrelor.househrb.home.parling.FaceRecognitionActivity;
import com.velrelor.househrb.home.parling.ParkingBdcpActivity;
import com.velrelor.househrb.home.parling.ParkingDetailsActivity;
import com.velrelor.househrb.home.parling.ParkingFkfsActivity;
import com.velrelor.househrb.home.parling.ParkingHpActivity;
import com.velrelor.househrb.home.parling.ParkingHttkctivity;
import com.velrelor.househrb.home.parling.ParkingQrhtActivity;
import com.velrelor.househrb.home.parling.ParkingQyActivity;
import com.velrelor.househrb.home.parling.ParkingXkActivity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.mine.activity.ParkingBillActivity;
import com.velrelor.househrb.mine.activity.ParkingCphbActivity;
import com.velrelor.househrb.mine.activity.ParkingDzhtActivity;
import com.velrelor.househrb.mine.activity.ParkingHtDetailsActivity;
import com.velrelor.househrb.mine.activity.SfrzActivity;
import com.velrelor.househrb.ui.ImTextLinearLayout;
import com.velrelor.househrb.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Find a lot and carport, sign and pay a contract, bind a plate, my contracts, bills. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest extends AppTest {

    /**
     * The application context, used both for the SPUtils writes and for building intents, so the
     * screens read the same preferences the tests wrote.
     */
    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** As the password login does, which also keeps the user's ID-card number. */
    private static void loginWithCard() {
        // login() comes first so that the extra key is added on top of a complete logged-in state;
        // the contract and bill tests rely on this key being present.
        login();
        SPUtils.put(ctx(), "mCardNum", "230103198805120039");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the screen has laid out and started its own
        // loading before the test reads any view.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so asking twice for the same start
        // gives null the second time and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class name makes a wrong hand-off fail here, with both names in the
        // message, instead of later inside a cast or a missing view.
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap; then the main looper runs what it posted (ButterKnife re-enables its clicks so). */
    private static void click(View view) {
        // ButterKnife re-enables its clicks through a post, so the looper must run after each tap
        // or the next tap on any view is ignored.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id resolves to a view that is not a TextView, and
        // NullPointerException if the root has no view with that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(AdapterView<?> list, int position) {
        // Lists are filled after an asynchronous load, so this waits until the row exists; for
        // example, row(lots, 1) waits until the adapter holds at least 2 items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // Passing null as the convert view inflates a fresh row that is not attached to the list,
        // so its child views carry the adapter's listeners but are not the rows shown on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static void clickItem(AdapterView<?> list, int position) {
        // The row comes from row(), so this also waits for the adapter; the id argument is always
        // 0, which suits listeners that use only the position.
        list.performItemClick(row(list, position), position, 0);
    }

    private static void waitForToast(String text) {
        // Toasts appear after network callbacks, so this polls; only the latest toast is compared,
        // which means a matching toast that a later one replaces will not satisfy the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PopupWindow popup() {
        // Application-wide and only the most recent popup, so callers must use it right after the
        // tap that shows the popup they mean.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 首页 停车位 → nearest lot → its details and map choice → carports → sign one. */
    @Test
    public void findLotAndCarportThenSign() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's parking button; next() below fails unless this tap started
        // ParkingHpActivity.
        click(main.findViewById(R.id.mNewHomeTcwBtn));
        ParkingHpActivity hp = open(ParkingHpActivity.class, next(main, ParkingHpActivity.class));
        ListView lots = hp.findViewById(R.id.mParkingHpLv);
        // Rows 0 and 1 are checked by name, which pins the nearest lot as the first row.
        assertEquals("群力新城地下停车场", text(row(lots, 0), R.id.mParkingHpItemName));
        assertEquals("距离0.36km", text(row(lots, 0), R.id.mParkingHpItemJl));
        assertEquals("学府花园地下停车场", text(row(lots, 1), R.id.mParkingHpItemName));
        clickItem(lots, 0);

        ParkingDetailsActivity details = open(ParkingDetailsActivity.class, next(hp, ParkingDetailsActivity.class));
        // The details arrive asynchronously; a non-empty lot name is the sign that the other
        // fields have been filled too.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.mParkingDetailsParkingName).length() > 0);
        assertEquals("7个", text(details.getWindow().getDecorView(), R.id.mParkingDetailsMaxPark));
        assertEquals("长5.3m、宽2.5m", text(details.getWindow().getDecorView(), R.id.mParkingDetailsParkGg));
        click(details.findViewById(R.id.mParkingDetailsAddressRe));
        // Choosing the map app when it is not installed must give a toast and close the chooser
        // popup, not crash.
        click(popup().getContentView().findViewById(R.id.baidu));
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        assertFalse(popup().isShowing());

        click(details.findViewById(R.id.mParkingDetailsXkBtn));
        ParkingXkActivity xk = open(ParkingXkActivity.class, next(details, ParkingXkActivity.class));
        AdapterView<?> carports = xk.findViewById(R.id.mParkingXkList);
        assertEquals("A-001", text(row(carports, 0), R.id.mParkingXkItemText));
        // Tapping a carport is only meaningful once the screen's private result is loaded and
        // success is true, so this reads both fields by reflection.
        waitFor(() -> ReflectionHelpers.getField(xk, "result") != null && (boolean) ReflectionHelpers.getField(xk, "success"));
        clickItem(carports, 0);
        // The confirm dialog's second button continues to signing, and the intent it starts
        // carries the carport id and area of row 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mParkingxkDlBtnTwo));
        Intent qy = next(xk, ParkingQyActivity.class);
        assertEquals("1101", qy.getStringExtra("carporId"));
        assertEquals("A区", qy.getStringExtra("areaName"));
    }

    /** A user without identity verification is sent to SfrzActivity instead of signing. */
    @Test
    public void unverifiedUserIsSentToVerification() {
        // Only these two keys are written and login() is not called, so anything else that login()
        // stores, such as the verification state, is absent.
        SPUtils.put(ctx(), "mUID", "10009");
        SPUtils.put(ctx(), "mUName", "13900000009");
        // Opened directly with the lot's extras, the same extras the details screen would pass.
        ParkingXkActivity xk = open(ParkingXkActivity.class, new Intent(ctx(), ParkingXkActivity.class)
                .putExtra("parkId", "2").putExtra("parkingName", "学府花园地下停车场").putExtra("parkingAddress", "哈尔滨市南岗区学府路268号"));
        clickItem(xk.findViewById(R.id.mParkingXkList), 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mParkingxkDlBtnTwo));
        // The signing screen is replaced by the verification screen, and a toast tells the user
        // why.
        next(xk, SfrzActivity.class);
        assertEquals("请进行实名认证", ShadowToast.getTextOfLatestToast());
    }

    /** A carport the server has no charge plans for answers data null: a message, no crash. */
    @Test
    public void carportWithoutChargePlansSaysSo() {
        login();
        // Carport 9999 has no charge plans; the screen must handle the null data and show a toast
        // instead of crashing.
        open(ParkingFkfsActivity.class, new Intent(ctx(), ParkingFkfsActivity.class).putExtra("carporId", "9999"));
        waitForToast("暂无收费方案");
    }

    /** Sign A-003 for 12 months, read the filled contract, sign it, pay: no WeChat here, so unpaid. */
    @Test
    public void signContractAndPayStaysUnpaid() throws Exception {
        login();
        ParkingQyActivity qy = open(ParkingQyActivity.class, new Intent(ctx(), ParkingQyActivity.class)
                .putExtra("carporId", "1103").putExtra("carportName", "A-003").putExtra("areaName", "A区")
                .putExtra("parkingAddress", "哈尔滨市道里区群力第五大道1688号").putExtra("parkingName", "群力新城地下停车场")
                .putExtra("mTag", "mParkQy"));
        ImTextLinearLayout name = qy.findViewById(R.id.mParkingQySmrz);
        // The name field is filled from the user's record after a request, so this waits before
        // reading the plate beside it.
        waitFor(() -> "张明".equals(name.getTextDes()));
        assertEquals("黑A12345", ((ImTextLinearLayout) qy.findViewById(R.id.mParkingQyCarNum)).getTextDes());
        click(qy.findViewById(R.id.mParkingQyBtn));

        ParkingFkfsActivity fkfs = open(ParkingFkfsActivity.class, next(qy, ParkingFkfsActivity.class));
        // Plan row 2 is the one priced 2400.0; its price then has to appear unchanged on the
        // confirm screen.
        clickItem(fkfs.findViewById(R.id.mParkingFkfsListView), 2);
        assertEquals("￥2400.0元", text(fkfs.getWindow().getDecorView(), R.id.mParkingFkfsMoney));
        click(fkfs.findViewById(R.id.mParkingFkfsBtn));

        ParkingQrhtActivity qrht = open(ParkingQrhtActivity.class, next(fkfs, ParkingQrhtActivity.class));
        waitFor(() -> text(qrht.getWindow().getDecorView(), R.id.mParkingQrhtRealName).equals("张明"));
        assertEquals("￥2400.0元", text(qrht.getWindow().getDecorView(), R.id.mParkingQrhtMoney));
        click(qrht.findViewById(R.id.mBzHousingQrhtBtn));

        ParkingHttkctivity httk = open(ParkingHttkctivity.class, next(qrht, ParkingHttkctivity.class));
        View sign = httk.findViewById(R.id.mParkingHttkBtn);
        // The sign button gets its listener only after loading, so this waits for both the
        // listener and the WebView content before tapping.
        waitFor(() -> shadowOf(sign).getOnClickListener() != null
                && shadowOf((android.webkit.WebView) httk.findViewById(R.id.mparkingHttkWebView)).getLastLoadDataWithBaseURL() != null);
        String contract = shadowOf((android.webkit.WebView) httk.findViewById(R.id.mparkingHttkWebView)).getLastLoadDataWithBaseURL().data;
        // The contract must state the rent both in figures and in words.
        assertTrue(contract, contract.contains("租金 2400.0 元（大写：贰仟肆佰圆整）"));
        click(sign);

        Intent faceIntent = next(httk, FaceRecognitionActivity.class);
        // The face screen's URL is fetched outside the app to show that it serves the same filled
        // contract.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(faceIntent.getStringExtra("mFaceData")).build()).execute()) {
            assertTrue(r.body().string().contains("租金 2400.0 元（大写：贰仟肆佰圆整）"));
        }
        FaceRecognitionActivity face = open(FaceRecognitionActivity.class, faceIntent);
        // The first tap comes before signing is done, so the screen only reports that signing is
        // in progress and stays where it is.
        click(face.findViewById(R.id.mFaceRecoBtn));
        waitForToast("正在签约，请稍后");
        // The person signs on the e-signing page the screen shows: its form posts the applyNo.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(faceIntent.getStringExtra("mFaceData")
                .replace("signPage", "sign")).post(new FormBody.Builder().build()).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
        // After signing has gone through, the same button moves on to payment; the start follows a
        // network check, hence the wait.
        click(face.findViewById(R.id.mFaceRecoBtn));
        waitFor(() -> shadowOf(face).peekNextStartedActivity() != null);

        ActivityController<DdzfActivity> pay = Robolectric.buildActivity(DdzfActivity.class, next(face, DdzfActivity.class)).setup();
        // The shown 2400.0 reaches the payment screen as 240000, a hundred times the displayed
        // amount.
        assertEquals("240000", pay.getIntent().getStringExtra("money"));
        // Nothing starts on setup because WeChat is not installed in the test environment.
        assertNull(shadowOf(pay.get()).getNextStartedActivity());
        // Pausing and resuming is what returning from a payment app looks like; it makes the
        // screen query the sign state and the trade.
        pay.pause().resume();
        TextView result = pay.get().findViewById(R.id.mFaceRecoBtn3);
        waitFor(() -> result.getText().toString().startsWith("支付失败"));
        // Both status queries must have gone over TLS.
        assertSentOverTls("/getSignState");
        assertSentOverTls("/fontEndTradeQuery");
        click(result);
        // Tapping the result text closes the payment screen.
        assertTrue(pay.get().isFinishing());
    }

    /** 添加车辆 → type a plate on the plate keyboard, pick type and colour → it shows in 我的车辆. */
    @Test
    public void bindPlateShowsInMyCars() {
        login();
        MineParkingActivity mine = open(MineParkingActivity.class, new Intent(ctx(), MineParkingActivity.class).putExtra("mTag", "mine"));
        click(mine.findViewById(R.id.mMineParkingBtn));
        ParkingBdcpActivity bdcp = open(ParkingBdcpActivity.class, next(mine, ParkingBdcpActivity.class));
        // The screen fills mList2 asynchronously; the test waits for it before tapping.
        waitFor(() -> ReflectionHelpers.getField(bdcp, "mList2") != null);
        click(bdcp.findViewById(R.id.mParkingBdcpBtn));
        // An empty plate is rejected before any request is made.
        assertEquals("请输入完整车牌号", ShadowToast.getTextOfLatestToast());

        // Tapping the first cell opens the plate keyboard.
        click(((InputView) bdcp.findViewById(R.id.input_view)).getChildAt(0));
        for (String key : new String[]{"黑", "A", "7", "C", "3", "2", "1"}) {
            // Key views are found by a tag equal to their label; these seven keys enter the plate
            // checked below.
            click(bdcp.getWindow().getDecorView().findViewWithTag(key));
        }
        click(bdcp.findViewById(R.id.mCxRela));
        ListPopupWindow types = ReflectionHelpers.getField(bdcp, "listPopup");
        // Type option 1 becomes the SUV shown in the car list.
        types.performItemClick(1);
        click(bdcp.findViewById(R.id.mYsRela));
        ListPopupWindow colours = ReflectionHelpers.getField(bdcp, "listPopup2");
        // Colour option 1 is 黑色, and the label is updated at once.
        colours.performItemClick(1);
        assertEquals("黑色", text(bdcp.getWindow().getDecorView(), R.id.mParkingBdcpEdit));
        click(bdcp.findViewById(R.id.mParkingBdcpBtn));
        waitForToast("绑定成功");

        MineParkingActivity after = open(MineParkingActivity.class, next(bdcp, MineParkingActivity.class));
        AdapterView<?> cars = after.findViewById(R.id.mMineParkingListTwo);
        waitFor(() -> cars.getAdapter() != null);
        // The new plate is expected as the last row of 我的车辆.
        View last = row(cars, cars.getAdapter().getCount() - 1);
        assertEquals("黑A7C321", text(last, R.id.mMineParclItemCarNum));
        assertEquals("车型：SUV", text(last, R.id.mMineParclItemCarType));
        assertEquals("颜色：黑色", text(last, R.id.mMineParclItemCarColor));
    }

    /** 我的车位 → contract details (call, e-contract, add a plate to it) and renewal. */
    @Test
    public void myContractDetailsPlatesAndRenewal() throws Exception {
        // The contract and bill screens need the ID-card number, which plain login() does not
        // store.
        loginWithCard();
        MineParkingActivity mine = open(MineParkingActivity.class, new Intent(ctx(), MineParkingActivity.class).putExtra("mTag", "mine"));
        ((TabLayout) mine.findViewById(R.id.tab_layout6)).getTabAt(1).select();
        ListView contracts = mine.findViewById(R.id.mMineParkingList);
        View first = row(contracts, 0);
        // Exactly one contract, so the row tested is the user's only one.
        assertEquals(1, contracts.getAdapter().getCount());
        assertEquals("群力新城地下停车场B区B-002", text(first, R.id.mMineParcwItemParkingName));
        assertSentOverTls("/getMyContractList");
        click(first.findViewById(R.id.mMineParcwItemCkht));

        ParkingHtDetailsActivity ht = open(ParkingHtDetailsActivity.class, next(mine, ParkingHtDetailsActivity.class));
        assertEquals("合同编号：TC202606010001", text(ht.getWindow().getDecorView(), R.id.mHtDetailsHtph));
        click(ht.findViewById(R.id.mIncludeRightTitle));
        // The popup's phone entry starts a dial intent whose data is the tel: URI.
        click(popup().getContentView().findViewById(R.id.mPhone));
        assertEquals("tel:0451-86661234", shadowOf(ht).getNextStartedActivity().getDataString());

        click(ht.findViewById(R.id.mHtDetailsHt));
        ParkingDzhtActivity dzht = open(ParkingDzhtActivity.class, next(ht, ParkingDzhtActivity.class));
        // The WebView loads the contract page asynchronously, so this waits until a URL has been
        // loaded.
        waitFor(() -> shadowOf((android.webkit.WebView) dzht.findViewById(R.id.mFacerecoWebView)).getLastLoadedUrl() != null);
        String page = shadowOf((android.webkit.WebView) dzht.findViewById(R.id.mFacerecoWebView)).getLastLoadedUrl();
        assertSentOverTls("/park/template/app/getContract");
        // A template request for 2400 without words first, so the words must come from the contract itself.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(page.replaceAll("contractPage.*",
                "getContractTemplate?money=2400.0&moneyWor=")).build()).execute();
             Response p = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(p.body().string().contains("租金 2400.0 元（大写：贰仟肆佰圆整）"));
        }

        click(ht.findViewById(R.id.mHtDetailsBdcl));
        ParkingCphbActivity cphb = open(ParkingCphbActivity.class, next(ht, ParkingCphbActivity.class));
        // Row 1 is a plate not yet bound to this contract.
        View other = row(cphb.findViewById(R.id.mParkingCphbListView), 1);
        assertEquals("未绑定", text(other, R.id.mMineParclItemZt));
        click(other.findViewById(R.id.mMineParclItemZt));
        // The confirm dialog's positive button sends the bind request.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(cphb).peekNextStartedActivity() != null);
        // The return to the car list uses exactly FLAG_ACTIVITY_CLEAR_TOP and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(cphb, MineParkingActivity.class).getFlags());

        // The contract row inflated earlier still carries its listeners, so its renew button can
        // be tapped without inflating it again.
        click(first.findViewById(R.id.mMineParcwItemXz));
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent renew = next(mine, ParkingQyActivity.class);
        // The renewal reuses the signing screen, marked by the mXz tag and the contract's carport.
        assertEquals("mParkXz", renew.getStringExtra("mTag"));
        assertEquals("1202", renew.getStringExtra("carporId"));
    }

    /** 停车账单 → 待付款 → 去支付 with WeChat: no WeChat installed, the bill stays unpaid. */
    @Test
    public void billPaymentStaysUnpaid() {
        loginWithCard();
        ActivityController<ParkingBillActivity> controller = Robolectric.buildActivity(ParkingBillActivity.class,
                new Intent(ctx(), ParkingBillActivity.class)).setup();
        ParkingBillActivity bill = controller.get();
        ListView list = bill.findViewById(R.id.mParkingBillList);
        // Each tab switch installs a new adapter, so the first one is kept to detect the switch.
        waitFor(() -> list.getAdapter() != null);
        Object all = list.getAdapter();
        ((TabLayout) bill.findViewById(R.id.tab_layout6)).getTabAt(1).select();
        waitFor(() -> list.getAdapter() != all);
        View due = row(list, list.getAdapter().getCount() - 1);
        assertEquals("TC202612010002", text(due, R.id.mParkBillItemHtbh));
        assertEquals("待付款", text(due, R.id.mParkBillItemZt));
        assertEquals("600.00元", text(due, R.id.mParkBillItemMoney));
        assertSentOverTls("/getMyContractList");
        // 去支付 opens the payment popup.
        click(due.findViewById(R.id.mMineParcwItemXz));
        click(popup().getContentView().findViewById(R.id.mPopPayWx));
        // Choosing WeChat without WeChat installed closes the popup and starts nothing.
        assertFalse(popup().isShowing());
        assertNull(shadowOf(bill).getNextStartedActivity());

        // Resuming reloads the list into a new adapter, so the current one is kept for comparison.
        Object due1 = list.getAdapter();
        controller.pause().resume();
        waitFor(() -> list.getAdapter() != due1);
        // After reloading, the bill is still due, because no payment happened.
        assertEquals("待付款", text(row(list, list.getAdapter().getCount() - 1), R.id.mParkBillItemZt));
    }
}
