/*
 * Shows the details of one housing project, whose id arrives in the launching intent's extras
 * under projectId. initData reads login values through SPUtils and starts two requests. The first
 * is the detail POST: its success fills the banner, layout list, discount list, building tabs,
 * text fields and follow button. The second is a recommendations POST. Bodies from OkHttp
 * callbacks are passed to Handler fields, so those views are updated on the main thread. Most
 * click handlers wait for the parsed detail entity, and the isClick flag decides whether the
 * follow button adds or removes a collect record.
 */
package com.velrelor.househrb.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.HouseDetailsHxAdapter;
import com.velrelor.househrb.home.adapter.LdChoiceAdapter;
import com.velrelor.househrb.home.adapter.LikeAdapter;
import com.velrelor.househrb.home.adapter.TeHuiAdapter;
import com.velrelor.househrb.home.entity.BuildingHouseDetailsEntity;
import com.velrelor.househrb.home.entity.FrontZjBuildingListEntity;
import com.velrelor.househrb.home.entity.FrontZjBuildingTableEntity;
import com.velrelor.househrb.home.entity.GzEntity;
import com.velrelor.househrb.home.entity.LdEntity;
import com.velrelor.househrb.home.entity.LikeEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.home.actity.WebActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.MapPop;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HouseDetailsActivity extends BaseActivity {
    /**
     * The same object as this. houseList passes it as the request context.
     */
    Context context = this;
    @BindView(R.id.mHouseDetailsXBanner)
    XBanner mHouseDetailsXBanner;
    @BindView(R.id.mHouseDetailsListView)
    NoScrollListView mHouseDetailsListView;
    @BindView(R.id.mBuildingHouseDetailsName)
    TextView mBuildingHouseDetailsName;
    @BindView(R.id.mBuildingHouseDetailsPrice)
    TextView mBuildingHouseDetailsPrice;
    @BindView(R.id.mBuildingHouseDetailsAddress)
    TextView mBuildingHouseDetailsAddress;
    @BindView(R.id.mHouseDetailsZanWuText)
    MediumBoldTextView mHouseDetailsZanWuText;
    @BindView(R.id.mHouseDetailsHs)
    HorizontalScrollView mHouseDetailsHs;
    @BindView(R.id.mHouseDetailsRecycler)
    RecyclerView mHouseDetailsRecycler;
    @BindView(R.id.mHouseDetailsRele)
    RelativeLayout mHouseDetailsRele;
    @BindView(R.id.mHouseDetailsThListView)
    NoScrollListView mHouseDetailsThListView;
    @BindView(R.id.mHouseDetailsXiaoKong)
    RelativeLayout mHouseDetailsXiaoKong;
    @BindView(R.id.mHouseDetailsAllDiscount)
    RelativeLayout mHouseDetailsAllDiscount;
    @BindView(R.id.mHouseDetailsTabOne)
    TabLayout mHouseDetailsTabOne;
    @BindView(R.id.mHouseDetailsTabTwo)
    TabLayout mHouseDetailsTabTwo;
    @BindView(R.id.mHouseDetailsAddLin)
    LinearLayout mHouseDetailsAddLin;
    @BindView(R.id.mHouseDetailsAllHouseType)
    RelativeLayout mHouseDetailsAllHouseType;
    @BindView(R.id.mBuildingHouseDetailsArea)
    TextView mBuildingHouseDetailsArea;
    @BindView(R.id.mBuildingHouseDetailsTime)
    TextView mBuildingHouseDetailsTime;
    @BindView(R.id.mBuildingHouseDetailsYear)
    TextView mBuildingHouseDetailsYear;
    @BindView(R.id.mBuildingHouseDetailsRoom)
    TextView mBuildingHouseDetailsRoom;
    @BindView(R.id.mBuildingHouseDetailsLx)
    TextView mBuildingHouseDetailsLx;
    @BindView(R.id.mBuildingHouseDetails720)
    TextView mBuildingHouseDetails720;
    @BindView(R.id.mBottomIncludeImage)
    ImageView mBottomIncludeImage;
    @BindView(R.id.mBottomIncludeText)
    TextView mBottomIncludeText;
    @BindView(R.id.mHouseDetailsXkImage)
    ImageView mHouseDetailsXkImage;
    /**
     * These hold the building, unit and house labels for the booking picker. dialogShow2 replaces
     * all three lists before each picker opens, and initLd's click handlers clear mList2 and
     * mList3 before refilling them.
     */
    private ArrayList<String> mList;
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    /**
     * Read from the intent in housedetails and reused by addZuJi, addCollect and the booking
     * requests. It is null until housedetails first runs.
     */
    private String projectId;
    /**
     * Popup holding the map choices. showPopFormBottom creates a new one on every call, and
     * itemsOnClick dismisses the latest one.
     */
    private MapPop takePhotoPopWin;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Follow state from the button's point of view. True means the project is not followed, so a
     * tap adds a collect record; false means it is followed, so a tap removes it. It is set from
     * the detail reply and from both collect handlers, and stays false until one of them runs.
     */
    private boolean isClick;
    /**
     * Last parsed detail reply, null until the first detail response is parsed. Every reader uses
     * only element 0 of its result list, and onViewClicked drops most taps while this is null.
     */
    private BuildingHouseDetailsEntity buildingHouseDetailsEntity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_house_details;
    }
    @Override
    public boolean isSetSystemBar() {
        return false;
    }
    @Override
    public void initView() {
        setTitle("楼盘详情");

    }
    /**
     * Fills the recommendations list from the reply passed on by houseList. The Handler is built
     * during activity construction on the main thread, so this runs there whatever thread sends
     * the message. Each reply installs a new adapter and click listener in place of the earlier
     * ones.
     */
    private Handler mBuildingHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String mString = (String) msg.obj;
            Gson gson = new Gson();
            LikeEntity likeEntity = gson.fromJson(mString, LikeEntity.class);
            LikeAdapter likeAdapter = new LikeAdapter(HouseDetailsActivity.this, likeEntity);
            mHouseDetailsListView.setAdapter(likeAdapter);
            mHouseDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The fast-click check drops repeated taps. A tap closes this screen and
                    // starts a fresh detail screen, which reads the tapped project's id in its own
                    // housedetails call.
                    if (!ClickUtils.getInstance().isFastClick()) {
                        finish();
                        Bundle bundle = new Bundle();
                        // Appending an empty string turns the id into text whatever its type, so
                        // it fits putString.
                        bundle.putString("projectId", likeEntity.getResult().get(position).getProjectId()+"");
                        startIntent(HouseDetailsActivity.this, HouseDetailsActivity.class, bundle);
                    }
                }
            });
            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    });

    /**
     * Turns the building list reply into the first tab row. Each tab gets a custom view inflated
     * from housetypetab_item, and setStatus later restyles that view's mTabItemText. Tab 0 is
     * painted as selected by hand, because no listener exists yet. The listener added afterwards
     * restyles the row on both select and reselect.
     */
    private Handler mXkHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                String mString = (String) msg.obj;
                Gson gson = new Gson();
                FrontZjBuildingListEntity frontZjBuildingListEntity = gson.fromJson(mString, FrontZjBuildingListEntity.class);
                mHouseDetailsTabTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
                // A refetch of the details asks for the buildings again; they replace the old tabs.
                mHouseDetailsTabOne.removeAllTabs();
                for (int i=0;i<frontZjBuildingListEntity.getResult().size();i++){
                    mHouseDetailsTabOne.addTab(mHouseDetailsTabOne.newTab().setText(frontZjBuildingListEntity.getResult().get(i).getBuildingName()));
                }
                mHouseDetailsTabOne.setTabMode(TabLayout.MODE_SCROLLABLE);
                for (int i = 0; i < mHouseDetailsTabOne.getTabCount(); i++) {
                    View view = LayoutInflater.from(HouseDetailsActivity.this).inflate(R.layout.housetypetab_item, null);
                    TextView textView = view.findViewById(R.id.mTabItemText);
                    textView.setText(frontZjBuildingListEntity.getResult().get(i).getBuildingName());
                    mHouseDetailsTabOne.getTabAt(i).setCustomView(view);

                }
                // With no buildings there is no tab 0, so getTabAt(0) would return null. Returning
                // here skips the default styling and the listener.
                if (mHouseDetailsTabOne.getTabCount() == 0) {
                    return false;
                }
                /*默认选中第一项*/
                View view = mHouseDetailsTabOne.getTabAt(0).getCustomView();
                TextView tv = view.findViewById(R.id.mTabItemText);
                tv.setTextColor(getXmlColor(R.color.white));
                tv.setBackgroundResource(R.drawable.tabredbtn);
                mHouseDetailsTabOne.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
            return false;
        }
    });
    /**
     * Builds the second tab row from a building table reply, which setStatus2 styles. The loop
     * reads unit names 0 through 5, so the reply must hold at least six. Only the first six become
     * tabs, and tab 0 is painted as selected by hand.
     */
    private Handler mXkTableHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                String mString = (String) msg.obj;
                Gson gson = new Gson();
                FrontZjBuildingTableEntity frontZjBuildingListEntity = gson.fromJson(mString, FrontZjBuildingTableEntity.class);
                mHouseDetailsTabTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
                for (int i=0;i<6;i++){
                    mHouseDetailsTabTwo.addTab(mHouseDetailsTabTwo.newTab().setText(frontZjBuildingListEntity.getResult().getUnitNameList().get(i)));
                }
                for (int i = 0; i < mHouseDetailsTabTwo.getTabCount(); i++) {
                    View view = LayoutInflater.from(HouseDetailsActivity.this).inflate(R.layout.tab_item, null);
                    TextView textView = view.findViewById(R.id.mTabItemText);
                    textView.setText(frontZjBuildingListEntity.getResult().getUnitNameList().get(i));
                    mHouseDetailsTabTwo.getTabAt(i).setCustomView(view);

                }
                /*默认选中第一项*/
                View view = mHouseDetailsTabTwo.getTabAt(0).getCustomView();
                TextView tv = view.findViewById(R.id.mTabItemText);
                tv.setTextColor(getXmlColor(R.color.color_D84646));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(16);
                mHouseDetailsTabTwo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        setStatus2(tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        setStatus2(tab);
                    }
                });
            }
            return false;
        }
    });
    /**
     * Handles the add-follow reply from addCollect. Success shows the followed state and sets
     * isClick to false, so the next tap unfollows. Any other reply restores the not-followed state
     * with isClick true. Only HTTP-successful responses reach this handler, so a transport failure
     * leaves the button as it was.
     */
    private Handler mCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                String mString = (String) msg.obj;
                Gson gson = new Gson();
                GzEntity gzEntity = gson.fromJson(mString, GzEntity.class);
                if (gzEntity.isSuccess()){
                    ToastUtils.toast("关注成功");
                    // The details are fetched again, so that the collect id is the new record's
                    // before any unfollow.
                    housedetails();
                    isClick=false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }else {
                    isClick=true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }
            }
            return false;
        }
    });
    /**
     * Mirror of mCollectHandler for deleteCollect. Success shows the not-followed state and sets
     * isClick to true, so the next tap follows again. A rejected reply keeps the followed state.
     */
    private Handler mDeleteCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                String mString = (String) msg.obj;
                Gson gson = new Gson();
                GzEntity gzEntity = gson.fromJson(mString, GzEntity.class);
                if (gzEntity.isSuccess()){
                    ToastUtils.toast("取消关注成功");
                    isClick=true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }else {
                    isClick=false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }
            }
            return false;
        }
    });
    /**
     * True when any value is stored under the mUID key, which this screen treats as signed in. It
     * decides whether housedetails sends userId and whether the follow button is restyled from the
     * reply. It also decides whether follow, share and the XiaoKongActivity entries proceed or
     * open LoginYzmActivity.
     */
    private boolean mUID;
    @Override
    public void initData() {
        // mUID must be set before housedetails runs, because housedetails adds userId to the
        // request only when mUID is true.
        mUID = (boolean) SPUtils.contains(HouseDetailsActivity.this, "mUID");
        showDialog("加载中...");
        // The activity's toString is passed as the default for a missing key. The casts assume
        // SPUtils returns a String for these keys.
        mUserId = (String) SPUtils.get(HouseDetailsActivity.this, "mUID", HouseDetailsActivity.this.toString());
        mUserType = (String) SPUtils.get(HouseDetailsActivity.this, "mUserType", HouseDetailsActivity.this.toString());
        mToken= (String) SPUtils.get(HouseDetailsActivity.this,"mToken",HouseDetailsActivity.this.toString());
        // housedetails dismisses the loading dialog shown above in both its success and failure
        // callbacks. houseList runs on its own and never touches that dialog.
        housedetails();
        houseList();
    }

    @Override
    protected void onResume() {
        // Re-reads the login values on every resume, so a sign-in finished in LoginYzmActivity
        // counts for later taps here without reloading the details. mUserType is read only in
        // initData.
        mUID = (boolean) SPUtils.contains(HouseDetailsActivity.this, "mUID");
        mUserId = (String) SPUtils.get(HouseDetailsActivity.this, "mUID", HouseDetailsActivity.this.toString());
        mToken= (String) SPUtils.get(HouseDetailsActivity.this,"mToken",HouseDetailsActivity.this.toString());
        super.onResume();
    }

    /*
     * 增加人气
     * */
    private void addRenQi(String projectId) {
        // Posts a count of 1 for the project and ignores the reply either way. housedetails calls
        // this on every fetch, including the refetch that mCollectHandler starts after a follow.
        Okhttp3Utils okhttp3Utils=new Okhttp3Utils();
        HashMap<String,Object> map=new HashMap<>();
        map.put("count","1");
        map.put("projectId",projectId);
        okhttp3Utils.postJsonRequest(HouseDetailsActivity.this, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/insertPopularityList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String mString) {

            }

            @Override
            public void onFailure(String mString) {

            }
        });
    }

    /*
     * 楼盘详情
     * */

    private Button mSuccessBtn;
    private String mUserId;
    private String mUserType;
    private String mToken;
    /**
     * Reads projectId from the intent, records a popularity count and a browsing footprint, then
     * posts for the project's details. getExtras must be non-null, which holds when the screen is
     * started with a Bundle, as the recommendations list does. A rejected reply shows the server
     * message, and a transport failure shows a generic toast.
     */
    private void housedetails() {
        projectId = getIntent().getExtras().getString("projectId");
        addRenQi(projectId);
        addZuJi();
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // Without a login no userId is sent, and the follow-state block below is skipped.
        if (mUID) {
            map.put("userId", mUserId);
        }
        okhttp3Utils.postJsonRequest(HouseDetailsActivity.this, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/selectMeetingHouseDetail", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String mString) {
                // The dialog is dismissed before parsing, so it goes away even if the body then
                // fails to parse.
                dismissDialog();
                Gson gson = new Gson();
                buildingHouseDetailsEntity = gson.fromJson(mString, BuildingHouseDetailsEntity.class);
                // The helpers below and the field reads all use result element 0, so a successful
                // reply must carry at least one result.
                if (buildingHouseDetailsEntity.isSuccess()) {
                    xBanner(buildingHouseDetailsEntity);
                    huxingList(buildingHouseDetailsEntity);
                    tehuiList(buildingHouseDetailsEntity);
                    // Starts the building list request; its reply builds the first tab row through
                    // mXkHandler.
                    xiaokong(buildingHouseDetailsEntity);
                    // A non-empty path is loaded into mHouseDetailsXkImage, appended to the file
                    // host, with a placeholder and a crossfade. An empty path hides the view. A
                    // null path would throw here, so the field must be at least an empty string.
                    if (!buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getSpFilePath().isEmpty()){
                        mHouseDetailsXkImage.setVisibility(View.VISIBLE);
                        Glide.with(HouseDetailsActivity.this)
                                .load("http://files.example"+buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getSpFilePath())
                                .placeholder(R.mipmap.weijiazai)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(mHouseDetailsXkImage);
                    }else {
                        mHouseDetailsXkImage.setVisibility(View.GONE);
                    }
                    if (mUID){
                        // A collect id text of 0 is read as not followed, so isClick becomes true
                        // and a tap adds a collect record. Any other value is read as followed.
                        if (buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getIsCollectId().equals("0")){
                            isClick=true;
                            mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                            mBottomIncludeText.setText("关注");
                            mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                        }else {
                            isClick=false;
                            mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                            mBottomIncludeText.setText("已关注");
                            mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                        }
                    }
                    mBuildingHouseDetailsName.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectName());
                    // format2 keeps at most two decimals. For example, 15800.0 shows as 15800 and
                    // 15800.456 shows as 15800.46.
                    mBuildingHouseDetailsPrice.setText(format2(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getAveragePrice())+"元/平");
                    mBuildingHouseDetailsTime.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getOpeningTime()+"");
                    // Area shows as a range. For example, a minimum of 89.0 and a maximum of 143.5
                    // give 89-143.5㎡.
                    mBuildingHouseDetailsArea.setText(format2(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getMinarea())+"-"+format2(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getMaxarea())+"㎡");
                    mBuildingHouseDetailsLx.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getPropertyTypeName());
                    mBuildingHouseDetailsRoom.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getRoom()+"居");
                    // The year label keeps the text before the first hyphen of the opening time,
                    // so a year-month-day value shows only its year. Text with no hyphen is used
                    // whole. A null opening time shows the suffix alone.
                    if (buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getOpeningTime()!=null){
                        String [] split = buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getOpeningTime().toString().split("-");
                        mBuildingHouseDetailsYear.setText(split[0]+"年");
                    }else {
                        mBuildingHouseDetailsYear.setText("年");
                    }
                    mBuildingHouseDetailsAddress.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectAddress());
                } else {
                    ToastUtils.toast(buildingHouseDetailsEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String mString) {
                dismissDialog();
                ToastUtils.toast("请求失败");
            }
        });
    }
    /*
     * 浏览足迹
     * */
    private void addZuJi() {
        // Records a browsing footprint with a GET that carries the user id, project id, user type
        // and housingType 4, authenticated by the X-Access-Token header. A new OkHttpClient is
        // built for each call, so no connection pool is shared with the other requests.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("userId", mUserId);
        linkedHashMap.put("housingId", projectId);
        linkedHashMap.put("userType", mUserType);
        linkedHashMap.put("housingType", "4");
        String url = OkHttpUtils.attachHttpGetParams("https://meeting.example:8099/yjgx_meeting/personal/tfdailclick/saveClick", linkedHashMap);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read and its text is dropped; only an HTTP-successful reply is
                    // read.
                    response.body().string();
                }
                // The response is closed on every path, which releases its connection whether or
                // not the body was read.
                response.close();
            }
        });
    }

    /*
     * 小恐 list
     * */

    private void xiaokong(BuildingHouseDetailsEntity buildingHouseDetailsEntity) {
        // Requests the project's buildings by its propertyId and zjProjectId. A transport failure
        // is ignored, so the first tab row stays as it was.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("propertyId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getPropertyId());
        linkedHashMap.put("projectId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getZjProjectId());
        String url = OkHttpUtils.attachHttpGetParams("http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingList", linkedHashMap);
        OkHttpUtils.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here and only its text travels as msg.obj, which mXkHandler
                // casts back to String before building the tabs.
                mXkHandler.obtainMessage(0, response.body().string()).sendToTarget();
            }
        });
        LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>();
        linkedHashMap2.put("buildingId", "5000699");
        linkedHashMap2.put("zjProjectId", "5242");
        String url2 = OkHttpUtils.attachHttpGetParams("http://meeting.example:8099/yjgx_meeting/ZjProject/guest/getFrontZjBuildingTable", linkedHashMap2);
        OkHttpUtils.doGet(url2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });
    }

    /*
     * 特惠 List
     * */
    private void tehuiList(BuildingHouseDetailsEntity buildingHouseDetailsEntity) {
        // Shows the discount list in the horizontal scroller or, when the list is empty, the
        // mHouseDetailsZanWuText view. After each call exactly one of the two is visible. A null
        // list would throw at isEmpty.
        List<BuildingHouseDetailsEntity.ResultBean.ZjHouseExtensionShowListBean> zjHouseExtensionShowList = buildingHouseDetailsEntity.getResult().get(0).getZjHouseExtensionShowList();
        if (!zjHouseExtensionShowList.isEmpty()) {
            mHouseDetailsHs.setVisibility(View.VISIBLE);
            mHouseDetailsZanWuText.setVisibility(View.GONE);
            TeHuiAdapter teHuiAdapter = new TeHuiAdapter(this, zjHouseExtensionShowList, "0");
            mHouseDetailsThListView.setAdapter(teHuiAdapter);
            mHouseDetailsThListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        } else {
            mHouseDetailsZanWuText.setVisibility(View.VISIBLE);
            mHouseDetailsHs.setVisibility(View.GONE);
        }
    }

    /*
     * Banner
     *
     * */
    private void xBanner(BuildingHouseDetailsEntity buildingHouseDetailsEntity) {
        // Splits the comma-separated image paths into banner pages; for example, a,b,c gives three
        // pages. Each page loads its relative path appended to the file host, center-cropped. A
        // tap opens BigImageActivity with the same relative paths and the tapped index. Both
        // anonymous classes capture imageUrl, so the pages and the tap see the same list.
        ArrayList<String> imageUrl = new ArrayList<>();
        String [] split = buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getFilePath().split(",");
        for (int i=0 ;i<split.length;i++){
            imageUrl.add(split[i]);
        }
        mHouseDetailsXBanner.setBannerData(imageUrl);
        mHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(HouseDetailsActivity.this)
                        .load("http://files.example"+imageUrl.get(position))
                        .centerCrop()
                        .into((ImageView) view);
            }
        });
        mHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent=new Intent(HouseDetailsActivity.this,BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList",imageUrl);
                intent.putExtra("mPosition",position);
                startActivity(intent);
            }
        });
    }

    /**
     * Restyles every tab in the first row. The tab at the selected position gets white text on
     * tabredbtn, and the others get color_666666 on tabgraybtn. Each tab must have the custom view
     * set in mXkHandler, because getCustomView returns null for a tab without one.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mHouseDetailsTabOne.getTabCount(); i++) {
            View view = mHouseDetailsTabOne.getTabAt(i).getCustomView();
            TextView tv = view.findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                tv.setTextColor(getXmlColor(R.color.white));
                tv.setBackgroundResource(R.drawable.tabredbtn);
            } else {
                tv.setTextColor(getXmlColor(R.color.color_666666));
                tv.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }
    /**
     * Same pattern for the second row, changing color, weight and size. The selected tab is bold
     * at 16 and the others are normal at 14. setTextSize with a plain float is in scaled pixels.
     */
    private void setStatus2(TabLayout.Tab tab) {
        for (int i = 0; i < mHouseDetailsTabTwo.getTabCount(); i++) {
            View view = mHouseDetailsTabTwo.getTabAt(i).getCustomView();
            TextView tv = view.findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                tv.setTextColor(getXmlColor(R.color.color_D84646));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(16);
            } else {
                tv.setTextColor(getXmlColor(R.color.color_black));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(14);
            }
        }
    }

    /*
     * 户型 list
     * */

    private void huxingList(BuildingHouseDetailsEntity entity) {
        // Shows the layouts in a horizontal RecyclerView and collects their image paths in the
        // same order as the adapter. A tap's position therefore indexes the matching path in
        // mImageUrl, and BigImageActivity opens at that index. Each fetch installs a new layout
        // manager and adapter.
        List<BuildingHouseDetailsEntity.ResultBean.TdHouselayoutInfoShowListBean> tdHouselayoutInfoShowList = entity.getResult().get(0).getTdHouselayoutInfoShowList();
        ArrayList<String> mImageUrl = new ArrayList<>();
        for (int i = 0; i < tdHouselayoutInfoShowList.size(); i++) {
            mImageUrl.add(tdHouselayoutInfoShowList.get(i).getFilePath());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mHouseDetailsRecycler.setLayoutManager(linearLayoutManager);
        HouseDetailsHxAdapter houseDetailsHxAdapter = new HouseDetailsHxAdapter(tdHouselayoutInfoShowList, this);
        mHouseDetailsRecycler.setAdapter(houseDetailsHxAdapter);
        houseDetailsHxAdapter.setOnItemClickLitener(new HouseDetailsHxAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(HouseDetailsActivity.this,BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList",mImageUrl);
                intent.putExtra("mPosition",position);
                startActivity(intent);
            }
        });
    }

    /*
     *
     * 猜你喜欢
     * */
    private void houseList() {
        // Posts an empty body for recommendations and passes the reply to mBuildingHouseHandler as
        // message 0. Failures are ignored, and the list then stays empty.
        HashMap<String, Object> map = new HashMap<>();
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.postJsonRequest(context, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/guestYuoLike", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String mString) {
                mBuildingHouseHandler.obtainMessage(0,mString).sendToTarget();
            }

            @Override
            public void onFailure(String mString) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field and wires onViewClicked. Until it runs,
        // those fields are null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * 显示popupWindow
     */
    private void showPopFormBottom() {
        // Shows the map popup at the bottom center of mHouseDetailsRele and dims the whole window
        // to alpha 0.7. The dismiss listener sets alpha back to 1, so every path that closes the
        // popup, including the option taps, restores the window.
        takePhotoPopWin = new MapPop(HouseDetailsActivity.this, itemsOnClick);
        //showAtLocation(View parent, int gravity, int x, int y)
        takePhotoPopWin.showAtLocation(findViewById(R.id.mHouseDetailsRele), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        takePhotoPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    // 为弹出窗口实现监听类
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // Handles the popup's buttons. Each map option checks that its app's package is installed.
        // If it is, the option opens a URI carrying the address text currently shown; if not, it
        // shows a toast. The popup is dismissed in both cases, and cancel only dismisses it.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.baidu:
                    //百度地图
                    if (isAvilible(HouseDetailsActivity.this, "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + mBuildingHouseDetailsAddress.getText().toString()));
                        startActivity(intent);

                    } else {
                        //未安装
                        ToastUtils.toast("您尚未安装百度地图");
                    }
                    takePhotoPopWin.dismiss();
                    break;
                case R.id.gaode:
                    //高德地图
                    if (isAvilible(HouseDetailsActivity.this, "com.autonavi.minimap")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("androidamap://poi?sourceApplication=softname&keywords=" + mBuildingHouseDetailsAddress.getText().toString()));
                        startActivity(intent);
                    } else {
                        //未安装
                        ToastUtils.toast("您尚未安装高德地图");
                    }
                    takePhotoPopWin.dismiss();
                    break;

                case R.id.tengxun:
                    //腾讯地图
                    if (isAvilible(HouseDetailsActivity.this, "com.tencent.map")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + mBuildingHouseDetailsAddress.getText().toString()));
                        startActivity(intent);
                    } else {
                        //未安装
                        ToastUtils.toast("您尚未安装腾讯地图");
                    }
                    takePhotoPopWin.dismiss();
                    break;
                case R.id.quxiao:
                    takePhotoPopWin.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Collects the package name of every installed package the PackageManager reports and checks
     * whether the given name is among them. A null package list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /*
     *
     * 预定弹窗
     * */
    private TextView mYdDialogLdh;
    /**
     * Builds the booking dialog. mSuccessBtn, mYdDialogLdh and mYdText are kept in fields so the
     * picker started from mYdDialogLdh can write the chosen house back into this dialog. The title
     * comes from the loaded details, so this must not run before buildingHouseDetailsEntity is
     * set.
     */
    private void dialogShow() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(HouseDetailsActivity.this);
        View view = LayoutInflater.from(HouseDetailsActivity.this).inflate(R.layout.ydhouse_dialog, null);
        mSuccessBtn = view.findViewById(R.id.mSuccessBtn);
        CheckBox mSuccessCheck = view.findViewById(R.id.mSuccessCheck);
        ImageView mYdDialogClose = view.findViewById(R.id.mYdDialogClose);
        mYdDialogLdh = view.findViewById(R.id.mYdDialogLdh);
        mYdText = view.findViewById(R.id.mYdText);
        final MediumBoldTextView mYdDialogTitle = view.findViewById(R.id.mYdDialogTitle);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The content view is set after show, because the dialog sets up its own content when
        // first shown and would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth(); //全局获取 Activity 的 Window 管理器
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog takes two thirds of the screen width; for example, 1080 pixels gives 1080 -
        // 360 = 720 wide.
        dialog.getWindow().setLayout(width - width / 3, WindowManager.LayoutParams.WRAP_CONTENT);
        mYdDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mYdDialogTitle.setText(buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectName());
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the picker writes a building/unit/house path, the field still holds its
                // placeholder text, and booking stops with a toast.
                if (mYdDialogLdh.getText().equals("请选择")) {
                    ToastUtils.toast("请选择楼栋号");
                    return;
                }
                // The agreement box must be ticked. The values passed on are the slash-joined path
                // and the area/price pair that initLd wrote.
                if (mSuccessCheck.isChecked()) {
                    String ydnum = mYdDialogLdh.getText().toString();
                    String mnj = mYdText.getText().toString();
                    mPhoneDialog(ydnum, mnj);
                    dialog.dismiss();
                } else {
                    ToastUtils.toast("请阅读并同意房源预订协议");
                }
            }
        });

        mYdDialogLdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow2();
            }
        });

    }
    /*
     *
     * 预定成功弹窗
     * */
    private void mPhoneDialog(String ydnum, String mnj) {
        // Shows the booking summary. ydnum must split on slashes into at least three parts and mnj
        // into at least two, as initLd writes them. For example, 3栋/2单元/101号 and 98.5/1200000 show
        // building 3栋, unit 2单元, house 101号, area 98.5 and price 1200000. Fewer parts throw
        // ArrayIndexOutOfBoundsException. The confirm button closes the dialog and opens the
        // dialer.
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(HouseDetailsActivity.this);
        View view = LayoutInflater.from(HouseDetailsActivity.this).inflate(R.layout.dialog_reserve_house, null);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth(); //全局获取 Activity 的 Window 管理器
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Same two-thirds width as the booking dialog.
        dialog.getWindow().setLayout(width - width / 3, WindowManager.LayoutParams.WRAP_CONTENT);
        Button mSuccessBtn = view.findViewById(R.id.dialog_btn_reserv);
        ImageView mYdDialogClose = view.findViewById(R.id.dialog_reserv_close);
        TextView dialog_reserv_building_name = view.findViewById(R.id.dialog_reserv_building_name);
        TextView dialog_reserv_total_area = view.findViewById(R.id.dialog_reserv_total_area);
        TextView dialog_reserv_unit_name = view.findViewById(R.id.dialog_reserv_unit_name);
        TextView dialog_reserv_total_price = view.findViewById(R.id.dialog_reserv_total_price);
        TextView dialog_reserv_house_name = view.findViewById(R.id.dialog_reserv_house_name);
        String[] split = ydnum.split("/");
        String[] split1 = mnj.split("/");
        dialog_reserv_building_name.setText("楼栋：" + split[0]);
        dialog_reserv_unit_name.setText("单元：" + split[1]);
        dialog_reserv_house_name.setText("门牌号：" + split[2]);
        dialog_reserv_total_area.setText("建筑面积：" + split1[0] + "㎡");
        dialog_reserv_total_price.setText("参考总价：" + split1[1] + "元");
        mYdDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callPhone("400-000-0000");
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so no call permission is involved.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    /*
     *
     * 预定弹窗 楼盘详情
     * */
    private void dialogShow2() {
        // Starts the picker. It replaces the three label lists, requests the project's buildings,
        // and has initLd open the picker with them. A failed request opens nothing. Each tap on
        // mYdDialogLdh runs this again, so the lists start empty every time.
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        okhttp3Utils.postJsonRequest(HouseDetailsActivity.this, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/selectBookingProjectById", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String mString) {
                Gson gson = new Gson();
                LdEntity ldEntity = gson.fromJson(mString, LdEntity.class);
                initLd(ldEntity);
            }

            @Override
            public void onFailure(String mString) {

            }
        });

    }

    /*
     *
     * 弹窗点击
     * */

    private void initLd(LdEntity ldEntity) {
        // Opens the picker dialog as a three-step cascade. The building column comes from
        // ldEntity, a building tap requests that building's units, and a unit tap requests its
        // houses. All three steps use the same endpoint with more ids each time. Picking a house
        // writes area/price into mYdText and building/unit/house into mYdDialogLdh, then closes
        // the dialog.
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(HouseDetailsActivity.this);
        View view = LayoutInflater.from(HouseDetailsActivity.this).inflate(R.layout.loudong_dialog, null);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth(); //全局获取 Activity 的 Window 管理器
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(width - width / 3, WindowManager.LayoutParams.WRAP_CONTENT);
        Button mSuccessBtn = view.findViewById(R.id.mLouDongXuanZeBtn);
        final MediumBoldTextView mLouDongXuanZeText = view.findViewById(R.id.mLouDongXuanZeText);
        final MediumBoldTextView mLouDongXuanZeText2 = view.findViewById(R.id.mLouDongXuanZeText2);
        final MediumBoldTextView mLouDongXuanZeText3 = view.findViewById(R.id.mLouDongXuanZeText3);
        MediumBoldTextView mLouDongXuanZeYc = view.findViewById(R.id.mLouDongXuanZeYc);
        ImageView mYdDialogClose = view.findViewById(R.id.mYdDialogClose);
        final ListView mDiaLogList = view.findViewById(R.id.mDiaLogList);
        final ListView mDiaLogList2 = view.findViewById(R.id.mDiaLogList2);
        final ListView mDiaLogList3 = view.findViewById(R.id.mDiaLogList3);
        mYdDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // mList was emptied by dialogShow2, so each label is added once. For example, buildings
        // named 1 and 2 show as 1栋 and 2栋.
        for (int i = 0; i < ldEntity.getResult().size(); i++) {
            mList.add(ldEntity.getResult().get(i).getBuildingName() + "栋");
        }

        LdChoiceAdapter ldChoiceAdapter = new LdChoiceAdapter(this, mList);
        mDiaLogList.setAdapter(ldChoiceAdapter);
        mDiaLogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing another building hides the house column until a unit is chosen again.
                mDiaLogList3.setVisibility(View.INVISIBLE);
                mLouDongXuanZeYc.setVisibility(View.GONE);
                mLouDongXuanZeText.setText(mList.get(position));
                Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
                HashMap<String, Object> map = new HashMap<>();
                map.put("projectId", projectId);
                // position indexes ldEntity's result list, which has the same order as mList
                // because mList was built by walking that list.
                map.put("buildingId", ldEntity.getResult().get(position).getBuildingId());
                okhttp3Utils.postJsonRequest(HouseDetailsActivity.this, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/selectBookingProjectById", map, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String mString) {
                        Gson gson = new Gson();
                        LdEntity ldEntity = gson.fromJson(mString, LdEntity.class);
                        // Clearing first keeps the previous building's units out of the column.
                        mList2.clear();
                        for (int i = 0; i < ldEntity.getResult().size(); i++) {
                            mList2.add(ldEntity.getResult().get(i).getUnitName() + "单元");
                        }
                        LdChoiceAdapter ldChoiceAdapter = new LdChoiceAdapter(HouseDetailsActivity.this, mList2);
                        mDiaLogList2.setAdapter(ldChoiceAdapter);
                        mDiaLogList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mDiaLogList3.setVisibility(View.VISIBLE);
                                mLouDongXuanZeYc.setVisibility(View.GONE);
                                mLouDongXuanZeText2.setText(mList2.get(position));
                                Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("projectId", projectId);
                                // Here ldEntity is the unit-level reply, which shadows the outer
                                // one, so position picks the tapped unit and its buildingId and
                                // unitId.
                                map.put("buildingId", ldEntity.getResult().get(position).getBuildingId());
                                map.put("unitId", ldEntity.getResult().get(position).getUnitId());
                                okhttp3Utils.postJsonRequest(HouseDetailsActivity.this, "http://meeting.example:8099/yjgx_meeting/guest/housemeeting/selectBookingProjectById", map, 3000, new PostCallback() {
                                    @Override
                                    public void onResponse(String mString) {
                                        Gson gson = new Gson();
                                        LdEntity ldEntity = gson.fromJson(mString, LdEntity.class);
                                        // Clearing first drops the houses of a previously chosen
                                        // unit.
                                        mList3.clear();
                                        for (int i = 0; i < ldEntity.getResult().size(); i++) {
                                            mList3.add(ldEntity.getResult().get(i).getUnitName() + "号");
                                        }
                                        LdChoiceAdapter ldChoiceAdapter = new LdChoiceAdapter(HouseDetailsActivity.this, mList3);
                                        mDiaLogList3.setAdapter(ldChoiceAdapter);
                                        mDiaLogList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                mLouDongXuanZeYc.setVisibility(View.GONE);
                                                mLouDongXuanZeText3.setText(mList3.get(position));
                                                // ldEntity here is the house-level reply, so
                                                // position picks the tapped house's area and price.
                                                // They are joined as area/price for mPhoneDialog to
                                                // split.
                                                mYdText.setText(ldEntity.getResult().get(position).getBuildingArea() + "/" + ldEntity.getResult().get(position).getTotalPrice());
                                                mYdDialogLdh.setText(mLouDongXuanZeText.getText().toString() + "/" + mLouDongXuanZeText2.getText().toString() + "/" + mLouDongXuanZeText3.getText().toString());
                                                dialog.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(String mString) {

                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onFailure(String mString) {

                    }
                });

            }
        });

        // Confirm checks the three labels before writing the same slash path into mYdDialogLdh. It
        // does not set mYdText.
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLouDongXuanZeText.getText().toString().equals(" ")
                        || mLouDongXuanZeText2.getText().toString().equals("")
                        || mLouDongXuanZeText3.getText().toString().equals("")) {
                    ToastUtils.toast("请选择信息");
                    return;
                }
                mYdDialogLdh.setText(mLouDongXuanZeText.getText().toString() + "/" + mLouDongXuanZeText2.getText().toString() + "/" + mLouDongXuanZeText3.getText().toString());
                dialog.dismiss();
            }
        });
    }

    private TextView mYdText;
    /**
     * Rounds up, away from zero, to two decimals and drops a zero fraction. For example, 12.341
     * gives 12.35, 8500.0 gives 8500 and -1.231 gives -1.24. BigDecimal.valueOf starts from the
     * double's shortest decimal text, so 0.1 stays 0.1.
     */
    public static String format2(double d){
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        double pdd = bigDecimal.setScale(2, RoundingMode.UP).doubleValue();
        // Math.round equals the value only when there is no fraction, as with 8500.0. The long
        // form then prints without .0.
        if (Math.round(pdd) - pdd == 0) {
            return String.valueOf((long) pdd);
        }
        return String.valueOf(pdd);
    }
    /**
     * One handler for nine bound views, chosen by view id.
     */
    @OnClick({R.id.mHouseDetailsAllHouseType,
            R.id.mHouseDetailsAddLin,
            R.id.mBottomIncludePhone,
            R.id.mBuildingHouseDetails720,
            R.id.mBottomIncludegz,
            R.id.mBottomIncludefx,
            R.id.mHouseDetailsAllDiscount,
            R.id.mHouseDetailsXiaoKong,
            R.id.mHouseDetailsXkImage})
    public void onViewClicked(View view) {
        // Until the details are parsed, only the address row and share can act; every other tap is
        // dropped, because their branches read buildingHouseDetailsEntity.
        if (buildingHouseDetailsEntity == null && view.getId() != R.id.mHouseDetailsAddLin
                && view.getId() != R.id.mBottomIncludefx) {
            return;
        }
        switch (view.getId()) {
            case R.id.mHouseDetailsXiaoKong:
            case R.id.mHouseDetailsXkImage:
                // Signed-in users open XiaoKongActivity with the project's ids, name and
                // telephone, and repeated fast taps are dropped. Everyone else goes to
                // LoginYzmActivity.
                if (mUID) {
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Intent intent1 = new Intent(this, XiaoKongActivity.class);
                        intent1.putExtra("propertyId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getZjProjectId());
                        intent1.putExtra("projectId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getPropertyId());
                        intent1.putExtra("project_name", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectName());
                        intent1.putExtra("kfsTelephone", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getKfsTelephone());
                        intent1.putExtra("phoneId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectId());
                        startActivity(intent1);
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }

                break;
            case R.id.mHouseDetailsAllHouseType:
                // Skips a rejected reply and a project with no layouts, because
                // AllHouseTypeActivity receives the first layout's project id.
                if (buildingHouseDetailsEntity == null || !buildingHouseDetailsEntity.isSuccess()
                        || buildingHouseDetailsEntity.getResult().get(0).getTdHouselayoutInfoShowList().isEmpty()) {
                    break;
                }
                if (!ClickUtils.getInstance().isFastClick()) {
                    Intent intent = new Intent(this, AllHouseTypeActivity.class);
                    intent.putExtra("project_id", buildingHouseDetailsEntity.getResult().get(0).getTdHouselayoutInfoShowList().get(0).getProjectId());
                    startActivity(intent);
                }
                break;
            case R.id.mBuildingHouseDetails720:
                // With no panorama URL the tap does nothing.
                if (buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getKrPanoUrl() == null
                        || buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getKrPanoUrl().equals("")) {
                    return;
                }
                if (!ClickUtils.getInstance().isFastClick()) {
                    mBuildingHouseDetails720.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("720url", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getKrPanoUrl());
                    startActivity(intent);
                } else {
                    mBuildingHouseDetails720.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mHouseDetailsAddLin:
                showPopFormBottom();
                break;
            case R.id.mBottomIncludePhone:
                //小恐
                if (mUID) {
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Intent intent = new Intent(this, XiaoKongActivity.class);
                        intent.putExtra("propertyId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getZjProjectId());
                        intent.putExtra("projectId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getPropertyId());
                        intent.putExtra("project_name", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectName());
                        intent.putExtra("kfsTelephone", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getKfsTelephone());
                        intent.putExtra("phoneId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getProjectId());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, LoginYzmActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mHouseDetailsAllDiscount:
                if (!buildingHouseDetailsEntity.getResult().get(0).getZjHouseExtensionShowList().isEmpty()){
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Intent intent = new Intent(this, AllDiscountActivity.class);
                        // The cast relies on the list being Serializable, which holds for the
                        // ArrayList that Gson creates for a List field.
                        intent.putExtra("mThList", (Serializable) buildingHouseDetailsEntity.getResult().get(0).getZjHouseExtensionShowList());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.mBottomIncludefx:
                if (mUID) {
                    //分享
                    ToastUtils.toast("分享");
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            case R.id.mBottomIncludegz:
                // isClick picks the call: true adds a collect record and false removes the one
                // named in the details reply. The button only changes when the matching handler
                // gets an HTTP-successful reply.
                if (mUID) {
                    //关注
                    if (isClick) {
                        addCollect();
                    } else {
                        deleteCollect();
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
        }
    }
    /**
     * Sends a GET that creates a collect record for this project, as housingType 4, for the
     * signed-in user, with the token header. Only an HTTP-successful reply is read and passed to
     * mCollectHandler. The response is closed either way, and a transport failure changes nothing.
     */
    private void addCollect() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("housingId", projectId);
        linkedHashMap.put("housingType", "4");
        linkedHashMap.put("userId", mUserId);
        linkedHashMap.put("userType", mUserType);
        String url = OkHttpUtils.attachHttpGetParams("https://meeting.example:8099/yjgx_meeting/personal/tf-collect/saveRentCollect", linkedHashMap);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String mString = response.body().string();
                    mCollectHandler.obtainMessage(0, mString).sendToTarget();
                }
                response.close();
            }
        });
    }
    /**
     * Removes the collect record named by the collectId in buildingHouseDetailsEntity, so it
     * depends on that entity being current. The reply is handled as in addCollect but goes to
     * mDeleteCollectHandler.
     */
    private void deleteCollect() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Appending an empty string turns the id into text whatever its type.
        linkedHashMap.put("collectId", buildingHouseDetailsEntity.getResult().get(0).getTdHouseMeetingShowInfo().getCollectId()+"");
        String url = OkHttpUtils.attachHttpGetParams("https://meeting.example:8099/yjgx_meeting/personal/tf-collect/updateRentCollect", linkedHashMap);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String mString = response.body().string();
                    mDeleteCollectHandler.obtainMessage(0, mString).sendToTarget();
                }
                response.close();
            }
        });
    }
}
