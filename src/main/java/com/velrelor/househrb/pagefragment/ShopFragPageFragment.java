/*
 * Shows one list of house entries chosen by a label string passed through newInstance, loading it
 * once when the view is first created. initData picks one of three endpoints by that label and
 * posts the raw response body to mSecondHouseHandler, which parses it into the entity type for the
 * same label and sets a matching adapter on the list. The label is compared with two fixed values,
 * and any other value selects the third endpoint with RentHouseEntity and RentHouseAdapter.
 */
package com.velrelor.househrb.pagefragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.adapter.NewHouseAdapter;
import com.velrelor.househrb.home.adapter.RentHouseAdapter;
import com.velrelor.househrb.home.entity.NewHouseEntity;
import com.velrelor.househrb.home.entity.RentHouseEntity;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShopFragPageFragment extends Fragment{

    /**
     * Argument key for the label: newInstance writes it and onCreate reads it into mSid.
     */
    public static final String ARG_SIDS = "ARG_SIDS";
    private View view;
    private NoScrollListView mHomePageFragList;
    private String mSid;
    /**
     * Declared as android.widget.Adapter, so it is cast to ListAdapter when set on the list; each
     * of the three adapters must implement ListAdapter or that cast throws.
     */
    private Adapter MyAdapter;

    /**
     * Create the fragment here or otherwise supply ARG_SIDS, because onCreate reads getArguments()
     * without a null check and initData calls equals on the stored value.
     */
    public static ShopFragPageFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(ARG_SIDS, param);
        ShopFragPageFragment fragment = new ShopFragPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSid = getArguments().getString(ARG_SIDS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the cached view is detached from its old parent and returned, so the
        // request is not sent again.
        if(view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_pagehome, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        ArrayList<String> list = new ArrayList<>();
        // This branch and the one in the handler must test the same values in the same order, so
        // the endpoint requested and the entity type parsed always match.
        if (mSid.equals("售楼处")) {
            String net = "https://www.house-listing.example/api/guest/app/tdhouseinfo/houseshow";
            // Requests carry no parameters; a failed call posts nothing, so the list keeps no
            // adapter.
            OkHttpUtils.doGet(net, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // body().string() reads the whole response into one String, which is handed to
                    // the handler as message 0 rather than parsed here.
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0, string).sendToTarget();
                }
            });
        } else if (mSid.equals("二手房")) {
            String net = "https://www.house-listing.example/api/guest/app/netsec/getNetsec";
            OkHttpUtils.doGet(net, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0, string).sendToTarget();
                }
            });
        } else {
            String net = "https://www.house-listing.example/api/guest/app/rentinfo/rentshow";
            OkHttpUtils.doGet(net, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0, string).sendToTarget();
                }
            });
        }
    }


    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        // Handler(Callback) runs on the looper of the thread that constructs the fragment, so
        // parsing and setAdapter happen there rather than in the network callback.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String string = (String) msg.obj;
                Gson gson = new Gson();
                if (mSid.equals("售楼处")) {
                    NewHouseEntity newHouseEntity = gson.fromJson(string, NewHouseEntity.class);
                    MyAdapter = new NewHouseAdapter(getActivity(), newHouseEntity, "0");
                } else if (mSid.equals("二手房")) {
                    SecondHouseEntity secondHouseEntity = gson.fromJson(string, SecondHouseEntity.class);
                    MyAdapter = new HomeHouseAdapter(getActivity(), secondHouseEntity, "0");
                } else {
                    RentHouseEntity rentHouseEntity = gson.fromJson(string, RentHouseEntity.class);
                    MyAdapter = new RentHouseAdapter(getActivity(), rentHouseEntity, "0");
                }
                // Each response sets a new adapter built from that response's entity.
                mHomePageFragList.setAdapter((ListAdapter) MyAdapter);
            }
            return false;
        }
    });

    private void initView(View rootView) {
        mHomePageFragList = rootView.findViewById(R.id.mHomePageFragList);
    }
}
