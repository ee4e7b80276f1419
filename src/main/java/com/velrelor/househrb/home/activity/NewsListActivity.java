/*
 * Fetches a news list over HTTP and shows it in a ListView, opening NewsDetailActivity when a row
 * is tapped. initData posts the request, the success callback passes the raw response string to a
 * Handler, and the Handler parses it with Gson, builds a NewsListAdapter and sets the row-click
 * listener. The parsed NewsEntity is captured by the click listener, so each tap reads its row
 * from the same response that built the adapter.
 */
package com.velrelor.househrb.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.home.adapter.NewsListAdapter;
import com.velrelor.househrb.home.entity.NewsEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ClickUtils;

import java.util.HashMap;

public class NewsListActivity extends BaseTemplateActivity {

    @BindView(R.id.mNewsListView)
    ListView mNewsListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newslist;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("新闻资讯");
        // The request body is an empty parameter map, and 3000 is passed to postJsonRequest as its
        // timeout argument.
        HashMap<String, Object> params = new HashMap<>();
        Okhttp3Utils.getInstance().postJsonRequest(this, "http://expo.example:8099/yjgx_meeting/guest/housemeeting/selectNews", params, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // The response is wrapped in a Message and handled on the Handler's thread, so
                // parsing and the adapter setup happen there rather than in the network callback.
                mNewsListHandler.obtainMessage(0, response).sendToTarget();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Created during field initialisation with no explicit Looper, this Handler is bound to the
     * thread that builds the activity, Android's main thread, so ListView changes in handleMessage
     * run on the UI thread.
     */
    private Handler mNewsListHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String response = (String) msg.obj;
            Gson gson = new Gson();
            // Gson maps the whole JSON response onto NewsEntity; the adapter and the click
            // listener both read getResult() from this one object.
            NewsEntity newsEntity = gson.fromJson(response, NewsEntity.class);
            NewsListAdapter adapter = new NewsListAdapter(NewsListActivity.this, newsEntity);
            mNewsListView.setAdapter(adapter);
            mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // isFastClick filters out rapid repeat taps, so a double tap does not open two
                    // detail screens.
                    if (!ClickUtils.getInstance().isFastClick()) {
                        Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                        intent.putExtra("Title", newsEntity.getResult().get(position).getTitle());
                        // The server gives a relative picture path, and this prefix turns it into
                        // the full URL that Glide loads in NewsDetailActivity.
                        intent.putExtra("PictureUrl", "http://fastdfs.example" + newsEntity.getResult().get(position).getPictureUrl());
                        intent.putExtra("Content", newsEntity.getResult().get(position).getContent());
                        intent.putExtra("Source", newsEntity.getResult().get(position).getSource());
                        intent.putExtra("CreateDate", newsEntity.getResult().get(position).getCreateDate());
                        startActivity(intent);
                    }
                }
            });
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
