/*
 * Shows a list of housing estates fetched from a server, filtered by a row of dropdown menus, and
 * routes taps to detail, search and category screens. Each dropdown column writes its choice into
 * the shared query map, hides the menu and reloads the list through BzHouseXqData. Every load
 * sends the whole map, so filters chosen earlier stay in force until they are reset to their "不限"
 * or default entry. A sequence counter makes only the newest request's reply or failure reach the
 * screen. The click handler starts other activities, passing filter or category values as intent
 * extras.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.bzhousing.adapter.BzHouseXqAdapter;
import com.velrelor.househrb.home.bzhousing.entity.BzHouseXqEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.HashMap;

public class BzHousingActivity extends BaseActivity
{
    @BindView(R.id.mIncludeBack)
    RelativeLayout mIncludeBack;
    @BindView(R.id.mIncludeTitle)
    TextView mIncludeTitle;
    @BindView(R.id.mIncludeRightTitle)
    TextView mIncludeRightTitle;
    @BindView(R.id.mIncludeRelat)
    RelativeLayout mIncludeRelat;
    @BindView(R.id.mBzHouseTopName)
    TextView mBzHouseTopName;
    @BindView((R.id.btnGd))
    @ViewInject(R.id.btnGd)
    DropdownButton btnGd;
    @BindView((R.id.btnQy))
    @ViewInject(R.id.btnQy)
    DropdownButton btnQy;
    @BindView((R.id.btnHx))
    @ViewInject(R.id.btnHx)
    DropdownButton btnHx;
    @BindView((R.id.btnJg))
    @ViewInject(R.id.btnJg)
    DropdownButton btnJg;
    @BindView((R.id.btnPx))
    @ViewInject(R.id.btnPx)
    DropdownButton btnPx;
    @BindView(R.id.lvGd)
    @ViewInject(R.id.lvGd)
    DropdownColumnView lvGd;
    @BindView(R.id.lvQy)
    @ViewInject(R.id.lvQy)
    DropdownColumnView lvQy;
    @BindView(R.id.lvHx)
    @ViewInject(R.id.lvHx)
    DropdownColumnView lvHx;
    @BindView(R.id.lvJg)
    @ViewInject(R.id.lvJg)
    DropdownColumnView lvJg;
    @BindView(R.id.lvPx)
    @ViewInject(R.id.lvPx)
    DropdownColumnView lvPx;
    @BindView((R.id.mask))
    View mask;
    @BindView(R.id.mBzHouseListView)
    NoScrollListView mBzHouseListView;
    @BindView(R.id.mBzHouseSerch)
    LinearLayout mBzHouseSerch;
    /**
     * Query parameters sent with every list request. It starts empty, so the first load applies no
     * filter. Keys written here are area, minMoney, maxMoney and sortord, and an empty string is
     * what a reset choice stores.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Counts list requests. BzHouseXqData increments it and each reply compares its own number
     * against it, so an older reply that arrives late cannot overwrite a newer one.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind, and initData needs the bound dropdown views
        // and mask, so this order is required.
        initView();
        initData();
    }

    private void initView()
    {
        // These local lookups are scoped to the included header layout and shadow the bound fields
        // of the same names within this method.
        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = inClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("丁香公寓");
        // 返回键
        RelativeLayout mIncludeBack = inClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        // Status bar colour is set after the header is styled; it is independent of the list and
        // filters.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Configures the five dropdown columns in turn, then makes the first, unfiltered list request.
     */
    private void initData()
    {
        // The dropdown library is given the mask view before any column or button is wired up
        // below.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        // The price-range (btnJg) and area (btnGd) buttons are hidden, although their columns are
        // still configured further down.
        btnJg.setVisibility(View.GONE);
        btnGd.setVisibility(View.GONE);
        // 区域
        btnQy.setText("位置");
        // Location filter. The callback receives the inflated random_view layout, fills its list
        // with the region names and marks row 0 as selected initially.
        lvQy.setRandom(new DropdownI.RandomView()
        {
            @Override
            public void onRandom(View view)
            {
                NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHousingActivity.this, DataBean.getRegion());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Highlights the tapped row so the column shows the current choice the
                        // next time it opens.
                        mHouseDropAdapter.changeSelected(position);
                        // 区域
                        if (DataBean.getRegion().get(position).equals("不限"))
                        {
                            // Choosing "不限" clears the area key to an empty string instead of
                            // removing it, so the request still carries an empty area parameter.
                            btnQy.setText("区域");
                            map.put("area","");
                        } else
                        {
                            btnQy.setText(DataBean.getRegion().get(position));
                            map.put("area",DataBean.getRegion().get(position));
                        }
                        // The menu is closed before the reload starts; the new list replaces the
                        // old one only when the reply arrives.
                        DropdownUtils.hide();
                        BzHouseXqData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();

        // 户型
        btnJg.setText("户型");
        // Room-type column bound to the hidden btnJg. Its selection only changes the button label;
        // it writes nothing into the map and triggers no reload.
        lvJg.setRandom(new DropdownI.RandomView()
        {
            @Override
            public void onRandom(View view)
            {
                NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHousingActivity.this, DataBean.getBzfRoomNum());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Same selection pattern as the location column, but without touching the
                        // query map.
                        mHouseDropAdapter.changeSelected(position);
                        //户型
                        if (DataBean.getBzfRoomNum().get(position).equals("不限"))
                        {
                            btnJg.setText("户型");
                        } else
                        {
                            btnJg.setText(DataBean.getBzfRoomNum().get(position));
                        }
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();

        //租金
        btnHx.setText("租金");
        // Rent filter, bound to btnHx. The option list comes from DataBean.getBzfPrice().
        lvHx.setRandom(new DropdownI.RandomView()
        {
            @Override
            public void onRandom(View view)
            {
                NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHousingActivity.this, DataBean.getBzfPrice());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        mHouseDropAdapter.changeSelected(position);
                        //租金
                        if (DataBean.getBzfPrice().get(position).equals("不限"))
                        {
                            // Resetting clears both bounds together so no half-open range is sent.
                            btnHx.setText("租金");
                            map.put("minMoney", "");
                            map.put("maxMoney", "");
                        } else
                        {
                            // The label shows the chosen range, while the map receives numbers
                            // that are the displayed yuan figures times 100.
                            btnHx.setText(DataBean.getBzfPrice().get(position));
                            // Worked case: "500-1000元" sends minMoney 50000 and maxMoney 100000;
                            // "1000-1500元" sends 100000 and 150000.
                            if (DataBean.getBzfPrice().get(position).equals("500-1000元"))
                            {
                                map.put("minMoney", "50000");
                                map.put("maxMoney", "100000");
                            } else if (DataBean.getBzfPrice().get(position).equals("1000-1500元"))
                            {
                                map.put("minMoney", "100000");
                                map.put("maxMoney", "150000");
                            } else
                            {
                                // Any other non-"不限" label lands here and sends 150000 to 999999,
                                // so a new price option added to the list would be sent with this
                                // range unless it gets its own branch.
                                map.put("minMoney", "150000");
                                map.put("maxMoney", "999999");
                            }
                        }
                        DropdownUtils.hide();
                        BzHouseXqData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnHx).show();

        //面积
        btnGd.setText("面积");
        // Area column bound to the hidden btnGd. Like the room-type column, it only relabels the
        // button and neither updates the map nor reloads.
        lvGd.setRandom(new DropdownI.RandomView()
        {
            @Override
            public void onRandom(View view)
            {
                NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHousingActivity.this, DataBean.getBzfArea());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        mHouseDropAdapter.changeSelected(position);
                        // 面积
                        if (DataBean.getBzfArea().get(position).equals("不限"))
                        {
                            btnGd.setText("面积");
                        } else
                        {
                            btnGd.setText(DataBean.getBzfArea().get(position));
                        }
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();

        //排序
        btnPx.setText("排序");
        // Sort column. The default entry is matched by "默认排序" rather than "不限".
        lvPx.setRandom(new DropdownI.RandomView()
        {
            @Override
            public void onRandom(View view)
            {
                NoScrollListView listView = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHousingActivity.this, DataBean.getBzfPx());
                listView.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        mHouseDropAdapter.changeSelected(position);
                        // 排序
                        if (DataBean.getBzfPx().get(position).equals("默认排序"))
                        {
                            // Default ordering stores an empty sortord rather than removing the
                            // key.
                            btnPx.setText("排序");
                            map.put("sortord", "");
                        } else
                        {
                            btnPx.setText(DataBean.getBzfPx().get(position));
                            // "总价从低到高" maps to sortord "1"; every other non-default option,
                            // whatever its text, maps to "2".
                            if (DataBean.getBzfPx().get(position).equals("总价从低到高"))
                            {
                                map.put("sortord", "1");
                            } else
                            {
                                map.put("sortord", "2");
                            }
                        }
                        DropdownUtils.hide();
                        BzHouseXqData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();
        // Initial load runs once the dropdowns are set up, with whatever the map holds at this
        // point, which is empty on first creation.
        BzHouseXqData();
    }

    /**
     * Requests the estate list for the current map and, on success, replaces the list adapter and
     * its item click handler with new ones built from the reply.
     */
    private void BzHouseXqData()
    {
        // Logs the full parameter map before each request.
        LogUtil.e("qeqwrqwrqwr", "" + map);
        // GET request with map as query parameters and a timeout of 3000. Each call rebuilds the
        // list from scratch. Replies to requests other than the most recent one are ignored.
        final int seq = ++mRequestSeq;
        // The callback captures seq, the number this call took, so both onResponse and onFailure
        // can test whether a newer call has started since.
        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/hous/estate/app/list", map, 3000, new PostCallback()
        {
            @Override
            public void onResponse(String result)
            {
                // A newer request has been issued, so this reply is dropped without touching the
                // list.
                if (seq != mRequestSeq)
                {
                    return;
                }
                // The whole reply string is parsed into BzHouseXqEntity with a fresh Gson; the
                // adapter and the click handler below both read from this one object.
                final BzHouseXqEntity bzHouseXqEntity = new Gson().fromJson(result, BzHouseXqEntity.class);
                BzHouseXqAdapter bzHouseXqAdapter = new BzHouseXqAdapter(BzHousingActivity.this, bzHouseXqEntity);
                mBzHouseListView.setAdapter(bzHouseXqAdapter);
                // The listener is replaced on every successful load, so each position is looked up
                // in the entity from the latest reply.
                mBzHouseListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        Intent intent = new Intent(BzHousingActivity.this, BzHouseXqDetailsActivity.class);
                        // Each extra is built by appending an empty string, so every value is sent
                        // as a String, and a null field arrives as the text "null".
                        intent.putExtra("mEstateId", bzHouseXqEntity.getData().get(position).getEstateId() + "");
                        intent.putExtra("mEstateName", bzHouseXqEntity.getData().get(position).getEstateName() + "");
                        intent.putExtra("mEstateImg", bzHouseXqEntity.getData().get(position).getEstateImg() + "");
                        intent.putExtra("mMinMoney", bzHouseXqEntity.getData().get(position).getMinMoney() + "");
                        intent.putExtra("mLatitude", bzHouseXqEntity.getData().get(position).getLatitude() + "");
                        intent.putExtra("mLongitude", bzHouseXqEntity.getData().get(position).getLongitude() + "");
                        intent.putExtra("mEstateAddress", bzHouseXqEntity.getData().get(position).getEstateAddress() + "");
                        startActivity(intent);
                    }
                });
            }

            // Failures of the latest request are reported to the user.
            @Override
            public void onFailure(String msg)
            {
                // A failure from a superseded request is discarded so the user sees no message for
                // a list they are no longer waiting for.
                if (seq != mRequestSeq)
                {
                    return;
                }
                ToastUtils.toast("请求失败");
            }
        });
    }

    /**
     * One handler serves all the bound tiles and the search button; it branches on the clicked
     * view's id.
     */
    @OnClick({R.id.mBzHouseRcgy, R.id.mBzHousePdgy, R.id.mBzHouseGdzf, R.id.mBzHouseQyss, R.id.mBzHouseBzfsq, R.id.mBzHouseZpjy, R.id.mBzHouseZcjd, R.id.mBzHouseLmsy, R.id.mBzHouseFindMap,R.id.mBzHouseTopNameSer,R.id.mBzHouseGxkj})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // The four category tiles open the same BzHouseXqActivity with an empty estateName and
            // a fixed estateType: "2" here, "1", "3" and "4" for the next three cases.
            case R.id.mBzHouseRcgy:
                Intent intent = new Intent(BzHousingActivity.this, BzHouseXqActivity.class);
                intent.putExtra("estateName","");
                intent.putExtra("estateType","2");
                startActivity(intent);
                break;
            case R.id.mBzHousePdgy:
                Intent intent2 = new Intent(BzHousingActivity.this, BzHouseXqActivity.class);
                intent2.putExtra("estateName","");
                intent2.putExtra("estateType","1");
                startActivity(intent2);
                break;
            case R.id.mBzHouseGdzf:
                Intent intent3 = new Intent(BzHousingActivity.this, BzHouseXqActivity.class);
                intent3.putExtra("estateName","");
                intent3.putExtra("estateType","3");
                startActivity(intent3);
                break;
            case R.id.mBzHouseQyss:
                Intent intent4 = new Intent(BzHousingActivity.this, BzHouseXqActivity.class);
                intent4.putExtra("estateName","");
                intent4.putExtra("estateType","4");
                startActivity(intent4);
                break;
            // The application, map-search and remaining tiles open their screens with no extras.
            case R.id.mBzHouseBzfsq:
                BzHousingActivity.this.startActivity(new Intent(BzHousingActivity.this, BzHousingSqActivity.class));
                break;
            // The two list screens get an mTag extra, "mZpjy" here and "mZcjd" below.
            case R.id.mBzHouseZpjy:
                Intent intent5 = new Intent(BzHousingActivity.this, ZpjyActivity.class);
                intent5.putExtra("mTag","mZpjy");
                startActivity(intent5);
                break;
            case R.id.mBzHouseZcjd:
                Intent intent6 = new Intent(BzHousingActivity.this, ZcjdActivity.class);
                intent6.putExtra("mTag","mZcjd");
                startActivity(intent6);
                break;
            case R.id.mBzHouseLmsy:
                BzHousingActivity.this.startActivity(new Intent(BzHousingActivity.this, LmsyActivity.class));
                break;
            case R.id.mBzHouseFindMap:
                BzHousingActivity.this.startActivity(new Intent(BzHousingActivity.this, MapFindBzHouseActivity.class));
                break;
            // Search sends the typed name with an empty estateType, the reverse of the category
            // tiles, which send a type and an empty name.
            case R.id.mBzHouseTopNameSer:
                Intent intentser = new Intent(BzHousingActivity.this, BzHouseXqActivity.class);
                // Surrounding spaces are trimmed, so a field holding only spaces is passed on as
                // an empty string.
                String search = mBzHouseTopName.getText().toString().trim();
                intentser.putExtra("estateName", search);
                intentser.putExtra("estateType","");
                startActivity(intentser);
                break;
            case R.id.mBzHouseGxkj:
                BzHousingActivity.this.startActivity(new Intent(BzHousingActivity.this, GxkjActivity.class));
                break;
        }
    }
}
