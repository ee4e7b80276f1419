/*
 * Loads a user's provident fund account by posting two lookups, flag 1 and flag 2, with the stored
 * token to the same endpoint, then reacts to the flag 2 reply. That reply can close the screen on
 * an expired login. It can ask for real name and ID card number and post them to a user edit
 * endpoint, or show a not-registered notice. Otherwise it fills a five-page tab pager. The two
 * replies can arrive in either order, so gongJiJin2Entity and mPendingGongJiJin make sure mGongJj
 * runs only once both are parsed. One shared loading spinner covers each request and is closed by
 * whichever handler ends that request.
 */
package com.velrelor.househrb.home.actity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.EditUserEntity;
import com.velrelor.househrb.home.entity.GongJiJin2Entity;
import com.velrelor.househrb.home.entity.GongJiJinEntity;
import com.velrelor.househrb.mine.pagefragment.GjjPageFragment;
import com.velrelor.househrb.mine.pagefragment.GjjPageFragmentFive;
import com.velrelor.househrb.mine.pagefragment.GjjPageFragmentFour;
import com.velrelor.househrb.mine.pagefragment.GjjPageFragmentSix;
import com.velrelor.househrb.mine.pagefragment.GjjPageFragmentThree;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.IdCardUtil;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GongJiJinActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles in page order; the adapter takes its page count and page titles from this list,
     * so it must line up index for index with fragmentList.
     */
    private ArrayList<String> mTitleList;
    /**
     * Read from SPUtils in initData and sent with every request, including the user edit post.
     */
    private String mToken;
    /**
     * Sent as userId in the real-name edit request built in onClick.
     */
    private String mUserId;
    /**
     * The name and ID card dialog from dialogueBox; mEditUserHandler dismisses it after a
     * successful edit.
     */
    private Dialog dialog;
    /**
     * Replaced by every call to progress(), so the handlers and checks always dismiss the most
     * recently shown spinner.
     */
    private Loading_view loading;
    private EditText mGongJiJinEtOne;
    private EditText mGongJiJinEtTwo;
    private Button mGongJiJinBtn;
    /**
     * Stays null until the flag 1 reply is parsed; mGongJj reads its loan contract number, so it
     * must be set before mGongJj runs.
     */
    private GongJiJin2Entity gongJiJin2Entity;
    /**
     * Holds the flag 2 entity when that reply arrives before the flag 1 reply.
     */
    private GongJiJinEntity mPendingGongJiJin;
    @BindView(R.id.mGjjTab)
    TabLayout mGjjTab;
    private FragmentPagerAdapter mPageAdapter;

    /**
     * Handles the flag 1 ("hth") lookup. It stores the parsed entity, and mGongJj reads the loan
     * contract number from it; if the flag 2 reply came first, the tabs are built here.
     */
    private Handler mGongJiJin2Handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // These Handlers are built without an explicit Looper while the activity is
            // constructed, so they run on the main thread whichever thread the network callback
            // used.
            if (msg.what == 0) {
                String response = (String) msg.obj;
                Gson gson = new Gson();
                gongJiJin2Entity = gson.fromJson(response, GongJiJin2Entity.class);
                if (mPendingGongJiJin != null) {
                    mGongJj(mPendingGongJiJin);
                }
            }
            // Returning false lets Handler.handleMessage run as well, which here is the default
            // empty one.
            return false;
        }
    });

    /**
     * Handles the flag 2 ("yhdl") reply and picks one of four outcomes from the raw text and
     * parsed fields.
     */
    private Handler mGongJiJinHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String response = (String) msg.obj;
                Gson gson = new Gson();
                GongJiJinEntity gongJiJinEntity = gson.fromJson(response, GongJiJinEntity.class);
                // The expired-login text is matched on the raw response before any entity field is
                // read.
                if (response.contains("登录状态已失效")) {
                    ToastUtils.toast("登录状态已失效，请重新登录!");
                    finish();
                } else if (response.contains("isSendSms")) {
                    if (gongJiJinEntity.getIsSendSms().equals("3")) {
                        // Skips opening a dialog on an activity that is already finishing.
                        if (!isFinishing()){
                            ToastUtils.toast("请完善个人信息");
                            dialogueBox();
                        }
                    } else if (gongJiJinEntity.getIsSendSms().equals("2")) {
                        if (!isFinishing()){
                            dialogShow();
                        }
                    }
                } else if (gongJiJin2Entity == null) {
                    // mGongJj reads the flag 1 response, so when that has not arrived yet the tabs
                    // are built by mGongJiJin2Handler once it does.
                    mPendingGongJiJin = gongJiJinEntity;
                } else {
                    mGongJj(gongJiJinEntity);
                }
                // Runs for every branch, including the expired-login one that has already called
                // finish().
                loading.dismiss();
            }
            return false;
        }
    });

    /**
     * Builds the pager only after both replies are parsed: it creates five fragments with the same
     * arguments, hands them to a FragmentPagerAdapter and restyles the tabs with custom views.
     */
    private void mGongJj(GongJiJinEntity gongJiJinEntity) {
        mTitleList = new ArrayList<>();
        mTitleList.add("个人基本信息查询");
        mTitleList.add("个人明细信息查询");
        mTitleList.add("个人贷款基本信息查询");
        mTitleList.add("贷款审批进度查询");
        mTitleList.add("还款明细");
        GjjPageFragment gjjPageFragment = new GjjPageFragment();
        GjjPageFragmentFive gjjPageFragmentFive = new GjjPageFragmentFive();
        GjjPageFragmentThree gjjPageFragmentThree = new GjjPageFragmentThree();
        GjjPageFragmentFour gjjPageFragmentFour = new GjjPageFragmentFour();
        GjjPageFragmentSix gjjPageFragmentSix = new GjjPageFragmentSix();
        // The same Bundle object goes to all five fragments, so each one gets the same account
        // number, name, loan contract number, certificate number and unit name.
        Bundle bundle = new Bundle();
        bundle.putString("accnum", gongJiJinEntity.getAccnum());
        bundle.putString("accname", gongJiJinEntity.getAccname());
        // Needs gongJiJin2Entity to be non-null, which is why the flag 2 handler defers to
        // mGongJiJin2Handler when it is still missing.
        bundle.putString("loancontrnum", gongJiJin2Entity.getLoancontrnum());
        bundle.putString("certinum", gongJiJinEntity.getCertinum());
        bundle.putString("unitaccname", gongJiJinEntity.getUnitaccname());
        gjjPageFragment.setArguments(bundle);
        gjjPageFragmentFive.setArguments(bundle);
        gjjPageFragmentThree.setArguments(bundle);
        gjjPageFragmentFour.setArguments(bundle);
        gjjPageFragmentSix.setArguments(bundle);
        // Fragments are added in title order: tab 1 gets GjjPageFragment, tab 2 Five, tab 3 Three,
        // tab 4 Four and tab 5 Six.
        fragmentList.add(gjjPageFragment);
        fragmentList.add(gjjPageFragmentFive);
        fragmentList.add(gjjPageFragmentThree);
        fragmentList.add(gjjPageFragmentFour);
        fragmentList.add(gjjPageFragmentSix);
        mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleList.get(position);
            }

            @Override
            public int getCount() {
                // Five titles give five pages; getItem(i) relies on fragmentList holding at least
                // that many entries.
                return mTitleList.size();
            }
        };
        mGjjPager.setAdapter(mPageAdapter);
        // Creates one tab per page, titled from getPageTitle; the loop below then replaces each
        // tab's content with the tab_item layout.
        mGjjTab.setupWithViewPager(mGjjPager);
        mGjjTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mGjjTab.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView mTabTitle = view.findViewById(R.id.mTabItemText);
            mTabTitle.setText(mTitleList.get(i));
            mGjjTab.getTabAt(i).setCustomView(view);
        }
        // Tab 0 is selected before the listener is added, so its red bold text and visible
        // indicator are set by hand here.
        TextView text = mGjjTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        text.setTextColor(Color.parseColor("#D84646"));
        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mGjjTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
        // Both selecting and reselecting a tab call setStatus, which restyles every tab.
        mGjjTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    @BindView(R.id.mGjjPager)
    ViewPager mGjjPager;

    /**
     * Pages for the adapter, filled only by mGongJj.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, because a reply can reach mGongJj, which uses
        // the bound mGjjTab and mGjjPager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_ji_jin);
        ButterKnife.bind(this);
        // onClick posts synchronously on the main thread
        if (Build.VERSION.SDK_INT > 9) {
            android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
            android.os.StrictMode.setThreadPolicy(policy);
        }
        initView();
        initData();

    }

    /**
     * Shows a new spinner; cancelling it, for example with the back key, closes the whole
     * activity.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void initData() {
        // Both lookups below run in parallel. The flag 1 failure callback does nothing; a flag 2
        // failure closes the spinner and reports the error.
        progress();
        // The value read from SPUtils is cast to String, so the stored value and the default must
        // both be strings.
        mUserId = (String) SPUtils.get(this, "mUID", toString());
        mToken = (String) SPUtils.get(this, "mToken", toString());
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        map.put("Stype", "hth");
        map.put("posttype", "初始化");
        map.put("channel", "28");
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        // Each reply is passed to a Handler so that parsing and UI work happen on the main thread.
        okhttp3Utils.postJsonRequestToken(this, mToken, "https://service.example/gxdyj/personal/app/GJJApi/searchGJJ", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String data) {
                mGongJiJin2Handler.obtainMessage(0, data).sendToTarget();
            }

            @Override
            public void onFailure(String error) {

            }
        });
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("flag", "2");
        map1.put("Stype", "yhdl");
        map1.put("posttype", "初始化");
        map1.put("channel", "28");
        Okhttp3Utils.getInstance().postJsonRequestToken(this, mToken, "https://service.example/gxdyj/personal/app/GJJApi/searchGJJ", map1, 3000, new PostCallback() {
            @Override
            public void onResponse(String data) {
                mGongJiJinHandler.obtainMessage(0, data).sendToTarget();
            }

            @Override
            public void onFailure(String error) {
                // Only a flag 2 failure clears the spinner, because only the flag 2 reply decides
                // what the screen shows.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }

    /**
     * Sets up the shared header: white background, title text and a back area that closes the
     * activity.
     */
    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("公积金");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Notice dialog for an account that is not registered; dismissing it, whether by its button or
     * by the back key, finishes the activity.
     */
    private void dialogShow() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View viewSucess = LayoutInflater.from(this).inflate(R.layout.welcome_dialog, null);

        TextView mWelTextOne = viewSucess.findViewById(R.id.mWelTextOne);
        TextView mWelTextTwo = viewSucess.findViewById(R.id.mWelTextTwo);
        Button mSuccessBtn = viewSucess.findViewById(R.id.mSuccessBtn);
        Dialog successDialog = dialogBuilder.create();
        mWelTextOne.setText("提示");
        mWelTextTwo.setText("您还未注册公积金账号，请至哈尔滨住房公积金管理中心网站注册！");
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.show();
        // The content is replaced after show() because AlertDialog installs its own layout when
        // first shown, which would overwrite a view set earlier.
        successDialog.getWindow().setContentView(viewSucess);
        successDialog.getWindow().setGravity(Gravity.CENTER);

        // The dialog is two thirds of the screen width by integer division: for a width of 1080,
        // 1080 - 360 = 720.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        successDialog.getWindow().setLayout(screenWidth - screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismiss();
            }
        });

        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Colors the selected tab's text red and bold and shows its indicator; every other tab gets
     * dark normal text and a hidden indicator.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mGjjTab.getTabCount(); i++) {
            TextView text = mGjjTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                text.setTextColor(Color.parseColor("#D84646"));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mGjjTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                text.setTextColor(Color.parseColor("#222222"));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mGjjTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Dialog asking for real name and ID card number; its button is wired to this activity's
     * onClick, and any dismissal finishes the activity.
     */
    public void dialogueBox() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View viewSucess = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        mGongJiJinEtOne = viewSucess.findViewById(R.id.mGongJiJinEtOne);
        mGongJiJinEtTwo = viewSucess.findViewById(R.id.mGongJiJinEtTwo);
        mGongJiJinBtn = viewSucess.findViewById(R.id.mGongJiJinBtn);
        mGongJiJinBtn.setOnClickListener(this);
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(viewSucess);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // lets the soft keyboard open for the edit texts inside the dialog
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(screenWidth - screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Only the dialog button registers this listener, so the view is not checked. The spinner is
     * shown first and dismissed by each failing check: empty name, then empty ID, then an ID for
     * which IdCardUtil.isCorrect() returns anything but 0.
     */
    @Override
    public void onClick(View v) {
        progress();
        String trim = mGongJiJinEtOne.getText().toString().trim();
        String trim1 = mGongJiJinEtTwo.getText().toString().trim();
        IdCardUtil idCardUtil = new IdCardUtil(trim1);
        if (trim.equals("")) {
            loading.dismiss();
            ToastUtils.toast("真实姓名不能为空");
        } else if (trim1.equals("")) {
            loading.dismiss();
            ToastUtils.toast("身份证号码不能为空");
        } else if (idCardUtil.isCorrect() != 0) {
            loading.dismiss();
            ToastUtils.toast("请输入正确身份证号码");
        } else {
            JSONObject jsonObject = new JSONObject();
            // A JSONException here is only logged, and the request is still sent with whatever
            // fields were added.
            try {
                jsonObject.put("userId", mUserId);
                jsonObject.put("userName", trim);
                jsonObject.put("idCardNum", trim1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // On success the reply goes to mEditUserHandler; an IOException closes the spinner
                // and shows a network error toast.
                String s = OkHttpUtils.doPostHttpRequest("https://service.example/gxdyj/personal/app/personalUser/edit", mToken, jsonObject.toString());
                mEditUserHandler.obtainMessage(0, s).sendToTarget();
            } catch (IOException e) {
                e.printStackTrace();
                loading.dismiss();
                ToastUtils.toast("网络异常，请稍后重试");
            }
        }
    }

    /**
     * Parses the edit reply. On success it waits 800 ms, then shows a toast, dismisses the dialog
     * (whose listener also calls finish) and finishes. Otherwise only the spinner closes and the
     * dialog stays open for another try.
     */
    private Handler mEditUserHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String response = (String) msg.obj;
                Gson gson = new Gson();
                EditUserEntity editUserEntity = gson.fromJson(response, EditUserEntity.class);
                if (editUserEntity.isSuccess()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast("实名绑定成功");
                            dialog.dismiss();
                            finish();
                        }
                    }, 800L);
                }
                loading.dismiss();
            }
            return false;
        }
    });
}
