/*
 * Builds the home screen: a picture banner, a flipping news headline strip, a grid of eight
 * service tiles and a list of housing projects. The banner, headlines and project list come from
 * the portal's web API. Each request runs on OkHttp's background thread, and its response body is
 * posted as message 0 to a Handler created with the fragment; that Handler's callback parses the
 * JSON with Gson and updates the views. The inflated view is kept in a field and reused when the
 * fragment's view is recreated, so initView and xBanner run once. initData runs again on every
 * onResume to reload both lists and reread the login flag.
 */
package com.velrelor.househrb.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeModAdapter;
import com.velrelor.househrb.entity.ImageEntity;
import com.velrelor.househrb.home.actity.FangDaiActivity;
import com.velrelor.househrb.home.actity.GuJiaActivity;
import com.velrelor.househrb.home.actity.HeadLinesActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsActivity;
import com.velrelor.househrb.home.actity.SerchActivity;
import com.velrelor.househrb.home.actity.YeZhuActivity;
import com.velrelor.househrb.home.adapter.NewHouseAdapter;
import com.velrelor.househrb.home.entity.HomeNewsEntity;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.mine.activity.LoginYzmActivity;
import com.velrelor.househrb.ui.RecoGridView;
import com.velrelor.househrb.ui.UpView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomeFragment extends Fragment implements View.OnClickListener {
    Context mContext;
    View view;
    private XBanner mXBanner;
    private LinearLayout mHomeHeadLines;
    ListView mHomeHousr_ListView;
    RecoGridView mHomeHouse_GridView;//此处的GridView是经过二次封装的
    UpView mHomeHeadlinesText;
    private RelativeLayout mHomeLooMore;
    private LinearLayout mHomeSerch;
    /**
     * Banner image paths in server order; the banner loader reads them by position and prefixes
     * the host.
     */
    List<String> imgesUrl = new ArrayList<>();
    /**
     * Icons for the eight grid tiles, indexed the same way as the names list built in initData.
     */
    private int[] mGridImage = {R.mipmap.ershoufang, R.mipmap.xinfang, R.mipmap.zufang, R.mipmap.changzugongyu,
            R.mipmap.woyaomaifang, R.mipmap.dituzhaofang, R.mipmap.tiexinfuwu, R.mipmap.mendianditu};//菜单项图标
    /**
     * Passed to HomeModAdapter unchanged; this class never changes it from 0.
     */
    private int mTag = 0;
    /**
     * Query parameters for the banner request. LinkedHashMap keeps insertion order, and repeated
     * puts of pictureType overwrite the single entry.
     */
    private LinkedHashMap<String, String> mImage = new LinkedHashMap<>();
    /**
     * Result of SPUtils.contains for the "mUID" key. It is set at the start of initData and read
     * when a login-gated tile is tapped.
     */
    private Boolean mUID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned; all setup is skipped on this path.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = View.inflate(getContext(), R.layout.fragment_home, null);
        mContext = getActivity();
        initView(view);
        initData();
        xBanner();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the project list and headlines and rereads the login flag whenever the fragment
        // returns to the foreground. On first display this follows the call already made in
        // onCreateView.
        initData();
    }

    private void initData() {
        mUID = SPUtils.contains(getActivity(), "mUID");
        //赋值控件属性
        mHomeSerch.setOnClickListener(this);
        mHomeLooMore.setOnClickListener(this);
        //点击跳转到头条界面
        mHomeHeadLines.setOnClickListener(this);
        //处理楼盘二手房
        OkHttpUtils.doGet("https://www.house-portal.example/gxdyj/guest/app/tdhouseinfo/houseshow", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's worker thread, and only the string is passed
                // to the handler, which touches the views on its own thread. On failure nothing is
                // posted, and the list keeps its previous contents.
                String str = response.body().string();
                mSecondHouseHandler.obtainMessage(0, str).sendToTarget();

            }
        });
        /**
         *处理新闻资讯
         */
        OkHttpUtils.doGet("https://www.house-portal.example/gxdyj/guest/app/housenew/listthree", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                mHomeNewsHandler.obtainMessage(0, str).sendToTarget();
            }
        });
        List<String> gridname = new ArrayList<>();//菜单项名称
        gridname.add("二手房");
        gridname.add("新房");
        gridname.add("租房");
        gridname.add("长租公寓");
        gridname.add("我是业主");
        gridname.add("房屋估价");
        gridname.add("贴心服务");
        gridname.add("房贷计算");
        // Eight names paired by index with mGridImage; the click handler below relies on these
        // positions.
        HomeModAdapter mHomeModelAdapter = new HomeModAdapter(mContext, gridname, mGridImage, mTag);
        mHomeHouse_GridView.setAdapter(mHomeModelAdapter);
        mHomeHouse_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 open HouseActivity with house set to the position as a string,
                // always with empty params. For example, the third tile (position 2) sends house
                // "2".
                if (position == 0) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("house", "0");
                    intent.putExtra("params", "");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("house", "1");
                    intent.putExtra("params", "");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("house", "2");
                    intent.putExtra("params", "");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(mContext, HouseActivity.class);
                    intent.putExtra("house", "3");
                    intent.putExtra("params", "");
                    startActivity(intent);
                } else if (position == 4) {
                    // mUID is read at tap time, so it reflects the latest initData. Without it,
                    // LoginYzmActivity opens instead of the owner page.
                    if (mUID) {
                        Intent intent = new Intent(mContext, YeZhuActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 5) {//房屋估价
                    if(mUID){
                        Intent intent = new Intent(mContext, GuJiaActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, LoginYzmActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 7) {
                    Intent intent = new Intent(mContext, FangDaiActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * 处理轮播图
     */
    private void xBanner() {
        // Requests pictureType 1 from the image list endpoint. The full URL is the host path plus
        // the query that OkHttpUtils.attachHttpGetParams builds from mImage.
        mImage.put("pictureType", "1");
        OkHttpUtils.doGet("https://www.house-portal.example/gxdyj" +
                OkHttpUtils.attachHttpGetParams("/guest/app/appImage/list", mImage), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                mBannerHandler.obtainMessage(0, str).sendToTarget();
            }
        });
    }

    private void initView(View view) {
        mXBanner = view.findViewById(R.id.mXBanner);//XBanner轮播图
        mHomeHeadLines = view.findViewById(R.id.mHomeHeadLines);
        mHomeHousr_ListView = view.findViewById(R.id.mHomeHouse_ListView);
        mHomeHouse_GridView = view.findViewById(R.id.mHomeHouse_GridView);
        mHomeHeadlinesText = view.findViewById(R.id.mHomeHeadlinesText);
        mHomeLooMore = view.findViewById(R.id.mHomeLooMore);
        mHomeSerch = view.findViewById(R.id.mHomeSerch);
        RelativeLayout inClude = view.findViewById(R.id.mInClude);
        // Colors the shared header white, hides its back button and sets the platform title; the
        // status bar is then tinted to match.
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView Title = inClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setVisibility(View.GONE);
        Title.setText("哈尔滨市房屋交易综合服务平台");
        StatusBarUtils.with(getActivity()).setColor(Color.parseColor("#FBFFFF")).init();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mHomeSerch:
                //点击跳转到搜索界面
                Intent mSerchIntent = new Intent(mContext, SerchActivity.class);
                mSerchIntent.putExtra("mTag", "0");
                startActivity(mSerchIntent);
                break;
            case R.id.mHomeLooMore:
                //点击查看更多跳转到房屋列表界面
                Intent mIntent = new Intent(mContext, HouseActivity.class);
                // The look-more link opens the same HouseActivity list as the 新房 grid tile, with
                // house "1".
                mIntent.putExtra("house", "1");
                mIntent.putExtra("params", "");
                startActivity(mIntent);
                break;
            case R.id.mHomeHeadLines:
                //点击跳转到头条界面
                Intent mHeadLinesIntent = new Intent(mContext, HeadLinesActivity.class);
                startActivity(mHeadLinesIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Field initializer. With no Looper given, the Handler binds to the looper of the thread that
     * constructs the fragment, and its callback runs there.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String result = (String) msg.obj;
                // Each response builds a fresh adapter and click listener over the newly parsed
                // entity, so the list matches the latest successful fetch.
                final NewHouseEntity mNewHouseEntity = new Gson().fromJson(result, NewHouseEntity.class);
                NewHouseAdapter mSecondHandHouseAdapter = new NewHouseAdapter(mContext, mNewHouseEntity, "0");
                mHomeHousr_ListView.setAdapter(mSecondHandHouseAdapter);
                mHomeHousr_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), NewHouseDetailsActivity.class);
                        // Taps index the nested result list by row position, so the adapter's rows
                        // must follow that list's order. The area bounds are sent as strings
                        // through + "".
                        intent.putExtra("projectId", mNewHouseEntity.getResult().getResult().get(position).getProjectId());
                        intent.putExtra("max", mNewHouseEntity.getResult().getResult().get(position).getMaxarea() + "");
                        intent.putExtra("min", mNewHouseEntity.getResult().getResult().get(position).getMinarea() + "");
                        intent.putExtra("getRoom", mNewHouseEntity.getResult().getResult().get(position).getRoom());
                        startActivity(intent);
                    }
                });
            }
            // Returning false lets Handler.handleMessage run as well; it is not overridden here.
            return false;
        }
    });
    private Handler mHomeNewsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // The fragment has left its screen before the answer came.
                if (getActivity() == null) {
                    return false;
                }
                String result = (String) msg.obj;
                HomeNewsEntity mHomeNewsEntity = new Gson().fromJson(result, HomeNewsEntity.class);
                final List<String> mNewsTitle = new ArrayList<>();
                List<View> mNewsView = new ArrayList<>();
                // One looperiten row is inflated per headline, so n titles give n flipping views
                // in server order.
                for (int i = 0; i < mHomeNewsEntity.getResult().getResult().size(); i++) {
                    mNewsTitle.add(mHomeNewsEntity.getResult().getResult().get(i).getTitle());
                    View view = View.inflate(getActivity(), R.layout.looperiten, null);
                    TextView text = view.findViewById(R.id.tvContent);
                    text.setText(mNewsTitle.get(i));
                    mNewsView.add(view);
                }

                //设置轮播
                mHomeHeadlinesText.setFlipInterval(3000);
                mHomeHeadlinesText.startFlipping();
                // 2.设置动画
                mHomeHeadlinesText.setInAnimation(getActivity(), R.anim.in);
                mHomeHeadlinesText.setOutAnimation(getActivity(), R.anim.out);
                // 3.添加view
                mHomeHeadlinesText.setViews(mNewsView);
                //设置点击事件
                mHomeHeadlinesText.setOnItemClickListener(new UpView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                    }
                });
            }
            return false;
        }
    });
    private Handler mBannerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String result = (String) msg.obj;
                ImageEntity mData = new Gson().fromJson(result, ImageEntity.class);
                // Paths are appended to the field list, not to a fresh one. xBanner runs only when
                // the view is first created, so the list is filled once for the cached view.
                for (int i = 0; i < mData.getResult().getRecords().size(); i++) {
                    imgesUrl.add(mData.getResult().getRecords().get(i).getFilePath());
                }
                mXBanner.setBannerData(imgesUrl);
                mXBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each stored path is relative to the portal host, which is prepended
                        // here. A path of /img/a.jpg becomes the host string followed by
                        // /img/a.jpg.
                        Glide.with(mContext).load("https://www.house-portal.example" + imgesUrl.get(position)).into((ImageView) view);
                    }
                });
            }
            return false;
        }
    });
}
