/*
 * Shows a list of discounted houses fetched from a single endpoint with OkHttp GET requests. Four
 * paths call that endpoint: the first load, load-more, a project-name search arriving over
 * EventBus, and the reset button. Each one hands the raw body to discountHouseListHandler, which
 * parses it, switches between the empty view and the list, and builds or refreshes the adapter
 * through mRefreshList. The request parameters live in the shared map and pageSize fields, so one
 * path's changes carry into the others. The five dropdown menus change only their own button text
 * and never the request. initView registers with EventBus and onDestroy unregisters.
 */
package com.velrelor.househrb.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseFragment;
import com.velrelor.househrb.discount.activity.DisHouseDetailsActityty;
import com.velrelor.househrb.discount.activity.DisHouseSerchActivity;
import com.velrelor.househrb.discount.adapter.DiscountHouseListAdapter;
import com.velrelor.househrb.discount.entity.DiscountHouseListEntity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.Event;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠页面
 */
public class DiscountFragment extends BaseFragment {
    /**
     * Tapping this bar opens the search screen.
     */
    @BindView(R.id.mDiscountFunction_Top)
    RelativeLayout mDiscountFunctionTop;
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
    /**
     * Passed to DropdownUtils and ViewUtils together with the view.
     */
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
    @BindView(R.id.mDisCountListView)
    ListView mDisCountListView;

    /**
     * Sized to the status bar height in initData, so the content starts below the bar.
     */
    @BindView(R.id.mDiscountView)
    View mDiscountView;
    @BindView(R.id.mDiscountLayout)
    LinearLayout mDiscountLayout;
    /**
     * Visible only while a project-name search is in effect. Tapping it reloads the list without
     * the name filter.
     */
    @BindView(R.id.btn)
    Button btn;
    private DiscountHouseListAdapter mDiscountHouseAdapter;

    /**
     * Query parameters shared by load-more and the name search. The first load in initData sends
     * it before anything has filled it, so that request carries no pageNo or pageSize.
     */
    LinkedHashMap<String,String> map = new LinkedHashMap<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The empty-state view. It is looked up by hand in initView rather than bound, and it is shown
     * in place of refreshLayout when a result has no records.
     */
    private LinearLayout mZanWuClude;
    /**
     * Starts at 20, or 50 after the back button, and grows by 20 on each load-more. Because pageNo
     * stays 1, each load re-fetches the whole list: the first load-more asks for 40 rows, the
     * second for 60.
     */
    int pageSize = 20;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // DropdownUtils receives the fragment, its root view and the mask overlay before the
        // dropdown columns are configured in houseList.
        DropdownUtils.initFragment(getActivity(), this, view, mask);
        ViewUtils.injectFragmentViews(this, view, mask);
        // Must come before any Event is posted, or onEvent never runs. It is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

       mZanWuClude =  view.findViewById(R.id.mZanWuClude);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 优惠房源
     */
    private Handler discountHouseListHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj is the response body string that an OkHttp callback posted. The Handler was
            // built on the fragment's thread, so this code runs there rather than on OkHttp's
            // threads.
            String jsonstring = (String) msg.obj;
            // A body that is not DiscountHouseListEntity's JSON, e.g. an error page, is a failed request.
            final DiscountHouseListEntity discountHouseEntity;
            try {
                discountHouseEntity = new Gson().fromJson(jsonstring, DiscountHouseListEntity.class);
            } catch (JsonParseException e) {
                ToastUtils.toast("请求失败");
                return false;
            }
            if (discountHouseEntity == null) {
                ToastUtils.toast("请求失败");
                return false;
            }
            // If isSuccess is false, the current list is left as it is and the server's message is
            // shown with a retry hint.
            if (discountHouseEntity.isSuccess()) {
                // An empty result, such as a name search with no match, swaps the list for the
                // empty view. It also turns off refresh and load-more, so no paging request
                // follows.
                if (discountHouseEntity.getResult().getRecords().isEmpty()) {
                    mZanWuClude.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);

                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mZanWuClude.setVisibility(View.GONE);
                    // An empty result turned load-more off; a list with rows can page again.
                    refreshLayout.setEnableLoadMore(true);


                    // The first successful result creates the adapter. Every later result replaces
                    // the adapter's entity.
                    mRefreshList(discountHouseEntity);
                    //item点击事件
                    mDisCountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap that ClickUtils reports as too fast is ignored, so repeated
                            // taps do not open several detail screens.
                            if (!ClickUtils.getInstance().isFastClick()) {


                                // Passes the tapped record's ids, image paths, project name, floor
                                // and unit/building/house names under these exact keys. The detail
                                // activity reads them by these keys, so renaming one breaks that
                                // lookup.
                                Bundle bundle = new Bundle();
                                bundle.putString("projectId", discountHouseEntity.getResult().getRecords().get(position).getProjectId());
                                bundle.putString("houseId", discountHouseEntity.getResult().getRecords().get(position).getHouseId());
                                bundle.putString("floorId", discountHouseEntity.getResult().getRecords().get(position).getFloorId());
                                bundle.putString("unitId", discountHouseEntity.getResult().getRecords().get(position).getUnitId());
                                bundle.putString("buildingId", discountHouseEntity.getResult().getRecords().get(position).getBuildingId());
                                bundle.putString("FilePath", discountHouseEntity.getResult().getRecords().get(position).getFilePath());
                                bundle.putString("ProjectName", discountHouseEntity.getResult().getRecords().get(position).getProjectName());
                                bundle.putString("FloorNum", discountHouseEntity.getResult().getRecords().get(position).getFloorNum());
                                bundle.putString("UnitName", discountHouseEntity.getResult().getRecords().get(position).getUnitName());
                                bundle.putString("BuildingName", discountHouseEntity.getResult().getRecords().get(position).getBuildingName());
                                bundle.putString("HouseName", discountHouseEntity.getResult().getRecords().get(position).getHouseName());

                                startIntent(getActivity(), DisHouseDetailsActityty.class, bundle);

                            }
                        }
                    });
                }
            } else {
                ToastUtils.toast("" + discountHouseEntity.getMessage() + "请稍后再试");
            }
            return false;
        }
    });



    @Override
    protected void initData(Context mContext) {
        // A spacer view takes the status bar's height, so the content begins below the status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        mDiscountView.setLayoutParams(mParams);


        // Sets up the dropdowns before the request, so they work while the list is loading.
        houseList();
        showDialog("加载中...");

        // The first load. Its dialog is dismissed in both callbacks.
        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("http://expo.example:8099/yjgx_meeting/guest/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissDialog();
                // The body is read on OkHttp's thread, and only the string is posted. All view
                // changes wait for the Handler.
                String jsondata = response.body().string();
                discountHouseListHandler.obtainMessage(0, jsondata).sendToTarget();

            }
        });
    }


    /**
     * Runs only from the Handler, and only for a non-empty successful result.
     */
    private void mRefreshList(final DiscountHouseListEntity discountHouseEntity) {
        // The adapter and the load-more listener are created once. Every later result takes the
        // else branch and only swaps the entity.
        if (mDiscountHouseAdapter == null) {
            mDiscountHouseAdapter = new DiscountHouseListAdapter(getActivity(), discountHouseEntity);
            mDisCountListView.setAdapter(mDiscountHouseAdapter);

            // Pull-to-refresh stays off, and load-more is the only gesture that refetches.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(final RefreshLayout refreshLayout) {

                    pageSize +=20;
                    // Written into the shared map, so from then on onEvent's search requests also
                    // send pageNo 1 and the grown pageSize.
                    map.put("pageNo", "1");
                    map.put("pageSize",""+pageSize);

                    // Uses the shared map, so an active projectName filter also narrows the
                    // load-more result.
                    OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("http://expo.example:8099/yjgx_meeting/guest/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ToastUtils.toast("请求失败");
                            // finishLoadMore is called on both outcomes, so the load-more footer
                            // stops either way.
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            dismissDialog();

                            String jsondata = response.body().string();
                            discountHouseListHandler.obtainMessage(0, jsondata).sendToTarget();
                            // Called after posting the body, without waiting for the Handler to
                            // apply the new records.
                            refreshLayout.finishLoadMore();


                        }
                    });

                }
            });
        } else {
            mDiscountHouseAdapter.onDateChange(discountHouseEntity);
        }
    }

    /**
     * Each of the five columns gets a RandomView callback. The callback fills the column's
     * random_view layout with a NoScrollListView of options, marks the first option selected, and
     * on a tap marks that row, copies its label to the button and closes the menu.
     */
    private void houseList() {
        //区域
        btnQy.setText("区域");
        // The area menu and the "more" menu each build their own list with the same two options.
        lvQy.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                NoScrollListView lvRandom = view.findViewById(R.id.mListViewRandom);
                final List mDocList = new ArrayList();
                mDocList.add("全部");
                mDocList.add("平台自营");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(getActivity(), mDocList);
                lvRandom.setAdapter(mHouseDropAdapter);
                // Highlights index 0 whenever the column view is built, no matter which option was
                // picked before.
                mHouseDropAdapter.changeSelected(0);
                lvRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnQy.setText((String) mDocList.get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnQy).show();
        //价格
        btnJg.setText("价格");
        // The price options come from DataBean.getPrice(). The click handler looks that list up
        // again and reads the label by position.
        lvJg.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                NoScrollListView lvRandom = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(getActivity(), DataBean.getPrice());
                lvRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                lvRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnJg.setText(DataBean.getPrice().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnJg).show();
        //户型
        btnHx.setText("户型");
        // The room-count options come from DataBean.getRoomNum(), and the label is read back by
        // position.
        lvHx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                NoScrollListView lvRandom = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(getActivity(), DataBean.getRoomNum());
                lvRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                lvRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnHx.setText(DataBean.getRoomNum().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnHx).show();
        //更多
        btnGd.setText("更多");
        // Its two options and their handling match the area menu above.
        lvGd.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                NoScrollListView lvRandom = view.findViewById(R.id.mListViewRandom);
                final List mDocList = new ArrayList();
                mDocList.add("全部");
                mDocList.add("平台自营");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(getActivity(), mDocList);
                lvRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                lvRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnGd.setText((String) mDocList.get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnGd).show();
        //排序
        btnPx.setText("排序");
        // The sort options come from DataBean.getPx(), and the label is read back by position.
        lvPx.setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                NoScrollListView lvRandom = view.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(getActivity(), DataBean.getPx());
                lvRandom.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                lvRandom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnPx.setText(DataBean.getPx().get(position));
                        DropdownUtils.hide();
                    }
                });
            }
        }).setRandomView(R.layout.random_view).setButton(btnPx).show();
    }

    @OnClick({R.id.mDiscountFunction_Top, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens DisHouseSerchActivity for a result with request code 200, passing mTag "0",
            // unless ClickUtils reports a fast click.
            case R.id.mDiscountFunction_Top:
                if (!ClickUtils.getInstance().isFastClick()) {
                    Intent intent = new Intent(getActivity(), DisHouseSerchActivity.class);
                    intent.putExtra("mTag", "0");
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.btn:
                // Hidden before the fast-click check. A successful reload leaves the button
                // hidden, and the failure callback shows it again.
                btn.setVisibility(View.GONE);

                if (!ClickUtils.getInstance().isFastClick()) {



                    showDialog("加载中...");
                    // The name search ends here, so later load-mores ask for the whole list too.
                    this.map.remove("projectName");
                    // This local map shadows the field. It always asks for the first 50 rows, and
                    // load-more goes on from there.
                    pageSize = 50;
                    LinkedHashMap<String,String> map = new LinkedHashMap<>();
                    map.put("pageNo","1");
                    map.put("pageSize",""+pageSize);

                    // This request uses the local map, so its only parameters are pageNo 1 and
                    // pageSize 50.
                    OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("http://expo.example:8099/yjgx_meeting/guest/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            dismissDialog();
                            ToastUtils.toast("请求失败");
                            // The filtered list is still shown, so the way back stays to try again.
                            btn.post(new Runnable() {
                                @Override
                                public void run() {
                                    btn.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            dismissDialog();
                            String jsondata = response.body().string();
                            // The full list goes through the same Handler as every other load, so
                            // the adapter shows it in place of the filtered records.
                            discountHouseListHandler.obtainMessage(0, jsondata).sendToTarget();
                        }
                    });
                }
                break;


        }
    }

    /**
     * EventBus 按项目名称搜索优惠房源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // The name filter stays in the shared map, so later load-more requests remain filtered
        // until btn removes it.
        btn.setVisibility(View.VISIBLE);

        // The project name to search for, taken from the posted Event.
        String messgae = event.getMessgae();

        // put returns the earlier projectName, or null if no search was active, so a failed
        // request can restore the filter as it was.
        final String before = map.put("projectName",messgae);
        showDialog("加载中...");

        // The shared map also carries pageNo and pageSize if a load-more has run. The search then
        // asks for that many rows.
        OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("http://expo.example:8099/yjgx_meeting/guest/housemeeting/getTdHouseMeetingZjProjectHouseShowList", map), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
                ToastUtils.toast("请求失败");
                // No filtered list came: the list and the filter stay as they were before the search.
                btn.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no earlier search, the filter is removed and the reset button is
                        // hidden again. Otherwise the earlier name is put back.
                        if (before == null) {
                            map.remove("projectName");
                            btn.setVisibility(View.GONE);
                        } else {
                            map.put("projectName", before);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                dismissDialog();
                String jsondata = response.body().string();
                // A successful search replaces the list through the Handler. The empty view
                // appears if nothing matches.
                discountHouseListHandler.obtainMessage(0, jsondata).sendToTarget();
            }
        });



    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so EventBus holds no reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above, including the dropdown buttons, columns,
        // mask, list and refresh layout.
        return R.layout.fragment_discount;
    }
}
