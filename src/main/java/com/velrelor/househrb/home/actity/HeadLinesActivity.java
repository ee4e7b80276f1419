/*
 * Lists news headlines ten per page and opens the details screen for a tapped row. initData asks
 * for page one and posts the reply to mHomeNewsHandler. mRefreshList then builds the list and
 * adapter and turns on load-more. Each load-more increments pageNo and calls requestWeb, which
 * appends the next page to the same list. pageNo, the query map and the backing list are shared
 * across these calls, so requestWeb relies on initData and mRefreshList having run first. stopLoad
 * uses pageNo to decide which refresh indicator to close.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.HeadLinesAdapter;
import com.velrelor.househrb.home.entity.HeadLineEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HeadLinesActivity extends BaseActivity {

    private ListView mHeadLinesListView;
    /**
     * Backing list of the adapter. mRefreshList creates it, and later pages are appended to this
     * same instance so notifyDataSetChanged can show them.
     */
    private ArrayList<HeadLineEntity.ResultBeanX.ResultBean> mHeadLinesList;
    private Loading_view loading;
    private HeadLinesAdapter mHeadLinesAdapter;
    /**
     * The page size goes into every request as a string, so each page holds at most this many rows
     * as far as the server honours it.
     */
    private int pageSize = 10;
    /**
     * The 1-based number of the page last asked for. onLoadMore raises it before each request, and
     * a failed request lowers it again.
     */
    private int pageNo = 1;
    private DownloadManager manager;
    /**
     * One query map shared by the first and all later requests. requestWeb overwrites only pageNo
     * and pageSize, so the platformType set in initData is kept.
     */
    private HashMap<String, Object> map;
    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_lines);
        // Binding has to follow setContentView so that the refresh layout already exists in the
        // view tree.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initData() {
        manager = DownloadManager.getInstance(this);
        progress();
        map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        map.put("pageNo", pageNo + "");
        map.put("platformType", "0");
        // The first page's reply goes through mHomeNewsHandler with what 0. A failure is handled
        // right here by dismissing the dialog and showing a toast.
        new Okhttp3Utils().getRequest("https://www.realty.example/gxdyj/guest/app/housenew/listthree", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                mHomeNewsHandler.obtainMessage(0, json).sendToTarget();
            }

            @Override
            public void onFailure(String json) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }


    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HeadLinesActivity.this.finish();
            }
        });
    }

    private Handler mHomeNewsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only a parsed reply with the success flag set reaches mRefreshList; any other
            // message or reply is ignored.
            if (msg.what == 0) {
                String o = (String) msg.obj;
                HeadLineEntity mHomeNewsEntity = new Gson().fromJson(o, HeadLineEntity.class);
                boolean success = mHomeNewsEntity.isSuccess();
                if (success) {
                    mRefreshList(mHomeNewsEntity);
                }
            }
            return false;
        }
    });

    /**
     * Pull-to-refresh is switched off and only load-more stays enabled, so later pages arrive only
     * through onLoadMore. Each run makes a new list and a new adapter from the first page's rows.
     */
    private void mRefreshList(HeadLineEntity mHomeNewsEntity) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        loading.dismiss();
        mHeadLinesList = new ArrayList<>();
        mHeadLinesList.addAll(mHomeNewsEntity.getResult().getResult());
        mHeadLinesAdapter = new HeadLinesAdapter(this, mHeadLinesList);
        mHeadLinesListView.setAdapter(mHeadLinesAdapter);
        mHeadLinesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(HeadLinesActivity.this, HeadLineDetailsActivity.class);
                // The tapped row's newId is passed under "mNewsId", the extra
                // HeadLineDetailsActivity reads.
                String mNewsId = mHeadLinesList.get(position).getNewId();
                mIntent.putExtra("mNewsId", mNewsId);
                startActivity(mIntent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, the first pull-up sets pageNo to 2 and requestWeb
                // asks for page 2.
                pageNo++;
                requestWeb();
            }
        });
    }

    /**
     * Writes into the map created by initData. It is reached only from the load-more listener,
     * which mRefreshList installs after that map exists.
     */
    private void requestWeb() {
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        Okhttp3Utils.getInstance().getRequest("https://www.realty.example/gxdyj/guest/app/housenew/listthree", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                // The indicator is closed before parsing, so it also stops when the reply reports
                // no success.
                stopLoad();
                HeadLineEntity mHomeNewsEntity = new Gson().fromJson(json, HeadLineEntity.class);
                boolean success = mHomeNewsEntity.isSuccess();
                if (success) {
                    // On page 1 the list is only emptied. On later pages, non-empty rows are
                    // appended and the adapter is told to redraw.
                    if (pageNo == 1) {
                        mHeadLinesList.clear();
                    } else {
                        if (!mHomeNewsEntity.getResult().getResult().isEmpty()) {
                            mHeadLinesList.addAll(mHomeNewsEntity.getResult().getResult());
                            mHeadLinesAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page after the first marks the end: a toast is shown,
                            // load-more is turned off so no further pages are requested, and
                            // pageNo keeps the empty page's number.
                            if (pageNo > 1) {
                                ToastUtils.toast("已经加载到底了");
                                refreshLayout.setEnableLoadMore(false);
                                return;
                            }
                            if (pageNo == 1) {
                                mHeadLinesAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // A reply without the success flag shows the server's message and leaves the
                    // list and pageNo unchanged.
                    ToastUtils.toast(mHomeNewsEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String json) {
                // The page is asked for again by the next load-more.
                stopLoad();
                // stopLoad runs before the decrement, so a failed page 2 still closes the
                // load-more indicator. Example: a failed page 3 drops pageNo to 2, and the next
                // onLoadMore raises it back to 3.
                pageNo--;
                ToastUtils.toast("请求失败");
            }
        });
    }

    /**
     * Page 1 ends a pull-to-refresh and any other page ends a load-more. For example, pageNo 2
     * calls finishLoadMore.
     */
    private void stopLoad() {
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        mHeadLinesListView = findViewById(R.id.mHeadLinesListView);
        // The title bar is an included layout, so its title and back button are found inside it.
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
        mInCludeTitle.setText("房产咨询");
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

}
