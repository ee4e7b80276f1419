/*
 * Searches communities by name and pages through the results in a list. Pressing Enter in the
 * search box stores the trimmed text in the shared request map, shows a loading dialog and calls
 * houseList, which fetches page 1. upData parses that page and shows either the list or the empty
 * view. mRefreshList builds the adapter and hooks up load-more, which increments pageNo and calls
 * requestWeb to append the next page. Both requests share the map and pageNo, so later pages reuse
 * the last search's name and city code.
 */
package com.velrelor.househrb.home.actity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.FindXqAdapter;
import com.velrelor.househrb.home.entity.FindXqEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FindXqActivity extends BaseActivity {
    @BindView(R.id.mFindXqListView)
    ListView mFindXqListView;
    @BindView(R.id.mComSearchEditText)
    EditText mComSearchEditText;

    @BindView(R.id.mFindXqRefresh)
    SmartRefreshLayout mFindXqRefresh;
    /**
     * Empty-state view, looked up by id in initView rather than bound; upData shows it instead of
     * the list when a search returns no communities.
     */
    private LinearLayout mZanWuClude;

    private ArrayList<FindXqEntity.ResultBean.CommunityInfoBean> mFindXqList;
    /**
     * Query parameters shared by houseList and requestWeb; entries persist between calls, so a
     * load-more request repeats the communityName and cityCode of the last search.
     */
    HashMap<String, Object> map = new HashMap<>();
    private Loading_view loading;
    private FindXqAdapter findXqAdapter;
    private int pageSize = 10;//每页显示的条数
    /**
     * Reset to 1 by each new search, incremented on each load-more and rolled back when that
     * page's request fails.
     */
    private int pageNo = 1; //现在的页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_xq);
        ButterKnife.bind(this);

        initView();

        // Both gestures stay off until a search returns results; upData then enables load-more.
        mFindXqRefresh.setEnableRefresh(false);
        mFindXqRefresh.setEnableLoadMore(false);

        mEdit();


    }


    private void mEdit() {

        mComSearchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so one press does not search again
                // on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //回车键触发搜索

                    if ("".equals(mComSearchEditText.getText().toString().trim())) {
                        map.put("communityName", "");
                    } else {
                        map.put("communityName", mComSearchEditText.getText().toString().trim());
                    }

                    // The dialog must exist before houseList runs, because its callbacks dismiss
                    // it.
                    progress();

                    houseList();
                    hideInput();
                }

                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
    }


    private void houseList() {
        // Every new search restarts at page 1. This also makes any pending load-more response
        // stale in requestWeb.
        pageNo = 1;
        map.put("cityCode", "2301");
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Okhttp3Utils.getInstance().getRequest("https://www.housing-portal.example/gxdyj/guest/app/netsec/getCommunityByName", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                // Only a non-empty body renders results.
                loading.dismiss();
                if (!TextUtils.isEmpty(json)) {
                    upData(json);
                }
            }

            @Override
            public void onFailure(String error_msg) {
                // On failure the dialog is closed and the list currently shown is left as it is.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }


    private void progress() {
        // A new dialog is created for each search; cancelling it closes the whole activity, not
        // just the request.
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

                finish();
            }
        });
    }

    private void initView() {
        RelativeLayout rlRoot = findViewById(R.id.mInClude);
        mZanWuClude = findViewById(R.id.mZanWuClude);
        rlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = rlRoot.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("找小区");
        RelativeLayout mIncludeBack = rlRoot.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //沉浸式状态栏
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();

    }

    private void upData(String json) {
        Log.i("sdasdadsada", json);
        FindXqEntity findXqEntity = new Gson().fromJson(json, FindXqEntity.class);
        // A missing result is reported as an empty keyword; a result whose isSuccess is false
        // leaves the screen unchanged.
        if (findXqEntity.getResult() != null) {
            if (findXqEntity.isSuccess()) {
                // A non-empty first page shows the list and enables load-more; an empty one shows
                // the empty view and disables both gestures.
                if (!findXqEntity.getResult().getCommunityInfo().isEmpty()) {

                    mFindXqRefresh.setEnableRefresh(false);
                    mFindXqRefresh.setEnableLoadMore(true);
                    mFindXqListView.setVisibility(View.VISIBLE);
                    mZanWuClude.setVisibility(View.GONE);
                    mRefreshList(findXqEntity);
                } else {
                    mFindXqRefresh.setEnableRefresh(false);
                    mFindXqRefresh.setEnableLoadMore(false);
                    mZanWuClude.setVisibility(View.VISIBLE);
                    mFindXqListView.setVisibility(View.GONE);
                }
            }
        } else {
            ToastUtils.toast("关键字为空");
        }


    }

    private void mRefreshList(FindXqEntity findXqEntity) {
        // Each first-page response replaces the list, the adapter and the load-more listener
        // rather than appending to them.
        mFindXqList = new ArrayList<>();
        mFindXqList.addAll(findXqEntity.getResult().getCommunityInfo());
        findXqAdapter = new FindXqAdapter(this, mFindXqList);
        mFindXqListView.setAdapter(findXqAdapter);
        mFindXqListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(FindXqActivity.this, CommunityActivity.class);
                // Position i indexes mFindXqList, which requestWeb appends to in place, so it
                // stays aligned with the rows the adapter shows.
                intent.putExtra("communityId", "" + mFindXqList.get(i).getCommunityId());
                intent.putExtra("mComTag", "netsec");
                startActivity(intent);
            }
        });


        //上拉加载更多
        mFindXqRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances before the request so that requestWeb asks for the next page;
                // onFailure undoes it.
                pageNo++;
                requestWeb();
            }
        });
    }

    //分页请求小区列表
    private void requestWeb() {
        // Only the paging keys are overwritten; communityName and cityCode stay as the last search
        // set them.
        map.put("pageNo", "" + pageNo);//请求第几页
        map.put("pageSize", "" + pageSize);//每页显示的条数
        // Records which page this request is for. If pageNo changes before the response arrives,
        // because a new search reset it or another load-more advanced it, the response is dropped
        // and only the load-more spinner is stopped.
        final int requestedPage = pageNo;
        Okhttp3Utils.getInstance().getRequest("https://www.housing-portal.example/gxdyj/guest/app/netsec/getCommunityByName", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                if (pageNo != requestedPage) {
                    mFindXqRefresh.finishLoadMore();
                    return;
                }
                stopLoad();

                FindXqEntity homeEntity = new Gson().fromJson(json, FindXqEntity.class);
                if (homeEntity.isSuccess()) {
                    if (pageNo == 1) {
                        //下拉刷新
                        mFindXqList.clear();
                    } else {
                        //加载更多
                        if (!homeEntity.getResult().getCommunityInfo().isEmpty()) {
                            mFindXqList.addAll(homeEntity.getResult().getCommunityInfo());
                            findXqAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNo > 1) {
                                ToastUtils.toast("已经加载到底了");
                                mFindXqRefresh.setEnableLoadMore(false);

                            } else if (pageNo == 1) {
                                findXqAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                } else {
                    loading.dismiss();
                    ToastUtils.toast(homeEntity.getMessage());
                }

            }

            @Override
            public void onFailure(String error_msg) {
                mFindXqRefresh.finishLoadMore();
                // The rollback happens only if nothing newer has changed pageNo, so the next
                // load-more asks for the same page again.
                if (pageNo == requestedPage) {
                    pageNo--;
                }
            }
        });
    }

    private void stopLoad() {
        // Page 1 ends the refresh animation; any later page ends the load-more animation.
        if (pageNo == 1) {
            //刷新
            mFindXqRefresh.finishRefresh();

        } else {
            //加载更多
            mFindXqRefresh.finishLoadMore();
        }
    }


    //隐藏软键盘的方法
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and the keyboard is hidden
        // only when a window token exists.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    @OnClick(R.id.mFindXqSearch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mFindXqSearch:
                break;
        }
    }
}
