/*
 * Shows the sales-control view of one property: initData reads ids and contact data from the
 * launching Intent, then fetches the building list and turns it into a scrollable row of building
 * tabs. Network callbacks post JSON to mXkHandler or mTestHandler so parsing and view changes run
 * on the main thread. Loading a building goes through mXiaoKongBody, and its table then fills the
 * unit tabs and the ListView. The two parsed entities are shared state that the click listeners
 * index into. An empty building list opens a booking dialog instead.
 */
package com.velrelor.househrb.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.XiaoKongAdapter;
import com.velrelor.househrb.home.entity.FrontZjBuildingListEntity;
import com.velrelor.househrb.home.entity.ZjBodyEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 类的用途：（销控）
 */
public class XiaoKongActivity extends BaseActivity {

    @BindView(R.id.mXiaoKongTabOne)
    TabLayout mXiaoKongTabOne;
    @BindView(R.id.mXiaoKongTabTwo)
    TabLayout mXiaoKongTabTwo;
    @BindView(R.id.mXiaoKongListView)
    ListView mXiaoKongListView;

    private String propertyId;
    private String projectId;
    private String project_name;
    /**
     * Parsed building list; result index i matches tab index i of mXiaoKongTabOne, which the
     * building click listener relies on.
     */
    private FrontZjBuildingListEntity frontZjBuildingListEntity;
    private String mBuildId;
    private String   mZjId;
    /**
     * Table of the building loaded last, replaced on each building switch and handed whole to
     * every adapter together with a unit index.
     */
    private ZjBodyEntity frontZjBuildingTableEntity;
    /**
     * Number put into the dialer from the booking dialog.
     */
    private String kfsTelephone;
    /**
     * Sent as userId with the booking request and passed to each adapter.
     */
    private String mUserId;
    /**
     * Sent as projectId with the booking request and passed to each adapter.
     */
    private String phoneId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through XiaoKongActivity_ViewBinding; the handlers
        // below touch those fields, so they depend on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_kong;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void initView() {
        setTitle("楼盘销控");
    }

    @Override
    public void initData() {
        // When no "mUID" is stored, the default is this activity's toString() text, so mUserId is
        // not null in that case.
        mUserId = (String) SPUtils.get(this, "mUID", this.toString());
        propertyId = getIntent().getStringExtra("propertyId");
        projectId = getIntent().getStringExtra("projectId");
        project_name = getIntent().getStringExtra("project_name");
        kfsTelephone = getIntent().getStringExtra("kfsTelephone");
        phoneId = getIntent().getStringExtra("phoneId");

        // This loading dialog is dismissed by mTestHandler, by the empty-list branch of
        // mXkHandler or by a failed building-list request.
        showDialog("加载中...");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("propertyId", projectId);
        params.put("projectId", propertyId);
        String getUrl = OkHttpUtils.attachHttpGetParams("http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingList", params);
        // The callback runs on an OkHttp thread, so the body is handed to mXkHandler rather than
        // parsed and applied here.
        OkHttpUtils.doGet(getUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string and forwarded whatever the HTTP status.
                mXkHandler.obtainMessage(0, response.body().string()).sendToTarget();
            }
        });

        LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
        params1.put("buildingId", "5000699");
        params1.put("zjProjectId", "5242");
        String getUrl1 = OkHttpUtils.attachHttpGetParams("http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingTable", params1);
        OkHttpUtils.doGet(getUrl1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });

        OkHttpUtils.doGet("  https://www.estate.example/gxdyj/ZjProject/guest/getFrontZjBuildingList?projectId=bd98073cbdb36ab590ff8d5ac58d43f7&propertyId=695602028", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }



    /**
     * 楼栋
     */
    private Handler mXkHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 0 is handled; its obj is the building-list JSON string.
            if (msg.what == 0) {
                //获取到楼栋的list列表则进行tablayout的加载
                String   toString = (String) msg.obj;
                Gson gson = new Gson();
                frontZjBuildingListEntity = gson.fromJson(toString, FrontZjBuildingListEntity.class);
                // With at least one building, the first building's table is requested and the tabs
                // are built; with none, the loading dialog closes and the booking dialog opens.
                if (frontZjBuildingListEntity.getResult().size() > 0) {
                    //获取第一个楼栋的详情
                    String   mBodyUrl = "http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingTable?" + "buildingId=" + frontZjBuildingListEntity.getResult().get(0).getBuildingId() + "&zjProjectId=" + frontZjBuildingListEntity.getResult().get(0).getZjProjectId();

                    // The reply reaches mTestHandler, which closes the loading dialog opened in
                    // initData.
                    mXiaoKongBody(mBodyUrl);
                    mXiaoKongTabOne.setTabMode(TabLayout.MODE_SCROLLABLE);
                    for (int i = 0; i < frontZjBuildingListEntity.getResult().size(); i++) {
                        mXiaoKongTabOne.addTab(mXiaoKongTabOne.newTab()
                                .setText(frontZjBuildingListEntity.getResult().get(i).getBuildingName()));
                    }
                    mXiaoKongTabOne.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // Each tab gets the housetypetab_item layout labelled with the building at the
                    // same index, so tab and result positions stay aligned.
                    for (int i = 0; i < mXiaoKongTabOne.getTabCount(); i++) {
                        View view = LayoutInflater.from(XiaoKongActivity.this).inflate(R.layout.housetypetab_item, null);
                        TextView textView = view.findViewById(R.id.mTabItemText);
                        textView.setText(frontZjBuildingListEntity.getResult().get(i).getBuildingName());
                        mXiaoKongTabOne.getTabAt(i).setCustomView(view);
                    }

                    // The first tab is styled by hand because the listener is only attached
                    // afterwards and so gets no callback for the initial selection.
                    TextView view = mXiaoKongTabOne.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
                    view.setTextColor(getXmlColor(R.color.white));
                    view.setBackgroundResource(R.drawable.tabredbtn);
                    // Select and reselect both restyle the row through setStatus.
                    mXiaoKongTabOne.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

                    // Each tab's container view is tagged with its index, and the click listener
                    // reads that tag back to choose the building.
                    for (int i = 0; i < mXiaoKongTabOne.getTabCount(); i++) {
                        TabLayout.Tab tab = mXiaoKongTabOne.getTabAt(i);
                        if (tab != null && tab.getCustomView() != null) {
                            View tabView = (View) tab.getCustomView().getParent();
                            tabView.setTag(i);
                            tabView.setOnClickListener(mTabTwoOnClickListener);
                        }
                    }
                } else {
                    dismissDialog();
                    // dialogShow is called after the loading dialog closes, so the two are not
                    // shown together.
                    dialogShow();
                }
            }
            return false;
        }
    });

    /****
     * 单元点击事件
     * **/
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tag is the unit index set in mXkTab.
            int position = (int) v.getTag();
            mXkGrid(position);
        }
    };

    /**
     * A new adapter is built on every call from the whole table plus the unit index;
     * frontZjBuildingTableEntity must already be set by mTestHandler.
     */
    private void mXkGrid(int position) {
        XiaoKongAdapter adapter = new XiaoKongAdapter(this, frontZjBuildingTableEntity, position, kfsTelephone, phoneId, mUserId);
        mXiaoKongListView.setAdapter(adapter);
    }

    /****
     * 楼栋点击事件
     * **/
    private View.OnClickListener mTabTwoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closed again by mTestHandler on success or by mXiaoKongBody on failure.
            showDialog("加载中...");
            int position = (int) v.getTag();

            // Example: tapping the tab tagged 2 builds the URL from result entry 2's buildingId
            // and zjProjectId.
            String   mBodyUrl = "http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingTable?" + "buildingId=" + frontZjBuildingListEntity.getResult().get(position).getBuildingId() + "&zjProjectId=" + frontZjBuildingListEntity.getResult().get(position).getZjProjectId();
            mXiaoKongBody(mBodyUrl);
        }
    };



    /****
     * 单元
     * **/

    private void mXkTab(ZjBodyEntity body) {
        // Called on every building load, so old unit tabs are removed first; without this, units
        // of earlier buildings would pile up.
        mXiaoKongTabTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
        mXiaoKongTabTwo.removeAllTabs();
        // The tab count follows getZjBuildingTableUnitVOList, while labels come from
        // getUnitNameList at the same index, so the name list must be at least as long.
        for (int i = 0; i < body.getResult().getZjBuildingTableUnitVOList().size(); i++) {
            mXiaoKongTabTwo.addTab(mXiaoKongTabTwo.newTab().setText(body.getResult().getZjBuildingTableUnitVOList().get(i).getUnitName() + "单元"));
        }
        for (int i = 0; i < mXiaoKongTabTwo.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView textView = view.findViewById(R.id.mTabItemText);
            textView.setText(body.getResult().getUnitNameList().get(i)+"单元");
            mXiaoKongTabTwo.getTabAt(i).setCustomView(view);
        }


        // Unit tabs are tagged with their index like the building tabs, but a click only swaps the
        // adapter and makes no request.
        for (int i = 0; i < mXiaoKongTabTwo.getTabCount(); i++) {
            TabLayout.Tab tab = mXiaoKongTabTwo.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnClickListener);
            }
        }
    }

    private Handler mTestHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Parses the building table, rebuilds the unit tabs and shows unit 0, so each building
            // switch starts on its first unit.
            if (msg.what == 0) {
                dismissDialog();
                String   toString = (String) msg.obj;
                Gson gson = new Gson();
                frontZjBuildingTableEntity = gson.fromJson(toString, ZjBodyEntity.class);
                mXkTab(frontZjBuildingTableEntity);
                mXkGrid(0);
            }
            return false;
        }
    });

    /****
     * 楼栋的详情
     * **/
    private void mXiaoKongBody(String url){
        // Shared by the first-building load and building clicks; the reply is posted to
        // mTestHandler for main-thread handling.
        OkHttpUtils.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mTestHandler.obtainMessage(0, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Example with three tabs and position 1 selected: tab 1 gets white text on the red background
     * and tabs 0 and 2 get grey. Every tab needs the custom view set in mXkHandler.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mXiaoKongTabOne.getTabCount(); i++) {
            TextView textView = mXiaoKongTabOne.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                textView.setTextColor(getXmlColor(R.color.white));
                textView.setBackgroundResource(R.drawable.tabredbtn);
            } else {
                textView.setTextColor(getXmlColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }

    private void setStatus2(TabLayout.Tab tab) {
        for (int i = 0; i < mXiaoKongTabTwo.getTabCount(); i++) {

        }
    }


    /****
     * 立即预定联系电话
     * **/
    private void dialogShow() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.ydhouse_dialog, null);
        final Button successButton = view.findViewById(R.id.mSuccessBtn);
        CheckBox checkBox = view.findViewById(R.id.mSuccessCheck);
        ImageView closeImg = view.findViewById(R.id.mYdDialogClose);
        MediumBoldTextView textView = view.findViewById(R.id.mYdDialogTitle);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The custom layout is set as the window content after show(), so it replaces the
        // builder's default content.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Example: a 1080-pixel-wide display gives 1080 - 360 = 720, two thirds of the width.
        dialog.getWindow().setLayout(width - (width / 3), ViewGroup.LayoutParams.WRAP_CONTENT);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also finishes the activity, since with no buildings there is nothing
                // else to show.
                dialog.dismiss();
                finish();
            }
        });

        textView.setText(project_name);
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the booking request and opens the dialer at once; the dialog stays open.
                mYuDing();
                callPhone(kfsTelephone);

            }
        });
    }

    /**
     * Posts projectId from phoneId, empty building, unit, floor and house numbers, and the user
     * id; the response is ignored either way.
     */
    private void mYuDing() {
        Okhttp3Utils postUtils = new Okhttp3Utils();
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", phoneId);
        params.put("buildingNo", "");
        params.put("unitNo", "");
        params.put("floorNo", "");
        params.put("houseNo", "");
        params.put("userId", mUserId);

        postUtils.postJsonRequest(this, "https://meeting.example:8099/yjgx_meeting/guest/housemeeting/wantReserveByUserTelepoone", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
