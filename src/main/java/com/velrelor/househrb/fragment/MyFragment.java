/*
 * Builds the "mine" tab. It shows whether a user is logged in, based on stored preferences, and
 * offers a five-entry menu plus shortcut tiles that open screens for a logged-in user and the
 * SMS-code login screen otherwise. Tapping the header while logged out starts the one-tap carrier
 * login, whose result moves through three Handlers in a fixed chain: SDK token, then the
 * mobileAuth GET, then the user/login POST, then the values written to preferences. The mUID flag
 * is shared state: it is read from preferences in initData, which runs on view creation and again
 * on every onResume, so a completed login or logout shows up when the user returns to this tab.
 */
package com.velrelor.househrb.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.google.gson.Gson;
import com.qipeng.yp.onelogin.QPOneLogin;
import com.qipeng.yp.onelogin.callback.AbsQPResultCallback;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.MineLbAdapter;
import com.velrelor.househrb.entity.YjEntity;
import com.velrelor.househrb.entity.YunPianEntity;
import com.velrelor.househrb.mine.activity.ExitActivity;
import com.velrelor.househrb.mine.activity.FbZcActivity;
import com.velrelor.househrb.mine.activity.FootprintActivity;
import com.velrelor.househrb.mine.activity.GuanZhuActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.mine.activity.MessageActivity;
import com.velrelor.househrb.mine.activity.MineHomeActivity;
import com.velrelor.househrb.mine.activity.MineHtActivity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.mine.activity.MyAssetsActivity;
import com.velrelor.househrb.mine.activity.ParkingBillActivity;
import com.velrelor.househrb.mine.activity.SettingActivity;
import com.velrelor.househrb.mine.entity.LoginEntity;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.DipUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    /**
     * Root view cached across onCreateView calls so the fragment reuses one inflated layout and
     * the widget fields bound to it.
     */
    View view;

    private RelativeLayout mMineLoginBtn, mMineGuanZhuLin, mMineFaBuLin, mMineXiaoXiLin, mMineZuJiLin;
    private LinearLayout mMineHomeLin, mMineParkingLin, mMineHtLin;
    private NoScrollListView mMineLb_listView;
    private TextView mMineLoginText1, mMineLoginText2;

    //listView列表图片
    private int[] mLbImage = {R.mipmap.mfabu, R.mipmap.mzichan,
            R.mipmap.mdingdan, R.mipmap.mkanfang, R.mipmap.mshezhi};

    Context mContext;

    /**
     * True when preferences hold an "mUID" entry. Every click handler checks it to choose between
     * the target screen and LoginYzmActivity.
     */
    private boolean mUID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a later onCreateView the cached view may still be attached to its previous container.
        // It is detached first, because a view with a parent cannot be added to another. It is
        // returned without rerunning initView or initData; onResume still refreshes it.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
            return view;
        }
        // Inflated with a null root, so the view has no parent until the fragment manager attaches
        // the returned view.
        view = View.inflate(getContext(), R.layout.fragment_mine, null);

        mContext = getActivity();

        // initView must run before initData, because initData dereferences the widget fields that
        // initView assigns.
        initView(view);

        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning initData here picks up login or logout changes written to preferences while
        // another activity was in front.
        initData();
    }

    private void initData() {

        // Logs mUID before it is refreshed on the next line, so this prints the value from the
        // previous call.
        Log.e("asdasdsadas",""+mUID);

        // The login state depends only on the key being present, not on its value.
        mUID = SPUtils.contains(getActivity(), "mUID");
        String uid = (String) SPUtils.get(getActivity(), "mUID", toString());
        String userName = (String) SPUtils.get(getActivity(), "mUName", toString());

        Log.e("asdasdasdqweasd",userName);

        if (mUID) {
            // Shows the characters at indices 7 to 10 of the stored user name. For an 11-character
            // name "abcdefghijk" the label is "用户hijk". A stored name shorter than 11 characters
            // makes substring throw.
            mMineLoginText1.setText("用户" + userName.substring(7, 11));
            mMineLoginText2.setVisibility(View.GONE);
        } else {
            mMineLoginText1.setText("注册/登录");
            mMineLoginText2.setVisibility(View.VISIBLE);
        }

        // The five labels line up by index with the icons in mLbImage and with positions 0 to 4 in
        // the click handler below.
        List<String> list = new ArrayList<>();
        list.add("我的发布");
        list.add("我的资产");
        list.add("我的交易");
        list.add("看房记录");
        list.add("设置");
        // A new adapter and a new item listener are built on every call, replacing the previous
        // ones rather than adding to them.
        MineLbAdapter adapter = new MineLbAdapter(mContext, list, mLbImage);
        mMineLb_listView.setAdapter(adapter);

        mMineLb_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 2 and 3 all open FbZcActivity. They differ only by the "mTag" extra
                // ("0" publish, "1" trades, "2" viewing records), which that screen reads to
                // decide what to show.
                if (position == 0) {//我的发布
                    if (mUID) {
                        Intent intent = new Intent(mContext, FbZcActivity.class);
                        intent.putExtra("mTag", "0");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 1) {//我的资产
                    if (mUID) {
                        Intent intent = new Intent(mContext, MyAssetsActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 2) {//我的交易
                    if (mUID) {
                        Intent intent = new Intent(mContext, FbZcActivity.class);
                        intent.putExtra("mTag", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 3) {//看房记录
                    if (mUID) {
                        Intent intent = new Intent(mContext, FbZcActivity.class);
                        intent.putExtra("mTag", "2");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 4) {//设置
                    if (mUID) {
                        Intent intent = new Intent(mContext, SettingActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 5) {//停车账单
                    if (mUID) {
                        Intent intent = new Intent(mContext, ParkingBillActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 6) {//设置
                    if (mUID) {
                        Intent intent = new Intent(mContext, SettingActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // All eight tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        mMineLoginBtn.setOnClickListener(this);
        mMineGuanZhuLin.setOnClickListener(this);
        mMineFaBuLin.setOnClickListener(this);
        mMineXiaoXiLin.setOnClickListener(this);
        mMineZuJiLin.setOnClickListener(this);
        mMineHomeLin.setOnClickListener(this);
        mMineParkingLin.setOnClickListener(this);
        mMineHtLin.setOnClickListener(this);
    }

    //获取控件,实例化
    private void initView(View view) {
        mMineLb_listView = view.findViewById(R.id.mMineLb_ListView);

        mMineLoginBtn = view.findViewById(R.id.mMineLoginBtn);
        mMineGuanZhuLin = view.findViewById(R.id.mMineGuanZhuLin);
        mMineFaBuLin = view.findViewById(R.id.mMineFaBuLin);
        mMineXiaoXiLin = view.findViewById(R.id.mMineXiaoXiLin);
        mMineZuJiLin = view.findViewById(R.id.mMineZuJiLin);

        mMineHomeLin = view.findViewById(R.id.mMineHomeLin);
        mMineParkingLin = view.findViewById(R.id.mMineParkingLin);
        mMineHtLin = view.findViewById(R.id.mMineHtLin);

        mMineLoginText1 = view.findViewById(R.id.mMineLoginText1);
        mMineLoginText2 = view.findViewById(R.id.mMineLoginText2);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimensionPixelSize(R.dimen.y85));
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
    }

    /**
     * Shows a centered custom login dialog that does not close on an outside tap. Its close icon
     * dismisses it; its alternative-login text opens LoginYzmActivity and then dismisses.
     */
    private void dialogShow() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.login_dialog, null);

        ImageView mLoginDiaLogClose = dialogView.findViewById(R.id.mLoginDiaLogClose);
        TextView mLoginDiaLogAnotherLogin = dialogView.findViewById(R.id.mLoginDiaLogAnotherLogin);

        final Dialog dialog = mBuilder.create();
        //设置点击其它地方不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The content view is set after show(), once AlertDialog has built its own layout, so the
        // custom view replaces that layout. The layout is then sized to two thirds of the screen
        // width, e.g. 1080 - 1080/3 = 720 px, and -2 makes the height wrap its content.
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //屏幕宽度
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        //去掉背景颜色，也可以设置想要的颜色
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置dialog的宽度和高度,-2表示自适应
        dialog.getWindow().setLayout(width - (width / 3), -2);

        mLoginDiaLogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mLoginDiaLogAnotherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginYzmActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Every case except the header sends a logged-out user to LoginYzmActivity. A logged-in
        // user goes to the tile's own screen, some with an "mTag" extra that the target reads.
        switch (v.getId()) {
            case R.id.mMineLoginBtn:

                // The header action runs only when ClickUtils does not report a fast repeat tap,
                // so a double tap cannot start the exit screen or the carrier login twice.
                if (!ClickUtils.getInstance().isFastClick()) {
                    if (mUID){
                        startActivity(new Intent(getActivity(), ExitActivity.class));
                    }else {
                        // A logged-out user gets the one-tap carrier login instead of going
                        // straight to the SMS-code screen.
                        yunpian();
                    }
                }

                break;

            case R.id.mMineGuanZhuLin:

                if (mUID) {
                    Intent GzIntent = new Intent(mContext, GuanZhuActivity.class);
                    // The follow screen is opened with tag "3", continuing the numbering used by
                    // the FbZcActivity entries.
                    GzIntent.putExtra("mTag", "3");
                    startActivity(GzIntent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineFaBuLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, FbZcActivity.class);
                    intent.putExtra("mTag", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineXiaoXiLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineZuJiLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, FootprintActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineHomeLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, MineHomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineParkingLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, MineParkingActivity.class);
                    // Tag "mine" tells the parking screen it was opened from this tab.
                    intent.putExtra("mTag", "mine");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.mMineHtLin:

                if (mUID) {
                    Intent intent = new Intent(mContext, MineHtActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginYzmActivity.class);
                    startActivity(intent);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Step one of the login chain. It receives the SDK token sent from yunpian's onSuccess, parses
     * it as YunPianEntity, and takes its cid. It then sends the cid as a query parameter to the
     * mobileAuth endpoint. The Handler is bound to the looper of the thread that created the
     * fragment, so this runs there and not on the SDK thread.
     */
    private Handler mYunPianHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String result = (String) msg.obj;
                YunPianEntity yunPianEntity = new Gson().fromJson(result, YunPianEntity.class);
                String cid = yunPianEntity.getCid();
                LinkedHashMap<String, String> myMap = new LinkedHashMap<>();
                myMap.put("cid", cid);
                // The cid is added to the URL as a GET parameter. LinkedHashMap keeps parameters
                // in insertion order.
                String GeturlParams = OkHttpUtils.attachHttpGetParams("https://www.portal.example/gxdyj/guest/app/mobileAuth", myMap);
                OkHttpUtils.doGet(GeturlParams, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // OkHttp calls onResponse on a background thread. The body is read there,
                        // and the work hands off to the next handler so parsing and further
                        // requests start from the fragment's thread.
                        String result = response.body().string();

                        mYpYHandler.obtainMessage(0, result).sendToTarget();

                    }
                });
            }
            // Returning false from a Handler.Callback lets the Handler's own handleMessage run as
            // well. The plain Handler here does nothing with it.
            return false;
        }
    });

    /**
     * Step two of the login chain. The mobileAuth response is parsed as YjEntity, and its result
     * is used as the phone number for the login request.
     */
    private Handler mYpYHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {

                String result = (String) msg.obj;

                YjEntity entity = new Gson().fromJson(result, YjEntity.class);

                final Map<String, String> map = new HashMap<>();
                map.put("phone", entity.getResult());
                // Login type "3" is sent with an empty captcha and empty password, because the
                // phone number here comes from the carrier authentication rather than from an SMS
                // code or password.
                map.put("loginType", "3");
                map.put("captcha", "");
                map.put("password", "");

                // The POST response body is forwarded as message 0 to mLoginHandler, the final
                // step.
                OkHttpUtils.doPost("https://www.portal.example/gxdyj/guest/app/user/login", map, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String result = response.body().string();

                        mLoginHandler.obtainMessage(0, result).sendToTarget();

                    }
                });

            }
            return false;
        }
    });

    /**
     * Final step of the login chain. It toasts the server message, closes the SDK authorization
     * page, and stores the user id, token and user name. The header labels are refreshed from
     * these stored values the next time initData runs, for example in onResume.
     */
    private Handler mLoginHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {

                String result = (String) msg.obj;

                LoginEntity entity = new Gson().fromJson(result, LoginEntity.class);

                ToastUtils.toast(entity.getMessage());
                QPOneLogin.getInstance().dismissAuthActivity();

                // Writing "mUID" is what makes SPUtils.contains report the user as logged in from
                // now on.
                SPUtils.put(getActivity(), "mUID", entity.getResult().getUserInfo().getUserId());
                SPUtils.put(getActivity(), "mToken", entity.getResult().getUserInfo().getToken());
                SPUtils.put(getActivity(), "mUName", entity.getResult().getUserInfo().getUserName());
                // easemobId is written as the fixed string "000" rather than a value from the
                // login response.
                SPUtils.put(getActivity(), "easemobId", "000");

            }
            return false;
        }
    });

    //云片登录
    private void yunpian() {

        // Custom view placed on the SDK authorization page. It is aligned to the bottom with a 70
        // dp bottom margin, and the margin is converted to pixels for the current screen density.
        View yuPianView = getLayoutInflater().inflate(R.layout.custom_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DipUtils.dip2px(getActivity(), 70));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        yuPianView.setLayoutParams(layoutParams);

        // Tapping the custom view abandons one-tap login, opening the SMS-code login screen and
        // closing the authorization page.
        AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder()
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                        QPOneLogin.getInstance().dismissAuthActivity();
                    }
                })
                .setView(yuPianView)
                .setRootViewId(0)  //注册view相对于授权页的依赖view
                .build();
        // The custom view config is registered with the SDK under the key "title_btn" before
        // requestToken is called, so the authorization page that call opens can include it.
        QPOneLogin.getInstance().addOneLoginRegisterViewConfig("title_btn", config);

        // Theme for the SDK authorization page: a dialog-style page with logo, number, login
        // button and privacy text. The numeric arguments are passed to the SDK builder as written.
        OneLoginThemeConfig mThemeConfig = new OneLoginThemeConfig.Builder()
                .setAuthBGImgPath("login_dialog")//设置背景图
                .setAuthNavTextView("登录注册解锁更多精彩内容", -12762548, 14, false, "服务条款", Color.BLACK, 17)
                .setDialogTheme(true, 260, 320, 0, 0, false, false)
                /*----------------------------   logo信息与导航栏信息 ----------------------------*/
                .setLogoImgView("gt_one_login_logo", 88, 88, true, 80, 0, 0)   //设置logo
                .setSwitchView("切换账号", -12762548, 14, true, 180, 0, 0)
                /*----------------------------   协议信息 ----------------------------*/
                .setPrivacyLayout(300, 0, 18, 0, true)

                /*----------------------------   号码信息 ----------------------------*/
                .setNumberView(-12762548, 24, 70, 0, 0)   //配置号码样式
                .setLogBtnTextView("本机号码一键登录", 0xffffffff, 15)
                .setLogBtnLayout("gt_one_login_btn_normal", 228, 42, 120, 0, 0)   //配置登录按钮

                /*----------------------------   授权页底部信息 ----------------------------*/
                .setPrivacyLayout(228, 0, 18, 0, true)
                .setPrivacyTextView("登录即代表你同意",
                        "、", "和", "")  //个性化定制隐私栏
                .build();

        // Opens the carrier authorization page. On success the token goes to mYunPianHandler to
        // start the server-side login; on failure onFail decides whether to toast and whether to
        // fall back to SMS login.
        QPOneLogin.getInstance().requestToken(mThemeConfig, new AbsQPResultCallback() {
            @Override
            public void onSuccess(String token) {
                mYunPianHandler.obtainMessage(0, token).sendToTarget();
            }

            @Override
            public void onFail(String message) {
                // This default text is shown for any error code not handled below, and also when
                // the message is not valid JSON.
                String toastMessage = "OneLogin fail message = " + message;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // optInt returns 0 when "errorCode" is absent, which falls to the default case
                    // and keeps the default text.
                    int errorCode = jsonObject.optInt("errorCode");
                    switch (errorCode) {
                        // Codes -20303, -20301 and -20302 return before the toast, so these
                        // failures end with no message at all.
                        case -20303:
                            return;
                        case -20301:
                        case -20302:
                            return;
                        case -20205:
                            toastMessage = "连接超时";
                            break;
                        case -20202:
                        case -20201:
                            // For -20201 and -20202 the user is moved to SMS-code login as well as
                            // getting the mobile-data toast.
                            Intent intent = new Intent(mContext, LoginYzmActivity.class);
                            startActivity(intent);
                            toastMessage = "请确保数据流量开关已开启，然后重试";
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on every path that did not return early, including a JSON parse failure.
                ToastUtils.toast(toastMessage);
            }

            // The remaining SDK callbacks only write debug log entries; they change no state and
            // start no screen.
            @Override
            public void onAuthWebActivityCreate(Activity activity) {
                Log.d("qipeng_log", "onAuthWebActivityCreate");
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                Log.d("qipeng_log", "onAuthActivityCreate");
            }

            @Override
            public void onLoginButtonClick() {
                Log.d("qipeng_log", "onLoginButtonClick");
            }

            @Override
            public void onPrivacyCheckBoxClick(boolean isChecked) {
                Log.d("qipeng_log", "onPrivacyCheckBoxClick");
            }

            @Override
            public void onPrivacyClick(String url, String Title) {
                Log.d("qipeng_log", "onPrivacyClick");
            }
        });
    }

}
