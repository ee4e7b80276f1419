/*
 * Shows a paged list of second-hand house entries for the school id in the fragment arguments,
 * with pull-down refresh through a SwipeRefreshLayout and pull-up paging through a
 * SmartRefreshLayout. initData requests page pageNo and posts the body to mSecondHouseHandler,
 * which checks and parses it, then either rebuilds the list through mRefreshList or shows the
 * empty placeholder, and stops the swipe spinner for both message codes. mRefreshList installs the
 * load-more listener that drives requestWeb, which appends further pages to mSecondHouseList using
 * the parameter map initData last built. A pull-down resets pageNo to 1 and repeats initData, so
 * the list and adapter are built again from the first page.
 */
package com.velrelor.househrb.pagefragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeRecyclerViewAdapter;
import com.velrelor.househrb.adapter.HomeRecyclerViewAdapterTwo;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.actity.HouseDetailsActivity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHomeTabFragmentTwo extends Fragment {

    private View mainView;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mHouseTabSwipeRefresh;
    private RecyclerView.LayoutManager mLayoutManager;
    private HomeRecyclerViewAdapterTwo mAdapter;
    private LinearLayout mZanWuClude;
    /**
     * Replaced by a new list on each first-page response and appended to by requestWeb; clicks
     * index it by adapter position.
     */
    private ArrayList<SecondHouseEntity.ResultBeanX.ResultBean> mSecondHouseList;

    //上拉加载刷新
    private SmartRefreshLayout mHomeHouseRefresh;
    /**
     * Rebuilt by every initData call, including a pull-down, and reused by requestWeb, so later
     * pages keep the schoolId and cityId of the last first-page request.
     */
    private HashMap<String,Object> linkedHashMap;
    private int pageSize = 10;
    /**
     * pageNo is 1-based: reset to 1 by a pull-down, raised before each load-more, and lowered
     * after a failed load-more but never below 1.
     */
    private int pageNo = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // On re-creation the cached view is detached from its old parent and returned, so neither
        // the request nor the listener setup runs again.
        if(mainView != null) {
            ViewGroup parent = (ViewGroup) mainView.getParent();
            if (parent != null) {
                parent.removeView(mainView);
            }
            return mainView;
        }
        View view=inflater.inflate(R.layout.fragment_new_home_tab,container,false);
        mainView=view;
        initView();
        initData();
        initDataSw();
        return view;
    }

    private void initDataSw() {
        mHouseTabSwipeRefresh.setColorSchemeColors(Color.BLUE);
        // View.post runs setRefreshing(true) later on the UI thread once the view is attached, so
        // the spinner shows for the first request that initData has already started.
        mHouseTabSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mHouseTabSwipeRefresh.setRefreshing(true);
            }
        });
        mHouseTabSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the first page through initData with a new parameter map.
                pageNo = 1;
                initData();
            }
        });
    }

    //获取二手房列表第一页数据
    private void initData() {
        // getArguments() is used without a null check, so an arguments bundle must be set before
        // the view is created.
        final String schoolIds = getArguments().getString("mSchoolId");
        linkedHashMap = new HashMap<>();
        linkedHashMap.put("schoolId", schoolIds);
        linkedHashMap.put("cityId", "2301");
        linkedHashMap.put("pageNo", pageNo);
        linkedHashMap.put("pageSize", pageSize);
        Okhttp3Utils okhttpUtils = new Okhttp3Utils();
        String net = "https://www.house-listing.example/api/guest/app/netsec/getNetsec";
        // Non-empty body goes to the handler as message 0 with its text; an empty body or a
        // failure goes as message 1; a null body posts nothing.
        okhttpUtils.getRequest(net, linkedHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String body) {
                if (mSecondHouseHandler != null && body != null) {
                    if (!TextUtils.isEmpty(body)) {
                        mSecondHouseHandler.obtainMessage(0, body).sendToTarget();
                    } else {
                        mSecondHouseHandler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(String body) {
                if (mSecondHouseHandler != null) {
                    mSecondHouseHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void initView() {
        mRecyclerView = mainView.findViewById(R.id.recyclerview);
        // Both refresh layouts come from the same inflated layout: mHouseTabSwipeRefresh handles
        // pull-down, while mHomeHouseRefresh has refresh disabled and is used only for pull-up
        // loading.
        mHouseTabSwipeRefresh = mainView.findViewById(R.id.mHouseTabSwipeRefresh);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mZanWuClude = mainView.findViewById(R.id.mZanWuClude);
        mHomeHouseRefresh = mainView.findViewById(R.id.mHomeHouseRefresh);
    }

    /**
     * 处理二手房列表请求结果
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {

        // Handler(Callback) runs on the looper of the thread that constructs the fragment, so
        // network callbacks post here instead of changing views themselves.
        @Override
        public boolean handleMessage(Message msg) {

            // A failed or empty response shows a toast and stops the refresh spinner. The list
            // stays as it was.
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
                mHouseTabSwipeRefresh.setRefreshing(false);
            } else if (msg.what == 0) {
                String string = (String) msg.obj;
                // A body without both braces is rejected before Gson sees it; e.g. a plain-text
                // body such as "error" goes straight to the failure toast.
                if (!TextUtils.isEmpty(string) && string.contains("{") && string.contains("}")) {
                    Gson gson = new Gson();
                    SecondHouseEntity secondHouseEntity = gson.fromJson(string, SecondHouseEntity.class);
                    // A parsed response with isSuccess false leaves the list and placeholder as
                    // they were; the spinner is still stopped below.
                    if (secondHouseEntity.isSuccess()) {
                        //有数据
                        if (!secondHouseEntity.getResult().getResult().isEmpty()) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mZanWuClude.setVisibility(View.GONE);
                            // Re-enabling load-more here lets paging resume after a pull-down,
                            // even if an earlier empty page had switched it off.
                            mHomeHouseRefresh.setEnableRefresh(false);
                            mHomeHouseRefresh.setEnableLoadMore(true);
                            mRefreshList(secondHouseEntity);
                        } else {
                            //暂无数据
                            mZanWuClude.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            mHomeHouseRefresh.setEnableRefresh(false);
                            mHomeHouseRefresh.setEnableLoadMore(false);
                        }
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }
                // Stops the spinner after the code-0 branch, whether it showed the list, the
                // placeholder or the toast.
                mHouseTabSwipeRefresh.setRefreshing(false);
            }
            return false;
        }
    });

    private void mRefreshList(final SecondHouseEntity secondHouseEntity) {
        // A new list and adapter replace the old ones on each call, so a pull-down shows only the
        // fresh first page instead of adding to earlier pages.
        mSecondHouseList = new ArrayList<SecondHouseEntity.ResultBeanX.ResultBean>();
        mSecondHouseList.addAll(secondHouseEntity.getResult().getResult());
        mAdapter = new HomeRecyclerViewAdapterTwo(getActivity(), mSecondHouseList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new HomeRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the entry's housing id, community name and community id to
                // HouseDetailsActivity as extras.
                Intent mIntent = new Intent(getActivity(), HouseDetailsActivity.class);
                mIntent.putExtra("housing_id", mSecondHouseList.get(position).getHousingId());
                mIntent.putExtra("mCommunityName", mSecondHouseList.get(position).getCommunityName());
                mIntent.putExtra("mCommunityId", mSecondHouseList.get(position).getCommunityId());
                startActivity(mIntent);
            }
        });

        // Set again on each first-page response; the listener raises pageNo before requesting,
        // e.g. from 1 to 2 after the first page.
        mHomeHouseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestWeb();
            }
        });

    }

    private void requestWeb() {
        // Only the paging entries change; schoolId and cityId come from the map initData last
        // created.
        linkedHashMap.put("pageNo", pageNo + "");
        linkedHashMap.put("pageSize", pageSize + "");
        String net = "https://www.house-listing.example/api/guest/app/netsec/getNetsec";
        Okhttp3Utils.getInstance().getRequest(net, linkedHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String body) {
                stopLoad();
                Gson gson = new Gson();
                SecondHouseEntity secondHouseEntity;
                // Gson returns null for an empty body, and malformed JSON is caught and turned
                // into null, so both end in the failure toast instead of an exception.
                try {
                    secondHouseEntity = gson.fromJson(body, SecondHouseEntity.class);
                } catch (JsonSyntaxException e) {
                    secondHouseEntity = null;
                }
                if (secondHouseEntity == null) {
                    ToastUtils.toast("请求失败");
                    return;
                }
                if (secondHouseEntity.isSuccess()) {
                    if (pageNo == 1) {
                        mSecondHouseList.clear();
                    } else {
                        // A non-empty page is appended and the adapter notified; an empty page
                        // past the first means the end of the data, so a toast is shown and
                        // load-more is switched off.
                        if (!secondHouseEntity.getResult().getResult().isEmpty()) {
                            mSecondHouseList.addAll(secondHouseEntity.getResult().getResult());
                            mAdapter.notifyDataSetChanged();//更新数据
                        } else {
                            if (pageNo > 1) {
                                ToastUtils.toast("已经加载到底了");
                                mHomeHouseRefresh.setEnableLoadMore(false);
                            } else if (pageNo == 1) {
                                mAdapter.notifyDataSetChanged();//更新数据
                            }
                        }
                    }
                } else {
                    ToastUtils.toast(secondHouseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String body) {
                stopLoad();
                // stopLoad has already run with the failed page number; the decrement then lets
                // the next pull-up retry that page, e.g. page 3 fails, pageNo drops to 2 and the
                // next pull-up asks for 3, while a failure at page 1 leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Message 1 makes the handler show the failure toast and clear the swipe spinner.
                if (mSecondHouseHandler != null) {
                    mSecondHouseHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void stopLoad() {
        // Page 1 is treated as a refresh and any later page as a load-more, matching the animation
        // SmartRefreshLayout started.
        if (pageNo == 1) {
            mHomeHouseRefresh.finishRefresh();
        } else {
            mHomeHouseRefresh.finishLoadMore();
        }
    }
}
