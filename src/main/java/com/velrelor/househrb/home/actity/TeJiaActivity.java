/*
 * Shows a list of discounted listings, fetching the first page of ten once in onCreate while a
 * loading dialog is up; cancelling that dialog closes the screen. The OkHttp callback posts
 * message 0 with the response text, or message 1 on failure or an empty body, to mTeJiaHandler.
 * The handler parses the JSON with Gson, dismisses the dialog and shows either the list or the
 * empty placeholder. Tapping a row opens NewHouseDetailsActivity for that record's projectId.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.TeJiaHouseAdapter;
import com.velrelor.househrb.home.entity.TeJiaEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//平台特价
public class TeJiaActivity extends BaseActivity {

    /**
     * Query parameters for the single request; initData is its only user, so only page 1 with 10
     * items is asked for.
     */
    private LinkedHashMap<String, String> mTeJiaHouse = new LinkedHashMap<>();
    private ListView mTeJiaListView;
    /**
     * Created in progress before the request starts, so every handler branch can dismiss it.
     */
    private Loading_view loading;
    private LinearLayout mZanWuClude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_te_jia);
        initView();
        initData();
    }

    private void initData() {
        // progress runs first so loading exists before any reply can reach the handler.
        progress();
        mTeJiaHouse.put("pageNo", "1");
        mTeJiaHouse.put("pageSize", "10");
        //拼接
        String mUrl = "https://app.example/gxdyj" + OkHttpUtils.attachHttpGetParams("/guest/tdhouseinfo/getHouseInfoListByPreferentialPolicies", mTeJiaHouse);
        //异步请求
        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure becomes message 1, which dismisses the dialog and shows a
                // failure toast.
                if (mTeJiaHandler != null) {
                    mTeJiaHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked: any non-empty body goes on as message 0, and the
                // handler's brace check decides whether it is parsed.
                if (mTeJiaHandler != null && response.body() != null) {
                    String result = response.body().string();
                    if (!TextUtils.isEmpty(result)) {
                        mTeJiaHandler.obtainMessage(0, result).sendToTarget();
                    } else {
                        mTeJiaHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    private void progress() {
        loading = new Loading_view(TeJiaActivity.this, R.style.CustomDialog);
        loading.show();
        // Cancelling the dialog finishes the activity instead of leaving the user on an unfilled
        // screen.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    //接受handler数据
    private Handler mTeJiaHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                loading.dismiss();
                //连接服务器失败
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String obj = (String) msg.obj;
                // A reply is parsed only if it is non-empty and contains both { and }; anything
                // else gets the generic failure toast.
                if (!TextUtils.isEmpty(obj) && obj.contains("{") && obj.contains("}")) {
                    final TeJiaEntity teJiaEntity = new Gson().fromJson(obj, TeJiaEntity.class);
                    if (teJiaEntity.isSuccess()) {
                        //ListView的setAdapter
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //取消加载
                                loading.dismiss();
                                // An empty records list shows the placeholder in place of the
                                // list.
                                if (teJiaEntity.getResult().getRecords().isEmpty()) {
                                    mTeJiaListView.setVisibility(View.GONE);
                                    mZanWuClude.setVisibility(View.VISIBLE);
                                } else {
                                    mTeJiaListView.setVisibility(View.VISIBLE);
                                    mZanWuClude.setVisibility(View.GONE);
                                    TeJiaHouseAdapter teJiaHouseAdapter = new TeJiaHouseAdapter(TeJiaActivity.this, teJiaEntity);
                                    mTeJiaListView.setAdapter(teJiaHouseAdapter);
                                    mTeJiaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent(TeJiaActivity.this, NewHouseDetailsActivity.class);
                                            // projectId comes from the tapped record, while max,
                                            // min and getRoom are sent as empty strings.
                                            intent.putExtra("projectId", teJiaEntity.getResult().getRecords().get(position).getProjectId());
                                            intent.putExtra("max", "");
                                            intent.putExtra("min", "");
                                            intent.putExtra("getRoom", "");
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }, 100);
                    } else {
                        //不成功
                        loading.dismiss();
                        ToastUtils.toast(teJiaEntity.getMessage());
                    }
                } else {
                    loading.dismiss();
                    //返回数据无效
                    ToastUtils.toast("请求失败");
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    private void initView() {
        mTeJiaListView = findViewById(R.id.mTeJiaListView);
        mZanWuClude = findViewById(R.id.mZanWuClude);
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        // The title bar comes from an included layout, so its title and back views are looked up
        // inside it.
        mInclude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mTitle = mInclude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mBack = mInclude.findViewById(R.id.mIncludeBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("平台特价");
        StatusBarUtils.with(TeJiaActivity.this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
