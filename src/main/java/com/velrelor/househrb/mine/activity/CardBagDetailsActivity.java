/*
 * Shows one coupon from the user's card bag. initData posts the coupon id from the launching
 * Intent to a query service, fills the text views from the parsed reply, then builds a second URL
 * from the reply's fields and passes it to getHttpBitmap. That method downloads the image on a new
 * thread and posts the decoded Bitmap through handler, which sets it on the main thread. The
 * parsed reply is kept in cardBagDetailsEitity so the phone button can dial the returned number;
 * until a reply arrives that field is null and the button does nothing.
 */
package com.velrelor.househrb.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.CardBagDetailsEitity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.MediumBoldTextView;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CardBagDetailsActivity extends BaseActivity {


    @BindView(R.id.mCardBagDetailsBack)
    RelativeLayout mCardBagDetailsBack;
    @BindView(R.id.mIncludeView)
    View mIncludeView;
    @BindView(R.id.mCardBagDetailsPrice)
    MediumBoldTextView mCardBagDetailsPrice;
    @BindView(R.id.mCardBagDetailsTime)
    TextView mCardBagDetailsTime;
    @BindView(R.id.mCardBagDetailsImage)
    ImageView mCardBagDetailsImage;
    @BindView(R.id.mCardBagDetailsNumber)
    TextView mCardBagDetailsNumber;
    @BindView(R.id.mCardBagDetailsHouseName)
    MediumBoldTextView mCardBagDetailsHouseName;
    @BindView(R.id.mCardBagDetailsAddress)
    TextView mCardBagDetailsAddress;
    @BindView(R.id.mCardBagDetailsCallPhone)
    ImageView mCardBagDetailsCallPhone;
    @BindView(R.id.mCardBagDetailsDistance)
    TextView mCardBagDetailsDistance;
    @BindView(R.id.mCardBagDetailsUseNotice)
    TextView mCardBagDetailsUseNotice;
    /**
     * User id read from preferences under "mUID", or "" when absent; it is sent as the userId
     * parameter of the image request.
     */
    private String mUserId;
    /**
     * Parsed reply of the coupon query; it stays null until onResponse runs, which is why the call
     * button checks it.
     */
    private CardBagDetailsEitity cardBagDetailsEitity;
    /**
     * Message code the download thread sets in what, so handler knows that msg.obj holds a Bitmap.
     */
    public static final int SHOW_RESPONSE = 110;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mUserId = (String) SPUtils.get(this, "mUID", "");
        // Screen brightness is forced to 180 of 255 while this screen is shown; see setLight.
        setLight(this, 180);
        Intent intent = getIntent();
        // Both values come from the launching Intent and are null if the caller left them out. id
        // keys the coupon query, and number is the redemption code, which is both displayed and
        // passed on to the image request.
        String id = intent.getStringExtra("id");
        String number = intent.getStringExtra("number");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        Okhttp3Utils.getInstance().postJsonRequest(this, "https://service.example/gxdyj/guest/app/housemeeting/coupon/queryCouponInfo" +
                " ById", params, 3000, new PostCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String response) {
                Log.i("asdasdadsa", response);
                Gson gson = new Gson();
                // Gson maps the JSON onto the entity; every getResult() call below assumes the
                // reply contains a result object.
                cardBagDetailsEitity = gson.fromJson(response, CardBagDetailsEitity.class);
                mCardBagDetailsPrice.setText(cardBagDetailsEitity.getResult().getCouponName());
                mCardBagDetailsTime.setText(cardBagDetailsEitity.getResult().getEffectiveBeginTime() + " - " + cardBagDetailsEitity
                        .getResult().getEffectiveEndTime());
                // The label reads "redemption code:" followed by the number from the Intent.
                mCardBagDetailsNumber.setText("兑换码：" + number);

                mCardBagDetailsHouseName.setText(cardBagDetailsEitity.getResult().getCompanyName());
                mCardBagDetailsAddress.setText(cardBagDetailsEitity.getResult().getAddress());
                mCardBagDetailsUseNotice.setText(cardBagDetailsEitity.getResult().getUseNotice());
                // LinkedHashMap iterates in insertion order, so the URL builder receives the
                // parameters in the order they are put here.
                LinkedHashMap stringStringHashMap = new LinkedHashMap<>();
                stringStringHashMap.put("couponId", cardBagDetailsEitity.getResult().getCouponId());
                stringStringHashMap.put("couponName", cardBagDetailsEitity.getResult().getCouponName());
                stringStringHashMap.put("userId", mUserId);
                stringStringHashMap.put("phone", cardBagDetailsEitity.getResult().getPhone());
                stringStringHashMap.put("number", number);
                stringStringHashMap.put("companyId", cardBagDetailsEitity.getResult().getCompanyId());
                stringStringHashMap.put("companyName", cardBagDetailsEitity.getResult().getCompanyName());
                stringStringHashMap.put("couponType", cardBagDetailsEitity.getResult().getCouponType());
                // The use notice is sent under the discountInfo key.
                stringStringHashMap.put("discountInfo", cardBagDetailsEitity.getResult().getUseNotice());
                Log.i("asdasdasdasdasd",stringStringHashMap+"");
                String url = OkHttpUtils.attachHttpGetParams("https://service" +
                        ".example/gxdyj/guest/app/create_zx_code", stringStringHashMap);
                // Starts the background download; the image appears later, through handler.
                getHttpBitmap(url);
            }
        });






    }
    /**
     * The no-Looper Handler constructor binds this handler to the thread that builds the activity,
     * which is the main thread. Messages sent from the download thread are therefore handled on
     * the thread where views may be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case SHOW_RESPONSE:
                    // msg.obj is null when the bytes could not be decoded, and setting it clears
                    // the image.
                    Bitmap resultString = (Bitmap) msg.obj;
                    mCardBagDetailsImage.setImageBitmap(resultString);
                    break;

                default:
                    break;
            }
            // Returning false reports the message as not fully handled by the callback, so
            // Handler's own handleMessage runs as well.
            return false;
        }
    });
    /**
     * Opens a GET connection on a new thread, reads the whole body with readStream and decodes it
     * with BitmapFactory. A decode failure still posts a message, with a null Bitmap; a failure to
     * connect or read is printed and posts nothing. In every case the connection is disconnected
     * in finally.
     */
    public void getHttpBitmap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                Bitmap bitmap = null;
                HttpURLConnection conn = null;
                try {
                    myFileUrl = new URL(url);
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setRequestMethod("GET");
                    // Both timeouts are in milliseconds, so a stalled server is abandoned after 8
                    // seconds of connecting or 8 seconds of waiting between reads.
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    InputStream is = conn.getInputStream();
                    if (is != null) {
                        try {
                            byte[] data = readStream(is);
                            if (data != null) {
                                // decodeByteArray returns null if the bytes are not in a supported
                                // image format.
                                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        is.close();
                    } else {
                        throw new RuntimeException("stream is null");
                    }
                    // The Bitmap is sent through handler so that it is set on the main thread
                    // rather than on this worker thread.
                    Message message = new Message();
                    message.what = SHOW_RESPONSE;
                    message.obj = bitmap;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 把输入流读取为字节数组
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        // Copies the stream in chunks of up to 1024 bytes until read returns -1; a 2500-byte body,
        // for example, arrives as 1024, 1024 and 452 bytes. Both streams are closed before the
        // method returns, so the caller's stream is finished afterwards.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }
    /**
     * 通过Uri传递电话号码
     */
    public void callPhone(String phoneNum) {
        //用intent打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(intent);
    }

    /*
     * 屏幕亮度大小 mLight 0-255
     * */
    private void setLight(Activity context, int mLight) {
        WindowManager.LayoutParams wl = context.getWindow().getAttributes();//获取属性值
        // Maps the 0–255 input onto the 0–1 range of screenBrightness: 180 × (1/255) ≈ 0.706. The
        // change applies only to this window.
        wl.screenBrightness = Float.valueOf(mLight) * (1f / 255f);//设置属性值
        context.getWindow().setAttributes(wl);
    }
    private void initView() {
        // Colors the status bar red to match this screen's header.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#D84646"))
                .init();
    }

    @OnClick({R.id.mCardBagDetailsBack, R.id.mCardBagDetailsCallPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCardBagDetailsBack:
                finish();
                break;
            case R.id.mCardBagDetailsCallPhone:
                // Guards against a tap that comes before the query has answered or after it has
                // failed.
                if (cardBagDetailsEitity != null && cardBagDetailsEitity.getResult() != null) {
                    callPhone(cardBagDetailsEitity.getResult().getPhone());
                }
                break;
            default:
                break;
        }
    }
}
