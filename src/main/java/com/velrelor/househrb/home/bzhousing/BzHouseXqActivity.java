/*
 * Shows a filterable list of estates fetched from a server and opens a detail screen for the
 * tapped one. onCreate binds the views, then initView sets up the title bar, and initData reads
 * the estate type and name from the launching Intent, wires five dropdown columns and makes the
 * first request. The location, rent and sort columns write their choice into the shared map and
 * call BzHouseXqData again, so each request carries every filter chosen so far; the other two
 * columns only relabel their buttons. Each response replaces bzHouseXqEntity, which the list's
 * click handler reads by position, and switches between the list and the empty view.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.HashMap;

public class BzHouseXqActivity extends BaseActivity {

    @BindView(R.id.mIncludeBack)
    RelativeLayout mIncludeBack;
    @BindView(R.id.mIncludeTitle)
    TextView mIncludeTitle;
    @BindView(R.id.mIncludeRelat)
    RelativeLayout mIncludeRelat;
    @BindView(R.id.mIncludeRightTitle)
    TextView mIncludeRightTitle;
    @BindView(R.id.btnQy)
    @ViewInject(R.id.btnQy)
    DropdownButton btnQy;
    @BindView(R.id.btnJg)
    @ViewInject(R.id.btnJg)
    DropdownButton btnJg;
    @BindView(R.id.btnHx)
    @ViewInject(R.id.btnHx)
    DropdownButton btnHx;
    @BindView(R.id.btnGd)
    @ViewInject(R.id.btnGd)
    DropdownButton btnGd;
    @BindView(R.id.btnPx)
    @ViewInject(R.id.btnPx)
    DropdownButton btnPx;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.lvQy)
    @ViewInject(R.id.lvQy)
    DropdownColumnView lvQy;
    @BindView(R.id.lvJg)
    @ViewInject(R.id.lvJg)
    DropdownColumnView lvJg;
    @BindView(R.id.lvHx)
    @ViewInject(R.id.lvHx)
    DropdownColumnView lvHx;
    @BindView(R.id.lvGd)
    @ViewInject(R.id.lvGd)
    DropdownColumnView lvGd;
    @BindView(R.id.lvPx)
    @ViewInject(R.id.lvPx)
    DropdownColumnView lvPx;
    @BindView(R.id.mBzHouseXqListView)
    ListView mBzHouseXqListView;
    @BindView(R.id.mZanWuClude)
    LinearLayout mZanWuClude;

    /**
     * Both values are read once from the launching Intent in initData and put back into map before
     * every request; if an extra is absent, the null value is put as it is.
     */
    private String estateType;
    private String estateName;
    /**
     * Holds the last parsed response and is replaced on each successful request; the list click
     * handler reads it, so a tap indexes into the newest data.
     */
    private BzHouseXqEntity bzHouseXqEntity;

    /**
     * Query parameters shared by every request. Entries persist across selections, so choosing a
     * rent range and then a sort order sends both. Clearing a filter writes an empty string rather
     * than removing the key.
     */
    HashMap<String, Object> map = new HashMap<>();


    /**
     * ButterKnife.bind must run before initView and initData because both use the bound fields;
     * initData also sends the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_house_xq);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Looks up the included title bar directly, gives it a white background and its title, makes
     * the back area finish this screen, and tints the status bar.
     */
    private void initView() {
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("小区");

        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    private void initData() {
        // These two extras stay fixed for the life of the screen and form the base filters of
        // every request.
        estateType = getIntent().getStringExtra("estateType");
        estateName = getIntent().getStringExtra("estateName");
        // The dropdown helpers are set up with mask before any of the columns below is configured
        // and shown.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        // These two buttons are hidden; their columns below change only the button text and never
        // send a request.
        btnJg.setVisibility(View.GONE);
        btnGd.setVisibility(View.GONE);
        btnQy.setText("位置");
        // Location column: the list inside random_view is filled from DataBean.getRegion() each
        // time onRandom runs, with entry 0 highlighted.
        lvQy.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                NoScrollListView listViewRandom = v.findViewById(R.id.mListViewRandom);
                HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseXqActivity.this, DataBean.getRegion());
                listViewRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        // The 不限 entry clears the area filter with an empty string and restores
                        // the button's generic label; any other entry becomes both the label and
                        // the area value.
                        if (DataBean.getRegion().get(position).equals("不限")) {
                            btnQy.setText("区域");
                            map.put("area", "");
                        } else {
                            btnQy.setText(DataBean.getRegion().get(position));
                            map.put("area", DataBean.getRegion().get(position));
                        }
                        DropdownUtils.hide();
                        // The column is hidden first and the request is then sent with the new
                        // area plus every other filter still in map.
                        BzHouseXqData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();


        btnJg.setText("户型");
        // Room-count column: a selection only relabels btnJg; nothing is written to map and no
        // request is sent.
        lvJg.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                NoScrollListView listViewRandom = v.findViewById(R.id.mListViewRandom);
                HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseXqActivity.this, DataBean.getBzfRoomNum());
                listViewRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfRoomNum().get(position).equals("不限")) {
                            btnJg.setText("价格");
                        } else {
                            btnJg.setText(DataBean.getBzfRoomNum().get(position));
                        }
                        DropdownUtils.hide();
                    }
                });

            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();


        btnHx.setText("租金");
        // Rent column: a selection writes minMoney and maxMoney as strings and then requests
        // again.
        lvHx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                NoScrollListView listViewRandom = v.findViewById(R.id.mListViewRandom);
                HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseXqActivity.this, DataBean.getBzfPrice());
                listViewRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfPrice().get(position).equals("不限")) {
                            btnHx.setText("租金");
                            map.put("minMoney", "");
                            map.put("maxMoney", "");
                        } else {
                            btnHx.setText(DataBean.getBzfPrice().get(position));
                            // Each bound in the label is sent multiplied by 100: 500-1000元 gives
                            // 50000 and 100000, and 1000-1500元 gives 100000 and 150000.
                            if (DataBean.getBzfPrice().get(position).equals("500-1000元")) {
                                map.put("minMoney", "50000");
                                map.put("maxMoney", "100000");
                            } else if (DataBean.getBzfPrice().get(position).equals("1000-1500元")) {
                                map.put("minMoney", "100000");
                                map.put("maxMoney", "150000");
                            } else {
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

        btnGd.setText("筛选");
        // Area column: like the room-count column, a choice only changes the text of btnGd.
        lvGd.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                NoScrollListView listViewRandom = v.findViewById(R.id.mListViewRandom);
                HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseXqActivity.this, DataBean.getBzfArea());
                listViewRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfArea().get(position).equals("不限")) {
                            btnGd.setText("面积");
                        } else {
                            btnGd.setText(DataBean.getBzfArea().get(position));
                        }
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();

        btnPx.setText("排序");
        // Sort column: 默认排序 clears sortord, 总价从低到高 sends 1, and any other entry sends 2.
        lvPx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View v) {
                NoScrollListView listViewRandom = v.findViewById(R.id.mListViewRandom);
                HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(BzHouseXqActivity.this, DataBean.getBzfPx());
                listViewRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                listViewRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        if (DataBean.getBzfPx().get(position).equals("默认排序")) {
                            btnPx.setText("排序");
                            map.put("sortord", "");
                        } else {
                            btnPx.setText(DataBean.getBzfPx().get(position));
                            if (DataBean.getBzfPx().get(position).equals("总价从低到高")) {
                                map.put("sortord", "1");
                            } else {
                                map.put("sortord", "2");
                            }
                        }
                        DropdownUtils.hide();
                        BzHouseXqData();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();
        // Initial load; at this point map holds only estateType and estateName because no column
        // has been picked yet.
        BzHouseXqData();

        // arg2 is the tapped row's position and indexes the current bzHouseXqEntity data;
        // concatenating with an empty string turns a null id or address into the text null.
        mBzHouseXqListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Intent intent=new Intent(BzHouseXqActivity.this,BzHouseActivity.class);
                intent.putExtra("mEstateId",bzHouseXqEntity.getData().get(arg2).getEstateId()+"");
                intent.putExtra("mEstateAddress",bzHouseXqEntity.getData().get(arg2).getEstateAddress()+"");
                startActivity(intent);
            }
        });
    }

    /**
     * Puts the two Intent values back into map, logs the map and sends it as a GET request. The
     * callback parses the JSON and builds a new adapter on every response.
     */
    private void BzHouseXqData() {

        map.put("estateType", estateType);
        map.put("estateName", estateName);
        LogUtil.e("asdqwdqwdqw",""+map);

        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/hous/estate/app/list",map,3000,new PostCallback() {
            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                // The previous entity is dropped here; Gson throws JsonSyntaxException if the
                // result is malformed JSON.
                bzHouseXqEntity = gson.fromJson(result, BzHouseXqEntity.class);

                BzHouseXqAdapter bzHouseXqAdapter = new BzHouseXqAdapter(BzHouseXqActivity.this, bzHouseXqEntity);
                // An empty data list shows mZanWuClude and hides the list without setting the new
                // adapter; otherwise the list is shown with the new adapter.
                if (bzHouseXqEntity.getData().isEmpty()){
                    mZanWuClude.setVisibility(View.VISIBLE);
                    mBzHouseXqListView.setVisibility(View.GONE);
                }else {
                    mZanWuClude.setVisibility(View.GONE);
                    mBzHouseXqListView.setVisibility(View.VISIBLE);
                    mBzHouseXqListView.setAdapter(bzHouseXqAdapter);
                }
            }
            @Override
            public void onFailure(String msg) {

            }
        });

    }

}
