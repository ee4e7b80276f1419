/*
 * Shows the carports of one parking lot, grouped by area in tabs, and lets a certified user start
 * booking a free one. initData loads the lot's areas using the parkId from the intent, then fills
 * the tabs and the area image. Selecting an area calls mXkData, which fills the grid from a second
 * request, and tapping a cell opens dialogShow. onResume re-fetches the certification data
 * (success, emergencyContactName) and the vehicle data (result) into fields that the dialog's
 * second button reads later. Because those replies are asynchronous, the fields can still hold
 * older values, or none, when the button is tapped.
 */
package com.velrelor.househrb.home.parling;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.parling.entity.MineParkingEntity;
import com.velrelor.househrb.home.parling.entity.ParkingAreaEntity;
import com.velrelor.househrb.home.parling.entity.ParkingXkEntity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.mine.activity.SfrzActivity;
import com.velrelor.househrb.mine.activity.ZzxxActivity;
import com.velrelor.househrb.mine.entity.IsitcertifiedEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ParkingXkActivity extends BaseActivity {

    @BindView(R.id.tab_layout6)
    TabLayout tabLayout6;
    @BindView(R.id.mParkingXkList)
    GridView mParkingXkList;
    @BindView(R.id.mParkingXkImage)
    ImageView mParkingXkImage;

    /**
     * Area list from the latest initData reply; it stays null until that reply arrives, which the
     * image click checks before using it.
     */
    private ParkingAreaEntity parkingAreaEntity;
    /**
     * Index of the selected area tab. It starts at 0, which matches the first area that initData
     * loads directly, and it picks the area image that the full-size view opens.
     */
    private int position;
    private String parkingAddress;
    private String parkId;
    /**
     * Set from the certification reply on every resume. It is false until the first reply arrives,
     * so an early tap on the booking button sends the user to real-name certification.
     */
    private boolean success;
    private String emergencyContactName;
    /**
     * The user's vehicle data. It stays null if the request fails or reports no success, and the
     * booking button handles that case with its own toast.
     */
    private MineParkingEntity.ResultBean result;
    private String parkingName;
    /**
     * Name of the selected area, passed on to the booking screen.
     */
    private String areaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_xk);
        // Binding must come before initData, whose reply writes to the bound tab layout, image and
        // grid.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on each resume, so anything changed on the screens the dialog opens is
        // fetched again once the user comes back here.
        mSmrz();
        mCarnum();
    }

    /**
     * Fetches the user's vehicle data, keyed by the stored user id and user name (empty strings
     * when absent). The result is kept only when the reply reports success; otherwise, or on
     * failure, the previous value stays.
     */
    private void mCarnum() {
        String mUID = (String) SPUtils.get(this, "mUID", "");
        String mUName = (String) SPUtils.get(this, "mUName", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", mUID);
        map.put("phone", mUName);
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.getRequest("https://www.service.example/gxdyj/guest/app/userLicence/getUserInfoByUserId", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String string) {
                Gson gson = new Gson();
                MineParkingEntity mineParkingEntity = gson.fromJson(string, MineParkingEntity.class);
                if (mineParkingEntity.isSuccess()) {
                    result = mineParkingEntity.getResult();
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        parkingAddress = intent.getStringExtra("parkingAddress");
        parkingName = intent.getStringExtra("parkingName");
        parkId = intent.getStringExtra("parkId");
        LogUtil.e("asdaq3424", "" + parkId);
        // The area list is fetched by the lot id from the intent, and the reply fills the areas,
        // the tabs and the first area's carports.
        HashMap<String, Object> map = new HashMap<>();
        map.put("parkingId", parkId);
        Okhttp3Utils.getInstance().getRequest("http://park.example:8088/park/area/app/getAppList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String string) {
                LogUtil.e("asdasdaq22",string);
                Gson gson = new Gson();
                parkingAreaEntity = gson.fromJson(string, ParkingAreaEntity.class);
                // With no areas, the tabs, the image and the grid stay empty and no tab listener
                // is registered.
                if (parkingAreaEntity.getData().isEmpty()) {
                    return;
                }
                areaName = parkingAreaEntity.getData().get(0).getAreaName();
                Glide.with(ParkingXkActivity.this).load(parkingAreaEntity.getData().get(0).getAreaImg()).into(mParkingXkImage);
                // The first area is loaded directly here. The first tab added to an empty
                // TabLayout is selected before the listener below is registered, so onTabSelected
                // never runs for it.
                mXkData(parkingAreaEntity, 0);
                // Tabs are added in list order, so a tab's position equals its index in the area
                // list; each tab also carries that index as its tag.
                for (int i = 0; i < parkingAreaEntity.getData().size(); i++) {
                    tabLayout6.addTab(tabLayout6.newTab().setText(parkingAreaEntity.getData().get(i).getAreaName()).setTag(i));
                }
                tabLayout6.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_00white)));
                tabLayout6.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // position and areaName track the selection, for the image click and for
                        // the booking intent.
                        position = tab.getPosition();
                        areaName = parkingAreaEntity.getData().get(position).getAreaName();
                        Glide.with(ParkingXkActivity.this).load(parkingAreaEntity.getData().get(tab.getPosition()).getAreaImg()).into(mParkingXkImage);
                        mXkData(parkingAreaEntity, tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.toast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Checks real-name certification for the stored user id. success takes the reply's flag, and
     * emergencyContactName is read only when the flag is true; an unsuccessful or failed reply
     * leaves the name from an earlier check.
     */
    private void mSmrz() {
        String mUID = (String) SPUtils.get(this, "mUID", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", mUID);
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.getRequest("https://www.service.example/gxdyj/personal/user/checkAuthentication", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String string) {
                LogUtil.e("sad122342344554",string);
                Gson gson = new Gson();
                IsitcertifiedEntity isitcertifiedEntity = gson.fromJson(string, IsitcertifiedEntity.class);
                success = isitcertifiedEntity.isSuccess();
                if (success) {
                    emergencyContactName = (String) isitcertifiedEntity.getResult().getEmergencyContactName();
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * Loads all carports of the area at index tab as one page of up to 1000 entries. It then
     * replaces the grid adapter and click handler with ones bound to this reply. Each area switch
     * starts a new request, and whichever reply arrives last fills the grid.
     */
    private void mXkData(ParkingAreaEntity parkingAreaEntity, int tab) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("areaId", parkingAreaEntity.getData().get(tab).getAreaId());
        map.put("pageSize", "1000");
        Okhttp3Utils.getInstance().getRequest("http://park.example:8088/park/carport/app/getAppList", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String string) {
                Gson gson = new Gson();
                ParkingXkEntity parkingXkEntity = gson.fromJson(string, ParkingXkEntity.class);
                mParkingXkList.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // The grid size follows the reply's data list. The click path passes the
                        // index straight to dialogShow, so getItem and getItemId are not relied on
                        // there.
                        return parkingXkEntity.getData().size();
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
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        // A new cell view is inflated on every call.
                        View inflate = View.inflate(ParkingXkActivity.this, R.layout.parkingxk_item, null);
                        TextView mParkingXkItemText = inflate.findViewById(R.id.mParkingXkItemText);
                        mParkingXkItemText.setText(parkingXkEntity.getData().get(i).getCarportName());
                        // Background colour reflects the carport state
                        if (parkingXkEntity.getData().get(i).getCarportState().equals("0")) {
                            mParkingXkItemText.setBackgroundResource(R.drawable.shape_greeny);
                        } else if (parkingXkEntity.getData().get(i).getCarportState().equals("1")) {
                            mParkingXkItemText.setBackgroundResource(R.drawable.shape_bluey);
                        } else if (parkingXkEntity.getData().get(i).getCarportState().equals("2") || parkingXkEntity.getData().get(i).getCarportState().equals("3")) {
                            mParkingXkItemText.setBackgroundResource(R.drawable.shape_redy);
                        }
                        // A state other than 0 to 3 keeps the cell background defined in the
                        // layout.
                        return inflate;
                    }
                });
                mParkingXkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        dialogShow(parkingXkEntity, i);
                    }
                });
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.toast("请求失败");
            }
        });

    }

    /**
     * Builds a dialog for carport i that shows its name and its size. The second button, which
     * starts booking, is shown only for state 0.
     */
    private void dialogShow(ParkingXkEntity parkingXkEntity, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).
                inflate(R.layout.parkingxk_dialog, null);
        final Button mParkingxkDlBtn = view.findViewById(R.id.mParkingxkDlBtn);
        final Button mParkingxkDlBtnTwo = view.findViewById(R.id.mParkingxkDlBtnTwo);
        TextView mParkingXkDlParkId = view.findViewById(R.id.mParkingXkDlParkId);
        TextView mParkingXkDlParkGg = view.findViewById(R.id.mParkingXkDlParkGg);
        TextView mParkingXkDlParkMoney = view.findViewById(R.id.mParkingXkDlParkMoney);
        mParkingXkDlParkId.setText(parkingXkEntity.getData().get(i).getCarportName());

        // For a length of 5 and a width of 2.5, this reads 长5m宽2.5m.
        mParkingXkDlParkGg.setText("长" + parkingXkEntity.getData().get(i).getCarportLength() +
                "m宽" + parkingXkEntity.getData().get(i).getCarportWidth() + "m");
        mParkingXkDlParkMoney.setText(parkingXkEntity.getData().get(i).getCarportName());
        final Dialog dialog = builder.create();
        // A touch outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The custom view is set after show(), because AlertDialog installs its own content when
        // first shown and would replace a view set earlier.
        dialog.getWindow().setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = this.getWindowManager();
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();
        // The transparent background removes the default window frame around the custom view. On a
        // 1080-pixel-wide display, the layout below gets 1080 - 270 = 810 pixels.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Dialog takes three quarters of the screen width
        dialogWindow.setLayout(width - width / 4, ViewGroup.LayoutParams.WRAP_CONTENT);

        mParkingxkDlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mParkingxkDlBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking checks run in order: real-name certification, then a non-empty
                // emergency contact name, then at least one vehicle. The first check that fails
                // opens the screen that supplies the missing data and closes the dialog.
                if (success) {
                    if (emergencyContactName.equals("")) {
                        Intent intent = new Intent(ParkingXkActivity.this, ZzxxActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        ToastUtils.toast("请填写资质信息");
                    } else if (result == null || result.getCars().isEmpty()) {
                        Intent intent = new Intent(ParkingXkActivity.this, MineParkingActivity.class);
                        intent.putExtra("mTag", "mine");
                        startActivity(intent);
                        dialog.dismiss();
                        ToastUtils.toast(result == null ? "请求失败" : "请添加车辆");
                    } else {
                        // All checks passed. The booking screen gets the carport id and name, the
                        // selected area name, and the lot name and address from this screen's
                        // intent.
                        dialog.dismiss();
                        Intent intent = new Intent(ParkingXkActivity.this, ParkingQyActivity.class);
                        intent.putExtra("carporId", "" + parkingXkEntity.getData().get(i).getCarportId());
                        intent.putExtra("carportName", "" + parkingXkEntity.getData().get(i).getCarportName());
                        intent.putExtra("areaName", "" + areaName);
                        intent.putExtra("parkingAddress", parkingAddress);
                        intent.putExtra("parkingName", parkingName);
                        intent.putExtra("mTag", "mParkQy");
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(ParkingXkActivity.this, SfrzActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                    ToastUtils.toast("请进行实名认证");
                }
            }
        });
        // The button colour follows the cell colours; for any other state, the second button keeps
        // the visibility set in the layout.
        if (parkingXkEntity.getData().get(i).getCarportState().equals("0")) {
            mParkingxkDlBtnTwo.setVisibility(View.VISIBLE);
            mParkingxkDlBtn.setBackgroundResource(R.drawable.shape_greeny);
        } else if (parkingXkEntity.getData().get(i).getCarportState().equals("1")) {
            mParkingxkDlBtnTwo.setVisibility(View.GONE);
            mParkingxkDlBtn.setBackgroundResource(R.drawable.shape_bluey);
        } else if (parkingXkEntity.getData().get(i).getCarportState().equals("2") || parkingXkEntity.getData().get(i).getCarportState().equals("3")) {
            mParkingxkDlBtnTwo.setVisibility(View.GONE);
            mParkingxkDlBtn.setBackgroundResource(R.drawable.shape_redy);
        }
    }

    /**
     * The shared header is made transparent with its title hidden. Its top padding equals the
     * status bar height, so its content sits below the status bar.
     */
    private void initView() {
        RelativeLayout mRlBack = findViewById(R.id.mInClude);
        mRlBack.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = mRlBack.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setVisibility(View.GONE);
        RelativeLayout mIncludeBack = mRlBack.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParkingXkActivity.this.finish();
            }
        });
        mRlBack.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

    }

    /**
     * Opens the current area's image full size by passing a one-item list. The guard skips the tap
     * until the areas have loaded, and skips it when the lot has none.
     */
    @OnClick({R.id.mParkingXkImage})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mParkingXkImage && parkingAreaEntity != null && !parkingAreaEntity.getData().isEmpty()) {
            Intent intent = new Intent(this, BigImageActivity.class);
            ArrayList<String> mBigImageList = new ArrayList<>();
            mBigImageList.add(parkingAreaEntity.getData().get(position).getAreaImg());
            intent.putStringArrayListExtra("mBigImageList", mBigImageList);
            intent.putExtra("mPosition", position);
            startActivity(intent);
        }
    }
}
