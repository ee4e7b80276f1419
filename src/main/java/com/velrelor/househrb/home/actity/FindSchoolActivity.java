/*
 * Shows a searchable, filterable list of schools loaded over HTTP, and opens a detail screen for a
 * tapped school. All filter state lives in the shared mFindSchool map. The keyword box, the area
 * dropdown and the type dropdown each put one key into it, rebuild mHouseUrl with
 * OkHttpUtils.attachHttpGetParams and call houseData. OkHttp callbacks pass raw response strings
 * to mFindSchoolHandler (school list) or mCityHandler (area list), and those handlers parse them
 * with Gson and update views on the handlers' thread. The loading dialog opened by progress() is
 * closed only by the list handler, on either a response or a failure message.
 */
package com.velrelor.househrb.home.actity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.FindSchoolAdapter;
import com.velrelor.househrb.home.adapter.HouseDropAdapter;
import com.velrelor.househrb.home.entity.CityEntity;
import com.velrelor.househrb.home.entity.FindSchoolEntity;
import com.velrelor.househrb.ui.Loading_view;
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

public class FindSchoolActivity extends BaseActivity {

    @BindView(R.id.mFindSchoolSerch)
    LinearLayout mFindSchoolSerch;
    @BindView(R.id.btnType)
    @ViewInject(R.id.btnType)
    DropdownButton btnType;
    @BindView(R.id.btnAnimal)
    @ViewInject(R.id.btnAnimal)
    DropdownButton btnAnimal;
    @BindView(R.id.btnRegion)
    @ViewInject(R.id.btnRegion)
    DropdownButton btnRegion;
    @BindView(R.id.mFindSchoolLv)
    ListView mFindSchoolLv;
    @BindView(R.id.mFindSchoolRefresh)
    SmartRefreshLayout mFindSchoolRefresh;
    /**
     * Empty-state layout; the list handler shows it in place of the ListView when a response has
     * no records.
     */
    private LinearLayout mZanWuClude;
    /**
     * Sent as "pageSize" only by load-more. It starts at 10 and grows by 10 per load, so the first
     * load asks for 20 records, the next for 30. Nothing in this class resets it when filters
     * change.
     */
    private int pagesize = 10;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.lvType)
    @ViewInject(R.id.lvType)
    DropdownColumnView lvType;
    @BindView(R.id.lvAnimal)
    @ViewInject(R.id.lvAnimal)
    DropdownColumnView lvAnimal;
    @BindView(R.id.lvRegion)
    @ViewInject(R.id.lvRegion)
    DropdownColumnView lvRegion;
    @BindView(R.id.mSchoolSearchEditText)
    EditText mSchoolSearchEditText;
    /**
     * Parallel lists filled by mCityHandler: entry i of mPqList is the label shown in the area
     * dropdown, and entry i of mPqNumber is the areaId sent for it. Index 0 is the "no limit"
     * entry with an empty id.
     */
    private ArrayList<String> mPqList = new ArrayList<String>();
    private ArrayList<String> mPqNumber = new ArrayList<String>();
    /**
     * A LinkedHashMap keeps query parameters in the order their keys were first added. Putting an
     * existing key again replaces its value in place, so changing one filter keeps the values of
     * the others.
     */
    private LinkedHashMap<String, String> mFindSchool = new LinkedHashMap<>();
    private Loading_view loading;
    private FindSchoolAdapter mFindSchoolAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_school);
        // Binding must happen before initView and initData, because both use the bound views
        // straight away.
        ButterKnife.bind(this);
        initView();
        initData();
        mEdit();
    }
    /**
     * Last built path plus query string, relative to the server base that houseData prepends.
     */
    String mHouseUrl;
    private void mEdit() {
        mSchoolSearchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey receives both the down and the up event for Enter; checking ACTION_DOWN
                // sends one request per press. Returning false lets the EditText handle the key as
                // well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //编辑框内内容进行网络请求操作
                    if ("".equals(mSchoolSearchEditText.getText().toString().trim())) {
                        mFindSchool.put("keyWord", "");
                        mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
                    } else {
                        mFindSchool.put("keyWord", mSchoolSearchEditText.getText().toString().trim());
                        mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
                    }
                    houseData(mHouseUrl);
                    hideInput();//自定义隐藏软键盘代码
                }
                return false;
            }
        });
    }
    /**
     * Creates a new dialog on every call and overwrites the loading field, so only the newest
     * dialog is reachable by the handler's dismiss. Cancelling the dialog closes the whole screen.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                FindSchoolActivity.this.finish();
            }
        });
    }
    /**
     * Starts the first list request, fetches the area names for the area dropdown, and configures
     * both dropdown columns.
     */
    private void initData() {
        progress();
        mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
        // This first list request sends the path with no query parameters.
        houseData("/guest/school/getSchoolList");
        // Fetched once. On failure nothing is posted, so mPqList stays empty and the area dropdown
        // has no entries.
        OkHttpUtils.doGet("https://www.school-finder.example/gxdyj/guest/app/area/getDistrictList?cityId=2301", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mCityHandler.obtainMessage(0, string).sendToTarget();
            }
        });
        //隐藏区域
        btnRegion.setVisibility(View.GONE);
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        btnType.setText("区域");
        lvType.setRandom(new DropdownI.RandomView() {
            public void onRandom(View random) {
                NoScrollListView lv = random.findViewById(R.id.mListViewRandom);
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(FindSchoolActivity.this, mPqList);
                lv.setAdapter(mHouseDropAdapter);
                // Highlights index 0, the "no limit" entry, as the initial choice.
                mHouseDropAdapter.changeSelected(0);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // Tapping position p shows mPqList[p] on the button and sends mPqNumber[p]
                        // as areaId. For example, p = 0 sends an empty areaId, which lifts the
                        // area filter while keeping the key.
                        mHouseDropAdapter.changeSelected(position);
                        btnType.setText(mPqList.get(position));
                        DropdownUtils.hide();
                        progress();
                        mFindSchool.put("areaId", mPqNumber.get(position));
                        mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
                        houseData(mHouseUrl);
                    }
                });
            }
        })
                .setRandomView(R.layout.random_view)
                .setButton(btnType)
                .show();
        btnAnimal.setText("类别");
        lvAnimal.setRandom(new DropdownI.RandomView() {
            public void onRandom(View random) {
                NoScrollListView lv = random.findViewById(R.id.mListViewRandom);
                final List<String> mDocList = new ArrayList<>();
                mDocList.add("不限");
                mDocList.add("小学");
                mDocList.add("初中");
                final HouseDropAdapter mHouseDropAdapter = new HouseDropAdapter(FindSchoolActivity.this, mDocList);
                lv.setAdapter(mHouseDropAdapter);
                mHouseDropAdapter.changeSelected(0);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        mHouseDropAdapter.changeSelected(position);
                        btnAnimal.setText(mDocList.get(position));
                        DropdownUtils.hide();
                        progress();
                        // Maps the label to eduTypeCd: the second entry sends "1", the third sends
                        // "2", and the first ("no limit") sends an empty value.
                        if (mDocList.get(position).equals("小学")) {
                            mFindSchool.put("eduTypeCd", "1");
                            mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);

                        } else if (mDocList.get(position).equals("初中")) {
                            mFindSchool.put("eduTypeCd", "2");
                            mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);

                        } else {
                            mFindSchool.put("eduTypeCd", "");
                            mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
                        }
                        houseData(mHouseUrl);

                    }
                });
            }
        })
                .setRandomView(R.layout.random_view)
                .setButton(btnAnimal)
                .show();
    }

    /**
     * Prefixes the server base to a relative url. Success posts the body as what = 0 and failure
     * posts what = 1 to mFindSchoolHandler, because OkHttp callbacks run off the main thread and
     * must not touch views.
     */
    private void houseData(String url) {
        Log.e("qweasdzxc", url);
        OkHttpUtils.doGet("https://www.school-finder.example/gxdyj" + url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mFindSchoolHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mFindSchoolHandler.obtainMessage(0, string).sendToTarget();
            }
        });
    }
    /**
     * Sets up the header title, the back button and the status bar colour, and looks up the
     * empty-state view used by the list handler.
     */
    private void initView() {
        mZanWuClude = findViewById(R.id.mZanWuClude);
        //头布局
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("找学区");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindSchoolActivity.this.finish();//关闭当前界面
            }
        });
        //设置状态栏颜色
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
    /**
     * Created during field initialisation, so it runs messages on the thread that constructs the
     * activity. what = 0 carries a response body and what = 1 signals a failed request.
     */
    private Handler mFindSchoolHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                // The JSON is parsed at once, while dismissing the dialog and updating views is
                // deferred by 100 ms through a new Handler.
                final FindSchoolEntity findSchoolEntity = gson.fromJson(string, FindSchoolEntity.class);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        // Zero records hides the list and shows the empty-state view, and the
                        // adapter is left untouched.
                        if (findSchoolEntity.getResult().getRecords().isEmpty()) {
                            mZanWuClude.setVisibility(View.VISIBLE);
                            mFindSchoolLv.setVisibility(View.GONE);
                        } else {
                            mFindSchoolLv.setVisibility(View.VISIBLE);
                            mZanWuClude.setVisibility(View.GONE);
                            showListView(findSchoolEntity);
                            // The listener is replaced on each non-empty response, so position p
                            // indexes into the records of the latest entity, which are the ones
                            // the adapter was just given.
                            mFindSchoolLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(FindSchoolActivity.this, SchoolDetailsActivity.class);
                                    intent.putExtra("filepath", findSchoolEntity.getResult().getRecords().get(position).getFilePath());
                                    // Concatenating with "" turns the numeric counts and the id
                                    // into String extras.
                                    intent.putExtra("newhousenum", "" + findSchoolEntity.getResult().getRecords().get(position).getTdHouseInfoCount());
                                    intent.putExtra("secondhousenum", "" + findSchoolEntity.getResult().getRecords().get(position).getTdNetsecListingCount());
                                    intent.putExtra("renthousenum", "" + findSchoolEntity.getResult().getRecords().get(position).getTdRentCount());
                                    intent.putExtra("schooltype", findSchoolEntity.getResult().getRecords().get(position).getEduProperty());
                                    intent.putExtra("schoolname", findSchoolEntity.getResult().getRecords().get(position).getSchoolName());
                                    intent.putExtra("schooladdress", findSchoolEntity.getResult().getRecords().get(position).getDetailaddress());
                                    intent.putExtra("schoolId", "" + findSchoolEntity.getResult().getRecords().get(position).getSchoolId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }, 100);
            } else if (msg.what == 1) {
                // A failed request still closes the dialog before the toast.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            return false;
        }
    });
    /**
     * Builds the parallel area lists: first the "no limit" label with an empty id, then each
     * result's name and areaId in order. For example, results (North, 5) and (South, 7) give
     * labels [no limit, North, South] and ids ["", "5", "7"]. It appends without clearing.
     */
    private Handler mCityHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                CityEntity cityEntity = gson.fromJson(string, CityEntity.class);
                mPqList.add("不限");
                mPqNumber.add("");
                for (int i = 0; i < cityEntity.getResult().size(); i++) {
                    mPqList.add(cityEntity.getResult().get(i).getName());
                    mPqNumber.add("" + cityEntity.getResult().get(i).getAreaId());
                }
            }
            return false;
        }
    });
    /**
     * Pull-to-refresh is turned off, and only load-more is used. The first non-empty response
     * creates the adapter and registers load-more once. Later responses hand the new entity to the
     * existing adapter through onDateChange.
     */
    private void showListView(FindSchoolEntity findSchoolEntity) {
        mFindSchoolRefresh.setEnableRefresh(false);
        if (mFindSchoolAdapter == null) {
            mFindSchoolAdapter = new FindSchoolAdapter(FindSchoolActivity.this, findSchoolEntity);
            mFindSchoolLv.setAdapter(mFindSchoolAdapter);
            mFindSchoolRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(final RefreshLayout refreshLayout) {
                    // More rows come from a larger pageSize rather than a page number, so each
                    // load asks the server for the whole list again from the start (10, then 20,
                    // then 30 records).
                    pagesize = pagesize + 10;
                    mFindSchool.put("pageSize", "" + pagesize);
                    mHouseUrl = OkHttpUtils.attachHttpGetParams("/guest/school/getSchoolList", mFindSchool);
                    OkHttpUtils.doGet("https://www.school-finder.example/gxdyj" + mHouseUrl, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            refreshLayout.finishLoadMore();
                            ToastUtils.toast("请求失败");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String string = response.body().string();
                            // The larger result goes through the same handler as a normal list
                            // load, which replaces the adapter's data and calls dismiss on the
                            // current dialog.
                            mFindSchoolHandler.obtainMessage(0, string).sendToTarget();
                            //结束加载更多
                            refreshLayout.finishLoadMore();
                        }
                    });
                }
            });
        } else {
            mFindSchoolAdapter.onDateChange(findSchoolEntity);
        }
    }
    /**
     * peekDecorView returns null if the window's decor has not been created yet. In that case no
     * keyboard can be showing, and nothing is done.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
