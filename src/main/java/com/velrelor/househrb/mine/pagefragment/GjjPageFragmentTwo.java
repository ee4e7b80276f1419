/*
 * Builds a housing-fund query from the title passed as this fragment's argument and posts it to a
 * remote search endpoint with the user's stored token. newInstance stores the title under
 * ARG_SIDS, and onCreate reads it back into mSid. When the base class calls lazyLoad, the views
 * are bound and initData runs. initData reads the user id and token from SPUtils, fills mGjjMap
 * with the fields for whichever of four titles mSid matches, and then calls mGjjData to send the
 * map. The response body is parsed into GjjGrjbxxEntity.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.mine.entity.GjjGrjbxxEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.LazyLoadFragment;
import com.velrelor.househrb.utils.SPUtils;

import java.util.HashMap;

import okhttp3.Request;

public class GjjPageFragmentTwo extends LazyLoadFragment {
    /**
     * Bundle key under which newInstance stores the query title that onCreate reads back.
     */
    public static final String ARG_SIDS = "ARG_SIDS";
    private String mSid;
    private String mUserId,mToken;
    private Request request;
    private SwipeRefreshLayout mFbZcSwipeRefresh;
    private ListView mFbZcListView;
    private LinearLayout mZanWuClude;
    private HashMap<String, Object> mGjjMap;
    public static GjjPageFragmentTwo newInstance(String sids) {
        Bundle args = new Bundle();
        args.putString(ARG_SIDS, sids);
        GjjPageFragmentTwo fragment = new GjjPageFragmentTwo();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments some other way, and then this line throws a NullPointerException.
        mSid = getArguments().getString(ARG_SIDS);
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_pagesfbzc;
    }
    @Override
    protected void lazyLoad() {
        initView();
        initData();

    }

    private void initDataSw(){
        // Posting the setRefreshing call puts it on the view's message queue, so the spinner
        // starts after the current layout pass rather than during it.
        mFbZcSwipeRefresh.setColorSchemeColors(Color.parseColor("#D84646"));
        mFbZcSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mFbZcSwipeRefresh.setRefreshing(true);
            }
        });
        // A pull-to-refresh gesture rebuilds the map and sends the request again through initData.
        mFbZcSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

    }

    private void initData() {
        // A fresh map on each call keeps fields from an earlier query type out of the next
        // request.
        mGjjMap = new HashMap<>();
        // If the key has never been stored, the fragment's own toString() is returned as the
        // default, so mUserId and mToken are never null from this call.
        mUserId = (String) SPUtils.get(getActivity(),"mUID",this.toString());
        mToken = (String)SPUtils.get(getActivity(),"mToken",this.toString());

       // Matching is by exact string equality against the four titles. If nothing matches, the map
       // stays empty and mGjjData still sends it.
       if (mSid.equals("个人基本信息查询")) {
           mGjjMap.put("Stype","grjbxx");
           mGjjMap.put("accnum","000000000000");
           mGjjMap.put("accname","张三");
           mGjjMap.put("channel","28");
           mGjjMap.put("posttype","个人基本信息");
        //个人基本信息查询
        } else if (mSid.equals("个人明细信息查询")) {
           mGjjMap.put("Stype","grgjjmx");
           mGjjMap.put("accnum","000000000000");
           mGjjMap.put("begdate","2021-01-01");
           mGjjMap.put("channel","28");
           mGjjMap.put("enddate","2021-12-31");
           mGjjMap.put("posttype","个人明细信息");

        //个人明细信息查询
        } else if(mSid.equals("个人贷款基本信息查询")){
           mGjjMap.put("Stype","dkjbxx");
           mGjjMap.put("channel","28");
           mGjjMap.put("flag","2");
           mGjjMap.put("loancontrnum","GJJ00000000000000000000000");
           mGjjMap.put("posttype","个人贷款基本信息");
        //个人贷款基本信息查询

        }else if(mSid.equals("贷款审批进度查询")){
           mGjjMap.put("Stype","dkspjd");
           mGjjMap.put("certinum","000000000000000000");
           mGjjMap.put("channel","28");
           mGjjMap.put("posttype","贷款审批进度");
        //贷款审批进度查询
        }
       // The request is sent once the map is filled, and only from here.
       mGjjData();
    }

    private void mGjjData(){
        Okhttp3Utils.getInstance().postJsonRequestToken(getActivity(),mToken, "https://www.housing.example/gxdyj/personal/app/GJJApi/searchGJJ", mGjjMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String data) {
                // The response is parsed into GjjGrjbxxEntity whichever of the four query types
                // was sent.
                GjjGrjbxxEntity mEntity = new Gson().fromJson(data,GjjGrjbxxEntity.class);
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Looks up the swipe layout, list and empty-state view in the content layout returned by
     * setContentView.
     */
    private void initView() {
        mFbZcSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mFbZcSwipeRefresh);
        mFbZcListView = (ListView) findViewById(R.id.mFbZcListView);
        mZanWuClude = (LinearLayout) findViewById(R.id.mZanWuClude);
    }
}
