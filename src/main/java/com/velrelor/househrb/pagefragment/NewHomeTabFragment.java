/*
 * Shows a paged list of new houses for one school in a RecyclerView, loaded from a remote
 * endpoint. onCreateView inflates once, then initData requests page 1 using the school id from the
 * arguments. The callback hands the body to mSecondHouseHandler, which parses it and either fills
 * the list through mRefreshList or shows the empty view. mRefreshList installs the adapter, the
 * item click that opens the details screen, and a load-more listener. That listener increments
 * pageNo and calls requestWeb, which appends later pages. linkedHashMap, pageNo and mNewHouseList
 * are shared between the first request and every later one.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeRecyclerViewAdapter;
import com.velrelor.househrb.home.actity.NewHouseDetailsUdActivity;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHomeTabFragment extends Fragment {

    /**
     * Message codes that mSecondHouseHandler switches on.
     */
    private static final int HOSUESUCCESS = 0;
    private static final int FAILTURE = 1;

    private View mainView;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<NewHouseEntity.ResultBeanX.ResultBean> mNewHouseList;
    private HomeRecyclerViewAdapter mAdapter;
    private HashMap<String, Object> linkedHashMap;
    private SmartRefreshLayout mHomeHouseRefresh;
    private LinearLayout mZanWuClude;
    /**
     * pageNo starts at 1. Load-more raises it before each request, and a failed request lowers it
     * again.
     */
    private int pageSize = 10, pageNo = 1;

    public NewHomeTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is detached from its old parent first, because a View can have only one
        // parent and adding it elsewhere would throw. initData is not run again, so the list state
        // is kept.
        if (mainView != null) {
            ViewGroup parent = (ViewGroup) mainView.getParent();
            if (parent != null) {
                parent.removeView(mainView);
            }
            return mainView;
        }
        mainView = inflater.inflate(R.layout.fragment_new_home_tab, container, false);
        initView();
        initData();
        return mainView;
    }

    /**
     * 网络数据请求
     */
    private void initData() {
        Bundle mBundle = getArguments();
        // The fragment must have been given arguments, or this throws a NullPointerException. A
        // missing key puts null into the request.
        String mSchoolId = mBundle.getString("mSchoolId");
        linkedHashMap = new HashMap<>();
        linkedHashMap.put("schoolId", mSchoolId);
        linkedHashMap.put("cityId", "2301");
        linkedHashMap.put("pageNo", pageNo + "");
        linkedHashMap.put("pageSize", pageSize + "");
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.getRequest("https://www.housing.example/gxdyj/guest/app/tdhouseinfo/houseshow", linkedHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String data) {
                // A null body sends nothing. An empty body sends FAILTURE. A non-empty body goes
                // to the handler as the message object.
                if (mSecondHouseHandler != null && data != null) {
                    if (!TextUtils.isEmpty(data)) {
                        mSecondHouseHandler.obtainMessage(HOSUESUCCESS, data).sendToTarget();
                    } else {
                        mSecondHouseHandler.sendEmptyMessage(FAILTURE);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (mSecondHouseHandler != null) {
                    mSecondHouseHandler.sendEmptyMessage(FAILTURE);
                }
            }
        });

    }
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so parsing
     * and view changes happen on that thread.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == FAILTURE) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == HOSUESUCCESS) {
                String mData = (String) msg.obj;
                if (!TextUtils.isEmpty(mData)) {
                    // The body must contain both braces before Gson parses it, otherwise the
                    // failure toast is shown.
                    if (mData.contains("{") && mData.contains("}")) {
                        NewHouseEntity mEntity = new Gson().fromJson(mData, NewHouseEntity.class);
                        if (mEntity.isSuccess()) {
                            if (!mEntity.getResult().getResult().isEmpty()) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mZanWuClude.setVisibility(View.GONE);
                                // Pull-to-refresh is switched off in both branches, and load-more
                                // is enabled only when the first page has items.
                                mHomeHouseRefresh.setEnableRefresh(false);
                                mHomeHouseRefresh.setEnableLoadMore(true);
                                mRefreshList(mEntity);
                            } else {
                                mZanWuClude.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                                mHomeHouseRefresh.setEnableRefresh(false);
                                mHomeHouseRefresh.setEnableLoadMore(false);
                            }

                        } else {
                            ToastUtils.toast(mEntity.getMessage());
                        }

                    } else {
                        ToastUtils.toast("请求失败");
                    }
                } else {
                    ToastUtils.toast("请求失败");
                }

            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * A new list and adapter are built from the first page. Later pages are appended to this same
     * mNewHouseList by requestWeb.
     */
    private void mRefreshList(NewHouseEntity mEntity) {
        mNewHouseList = new ArrayList<>();
        mNewHouseList.addAll(mEntity.getResult().getResult());
        mAdapter = new HomeRecyclerViewAdapter(getActivity(), mNewHouseList);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new HomeRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The click reads mNewHouseList at click time, so items appended by load-more open
                // correctly too.
                Intent intent = new Intent(getActivity(), NewHouseDetailsUdActivity.class);
                intent.putExtra("projectId", mNewHouseList.get(pos).getProjectId());
                // Concatenating with "" turns the area values into strings for the extras.
                intent.putExtra("max", mNewHouseList.get(pos).getMaxarea() + "");
                intent.putExtra("min", mNewHouseList.get(pos).getMinarea() + "");
                intent.putExtra("getRoom", mNewHouseList.get(pos).getRoom());
                startActivity(intent);
            }
        });
        mHomeHouseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If pageNo goes from 2 to 3 and the request fails, onFailure brings it back to 2,
                // so the next load-more asks for page 3 again.
                pageNo++;
                requestWeb();

            }
        });
    }

    private void requestWeb() {
        // The map built in initData is reused, so schoolId and cityId carry over and only the
        // paging fields are overwritten.
        linkedHashMap.put("pageNo", pageNo + "");
        linkedHashMap.put("pageSize", pageSize + "");
        Okhttp3Utils okhttp3Utils = Okhttp3Utils.getInstance();
        okhttp3Utils.getRequest("https://www.housing.example/gxdyj/guest/app/tdhouseinfo/houseshow", linkedHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String data) {
                // The indicator is stopped before parsing, with pageNo deciding which one stops.
                stopLoad();
                NewHouseEntity mEntity = new Gson().fromJson(data, NewHouseEntity.class);
                if (mEntity.isSuccess()) {
                    if (pageNo==1){
                        mNewHouseList.clear();
                    }else {
                        // A non-empty later page is appended and the adapter is notified. An empty
                        // one toasts that the end was reached and disables load-more.
                        if (!mEntity.getResult().getResult().isEmpty()) {
                            mNewHouseList.addAll(mEntity.getResult().getResult());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNo > 1) {
                                ToastUtils.toast("已经加载到底了");
                                mHomeHouseRefresh.setEnableLoadMore(false);
                            }else if (pageNo == 1) {
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                } else {
                    // When the server reports no success, its message is shown as the toast.
                    ToastUtils.toast(mEntity.getMessage());
                }

            }

            @Override
            public void onFailure(String data) {
                stopLoad();
                // Undoes the increment from onLoadMore so the failed page number is requested
                // again.
                pageNo--;
                if (mSecondHouseHandler != null) {
                    mSecondHouseHandler.sendEmptyMessage(FAILTURE);
                }
            }
        });
    }

    /**
     * Page 1 belongs to a refresh and later pages belong to load-more, so pageNo picks which
     * indicator to finish.
     */
    private void stopLoad() {
        if (pageNo == 1) {
            mHomeHouseRefresh.finishRefresh();
        } else {
            mHomeHouseRefresh.finishLoadMore();
        }
    }


    private void initView() {
        mRecyclerView = mainView.findViewById(R.id.recyclerview);
        // The layout manager is created here but attached to the RecyclerView only in
        // mRefreshList, together with the adapter.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mZanWuClude = mainView.findViewById(R.id.mZanWuClude);
        mHomeHouseRefresh = mainView.findViewById(R.id.mHomeHouseRefresh);
    }
}
