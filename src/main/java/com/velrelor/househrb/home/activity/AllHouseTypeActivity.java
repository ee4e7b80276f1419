/*
 * Loads a project's house layouts over HTTP and shows them as scrollable tabs over a ViewPager.
 * houseTypeList sends a GET with the Intent's project_id. The OkHttp callback runs off the main
 * thread, so it posts the raw body to mAllHxHandler. The handler parses the body with Gson and
 * builds the pager, tabs and their custom views. setStatus then restyles the tabs on each
 * selection so only the chosen tab is highlighted.
 */
package com.velrelor.househrb.home.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.AllHxEntity;
import com.velrelor.househrb.home.pageadapter.HouseTypePagerAdapter;
import com.velrelor.househrb.utils.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AllHouseTypeActivity extends BaseActivity {
    @BindView(R.id.mAllHouseTypeTabLayout)
    TabLayout mAllHouseTypeTabLayout;
    @BindView(R.id.mAllHouseTypeViewPager)
    ViewPager mAllHouseTypeViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_house_type;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void initView() {
        setTitle("楼盘户型");

    }

    @Override
    public void initData() {
        houseTypeList();
    }

    private void houseTypeList() {
        //项目ID
        String projectId = getIntent().getStringExtra("project_id");
        // LinkedHashMap keeps the query parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("project_id", projectId);

        String url = "http://api.example:8099/yjgx_meeting/guest/tdhouseinfo/queryDeveloperRoomHallBathList";
        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams(url, params), new Callback() {
            // Failures are ignored, so a failed request leaves the screen with no tabs and no
            // error shown.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string on the network thread. Message code 0 is the
                // only one the handler acts on.
                mAllHxHandler.obtainMessage(0, response.body().string()).sendToTarget();
            }


        });
    }
/**
 * Created while the activity is being constructed, so it is tied to that thread's Looper;
 * handleMessage therefore runs there, which is what lets it touch views.
 */
private Handler mAllHxHandler=new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what==0){
            String allhxresult = (String) msg.obj;
            AllHxEntity mAllHx = new Gson().fromJson(allhxresult, AllHxEntity.class);
            List<String> mAllHxList = new ArrayList<>();
            // Collects each result's houselayoutname in order; the list supplies both the pager
            // pages and the tab labels.
            for (int i=0;i<mAllHx.getResult().size();i++){
                mAllHxList.add(mAllHx.getResult().get(i).getHouselayoutname());
            }
            HouseTypePagerAdapter mHouseTypePagerAdapter = new HouseTypePagerAdapter(getSupportFragmentManager(), AllHouseTypeActivity.this, mAllHxList);
            mAllHouseTypeViewPager.setAdapter(mHouseTypePagerAdapter);
            mAllHouseTypeTabLayout.setupWithViewPager(mAllHouseTypeViewPager);
            mAllHouseTypeTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // setupWithViewPager creates one tab per page, so tab i lines up with mAllHxList entry
            // i. For example, three layouts give tabs 0–2 labelled with entries 0–2.
            for (int i = 0; i < mAllHouseTypeTabLayout.getTabCount(); i++) {
                View view = LayoutInflater.from(AllHouseTypeActivity.this).inflate(R.layout.housetypetab_item, null);
                TextView textView = view.findViewById(R.id.mTabItemText);
                textView.setText(mAllHxList.get(i));
                mAllHouseTypeTabLayout.getTabAt(i).setCustomView(view);
            }
            // Tab 0 is styled by hand because the selection listener is added only afterwards and
            // never fires for the initial tab. The guard skips an empty result.
            if (mAllHouseTypeTabLayout.getTabCount() > 0) {
                View viewFrist = mAllHouseTypeTabLayout.getTabAt(0).getCustomView();
                TextView textViewFrist = viewFrist.findViewById(R.id.mTabItemText);
                textViewFrist.setTextColor(getXmlColor(R.color.white));
                textViewFrist.setBackgroundResource(R.drawable.tabredbtn);
            }

            mAllHouseTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    setStatus(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                // Reselecting the current tab reapplies the styles as well.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    setStatus(tab);
                }
            });
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
    }
});
    /**
     * Restyles every tab: the tab at the selected position gets white text on the red background,
     * and all others get gray text on the gray background. For example, selecting position 2 of 4
     * highlights index 2 and resets 0, 1 and 3. Every tab must already carry the custom view set
     * in the handler.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mAllHouseTypeTabLayout.getTabCount(); i++) {
            View view = mAllHouseTypeTabLayout.getTabAt(i).getCustomView();
            TextView textView = view.findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                textView.setTextColor(getXmlColor(R.color.white));
                textView.setBackgroundResource(R.drawable.tabredbtn);
            } else {
                textView.setTextColor(getXmlColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.tabgraybtn);
            }
        }
    }
}
