/*
 * Shows the detail screen for one discounted house. It reads ids and a comma-separated banner path
 * from the launching Intent extras, fills a picture banner and two tab strips with fixed labels,
 * and posts the ids as JSON to fetch the house details. The answer goes through
 * discountHouseHandler, which parses it with Gson into discountHouseEntity, fills the text views
 * and caches the names, area and price for the reservation dialog. Clicks on the layout picture,
 * phone and XiaoKong views read that entity, so they do nothing until it has arrived. mUID,
 * refreshed on each resume, decides whether those clicks proceed or open LoginYzmActivity instead.
 */
package com.velrelor.househrb.discount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.discount.adapter.DongTaiAdapter;
import com.velrelor.househrb.discount.entity.DiscountHouseEntity;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.actity.XiaoKongActivity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @ClassName DisHouseDetailsActityty
 * @Description 楼盘详情
 */
public class DisHouseDetailsActityty extends BaseTemplateActivity {
    @BindView(R.id.mDisHouseDetailsName)
    TextView mDisHouseDetailsName;//楼盘名
    @BindView(R.id.mDisHouseDetailsYprice)
    MediumBoldTextView mDisHouseDetailsYprice;//原价
    @BindView(R.id.mDisHouseDetailsTprice)
    MediumBoldTextView mDisHouseDetailsTprice;//特惠价
    @BindView(R.id.mDisHouseDetailsRecycler)
    RecyclerView mDisHouseDetailsRecycler;
    @BindView(R.id.mDisHouseDetailsXBanner)
    XBanner mDisHouseDetailsXBanner;
    @BindView(R.id.mDisHouseDetailsDtLv)
    NoScrollListView mDisHouseDetailsDtLv;
    @BindView(R.id.mDisHouseDetailsTabOne)
    TabLayout mDisHouseDetailsTabOne;
    @BindView(R.id.mDisHouseDetailsTabTwo)
    TabLayout mDisHouseDetailsTabTwo;
    @BindView(R.id.mDisHouseDetailsListView)
    com.velrelor.househrb.ui.NoScrollListView mDisHouseDetailsListView;

    @BindView(R.id.mDisHouseDetailsHousetype)
    MediumBoldTextView mDisHouseDetailsHousetype;//几室
    @BindView(R.id.mDisHouseDetailsBuildingarea)
    MediumBoldTextView mDisHouseDetailsBuildingarea;//面积
    @BindView(R.id.mDisHouseDetailsOrientation)
    TextView mDisHouseDetailsOrientation;//朝向
    @BindView(R.id.mDisHouseDetailsFloor)
    TextView mDisHouseDetailsFloor;//楼层
    @BindView(R.id.mDisHouseDetailsUnitPrice)
    TextView mDisHouseDetailsUnitPrice;//单价
    @BindView(R.id.mDisHouseDetailsUnit)
    TextView mDisHouseDetailsUnit;//单元/共n个单元
    @BindView(R.id.mDisHouseDetailsDate)
    TextView mDisHouseDetailsDate;//交房日期
    @BindView(R.id.mDisHouseDetailsBuilding)
    TextView mDisHouseDetailsBuilding;//楼栋
    @BindView(R.id.mDisHouseDetailsBuildingShape)
    TextView mDisHouseDetailsBuildingShape;//楼栋类型
    @BindView(R.id.mDisHouseDetailsHeating)
    TextView mDisHouseDetailsHeating;//采暖方式
    @BindView(R.id.mDisHouseDetailsPurpose)
    TextView mDisHouseDetailsPurpose;//用途
    @BindView(R.id.mDisHouseDetailsXkImage)
    ImageView mDisHouseDetailsXkImage;//小控图片
    @BindView(R.id.huxingtu)
    ImageView huxingtu;//楼盘详情户型图
    @BindView(R.id.mDisHouseDetailsAllHouseType)
    RelativeLayout mDisHouseDetailsAllHouseType;//全部户型下拉
    /**
     * True when SPUtils holds a "mUID" entry; it gates the phone and XiaoKong clicks, which
     * otherwise open LoginYzmActivity.
     */
    private boolean mUID;
    /**
     * Project, building, unit and house names plus area, copied from the detail response for
     * mPhoneDialog; mianji becomes "- -" when the response has no area.
     */
    private String loupan, loudong, danyuan, menpai,mianji;
    /**
     * Special price truncated to an int for the dialog, e.g. "1234567.89" is parsed as a double
     * and stored as 1234567.
     */
    private int jiage;
    /**
     * Parsed detail response; null until discountHouseHandler receives one, and onViewClicked
     * returns early while it or its result is null.
     */
    private DiscountHouseEntity discountHouseEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dis_house_details;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views, so the
        // ids must already be in the content view when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("特惠详情");
    }

    @Override
    public void initData() {
        // The progress dialog is dismissed only by the detail request's callbacks in housedetails;
        // the other loaders leave it alone.
        showDialog("加载中...");
        //获取data.下列data
        Bundle bundle = getIntent().getExtras();
        // projectId is used here for the news list; housedetails reads the extras again itself to
        // build its request.
        String mProjectId = bundle.getString("projectId");
        // FilePath holds comma-separated relative image paths that xBanner turns into full banner
        // URLs.
        String Bannerpath = bundle.getString("FilePath");
        // Strikes through the original price so it reads as crossed out beside the special price.
        mDisHouseDetailsYprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        huxingList();
        houseList();
        xBanner(Bannerpath);
        xiaokong();
        dongtaiList(mProjectId);
        // Runs last and is the only loader whose answer fills the detail fields; that answer
        // arrives later through discountHouseHandler.
        housedetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume instead of once, so an entry saved while another screen was
        // in front is seen on return.
        mUID = SPUtils.contains(this,"mUID");
    }

    /**
     * Rebuilds the request body from the same Intent extras and posts it as JSON with a timeout
     * argument of 3000. The raw result string goes to discountHouseHandler as message 0, so
     * parsing and view updates take place in handleMessage.
     */
    private void housedetails() {
        Bundle bundle = getIntent().getExtras();
        String mProjectId = bundle.getString("projectId");
        String mHouseId = bundle.getString("houseId");
        String mFloorId = bundle.getString("floorId");
        String mUnitId = bundle.getString("unitId");
        String mBuildId = bundle.getString("buildingId");
        String mFloorNum = bundle.getString("FloorNum");
        String mUnitName = bundle.getString("UnitName");
        bundle.getString("BuildingName");
        String mhouseName = bundle.getString("HouseName");
        // The server keys are lower camel case, while three of the extras are read under
        // capitalised names (FloorNum, UnitName, HouseName).
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", mProjectId);
        map.put("houseId", mHouseId);
        map.put("floorId", mFloorId);
        map.put("unitId", mUnitId);
        map.put("buildingId", mBuildId);
        map.put("floorNum", mFloorNum);
        map.put("unitName", mUnitName);
        map.put("houseName", mhouseName);
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.postJsonRequest(this, "http://expo.example:8099/yjgx_meeting/guest/housemeeting/getTdHouseMeetingZjProjectHouseShowDetail", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
                // Both callbacks dismiss the progress dialog, so it never outlives the request.
                dismissDialog();
                // The JSON is passed on unparsed; the Handler decides what to do with it on its
                // own looper.
                discountHouseHandler.obtainMessage(0, result).sendToTarget();
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                // On failure discountHouseEntity stays null, so the click handler keeps returning
                // early.
                ToastUtils.toast("请求失败");
            }
        });
    }


    /**
     * Created in a field initializer, so it takes the looper of the thread constructing the
     * activity, the main thread. Every message is treated as a detail JSON string in obj whatever
     * its what value.
     */
    private Handler discountHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Glide.with throws for an activity that is already destroyed, and the response can
            // arrive after the user has left the screen.
            if (isDestroyed()) {
                return false;
            }
            String result = (String) msg.obj;
            Gson mGson = new Gson();
            // On success the response fills the views and cached fields; otherwise its message is
            // toasted and the screen closes.
            discountHouseEntity = mGson.fromJson(result, DiscountHouseEntity.class);
            if (discountHouseEntity.isSuccess() == true) {
                loupan = discountHouseEntity.getResult().getProjectName();
                loudong = discountHouseEntity.getResult().getBuildingName();
                danyuan = discountHouseEntity.getResult().getUnitName();
                menpai = discountHouseEntity.getResult().getHouseName();
                // mianji keeps the raw area text for the dialog. Unlike the area view below, "0"
                // passes through here: the screen then shows "- -m²" while the dialog shows "0㎡".
                if (discountHouseEntity.getResult().getBuildingArea()==null){
                    mianji = "- -";
                }else{
                    mianji = discountHouseEntity.getResult().getBuildingArea();
                }
                jiage = Double.valueOf(discountHouseEntity.getResult().getSpecialHousePrice()).intValue();
                // Joins the names with spaces and suffixes, e.g. project "A", building "3号楼", unit
                // "2", house "1201" gives "A 3号楼 2单元 1201室".
                mDisHouseDetailsName.setText(discountHouseEntity.getResult().getProjectName() + " " + discountHouseEntity.getResult().getBuildingName() + " " + discountHouseEntity.getResult().getUnitName() + "单元 " + discountHouseEntity.getResult().getHouseName() + "室");
                // Both prices are parsed as doubles and truncated, not rounded, e.g. "899999.99"
                // shows as "899999元".
                mDisHouseDetailsYprice.setText(Double.valueOf(discountHouseEntity.getResult().getTotalPrice()).intValue()+"元");//原价
                mDisHouseDetailsTprice.setText(Double.valueOf(discountHouseEntity.getResult().getSpecialHousePrice()).intValue()+"元");//特惠价
                // Room, hall and bath counts become one label, e.g. 3, 2 and 1 give "3室2厅1卫".
                mDisHouseDetailsHousetype.setText(discountHouseEntity.getResult().getRoom() + "室" + discountHouseEntity.getResult().getHall() + "厅" + discountHouseEntity.getResult().getBath() + "卫");
                //解析是否有面积数据
                if (discountHouseEntity.getResult().getBuildingArea() == null||discountHouseEntity.getResult().getBuildingArea().equals("0")) {
                    mDisHouseDetailsBuildingarea.setText("- -m²");
                } else {
                    mDisHouseDetailsBuildingarea.setText(discountHouseEntity.getResult().getBuildingArea() + "m²");
                }
                mDisHouseDetailsOrientation.setText(discountHouseEntity.getResult().getOrientation());
                // Shows the current floor against the total, e.g. 5 and 18 give "5层/共18层".
                mDisHouseDetailsFloor.setText(discountHouseEntity.getResult().getFloorNum() + "层/共" + discountHouseEntity.getResult().getTotalFloor() + "层");
                mDisHouseDetailsUnitPrice.setText(discountHouseEntity.getResult().getAveragePrice() + "元");
                mDisHouseDetailsUnit.setText(discountHouseEntity.getResult().getUnitName()
                        + "单元/共" + discountHouseEntity.getResult().getUnitNumber() + "个单元");
                // A null completion value leaves the date empty; otherwise only its first 11
                // characters are shown.
                if (discountHouseEntity.getResult().getCompleteDistance()==null){
                    mDisHouseDetailsDate.setText("");
                }else{
                    mDisHouseDetailsDate.setText(discountHouseEntity.getResult().getCompleteDistance().substring(0, 11));
                }
                mDisHouseDetailsBuilding.setText(discountHouseEntity.getResult().getBuildingName());//楼栋
                mDisHouseDetailsBuildingShape.setText(discountHouseEntity.getResult().getBuildingTypeName());//楼栋类型
                mDisHouseDetailsHeating.setText(discountHouseEntity.getResult().getHeatingName());//采暖
                mDisHouseDetailsPurpose.setText(discountHouseEntity.getResult().getHouseTypeName());//用途
                // The layout picture URL is the image host prefix joined with the relative path
                // from the response; onViewClicked rebuilds the same URL for the full-screen view.
                RequestBuilder requestBuilder = Glide.with(DisHouseDetailsActityty.this).load("http://fastdfs.example" + discountHouseEntity.getResult().getHouselayouPicture()).transition(DrawableTransitionOptions.withCrossFade());//楼盘详情户型图
                requestBuilder.into(huxingtu);
            } else {
                // The server message is followed by a retry hint, and finish() closes the screen
                // since nothing can be shown.
                ToastUtils.toast(discountHouseEntity.getMessage()+"请稍后再试");
                finish();
            }


            // Returning false means the callback did not consume the message, so
            // Handler.handleMessage also runs; for a plain Handler that does nothing.
            return false;
        }
    });

    /**
     * Sends a GET with projectId attached as a query parameter, then fills the news list through
     * DongTaiAdapter with two entries of fixed text built locally.
     */
    private void dongtaiList(String mProjectId) {
        LinkedHashMap<String, String> map1 = new LinkedHashMap<>();
        map1.put("projectId", mProjectId);
        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("http://expo.example:8099/yjgx_meeting//sys/developerhousing/developerDynamicList", map1), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            array.add("精致两居，户型紧凑实用，整体设计简洁大方 厨房与餐厅径直相连，咫尺…");
        }
        DongTaiAdapter dongTaiAdapter = new DongTaiAdapter(this, array);
        mDisHouseDetailsDtLv.setAdapter(dongTaiAdapter);
    }

    private void xiaokong() {
        // The placeholder image is shown until the remote image loads into the XiaoKong view.
        Glide.with(this).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1605182101923&di=6f535d4c448211c95ef4ac1936860ee9&imgtype=0&src=http%3A%2F%2Fimg16.house365.com%2Fxabbsuserpic%2F2015%2F04%2F21%2F14295823075535b1e3f1782.jpg").placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(mDisHouseDetailsXkImage);
        ArrayList<String> houseList = new ArrayList<>();
        ArrayList<String> buildList = new ArrayList<>();
        // Entry i becomes the label of tab i, and the custom-view loop below indexes this list by
        // tab position, so both must stay in the same order; repeated labels are allowed.
        houseList.add("全部户型");
        houseList.add("五居室");
        houseList.add("四居室");
        houseList.add("三居室");
        houseList.add("二居室");
        houseList.add("一居室");
        houseList.add("三居室");
        houseList.add("二居室");
        houseList.add("一居室");
        houseList.add("一居室");

        buildList.add("一单元");
        buildList.add("二单元");
        buildList.add("三单元");
        buildList.add("四单元");
        buildList.add("五单元");
        buildList.add("六单元");

        //户型列表
        for (int i = 0; i < houseList.size(); i++) {
            mDisHouseDetailsTabOne.addTab(mDisHouseDetailsTabOne.newTab().setText(houseList.get(i)));
        }

        //楼栋
        for (int i = 0; i < buildList.size(); i++) {
            mDisHouseDetailsTabTwo.addTab(mDisHouseDetailsTabTwo.newTab().setText(buildList.get(i)));
        }
        mDisHouseDetailsTabOne.setTabMode(TabLayout.MODE_SCROLLABLE);
        mDisHouseDetailsTabTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Custom views are attached only after all tabs exist; each replaces the plain tab text
        // with the housetypetab_item layout so setStatus can restyle its text view.
        for (int i = 0; i < mDisHouseDetailsTabOne.getTabCount(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.housetypetab_item, null);
            TextView mTabItemText = inflate.findViewById(R.id.mTabItemText);
            mTabItemText.setText(houseList.get(i));
            mDisHouseDetailsTabOne.getTabAt(i).setCustomView(inflate);
        }
        // Tab 0 is styled as selected by hand, because the first tab added is selected before the
        // listener below is registered and so never triggers it.
        TextView mTabItemText = mDisHouseDetailsTabOne.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText.setTextColor(getXmlColor(R.color.white));
        mTabItemText.setBackgroundResource(R.drawable.tabredbtn);

        // onTabUnselected is left empty because setStatus repaints every tab on each selection.
        mDisHouseDetailsTabOne.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reapplies the same styles, so the strip stays consistent even if
                // tapped twice.
                setStatus(tab);
            }
        });

        // The building strip uses the tab_item layout and, through setStatus2, a different look
        // from the house type strip: bold red text at 16 when selected, normal black at 14
        // otherwise.
        for (int i = 0; i < mDisHouseDetailsTabTwo.getTabCount(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView tabItemText = inflate.findViewById(R.id.mTabItemText);
            tabItemText.setText(buildList.get(i));
            mDisHouseDetailsTabTwo.getTabAt(i).setCustomView(inflate);
        }
        // As with the first strip, tab 0 is given the selected look by hand since no selection
        // event reaches the listener for it.
        TextView mTabItemText2 = mDisHouseDetailsTabTwo.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText2.setTextColor(getXmlColor(R.color.color_D84646));
        mTabItemText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTabItemText2.setTextSize(16.0f);
        mDisHouseDetailsTabTwo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * Builds one URL per comma-separated part of Bannerpath, e.g. "/p/1.jpg,/p/2.jpg" gives two
     * URLs, each prefixed with the image host. The list is both the banner data and the extra
     * handed to BigImageActivity.
     */
    private void xBanner(String Bannerpath) {
        ArrayList<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < Bannerpath.split(",").length; i++) {
            imageUrl.add("http://fastdfs.example" + Bannerpath.split(",")[i]);
        }
        mDisHouseDetailsXBanner.setBannerData(imageUrl);
        mDisHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes imageUrl, the same list passed to setBannerData, so the banner
                // page and the loaded image match; centerCrop fills the view.
                RequestBuilder requestBuilder = Glide.with(DisHouseDetailsActityty.this).load(imageUrl.get(position)).centerCrop();
                requestBuilder.into((ImageView) view);
            }
        });
        mDisHouseDetailsXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the full-screen viewer on the whole list, starting at the tapped page.
                Intent intent = new Intent(DisHouseDetailsActityty.this, BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList", imageUrl);
                intent.putExtra("mPosition", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Repaints every house type tab: the one at the given position gets white text on the red
     * drawable, all others gray text on the gray drawable. It reads the custom views attached in
     * xiaokong, so it must not run before they exist.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mDisHouseDetailsTabOne.getTabCount(); i++) {
            TextView mTabItemText = mDisHouseDetailsTabOne.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemText.setTextColor(getXmlColor(R.color.white));
                mTabItemText.setBackgroundResource(R.drawable.tabredbtn);
            } else {
                mTabItemText.setTextColor(getXmlColor(R.color.color_666666));
                mTabItemText.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }

    /**
     * Repaints every building tab: the selected one bold red at 16, the rest normal black at 14,
     * using the custom views attached in xiaokong.
     */
    private void setStatus2(TabLayout.Tab tab) {
        for (int i = 0; i < mDisHouseDetailsTabTwo.getTabCount(); i++) {
            TextView mTabItemText = mDisHouseDetailsTabTwo.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemText.setTextColor(getXmlColor(R.color.color_D84646));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTabItemText.setTextSize(16.0f);
            } else {
                mTabItemText.setTextColor(getXmlColor(R.color.color_black));
                mTabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTabItemText.setTextSize(14.0f);
            }
        }
    }

    private void huxingList() {
        ArrayList<String> houseTypeBeanArrayList1 = new ArrayList<>();
        ArrayList<String> houseTypeBeanArrayList2 = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            houseTypeBeanArrayList1.add("3室2厅1厨1卫");
            houseTypeBeanArrayList2.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1605100041758&di=9dd04837bf67458238b84a4f4847e2d8&imgtype=0&src=http%3A%2F%2Fhouse.china.com.cn%2FUpload%2F2011-01%2F634305381796138962.jpg");
        }
        // Makes the layout recycler scroll sideways, so its items lie in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDisHouseDetailsRecycler.setLayoutManager(linearLayoutManager);

    }

    private void houseList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("中海紫玉官邸" + i);
        }
    }

    /**
     * One handler serves five views bound by ButterKnife. The layout picture always opens full
     * screen; the phone and both XiaoKong views need mUID, otherwise they open LoginYzmActivity.
     */
    @OnClick({R.id.huxingtu, R.id.mBottomIncludePhone, R.id.mDisHouseDetailsXiaoKong,R.id.mDisHouseDetailsXkImage, R.id.mDisHouseDetailsAllHouseType})
    public void onViewClicked(View view) {
        // Each button reads the details, so none works before they have come.
        if (discountHouseEntity == null || discountHouseEntity.getResult() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.huxingtu://楼盘详情户型图
                ArrayList<String> imageUrl = new ArrayList<>();
                // The full-screen viewer gets a one-item list with position 0, holding the same
                // URL that discountHouseHandler loaded into huxingtu.
                imageUrl.add("http://fastdfs.example" + discountHouseEntity.getResult().getHouselayouPicture());
                Intent intent = new Intent(DisHouseDetailsActityty.this, BigImageActivity.class);
                intent.putStringArrayListExtra("mBigImageList", imageUrl);
                intent.putExtra("mPosition", 0);
                startActivity(intent);
                break;
            case R.id.mBottomIncludePhone:
                if (mUID) {
                    // The dialog opens only when ClickUtils.isFastClick() reports false; the
                    // XiaoKong case uses the same check.
                    if (!ClickUtils.getInstance().isFastClick()) {
                        mPhoneDialog();
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            case R.id.mDisHouseDetailsXiaoKong://小控
            // Both the XiaoKong text and its image fall through to the same branch.
            case R.id.mDisHouseDetailsXkImage://小控
                if (mUID) {
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Intent intent1 = new Intent(this, XiaoKongActivity.class);
                        intent1.putExtra("tag", "xkcx");
                        // Key and getter pairs as sent: propertyId carries getZjProjectId(),
                        // projectId carries getPropertyId(), and phoneId carries getProjectId().
                        intent1.putExtra("propertyId", discountHouseEntity.getResult().getZjProjectId());
                        intent1.putExtra("projectId", discountHouseEntity.getResult().getPropertyId());
                        intent1.putExtra("project_name",discountHouseEntity.getResult().getProjectName());
                        intent1.putExtra("kfsTelephone",discountHouseEntity.getResult().getKfsTelephone());
                        intent1.putExtra("phoneId", discountHouseEntity.getResult().getProjectId());
                        startActivity(intent1);
                    }
                } else {
                    startActivity(new Intent(this, LoginYzmActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the reservation dialog from the fields cached in discountHouseHandler, so it depends
     * on a successful detail response having arrived; the click guard in onViewClicked ensures
     * that.
     */
    private void mPhoneDialog() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_reserve_house, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its content is replaced, because AlertDialog installs its own
        // content when first shown; setContentView afterwards swaps in the inflated layout.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is two thirds of the display, e.g. 1080 pixels wide gives 1080 - 360 = 720; height
        // wraps the content.
        dialogWindow.setLayout(d.getWidth() - (d.getWidth() / 3), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button dialog_btn_reserv = view.findViewById(R.id.dialog_btn_reserv);
        ImageView dialog_reserv_close = view.findViewById(R.id.dialog_reserv_close);
        TextView dialog_reserv_building_name = view.findViewById(R.id.dialog_reserv_building_name);
        TextView dialog_reserv_project_name = view.findViewById(R.id.dialog_reserv_project_name);
        TextView dialog_reserv_total_area = view.findViewById(R.id.dialog_reserv_total_area);
        TextView dialog_reserv_unit_name = view.findViewById(R.id.dialog_reserv_unit_name);
        TextView dialog_reserv_total_price = view.findViewById(R.id.dialog_reserv_total_price);
        TextView dialog_reserv_house_name = view.findViewById(R.id.dialog_reserv_house_name);
        dialog_reserv_project_name.setText(loupan);
        dialog_reserv_building_name.setText("楼栋："+loudong);
        dialog_reserv_unit_name.setText("单元："+danyuan);
        dialog_reserv_house_name.setText("门牌号："+menpai);
        dialog_reserv_total_area.setText("建筑面积："+mianji+"㎡");
        // The price label and the truncated price sit on two lines.
        dialog_reserv_total_price.setText("参考总价：\n" + jiage + "元");
        dialog_reserv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; no request is made.
                dialog.dismiss();
            }
        });
        dialog_btn_reserv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then posts the reservation with the house ids and the stored
                // user value, and dials the developer number.
                dialog.dismiss();
                HashMap<String, Object> params = new HashMap<>();
                params.put("projectId", discountHouseEntity.getResult().getProjectId());//楼盘id
                params.put("buildingNo", discountHouseEntity.getResult().getBuildingId());//楼栋id
                params.put("unitNo", discountHouseEntity.getResult().getUnitId());//单元id
                params.put("floorNo", discountHouseEntity.getResult().getFloorId());//楼层id
                params.put("houseNo", discountHouseEntity.getResult().getHouseId());//门牌
                params.put("userId", (String) SPUtils.get(DisHouseDetailsActityty.this,"mUID",toString()));

                // The post is not awaited: callPhone below runs straight after it is sent,
                // whatever the outcome.
                Okhttp3Utils.getInstance().postJsonRequest(DisHouseDetailsActityty.this, "https://expo.example:8099/yjgx_meeting/guest/housemeeting/wantReserveByUserTelepoone", params, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String result) {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

                callPhone(discountHouseEntity.getResult().getKfsTelephone());
            }
        });
    }

    /**
     * @Description 拨号
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, e.g. "tel:" followed by the developer number from the response.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
