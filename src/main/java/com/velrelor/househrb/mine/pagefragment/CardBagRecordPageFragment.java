/*
 * Shows a pull-to-refresh list of card-bag coupon records for one tab, chosen by the sid passed to
 * newInstance. When the lazy-load base calls lazyLoad, the views are bound, a POST carrying the
 * stored user id is sent, and the refresh spinner is shown. Pulling to refresh sends the same
 * request again. Each response is parsed with Gson into a CardBagEntity, which either fills the
 * list through a new CardBagAdapter or swaps in the empty-state layout.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.adapter.CardBagAdapter;
import com.velrelor.househrb.mine.entity.CardBagEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.LazyLoadFragment;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.HashMap;

public class CardBagRecordPageFragment extends LazyLoadFragment {
    /**
     * Bundle key under which newInstance stores the sid that onCreate reads back.
     */
    public static final String ARG_SIDS = "ARG_SIDS";
    private SwipeRefreshLayout mCbrSwipeRefresh;
    private ListView mCbrListView;
    private LinearLayout mZanWuClude;
    private String mSid;
    public static CardBagRecordPageFragment newInstance(String sid) {
        Bundle args = new Bundle();
        args.putString(ARG_SIDS, sid);
        CardBagRecordPageFragment fragment = new CardBagRecordPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set when the fragment is built through newInstance; mSid must be
        // non-null here, because initData calls equals on it.
        mSid = getArguments().getString(ARG_SIDS);
    }
    @Override
    protected void lazyLoad() {
        // Order matters: initView must bind the views before initDataSw and the request callback
        // use them.
        initView();
        initData();
        initDataSw();
    }

    private void initDataSw() {
        mCbrSwipeRefresh.setColorSchemeColors(Color.BLUE);
        // Posting defers showing the spinner until the view's message queue runs, after the view
        // has been laid out.
        mCbrSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mCbrSwipeRefresh.setRefreshing(true);
            }
        });
        //刷新事件监听
        mCbrSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //联网
                initData();
            }
        });
    }

    private void initData() {
        // A sid equal to the "已使用" label requests used coupons; any other value falls through to
        // the expired-coupon query.
        if(mSid.equals("已使用")){
            upData("https://app.example/gxdyj/guest/app/housemeeting/coupon/queryUseCouponById");
        }else{
            upData("https://app.example/gxdyj/guest/app/housemeeting/coupon/queryExpireCouponById");
        }
    }

    private void upData(String url) {
        // Without a stored "mUID", an empty string is sent as the userId.
        String uid = (String)SPUtils.get(getContext(), "mUID", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", uid);
        // Both callbacks end by clearing the spinner, so it stops after every response or failure.
        Okhttp3Utils.getInstance().postJsonRequest(getContext(),url, map, 3000, new PostCallback() {
            @Override
            public void onResponse(String api) {
                Log.i("asdsadasdsad",api);
                Gson gson = new Gson();
                CardBagEntity cardBagEntity = gson.fromJson(api, CardBagEntity.class);
                CardBagAdapter cardBagAdapter = new CardBagAdapter(getContext(),cardBagEntity,"1",mSid);
                // The adapter is always built but is only attached when the result list is
                // non-empty; otherwise the whole refresh layout is hidden, so pull-to-refresh is
                // not reachable from the empty state.
                if(cardBagEntity.getResult().size()>0){
                    mCbrSwipeRefresh.setVisibility(View.VISIBLE);
                    mZanWuClude.setVisibility(View.GONE);
                    mCbrListView.setAdapter(cardBagAdapter);
                }else {
                    mZanWuClude.setVisibility(View.VISIBLE);
                    mCbrSwipeRefresh.setVisibility(View.GONE);
                }
                mCbrSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list and view visibility stay as they were; only the spinner
                // stops and a toast is shown.
                mCbrSwipeRefresh.setRefreshing(false);
                ToastUtils.toast("请求失败");
            }
        });
    }
    private void initView() {
        mCbrSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mCbrSwipeRefresh);
        mCbrListView = (ListView) findViewById(R.id.mCbrListView);
        mZanWuClude = (LinearLayout) findViewById(R.id.mZanWuClude);
    }

    @Override
    protected int setContentView() {
        // This layout must contain the three ids that initView looks up.
        return R.layout.fragment_pages_cardbagrecord;
    }
}
