/*
 * Shows the buildings of one community and opens a unit screen for the chosen building. `onCreate`
 * builds the views, then `initData` shows a loading dialog, reads the token and the community id
 * from the launching intent, and calls `sData`. `sData` requests the building list with the token
 * in an X-Access-Token header and posts either the body (what 0) or a failure (what 1) to
 * `mSecondHouseHandler`. On success the handler waits 100 ms, then dismisses the dialog and fills
 * the list or finishes; on failure it dismisses the dialog, shows a toast and finishes. Both paths
 * dismiss `loading`, so `progress` must have run before the request is sent.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.SearchListTwoEntity;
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

public class SearchListTwoActivity extends BaseActivity {
    private String mUserId,mToken;
    private ListView mSearchTwolistView;
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list_two);
        initView();
        initData();
    }

    /**
     * Creates and shows the loading dialog. Cancelling it finishes the whole activity, so the user
     * cannot stay on an empty list.
     */
    private void progress() {
        loading = new Loading_view(SearchListTwoActivity.this,R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                SearchListTwoActivity.this.finish();
            }
        });
    }

    private void initData() {
        MobclickAgent.onEvent(SearchListTwoActivity.this,"search_click");
        // The dialog is shown before the request starts, so `loading` is already set when either
        // handler branch dismisses it.
        progress();
        mUserId = (String) SPUtils.get(SearchListTwoActivity.this,"mUID", SearchListTwoActivity.this.toString());
        mToken = (String) SPUtils.get(SearchListTwoActivity.this,"mToken", SearchListTwoActivity.this.toString());
        Intent intent = getIntent();
        // Read before `sData`, because it is sent as communityId and passed on to the next screen.
        mId = intent.getStringExtra("mId");
        mIntentTag = intent.getStringExtra("mIntentTag");
        sData();

    }

    private String mIntentTag;
    private void initView() {
        mSearchTwolistView = findViewById(R.id.mSearchTwolistView);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));

        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchListTwoActivity.this.finish();
            }
        });
        mIncludeTitle.setText("楼栋选择");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
    private String mId;

    /**
     * Builds a fresh parameter map on each call, with the fixed city code and the community id
     * from the intent.
     */
    private void sData() {
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("cityCode","2301");
        map.put("communityId",mId);

        String s = OkHttpUtils.attachHttpGetParams("https://www.house-app.example/gxdyj/personal/app/gxdApi/getBuilding",map);
        // A separate client is built here so the token header can be added to the request.
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token",mToken)
                .url(s)
                .build();
        // A network failure and a non-2xx reply both end as what 1; only a successful body is
        // posted as what 0.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mSecondHouseHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0,string).sendToTarget();
                } else {
                    response.close();
                    mSecondHouseHandler.sendEmptyMessage(1);
                }
            }
        });


    }
    /**
     * Created on the main thread, so both branches can update views and finish the activity.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                String string = (String) msg.obj;
                Log.e("aswdasdasdasd",string);
                Gson gson = new Gson();
                final SearchListTwoEntity searchListTwoEntity = gson.fromJson(string, SearchListTwoEntity.class);
                // This Handler also binds to the main thread's looper; the list is filled 100 ms
                // after the reply arrives, and the dialog is dismissed at that moment.
                Handler mLoadingHandler = new Handler();
                mLoadingHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        // A null result ends the screen after a toast rather than showing an empty
                        // list.
                        if (searchListTwoEntity.getResult()==null){
                            ToastUtils.toast("无法获取具体位置");
                            SearchListTwoActivity.this.finish();
                        }else{

                            mSearchTwolistView.setAdapter(new BaseAdapter() {
                                @Override
                                public int getCount() {
                                    return searchListTwoEntity.getResult().size();
                                }

                                @Override
                                public Object getItem(int position) {
                                    return null;
                                }

                                @Override
                                public long getItemId(int position) {
                                    return 0;
                                }

                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    // Each row shows only the building name, in a newly inflated
                                    // row.
                                    View inflate = View.inflate(SearchListTwoActivity.this, R.layout.search_item, null);
                                    TextView textView = inflate.findViewById(R.id.mSearchItemName);
                                    textView.setText(searchListTwoEntity.getResult().get(position).getBuildingName());
                                    return inflate;
                                }
                            });
                            mSearchTwolistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Starts the unit screen without finishing this one, so
                                    // pressing back returns to this building list. The community
                                    // id and tag from this screen's intent are passed on
                                    // unchanged.
                                    Intent intent = new Intent(SearchListTwoActivity.this, DanYuanActivity.class);
                                    intent.putExtra("mId",mId);
                                    intent.putExtra("mIntentTag",mIntentTag);
                                    intent.putExtra("mBuildingId",searchListTwoEntity.getResult().get(position).getBuildingId());
                                    intent.putExtra("mLouDong",searchListTwoEntity.getResult().get(position).getBuildingName());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                },100);
            } else if (msg.what==1){
                loading.dismiss();
                ToastUtils.toast("请求失败");
                SearchListTwoActivity.this.finish();
            }
            return false;
        }
    });
}
