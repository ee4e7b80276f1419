/*
 * A lazily loaded pager page that shows a grid of house layouts for one filter value. newInstance
 * stores the filter in the arguments bundle, and onCreate reads it back into mSid. lazyLoad then
 * binds the grid and runs initData, which shows a loading dialog, requests the layout list for the
 * hosting activity's "project_id" extra and fills the grid from the parsed response. Tapping a
 * grid cell opens BigImageActivity with every layout picture URL and the tapped position.
 */
package com.velrelor.househrb.home.pagefragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.home.actity.BigImageActivity;
import com.velrelor.househrb.home.adapter.AllHouseTypeAdapter;
import com.velrelor.househrb.home.entity.AllHouseTypeEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.LazyLoadFragment;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class HouseTypePageFragment extends LazyLoadFragment {
    /**
     * Key under which newInstance writes the filter value and onCreate reads it back.
     */
    public static final String ARG_SIDS = "ARG_SIDS";
    private GridView mFragPagesGrigView;
    private Loading_view loading;
    private String mSid;


    /**
     * The value travels in the arguments bundle, which the fragment manager restores when it
     * recreates the fragment, so mSid is available again after recreation.
     */
    public static HouseTypePageFragment newInstance(String sid) {
        Bundle args = new Bundle();
        args.putString(ARG_SIDS, sid);
        HouseTypePageFragment fragment = new HouseTypePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSid = getArguments().getString(ARG_SIDS);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_pagesht;
    }

    @Override
    protected void lazyLoad() {
        // initView must run first, because the response callback started by initData writes to
        // mFragPagesGrigView.
        initView();
        initData();
    }

    private void progress() {
        loading = new Loading_view(getActivity(), R.style.CustomDialog);
        loading.show();
        // Cancelling the loading dialog closes the whole hosting activity, not just this page.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getActivity().finish();
            }
        });
    }

    private void initData() {
        progress();

        String mProID = getActivity().getIntent().getStringExtra("project_id");

        LinkedHashMap<String, Object> parameter = new LinkedHashMap<String, Object>();
        parameter.put("project_id", mProID);
        // The "全部" tab sends a null room_hall_bath value. Any other tab title is sent as the
        // filter text.
        if (mSid.equals("全部")) {
            parameter.put("room_hall_bath", null);
        } else {
            parameter.put("room_hall_bath", mSid);
        }
        Log.e("qwssqdasdas", mSid);

        Okhttp3Utils.getInstance().getRequest("https://www.house-portal.example/gxdyj/guest/tdhouseinfo/houseLayoutList", parameter, 3000, new PostCallback() {
            @Override
            public void onResponse(String respones) {
                AllHouseTypeEntity allHouseTypeEntity = new Gson().fromJson(respones, AllHouseTypeEntity.class);
                // The dialog is dismissed before isSuccess is checked, so a response with
                // isSuccess false just leaves the grid as it was and shows no message.
                loading.dismiss();
                if (allHouseTypeEntity.isSuccess()) {
                    final ArrayList<String> mImageUrl = new ArrayList<>();
                    // Each record's picture path gets the site root prefixed, in record order,
                    // which is the same order as the records handed to the adapter below.
                    for (int i = 0; i < allHouseTypeEntity.getResult().getRecords().size(); i++) {
                        mImageUrl.add("https://www.house-portal.example"+allHouseTypeEntity.getResult().getRecords().get(i).getHouselayouPicture());
                    }
                    AllHouseTypeAdapter mAllHouseTypeAdapter = new AllHouseTypeAdapter(getActivity(),allHouseTypeEntity);
                    mFragPagesGrigView.setAdapter(mAllHouseTypeAdapter);
                    mFragPagesGrigView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent mBigImageIntent = new Intent(getActivity(), BigImageActivity.class);
                            // mImageUrl is final so that this listener can capture it. Every click
                            // sends the full list together with the tapped index.
                            mBigImageIntent.putStringArrayListExtra("mBigImageList", mImageUrl);
                            mBigImageIntent.putExtra("mPosition", position);
                            startActivity(mBigImageIntent);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                // On a request failure the dialog is closed and a toast is shown, and the grid is
                // left untouched.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
        });
    }

    private void initView() {
        mFragPagesGrigView = (GridView) findViewById(R.id.mFragPagesGrigView);
    }
}
