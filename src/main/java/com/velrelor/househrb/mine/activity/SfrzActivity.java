/*
 * Runs an identity verification screen. On creation it reads the stored user id and asks the
 * server whether that user is already verified, then shows either the details panel (mSfrzLinOne)
 * or the upload panel (mSfrzLinTwo). Tapping either image card opens a one-image gallery picker,
 * and the result returns to onActivityResult under request code 188 or 909. A 188 pick is shown
 * and posted with the user id as a multipart form. The reply goes through mIdCardHandler, which
 * parses it on the main thread, fills in the name and ID number and saves the ID number under
 * "mCardNum".
 */
package com.velrelor.househrb.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.GlideEngine;
import com.velrelor.househrb.mine.entity.IsitcertifiedEntity;
import com.velrelor.househrb.mine.entity.SfrzEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SfrzActivity extends BaseActivity {

    @BindView(R.id.mAgentSmrzZmImage)
    ImageView mAgentSmrzZmImage;
    @BindView(R.id.mAgentSmrzFm)
    CardView mAgentSmrzFm;
    @BindView(R.id.mAgentSmrzFmImage)
    ImageView mAgentSmrzFmImage;
    @BindView(R.id.mSfrzRealName)
    MediumBoldTextView mSfrzRealName;
    @BindView(R.id.mSfrzCardNum)
    MediumBoldTextView mSfrzCardNum;
    @BindView(R.id.mSfrzLinOne)
    LinearLayout mSfrzLinOne;
    @BindView(R.id.mSfrzLinTwo)
    LinearLayout mSfrzLinTwo;
    @BindView(R.id.mSfrzLinOneName)
    MediumBoldTextView mSfrzLinOneName;
    @BindView(R.id.mSfrzLinOneSex)
    MediumBoldTextView mSfrzLinOneSex;
    @BindView(R.id.mSfrzLinOneCardNum)
    MediumBoldTextView mSfrzLinOneCardNum;
    /**
     * Filled in by initData and sent both with the verification check and in the upload form, so
     * initData has to run before any upload.
     */
    private String mUserId;
    private int chooseMode = PictureMimeType.ofImage();
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Created anew by each progress() call and dismissed by mIdCardHandler. progress() runs before
     * each upload is sent, so this is set when the handler needs it.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfrz);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // When no "mUID" value is stored, the activity's toString() is used as the default and is
        // sent as the user id.
        mUserId = (String) SPUtils.get(SfrzActivity.this, "mUID", SfrzActivity.this.toString());
        HashMap hashMap = new HashMap();
        hashMap.put("userId", mUserId);
        Okhttp3Utils.getInstance().getRequest("https://api.example/gxdyj/personal/user/checkAuthentication", hashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String json) {
                IsitcertifiedEntity entity = new Gson().fromJson(json, IsitcertifiedEntity.class);
                LogUtil.e("q21312sda", json);
                // The success flag alone chooses the panel: one becomes VISIBLE and the other
                // GONE, so exactly one of the two shows after a reply.
                if (entity.isSuccess()) {
                    mSfrzLinOne.setVisibility(View.VISIBLE);
                    mSfrzLinTwo.setVisibility(View.GONE);
                    mSfrzLinOneName.setText(entity.getResult().getRealname());
                    // Only the exact string "1" shows the first label. Any other value shows the
                    // second.
                    if (entity.getResult().getSex().equals("1")) {
                        mSfrzLinOneSex.setText("女");
                    } else {
                        mSfrzLinOneSex.setText("男");
                    }
                    mSfrzLinOneCardNum.setText(entity.getResult().getIdCardNum());
                    // This writes the same key that mIdCardHandler writes after an upload, so
                    // whichever reply comes last wins.
                    SPUtils.put(SfrzActivity.this, "mCardNum", entity.getResult().getIdCardNum());
                } else {
                    mSfrzLinTwo.setVisibility(View.VISIBLE);
                    mSfrzLinOne.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String json) {

            }
        });
    }

    private void initView() {
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header comes from the shared include layout. The back area closes this screen, and
        // the title is set here because the layout is shared.
        mIncludeTitle.setText("身份认证");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * One method serves all three bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.mAgentSmrzZm, R.id.mAgentSmrzSub, R.id.mAgentSmrzFm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mAgentSmrzZm:
                // maxSelectNum is 1, so even with selectionMode(2) at most one image comes back.
                // The result arrives in onActivityResult under request code 188, which starts the
                // upload.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(SfrzActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(mSelectorUIStyle)
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                        .setRecyclerAnimationMode(animationMode)
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(2)// 多选
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(-1)
                        .isZoomAnim(true)  //启动动画效果
                        .synOrAsy(true)//同步true或异步false 压缩
                        .cutOutQuality(90)// 裁剪输出质量
                        .compress(true)// 是否压缩 true or false
                        .minimumCompressSize(100);// 小于多少kb的图片不压缩
                pictureSelectionModel.forResult(188);
                break;
            case R.id.mAgentSmrzSub:
                // The submit button only closes the screen. Uploading has already happened right
                // after the 188 pick.
                finish();
                break;
            case R.id.mAgentSmrzFm:
                // This has the same picker settings as the 188 case, but code 909 routes the
                // result to the branch that only displays the image in mAgentSmrzFmImage.
                PictureSelectionModel selectionModel = PictureSelector.create(SfrzActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(mSelectorUIStyle)
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                        .setRecyclerAnimationMode(animationMode)// 列表动画效果
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(2)// 多选
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)
                        .setRequestedOrientation(-1)
                        .isZoomAnim(true)  //启动动画效果
                        .synOrAsy(true)//同步true或异步false 压缩
                        .cutOutQuality(90)// 裁剪输出质量
                        .compress(true)// 是否压缩 true or false
                        .minimumCompressSize(100);// 小于多少kb的图片不压缩
                selectionModel.forResult(909);
                break;
        }
    }

    /**
     * The handler is built while the activity's fields are initialised, so it is bound to the main
     * thread's looper. The OkHttp callbacks run on a background thread and pass their results here
     * so that views can be updated.
     */
    private Handler mIdCardHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The failure callback sends what == 1 with no payload, so the branch returns before
            // reading msg.obj.
            if (msg.what == 1) {
                // The upload itself failed.
                loading.dismiss();
                ToastUtils.toast("请求失败");
                return false;
            }
            String json = (String) msg.obj;
            LogUtil.e("dqwqqweqw", json);
            // A successful reply fills mSfrzRealName and mSfrzCardNum and saves the ID number.
            // Otherwise the server's message is shown. Either way the dialog is dismissed.
            SfrzEntity entity = new Gson().fromJson(json, SfrzEntity.class);
            if (entity.isSuccess()) {
                loading.dismiss();
                mSfrzRealName.setText(entity.getResult().getName());
                mSfrzCardNum.setText(entity.getResult().getIdNo());
                SPUtils.put(SfrzActivity.this, "mCardNum", entity.getResult().getIdNo());
            } else {
                loading.dismiss();
                ToastUtils.toast(entity.getMessage());
            }
            return false;
        }
    });

    //显示加载弹窗
    private void progress() {
        //加载动画
        loading = new Loading_view(this, R.style.CustomDialog);
        // Cancelling the dialog, for example with back, finishes the whole activity rather than
        // just hiding the dialog.
        loading.show();
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    private PictureSelectorUIStyle mSelectorUIStyle;
    /**
     * These defaults are shared by both picker builders in onViewClicked. An animationMode of -1
     * is passed unchanged to setRecyclerAnimationMode.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    private int animationMode = -1;
    private int maxSelectNum = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fail the RESULT_OK check and are ignored. Only the first selected item
        // is used, which matches maxSelectNum of 1.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The picker ran with compress(true), so the compressed path is used both for
                // display and for the uploaded file.
                String path = selectList.get(0).getCompressPath();
                Glide.with(SfrzActivity.this).
                        load(path).
                        centerCrop().
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(mAgentSmrzZmImage);
                File file = new File(selectList.get(0).getCompressPath());
                //构造okhttp客户端
                OkHttpClient client = new OkHttpClient();
                RequestBody requestBody = new MultipartBody.Builder()
                        //设置类型   表单类型
                        .setType(MultipartBody.FORM)
                        //参数：（字段名称，具体文件名字，RequestBody）
                        // MediaType.parse("image/png")==文件的媒体类型
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("image/png"), file))
                        .addFormDataPart("userId", mUserId)
                        .build();
                //构造发送请求的对象
                Request request = new Request.Builder()
                        .url("https://api.example/gxdyj/verification/app/orc")
                        .post(requestBody)
                        .build();
                // The dialog is shown before the call is queued, so loading exists by the time
                // either callback reaches mIdCardHandler.
                progress();
                //发送异步请求：回调
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("asdasdasda", "onFailure() returned: shibai---" + e.getMessage());
                        // This sends message 1, the code mIdCardHandler treats as a failed upload.
                        mIdCardHandler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the OkHttp thread; parsing and view updates
                        // happen in mIdCardHandler, whose message 1 is a failed upload.
                        mIdCardHandler.obtainMessage(0, response.body().string()).sendToTarget();
                    }
                });
            }
        } else if (requestCode == 909 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
            // The 909 result is only loaded into mAgentSmrzFmImage with Glide. Nothing is sent to
            // the server here.
            if (selectList2 != null && selectList2.size() > 0) {
                String path2 = selectList2.get(0).getCompressPath();
                LogUtil.e("qdwdq1", path2);
                Glide.with(SfrzActivity.this).
                        load(path2).
                        centerCrop().
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(mAgentSmrzFmImage);
            }
        }
    }
}
