/*
 * Shows the signing step for an underground parking space. It reads the space and parking-lot
 * details from the launching intent, fetches the user's profile with a GET request, and fills in
 * the real-name, emergency-contact and licence-plate rows. The button forwards the space details
 * plus one car's shape, colour and plate to ParkingFkfsActivity. Which car is sent depends on the
 * mTag extra: "mParkXz" uses car fields from the intent, while any other value starts from the
 * first car in the response and lets the user pick another in MineParkingActivity, which comes
 * back as an EventCar. The agreement text holds two tappable titles that open TkZcWebActivity.
 */
package com.velrelor.househrb.home.parling;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.mine.activity.TkZcWebActivity;
import com.velrelor.househrb.mine.entity.EventCar;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.ImTextLinearLayout;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地下车位签约页面
 */
public class ParkingQyActivity extends BaseActivity {

    @BindView(R.id.mParkingQyLin)
    ScrollView mParkingQyLin;
    /**
     * Space and parking-lot details are copied from the intent in initData and passed unchanged to
     * ParkingFkfsActivity by the button listener.
     */
    private String areaName;
    private String carportName;
    private String carporId;
    private String parkingName;
    private String parkingAddress;
    @BindView(R.id.mParkingQySmrz)
    ImTextLinearLayout mParkingQySmrz;
    @BindView(R.id.mParkingQyCarNum)
    ImTextLinearLayout mParkingQyCarNum;
    @BindView(R.id.mParkingQyLlr)
    ImTextLinearLayout mParkingQyLlr;
    @BindView(R.id.mParkingQyText)
    TextView mParkingQyText;
    @BindView(R.id.mParkingQyBtn)
    Button mParkingQyBtn;
    private String mUserId;
    private String mUName;
    /**
     * The car chosen through an EventCar. These stay null until onEvent runs, and they are
     * forwarded only when the displayed plate differs from the first car's plate.
     */
    private String getCarShape;
    private String getCarColor;
    private String getLicenceNo;
    private Loading_view loading;
    /**
     * The profile response is kept after onResponse so that the button listener can compare
     * against its first car when it is clicked later.
     */
    private MineParkingEntity mineParkingEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_qy);
        // Binding must run before initView and textClick, which use the bound fields. initData
        // later replaces some of the click listeners that ButterKnife attaches here.
        ButterKnife.bind(this);
        initView();
        initData();
        textClick();
    }

    private void textClick() {
        // The span offsets below are char indices into this literal. 6..15 covers the first
        // bracketed title including its 《》 marks (indices 6 to 14, end exclusive), and 16..27
        // covers the second (16 to 26), so any edit to the text must move them.
        SpannableString spanString = new SpannableString("签约代表确认《个人信息授权书》及《地下停车场管理规定》为保障 您的利益请仔细阅读");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ParkingQyActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.parking-app.example/个人信息授权书.html");
                intent.putExtra("mTitle", "个人信息授权书");
                startActivity(intent);
            }

        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ParkingQyActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.parking-app.example/地下停车场管理规定.html");
                intent.putExtra("mTitle", "地下停车场管理规定");
                startActivity(intent);
            }

        };
        spanString.setSpan(clickableSpan, 6, 15, 0);
        spanString.setSpan(clickableSpan1, 16, 27, 0);
        // Each title gets three spans over the same range: a clickable span, a red colour and an
        // underline.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 6, 15, 0);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 16, 27, 0);

        spanString.setSpan(new UnderlineSpan(), 6, 15, 0);
        spanString.setSpan(new UnderlineSpan(), 16, 27, 0);
        // LinkMovementMethod routes taps on the text to the ClickableSpan objects. Without it the
        // titles render styled but do not respond.
        mParkingQyText.setMovementMethod(LinkMovementMethod.getInstance());
        mParkingQyText.setText(spanString, TextView.BufferType.SPANNABLE);
        mParkingQyText.setSelected(true);
    }

    private void progress() {
        // The dialog stays up until onResponse dismisses it. Cancelling it, for example with Back,
        // closes the whole screen instead of leaving an unfilled form.
        loading = new Loading_view(ParkingQyActivity.this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void initData() {
        progress();
        // Registration is needed for onEvent to receive the EventCar that arrives after the user
        // picks a car in MineParkingActivity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String mTag = intent.getStringExtra("mTag");

        carporId = intent.getStringExtra("carporId");
        carportName = intent.getStringExtra("carportName");
        areaName = intent.getStringExtra("areaName");
        parkingName = intent.getStringExtra("parkingName");
        parkingAddress = intent.getStringExtra("parkingAddress");

        // User id and phone come from saved preferences with empty-string defaults and are sent as
        // the userId and phone parameters.
        mUserId = (String) SPUtils.get(this, "mUID", "");
        mUName = (String) SPUtils.get(this, "mUName", "");
        HashMap<String, Object> hashJmap = new HashMap<>();
        hashJmap.put("userId", mUserId);
        hashJmap.put("phone", mUName);
        Okhttp3Utils.getInstance().getRequest("https://www.parking-app.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", hashJmap, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // The response is parsed before the dialog is dismissed. Rows are filled only when
                // isSuccess is true; otherwise the form stays blank.
                mineParkingEntity = new Gson().fromJson(response, MineParkingEntity.class);
                loading.dismiss();
                if (mineParkingEntity.isSuccess()) {
                    mParkingQySmrz.setTextDes(mineParkingEntity.getResult().getUser().getRealname());
                    mParkingQyLlr.setTextDes(mineParkingEntity.getResult().getUser().getEmergencyContactName());
                    // In the mParkXz case the car comes from intent extras captured by the
                    // listener below. The car row keeps its ButterKnife listener, so no picker is
                    // opened from here.
                    if (mTag.equals("mParkXz")) {
                        String carNum = intent.getStringExtra("carNum");
                        String carColor = intent.getStringExtra("carColor");
                        String carType = intent.getStringExtra("carType");
                        mParkingQyCarNum.setTextDes(carNum);
                        // A View holds one click listener, so this replaces the debounced
                        // ButterKnife listener on the button.
                        mParkingQyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(ParkingQyActivity.this, ParkingFkfsActivity.class);
                                intent1.putExtra("carporId", carporId);
                                intent1.putExtra("carportName", carportName);
                                intent1.putExtra("areaName", areaName);
                                intent1.putExtra("parkingName", parkingName);
                                intent1.putExtra("parkingAddress", parkingAddress);
                                intent1.putExtra("getCarShape", carType);
                                intent1.putExtra("getCarColor", carColor);
                                intent1.putExtra("getLicenceNo", carNum);
                                startActivity(intent1);
                            }
                        });
                    } else {
                        // Without mParkXz, the first car of the profile is shown by default.
                        mParkingQyCarNum.setTextDes(mineParkingEntity.getResult().getCars().get(0).getLicenceNo());
                        mParkingQyCarNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the car list with mTag "qybz". The choice comes back
                                // through onEvent, since this is a plain startActivity and not a
                                // request for a result.
                                Intent intent1 = new Intent(ParkingQyActivity.this, MineParkingActivity.class);
                                intent1.putExtra("mTag", "qybz");
                                startActivity(intent1);
                            }
                        });
                        mParkingQyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(ParkingQyActivity.this, ParkingFkfsActivity.class);
                                intent1.putExtra("carporId", carporId);
                                intent1.putExtra("carportName", carportName);
                                intent1.putExtra("areaName", areaName);
                                intent1.putExtra("parkingName", parkingName);
                                intent1.putExtra("parkingAddress", parkingAddress);
                                // Compares the displayed plate with the first car's plate. For
                                // example, if the first car is A123 and an EventCar with B456 put
                                // B456 in the row, the two differ and the event's shape, colour
                                // and plate are sent. If the user never picked, or picked A123
                                // again, the first car's own fields are sent.
                                if (!mParkingQyCarNum.getTextDes().trim().equals(mineParkingEntity.getResult().getCars().get(0).getLicenceNo())) {
                                    intent1.putExtra("getCarShape", getCarShape);
                                    intent1.putExtra("getCarColor", getCarColor);
                                    intent1.putExtra("getLicenceNo", getLicenceNo);
                                } else {
                                    intent1.putExtra("getCarShape", mineParkingEntity.getResult().getCars().get(0).getCarShape());
                                    intent1.putExtra("getCarColor", mineParkingEntity.getResult().getCars().get(0).getCarColorText());
                                    intent1.putExtra("getLicenceNo", mineParkingEntity.getResult().getCars().get(0).getLicenceNo());
                                }
                                startActivity(intent1);

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCar s) {
        getCarShape = s.getCarShape();
        getCarColor = s.getCarColor();
        getLicenceNo = s.getLicenceNo();
        LogUtil.e("asdasd124124", getCarShape + " " + getCarColor + " " + getLicenceNo);
        mParkingQyCarNum.setTextDes(getLicenceNo);
    }

    private void initView() {
        RelativeLayout inClude = findViewById(R.id.mInClude);
        // A fully transparent background (alpha 00) lets the screen's backdrop show behind the
        // title bar.
        inClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView title = inClude.findViewById(R.id.mIncludeTitle);
        title.setTextColor(Color.WHITE);
        title.setText("签约步骤");
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar is padded by the status bar height, and the scroll view's top margin adds
        // that same height to the y85 dimension so the content starts below the bar. For example,
        // a 72 px status bar and a 150 px y85 give a 222 px margin.
        inClude.setPadding(0, StatusBarUtils.getStatusBarHeight(ParkingQyActivity.this), 0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mParkingQyLin.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(ParkingQyActivity.this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mParkingQyLin.setLayoutParams(params);
    }


    /**
     * ButterKnife wires this to the car row, the Zyxz view and the button. Once the profile loads,
     * listeners set in initData replace it on the button, and on the car row outside the mParkXz
     * case.
     */
    @OnClick({R.id.mParkingQyCarNum, R.id.mParkingQyZyxz, R.id.mParkingQyBtn})
    public void onViewClicked(View view) {
        view.getId();
    }
}
