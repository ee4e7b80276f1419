/*
 * Shows one list of houses for the current user in a tab page. mSid comes from the fragment
 * arguments and selects the house kind; mTag comes from the host activity's intent and selects
 * which endpoint and which list type to load, with values "0" to "4". lazyLoad, and onResume when
 * mTag is "3", bind the views, send the GET request and start the spinner. OkHttp returns the JSON
 * on its own thread, and the reply is handed to the handler as message 0. The handler parses the
 * JSON into every entity type and, 200 ms later, fills the list with the adapter that matches mTag
 * and mSid, or shows the empty layout.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.home.adapter.RentHouseAdapter;
import com.velrelor.househrb.home.entity.NewHouseCollectEntity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.mine.adapter.CollectAdapter;
import com.velrelor.househrb.mine.adapter.FaBuAdapter;
import com.velrelor.househrb.mine.adapter.JiaoYiJiLuAdapter;
import com.velrelor.househrb.mine.adapter.NewHouseCollectAdapter;
import com.velrelor.househrb.mine.adapter.SecondJiLuAdapter;
import com.velrelor.househrb.mine.entity.CollectEntity;
import com.velrelor.househrb.mine.entity.FaBuEntity;
import com.velrelor.househrb.mine.entity.JiaoYiEntity;
import com.velrelor.househrb.mine.entity.SecondJiLuEntity;
import com.velrelor.househrb.ui.LazyLoadFragment;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Relies on initView running before initData, because the request callbacks and the delayed render
 * use the three view fields.
 */
public class FbZcPageFragment extends LazyLoadFragment {
    /**
     * Argument key under which newInstance stores the house-kind string that onCreate reads back
     * into mSid.
     */
    public static final String ARG_SIDS = "ARG_SIDS";

    private SwipeRefreshLayout mFbZcSwipeRefresh;
    private ListView mFbZcListView;
    private LinearLayout mZanWuClude;
    /**
     * Compared with "二手房", "新房", "租房" and "长租公寓". Any other value falls into the else branches;
     * for example, with mTag "3" it sends housingType "2".
     */
    private String mSid;
    /**
     * Re-read from the intent extra "mTag" in lazyLoad and onResume. The host intent must carry
     * that extra: getStringExtra returns null without it, and the equals calls would then throw.
     */
    private String mTag;
    /**
     * Rebuilt on every initData call. Whether the token header is included depends on mTag.
     */
    private Request request;
    private String mUrl;
    /**
     * Query parameters for the GET URL; the LinkedHashMap keeps them in put order. The map is a
     * field that is never cleared here, so keys from earlier calls stay and are sent again.
     * Putting an existing key replaces its value, so each refresh overwrites userId and any key
     * its branch sets again.
     */
    LinkedHashMap<String, String> mCollectMap = new LinkedHashMap<>();

    /**
     * Creates the page with the house kind stored as an argument. onCreate depends on this,
     * because getArguments returns null for a fragment created any other way.
     */
    public static FbZcPageFragment newInstance(String sids) {
        Bundle args = new Bundle();
        args.putString(ARG_SIDS, sids);
        FbZcPageFragment fragment = new FbZcPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mSid = args.getString(ARG_SIDS);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_pagesfbzc;
    }

    /**
     * Order matters here: initView binds the views, initData sends the request, and initDataSw
     * shows the spinner that the delayed render or showLoadError later hides.
     */
    @Override
    protected void lazyLoad() {
        mTag = getActivity().getIntent().getStringExtra("mTag");
        initView();
        initData();
        initDataSw();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTag = getActivity().getIntent().getStringExtra("mTag");
        // Only mTag "3" reloads on every resume. Coming back from a detail activity started by
        // that list's item clicks therefore fetches the list again; the other tags load only
        // through lazyLoad or a pull to refresh.
        if (mTag.equals("3")) {
            initView();
            initData();
            initDataSw();
        }
    }

    /**
     * Each call starts the refresh spinner. The spinner stops at the end of the delayed render in
     * the handler, or with the message of a failed request.
     */
    private void initDataSw() {
        // The spinner uses this single color for every refresh.
        mFbZcSwipeRefresh.setColorSchemeColors(Color.parseColor("#D84646"));
        // The call is posted to the view's message queue instead of being made directly, so the
        // spinner is switched on after the pending layout work for the view.
        mFbZcSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mFbZcSwipeRefresh.setRefreshing(true);
            }
        });
        // A pull gesture runs only initData. The layout already shows the spinner while a gesture
        // is refreshing, and the render or error path hides it again.
        mFbZcSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    private void initData() {

        // All three values are read with "" as the default. userId goes into every request, mToken
        // goes into the header unless mTag is "4", and uName is sent as phone when mTag is "2".
        String userId = (String) SPUtils.get(getActivity(), "mUID", "");
        String mToken = (String) SPUtils.get(getActivity(), "mToken", "");
        String uName = (String) SPUtils.get(getActivity(), "mUName", "");


        //发布
        if (mTag.equals("0")) {
            // For mTag "0" the URL is the same for both kinds; only housingType changes, "0" for
            // "二手房" and "1" for anything else.
            mUrl = "https://app.portal.example/gxdyj/personal/app/tf-publish/publishshow";
            if (mSid.equals("二手房")) {
                mCollectMap.put("housingType", "0");
            } else {
                mCollectMap.put("housingType", "1");
            }
        }
        //交易
        else if (mTag.equals("1")) {
            // For mTag "1" only the endpoint depends on the kind, and no parameters are added
            // besides userId.
            if (mSid.equals("二手房")) {
                mUrl = "https://app.portal.example/gxdyj/personal/deal/esf/list";
            } else {
                mUrl = "https://app.portal.example/gxdyj/personal/deal/zf/list";
            }
        }
        //记录
        else if (mTag.equals("2")) {
            // For mTag "2" the phone and a flag ("netsec" or "rent", chosen by mSid) select the
            // records.
            mUrl = "https://app.portal.example/gxdyj/personal/app/dailtourist/getSeeHouseRecord";
            mCollectMap.put("phone", uName);
            if (mSid.equals("二手房")) {
                mCollectMap.put("flag", "netsec");
            } else {
                mCollectMap.put("flag", "rent");
            }
        }
        //收藏
        else if (mTag.equals("3")) {
            // For mTag "3", three kinds share the collectlist endpoint and are told apart by
            // housingType "0", "1" or "2". "新房" uses a different endpoint with fixed paging
            // values: pageNo "1" and pageSize "10", and no later page is requested here.
            if (mSid.equals("二手房")) {
                mUrl = "https://app.portal.example/gxdyj/personal/tf-collect/collectlist";
                mCollectMap.put("housingType", "0");
            } else if (mSid.equals("新房")) {
                mUrl = "https://app.portal.example/gxdyj/personal/app/tf-collect/selectCollectHouse";
                mCollectMap.put("pageNo", "1");
                mCollectMap.put("pageSize", "10");
            } else if (mSid.equals("租房")) {
                mUrl = "https://app.portal.example/gxdyj/personal/tf-collect/collectlist";
                mCollectMap.put("housingType", "1");
            } else {
                mUrl = "https://app.portal.example/gxdyj/personal/tf-collect/collectlist";
                mCollectMap.put("housingType", "2");
            }
        }
        else if (mTag.equals("4")) {

            // The current date is formatted as a four-digit year, month and day, each zero-padded
            // and joined by hyphens, in the device's default time zone. It is sent as
            // currentDateStr for both kinds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String timesd = format.format(new Date(System.currentTimeMillis()));

            if (mSid.equals("二手房")) {
                mUrl = "https://app.portal.example/gxdyj/guest/app/netsec/getNetsecNew";
                mCollectMap.put("currentDateStr", timesd);
            } else {
                mUrl = "https://app.portal.example/gxdyj/guest/app/rentinfo/rentshowNew";
                mCollectMap.put("currentDateStr", timesd);
            }
        }

        // userId is added after the branch for every mTag. If mTag matched none of the five
        // values, mUrl keeps its value from an earlier call, which is null on the first call.
        mCollectMap.put("userId", userId);
        // getU is the full GET URL built from mUrl and the map; it is also logged.
        String getU = OkHttpUtils.attachHttpGetParams(mUrl, mCollectMap);
        Log.i("sadasddasdas", getU);
        //第一步：获取OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        // Only mTag "4" sends no X-Access-Token header. Every other tag sends the stored token,
        // even when it is "".
        if (mTag.equals("4")) {
            //第二步：获取Request对象
            request = new Request.Builder()
                    .get()
                    .url(getU)
                    .build();
        } else {
            //第二步：获取Request对象
            request = new Request.Builder()
                    .get()
                    .addHeader("X-Access-Token", mToken)
                    .url(getU)
                    .build();
        }
        //第三步：将Request封装为Call
        Call call = okHttpClient.newCall(request);
        //第四步：执行Call
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoadError("网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. The string is passed as msg.obj with what 0. A
                // non-success reply is closed and its HTTP code is shown instead, for example
                // "请求失败：404".
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    handler.obtainMessage(0, json).sendToTarget();
                    Log.i("asdasdasdas", json);
                } else {
                    response.close();
                    showLoadError("请求失败：" + response.code());
                }
            }
        });
    }

    /**
     * The Handler uses the Looper of the thread that creates the fragment. Only what 0 is handled;
     * showLoadError reaches it through post.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                Log.e("asdasd111", json);
                Gson gson = new Gson();
                // The same JSON is parsed into all seven types whatever mTag is, and each branch
                // below reads only the type or types it needs. Gson leaves missing fields at their
                // defaults, so a type that does not match the reply yields empty or zero fields
                // rather than failing.
                CollectEntity entity = gson.fromJson(json, CollectEntity.class);
                NewHouseCollectEntity newEntity = gson.fromJson(json, NewHouseCollectEntity.class);
                SecondJiLuEntity bean = gson.fromJson(json, SecondJiLuEntity.class);
                FaBuEntity feEntiyt = gson.fromJson(json, FaBuEntity.class);
                JiaoYiEntity ryEntiyt = gson.fromJson(json, JiaoYiEntity.class);
                SecondHouseEntity esfEntity = gson.fromJson(json, SecondHouseEntity.class);
                RentHouseEntity zfEntity = gson.fromJson(json, RentHouseEntity.class);
                // The list is filled 200 ms after the reply arrives, on the same Looper, through a
                // new Handler. The entity variables are captured by the Runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //发布
                        if (mTag.equals("0")) {
                            // A code of 500 ends in a toast. Any other code is treated as success,
                            // and the result list is read directly; both kinds then render through
                            // FaBuAdapter the same way.
                            if (feEntiyt.getCode() == 500) {
                                ToastUtils.toast(bean.getMessage());
                            } else {
                                if (mSid.equals("二手房")) {
                                    if (feEntiyt.getResult().getResult().isEmpty()) {
                                        mZanWuClude.setVisibility(View.VISIBLE);
                                        mFbZcSwipeRefresh.setVisibility(View.GONE);
                                    } else {
                                        mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                        mZanWuClude.setVisibility(View.GONE);
                                        FaBuAdapter faBuAdapter = new FaBuAdapter(getActivity(), feEntiyt);
                                        mFbZcListView.setAdapter(faBuAdapter);

                                    }
                                } else {
                                    if (feEntiyt.getResult().getResult().isEmpty()) {
                                        mZanWuClude.setVisibility(View.VISIBLE);
                                        mFbZcSwipeRefresh.setVisibility(View.GONE);
                                    } else {
                                        mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                        mZanWuClude.setVisibility(View.GONE);
                                        FaBuAdapter faBuAdapter = new FaBuAdapter(getActivity(), feEntiyt);
                                        mFbZcListView.setAdapter(faBuAdapter);
                                    }
                                }
                            }
                        }
                        //交易
                        else if (mTag.equals("1")) {
                            // Same pattern for mTag "1": a code of 500 shows the message, an empty
                            // result shows the empty layout, and anything else goes to
                            // JiaoYiJiLuAdapter.
                            if (ryEntiyt.getCode() == 500) {
                                ToastUtils.toast(ryEntiyt.getMessage());
                            } else {
                                if (ryEntiyt.getResult().getResult().isEmpty()) {
                                    // An empty list shows the empty layout and hides the swipe
                                    // layout. The reverse happens whenever there are rows, so only
                                    // one of the two is visible.
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                    mFbZcSwipeRefresh.setVisibility(View.GONE);
                                } else {
                                    mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    JiaoYiJiLuAdapter jyjlAdapter = new JiaoYiJiLuAdapter(getActivity(), ryEntiyt);
                                    mFbZcListView.setAdapter(jyjlAdapter);
                                }
                            }
                        }
                        //记录
                        else if (mTag.equals("2")) {
                            if (bean.getCode() == 500) {
                                ToastUtils.toast(bean.getMessage());
                            } else {
                                // Emptiness for mTag "2" is checked on getRecords, not getResult.
                                // The adapter's third argument is "0" for "二手房" and "1" for
                                // anything else.
                                if (bean.getResult().getRecords().isEmpty()) {
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                    mFbZcSwipeRefresh.setVisibility(View.GONE);
                                } else {
                                    mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    SecondJiLuAdapter secondJiLuAdapter;
                                    if (mSid.equals("二手房")) {
                                        secondJiLuAdapter = new SecondJiLuAdapter(getActivity(), bean, "0");
                                    } else {
                                        secondJiLuAdapter = new SecondJiLuAdapter(getActivity(), bean, "1");
                                    }
                                    mFbZcListView.setAdapter(secondJiLuAdapter);
                                    mFbZcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            if (mSid.equals("二手房")) {
                                            } else {
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        //收藏
                        else if (mTag.equals("3")) {
                            // These three kinds share CollectEntity, and success is judged by
                            // isSuccess rather than by the numeric code.
                            if (mSid.equals("二手房") || mSid.equals("租房") || mSid.equals("长租公寓")) {
                                if (entity.isSuccess()) {
                                    if (entity.getResult().getResult().isEmpty()) {
                                        mZanWuClude.setVisibility(View.VISIBLE);
                                        mFbZcSwipeRefresh.setVisibility(View.GONE);
                                    } else {
                                        mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                        mZanWuClude.setVisibility(View.GONE);
                                        CollectAdapter collectAdapter = new CollectAdapter(getActivity(), entity);
                                        mFbZcListView.setAdapter(collectAdapter);
                                    }
                                    // The listener reads the clicked row's housingType from the
                                    // same list the adapter shows. "0" opens HouseDetailsActivity
                                    // with housing_id and mCommunityName, "1" opens
                                    // RentHouseDetailsActivity with housing_id only, and any other
                                    // type such as "2" opens nothing.
                                    mFbZcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            if (entity.getResult().getResult().get(position).getHousingType().equals("0")) {
                                                Intent intent = new Intent(getActivity(), HouseDetailsActivity.class);
                                                intent.putExtra("housing_id", entity.getResult().getResult().get(position).getHousingId());
                                                intent.putExtra("mCommunityName", entity.getResult().getResult().get(position).getCommunityName());
                                                getActivity().startActivity(intent);
                                            } else if (entity.getResult().getResult().get(position).getHousingType().equals("1")) {
                                                Intent intent = new Intent(getActivity(), RentHouseDetailsActivity.class);
                                                intent.putExtra("housing_id", entity.getResult().getResult().get(position).getHousingId());
                                                getActivity().startActivity(intent);
                                            }

                                        }
                                    });
                                } else {
                                    ToastUtils.toast(entity.getMessage());
                                }
                            } else if (mSid.equals("新房")) {
                                // When isSuccess is false for "新房", nothing is shown and no toast
                                // appears; only the spinner is stopped.
                                if (newEntity.isSuccess()) {
                                    if (newEntity.getResult().getResult().isEmpty()) {
                                        mZanWuClude.setVisibility(View.VISIBLE);
                                        mFbZcSwipeRefresh.setVisibility(View.GONE);
                                    } else {
                                        mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                        mZanWuClude.setVisibility(View.GONE);
                                        NewHouseCollectAdapter newhCAdapter = new NewHouseCollectAdapter(getActivity(), newEntity);
                                        mFbZcListView.setAdapter(newhCAdapter);
                                        mFbZcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent intent = new Intent(getActivity(), NewHouseDetailsUdActivity.class);
                                                intent.putExtra("projectId", newEntity.getResult().getResult().get(position).getProjectId());
                                                // The area values are joined with "" so they are
                                                // passed as String extras.
                                                intent.putExtra("max", newEntity.getResult().getResult().get(position).getMaxarea() + "");
                                                intent.putExtra("min", newEntity.getResult().getResult().get(position).getMinarea() + "");
                                                intent.putExtra("getRoom", newEntity.getResult().getResult().get(position).getRoom());
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }

                            }
                        }
                        else if (mTag.equals("4")) {
                            // For mTag "4", success and emptiness are read from the JiaoYiEntity
                            // parse, while the rows come from esfEntity or zfEntity, chosen by
                            // mSid.
                            if (ryEntiyt.isSuccess()) {
                                if (ryEntiyt.getResult().getResult().isEmpty()) {
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                    mFbZcSwipeRefresh.setVisibility(View.GONE);
                                } else {
                                    mFbZcSwipeRefresh.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    if (mSid.equals("二手房")) {
                                        HomeHouseAdapter secondAdapter = new HomeHouseAdapter(getActivity(), esfEntity, "0");
                                        mFbZcListView.setAdapter(secondAdapter);

                                        mFbZcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent intent = new Intent(getActivity(), HouseDetailsActivity.class);
                                                intent.putExtra("housing_id", entity.getResult().getResult().get(position).getHousingId());
                                                intent.putExtra("mCommunityName", entity.getResult().getResult().get(position).getCommunityName());
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    } else {
                                        RentHouseAdapter rentAdapter = new RentHouseAdapter(getActivity(), zfEntity, "0");
                                        mFbZcListView.setAdapter(rentAdapter);

                                        mFbZcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent intent = new Intent(getActivity(), RentHouseDetailsActivity.class);
                                                intent.putExtra("housing_id", entity.getResult().getResult().get(position).getHousingId());
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            } else {
                                ToastUtils.toast(ryEntiyt.getMessage());
                            }
                        }
                        // The spinner stops after every branch has run, including the branches
                        // that only show a toast.
                        mFbZcSwipeRefresh.setRefreshing(false);
                    }
                }, 200);


            }
            return false;
        }
    });


    /**
     * Called from OkHttp's thread. Posting to the handler moves the spinner and toast work onto
     * the handler's Looper.
     */
    private void showLoadError(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mFbZcSwipeRefresh.setRefreshing(false);
                ToastUtils.toast(message);
            }
        });
    }

    /**
     * The three views are looked up again on every call. lazyLoad and onResume both call this
     * before initData, so the fields are set before any callback uses them.
     */
    private void initView() {
        mFbZcSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mFbZcSwipeRefresh);
        mFbZcListView = (ListView) findViewById(R.id.mFbZcListView);
        mZanWuClude = (LinearLayout) findViewById(R.id.mZanWuClude);
    }
}
