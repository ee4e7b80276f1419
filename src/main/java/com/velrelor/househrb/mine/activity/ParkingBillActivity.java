/*
 * Shows the signed-in user's parking contracts in a list that three tabs filter, and lets the user
 * pay pending ones through a WeChat or Alipay mini program. Each time the screen resumes or a tab
 * is picked, progress() opens a loading dialog and mParkingBill() requests the contracts for the
 * stored certificate number. That request uses the shared map, whose type entry the tabs set. Each
 * response builds a fresh adapter that marks every contract closed, pending or paid, and only
 * pending ones get a pay button. That button opens a bottom popup: WeChat launches its mini
 * program at once, while Alipay first looks up the user's Alipay open id and then opens a deep
 * link. Every request callback dismisses the loading dialog, so each request must follow a
 * progress() call.
 */
package com.velrelor.househrb.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.mine.entity.MyContractEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.PayPop;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkingBillActivity extends BaseActivity {
    @BindView(R.id.tab_layout6)
    TabLayout tabLayout6;
    @BindView(R.id.mParkingBillList)
    ListView mParkingBillList;
    /**
     * Parameters shared by every contract-list request; the type entry a tab writes stays until
     * another tab is picked, so onResume repeats the last filter, and before any tab is picked the
     * map holds no type entry.
     */
    HashMap<String, Object> map = new HashMap<>();
    private LinearLayout mZanWuClude;
    private String mUserId;
    private String mUName;
    private String mCardNum;
    /**
     * The loading dialog currently on screen; progress() replaces it, and it is null until
     * progress() has run once.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parking_bill);
        // Binding must come first, since initData adds tabs to tabLayout6, which stays null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Runs after onCreate and again whenever the screen comes back to the front, such as returning
     * from a payment app, so the list reloads with the current filter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progress();
        mParkingBill();
    }

    /**
     * Reads user id, name and certificate number from SPUtils, each defaulting to an empty string,
     * then builds the filter tabs.
     */
    private void initData() {
        mUserId = (String) SPUtils.get(this, "mUID", "");
        mUName = (String) SPUtils.get(this, "mUName", "");
        mCardNum = (String) SPUtils.get(this, "mCardNum", "");
        //加载TabLayout数据
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("已支付");
        for (int i = 0; i < tabTitles.size(); i++) {
            // The tag is the Integer index, which the listener compares by its string form "0",
            // "1" or "2".
            tabLayout6.addTab(tabLayout6
                    .newTab()
                    .setText(tabTitles.get(i))
                    .setTag(i));
        }
        tabLayout6.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_00white)));
        // The listener is added after the tabs, so the first tab's automatic selection doesn't
        // fire it; reselecting a tab does nothing either.
        tabLayout6.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab index to the type value sent: index 0 (all) sends an empty string, 1
                // (pending) sends "2", 2 (paid) sends "0".
                switch (tab.getTag().toString()) {
                    case "0":
                        progress();
                        map.put("type", "");
                        mParkingBill();
                        break;
                    case "1":
                        progress();
                        map.put("type", "2");
                        mParkingBill();
                        break;
                    case "2":
                        progress();
                        map.put("type", "0");
                        mParkingBill();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds the certificate number and page size to the shared map on each call, so the tab's type
     * entry goes along with them.
     */
    private void mParkingBill() {
        map.put("certificateNumber", mCardNum);
        // One request with a page size of 300; the screen never asks for a further page.
        map.put("pageSize", "300");
        LogUtil.e("asdadasdqe1", mCardNum);
        Okhttp3Utils.getInstance().getRequest("https://frp.parking.example:8088/park/contract/app/getMyContractList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                LogUtil.e("sdada235425235", response);
                Gson gson = new Gson();
                // The whole body is parsed with Gson; code 200 counts as success, any other code
                // shows the server's msg.
                MyContractEntity myContractEntity = gson.fromJson(response, MyContractEntity.class);
                if (myContractEntity.getCode() == 200) {
                    loading.dismiss();
                    // An empty data list hides the list and shows the mZanWuClude placeholder
                    // instead; a non-empty one reverses that.
                    if (myContractEntity.getData().isEmpty()) {
                        mZanWuClude.setVisibility(View.VISIBLE);
                        mParkingBillList.setVisibility(View.GONE);
                    } else {
                        mZanWuClude.setVisibility(View.GONE);
                        mParkingBillList.setVisibility(View.VISIBLE);
                        // A new adapter is set on every successful response and reads this
                        // response's entity, so the rows show only the latest request.
                        mParkingBillList.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return myContractEntity.getData().size();
                            }

                            @Override
                            public Object getItem(int position) {
                                return null;
                            }

                            @Override
                            public long getItemId(int position) {
                                return 0;
                            }

                            @Override
                            public View getView(final int position, View convertView, ViewGroup parent) {
                                View inflate = View.inflate(ParkingBillActivity.this, R.layout.parkbill_item, null);
                                Button mMineParcwItemXz = inflate.findViewById(R.id.mMineParcwItemXz);
                                TextView mParkBillItemZt = inflate.findViewById(R.id.mParkBillItemZt);
                                ImageView mParkBillItemImage = inflate.findViewById(R.id.mParkBillItemImage);
                                TextView mParkBillItemName = inflate.findViewById(R.id.mParkBillItemName);
                                TextView mParkBillItemHtbh = inflate.findViewById(R.id.mParkBillItemHtbh);
                                TextView mParkBillItemTime = inflate.findViewById(R.id.mParkBillItemTime);
                                TextView mParkBillItemMoney = inflate.findViewById(R.id.mParkBillItemMoney);
                                // contractStart 1 takes priority and shows the contract as closed
                                // with no pay button; otherwise payState 0 means pending with the
                                // button, and any other payState means paid.
                                if (myContractEntity.getData().get(position).getContractStart() == 1) {
                                    mParkBillItemZt.setText("交易关闭");
                                    mMineParcwItemXz.setVisibility(View.GONE);
                                } else {
                                    if (myContractEntity.getData().get(position).getPayState() == 0) {
                                        mParkBillItemZt.setText("待付款");
                                        mMineParcwItemXz.setVisibility(View.VISIBLE);
                                    } else {
                                        mParkBillItemZt.setText("已支付");
                                        mMineParcwItemXz.setVisibility(View.GONE);
                                    }
                                }
                                mParkBillItemHtbh.setText(myContractEntity
                                        .getData()
                                        .get(position)
                                        .getContractNumber());
                                // Rent arrives as a string in hundredths of the shown unit:
                                // "12345" parses to 12345.0, divides to 123.45 and shows as
                                // "123.45元"; a non-numeric string throws NumberFormatException.
                                mParkBillItemMoney.setText(
                                        String.format("%.2f", Double.parseDouble(myContractEntity
                                                .getData().get(position).getRent()) / 100.00) + "元");
                                ArrayList<String> mStrings = new ArrayList<>();
                                for (int i1 = 0; i1 < myContractEntity.getData().get(position).getParkContractCarList().size(); i1++) {
                                    mStrings.add(myContractEntity.getData().get(position)
                                            .getParkContractCarList().get(i1).getCarNo());
                                }
                                String plates = "";
                                for (int i = 0; i < mStrings.size() - 1; i++) {
                                    plates = plates + mStrings.get(i) + ",";
                                }
                                if (!mStrings.isEmpty()) {
                                    plates = plates + mStrings.get(mStrings.size() - 1);
                                }
                                // Parking, area and carport names are joined with no separator.
                                mParkBillItemName.setText(myContractEntity.getData().get(position).getParkingName() +
                                        myContractEntity.getData().get(position).getAreaName() +
                                        myContractEntity.getData().get(position).getCarportName());
                                // The period shows as the start time, "至", then the end time.
                                mParkBillItemTime.setText(
                                        myContractEntity.getData().get(position).getStartTime() +
                                                "至" +
                                                myContractEntity.getData().get(position).getEndTime());
                                Glide.with(ParkingBillActivity.this)
                                        .load(myContractEntity.getData().get(position).getImgSrc())
                                        .into(mParkBillItemImage);
                                // The raw rent string, not the divided amount, is passed on as
                                // totalFee.
                                mMineParcwItemXz.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showPopFormBottom(myContractEntity.getData().get(position).getApplyNo(),
                                                myContractEntity.getData().get(position).getRent());
                                    }
                                });
                                return inflate;
                            }
                        });
                    }
                } else {
                    loading.dismiss();
                    ToastUtils.toast(myContractEntity.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                // On a network failure the list keeps its previous rows and only a generic toast
                // appears.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }

    //打开支付宝小程序
    public void openAlipayMiniProgram(Context context, String applyNo, String totalFee, String alipayId) {
        // Opens an Alipay deep link with ACTION_VIEW, putting totalFee, applyNo, the stored user
        // id and the open id in its query as comma-separated pairs; any exception, such as
        // ActivityNotFoundException when no app handles the scheme, is shown as Alipay not being
        // installed.
        try {
            String url = "alipays://platformapi/startApp?appId=20000067&url=http://frp.parking.example:8078?totalFee=" + totalFee + ",apl=" + applyNo + ",userId=" + mUserId + ",alipayOpenId=" + alipayId;
            LogUtil.e("asdasdasd234234", url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.toast("未安装支付宝，请安装后再试");
        }
    }

    //支付选择框
    private void showPopFormBottom(String applyNo, String totalFee) {
        // The popup is anchored to the bottom of the root layout, and the window is dimmed to 0.7
        // alpha; the dismiss listener restores full alpha, so every way of closing the popup
        // undoes the dimming.
        final PayPop chosePop = new PayPop(ParkingBillActivity.this);
        View parent = findViewById(R.id.mHouseDetailsRele);//获取根布局
        chosePop.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        chosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        View contentView = chosePop.getContentView();
        LinearLayout mPopPayWx = contentView.findViewById(R.id.mPopPayWx);
        LinearLayout mPopPayZfb = contentView.findViewById(R.id.mPopPayZfb);

        // Both pay buttons get rounded rectangle backgrounds built in code with a 20 px radius:
        // green for WeChat and blue for Alipay.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);//设置形状：矩形
        gd.setColor(Color.parseColor("#15BA11"));
        gd.setCornerRadius(20);
        mPopPayWx.setBackground(gd);
        GradientDrawable gd1 = new GradientDrawable();//创建drawable
        gd1.setShape(GradientDrawable.RECTANGLE);//设置形状：矩形
        gd1.setColor(Color.parseColor("#06B4FD"));
        gd1.setCornerRadius(20);
        mPopPayZfb.setBackground(gd1);

        mPopPayWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the release build of the WeChat mini program at its pay page, with
                // totalFee and apl (the applyNo) in the path; the popup closes as soon as the
                // request is sent, whatever WeChat does next.
                IWXAPI api = WXAPIFactory.createWXAPI(ParkingBillActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";//传入小程序原始ID

                //传出自定义信息 totalFee 支付金额 apl applyNo
                req.path = "packageTCC/pages/zhifu/zhifu?totalFee=" + totalFee + "&apl=" + applyNo;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                chosePop.dismiss();
            }
        });

        mPopPayZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Alipay open id is not stored locally, so it is fetched by user id and phone
                // before the deep link can be built.
                progress();
                // This local map hides the field of the same name, so neither the tab filter nor
                // the certificate number goes with this lookup.
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", mUserId);
                map.put("phone", mUName);
                Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
                okhttp3Utils.getRequest("https://www.rental.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", map, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("asdasdasdas111", response);
                        Gson gson = new Gson();
                        MineParkingEntity mineParkingEntity = gson.fromJson(response, MineParkingEntity.class);
                        loading.dismiss();
                        if (mineParkingEntity.isSuccess()) {
                            openAlipayMiniProgram(ParkingBillActivity.this, applyNo, totalFee, mineParkingEntity.getResult().getUser().getAlipayOpenId());
                        } else {
                            ToastUtils.toast(mineParkingEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        loading.dismiss();
                        ToastUtils.toast("请求失败");
                    }
                });
                // Closes the popup at once, before the lookup answers; its callbacks then dismiss
                // the loading dialog and either open Alipay or show the server message.
                chosePop.dismiss();
            }
        });
    }

    /**
     * Dismisses any dialog still showing before making a new one, so overlapping requests leave
     * only one on screen; cancelling the dialog finishes the whole activity.
     */
    private void progress() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Sets up the shared header include with a transparent background, a white title and a back
     * button that finishes the activity.
     */
    private void initView() {
        mZanWuClude = findViewById(R.id.mZanWuClude);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        ((TextView) mInClude.findViewById(R.id.mIncludeTitle)).setText("我的账单");
        ((TextView) mInClude.findViewById(R.id.mIncludeTitle)).setTextColor(Color.WHITE);
        ((RelativeLayout) mInClude.findViewById(R.id.mIncludeBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pads the header down by the status bar height so its content doesn't sit under the
        // status bar.
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }
}
