/*
 * Loads a paged list from the property list endpoint for the stored user id, shows it in a list
 * with load-more, deletes an entry after a long press, and opens GuJiaActivity from a button.
 * onCreate binds the views, then initData reads the token and calls addZiChan. Its page-1 response
 * reaches the main thread through mAssetsHandler, where mRefreshList installs a new list and
 * adapter. Load-more then calls requestWeb, which reuses the map built by addZiChan and appends
 * each page to the list the adapter holds. Deleting an entry and returning to the screen both call
 * addZiChan again, which restarts at page 1.
 */
package com.velrelor.househrb.mine.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.actity.GuJiaActivity;
import com.velrelor.househrb.mine.adapter.AssetsAdapter;
import com.velrelor.househrb.mine.entity.AssetsEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyAssetsActivity extends BaseActivity implements View.OnClickListener {
    private NoScrollListView mAssetsListView;
    private LinearLayout mInZanWuClude;
    private AssetsAdapter mAssetsAdapter;
    /**
     * The adapter holds this same list, and requestWeb appends later pages to it in place before
     * calling notifyDataSetChanged. Each full load replaces it with a new list.
     */
    private ArrayList<AssetsEntity.ResultBeanX.ResultBean> mAssetsList;
    private Button mAssetsBtn;
    private String mToken;
    /**
     * progress() replaces this with a new dialog on each call, and the request callbacks dismiss
     * whichever dialog is current.
     */
    private Loading_view loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * With pageSize 10, the first load-more sends pageNo 2 and pageSize 10.
     */
    private int pageSize = 10;
    /**
     * This is the 1-based page last asked for. addZiChan resets it to 1, and each load-more raises
     * it by one.
     */
    private int pageNo = 1;
    /**
     * addZiChan builds this map with userId. requestWeb only overwrites pageNo and pageSize, so it
     * relies on addZiChan having run first.
     */
    private HashMap<String, Object> map;

    /**
     * The handler is created in a field initializer, so it is tied to the looper of the thread
     * that builds the activity, which is the main thread. addZiChan posts its response here so
     * that the views are changed on that thread.
     */
    private Handler mAssetsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String mAssetsStr = (String) msg.obj;
                Log.e("sadasdasdasd", mAssetsStr);
                AssetsEntity mAssets = new Gson().fromJson(mAssetsStr, AssetsEntity.class);
                loading.dismiss();
                if (mAssets.isSuccess()) {
                    // An empty first page shows the placeholder layout and turns off both pull
                    // gestures, so no load-more can follow.
                    if (mAssets.getResult().getResult().isEmpty()) {
                        mInZanWuClude.setVisibility(View.VISIBLE);
                        mAssetsListView.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        mAssetsListView.setVisibility(View.VISIBLE);
                        mInZanWuClude.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(false);
                        // Pull-down refresh stays off in both branches. Load-more is turned on
                        // only when the first page has items.
                        refreshLayout.setEnableLoadMore(true);
                        mRefreshList(mAssets);
                    }
                } else {
                    ToastUtils.toast(mAssets.getMessage());
                }
            }
            return false;
        }
    });


    /**
     * 刷新数据
     */
    private void mRefreshList(AssetsEntity mAssets) {
        // A fresh list and adapter are built on each full load, so earlier pages are dropped
        // rather than merged.
        mAssetsList = new ArrayList<AssetsEntity.ResultBeanX.ResultBean>();
        mAssetsList.addAll(mAssets.getResult().getResult());
        mAssetsAdapter = new AssetsAdapter(this, mAssetsList);
        mAssetsAdapter.notifyDataSetChanged();
        mAssetsListView.setAdapter(mAssetsAdapter);
        //删除资产
        mAssetsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The long-pressed position indexes mAssetsList to get the picId that the delete
                // confirmation will send.
                MyAssetsActivity.this.dialogShow(mAssetsList.get(position).getPicId());
                return false;
            }
        });
        // This listener is set only after a non-empty first page, and by then addZiChan has built
        // map.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo++;
                requestWeb();
            }
        });
    }

    /**
     * 请求加载分页数据
     */
    private void requestWeb() {
        // pageNo already holds the incremented value here, for example 2 on the first load-more.
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        Okhttp3Utils.getInstance().getRequestToken("https://api.estate-app.example/app/personal/property/list", mToken, map, 3 * 1000, new PostCallback() {
            @Override
            public void onFailure(String throwable) {
                // The page is asked for again by the next load-more.
                stopLoad();
                // The decrement runs after stopLoad, so stopLoad still sees the failed page number
                // and ends the load-more spinner. For example, page 2 calls finishLoadMore and
                // then pageNo goes back to 1.
                pageNo--;
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(String response) {
                stopLoad();
                AssetsEntity mHImageList = new Gson().fromJson(response, AssetsEntity.class);
                if (mHImageList.isSuccess()) {
                    if (pageNo == 1) {
                        mAssetsList.clear();
                    } else if (!mHImageList.getResult().getResult().isEmpty()) {
                        mAssetsList.addAll(mHImageList.getResult().getResult());
                        mAssetsAdapter.notifyDataSetChanged();
                    } else if (pageNo > 1) {
                        ToastUtils.toast("已经加载到底了");
                        refreshLayout.setEnableLoadMore(false);
                    } else if (pageNo == 1) {
                        mAssetsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.toast(mHImageList.getMessage());
                }
            }
        });
    }

    /**
     * Page 1 belongs to a refresh and any later page to a load-more, so this ends the gesture that
     * matches the current page.
     */
    private void stopLoad() {
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else refreshLayout.finishLoadMore();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        //加载数据
        progress();
        // Reloads from page 1 when the screen comes back into view, for example after
        // GuJiaActivity.
        addZiChan();
        mAssetsBtn.setOnClickListener(this);
    }

    private void initData() {
        // The token is read once here and kept for every list request. The stored value is cast to
        // String, with this activity's toString() as the default.
        mToken = (String) SPUtils.get(this, "mToken", this.toString());

        //加载数据
        progress();
        addZiChan();
        mAssetsBtn.setOnClickListener(this);
    }

    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        // Cancelling the loading dialog closes the whole screen, not only the dialog.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * 我的资产信息
     */
    private void addZiChan() {
        String mUID = (String) SPUtils.get(this, "mUID", this.toString());
        // A full load starts again at page 1, as it replaces the whole list.
        pageNo = 1;
        map = new LinkedHashMap<>();
        map.put("userId", mUID);
        map.put("pageSize", "" + pageSize);
        map.put("pageNo", "" + pageNo);
        Okhttp3Utils.getInstance().getRequestToken("https://api.estate-app.example/app/personal/property/list", mToken, map, 3 * 1000, new PostCallback() {
            @Override
            public void onFailure(String throwable) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }

            @Override
            public void onResponse(String response) {
                // Only the raw string is passed on. Parsing, dismissing the loading dialog and all
                // view changes happen in mAssetsHandler.
                mAssetsHandler.obtainMessage(0, response).sendToTarget();
            }
        });
    }

    private void initView() {
        //初始化控件
        mAssetsListView = findViewById(R.id.mAssetsListView);
        mAssetsBtn = findViewById(R.id.mAssetsBtn);
        mInZanWuClude = findViewById(R.id.mInZanWuClude);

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
        mIncludeTitle.setText("我的资产");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();

    }

    /**
     * 删除资产提示框
     */
    private void dialogShow(final String picId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mDialog = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
        Button mDeleteQx = mDialog.findViewById(R.id.mDeleteQx);
        Button mDeleteQd = mDialog.findViewById(R.id.mDeleteQd);
        // The dialog is shown first, then its window content is replaced with the inflated layout,
        // which holds the two buttons, and then resized.
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(mDialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is two thirds of the display, for example 1080 - 1080 / 3 = 720 pixels. -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the layout.
        dialog.getWindow().setLayout(width - width / 3, -2);
        mDeleteQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mDeleteQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //删除资产
                progress();
                HashMap<String, Object> map = new HashMap<>();
                String mToken = (String) SPUtils.get(MyAssetsActivity.this, "mToken", this.toString());
                map.put("picId", picId);
                Log.e("wqascvdfrdxc", "https://api.estate-app.example/app/personal/property/delete  " + map);
                // picId is posted as JSON. The response body is only logged, and any response
                // reloads page 1 through addZiChan, whose handler path dismisses the loading
                // dialog.
                Okhttp3Utils.getInstance().postJsonRequestToken(MyAssetsActivity.this, mToken, "https://api.estate-app.example/app/personal/property/delete", map, 3 * 1000, new PostCallback() {
                    @Override
                    public void onFailure(String throwable) {
                        loading.dismiss();
                        ToastUtils.toast("请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        //刷新数据
                        addZiChan();
                        Log.e("wqascvdfrdxc", response);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // GuJiaActivity is started without asking for a result. Coming back from it goes
            // through onRestart, which reloads the list.
            case R.id.mAssetsBtn:
                //测评
                startActivity(new Intent(MyAssetsActivity.this, GuJiaActivity.class));
                break;
        }
    }
}
