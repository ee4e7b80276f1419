/*
 * A two-tab screen for the user's vehicles and parking-space contracts. `initData` reads the user
 * id, name and certificate number from `SPUtils` and builds the tabs. `onResume` then loads the
 * vehicle list through `mParking`, and selecting a tab reloads either that list or the contract
 * list from `mParkingTwo`. Tapping a vehicle posts an `EventCar` on EventBus and closes the
 * screen. Each contract row can open the contract details, or check renewal and then open
 * `ParkingQyActivity` with the parking and car data. Every request first calls `progress()`, which
 * replaces the shared `loading` dialog, and each callback dismisses whichever dialog that field
 * holds when the response arrives.
 */
package com.velrelor.househrb.mine.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.ParkingBdcpActivity;
import com.velrelor.househrb.home.parling.ParkingQyActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.mine.entity.EventCar;
import com.velrelor.househrb.mine.entity.MineParkingXyEntity;
import com.velrelor.househrb.mine.entity.MyContractEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineParkingActivity extends BaseActivity {

    @BindView(R.id.tab_layout6)
    TabLayout tabLayout6;
    @BindView(R.id.mMineParkingList)
    ListView mMineParkingList;
    @BindView(R.id.mMineParkingLin)
    RelativeLayout mMineParkingLin;
    @BindView(R.id.mMineParkingListTwo)
    ListView mMineParkingListTwo;
    /**
     * Replaced by each `progress()` call and dismissed in every response and failure callback, so
     * it refers to the most recently shown dialog.
     */
    private Loading_view loading;
    /**
     * Kept as a field because the tab listener rewrites the title on each switch.
     */
    private TextView mIncludeTitle;
    /**
     * These three values are filled in `initData` and sent as query parameters. `onCreate` runs
     * before `onResume`, so they are set before the first `mParking` request.
     */
    private String mUserId;
    private String mUName;
    private String mCardNum;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_parking);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * Runs on every return to this screen, so the vehicle list is re-requested even while the
     * contract tab is showing. On first start it also dismisses the dialog opened in `initData`.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mParking();
    }

    private void initData() {
        progress();
        // Each value falls back to an empty string when nothing is stored, and the cast assumes a
        // String was saved under that key.
        mUserId = (String) SPUtils.get(this, "mUID", "");
        mUName = (String) SPUtils.get(this, "mUName", "");
        mCardNum = (String) SPUtils.get(this, "mCardNum", "");

        ArrayList<String> strings = new ArrayList<>();
        strings.add("我的车辆");
        strings.add("我的车位");
        for (int j = 0; j < strings.size(); j++) {
            // The tag is the Integer index; the listener turns it back into "0" or "1" with
            // `toString()` to pick the branch.
            TabLayout.Tab tab = tabLayout6.newTab().setText(strings.get(j)).setTag(j);
            tabLayout6.addTab(tab);
        }
        // A ripple colour taken from `R.color.color_00white` is applied to the tabs.
        tabLayout6.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_00white)));
        // The listener is attached after the tabs are added, so any selection made while adding
        // them does not reach it. The first data load comes from `onResume` instead.
        tabLayout6.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tag = tab.getTag().toString();
                switch (tag) {
                    // Vehicle tab: hides the contract list, shows `mMineParkingLin` and reloads
                    // the cars.
                    case "0":
                        progress();
                        mMineParkingList.setVisibility(View.GONE);
                        mMineParkingLin.setVisibility(View.VISIBLE);
                        mIncludeTitle.setText("我的车辆");
                        mParking();
                        break;
                    // Contract tab: shows the contract list, hides `mMineParkingLin` and requests
                    // the contracts.
                    case "1":
                        progress();
                        mMineParkingList.setVisibility(View.VISIBLE);
                        mMineParkingLin.setVisibility(View.GONE);
                        mIncludeTitle.setText("我的车位");
                        mParkingTwo();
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
     * A new dialog is created on each call. Cancelling it, for example with the back key, finishes
     * the whole activity.
     */
    private void progress() {
        loading = new com.velrelor.househrb.ui.Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    @SuppressLint("LongLogTag")
    private void mParkingTwo() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("certificateNumber", mCardNum);
        stringObjectHashMap.put("pageSize", "50");
        stringObjectHashMap.put("type", "0");
        LogUtil.e("asdadasdqe1", mCardNum);

        Okhttp3Utils.getInstance().getRequest("https://park-api.example:8088/park/contract/app/getMyContractList", stringObjectHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String responseInfo) {
                LogUtil.e("sdada235425235", responseInfo);
                Gson gson = new Gson();
                MyContractEntity myContractEntity = gson.fromJson(responseInfo, MyContractEntity.class);
                // Only code 200 builds the adapter; any other code leaves the previous adapter in
                // place and toasts `getMsg()`.
                if (myContractEntity.getCode() == 200) {
                    loading.dismiss();
                    mMineParkingList.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            // One row per contract in `getData()`. The adapter keeps a reference
                            // to this parsed response until the next successful load replaces it.
                            return myContractEntity.getData().size();
                        }

                        @Override
                        public Object getItem(int i) {
                            return null;
                        }

                        @Override
                        public long getItemId(int i) {
                            return 0;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Rows are inflated fresh each time and never recycled, so the joined
                            // strings and click listeners below are rebuilt for every visible row.
                            @SuppressLint("ViewHolder") View inflate = View.inflate(MineParkingActivity.this, R.layout.mineparcw_item, null);
                            Button mMineParcwItemCkht = inflate.findViewById(R.id.mMineParcwItemCkht);
                            Button mMineParcwItemXz = inflate.findViewById(R.id.mMineParcwItemXz);
                            ImageView mMineParcwItemParkingImg = inflate.findViewById(R.id.mMineParcwItemParkingImg);
                            TextView mMineParcwItemParkingName = inflate.findViewById(R.id.mMineParcwItemParkingName);
                            TextView mMineParcwItemCarNum = inflate.findViewById(R.id.mMineParcwItemCarNum);
                            TextView mMineParcwItemHtbh = inflate.findViewById(R.id.mMineParcwItemHtbh);
                            TextView mMineParcwItemTime = inflate.findViewById(R.id.mMineParcwItemTime);
                            mMineParcwItemHtbh.setText("合同编号：" + myContractEntity.getData().get(position).getContractNumber());
                            // Three parallel lists collect the plate, colour and type of each car
                            // on this contract, in the same order.
                            List<String> list = new ArrayList<>();
                            List<String> lis = new ArrayList<>();
                            List<String> lista = new ArrayList<>();

                            for (int i = 0; i < myContractEntity.getData().get(position).getParkContractCarList().size(); i++) {
                                list.add(myContractEntity.getData().get(position).getParkContractCarList().get(i).getCarNo());
                                lis.add(myContractEntity.getData().get(position).getParkContractCarList().get(i).getCarColor());
                                lista.add(myContractEntity.getData().get(position).getParkContractCarList().get(i).getCarType());
                            }
                            // Joins with "、" between items but not after the last. Plates A, B, C
                            // give "A、B、C", a single plate gives "A", and an empty car list gives
                            // "". The same pattern repeats for colours and types.
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < list.size() - 1; i++) {
                                builder.append(list.get(i)).append("、");
                            }
                            if (!list.isEmpty()) {
                                builder.append(list.get(list.size() - 1));
                            }
                            String zu = builder.toString();

                            StringBuilder builders = new StringBuilder();
                            for (int i = 0; i < lis.size() - 1; i++) {
                                builders.append(lis.get(i)).append("、");
                            }
                            if (!lis.isEmpty()) {
                                builders.append(lis.get(lis.size() - 1));
                            }
                            String zus = builders.toString();

                            StringBuilder buildera = new StringBuilder();
                            for (int i = 0; i < lista.size() - 1; i++) {
                                buildera.append(lista.get(i)).append("、");
                            }
                            if (!lista.isEmpty()) {
                                buildera.append(lista.get(lista.size() - 1));
                            }
                            String zua = buildera.toString();

                            // Only the joined plates are shown in the row; the colour and type
                            // strings are kept for the renewal intent.
                            mMineParcwItemCarNum.setText(zu);
                            // The parking, area and carport names are concatenated with no
                            // separator.
                            mMineParcwItemParkingName.setText(myContractEntity.getData().get(position).getParkingName() + myContractEntity.getData().get(position).getAreaName() + myContractEntity.getData().get(position).getCarportName());
                            // The period is shown as start time, "至", end time.
                            mMineParcwItemTime.setText(myContractEntity.getData().get(position).getStartTime() + "至" + myContractEntity.getData().get(position).getEndTime());
                            Glide.with(MineParkingActivity.this).load(myContractEntity.getData().get(position).getImgSrc()).into(mMineParcwItemParkingImg);

                            mMineParcwItemCkht.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The whole contract object for this row is passed as a
                                    // Serializable extra under the key "contractId".
                                    Intent intent = new Intent(MineParkingActivity.this, ParkingHtDetailsActivity.class);
                                    intent.putExtra("contractId",(Serializable) myContractEntity.getData().get(position));
                                    startActivity(intent);
                                }
                            });


                            mMineParcwItemXz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Shows a new dialog before the renewal check, replacing the
                                    // `loading` reference. The check's callbacks then dismiss this
                                    // dialog.
                                    progress();

                                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                                    // String concatenation turns the carport id into the text
                                    // query value.
                                    stringObjectHashMap.put("carportId", myContractEntity.getData().get(position).getCarportId() + "");

                                    new Okhttp3Utils().getRequest("http://park-api.example:8088/park/charge/app/selectContractExtension", stringObjectHashMap, 3000, new PostCallback() {
                                        @Override
                                        public void onResponse(String response) {
                                            LogUtil.e("asdasd234234", response);
                                            Gson gson = new Gson();
                                            MineParkingXyEntity mineParkingXyEntity = gson.fromJson(response, MineParkingXyEntity.class);
                                            // Code 200 means renewal is allowed and opens
                                            // `ParkingQyActivity`; any other code toasts the
                                            // server message followed by "不可续租".
                                            if (mineParkingXyEntity.getCode() == 200) {
                                                loading.dismiss();
                                                Intent intent = new Intent(MineParkingActivity.this, ParkingQyActivity.class);
                                                // The key is spelled "carporId"; the receiving
                                                // screen must read the same spelling.
                                                intent.putExtra("carporId", myContractEntity.getData().get(position).getCarportId() + "");
                                                intent.putExtra("carportName", myContractEntity.getData().get(position).getCarportName() + "");
                                                intent.putExtra("areaName", myContractEntity.getData().get(position).getAreaName() + "");
                                                intent.putExtra("parkingAddress", myContractEntity.getData().get(position).getParkingAddress());
                                                intent.putExtra("parkingName", myContractEntity.getData().get(position).getParkingName());

                                                // These are the "、"-joined strings built for this
                                                // row, so several cars arrive as one string per
                                                // field, in matching order.
                                                intent.putExtra("carNum", zu);
                                                intent.putExtra("carColor", zus);
                                                intent.putExtra("carType", zua);

                                                // "mParkXz" is the marker passed to
                                                // `ParkingQyActivity` under the `mTag` key.
                                                intent.putExtra("mTag", "mParkXz");
                                                startActivity(intent);
                                            } else {
                                                loading.dismiss();
                                                ToastUtils.toast(mineParkingXyEntity.getMsg() + "  " + "不可续租");
                                            }
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            loading.dismiss();
                                            ToastUtils.toast("请求失败");
                                        }
                                    });

                                }
                            });
                            return inflate;
                        }
                    });

                } else {
                    // A non-200 reply still dismisses the dialog, so the screen is not left
                    // blocked.
                    loading.dismiss();
                    ToastUtils.toast(myContractEntity.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });


    }


    /**
     * Loads the user's registered cars by user id and phone, with `mUName` sent as the phone
     * value. The result fills `mMineParkingListTwo` and makes each row selectable.
     */
    @SuppressLint("LongLogTag")
    private void mParking() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", mUserId);
        map.put("phone", mUName);
        Okhttp3Utils.getInstance().getRequest("https://www.housing-app.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String responseInfo) {
                LogUtil.e("sadasd355443", responseInfo);
                Gson gson = new Gson();
                MineParkingEntity mineParkingEntity = gson.fromJson(responseInfo, MineParkingEntity.class);
                // No response code is checked here: the dialog is dismissed and the adapter is
                // built straight from `getResult().getCars()`.
                loading.dismiss();
                mMineParkingListTwo.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // One row per car in the parsed result.
                        return mineParkingEntity.getResult().getCars().size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return null;
                    }

                    @Override
                    public long getItemId(int i) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        @SuppressLint("ViewHolder") View inflate = View.inflate(MineParkingActivity.this, R.layout.mineparcl_item, null);
                        TextView mMineParclItemCarNum = inflate.findViewById(R.id.mMineParclItemCarNum);
                        TextView mMineParclItemZt = inflate.findViewById(R.id.mMineParclItemZt);
                        TextView mMineParclItemCarType = inflate.findViewById(R.id.mMineParclItemCarType);
                        TextView mMineParclItemCarColor = inflate.findViewById(R.id.mMineParclItemCarColor);
                        mMineParclItemCarNum.setText(mineParkingEntity.getResult().getCars().get(position).getLicenceNo());
                        // The status label is always hidden in this list.
                        mMineParclItemZt.setVisibility(View.GONE);
                        mMineParclItemCarType.setText("车型：" + mineParkingEntity.getResult().getCars().get(position).getCarShape());
                        mMineParclItemCarColor.setText("颜色：" + mineParkingEntity.getResult().getCars().get(position).getCarColorText());
                        return inflate;
                    }
                });

                mMineParkingListTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The arguments are passed in the order shape, colour text, licence
                        // number. After posting, the activity finishes, so the tapped car is
                        // handed to whichever EventBus subscriber is listening.
                        EventBus.getDefault().post(new EventCar(mineParkingEntity.getResult().getCars().get(position).getCarShape(),
                                mineParkingEntity.getResult().getCars().get(position).getCarColorText(),
                                mineParkingEntity.getResult().getCars().get(position).getLicenceNo()));
                        finish();
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }


    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        // The title bar is made transparent, with white title text, so it sits over the page
        // background.
        mInClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("我的车辆");
        mIncludeTitle.setTextColor(Color.WHITE);

        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The top padding equals the status bar height, which keeps the title bar's content below
        // the status bar.
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * The bind button opens `ParkingBdcpActivity` and finishes this screen, so going back from
     * there skips this list.
     */
    @OnClick(R.id.mMineParkingBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mMineParkingBtn:
                Intent intent = new Intent(this, ParkingBdcpActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
