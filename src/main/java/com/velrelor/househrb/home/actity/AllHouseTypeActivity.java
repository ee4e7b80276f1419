/*
 * Lists a project's house layouts as scrollable tabs over a ViewPager. onCreate binds the views
 * and sets up the title bar. initData then reads project_id from the intent and requests the
 * layout list. The reply builds the pager adapter from the layout names and gives each tab a
 * custom label carrying its count. setStatus keeps the tab styling by repainting every tab label
 * on select or reselect, so it relies on all tabs already having custom views.
 */
package com.velrelor.househrb.home.actity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.AllHouseTypeTitleEntity;
import com.velrelor.househrb.home.pageadapter.HouseTypePagerAdapter;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 描述：楼盘户型界面
 */
public class AllHouseTypeActivity extends BaseActivity {

    @BindView(R.id.mAllHouseTypeTabLayout)
    TabLayout            mAllHouseTypeTabLayout;
    @BindView(R.id.mAllHouseTypeViewPager)
    ViewPager            mAllHouseTypeViewPager;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_house_type);
        // Binding must come before initView and initData, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        //项目ID
        String project_id = getIntent().getStringExtra("project_id");
        LinkedHashMap<String,String> map=new LinkedHashMap<>();
        map.put("project_id",project_id);
        final Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        HashMap<String, Object> param = new HashMap<>();
        // project_id is sent as the only query parameter.
        param.put("project_id", project_id);
        okhttp3Utils.getRequest("https://www.estateapp.example/gxdyj/guest/tdhouseinfo/queryDeveloperRoomHallBathList", param, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                AllHouseTypeTitleEntity entity;
                // If Gson cannot parse the reply, or the reply has no result list, the callback
                // ends and no tabs are built.
                try {
                    entity=new Gson().fromJson(response, AllHouseTypeTitleEntity.class);
                } catch (JsonParseException e) {
                    return;
                }
                if (entity == null || entity.getResult() == null) {
                    return;
                }
                //楼盘户型标题
                final ArrayList<String> list = new ArrayList<>();
                ArrayList<String> titles=new ArrayList<>();
                for (int i=0;i<entity.getResult().size();i++){
                   list.add(entity.getResult().get(i).getHouselayoutname()+"("+entity.getResult().get(i).getNum()+")");
                   titles.add(entity.getResult().get(i).getHouselayoutname());
                }
                HouseTypePagerAdapter houseTypePagerAdapter = new HouseTypePagerAdapter(getSupportFragmentManager(), AllHouseTypeActivity.this, titles);
                mAllHouseTypeViewPager.setAdapter(houseTypePagerAdapter);
                // Linking the tab layout to the pager creates the tabs from the adapter; the loop
                // below pairs tab i with entry i of list.
                mAllHouseTypeTabLayout.setupWithViewPager(mAllHouseTypeViewPager);
                //设置可滚动排列
                mAllHouseTypeTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                //设置每个item
                for (int i = 0; i < mAllHouseTypeTabLayout.getTabCount(); i++) {
                    // Inflated without a parent and stored as the tab's custom view, which
                    // setStatus later reads back.
                    View view = LayoutInflater.from(AllHouseTypeActivity.this).inflate(R.layout.housetypetab_item, null);
                    TextView mTabItemText = view.findViewById(R.id.mTabItemText);
                    mTabItemText.setText(list.get(i));
                    mAllHouseTypeTabLayout.getTabAt(i).setCustomView(view);
                }
                //设置tab默认选中项
                if (mAllHouseTypeTabLayout.getTabCount() > 0) {
                    TextView textView = mAllHouseTypeTabLayout.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.tabredbtn);
                }
                //tab点击事件
                mAllHouseTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        setStatus(tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Reselecting a tab repaints all labels too, which reapplies the selected
                        // style.
                        setStatus(tab);
                    }
                });
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void initView() {
        //设置返回标题
        RelativeLayout include = findViewById(R.id.mInClude);
        // The white title background matches the near-white status bar colour set below.
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        mIncludeTitle.setText("楼盘户型");
        //返回键
        mIncludeBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        //状态栏背景颜色为白色
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Walks all tabs. The tab at the selected position gets white text on the red drawable, and
     * every other tab gets #666666 text on the gray drawable. Each tab's custom view is
     * dereferenced, so this must only run after the custom views are set.
     */
    private void  setStatus(TabLayout.Tab tab){
        for (int i = 0; i < mAllHouseTypeTabLayout.getTabCount(); i++) {
            TextView  textView= mAllHouseTypeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i==tab.getPosition()){
                textView.setTextColor(0xffffffff);
                textView.setBackgroundResource(R.drawable.tabredbtn);
            }else{
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }
}
