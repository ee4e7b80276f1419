/*
 * Robolectric tests that drive the account screens end to end: SMS and password login, settings
 * and logout, identity verification, the qualification form and the lists under the mine tab. Each
 * test builds Activities, clicks their views and checks the toasts, texts, SPUtils values and
 * started Intents that follow. A session comes either from the real login screens or from signIn,
 * which writes the user id, a token from ApiStub's routes and the phone number straight into
 * SPUtils. Network answers arrive asynchronously, so steps that depend on them wait through await,
 * which advances the main looper between checks.
 */
package com.velrelor.househrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.mine.activity.ExitActivity;
import com.velrelor.househrb.mine.activity.FbZcActivity;
import com.velrelor.househrb.mine.activity.FootprintActivity;
import com.velrelor.househrb.mine.activity.GuanZhuActivity;
import com.velrelor.househrb.mine.activity.LoginYhmActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.mine.activity.MessageActivity;
import com.velrelor.househrb.mine.activity.SettingActivity;
import com.velrelor.househrb.mine.activity.SfrzActivity;
import com.velrelor.househrb.mine.activity.TkZcWebActivity;
import com.velrelor.househrb.mine.activity.ZzxxActivity;
import com.velrelor.househrb.ui.TextScLinearLayout;
import com.velrelor.househrb.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiStub;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Login, settings, verification, qualification and the "我的" lists. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * The base URL that http() prefixes to each path.
     */
    private static final String HOST = "https://www.portal.example/gxdyj";

    // ---------------------------------------------------------------- login

    @Test
    public void oneClickLoginFallsBackToSmsCodeAndMineShowsTheUser() {
        // setup() takes the Activity through create, start and resume, so its views are laid out
        // and clickable.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.mMainTabMine).performClick();
        idle();
        // With no stored session, the mine tab shows the register/login prompt.
        assertEquals("注册/登录", text(main, R.id.mMineLoginText1));
        main.findViewById(R.id.mMineLoginBtn).performClick();
        idle();
        // The first tap shows the mobile-data toast and starts the SMS screen, whose Intent
        // next(main) then picks up.
        assertEquals("请确保数据流量开关已开启，然后重试", ShadowToast.getTextOfLatestToast());
        LoginYzmActivity sms = open(LoginYzmActivity.class, next(main));
        type(sms, R.id.mLoginYzmUserName, "13900000001");
        // smsCode clicks the get-code button and reads the digits sent for this same number.
        type(sms, R.id.mLoginYzmYzm, smsCode(sms, "13900000001"));
        ((CheckBox) sms.findViewById(R.id.mLoginYzmCheck)).setChecked(true);
        sms.findViewById(R.id.mLoginYzmBtn).performClick();
        // The screen finishes only after the server answers, hence await rather than idle.
        await(sms::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The empty String default makes get return the id as text, whatever type it was stored
        // as.
        assertEquals("10001", SPUtils.get(sms, "mUID", ""));
        // A direct call with the freshly stored token must be accepted, which shows the token is
        // live.
        assertTrue(http("/personal/app/tfdailclick/gethistory", null).contains("\"success\":true"));
        // Pausing and resuming is expected to make the mine tab reread the session and show the
        // user.
        controller.pause().resume();
        assertEquals("用户0001", text(main, R.id.mMineLoginText1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.mMineLoginBtn).performClick();
        // Once the user is logged in, the same button opens the exit screen instead of login.
        assertEquals(ExitActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void smsLoginWithAWrongCodeShowsTheServersToast() {
        LoginYzmActivity sms = open(LoginYzmActivity.class, null);
        type(sms, R.id.mLoginYzmUserName, "13900000003");
        // Picks a code that always differs from the real one: 000000, unless the real code is
        // itself 000000, in which case 111111.
        type(sms, R.id.mLoginYzmYzm, smsCode(sms, "13900000003").equals("000000") ? "111111" : "000000");
        ((CheckBox) sms.findViewById(R.id.mLoginYzmCheck)).setChecked(true);
        sms.findViewById(R.id.mLoginYzmBtn).performClick();
        // The error toast follows the server's reply, so it is awaited rather than read at once.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login keeps the screen open and stores no user id.
        assertFalse(sms.isFinishing());
        assertFalse(SPUtils.contains(sms, "mUID"));
    }

    @Test
    public void passwordLoginRejectsABadPhoneThenSignsIn() {
        LoginYzmActivity sms = open(LoginYzmActivity.class, null);
        // The right title button switches to password login and finishes the SMS screen.
        sms.findViewById(R.id.mIncludeRightTitle).performClick();
        assertTrue(sms.isFinishing());
        LoginYhmActivity pwd = open(LoginYhmActivity.class, next(sms));
        TextView terms = pwd.findViewById(R.id.mLoginYhmFw);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[1].onClick(terms);
        Intent page = next(pwd);
        assertEquals(TkZcWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("mTitle"));
        // Ten digits is one short of a mobile number, so the login tap is refused with a toast.
        type(pwd, R.id.mLoginYhmUserName, "1390000000");
        type(pwd, R.id.mLoginYhmPassWord, "a123456");
        ((CheckBox) pwd.findViewById(R.id.mLoginYhmCheck)).setChecked(true);
        pwd.findViewById(R.id.mLoginYhmBtn).performClick();
        // Read without waiting, because this check runs before any request is sent.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.mLoginYhmUserName, "13900000001");
        pwd.findViewById(R.id.mLoginYhmBtn).performClick();
        await(pwd::isFinishing);
        // A successful password login also stores the card number from the server's user record.
        assertEquals("230103198805120039", SPUtils.get(pwd, "mCardNum", ""));
    }

    // ---------------------------------------------------------------- settings, logout

    @Test
    public void settingsOpenTheirPagesAndLogOutLocally() {
        login();
        MainActivity main = mineTab();
        ListView rows = main.findViewById(R.id.mMineLb_ListView);
        // Position 4 of the mine list is the settings row; the id passed equals the position.
        rows.performItemClick(null, 4, 4);
        SettingActivity setting = open(SettingActivity.class, next(main));
        setting.findViewById(R.id.mSettingFwtk).performClick();
        assertEquals("用户协议", next(setting).getStringExtra("mTitle"));
        setting.findViewById(R.id.mSettingSfrz).performClick();
        assertEquals(SfrzActivity.class.getName(), next(setting).getComponent().getClassName());
        setting.findViewById(R.id.mSettingZzxx).performClick();
        assertEquals(ZzxxActivity.class.getName(), next(setting).getComponent().getClassName());
        setting.findViewById(R.id.mSettingBtn).performClick();
        // Runs 200 ms of main-looper time so that the logout, done after a delay, has taken effect
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(setting.isFinishing());
        assertFalse(SPUtils.contains(setting, "mUID"));
    }

    @Test
    public void exitLogsOutOnTheServerAndAStaleSessionIsRefused() {
        login();
        // The token is kept so it can be put back after logout, which gives a session the server
        // has already ended.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "mToken", "");
        ExitActivity exit = open(ExitActivity.class, null);
        exit.findViewById(R.id.mExitBtn).performClick();
        await(exit::isFinishing);
        assertFalse(SPUtils.contains(exit, "mUID"));
        // Only the token is restored; the server no longer accepts it.
        SPUtils.put(exit, "mToken", token);
        ExitActivity again = open(ExitActivity.class, null);
        again.findViewById(R.id.mExitBtn).performClick();
        // The server refuses the ended session, and the exit screen stays open.
        await(() -> "登录状态失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    // ---------------------------------------------------------------- identity

    @Test
    public void identityCardIsRecognisedAndTheUserVerified() throws IOException {
        // User 10002 starts unverified, so the upload form is shown first.
        signIn("10002", "13900000002");
        SfrzActivity sfrz = open(SfrzActivity.class, null);
        await(() -> sfrz.findViewById(R.id.mSfrzLinTwo).getVisibility() == View.VISIBLE);
        File card = File.createTempFile("idcard", ".png");
        card.deleteOnExit();
        try (OutputStream out = new FileOutputStream(card)) {
            // The file holds only the PNG signature bytes.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        PictureSelector.setGalleryFiles(Collections.singletonList(card.getPath()));
        // The first tap runs with the network off and must end in the failure toast.
        network(false);
        sfrz.findViewById(R.id.mAgentSmrzZm).performClick();
        assertToastWithoutLoading(sfrz, "请求失败");
        network(true);
        sfrz.findViewById(R.id.mAgentSmrzZm).performClick();
        // The recognition answer fills the name and card number fields.
        await(() -> "赵敏".equals(text(sfrz, R.id.mSfrzRealName)));
        assertEquals("230102199208170044", text(sfrz, R.id.mSfrzCardNum));
        // A fresh screen now loads the verified block, showing the sex recognised from the card.
        SfrzActivity verified = open(SfrzActivity.class, null);
        await(() -> verified.findViewById(R.id.mSfrzLinOne).getVisibility() == View.VISIBLE);
        assertEquals("女", text(verified, R.id.mSfrzLinOneSex));
    }

    @Test
    public void verifiedUserSeesTheDetails() {
        // The login() user is already verified, so only the details block shows and the upload
        // form is gone.
        login();
        SfrzActivity sfrz = open(SfrzActivity.class, null);
        await(() -> sfrz.findViewById(R.id.mSfrzLinOne).getVisibility() == View.VISIBLE);
        assertEquals("张明", text(sfrz, R.id.mSfrzLinOneName));
        assertEquals("男", text(sfrz, R.id.mSfrzLinOneSex));
        assertEquals(View.GONE, sfrz.findViewById(R.id.mSfrzLinTwo).getVisibility());
    }

    // ---------------------------------------------------------------- qualification

    @Test
    public void qualificationNamesTheFirstMissingFieldThenIsSaved() {
        signIn("10003", "13900000003");
        // the text box closes when the screen turns, and opens again from its row
        ActivityController<ZzxxActivity> turned = Robolectric.buildActivity(ZzxxActivity.class).setup();
        turned.get().findViewById(R.id.mZzxxGsmcLin).performClick();
        idle();
        turned.recreate();
        idle();
        // The dialog fragment tagged "coment" must not be restored by recreate.
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("coment"));
        ZzxxActivity zzxx = open(ZzxxActivity.class, null);
        zzxx.findViewById(R.id.mZzxxSub).performClick();
        // Submitting an empty form names the first required field; industry is checked before the
        // company name.
        assertEquals("请选择行业/方向", ShadowToast.getTextOfLatestToast());
        // Option 0 of the industry picker; the same value is read back after saving.
        pick(zzxx, R.id.mZzxxZyLin, 0);
        idle();
        zzxx.findViewById(R.id.mZzxxSub).performClick();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        input(zzxx, R.id.mZzxxGsmcLin, "哈尔滨某科技公司");
        input(zzxx, R.id.mZzxxGsDzLin, "南岗区学府路1号");
        input(zzxx, R.id.mZzxxNameLin, "王强");
        input(zzxx, R.id.mZzxxPhoneLin, "13700000000");
        // Option 1 of the relation picker, which is checked again after reopening.
        pick(zzxx, R.id.mZzxxGxLin, 1);
        idle();
        zzxx.findViewById(R.id.mZzxxSub).performClick();
        await(zzxx::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ZzxxActivity again = open(ZzxxActivity.class, null);
        TextScLinearLayout industry = again.findViewById(R.id.mZzxxZyLin);
        TextScLinearLayout relation = again.findViewById(R.id.mZzxxGxLin);
        // Reopening loads the saved form from the server, so both rows show the picked options
        // once it answers.
        await(() -> "信息技术".equals(industry.getTextDes()) && "配偶".equals(relation.getTextDes()));
    }

    // ---------------------------------------------------------------- my lists

    @Test
    public void myPublicationsTransactionsAndViewingsListTheUsersRecords() {
        signIn("10003", "13900000003");
        // Posts a sale listing for user 10003, so the publications list has one known row.
        http("/personal/app/rental/addSale", "{\"userId\":\"10003\",\"contacts\":\"王芳\",\"telephone\":\"13900000003\","
                + "\"communityId\":\"5001\",\"communityName\":\"学府家园\",\"buildingName\":\"2栋\","
                + "\"unitName\":\"1单元\",\"houseNum\":\"601\",\"totalPrice\":\"95\"}");
        MainActivity mine = mineTab();
        mine.findViewById(R.id.mMineFaBuLin).performClick();
        // A row's text joins community, building, unit and room number.
        assertTrue(listText(open(FbZcActivity.class, next(mine)), R.id.mFbZcListView).contains("学府家园 2栋1单元601"));
        // Switches to the login() user, whose records fill the transactions and viewings lists.
        login();
        MainActivity main = mineTab();
        ((ListView) main.findViewById(R.id.mMineLb_ListView)).performItemClick(null, 2, 2);
        // Position 2 opens transactions and position 3 opens viewings, both in the same
        // FbZcActivity list screen.
        assertTrue(listText(open(FbZcActivity.class, next(main)), R.id.mFbZcListView).contains("已网签"));
        ((ListView) main.findViewById(R.id.mMineLb_ListView)).performItemClick(null, 3, 3);
        assertTrue(listText(open(FbZcActivity.class, next(main)), R.id.mFbZcListView).contains("带看人：刘经理"));
    }

    @Test
    public void followsListTheCollectedListingsAndOpenThem() {
        signIn("10003", "13900000003");
        // Collects one house (housingType 0) and one new project (housingType 3), so both pages of
        // the follows screen have a row.
        http("/personal/app/tf-collect/saveRentCollect?housingId=2001&housingType=0&userId=10003&userType=0", null);
        http("/personal/app/tf-collect/saveRentCollect?housingId=1001&housingType=3&userId=10003&userType=0", null);
        MainActivity main = mineTab();
        main.findViewById(R.id.mMineGuanZhuLin).performClick();
        GuanZhuActivity follows = open(GuanZhuActivity.class, next(main));
        assertTrue(listText(follows, R.id.mFbZcListView).contains("学府家园"));
        ListView second = follows.findViewById(R.id.mFbZcListView);
        // A tap on the first page's row opens the house details with the collected id.
        second.performItemClick(null, 0, 0);
        Intent house = next(follows);
        assertEquals(HouseDetailsActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("2001", house.getStringExtra("housing_id"));
        ((ViewPager) follows.findViewById(R.id.mGuanZhuPager)).setCurrentItem(1);
        idle();
        // After the switch to page 1, that page's list is taken from the pager's second child.
        ListView projects = (ListView) ((ViewPager) follows.findViewById(R.id.mGuanZhuPager)).getChildAt(1)
                .findViewById(R.id.mFbZcListView);
        // The project list loads on its own, so the test waits for exactly one row.
        await(() -> projects.getAdapter() != null && projects.getCount() == 1);
        projects.performItemClick(null, 0, 0);
        Intent detail = next(follows);
        assertEquals(NewHouseDetailsUdActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("projectId"));
    }

    @Test
    public void footprintGroupsTheViewedListingsByDay() {
        signIn("10003", "13900000003");
        // Records two views on the same day: a house (type 0) and a rental (type 1).
        http("/personal/app/tfdailclick/saveClick?userId=10003&housingId=2002&housingType=0", null);
        http("/personal/app/tfdailclick/saveClick?userId=10003&housingId=3001&housingType=1", null);
        MainActivity main = mineTab();
        main.findViewById(R.id.mMineZuJiLin).performClick();
        Intent opened = next(main);
        // The same Intent is opened first offline, expecting the failure toast, and then online.
        network(false);
        FootprintActivity offline = open(FootprintActivity.class, opened);
        assertToastWithoutLoading(offline, "请求失败");
        network(true);
        FootprintActivity footprint = open(FootprintActivity.class, opened);
        ListView days = footprint.findViewById(R.id.mFootPrintListView);
        await(() -> days.getAdapter() != null);
        // The day row is built straight from the adapter, and its inner list must hold both of
        // that day's records.
        View day = days.getAdapter().getView(0, null, days);
        ListView records = day.findViewById(R.id.mFootPrintItemListView);
        assertEquals(2, records.getCount());
        // Record 0 is the rental saved second, so the list is expected to put the newest view
        // first.
        records.performItemClick(null, 0, 0);
        Intent rent = next(footprint);
        assertEquals(RentHouseDetailsActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals("3001", rent.getStringExtra("housing_id"));
    }

    @Test
    public void mineRowsAskForLoginThenOpenTheirScreens() {
        MainActivity main = mineTab();
        // Without a session, the messages row sends the user to SMS login.
        main.findViewById(R.id.mMineXiaoXiLin).performClick();
        assertEquals(LoginYzmActivity.class.getName(), next(main).getComponent().getClassName());
        login();
        // A new MainActivity is built after login() so that its tab reads the fresh session.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.mMainTabMine).performClick();
        idle();
        controller.get().findViewById(R.id.mMineXiaoXiLin).performClick();
        MessageActivity message = open(MessageActivity.class, next(controller.get()));
        assertEquals("消息", text(message, R.id.mIncludeTitle));
    }

    // ---------------------------------------------------------------- helpers

    /** Waits for the app's network answers, letting the main looper's delayed work run too. */
    private static void await(BooleanSupplier condition) {
        // Each check first runs 50 ms of main-looper time, so posted and delayed callbacks get
        // their turn. These include toasts that ToastUtils posts from worker threads.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static void idle() {
        // Runs only the work already due on the main looper; unlike await, it does not move the
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent means a plain launch of the given class.
        Intent i = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static Intent next(Activity from) {
        // Removes and returns the next Intent the Activity started, or null when none is left;
        // each call consumes one.
        return shadowOf(from).getNextStartedActivity();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mMainTabMine).performClick();
        idle();
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
        idle();
    }

    /** A session for a seed user, as the login screens leave it (10002 and 10003 are this area's own). */
    static void signIn(String userId, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        // Writes the three keys the session uses, taking the token from ApiStub's routes so that
        // server calls accept it.
        SPUtils.put(context, "mUID", userId);
        SPUtils.put(context, "mToken", ApiStub.start().getRoutes().newToken(userId));
        SPUtils.put(context, "mUName", phone);
    }

    /** Asks for an SMS code on the login screen and reads it from the stand-in's log. */
    static String smsCode(LoginYzmActivity sms, String phone) {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // System.err is teed: every byte goes to the buffer and still reaches the real stream,
        // with autoflush on.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                err.write(b);
            }
        }, true));
        // The phone number is part of the pattern, so codes printed earlier for other numbers are
        // not matched.
        Pattern line = Pattern.compile("SMS code for " + phone + ": (\\d{6})");
        try {
            sms.findViewById(R.id.mLoginYzmGetYzm).performClick();
            await(() -> line.matcher(log.toString(StandardCharsets.UTF_8)).find());
        } finally {
            // The real stream is restored even if await throws.
            System.setErr(err);
        }
        // The match is run again on the full buffer to pull out the six digits.
        Matcher m = line.matcher(log.toString(StandardCharsets.UTF_8));
        m.find();
        return m.group(1);
    }

    /** Picks an option in the picker a row opens. */
    private static void pick(Activity a, int row, int position) {
        idle();
        a.findViewById(row).performClick();
        // The picker dialog appears asynchronously, so it is awaited before its views are looked
        // up.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The options list and the submit button are found by view tag in the dialog's window.
        ListView options = picker.getWindow().getDecorView().findViewWithTag("options1");
        options.performItemClick(null, position, position);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    /** Types into the input dialog a row opens and sends it. */
    private static void input(ZzxxActivity a, int row, String value) {
        idle();
        a.findViewById(row).performClick();
        idle();
        // The input box is the DialogFragment tagged "coment", the same tag the recreate check
        // looks for.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("coment");
        ((EditText) dialog.getView().findViewById(R.id.mCommentEdit)).setText(value);
        dialog.getView().findViewById(R.id.mCommentSend).performClick();
        idle();
    }

    /** The texts of a list's rows, once the list has rows. */
    private static String listText(Activity a, int id) {
        ListView list = a.findViewById(id);
        // The list waits until its adapter exists and has at least one row.
        await(() -> list.getAdapter() != null && list.getCount() > 0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh with a null convertView and handed to StartTest.collectTexts
            // together with the builder.
            StartTest.collectTexts(list.getAdapter().getView(i, null, list), out);
        }
        return out.toString();
    }

    /** Calls the stand-in as the app's other screens do, with the session of the stored token. */
    private static String http(String path, String json) {
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "mToken", "");
        // The stored token goes in the X-Access-Token header, the way the app sends it.
        Request.Builder request = new Request.Builder().url(HOST + path).addHeader("X-Access-Token", token);
        if (json != null) {
            // A JSON body turns the request into a POST, and a null body leaves OkHttp's default
            // GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        // try-with-resources closes the response, and an IOException is rethrown unchecked so the
        // test fails with its cause.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
