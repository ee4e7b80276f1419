/*
 * Shows a paged list of enterprise records fetched from a remote endpoint, with a loading dialog
 * during the first request. initData fetches the first page, and its callback hands the response
 * string to mFangQiHandler. The handler parses it, and showListView then builds the adapter and
 * installs a load-more listener. Each later page is fetched by requestWeb, which reuses the same
 * parameter map and pageno counter. It appends non-empty results to mList and disables load-more
 * once an empty page comes back.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.FangQiAdapter;
import com.velrelor.househrb.home.entity.FangQiEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FangQiActivity extends BaseActivity {


    private ListView mFangQiListView;
    /**
     * Query parameters shared by the first request and every later one. requestWeb overwrites
     * pageNo and pageSize in place.
     */
    private HashMap<String, Object> mFangQiMap;

    private FangQiAdapter mFangQiAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ArrayList<FangQiEntity.ResultBean.RecordsBean> mList;
    private int pagesize = 10;
    /**
     * Page counter starting at 1. It is incremented before each load-more request and rolled back
     * on failure.
     */
    private int pageno = 1;
    private Loading_view loading;
    /**
     * The Handler is created along with the activity, so its messages are handled on the thread
     * that constructed it. what 1 means failure; what 0 carries the response body in obj.
     */
    private Handler mFangQiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                Object obj = msg.obj;
                String fangqi = (String) obj;
                // A quick brace check turns away bodies that cannot be JSON objects before Gson
                // parses them.
                if (TextUtils.isEmpty(fangqi) || !fangqi.contains("{") || !fangqi.contains("}")) {
                    loading.dismiss();
                    ToastUtils.toast("请求失败");
                    return false;
                }
                Gson gson = new Gson();
                FangQiEntity fangQiEntity = gson.fromJson(fangqi, FangQiEntity.class);
                if (fangQiEntity.isSuccess()) {
                    showListView(fangQiEntity);
                } else {
                    loading.dismiss();
                    ToastUtils.toast(fangQiEntity.getMessage());
                }
            }
            return false;
        }
    });

    private void showListView(FangQiEntity fangQiEntity) {
        // Pull-to-refresh is turned off once the list exists, so only loading more remains.
        refreshLayout.setEnableRefresh(false);
        loading.dismiss();
        // mList and the adapter are created here, so requestWeb's callbacks rely on showListView
        // having run first.
        mList = new ArrayList<>();
        mList.addAll(fangQiEntity.getResult().getRecords());
        mFangQiAdapter = new FangQiAdapter(FangQiActivity.this, mList);
        mFangQiListView.setAdapter(mFangQiAdapter);
        // Each load-more gesture advances the page and requests it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageno++;
                requestWeb();
            }
        });
    }


    private void requestWeb() {
        // Both values are sent as strings.
        mFangQiMap.put("pageNo", "" + pageno);
        mFangQiMap.put("pageSize", "" + pagesize);
        Okhttp3Utils.getInstance().getRequest("https://www.app.example/app/guest/enterprise/enterpriseList", mFangQiMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // Ends the refresh or load-more spinner before the body is inspected, so the
                // spinner stops even when parsing fails.
                stopLoad();
                Gson gson = new Gson();
                FangQiEntity fangQiEntity;
                // A malformed body becomes null and produces a toast rather than an exception.
                try {
                    fangQiEntity = gson.fromJson(response, FangQiEntity.class);
                } catch (JsonParseException e) {
                    fangQiEntity = null;
                }
                if (fangQiEntity == null) {
                    ToastUtils.toast("请求失败");
                    return;
                }
                if (fangQiEntity.isSuccess()) {
                    if (pageno == 1) {
                        mList.clear();
                    } else {
                        // A non-empty page is appended. An empty page means there is no more data,
                        // so load-more is switched off.
                        if (!fangQiEntity.getResult().getRecords().isEmpty()) {
                            mList.addAll(fangQiEntity.getResult().getRecords());
                            mFangQiAdapter.notifyDataSetChanged();
                        } else {
                            if (pageno > 1) {
                                ToastUtils.toast("已经加载到底了");
                                refreshLayout.setEnableLoadMore(false);
                            } else if (pageno == 1) {
                                mFangQiAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                } else {
                    loading.dismiss();
                    ToastUtils.toast(fangQiEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                stopLoad();
                // Undoes the increment from onLoadMore, so the next attempt asks for the same page
                // again.
                if (pageno > 1) {
                    pageno--;
                }
                if (mFangQiHandler != null) {
                    // Reuses the handler's failure path for the toast and the dialog dismissal.
                    mFangQiHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void stopLoad() {
        // Page 1 corresponds to a refresh; any later page is a load-more in flight.
        if (pageno == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_qi);
        // Binds refreshLayout before initView and initData use it.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initData() {
        // Must come first, because the handler and showListView dismiss loading.
        progress();
        mFangQiMap = new HashMap<>();
        mFangQiMap.put("pageSize", "" + pagesize);
        mFangQiMap.put("pageNo", pageno);

        Okhttp3Utils.getInstance().getRequest("https://www.app.example/app/guest/enterprise/enterpriseList", mFangQiMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // A null response sends no message; an empty one is reported as a failure (what
                // 1).
                if (mFangQiHandler != null && response != null) {
                    if (!TextUtils.isEmpty(response)) {
                        mFangQiHandler.obtainMessage(0, response).sendToTarget();
                    } else {
                        mFangQiHandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (mFangQiHandler != null) {
                    mFangQiHandler.sendEmptyMessage(1);
                }
            }
        });

    }

    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        // Cancelling the dialog, for example with the back key, closes the whole screen.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void initView() {
        mFangQiListView = findViewById(R.id.mFangQiListView);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("品牌房企");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
