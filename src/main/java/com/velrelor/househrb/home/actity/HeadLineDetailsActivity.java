/*
 * Shows one news article. The id passed in the launching intent goes as a GET parameter to the
 * details endpoint, and the reply body is posted to a Handler that fills the title, the
 * source-and-date line and a WebView. A cancellable loading dialog is shown before the request and
 * dismissed by both handler branches; cancelling it finishes the activity. initView must run
 * before initData because the handler writes into the views that initView looks up.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.HeadLineDetailsEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HeadLineDetailsActivity extends BaseActivity {

    private WebView mNewsDetailsWeb;
    private TextView mNewsDetailsTitle;
    private TextView mNewsDetailsTime;
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_line_details);
        initView();
        initData();
    }

    private void initData() {
        // Records an analytics event under a fixed key each time the screen opens; the request
        // does not depend on it.
        MobclickAgent.onEvent(this, "second_house_details");
        progress();
        // The id comes from the "mNewsId" extra, the key the list screen's item click sets; if the
        // extra is absent, getStringExtra returns null and that null goes into the map as newId.
        String mNewsId = getIntent().getStringExtra("mNewsId");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("newId", mNewsId);
        String mGetUrl = OkHttpUtils.attachHttpGetParams("https://www.realty.example/gxdyj/guest/app/housenew/getDetails", map);
        // Neither callback touches a view; they only post messages, so all UI work happens on the
        // thread that owns mNewDetailsHandler. What 1 means the call failed, and what 0 carries
        // the raw body.
        OkHttpUtils.doGet(mGetUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mNewDetailsHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string, and the HTTP status is not checked, so any
                // reply body is parsed as an entity.
                String o = response.body().string();
                mNewDetailsHandler.obtainMessage(0, o).sendToTarget();
            }
        });
    }

    private void progress() {
        // A new dialog is made on each call; cancelling it finishes the activity instead of
        // leaving an empty page behind.
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HeadLineDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Created as a field during construction, so it is bound to the main thread's Looper and its
     * callback runs there. Returning false also lets the Handler's own handleMessage run, and a
     * plain Handler does nothing there.
     */
    private Handler mNewDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String o = (String) msg.obj;
                // The body is parsed with no guard, so it must be JSON matching
                // HeadLineDetailsEntity; when the success flag is false, the server's message is
                // toasted instead of showing content.
                HeadLineDetailsEntity mNewDetailsEntity = new Gson().fromJson(o, HeadLineDetailsEntity.class);
                boolean success = mNewDetailsEntity.isSuccess();
                if (success) {
                    mNewsDetailsTitle.setText(mNewDetailsEntity.getResult().getTitle());
                    // The second text line is the data source and the date, joined by a fixed
                    // separator.
                    mNewsDetailsTime.setText(mNewDetailsEntity.getResult().getDataSource() + " 丨 " + mNewDetailsEntity.getResult().getNewDate());
                    String content = mNewDetailsEntity.getResult().getContent();
                    mNewsDetailsWeb.setHorizontalScrollBarEnabled(false);
                    mNewsDetailsWeb.setVerticalScrollBarEnabled(false);
                    // The article HTML is first wrapped with a stylesheet link and body tags, then
                    // wrapped again by getHtmlData, and loaded as UTF-8 text/html with a null base
                    // URL.
                    mNewsDetailsWeb.loadDataWithBaseURL(null, getHtmlData("<html><head><HTML><HEAD><LINK href=\\\"newdetails.css\\\" type=\\\"text/css\\\" rel=\\\"stylesheet\\\"/></HEAD>" +
                            "<body><body>" + content + "</html>"), "text/html", "utf-8", null);
                } else {
                    ToastUtils.toast(mNewDetailsEntity.getMessage());
                }
                // Dismissed whether or not the success flag was set, so the dialog never outlives
                // a parsed reply.
                loading.dismiss();
            } else if (msg.what == 1) {
                // The request itself failed.
                loading.dismiss();
                ToastUtils.toast("请求失败");
            }
            return false;
        }
    });

    /**
     * Puts the given markup unchanged inside a body, after a head that fixes the viewport to
     * device width with zoom disabled. It also caps images at 85% of the page width with automatic
     * height, so wide article images shrink to fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 85%; width:auto; height:auto!important;}</style>" +
                "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }


    private void initView() {
        mNewsDetailsWeb = findViewById(R.id.mNewsDetailsWeb);
        mNewsDetailsTitle = findViewById(R.id.mNewsDetailsTitle);
        mNewsDetailsTime = findViewById(R.id.mNewsDetailsTime);
        // The title bar is an included layout, so its title and back button are looked up inside
        // it rather than in the whole content view.
        RelativeLayout inLude = findViewById(R.id.mInClude);
        inLude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mInCludeTitle = inLude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = inLude.findViewById(R.id.mIncludeBack);
        //返回事件
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置标题
        mInCludeTitle.setText("房产咨询详情");
        // Tints the status bar to sit with the white title bar.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }
}
