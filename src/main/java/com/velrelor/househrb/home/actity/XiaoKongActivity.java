/*
 * Lists housing projects for sales-control lookup or for pre-sale permit lookup, depending on the
 * "tag" extra, and opens a detail screen for the project the user taps. initData shows a
 * cancellable loading dialog and fetches the list on an OkHttp thread. The callbacks post the body
 * as what 0, or a failure as what 1, to mSecondHouseHandler, which parses it on the main thread.
 * On success, showListView builds the adapter the first time and updates it on later replies. A
 * tap fetches the project's pictures before starting WebActivity or YsxkDetailsActivity. Load-more
 * grows pagesize and refetches through the same handler.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.NewHouseAdapter;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.home.entity.NewHouseImageEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.ClickUtils;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 销控查询
 */
public class XiaoKongActivity extends BaseActivity {

    private ListView mXiaoKongListView;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mIncludeTitle;
    /**
     * Load-more asks for one larger page rather than a next page number. The size goes 10, then
     * 20, then 30, and so on, and the adapter is given each whole reply.
     */
    private int pagesize = 10;
    /**
     * Created by progress. The handler dismisses it on a failed request or a successful reply.
     */
    private Loading_view loading;
    /**
     * Only ever holds pageSize. The first request in initData sends no parameters at all.
     */
    private LinkedHashMap<String, String> mNewHouse = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_kong);

        initView();
        initData();
    }

    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();

        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {  //设置中断加载dialog后结束activity
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

    }

    /**
     * Kept as a field because the item-click callback reads it later to choose the detail screen.
     */
    private String tag;

    private void initData() {

        // The dialog is shown before the request starts, so it covers the whole first fetch.
        progress();

        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        // "xkcx" gives the sales-control title; any other value gives the pre-sale permit title.
        // Both tags fetch the same list.
        if (tag.equals("xkcx")) {
            mIncludeTitle.setText("销控查询");
        } else {
            mIncludeTitle.setText("预售许可");
        }

        OkHttpUtils.doGet("https://www.house-portal.example/gxdyj/guest/app/tdhouseinfo/houseshow", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread, so it only posts a message; the handler is what touches
                // views.
                if (mSecondHouseHandler != null) {
                    mSecondHouseHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When the body is null nothing is posted. An empty body is posted as what 1,
                // which dismisses the dialog and shows a toast.
                if (mSecondHouseHandler != null && null != response.body()) {
                    String mSecond = response.body().string();
                    if (!TextUtils.isEmpty(mSecond)) {
                        mSecondHouseHandler.obtainMessage(0, mSecond).sendToTarget();
                    } else {
                        mSecondHouseHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * messages are handled there. It receives both the first list reply and each load-more reply.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 1) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String mSecond = (String) msg.obj;
                Log.e("awsxsdasda", mSecond);
                // Text without braces, such as an error page, gets the failure toast instead of
                // being handed to Gson.
                if (!TextUtils.isEmpty(mSecond) && mSecond.contains("{") && mSecond.contains("}")) {
                    NewHouseEntity newHouseEntity = new Gson().fromJson(mSecond, NewHouseEntity.class);
                    if (newHouseEntity.isSuccess()) {

                        // The loading dialog is dismissed on a successful reply or a failed
                        // request. On other paths it stays until cancelled.
                        loading.dismiss();

                        showListView(newHouseEntity);
                        // The listener is set again on each successful reply, so it captures the
                        // newest entity. For example, after load-more has raised the size to 20,
                        // tapping position 15 reads the 16th project of that latest reply.
                        mXiaoKongListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A tap that isFastClick reports within 1000 ms is dropped, so a
                                // double tap does not start two requests and two screens.
                                if (ClickUtils.getInstance().isFastClick(1000)) return;
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("projectId", newHouseEntity.getResult().getResult().get(position).getProjectId());
                                // For both tags, a successful picture reply is required before any
                                // screen opens.
                                Okhttp3Utils.getInstance().getRequest("https://www.house-portal.example/gxdyj/guest/app/tdhouseinfo/selectHousePic",
                                        params, 3000, new PostCallback() {
                                            @Override
                                            public void onResponse(String response) {
                                                NewHouseImageEntity mNewHouseImage = new Gson().fromJson(response, NewHouseImageEntity.class);
                                                if (mNewHouseImage.isSuccess()) {
                                                    if (tag.equals("xkcx")) {
                                                        Intent intent = new Intent(XiaoKongActivity.this, WebActivity.class);
                                                        intent.putExtra("getProjectId", newHouseEntity.getResult().getResult().get(position).getProjectId());
                                                        intent.putExtra("getZjProjectId", newHouseEntity.getResult().getResult().get(position).getZjProjectId());
                                                        if (!mNewHouseImage.getResult().isEmpty()) {
                                                            for (int i = 0; i < mNewHouseImage.getResult().size(); i++) {
                                                                // The loop does not break. If several images are
                                                                // named 沙盘图, the last one's path is used; if none
                                                                // is, no getFilePath is put and WebActivity sends an
                                                                // empty coverPic.
                                                                if (mNewHouseImage.getResult().get(i).getFileName().equals("沙盘图")) {
                                                                    intent.putExtra("getFilePath", mNewHouseImage.getResult().get(i).getFilePath());
                                                                }
                                                            }
                                                        }
                                                        startActivity(intent);
                                                    } else if (tag.equals("ysxk")) {
                                                        Intent intent = new Intent(XiaoKongActivity.this, YsxkDetailsActivity.class);
                                                        intent.putExtra("getZjProjectId", newHouseEntity.getResult().getResult().get(position).getZjProjectId());
                                                        startActivity(intent);
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onFailure(String error) {

                                            }
                                        });
                            }
                        });
                    } else {
                        // Shows the server's own message when the reply parses but reports no
                        // success.
                        ToastUtils.toast(newHouseEntity.getMessage());
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; Handler's default
            // does nothing.
            return false;
        }
    });

    /**
     * Created on the first successful reply and reused after that.
     */
    private NewHouseAdapter mHouseAdapter;

    private void showListView(NewHouseEntity result) {
        // Only load-more is offered; pull-to-refresh stays off.
        mRefreshLayout.setEnableRefresh(false);
        // The load-more listener is registered only when the adapter is built, so later replies
        // never stack a second listener.
        if (mHouseAdapter == null) {
            mHouseAdapter = new NewHouseAdapter(this, result, "0");
            mXiaoKongListView.setAdapter(mHouseAdapter);
            //加载更多
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Each load-more adds ten, for example 10 to 20, and sends the new size as
                    // pageSize.
                    pagesize += 10;
                    mNewHouse.put("pageSize", "" + pagesize);
                    OkHttpUtils.doGet(OkHttpUtils.attachHttpGetParams("https://www.house-portal.example/gxdyj/guest/app/tdhouseinfo/houseshow", mNewHouse), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Failures go through the same handler, and both callbacks stop the
                            // load-more indicator.
                            mSecondHouseHandler.sendEmptyMessage(1);
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body goes to the handler unchecked; the handler's empty and
                            // brace checks decide between an update and a toast.
                            String mSecnond = response.body().string();
                            mSecondHouseHandler.obtainMessage(0, mSecnond).sendToTarget();
                            refreshLayout.finishLoadMore();
                        }
                    });
                }
            });
        } else {
            // Later successful replies replace the adapter's data with the whole new result.
            mHouseAdapter.onDateChange(result);
        }
    }

    private void initView() {
        mXiaoKongListView = findViewById(R.id.mXiaoKongListView);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Kept as a field because initData sets the title after initView has run.
        mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
}
