/*
 * Shows one school's details, taken entirely from the launching Intent's extras, under a
 * collapsing app bar with three pager tabs and three buttons that open HouseActivity. onCreate
 * binds views and calls initData, which fills the header, loads the top image with Glide, and
 * gives each tab fragment the same schoolId argument. initData also replaces the default tab views
 * with custom ones and styles them through setStatus. schoolname and schoolId are kept in fields
 * because onViewClicked forwards them later when a button is tapped. initAppbar is posted so it
 * runs only after the app bar has been laid out.
 */
package com.velrelor.househrb.home.actity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.pagefragment.NewHomeTabFragment;
import com.velrelor.househrb.pagefragment.NewHomeTabFragmentThree;
import com.velrelor.househrb.pagefragment.NewHomeTabFragmentTwo;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;

public class SchoolDetailsActivity extends BaseActivity {

    @BindView(R.id.mSchoolDetailsTopImage)
    ImageView mSchoolDetailsTopImage;
    @BindView(R.id.mSchoolDetailsBack)
    ImageView mSchoolDetailsBack;
    @BindView(R.id.mSchoolDetailsSchoolName)
    TextView mSchoolDetailsSchoolName;
    @BindView(R.id.mSchoolDetailsType)
    TextView mSchoolDetailsType;
    @BindView(R.id.mSchoolDetailsAddress)
    TextView mSchoolDetailsAddress;
    @BindView(R.id.mSchoolDetailsNHouseNum)
    TextView mSchoolDetailsNHouseNum;
    @BindView(R.id.mSchoolDetailsSHouseNum)
    TextView mSchoolDetailsSHouseNum;
    @BindView(R.id.mSchoolDetailsRHouseNum)
    TextView mSchoolDetailsRHouseNum;
    @BindView(R.id.mSchoolDetailsTab)
    TabLayout mSchoolDetailsTab;
    @BindView(R.id.mSchoolDetailsViewPager)
    ViewPager mSchoolDetailsViewPager;
    @BindView(R.id.tb_toolbar)
    Toolbar tbToolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.mNewHomeAppBar)
    AppBarLayout mNewHomeAppBar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;


    /**
     * titleList and fragmentList are parallel lists: index i holds both the tab's title and its
     * page. getCount reads titleList while getItem reads fragmentList, so both must keep the same
     * length and order, or paging throws IndexOutOfBoundsException.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter mPageAdapter;
    /**
     * Filled from Intent extras in initData and read again in onViewClicked. Either one is null if
     * the launcher omitted that extra.
     */
    private String schoolname,schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_details);
        // The views must be bound before initData runs, because initData dereferences the bound
        // fields right away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        MobclickAgent.onEvent(this,"school_details");
        // initAppbar is deferred to after layout because CoordinatorLayout assigns the app bar's
        // default Behavior while it measures. Before that pass, getBehavior() can return null, and
        // the cast plus setDragCallback in initAppbar would fail.
        mNewHomeAppBar.post(new Runnable() {
            @Override
            public void run() {
                initAppbar();
            }
        });
        setAndroidNativeLightStatusBar(this, true);
        int statusbarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The status bar flags let content draw under the status bar, so the back button's top
        // margin adds the status bar height to its own offset. For example, with a 72px status bar
        // and R.dimen.x15 resolving to 30px, the top margin becomes 102px.
        relParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x31), statusbarHeight + getResources().getDimensionPixelSize(R.dimen.x15), 0, 0);
        mSchoolDetailsBack.setLayoutParams(relParams);
        mSchoolDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every extra is read as a String. A missing extra yields null, which the setText calls
        // show as empty text. The address line is built by string concatenation, so a missing
        // address shows the prefix followed by the literal text null.
        Intent intent = getIntent();
        String filePath = intent.getStringExtra("filepath");
        String newHouseNum = intent.getStringExtra("newhousenum");
        schoolname = intent.getStringExtra("schoolname");
        String secondhousenum = intent.getStringExtra("secondhousenum");
        String renthousenum = intent.getStringExtra("renthousenum");
        String schooltype = intent.getStringExtra("schooltype");
        String schooladdress = intent.getStringExtra("schooladdress");
        schoolId = intent.getStringExtra("schoolId");
        mSchoolDetailsSchoolName.setText(schoolname);
        mSchoolDetailsType.setText(schooltype);
        mSchoolDetailsAddress.setText("地址："+schooladdress);
        mSchoolDetailsNHouseNum.setText(newHouseNum);
        mSchoolDetailsSHouseNum.setText(secondhousenum);
        mSchoolDetailsRHouseNum.setText(renthousenum);
        Glide.with(this).load(filePath).placeholder(R.mipmap.weijiazai).transition(DrawableTransitionOptions.withCrossFade()).into(mSchoolDetailsTopImage);
        titleList.clear();
        titleList.add("售楼处");
        titleList.add("二手房");
        titleList.add("租房");
        fragmentList.clear();
        NewHomeTabFragment news = new NewHomeTabFragment();
        NewHomeTabFragmentTwo nproperty = new NewHomeTabFragmentTwo();
        NewHomeTabFragmentThree gzbuscard = new NewHomeTabFragmentThree();
        // A single Bundle instance is shared as the arguments of all three fragments. Each
        // fragment therefore sees the same mSchoolId value.
        Bundle bundles = new Bundle();
        bundles.putString("mSchoolId", schoolId);
        news.setArguments(bundles);
        nproperty.setArguments(bundles);
        gzbuscard.setArguments(bundles);
        fragmentList.add(news);
        fragmentList.add(nproperty);
        fragmentList.add(gzbuscard);
        // The adapter returns the pre-built fragments from fragmentList instead of creating them
        // on demand. Each page title comes from the same index in titleList.
        mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return titleList.size();
            }
        };
        mSchoolDetailsViewPager.setAdapter(mPageAdapter);
        // setupWithViewPager creates one tab per adapter page, here three. The loop below then
        // replaces each tab's view with a custom view inflated from newhometab_item, using the
        // title at the same index.
        mSchoolDetailsTab.setupWithViewPager(mSchoolDetailsViewPager);
        mSchoolDetailsTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mSchoolDetailsTab.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.newhometab_item, null);
            TextView mTabItemText = view.findViewById(R.id.mTabItemText);
            mTabItemText.setText("" + titleList.get(i));
            mSchoolDetailsTab.getTabAt(i).setCustomView(view);

        }

        // Tab 0 is styled as selected by hand because the listener added below reacts only to
        // later selection changes, not to the initial state.
        TextView mTabItemText0 = mSchoolDetailsTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemText);
        mTabItemText0.setTextColor(Color.parseColor("#222222"));
        mTabItemText0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mSchoolDetailsTab.getTabAt(0).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
        mSchoolDetailsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * 修改状态栏字体颜色，黑色或白色
     * @param activity 目标activity
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // With dark set, the layout extends under the status bar and the light-status-bar flag
        // makes its icons dark. The else branch keeps the full-screen layout but adds the
        // stable-layout flag instead, so the icons stay light.
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Restyles every tab on each call, so the result depends only on the given tab's position. All
     * tabs keep the same text colour; only the bold typeface and the visibility of mTabItemView
     * mark the selected one.
     */
    private void setStatus(TabLayout.Tab tab) {
        //遍历所有标签：选中的标签文字加粗并显示指示条，没选中的标签文字正常并隐藏指示条
        for (int i = 0; i < mSchoolDetailsTab.getTabCount(); i++) {
            TextView mTabItemTextj = mSchoolDetailsTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemText);
            if (i == tab.getPosition()) {
                mTabItemTextj.setTextColor(Color.parseColor("#222222"));
                mTabItemTextj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mSchoolDetailsTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.VISIBLE);
            } else {
                mTabItemTextj.setTextColor(Color.parseColor("#222222"));
                mTabItemTextj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mSchoolDetailsTab.getTabAt(i).getCustomView().findViewById(R.id.mTabItemView).setVisibility(View.INVISIBLE);
            }
        }

    }


    public void initAppbar() {
        CoordinatorLayout.LayoutParams mTopLayoutlp = (CoordinatorLayout.LayoutParams) mNewHomeAppBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) mTopLayoutlp.getBehavior();
        // Returning true lets the user drag the app bar itself in any scroll state, instead of
        // leaving that choice to the Behavior's default check.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @OnClick({R.id.mSchoolDetailsNewHouse, R.id.mSchoolDetailsNetsecHouse, R.id.mSchoolDetailsRentHouse})
    public void onViewClicked(View view) {
        Intent intent;
        // All three buttons open HouseActivity with the same extras except "house", which is "1",
        // "0" or "2" depending on which button was tapped. The params and community_id extras are
        // always sent empty, and schoolId and schoolname pass through unchanged from this screen's
        // own Intent.
        switch (view.getId()) {
            case R.id.mSchoolDetailsNewHouse:
                intent = new Intent(this, HouseActivity.class);
                intent.putExtra("house", "1");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId",schoolId);
                intent.putExtra("schoolname",schoolname);
                startActivity(intent);
                break;
            case R.id.mSchoolDetailsNetsecHouse:
                intent = new Intent(this, HouseActivity.class);
                intent.putExtra("house", "0");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId",schoolId);
                intent.putExtra("schoolname",schoolname);
                startActivity(intent);
                break;
            case R.id.mSchoolDetailsRentHouse:
                intent = new Intent(this, HouseActivity.class);
                intent.putExtra("house", "2");
                intent.putExtra("params", "");
                intent.putExtra("community_id", "");
                intent.putExtra("schoolId",schoolId);
                intent.putExtra("schoolname",schoolname);
                startActivity(intent);
                break;
        }
    }
}
