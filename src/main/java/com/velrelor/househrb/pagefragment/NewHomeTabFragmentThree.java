/*
 * Shows a paged list of rent-house entries for the school id given in the fragment arguments, with
 * pull-up loading of further pages. initData requests the first page and posts the body to
 * mSecondHouseHandler, which parses it and either shows the list through mRefreshList or shows the
 * empty placeholder. mRefreshList builds the adapter and installs the load-more listener, so later
 * pages can only be requested after a non-empty first page. requestWeb reuses the parameter map
 * built by initData, advances pageNo and appends each page to the shared mRentHouseList, while
 * stopLoad ends whichever SmartRefreshLayout animation matches pageNo.
 */
package com.velrelor.househrb.pagefragment;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeRecyclerViewAdapter;
import com.velrelor.househrb.adapter.HomeRecyclerViewAdapterThree;
import com.velrelor.househrb.home.actity.RentHouseDetailsActivity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHomeTabFragmentThree  extends Fragment {

    private View mainView;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private HomeRecyclerViewAdapterThree mAdapter;
    private LinearLayout mZanWuClude;
    /**
     * Holds every loaded page in order; requestWeb appends to this same list object that the
     * adapter was constructed with and then notifies the adapter, and the click listener indexes
     * it by adapter position.
     */
    private ArrayList<RentHouseEntity.ResultBeanX.ResultBean> mRentHouseList;

    //上拉加载刷新
    private SmartRefreshLayout mHomeHouseRefresh;
    /**
     * initData creates this map and requestWeb reuses it, so schoolId and cityId carry over to
     * every later page and only pageNo and pageSize are overwritten.
     */
    private HashMap<String,Object> linkedHashMap;
    private int pageSize = 10;
    /**
     * pageNo is 1-based; it is raised before each load-more request and stepped back when one
     * fails.
     */
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The field outlives a destroyed view, so a re-created view reuses the cached one without
        // inflating again or repeating the first-page request; it is detached from its old parent
        // first, because a view can have only one parent and adding it to the new container would
        // throw.
        if(mainView != null) {
            ViewGroup parent = (ViewGroup) mainView.getParent();
            if (parent != null) {
                parent.removeView(mainView);
            }
            return mainView;
        }
        mainView=inflater.inflate(R.layout.fragment_new_home_tab,container,false);
        initView();
        initData();
        return mainView;
    }

    //获取租房列表第一页数据
    private void initData() {
        // getArguments() is used without a null check, so the fragment must be given an arguments
        // bundle before its view is created.
        final String schoolIds = getArguments().getString("mSchoolId");
        linkedHashMap = new HashMap<>();
        linkedHashMap.put("schoolId", schoolIds);
        linkedHashMap.put("cityId", "2301");
        linkedHashMap.put("pageNo", pageNo);
        linkedHashMap.put("pageSize", pageSize);
        Okhttp3Utils okhttpUtils = new Okhttp3Utils();
        String net = "https://www.house-listing.example/api/guest/app/rentinfo/rentshow";
        // The callback changes no views; it only posts to mSecondHouseHandler: a non-empty body as
        // message 0 carrying the text, an empty body or a failure as message 1, and a null body
        // sends nothing.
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
        // Created once here but attached only in mRefreshList, which runs after a non-empty first
        // page.
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mZanWuClude = mainView.findViewById(R.id.mZanWuClude);
        mHomeHouseRefresh = mainView.findViewById(R.id.mHomeHouseRefresh);
    }

    /**
     * 处理租房列表请求结果
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {

        // Built with Handler(Callback), so it runs on the looper of the thread that constructs the
        // fragment; the network callbacks post here instead of touching views themselves.
        @Override
        public boolean handleMessage(Message msg) {

            // Only code 0 is acted on; message 1 and a response whose isSuccess is false both
            // return with the views unchanged.
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                RentHouseEntity rentHouseEntity = gson.fromJson(string, RentHouseEntity.class);
                if (rentHouseEntity.isSuccess()) {
                    //有数据
                    if (!rentHouseEntity.getResult().getResult().isEmpty()) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mZanWuClude.setVisibility(View.GONE);
                        // Pull-to-refresh is off on the SmartRefreshLayout in both cases;
                        // load-more is enabled only when the first page has entries.
                        mHomeHouseRefresh.setEnableRefresh(false);
                        mHomeHouseRefresh.setEnableLoadMore(true);
                        mRefreshList(rentHouseEntity);
                    } else {
                        //暂无数据
                        mZanWuClude.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        mHomeHouseRefresh.setEnableRefresh(false);
                        mHomeHouseRefresh.setEnableLoadMore(false);
                    }
                }

            }
            return false;
        }
    });


    private void mRefreshList(final RentHouseEntity rentHouseEntity) {
        // A new list and adapter are built on each call, so any entries shown earlier are replaced
        // by this response's entries.
        mRentHouseList = new ArrayList<RentHouseEntity.ResultBeanX.ResultBean>();
        mRentHouseList.addAll(rentHouseEntity.getResult().getResult());
        mAdapter = new HomeRecyclerViewAdapterThree(getActivity(), mRentHouseList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Position indexes mRentHouseList, which also receives appended pages, so a click on a
        // later page still resolves to that entry's housing_id.
        mAdapter.setOnItemClickLitener(new HomeRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent(getActivity(), RentHouseDetailsActivity.class);
                mIntent.putExtra("housing_id", mRentHouseList.get(position).getHousingId());
                startActivity(mIntent);
            }
        });

        // pageNo is raised before the request so stopLoad and the response branch see the page
        // being fetched; e.g. after the first page a pull-up sets pageNo to 2 and requests page 2.
        mHomeHouseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                requestWeb();
            }
        });

    }

    private void requestWeb() {
        linkedHashMap.put("pageNo", pageNo + "");
        linkedHashMap.put("pageSize", pageSize + "");
        String net = "https://www.house-listing.example/api/guest/app/rentinfo/rentshow";
        Okhttp3Utils.getInstance().getRequest(net, linkedHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String body) {
                // Runs first so the load-more animation ends whatever the response holds; with
                // pageNo at 2 or more it calls finishLoadMore.
                stopLoad();
                Gson gson = new Gson();
                RentHouseEntity rentHouseEntity = gson.fromJson(body, RentHouseEntity.class);
                if (rentHouseEntity == null) {
                    return;
                }
                if (rentHouseEntity.isSuccess()) {
                    if (pageNo == 1) {
                        mRentHouseList.clear();
                    } else {
                        // A non-empty page is appended after the entries already shown; an empty
                        // page past the first means there is no more data, so a toast is shown and
                        // load-more is switched off.
                        if (!rentHouseEntity.getResult().getResult().isEmpty()) {
                            mRentHouseList.addAll(rentHouseEntity.getResult().getResult());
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
                    ToastUtils.toast(rentHouseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String body) {
                stopLoad();
                // stopLoad has already run with the failed page number, so failing on page 2 still
                // calls finishLoadMore; the decrement then makes the next pull-up request the same
                // page again, e.g. page 3 fails, pageNo drops to 2 and the next pull-up asks for
                // 3.
                pageNo--;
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
