/*
 * Loads one account's basic personal details and shows them in a list. onCreateView inflates the
 * layout once and sends a POST built from the arguments and the saved token. The reply JSON
 * reaches mGongJiJinHandler as message 0 and fills mGjjTwoListView through GjjOneAdapter; a
 * failure arrives as message 1.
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

/**
 * 公积金
 */
public class GjjPageFragment extends Fragment {
    /**
     * Set to the activity in onCreateView before the request is sent, because both the request and
     * the handler's toast use it.
     */
    private Context mContext;
    /**
     * The cached root view. While it is non-null, onCreateView reuses it and sends no new request.
     */
    private View view;
    private ListView mGjjTwoListView;
    private String mAccname, mUnitaccname;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent. The cached view is detached from its old container
        // first so the framework can add it to the new one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = View.inflate(getContext(), R.layout.fragment_gjjtwo, null);
        mContext = getActivity();
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // The arguments must contain "accnum", "accname" and "unitaccname". mAccname and
        // mUnitaccname are kept in fields because the handler passes them to the adapter.
        Bundle bundle = getArguments();
        String accnum = bundle.getString("accnum");
        mAccname = bundle.getString("accname");
        mUnitaccname = bundle.getString("unitaccname");
        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        String uId = (String) SPUtils.get(getActivity(), "mUID", "");
        String mToken = (String) SPUtils.get(getActivity(), "mToken", "");

        // Apart from accnum and accname, every parameter is a fixed value for this request.
        params.put("Stype", "grjbxx");
        params.put("accnum", accnum);
        params.put("accname", mAccname);
        params.put("channel", "28");
        params.put("posttype", "个人基本信息");

        //接口
        String url = "https://app.portal.example/gxdyj/personal/app/GJJApi/searchGJJ";

        // Both callbacks forward their result to mGongJiJinHandler: what 0 carries the JSON and
        // what 1 carries the failure text.
        new Okhttp3Utils().postJsonRequestToken(mContext, mToken, url, params, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                //请求接口异步返回数据
                mGongJiJinHandler.obtainMessage(0, json).sendToTarget();

            }

            @Override
            public void onFailure(String Message) {
                //请求接口失败信息
                mGongJiJinHandler.obtainMessage(1, Message).sendToTarget();
            }
        });
    }

    //Handler机制接受返回值
    private Handler mGongJiJinHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                // The parsed entity and the two names from the arguments together make up the
                // adapter's data.
                GjjGrjbxxEntity grjbxxEntity = new Gson().fromJson(json, GjjGrjbxxEntity.class);
                GjjOneAdapter grxxAdapter = new GjjOneAdapter(mContext, grjbxxEntity, mAccname,mUnitaccname);
                mGjjTwoListView.setAdapter(grxxAdapter);
            } else if (msg.what == 1) {
                // Drop the cached view so the data is requested again when the view is recreated.
                view = null;
                Toast.makeText(mContext, "获取个人基本信息失败", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    });

    private void initView(View view) {
        mGjjTwoListView = view.findViewById(R.id.mGjjTwoListView);
    }
}
