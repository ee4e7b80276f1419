/*
 * Fetches the units of one building and lists their names; tapping a unit opens MenPaiActivity.
 * onCreate runs initView, which finds the list and sets up the header, then initData, which shows
 * a loading dialog, reads the stored user id and token and the intent extras, and calls sData.
 * sData sends an asynchronous GET through OkHttp. Its callbacks post to mSecondHouseHandler, which
 * either parses the JSON and fills the list on the main thread or dismisses the dialog and shows a
 * failure toast.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.DanYuanEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 单元搜索
 */
public class DanYuanActivity extends BaseActivity implements View.OnClickListener {

    private ListView mSearchTwolistView;
    /**
     * Created by progress() before the request starts; both handler branches dismiss it, so it
     * must exist before sData runs.
     */
    private Loading_view loading;
    private String mUserId;
    private String mToken;
    /**
     * Taken from the starting intent: mId and mBuildingId become query parameters, while mLouDong
     * and mIntentTag are only passed on to the next screen.
     */
    private String mId,mIntentTag,mBuildingId,mLouDong;

      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dan_yuan);
        initView();
        initData();
    }

    /**
     * If the dialog is cancelled while loading, the whole screen closes rather than staying open
     * with an empty list.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
    }


    /**
     * 数据
     */
    private void initData() {
        // The dialog is shown first so it is already up before the request can finish and try to
        // dismiss it.
        progress();
        mUserId = (String) SPUtils.get(DanYuanActivity.this,"mUID",DanYuanActivity.this.toString());
        mToken = (String)SPUtils.get(DanYuanActivity.this,"mToken",DanYuanActivity.this.toString());
        Intent intent = getIntent();
        mId = intent.getStringExtra("mId");
        mIntentTag = intent.getStringExtra("mIntentTag");
        mBuildingId = intent.getStringExtra("mBuildingId");
        mLouDong = intent.getStringExtra("mLouDong");
        sData();
    }

    /**
     * 视图
     */
    private void initView() {
        mSearchTwolistView =  findViewById(R.id.mSearchTwolistView);
        //引入头布局
        RelativeLayout mTeamReportInClude = findViewById(R.id.mInClude);
        mTeamReportInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mTeamReportInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mTeamReportInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("楼栋选择");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
    /**
     * 获取单元列表
     */

    private void sData() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("cityCode","2301");
        params.put("communityId", mId);
        params.put("buildingId", mBuildingId);
        // LinkedHashMap keeps insertion order, so the parameters reach attachHttpGetParams in the
        // order they were put.
        String mUrl = OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/personal/app/gxdApi/getUnit", params);
        OkHttpClient client = new OkHttpClient();
        // The stored token travels in the X-Access-Token header; the call is queued, so its
        // callbacks run off the main thread, which is why they only post messages.
        Request request = new Request.Builder().get().addHeader("X-Access-Token", mToken).url(mUrl).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mSecondHouseHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here on the network thread and handed over as the message
                    // object; an unsuccessful response is closed without reading and reported as
                    // what 1.
                    String have = response.body().string();
                    mSecondHouseHandler.obtainMessage(0, have).sendToTarget();
                } else {
                    response.close();
                    mSecondHouseHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Created while the activity is constructed, this handler is bound to the main thread's
     * looper, so the list and dialog are touched on the main thread even though OkHttp's thread
     * posts the messages. what 0 carries the JSON text and what 1 covers both network failure and
     * a non-successful status.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                String have = (String) message.obj;
                Gson gson = new Gson();
                final DanYuanEntity danYuanEntity = gson.fromJson(have, DanYuanEntity.class);
                // Parsing happens at once, but dismissing the dialog and setting up the adapter
                // are delayed by 100 ms through a new handler on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        // The adapter reads straight from the parsed result: the row count is the
                        // size of getResult(), and each row inflates search_item and shows that
                        // unit's name.
                        mSearchTwolistView.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return danYuanEntity.getResult().size();
                            }

                            @Override
                            public Object getItem(int i) {
                                return null;
                            }

                            @Override
                            public long getItemId(int i) {
                                return 0;
                            }

                            @Override
                            public View getView(int i, View view, ViewGroup viewGroup) {
                                View mSerchItem = View.inflate(DanYuanActivity.this, R.layout.search_item, null);
                                TextView mSearchItemName = mSerchItem.findViewById(R.id.mSearchItemName);
                                mSearchItemName.setText(danYuanEntity.getResult().get(i).getUnitName());
                                return mSerchItem;
                            }
                        });

                        mSearchTwolistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Each tap forwards the chosen unit's id and name, plus the
                                // building label and tag this screen received, to MenPaiActivity.
                                Intent intent = new Intent(DanYuanActivity.this,MenPaiActivity.class);
                                intent.putExtra("mUnitId",danYuanEntity.getResult().get(i).getUnitId());
                                intent.putExtra("mLouDong",mLouDong);
                                intent.putExtra("mDanYuan",danYuanEntity.getResult().get(i).getUnitName());
                                intent.putExtra("mIntentTag",mIntentTag);
                                startActivity(intent);
                            }
                        });
                    }
                }, 100);
            } else if (message.what == 1) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    @Override
    public void onClick(View v)  {
        v.getId();
    }
}
