/*
 * Fetches one record set for an account and shows it in a ListView, using a single request made
 * when the view is first built. initData reads accnum, certinum, accname and unitaccname from the
 * fragment arguments, posts a query with Stype dkspjd, and forwards the JSON or the failure to
 * mGongJiJinHandler. On success the handler parses the reply as GjjGrjbxxEntity and gives it, with
 * the two names, to GjjOneAdapter; on failure it shows a toast. Nothing in the fragment sends the
 * request again.
 */
package com.velrelor.househrb.mine.pagefragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.adapter.GjjOneAdapter;
import com.velrelor.househrb.mine.entity.GjjGrjbxxEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.SPUtils;

import java.util.HashMap;

public class GjjPageFragmentFour extends Fragment {

    private View view;
    private ListView mGjjTwoListView;
    private Context mContext;
    /**
     * Both names are set in initData before the request is sent, and the handler reads them when
     * the reply arrives to pass to the adapter.
     */
    private String mAccname;
    private String mUnitaccname;

    private Handler mGongJiJinHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String message = (String) msg.obj;
                    GjjGrjbxxEntity gjjGrjbxxEntity = new Gson().fromJson(message, GjjGrjbxxEntity.class);
                    GjjOneAdapter gjjOneAdapter = new GjjOneAdapter(mContext, gjjGrjbxxEntity, mAccname, mUnitaccname);
                    mGjjTwoListView.setAdapter(gjjOneAdapter);
                    break;
                case 1:
                    // The toast is shown only when a context was captured in onCreateView.
                    if (mContext != null) {
                        Toast.makeText(mContext, "获取贷款审批进度失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its previous parent before being returned again, because
        // a View can have only one parent. No new request is made on this path.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = View.inflate(getContext(), R.layout.fragment_gjjtwo, null);
            mContext = getActivity();
            // initView runs first so that mGjjTwoListView is set before any reply reaches the
            // handler.
            initView(view);
            initData();
        }
        return view;
    }

    private void initData() {

        Bundle arguments = getArguments();
        String accnum = arguments.getString("accnum");
        String certinum = arguments.getString("certinum");
        mAccname = arguments.getString("accname");
        mUnitaccname = arguments.getString("unitaccname");
        //网络请求获取贷款审批进度
        HashMap<String, Object> mGjjMap = new HashMap<>();
        final String token = (String) SPUtils.get(getActivity(), "mToken", "");
        mGjjMap.put("Stype", "dkspjd");
        mGjjMap.put("accnum", accnum);
        mGjjMap.put("certinum", certinum);
        mGjjMap.put("channel", "28");
        mGjjMap.put("posttype", "贷款审批进度");
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        okhttp3Utils.postJsonRequestToken(mContext, token, "https://www.gjj-portal.example/gxdyj/personal/app/GJJApi/searchGJJ", mGjjMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String jsonData) {
                mGongJiJinHandler.obtainMessage(0, jsonData).sendToTarget();
            }

            @Override
            public void onFailure(String responseData) {
                // responseData is placed in obj, but the handler's failure case does not read it.
                mGongJiJinHandler.obtainMessage(1, responseData).sendToTarget();
            }
        });
    }

    private void initView(View view) {
        mGjjTwoListView = view.findViewById(R.id.mGjjTwoListView);

    }
}
