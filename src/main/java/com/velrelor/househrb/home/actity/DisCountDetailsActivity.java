/*
 * Shows the details of one discounted house. The project, building, unit, floor and house
 * identifiers come from the launching intent and are posted as JSON. The parsed reply fills the
 * price, layout, floor and area views and the image banner. A loading dialog covers the screen
 * until the reply or a failure arrives, and cancelling it closes the activity. The parsed entity
 * is kept in a field that the click handler and the reservation dialog read. The reserve button
 * needs a stored user id; it then opens a dialog that posts a reservation and opens the phone
 * dialer.
 */
package com.velrelor.househrb.home.actity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.DisCountHouseDetailsEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.MyScrollView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every view field is filled by ButterKnife.bind in onCreate and stays null before that, so no
 * method here may touch views until bind has run.
 */
public class DisCountDetailsActivity extends BaseActivity {
    @BindView(R.id.mTopRelative)
    RelativeLayout mTopRelative;
    @BindView(R.id.mTopTitle)
    TextView mTopTitle;
    @BindView(R.id.mDisCountDetailsBack)
    ImageView mDisCountDetailsBack;
    @BindView(R.id.mDisCountDetailsXBanner)
    XBanner mDisCountDetailsXBanner;
    @BindView(R.id.mDisCountDetailsName)
    TextView mDisCountDetailsName;
    @BindView(R.id.mDisCountDetailsYPrice)
    MediumBoldTextView mDisCountDetailsYPrice;
    @BindView(R.id.mDisCountDetailsTPrice)
    MediumBoldTextView mDisCountDetailsTPrice;
    @BindView(R.id.mDisCountDetailsHouseType)
    MediumBoldTextView mDisCountDetailsHouseType;
    @BindView(R.id.mDisHouseDetailsUnitPrice)
    TextView mDisHouseDetailsUnitPrice;
    @BindView(R.id.mDisCountDetailsScroll)
    MyScrollView mDisCountDetailsScroll;
    @BindView(R.id.mDisHouseDetailsTabOne)
    TabLayout mDisHouseDetailsTabOne;
    @BindView(R.id.mDisCountDetailsBuildingarea)
    MediumBoldTextView mDisCountDetailsBuildingarea;
    @BindView(R.id.mDisCountDetailsOrientation)
    TextView mDisCountDetailsOrientation;
    @BindView(R.id.mDisCountDetailsFloor)
    TextView mDisCountDetailsFloor;
    @BindView(R.id.mDisCountDetailsUnit)
    TextView mDisCountDetailsUnit;
    @BindView(R.id.mDisCountDetailsDate)
    TextView mDisCountDetailsDate;
    @BindView(R.id.mDisCountDetailsBuilding)
    TextView mDisCountDetailsBuilding;
    @BindView(R.id.mDisCountDetailsBuildingShape)
    TextView mDisCountDetailsBuildingShape;
    @BindView(R.id.mDisCountDetailsHeating)
    TextView mDisCountDetailsHeating;
    @BindView(R.id.vr720)
    TextView vr720;
    @BindView(R.id.mDisCountDetailsPurpose)
    TextView mDisCountDetailsPurpose;
    @BindView(R.id.mDisHouseDetailsTabTwo)
    TabLayout mDisHouseDetailsTabTwo;
    @BindView(R.id.mDisCountDetailsHouseImage)
    ImageView mDisCountDetailsHouseImage;
    @BindView(R.id.mDisCountDetailsHouseType2)
    TextView mDisCountDetailsHouseType2;
    @BindView(R.id.mDisCountDetailsArea)
    TextView mDisCountDetailsArea;
    @BindView(R.id.mDisCountDetailsTPrice2)
    TextView mDisCountDetailsTPrice2;
    @BindView(R.id.mDisCountDetailsYd)
    Button mDisCountDetailsYd;
    @BindView(R.id.mDisCountDetailsXkImage)
    ImageView mDisCountDetailsXkImage;
    @BindView(R.id.mDisHouseDetailsAllHouseType)
    RelativeLayout mDisHouseDetailsAllHouseType;
    @BindView(R.id.mDisCountDetailsXiaoKong)
    RelativeLayout mDisCountDetailsXiaoKong;
    private String projectName;
    /**
     * Created by progress() at the start of initData and dismissed by both request callbacks, so
     * it must exist before the request is sent.
     */
    private Loading_view loading;
    /**
     * Stays null until the first reply has been parsed; onViewClicked checks it and its result
     * before the image and reserve buttons read from it.
     */
    private DisCountHouseDetailsEntity disCountHouseDetailsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind can find the annotated views, and initData runs
        // last because it writes to those bound views.
        setContentView(R.layout.activity_dis_count_details);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 滑动监听
     */
    private void mScrollListener() {
        // The top bar is made x85 plus the status bar height tall, so its content sits below the
        // status bar when the layout is drawn fullscreen behind it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.x85) + statusBarHeight);
        mTopRelative.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusBarHeight + getResources().getDimensionPixelSize(R.dimen.x21), 0, 0);
        mTopTitle.setLayoutParams(layoutParams1);
        mDisCountDetailsScroll.setScrollChangedListener(new MyScrollView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom test example: with a content child measured at 2000 px and a 800 px tall
                // scroll view, the bar turns white when getScrollY reaches 1200, since 1200 + 800
                // equals 2000.
                int height = mDisCountDetailsScroll.getScrollY();
                int height2 = mDisCountDetailsScroll.getHeight();
                int zhongHeight = mDisCountDetailsScroll.getChildAt(0).getMeasuredHeight();
                // 下滑或到底时标题栏变白并显示标题，回到顶部时恢复透明
                if (scrollY - oldScrollY > 1 || height + height2 == zhongHeight) {
                    mTopRelative.setBackgroundColor(getResources().getColor(R.color.white));
                    mTopTitle.setText("特惠詳情");
                } else if (height == 0) {
                    mTopRelative.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mTopTitle.setText("");
                }
            }
        });
    }

    /**
     * loading加载
     */
    private void progress() {
        // The dialog is shown before the request is sent, so the screen stays covered while the
        // reply is pending.
        loading = new Loading_view(DisCountDetailsActivity.this, R.style.CustomDialog);
        loading.show();
        // The cancel listener runs only when the dialog is cancelled, not on dismiss(). The
        // dismiss calls in the request callbacks therefore keep the activity open, while
        // cancelling the wait closes the screen.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }


    private void initData() {
        progress();
        //设置状态栏颜色
        setAndroidNativeLightStatusBar(DisCountDetailsActivity.this, false);
        // The fullscreen layout flag set above lets content draw under the status bar, so the back
        // button's top margin adds the status bar height to x21 to keep it below the bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusBarHeight + getResources().getDimensionPixelSize(R.dimen.x21), 0, 0);
        mDisCountDetailsBack.setLayoutParams(layoutParams4);

        //项目楼栋及id，由上一页传入
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the caller did not supply, and such nulls go
        // into the request map unchanged.
        String projectId = intent.getStringExtra("projectId");
        String houseId = intent.getStringExtra("houseId");
        String floorId = intent.getStringExtra("floorId");// 楼层id
        String unitId = intent.getStringExtra("unitId");// 单元id
        String buildingId = intent.getStringExtra("buildingId");
        projectName = intent.getStringExtra("ProjectName");
        String floorNum = intent.getStringExtra("FloorNum");// 楼层号
        String unitName = intent.getStringExtra("UnitName");// 单元号
        String houseName = intent.getStringExtra("HouseName");// 房间号

        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("houseId", houseId);
        map.put("floorId", floorId);
        map.put("unitId", unitId);
        map.put("buildingId", buildingId);
        map.put("floorNum", floorNum);
        map.put("unitName", unitName);
        map.put("houseName", houseName);
        // The map is posted as a JSON body with the value 3000 passed through to Okhttp3Utils.
        // Only the callback below reacts to the outcome.
        new Okhttp3Utils().postJsonRequest(DisCountDetailsActivity.this, "https://www.estate-portal.example/gxdyj/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowDetail", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // Glide.with throws for an activity that is already destroyed, and the response
                // can arrive after the user has left the screen.
                if (isDestroyed()) {
                    return;
                }
                Log.e("asdadasdasdad", response);
                Gson gson = new Gson();
                // The entity is stored in the field rather than a local so that onViewClicked and
                // mPhoneDialog can read the same result later. The loading dialog is dismissed
                // only after parsing.
                disCountHouseDetailsEntity = gson.fromJson(response, DisCountHouseDetailsEntity.class);
                loading.dismiss();
                if (disCountHouseDetailsEntity.isSuccess()) {
                    // getFilePath holds relative image paths separated by commas, which mXBanner
                    // turns into full URLs.
                    String imageList = disCountHouseDetailsEntity.getResult().getFilePath();
                    mXBanner(imageList);
                    //中划线
                    mDisCountDetailsYPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //项目楼栋
                    mDisCountDetailsName.setText(disCountHouseDetailsEntity.getResult().getProjectName() + disCountHouseDetailsEntity.getResult().getBuildingName() + disCountHouseDetailsEntity.getResult().getUnitName() + "单元" + disCountHouseDetailsEntity.getResult().getHouseName() + "室");
                    // Prices arrive as strings, are parsed as double and truncated by intValue:
                    // "1234567.89" becomes "1234567元". The fraction is dropped, not rounded.
                    mDisCountDetailsYPrice.setText(Double.valueOf(disCountHouseDetailsEntity.getResult().getTotalPrice()).intValue() + "元");
                    mDisCountDetailsTPrice.setText(Double.valueOf(disCountHouseDetailsEntity.getResult().getSpecialHousePrice()).intValue() + "元");
                    mDisCountDetailsHouseType.setText(disCountHouseDetailsEntity.getResult().getRoom() + "室" + disCountHouseDetailsEntity.getResult().getHall() + "厅" + disCountHouseDetailsEntity.getResult().getBath() + "卫");

                    //面积
                    if (disCountHouseDetailsEntity.getResult().getBuildingArea() == null || disCountHouseDetailsEntity.getResult().getBuildingArea().equals("0")) {
                        mDisCountDetailsBuildingarea.setText("--m\u00B2");
                    } else {
                        mDisCountDetailsBuildingarea.setText(disCountHouseDetailsEntity.getResult().getBuildingArea() + "m\u00B2");
                    }
                    //朝向
                    mDisCountDetailsOrientation.setText(disCountHouseDetailsEntity.getResult().getOrientation());
                    //楼层信息
                    mDisCountDetailsFloor.setText(disCountHouseDetailsEntity.getResult().getFloorNum() + "层/共" + disCountHouseDetailsEntity.getResult().getTotalFloor() + "层");
                    //单元信息
                    mDisCountDetailsUnit.setText(disCountHouseDetailsEntity.getResult().getUnitName() + "单元/共" + disCountHouseDetailsEntity.getResult().getUnitNumber() + "个单元");
                    //完整交付日期
                    if (disCountHouseDetailsEntity.getResult().getCompleteDistance() == null) {
                        mDisCountDetailsDate.setText("");
                    } else {
                        mDisCountDetailsDate.setText(disCountHouseDetailsEntity.getResult().getCompleteDistance().substring(0, 11));
                    }
                    // The VR label is shown only when a VR URL is present. INVISIBLE keeps its
                    // space in the layout, so the surrounding views do not shift.
                    if (disCountHouseDetailsEntity.getResult().getVrUrl() != null) {
                        vr720.setVisibility(View.VISIBLE);
                    } else {
                        vr720.setVisibility(View.INVISIBLE);
                    }

                    //楼栋信息
                    mDisCountDetailsBuilding.setText(disCountHouseDetailsEntity.getResult().getBuildingName());
                    //楼栋形式
                    mDisCountDetailsBuildingShape.setText(disCountHouseDetailsEntity.getResult().getBuildingTypeName());
                    if (disCountHouseDetailsEntity.getResult().getHeatingName() == null) {
                        mDisCountDetailsHeating.setText("--");
                    } else {
                        mDisCountDetailsHeating.setText(disCountHouseDetailsEntity.getResult().getHeatingName());
                    }
                    //房屋用途
                    mDisCountDetailsPurpose.setText(disCountHouseDetailsEntity.getResult().getHouseTypeName());
                    // The layout and second image paths are relative and are appended to the site
                    // host. The placeholder shows until Glide finishes loading and the image then
                    // cross-fades in.
                    Glide.with(DisCountDetailsActivity.this).load("https://www.estate-portal.example"+disCountHouseDetailsEntity.getResult().getHouselayouPicture()).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(mDisCountDetailsHouseImage);
                    Glide.with(DisCountDetailsActivity.this).load("https://www.estate-portal.example"+disCountHouseDetailsEntity.getResult().getSpFilePath()).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(mDisCountDetailsXkImage);
                    mDisCountDetailsHouseType2.setText(disCountHouseDetailsEntity.getResult().getRoom() + "室" + disCountHouseDetailsEntity.getResult().getHall() + "厅" + disCountHouseDetailsEntity.getResult().getBath() + "卫");
                    if (disCountHouseDetailsEntity.getResult().getBuildingArea() == null || disCountHouseDetailsEntity.getResult().getBuildingArea().equals("0")) {
                        mDisCountDetailsArea.setText("--m\u00B2");
                    } else {
                        mDisCountDetailsArea.setText("建筑面积：" + disCountHouseDetailsEntity.getResult().getBuildingArea() + "m\u00B2");
                    }
                    // Same truncation as the price above: a special price of "880000.5" shows
                    // "约880000元/套".
                    mDisCountDetailsTPrice2.setText("约" + Double.valueOf(disCountHouseDetailsEntity.getResult().getSpecialHousePrice()).intValue() + "元/套");
                } else {
                    // When the reply reports failure, the server's message is shown and the views
                    // keep their layout defaults.
                    ToastUtils.toast(disCountHouseDetailsEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                // On failure the entity stays null, so the image and reserve taps return early in
                // onViewClicked.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }

    //轮播图
    private void mXBanner(String imageList) {
        //创建一个ArrayList
        ArrayList<String> imageUrl = new ArrayList<String>();
        String s = imageList;
        // The string is split again on every pass. Both splits give the same array, so index i
        // always refers to the same piece.
        for (int i = 0; i < s.split(",").length; i++) {
            imageUrl.add("https://www.estate-portal.example" + s.split(",")[i]);
        }
        mDisCountDetailsXBanner.setBannerData(imageUrl);
        mDisCountDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The adapter reads imageUrl by the same position the banner uses, so the list
                // given to setBannerData and this list must stay the same object and order.
                Glide.with(DisCountDetailsActivity.this).load(imageUrl.get(position)).centerCrop().into((ImageView) view);
            }
        });
        mDisCountDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The viewer receives the whole URL list and the tapped index, so it can open on
                // the image that was clicked.
                Intent intent = new Intent(DisCountDetailsActivity.this, BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList", (ArrayList<String>) imageUrl);
                intent.putExtra("mPosition", position);
                startActivity(intent);
            }
        });

    }

    @OnClick({R.id.mDisCountDetailsBack, R.id.mDisCountDetailsHouseImage, R.id.mDisCountDetailsYd})
    public void onViewClicked(View view) {
        // The image and 预定 read the details, so they work only once the details have come.
        if (view.getId() != R.id.mDisCountDetailsBack
                && (disCountHouseDetailsEntity == null || disCountHouseDetailsEntity.getResult() == null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.mDisCountDetailsBack:
                finish();
                break;
            case R.id.mDisCountDetailsHouseImage:
                // Builds a one-element list holding the layout image URL. The viewer then gets the
                // same extras as from the banner, with position 0.
                ArrayList<String> imageUrl = new ArrayList<String>();
                for (int i = 0; i < 1; i++) {
                    imageUrl.add("https://www.estate-portal.example" + disCountHouseDetailsEntity.getResult().getHouselayouPicture());
                }
                Intent intent = new Intent(DisCountDetailsActivity.this, BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList", imageUrl);
                intent.putExtra("mPosition", 0);
                startActivity(intent);
                break;
            case R.id.mDisCountDetailsYd:
                // A stored mUID is the test for being logged in. Without it the login screen opens
                // instead of the dialog.
                if (SPUtils.contains(DisCountDetailsActivity.this, "mUID")) {
                    // The dialog opens only when ClickUtils reports the tap is not a fast click,
                    // so rapid repeated taps do not stack several dialogs.
                    if (!ClickUtils.getInstance().isFastClick()) {
                        mPhoneDialog();
                    }
                } else {
                    startActivity(new Intent(DisCountDetailsActivity.this, LoginYzmActivity.class));
                }

                break;
        }
    }


    /**
     * 修改状态栏颜色
     *
     * @param activity
     * @param isDecor
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean isDecor) {
        // setSystemUiVisibility replaces every flag at once. Both branches keep the fullscreen
        // layout; true also requests a light status bar, and false adds the stable layout flag
        // instead.
        View decor = activity.getWindow().getDecorView();
        if (isDecor) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    //预定弹出框
    private void mPhoneDialog() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_reserve_house, null);
        // The dialog is shown before setContentView on its window, so the custom layout replaces
        // the default content built when the dialog is shown.
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(viewDialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int dividerWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The transparent window background lets the inflated layout's own background be the only
        // one drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The width is two-thirds of the display: on a 1080 px wide screen, 1080 - 360 gives 720
        // px. The height wraps the content.
        window.setLayout(dividerWidth - dividerWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button reserve = viewDialog.findViewById(R.id.dialog_btn_reserv);
        ImageView dialog_reserv_close = viewDialog.findViewById(R.id.dialog_reserv_close);
        TextView dialog_reserv_building_name = viewDialog.findViewById(R.id.dialog_reserv_building_name);
        TextView dialog_reserv_project_name = viewDialog.findViewById(R.id.dialog_reserv_project_name);
        TextView dialog_reserv_total_area = viewDialog.findViewById(R.id.dialog_reserv_total_area);
        TextView dialog_reserv_unit_name = viewDialog.findViewById(R.id.dialog_reserv_unit_name);
        TextView dialog_reserv_total_price = viewDialog.findViewById(R.id.dialog_reserv_total_price);
        TextView dialog_reserv_house_name = viewDialog.findViewById(R.id.dialog_reserv_house_name);

        // These fields come from the entity already checked in onViewClicked, so the dialog needs
        // no reload. The area is shown without the "0" or null placeholder used on the page.
        dialog_reserv_project_name.setText(disCountHouseDetailsEntity.getResult().getProjectName());
        dialog_reserv_building_name.setText("楼栋：" + disCountHouseDetailsEntity.getResult().getBuildingName());
        dialog_reserv_unit_name.setText("单元：" + disCountHouseDetailsEntity.getResult().getUnitName() + "单元");
        dialog_reserv_house_name.setText("门牌号：" + disCountHouseDetailsEntity.getResult().getHouseName() + "室");
        dialog_reserv_total_area.setText("建筑面积：" + disCountHouseDetailsEntity.getResult().getBuildingArea() + "㎡");
        dialog_reserv_total_price.setText("参考总价：" + Double.valueOf(disCountHouseDetailsEntity.getResult().getSpecialHousePrice()).intValue() + "元");
        dialog_reserv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the reservation is posted, and the dialer opens at
                // once. Both callbacks are empty, so the reply never affects what the user sees.
                dialog.dismiss();
                //点击预定
                HashMap<String, Object> map = new HashMap<>();
                map.put("projectId", disCountHouseDetailsEntity.getResult().getProjectId());
                map.put("buildingNo", disCountHouseDetailsEntity.getResult().getBuildingId());
                map.put("unitNo", disCountHouseDetailsEntity.getResult().getUnitId());
                map.put("floorNo", disCountHouseDetailsEntity.getResult().getFloorId());
                map.put("houseNo", disCountHouseDetailsEntity.getResult().getHouseId());
                // The user id is read from the same mUID preference that onViewClicked checked
                // before opening this dialog.
                map.put("userId", SPUtils.get(DisCountDetailsActivity.this, "mUID", this.toString()));
                new Okhttp3Utils().postJsonRequest(DisCountDetailsActivity.this, "https://relay.example:8099/yjgx_meeting/guest/app/housemeeting/wantReserveByUserTelepoone", map, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String response) {

                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
                // The dialer opens right after the post is sent, without waiting for any reply.
                callPhone(disCountHouseDetailsEntity.getResult().getKfsTelephone());
            }
        });
    }


    //调取手机拨打电话
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is requested here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
