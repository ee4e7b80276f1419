/*
 * Loads a property's picture groups and shows them in a list. initData sends a GET built from the
 * projectId intent extra. The OkHttp callback forwards either the body text or a failure code to a
 * Handler, and the Handler parses the JSON with Gson and hands it to NewHouseImageAdapter. The
 * callback runs off the UI thread, so each view change goes through the Handler, which is created
 * while the activity is built and posts to that thread's looper.
 */
package com.velrelor.househrb.home.actity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.NewHouseImageAdapter;
import com.velrelor.househrb.home.entity.NewHouseImageEntity;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 楼盘相册：按分组列出 projectId 对应楼盘的全部图片，点击图片看大图。
 */
public class NewHouseImageActivity extends BaseActivity {

    private ListView mNewHouseImageListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_image);
        initView();
        // initData needs mNewHouseImageListView already set by initView, because the Handler later
        // puts the adapter into it.
        initData();
    }

    private void initView() {
        mNewHouseImageListView = findViewById(R.id.mNewHouseImageListView);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("楼盘相册");
        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        mInClude.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    private void initData() {
        // A missing extra gives null, and string concatenation turns null into the text "null" in
        // the query.
        String projectId = getIntent().getStringExtra("projectId");
        // The same picture list the detail screen's banner is built from.
        String mImage = "https://www.estate-portal.example/gxdyj/guest/app/tdhouseinfo/selectHousePic?projectId=" + projectId;
        OkHttpUtils.doGet(mImage, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Message 1 means failure, and the Handler shows a toast for it.
                mNewHouseImageHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is not read on this path, so closing the response here frees the
                    // connection.
                    response.close();
                    mNewHouseImageHandler.sendEmptyMessage(1);
                    return;
                }
                // Message 0 carries the raw body text. string() reads the whole body on the
                // callback thread, and parsing waits for the Handler.
                mNewHouseImageHandler.obtainMessage(0, response.body().string()).sendToTarget();
            }
        });
    }

    private Handler mNewHouseImageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                NewHouseImageEntity newHouseImageEntity = new Gson().fromJson((String) msg.obj, NewHouseImageEntity.class);
                // If the body is the JSON literal null, or it has no result, the list stays empty
                // with no message. Malformed JSON makes fromJson throw instead.
                if (newHouseImageEntity != null && newHouseImageEntity.getResult() != null) {
                    mNewHouseImageListView.setAdapter(new NewHouseImageAdapter(NewHouseImageActivity.this, newHouseImageEntity));
                }
            } else if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
