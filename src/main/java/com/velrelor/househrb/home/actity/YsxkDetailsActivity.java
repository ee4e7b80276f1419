/*
 * Shows the pre-sale permit details for one project: an image of the first permit file and a list
 * of permit entries. initData shows a cancellable loading dialog and requests the permits for the
 * getZjProjectId extra on an OkHttp thread. The callbacks forward the body or a failure to
 * mYsxkDetailsHandler, which on the main thread parses the reply into YsxkEntity, loads the image,
 * makes the image open full-screen in BigImageActivity on tap, and sets the list adapter.
 * Cancelling the dialog finishes the activity, and the handler ignores messages that arrive after
 * the activity is destroyed.
 */
package com.velrelor.househrb.home.actity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.YsxkDetailsAdapter;
import com.velrelor.househrb.home.entity.YsxkEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 预售许可详情页面
 */
public class YsxkDetailsActivity extends BaseActivity {

    private ListView mYsxkDetailsListView;
    private ImageView mYsxkDetailsImage;
    /**
     * Created by progress before the request starts; the handler dismisses it when any reply
     * arrives.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsxk_details);
        initView();
        initData();
    }

    private void progress() {

        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();

        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {  //设置中断加载dialog后结束activity
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    private void initData() {
        // Records one analytics event each time the details are requested.
        MobclickAgent.onEvent(this, "pre_sale_license_details");

        progress();

        Intent intent = getIntent();
        // XiaoKongActivity sets this when its tag is "ysxk". A missing extra is joined into the
        // address as the text "null".
        String mZjProjectId = intent.getStringExtra("getZjProjectId");

        // The id is appended to the query as it is, without encoding.
        String mUrl = "https://www.house-portal.example/gxdyj/ZjProject/guest/getHousePreSaleList?propertyId=" + mZjProjectId;

        Log.e("asdasdwsacfa", mUrl);

        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread, so it only posts; the handler shows the toast.
                mYsxkDetailsHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String mPreSale = response.body().string();
                // what 0 carries the body text, and what 1 is a failed request. The handler
                // parses the text on the main thread.
                mYsxkDetailsHandler.obtainMessage(0, mPreSale).sendToTarget();
            }
        });
    }

    /**
     * Built in a field initializer while the activity is constructed on the main thread, so
     * replies are handled there and can touch views.
     */
    private Handler mYsxkDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Glide.with throws for a destroyed activity, and cancelling the dialog finishes this
            // screen before the reply can arrive.
            if (isDestroyed()) {
                return false;
            }
            // Every reply, successful or not, ends the loading.
            loading.dismiss();
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                String result = (String) msg.obj;
                // Gson parses the raw body directly, and success is read from the parsed entity.
                YsxkEntity ysxkEntity = new Gson().fromJson(result, YsxkEntity.class);
                if (ysxkEntity.isSuccess()) {

                    // Only the first result entry's file is shown, and none with an empty result
                    // list. The file path is relative and gets the site root prefixed.
                    if (!ysxkEntity.getResult().isEmpty()) {
                        Glide.with(YsxkDetailsActivity.this)
                                .load("https://www.house-portal.example" + ysxkEntity.getResult().get(0).getFilePath())
                                .placeholder(R.mipmap.weijiazai)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(mYsxkDetailsImage);


                        // A one-element list, so mPosition 0 always points at this image.
                        ArrayList<String> imgesUrl = new ArrayList<>();
                        imgesUrl.add("https://www.house-portal.example" + ysxkEntity.getResult().get(0).getFilePath());

                        // The tap listener is set only when a result exists. Before a reply
                        // arrives, or with an empty result, tapping the image does nothing.
                        mYsxkDetailsImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(YsxkDetailsActivity.this, BigImageActivity.class);
                                intent.putStringArrayListExtra("mBigImageList", imgesUrl);
                                intent.putExtra("mPosition", 0);
                                startActivity(intent);
                            }
                        });
                    }


                    // Built for every successful reply, including one with an empty result list;
                    // the adapter receives the whole entity.
                    YsxkDetailsAdapter ysxkDetailsAdapter = new YsxkDetailsAdapter(YsxkDetailsActivity.this, ysxkEntity);
                    mYsxkDetailsListView.setAdapter(ysxkDetailsAdapter);
                } else {
                    // For example, a project without pre-sale permits.
                    ToastUtils.toast(ysxkEntity.getMessage());
                }
            }
            return false;
        }
    });

    private void initView() {
        mYsxkDetailsListView = findViewById(R.id.mYsxkDetailsListView);
        // initView runs before initData, whose reply handler uses both views.
        mYsxkDetailsImage = findViewById(R.id.mYsxkDetailsImage);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is fixed here, unlike XiaoKongActivity, which chooses its title from an extra.
        mIncludeTitle.setText("预售许可");

        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }


}
