/*
 * Lists the houses of one unit and passes the chosen one back to an earlier screen. The unit id
 * from the launching intent is sent, with the stored token as the X-Access-Token header, in a GET
 * request. The reply is relayed through a main-thread Handler into a ListView of house names.
 * Tapping a row posts an Event on the default EventBus, carrying the mLouDong and mDanYuan extras
 * plus the row's house, floor, total floor and area. It then brings up GuJiaActivity or
 * ReleaseActivity, chosen by the mIntentTag extra. A cancellable loading dialog covers the
 * request, and cancelling it finishes the activity.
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
import com.velrelor.househrb.home.entity.Event;
import com.velrelor.househrb.home.entity.MenPaiEntity;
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

import org.greenrobot.eventbus.EventBus;

public class MenPaiActivity extends BaseActivity implements View.OnClickListener {

    private ListView mSearchTwolistView;
    /**
     * Copied from the launching intent in initData. mUnitId goes into the query, while mLouDong
     * and mDanYuan are put unchanged into the posted Event.
     */
    private String mUnitId;
    private String mLouDong;
    private String mDanYuan;
    /**
     * Read from SPUtils under "mToken" and sent as the X-Access-Token header, so it must be set
     * before sData builds the request.
     */
    private String mToken;
    private String mUserId;
    /**
     * onItemClick calls equals on this value, so the caller must supply the extra. "0" selects
     * GuJiaActivity and any other value selects ReleaseActivity.
     */
    private String mIntentTag;
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men_pai);
        initView();
        initData();
    }

    private void progress() {
        // A new dialog is made on each call; cancelling it finishes the activity.
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MenPaiActivity.this.finish();
            }
        });
    }

    private void initData() {
        progress();
        // The stored user id and token are read before sData runs, because the request header
        // needs the token.
        mUserId = (String) SPUtils.get(MenPaiActivity.this, "mUID", toString());
        mToken = (String) SPUtils.get(MenPaiActivity.this, "mToken", toString());
        Intent intent = getIntent();
        mUnitId = intent.getStringExtra("mUnitId");
        mLouDong = intent.getStringExtra("mLouDong");
        mDanYuan = intent.getStringExtra("mDanYuan");
        mIntentTag = intent.getStringExtra("mIntentTag");
        // Called last, so the token and the unit id are already set when the request is built.
        sData();
    }



    private void initView() {
        mSearchTwolistView = findViewById(R.id.mSearchTwolistView);
        RelativeLayout inLude = findViewById(R.id.mInClude);
        inLude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mInCludeTitle = inLude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = inLude.findViewById(R.id.mIncludeBack);
        //返回事件
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置标题
        mInCludeTitle.setText("楼栋选择");
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void sData() {
        LinkedHashMap<String, String> PostMap = new LinkedHashMap<>();
        // cityCode is a fixed value and unitId comes from the intent; attachHttpGetParams puts
        // both into the URL.
        PostMap.put("cityCode", "2301");
        PostMap.put("unitId", mUnitId);
        String Url1 = OkHttpUtils.attachHttpGetParams("https://www.realty.example/gxdyj/personal/app/gxdApi/getHouse", PostMap);
        // A new OkHttpClient is made per call. enqueue runs the call asynchronously, so the
        // callbacks only post messages and do no view work.
        OkHttpClient mClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(Url1)
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mSecondHouseHandler.obtainMessage(1).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 2xx reply is read. Any other status closes the response to release it and
                // is reported the same way as a transport failure, with what 1.
                if (response.isSuccessful()) {
                    String o = response.body().string();
                    mSecondHouseHandler.obtainMessage(0, o).sendToTarget();
                } else {
                    response.close();
                    mSecondHouseHandler.obtainMessage(1).sendToTarget();
                }
            }
        });
    }

    /**
     * Created as a field during construction, so it runs on the main thread. What 0 carries the
     * raw body and what 1 means the request failed.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String o = (String) msg.obj;
                // The body is parsed with no guard; the entity built here is captured by the
                // adapter and the click listener below.
                MenPaiEntity mMenPaiEntity = new Gson().fromJson(o, MenPaiEntity.class);
                // The list is filled by a runnable posted to a new main-thread Handler after 100
                // ms rather than right away, and the loading dialog stays up until then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        // getCount and getView read the captured entity, so a later reply needs a
                        // new adapter to show. Each row is inflated fresh without reusing
                        // convertView. getItem and getItemId return null and 0, so the click
                        // listener indexes the result list by position instead.
                        mSearchTwolistView.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return mMenPaiEntity.getResult().size();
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
                                View mView = View.inflate(MenPaiActivity.this, R.layout.search_item, null);
                                TextView mSearchItemName = mView.findViewById(R.id.mSearchItemName);
                                mSearchItemName.setText(mMenPaiEntity.getResult().get(position).getHouse());
                                return mView;
                            }
                        });
                        mSearchTwolistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String mHouseId;
                                // A missing building area is sent as "0"; otherwise it is sent as
                                // the string form produced by concatenation.
                                if (mMenPaiEntity.getResult().get(position).getBuildingArea() == null) {
                                    mHouseId = "0";
                                } else {
                                    mHouseId = mMenPaiEntity.getResult().get(position).getBuildingArea() + "";
                                }
                                // The Event is posted before the next screen starts; the choice
                                // reaches other screens only through EventBus subscribers.
                                EventBus.getDefault().post(new Event(mLouDong, mDanYuan,
                                        mMenPaiEntity.getResult().get(position).getHouse(),
                                        mMenPaiEntity.getResult().get(position).getFloor(),
                                        mMenPaiEntity.getResult().get(position).getTotalFloor(), mHouseId));
                                if (mIntentTag.equals("0")) {
                                    Intent mIntent = new Intent(MenPaiActivity.this, GuJiaActivity.class);
                                    // FLAG_ACTIVITY_CLEAR_TOP returns to an existing instance of
                                    // the target in this task and finishes the activities above
                                    // it, this one included; if there is no such instance, a new
                                    // one is started.
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mIntent);
                                } else {
                                    Intent mIntent = new Intent(MenPaiActivity.this, ReleaseActivity.class);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mIntent);
                                }
                            }
                        });
                    }
                }, 100);
            } else if (msg.what == 1) {
                // On failure the dialog is dismissed and a toast is shown, and the list stays
                // empty.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            return false;
        }
    });
}
