/*
 * Shows one parking lot's details. It reads a "parkId" extra, fetches that lot with a GET request,
 * and fills the name, address, space counts, size, remark and an image banner from the parsed
 * response. The parsed entity is kept in a field that the click handlers share. It stays null
 * until a response with data arrives, so the contract button and the address row do nothing before
 * then. Tapping the address opens a bottom popup whose buttons launch an installed map app with
 * the address, and the window is dimmed while the popup is open.
 */
package com.velrelor.househrb.home.parling;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.ParkingDetailsEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkingDetailsActivity extends BaseActivity {

    @BindView(R.id.mParkingDetailsXBanner)
    XBanner mParkingDetailsXBanner;
    @BindView(R.id.mParkingDetailsList)
    NoScrollListView mParkingDetailsList;
    @BindView(R.id.mParkingDetailsLin)
    LinearLayout mParkingDetailsLin;
    @BindView(R.id.mParkingDetailsAddress)
    TextView mParkingDetailsAddress;
    @BindView(R.id.mParkingDetailsParkingName)
    TextView mParkingDetailsParkingName;
    @BindView(R.id.mParkingDetailsRemark)
    TextView mParkingDetailsRemark;
    @BindView(R.id.mParkingDetailsMaxPark)
    TextView mParkingDetailsMaxPark;
    @BindView(R.id.mParkingDetailsSyPark)
    TextView mParkingDetailsSyPark;
    @BindView(R.id.mParkingDetailsParkGg)
    TextView mParkingDetailsParkGg;
    /**
     * Null until a response with data arrives, and set back to null when a response lacks data.
     * onViewClicked checks it before any use, and the popup handlers depend on that check because
     * the popup can only be opened after it.
     */
    private ParkingDetailsEntity parkingDetailsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_details);
        // Binding must happen before initView and initData, since both touch the annotated view
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        RelativeLayout include = findViewById(R.id.mInClude);
        // An alpha of 00 makes the header background fully transparent, so the banner behind it
        // shows through.
        include.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView Title = include.findViewById(R.id.mIncludeTitle);
        Title.setTextColor(Color.WHITE);
        Title.setText("停车场介绍");
        RelativeLayout Back = include.findViewById(R.id.mIncludeBack);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Top padding equal to the status bar height pushes the back button and title below the
        // status bar.
        include.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    private void initData() {
        String carPortId = getIntent().getStringExtra("parkId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("parkId", carPortId);
        // parkId is sent as a query parameter, and 3000 is passed to Okhttp3Utils as its timeout
        // argument. onResponse receives the response body as a string.
        Okhttp3Utils.getInstance().getRequest("http://api.parking.example:8088/park/parkingLot/app/selectParkById", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String  result) {
                LogUtil.e("asd3434555", result);
                // Gson yields null for an empty body. Either that or a missing data object clears
                // the field and stops here, leaving the views as laid out.
                parkingDetailsEntity = new Gson().fromJson(result, ParkingDetailsEntity.class);
                if (parkingDetailsEntity == null || parkingDetailsEntity.getData() == null) {
                    parkingDetailsEntity = null;
                    ToastUtils.toast("请求失败");
                    return;
                }
                mParkingDetailsParkingName.setText(parkingDetailsEntity.getData().getParkingName());
                mParkingDetailsAddress.setText(parkingDetailsEntity.getData().getParkingAddress());
                mParkingDetailsMaxPark.setText(parkingDetailsEntity.getData().getMaxSpace()+"个");
                mParkingDetailsSyPark.setText(parkingDetailsEntity.getData().getRentSpace()+"个");
                // For a length of 5.3 and a width of 2.5, the text reads "长5.3m、宽2.5m".
                mParkingDetailsParkGg.setText("长"+parkingDetailsEntity.getData().getParkingLong()+"m、宽"+parkingDetailsEntity.getData().getParkingWide()+"m");
                // The two-argument Html.fromHtml overload exists only from API 24, so on older
                // devices the remark view keeps its layout text. toString drops any styling and
                // keeps only the plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (parkingDetailsEntity.getData().getRemark()!=null){
                        Spanned spanned = Html.fromHtml(parkingDetailsEntity.getData().getRemark() , Html.FROM_HTML_MODE_LEGACY);
                        mParkingDetailsRemark.setText(spanned.toString());
                    }
                }
                    //获取banner图片数据
                    ArrayList<String> imgesUrl = new ArrayList<>();
                    // Only the first entry of imgs is used, and it is split on commas. For
                    // "a.jpg,b.jpg" the banner gets two URLs. An empty imgs list leaves the banner
                    // with no pages.
                    if (!parkingDetailsEntity.getData().getImgs().isEmpty()){
                        String[] arrs = parkingDetailsEntity.getData().getImgs().get(0).split(",");
                        for (int i = 0; i < arrs.length; i++) {
                            imgesUrl.add(arrs[i]);
                        }
                    }
                mParkingDetailsXBanner.setBannerData( imgesUrl);
                mParkingDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // The banner position indexes imgesUrl, the same list passed to
                        // setBannerData, so positions stay within its size.
                        Glide.with(ParkingDetailsActivity.this).load(imgesUrl.get(position)).into(((ImageView)view));
                    }
                });

            }

            @Override
            public void onFailure(String Msg) {
                ToastUtils.toast("请求失败");
            }
        });

        //停车场图片
        mParkingDetailsList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Five rows are always shown, each loading the same fixed image URL. This list
                // does not depend on the response.
                return 5;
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
            public View getView(int position, View convertView, ViewGroup parent) {
                View View = android.view.View.inflate(ParkingDetailsActivity.this, R.layout.parkingimg_item, null);
                ImageView mParkingItemImg = View.findViewById( R.id.mParkingItemImg);

                Glide.with(ParkingDetailsActivity.this).load("https://img0.baidu.com/it/u=3736587631,2797134435&fm=253&fmt=auto&app=120&f=JPEG?w=752&h=500").into(mParkingItemImg);
                return View;
            }
        });
    }


    @OnClick({R.id.mParkingDetailsXkBtn, R.id.mParkingDetailsAddressRe})
    public void onViewClicked(View view) {
        // Both targets read the entity's data, so clicks are ignored until a successful response
        // has stored it.
        if (parkingDetailsEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.mParkingDetailsXkBtn:
                Intent intent = new Intent(this,ParkingXkActivity.class);
                intent.putExtra("parkingAddress",parkingDetailsEntity.getData().getParkingAddress());
                intent.putExtra("parkingName",parkingDetailsEntity.getData().getParkingName());
                // The numeric ID is passed as a String extra by concatenating it with an empty
                // string.
                intent.putExtra("parkId",parkingDetailsEntity.getData().getParkingId()+"");
                startActivity(intent);
                break;
            case R.id.mParkingDetailsAddressRe:
                View contentView = View.inflate(this, R.layout.pop_ditu, null);
                showPopFormBottom(contentView);
                break;
        }
    }

    /**
     * Handles the popup's buttons. The map and cancel branches each dismiss the popup, which fires
     * the dismiss listener that restores the window alpha. The entity is read without a null check
     * because the popup opens only after onViewClicked's guard.
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.baidu:
                    // Checking the package first means the map-scheme intent is started only when
                    // the app is present; otherwise a toast is shown.
                    boolean isBaiduMap = isAvilible(ParkingDetailsActivity.this, "com.baidu.BaiduMap");
                    if (isBaiduMap) {

                        Intent i1 = new Intent();
                        // 将功能Scheme以URI的方式传入data
                        Uri uri= null;
                        // The address is encoded into the address query parameter.
                        uri = Uri.parse("baidumap://map/geocoder?src=openApiDemo&address="+Uri.encode(parkingDetailsEntity.getData().getParkingAddress()));
                        i1.setData(uri);
                        startActivity(i1);
                    } else {
                        ToastUtils.toast("您尚未安装百度地图");
                    }
                    takePhotoPopWin.dismiss();
                    break;
                case R.id.gaode:
                    boolean isGdMap = isAvilible(ParkingDetailsActivity.this, "com.autonavi.minimap");
                    LogUtil.e("cehis",isGdMap);
                    if (isGdMap) {
                        Intent i2 = new Intent();
                        // Uri.encode escapes the address for the query string, so for example a
                        // space becomes %20.
                        i2.setData(Uri.parse("androidamap://poi?sourceApplication=softname&keywords="+Uri.encode(parkingDetailsEntity.getData().getParkingAddress())));
                        startActivity(i2);
                    } else {
                        ToastUtils.toast("您尚未安装高德地图");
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
     * A new popup is created on each showPopFormBottom call and stored here so itemsOnClick can
     * dismiss the current one.
     */
    private DiTuPop takePhotoPopWin;

    //从底部弹出地图选择窗口
    private void showPopFormBottom(View contentView) {
        // The popup is anchored to the pop_parde view and placed at the bottom, centred
        // horizontally.
        takePhotoPopWin = new DiTuPop(this, itemsOnClick);
        // 显示窗口
        takePhotoPopWin.showAtLocation((View) findViewById(R.id.pop_parde),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Setting the window alpha to 0.7 dims the activity behind the popup. The dismiss listener
        // below sets it back to 1, however the popup closes.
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

    /**
     * Collects the package names of every package returned by getInstalledPackages(0) and tests
     * membership in that list. A null result leaves the list empty, so the method returns false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
