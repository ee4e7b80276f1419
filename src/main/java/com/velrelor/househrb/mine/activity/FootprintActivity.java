/*
 * Loads one page of the user's browsing history from a server and shows it in a ListView, or shows
 * an empty-state layout when the result list is empty. initData shows a loading dialog, reads the
 * user id and token through SPUtils, and sends an asynchronous OkHttp GET with the token in the
 * X-Access-Token header. The outcome goes to mFootprintHandler as message 0 carrying the body, or
 * as message 1 on any failure. The handler runs on the main thread, parses the JSON with Gson,
 * dismisses the dialog and switches the views. Cancelling the dialog closes the activity.
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.adapter.FootPrintAdapter;
import com.velrelor.househrb.mine.entity.FootprintnewEntity;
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

public class FootprintActivity extends BaseActivity {

    private ListView mFootPrintListView;
    private SmartRefreshLayout mFootPrintRefreshLayout;
    private LinearLayout mInZanWuClude;

    private Loading_view loading;
    /**
     * These values are sent as query strings, so the request asks for page 1 with 10 entries.
     */
    private int pageSize = 10;
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        initView();
        initData();
    }

    private void initData() {
        // The loading dialog is shown before the request and dismissed in the handler once a
        // successful response has been parsed or the request has failed.
        progress();
        String userId = (String) SPUtils.get(this, "mUID", this.toString());
        String token = (String) SPUtils.get(this, "mToken", this.toString());
        // A LinkedHashMap iterates in insertion order, so the parameters are handed over as
        // userId, pageNo, pageSize in that order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        String url = OkHttpUtils.attachHttpGetParams("https://www.estate-portal.example/gxdyj/personal/app/tfdailclick/gethistory", params);
        Log.i("sadasdasdsa", url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().addHeader("X-Access-Token", token).url(url).build();
        // enqueue calls back on an OkHttp worker thread. That is why both callbacks only post
        // messages and leave all view work to the handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mFootprintHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole body and closes it. On a non-2xx status the
                // response is closed without reading, to release it, and then reported the same
                // way as a network failure.
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Log.i("sadasdasdsa", string);
                    mFootprintHandler.obtainMessage(0, string).sendToTarget();
                } else {
                    response.close();
                    mFootprintHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * The handler is created while the activity's fields are initialised on the main thread, so it
     * is bound to the main looper and its callback may touch views. Returning false lets the
     * Handler's own handleMessage run as well, and that method does nothing here.
     */
    private Handler mFootprintHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            if (msg.what == 0) {
                String body = (String) msg.obj;
                // The body is parsed as soon as the message arrives. Dismissing the dialog and
                // switching views happen 100 ms later in the posted Runnable, which captures the
                // parsed entity.
                FootprintnewEntity footprintnewEntity = new Gson().fromJson(body, FootprintnewEntity.class);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loading.dismiss();
                        // When isSuccess is false, only the server's message is shown as a toast.
                        // The list and the empty-state layout keep their current visibility.
                        if (footprintnewEntity.isSuccess()) {
                            // An empty result shows the empty-state layout and sets the list to
                            // GONE. Otherwise the reverse happens, and a new adapter is built
                            // around the whole entity each time.
                            if (footprintnewEntity.getResult().isEmpty()) {
                                mInZanWuClude.setVisibility(View.VISIBLE);
                                mFootPrintListView.setVisibility(View.GONE);
                            } else {
                                mFootPrintListView.setVisibility(View.VISIBLE);
                                mInZanWuClude.setVisibility(View.GONE);
                                showListView();
                                FootPrintAdapter footPrintAdapter = new FootPrintAdapter(FootprintActivity.this, footprintnewEntity);
                                mFootPrintListView.setAdapter(footPrintAdapter);
                            }
                        } else {
                            ToastUtils.toast(footprintnewEntity.getMessage());
                        }
                    }
                }, 100);
            } else if (msg.what == 1) {
                // The failure path dismisses the dialog at once, with no 100 ms delay, and shows a
                // fixed error toast.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            return false;
        }
    });

    /**
     * Each call replaces the loading field, so the handler always dismisses the most recently
     * shown dialog. If the user cancels the dialog, the screen closes rather than stay open with
     * no data.
     */
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Sets a white header with a fixed title and a back button that finishes the activity, then
     * sets the status bar colour.
     */
    private void initView() {
        mFootPrintListView = findViewById(R.id.mFootPrintListView);
        mFootPrintRefreshLayout = findViewById(R.id.mFootPrintRefreshLayout);
        mInZanWuClude = findViewById(R.id.mInZanWuClude);
        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("浏览足迹");
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    private void showListView() {

    }
}
