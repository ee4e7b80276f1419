/*
 * Shows the details of one rental listing, picked by the "housing_id" intent extra, and lets the
 * user follow it or contact it. On every resume it reads the saved user id and token, shows a
 * cancellable loading dialog and requests the listing. The OkHttp callbacks run off the main
 * thread, so they pass the raw body, or a failure code, to a Handler. That Handler parses the body
 * with Gson and fills the text views, image banner and amenity grid, then sends a click-record
 * request and a community request. The bottom follow button uses the isClick flag to choose
 * between adding and removing a collection; the flag is set from the listing's collected state and
 * from the add and delete responses.
 */
package com.velrelor.househrb.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.RentModAdapter;
import com.velrelor.househrb.home.entity.RentHouseDetailsEntity;
import com.velrelor.househrb.home.entity.SecondXyEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RentHouseDetailsActivity extends BaseActivity implements View.OnClickListener {

    private XBanner mHouseDetailsXBanner;
    private ImageView mHouseDetailsTsImage;
    private RecoGridView mRentHouseDetailsGrid;
    private TextView mRentHouseDetailsTitle;
    private TextView mRentHouseDetailsPrice;
    private TextView mRentHouseDetailsType;
    private TextView mRentHouseDetailsRentType;
    private TextView mRentHouseDetailsTime;
    private TextView mRentHouseDetailsRoom;
    private TextView mRentHouseDetailsFloorType;
    private TextView mRentHouseDetailsArea;
    private TextView mRentHouseDetailsStyle;
    private TextView mRentHouseDetailsAspect;
    private TextView mRentHouseDetailsRegion;
    private TextView mRentHouseDetailsAddress;
    private TextView mRentDetailsDescription;
    private RelativeLayout mRentHouseDetailsMap;
    private ImageView mBottomIncludeImage;
    private TextView mBottomIncludeText;
    private Button mBottomIncludePhone;
    /**
     * Last parsed listing, replaced on each successful details response; onClick, addCollect and
     * deleteCollect all read its result.
     */
    private RentHouseDetailsEntity rentHouseDetailsEntity;
    private SecondXyEntity secondXyEntity;
    private Loading_view loading;
    /**
     * True only when the preferences hold the key "mUID". It decides whether the details URL
     * carries user_id, whether the follow state is shown, and whether a follow tap goes to the
     * server or to the login screen.
     */
    private boolean mUID;
    /**
     * Read with this.toString() passed to SPUtils.get as its last argument, so the value comes
     * from that argument when no id is stored.
     */
    private String mUserId;
    private String mToken;
    private String mUrl;
    /**
     * True when the listing is shown as not followed, so a follow tap calls addCollect; false
     * makes the tap call deleteCollect.
     */
    private boolean isClick;

    /**
     * Sets the layout here and binds the views once; data loading is left to onResume so it runs
     * again each time the screen returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_house);
        initView();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isSetSystemBar() {//是否使用沉浸状态栏
        return false;
    }

    /**
     * Runs on every onResume, so a login finished on another screen is picked up when the user
     * comes back. Each run opens a new loading dialog and fetches the listing again.
     */
    @Override
    public void initData() {
        mUserId = (String) SPUtils.get(this, "mUID", this.toString());
        mToken = (String) SPUtils.get(this, "mToken", this.toString());
        // Presence of the key, not the value read above, decides the logged-in branch.
        mUID = SPUtils.contains(this, "mUID");
        // The dialog must be showing before the request starts, because both Handler branches
        // dismiss it.
        progress();
        mRentHouseDetails();
        mHouseDetailsTsImage.setOnClickListener(this);
        mRentHouseDetailsMap.setOnClickListener(this);

    }

    /**
     * Sends the details GET request. A network failure or a non-2xx status posts what=1 to
     * mRentHouseDetailsHandler; a success posts what=0 with the body text, which the Handler
     * parses on the main thread.
     */
    private void mRentHouseDetails() {
        Intent intent = getIntent();
        String housing_id = intent.getStringExtra("housing_id");
        // Only this branch sends the user id; the isCollected value read later is applied only in
        // the same logged-in case.
        if (mUID) {
            //有用户id 传个id 收藏 字段判断
            mUrl = "http://api.rental.example:8099/guest/app/rentinfo/rentshowdetail?houseId=" + housing_id + "&user_id=" + mUserId;
        } else {
            //没传 不收藏
            mUrl = "http://api.rental.example:8099/guest/app/rentinfo/rentshowdetail?houseId=" + housing_id;
        }
        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRentHouseDetailsHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // An unread response is closed so its connection is released before reporting
                    // the failure.
                    response.close();
                    mRentHouseDetailsHandler.sendEmptyMessage(1);
                    return;
                }
                // Reading the body is blocking I/O, so it is done here on the callback thread, and
                // only the finished string goes to the Handler.
                String string = response.body().string();
                mRentHouseDetailsHandler.obtainMessage(0, string).sendToTarget();
            }
        });
    }

    @Override
    protected void onResume() {
        // initData runs before super.onResume, so the request and dialog start before the base
        // class's resume logic.
        initData();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests community information for the listing's communityId with a fixed cityCode of 2301.
     * The body is consumed without being stored, and a network failure is ignored, so nothing on
     * screen depends on this call.
     */
    private void getXy(RentHouseDetailsEntity rentHouseDetailsEntity) {
        OkHttpUtils.doGet("http://api.rental.example:8099/guest/app/netsec/getCommunityInfoFromAPI?cityCode=2301&communityId=" + rentHouseDetailsEntity.getResult().getCommunityId(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
            }
        });
    }

    /**
     * Binds every view the Handler fills. The bottom bar and the title bar are included layouts,
     * so their children are found inside those containers. The phone button and the gz and fx
     * containers all send clicks to onClick; the title bar's back area finishes the activity.
     */
    @Override
    public void initView() {
        mHouseDetailsXBanner = findViewById(R.id.mHouseDetailsXBanner);
        mHouseDetailsTsImage = findViewById(R.id.mHouseDetailsTsImage);
        mRentHouseDetailsGrid = findViewById(R.id.mRentHouseDetailsGrid);
        mRentHouseDetailsTitle = findViewById(R.id.mRentHouseDetailsTitle);
        mRentHouseDetailsPrice = findViewById(R.id.mRentHouseDetailsPrice);
        mRentHouseDetailsType = findViewById(R.id.mRentHouseDetailsType);
        mRentHouseDetailsRentType = findViewById(R.id.mRentHouseDetailsRentType);
        mRentHouseDetailsTime = findViewById(R.id.mRentHouseDetailsTime);
        mRentHouseDetailsRoom = findViewById(R.id.mRentHouseDetailsRoom);
        mRentHouseDetailsFloorType = findViewById(R.id.mRentHouseDetailsFloorType);
        mRentHouseDetailsArea = findViewById(R.id.mRentHouseDetailsArea);
        mRentHouseDetailsStyle = findViewById(R.id.mRentHouseDetailsStyle);
        mRentHouseDetailsAspect = findViewById(R.id.mRentHouseDetailsAspect);
        mRentHouseDetailsRegion = findViewById(R.id.mRentHouseDetailsRegion);
        mRentHouseDetailsAddress = findViewById(R.id.mRentHouseDetailsAddress);
        mRentDetailsDescription = findViewById(R.id.mRentDetailsDescription);
        mRentHouseDetailsMap = findViewById(R.id.mRentHouseDetailsMap);
        RelativeLayout mBottomInClude = findViewById(R.id.mBottomInClude);
        //获取布局中带id的view
        mBottomIncludePhone = mBottomInClude.findViewById(R.id.mBottomIncludePhone);
        LinearLayout gz = mBottomInClude.findViewById(R.id.mBottomIncludegz);
        LinearLayout fx = mBottomInClude.findViewById(R.id.mBottomIncludefx);
        mBottomIncludeImage = mBottomInClude.findViewById(R.id.mBottomIncludeImage);
        mBottomIncludeText = mBottomInClude.findViewById(R.id.mBottomIncludeText);
        //设置点击事件
        mBottomIncludePhone.setOnClickListener(this);
        gz.setOnClickListener(this);
        fx.setOnClickListener(this);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        //设置背景
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //获取控件
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("租房详情");
        // Tints the status bar to a near-white colour to match the white title bar set above.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Creates and shows the loading dialog. Cancelling it, for example with the back key while
     * loading, finishes the activity instead of leaving an empty details screen.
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

    /**
     * Main-thread Handler for the details request: what=0 carries the JSON body, what=1 marks a
     * network or HTTP failure.
     */
    private Handler mRentHouseDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String obj = (String) msg.obj;
                Gson gson = new Gson();
                rentHouseDetailsEntity = gson.fromJson(obj, RentHouseDetailsEntity.class);
                // If the parse gives null or the response has no result, the dialog is closed and
                // a toast shows the server's message, or the fixed failure text when the message
                // is null or empty.
                if (rentHouseDetailsEntity == null || rentHouseDetailsEntity.getResult() == null) {
                    loading.dismiss();
                    String message = rentHouseDetailsEntity == null ? null : rentHouseDetailsEntity.getMessage();
                    ToastUtils.toast(message == null || message.isEmpty() ? "请求失败" : message);
                    return false;
                }
                //租房
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        mRentHouseDetailsTitle.setText(rentHouseDetailsEntity.getResult().getTitle());
                        // For example, a totalPrice of 2500 shows "2500元/月".
                        mRentHouseDetailsPrice.setText(rentHouseDetailsEntity.getResult().getTotalPrice() + "元/月");
                        mRentHouseDetailsType.setText("(" + rentHouseDetailsEntity.getResult().getPayType() + ")");
                        mRentHouseDetailsRentType.setText(rentHouseDetailsEntity.getResult().getRentType());
                        // Builds the layout text from three counts; roomNum 2, hallNum 1 and
                        // bathroomNum 1 give "2室1厅1卫".
                        mRentHouseDetailsRoom.setText(rentHouseDetailsEntity.getResult().getRoomNum() + "室" + rentHouseDetailsEntity.getResult().getHallNum() + "厅" + rentHouseDetailsEntity.getResult().getBathroomNum() + "卫");
                        mRentHouseDetailsArea.setText(rentHouseDetailsEntity.getResult().getBuiltArea() + "㎡");
                        mRentHouseDetailsAspect.setText(rentHouseDetailsEntity.getResult().getOrientation());
                        mRentHouseDetailsAddress.setText(rentHouseDetailsEntity.getResult().getCommunityName());
                        String string = rentHouseDetailsEntity.getResult().getUpdateDate();
                        // Keeps only the text before the first space, so a value made of a date
                        // part and a time part shows the date part alone; a value with no space is
                        // shown whole.
                        String[] split = string.split(" ");
                        mRentHouseDetailsTime.setText(split[0]);
                        mRentHouseDetailsFloorType.setText(rentHouseDetailsEntity.getResult().getFloorType());
                        mRentHouseDetailsStyle.setText(rentHouseDetailsEntity.getResult().getRenovation());
                        mRentHouseDetailsRegion.setText(rentHouseDetailsEntity.getResult().getDistinctName());
                        mRentDetailsDescription.setText(rentHouseDetailsEntity.getResult().getDescription());
                        List<RentHouseDetailsEntity.ResultBean.MatchingBean> matching = rentHouseDetailsEntity.getResult().getMatching();
                        RentModAdapter rentModAdapter = new RentModAdapter(RentHouseDetailsActivity.this, matching);
                        mRentHouseDetailsGrid.setAdapter(rentModAdapter);
                        // filePath holds comma-separated relative paths, and each one gets the
                        // file host prefixed. For example, "/a.jpg,/b.jpg" gives two URLs and two
                        // banner pages.
                        String[] filePath = rentHouseDetailsEntity.getResult().getFilePath().split(",");
                        // the details are reloaded on every resume, so drop the previous images first
                        imgesUrl.clear();
                        for (int i = 0; i < filePath.length; i++) {
                            String url = "http://files.rental.example" + filePath[i];
                            imgesUrl.add(url);
                        }
                        // The banner and its loader share the same list, so loadBanner can index
                        // imgesUrl by the banner position.
                        mHouseDetailsXBanner.setBannerData(imgesUrl);
                        mHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(RentHouseDetailsActivity.this).load(imgesUrl.get(position)).into((ImageView) view);
                            }
                        });
                        mHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                Intent intent = new Intent(RentHouseDetailsActivity.this, BigImageActivity.class);
                                // The whole URL list and the tapped position are passed, so the
                                // full-size viewer can open on the same image.
                                intent.putStringArrayListExtra("mBigImageList", imgesUrl);
                                intent.putExtra("mPosition", position);
                                startActivity(intent);
                            }
                        });
                        //关注状态
                        if (mUID) {
                            if (rentHouseDetailsEntity.getResult().getIsCollected().equals("0")) {
                                isClick = true;
                                mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                                mBottomIncludeText.setText("关注");
                                mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                            } else {
                                isClick = false;
                                mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                                mBottomIncludeText.setText("已关注");
                                mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                            }
                        }

                        // Records a view of this listing, sending userId, housingId and
                        // housingType "1" with the token in the X-Access-Token header. The
                        // response is only consumed or closed, and a network failure is ignored.
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put("userId", mUserId);
                        map.put("housingId", rentHouseDetailsEntity.getResult().getHousingId());
                        map.put("housingType", "1");
                        String s = OkHttpUtils.attachHttpGetParams("https://api.rental.example:8099/personal/app/tfdailclick/saveClick", map);
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder().get().addHeader("X-Access-Token", mToken).url(s).build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    response.body().string();
                                } else {
                                    response.close();
                                }
                            }
                        });
                        // The community request starts only after a listing has been parsed,
                        // because it needs the listing's communityId.
                        getXy(rentHouseDetailsEntity);
                    }
                }, 100);
            } else if (msg.what == 1) {
                // Failure path: only the dialog and a toast change, so the previous content, if
                // any, stays on screen.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            return false;
        }
    });

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so the
     * user still confirms it.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面的意图
        Uri data = Uri.parse("tel:" + phoneNum);//设置打电话的路径
        intent.setData(data);// 将路径添加到意图
        startActivity(intent);//激活系统的拨打电话响应组件
    }

    /**
     * Handles taps from the bottom bar. The follow button adds or removes the collection according
     * to isClick, or opens LoginYzmActivity when no user id is stored. The phone button first
     * replaces its label with the listing's phone number and dials on any later tap.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {//底部点击事件
            case R.id.mBottomIncludegz:
                if (mUID) {
                    // isClick comes from the last details response or the last add or delete
                    // response, so the tap acts on the state now shown.
                    if (isClick) {
                        addCollect();
                    } else {
                        deleteCollect();
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            case R.id.mBottomIncludePhone:
                if (mBottomIncludePhone.getText().equals("申请看房")) {
                    mBottomIncludePhone.setText(rentHouseDetailsEntity.getResult().getPhone());
                } else {
                    callPhone(rentHouseDetailsEntity.getResult().getPhone());
                }
                //打电话
                break;
        }
    }

    /**
     * Handles the add-collection response. On success it switches to the followed look and fetches
     * the details again, which replaces rentHouseDetailsEntity, including the collectId that
     * deleteCollect sends. On failure it keeps the not-followed look.
     */
    private Handler mCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                Gson gson = new Gson();
                CollectEntity collectEntity = gson.fromJson(json, CollectEntity.class);
                if (collectEntity.isSuccess()) {
                    ToastUtils.toast("关注成功");
                    // The refetch also shows the loading dialog's owner data again: its Handler
                    // will reapply the follow state from the server's isCollected value after 100
                    // ms.
                    mRentHouseDetails();
                    isClick = false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                } else {
                    isClick = true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                }
            }
            return false;
        }
    });
    /**
     * Handles the remove-collection response, the reverse of mCollectHandler. Success switches to
     * the not-followed look and failure keeps the followed look; no refetch is made here.
     */
    private Handler mDeleteCollectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                Gson gson = new Gson();
                CollectEntity collectEntity = gson.fromJson(json, CollectEntity.class);
                if (collectEntity.isSuccess()) {
                    ToastUtils.toast("取消关注成功");
                    isClick = true;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhul);
                    mBottomIncludeText.setText("关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#33333E"));
                } else {
                    isClick = false;
                    mBottomIncludeImage.setImageResource(R.mipmap.guanzhu);
                    mBottomIncludeText.setText("已关注");
                    mBottomIncludeText.setTextColor(Color.parseColor("#FD6557"));
                }
            }
            return false;
        }
    });

    /**
     * Adds the listing to the user's collection with a GET request carrying housingId, housingType
     * "1", userId, userType "0" and the token header. Only a 2xx body reaches mCollectHandler; a
     * network failure or another status changes nothing on screen.
     */
    private void addCollect() {//添加收藏
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("housingId", rentHouseDetailsEntity.getResult().getHousingId());
        map.put("housingType", "1");
        map.put("userId", mUserId);
        map.put("userType", "0");
        String s = OkHttpUtils.attachHttpGetParams("https://api.rental.example:8099/personal/app/tf-collect/saveRentCollect", map);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().addHeader("X-Access-Token", mToken).url(s).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    mCollectHandler.obtainMessage(0, string).sendToTarget();
                } else {
                    response.close();
                }
            }
        });

    }

    /**
     * Removes the collection identified by the listing's collectId with the token header. As in
     * addCollect, only a 2xx body reaches its Handler, so a failed request leaves the button as it
     * was.
     */
    private void deleteCollect() {//取消关注
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Concatenating with "" turns whatever type getCollectId returns into the text of the
        // query parameter.
        map.put("collectId", rentHouseDetailsEntity.getResult().getCollectId() + "");
        String s = OkHttpUtils.attachHttpGetParams("https://api.rental.example:8099/personal/app/tf-collect/updateRentCollect", map);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().addHeader("X-Access-Token", mToken).url(s).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    mDeleteCollectHandler.obtainMessage(0, string).sendToTarget();
                } else {
                    response.close();
                }
            }
        });

    }

    /**
     * Banner image URLs, cleared and refilled on each details load. The banner loader and the
     * item-click listener both read this same list, so it must hold exactly the URLs given to
     * setBannerData.
     */
    ArrayList<String> imgesUrl = new ArrayList<>();
}
