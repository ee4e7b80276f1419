/*
 * Collects a homeowner's listing, either for sale or for rent, and sends it to the server. The
 * "mTag" extra picks the mode: "0" is sale, and any other value is rent. The community comes back
 * from SearchListActivity through onActivityResult. The building, unit, door and floors arrive as
 * an EventBus Event in onEvent, which is why registration in initData is paired with
 * unregistration in onDestroy. On submit, onClick checks the form in a fixed order, shows a
 * loading dialog and posts a map of the fields. Each network callback hands the outcome to
 * mReleaseHandler, which closes the loading dialog and opens the success dialog.
 */
package com.velrelor.househrb.home.actity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.entity.Event;
import com.velrelor.househrb.home.entity.ReleaseEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.PhoneUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我要发布
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener {
    //小区
    private LinearLayout mReleaseXiaoQu;
    //出租类型
    private LinearLayout mReleaseRentType;
    //楼栋单元门牌号
    private LinearLayout mReleaseAddress;
    //小区显示
    private TextView mReleaseXiaoQuText;
    //出租类型显示
    private TextView mReleaseRentTypeText;
    //楼栋单元门牌号显示
    private TextView mReleaseAddressText;
    //申请人
    private EditText mReleaseEditTextOne;
    //联系方式
    private EditText mReleaseEditTextTwo;
    //申请价格
    private EditText mReleaseEditTextThree;
    //出租类型那条线
    private View mReleaseRentTypeLine;
    //提交申请
    private Button mYeZhuBtnOne;
    //价格显示
    private TextView mReleasePriceText;
    //标题
    private TextView mIncludeTitle;
    //页面标记
    private String mTag;
    //小区名字
    private String mName;
    //行政区名字
    private String mXzqName;
    //行政区ID
    private String mXzqId;
    //小区ID
    private String mId;
    //片区ID
    private String mPqId;
    //楼栋
    private String getmLouDong;
    //单元
    private String getmDanYuan;
    //门牌号
    private String getmMenPai;
    //楼层
    private String getmFloor;
    //总楼层
    private String getmTotalFloor;
    /**
     * Created fresh by progress() on each submit that passes the checks; mReleaseHandler dismisses
     * it when a message arrives.
     */
    private Loading_view loading;
    //获取UserID
    private String mUserId;
    //获取Token
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);

        // initView runs first, because initData changes the visibility and text of views that
        // initView looks up.
        initView();
        initData();
    }

    //网络请求进度条
    private void progress() {
        loading = new Loading_view(ReleaseActivity.this, R.style.CustomDialog);
        loading.show();
        // Cancelling the loading dialog closes the whole screen, not just the dialog.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the address text can be set
     * directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        //楼栋
        getmLouDong = event.getmLouDong();
        //单元
        getmDanYuan = event.getmDanYuan();
        //门牌号
        getmMenPai = event.getmMenPai();
        //楼层
        getmFloor = event.getmFloor();
        //总楼层
        getmTotalFloor = event.getmTotalFloor();
        // Only building, unit and door are shown, for example "3/2/501". The two floor values are
        // kept only for the submit map. Replacing the placeholder text here is what lets the
        // location check in onClick pass.
        mReleaseAddressText.setText(getmLouDong + "/" + getmDanYuan + "/" + getmMenPai);
    }

    private void initData() {
        // Both values are cast to String and are sent with every submit: the user id in the map,
        // and the token with the request.
        mUserId = (String) SPUtils.get(this, "mUID", this.toString());
        mToken = (String) SPUtils.get(this, "mToken", this.toString());
        // Registering makes onEvent receive Event posts until onDestroy unregisters this activity.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        //页面标记：0卖房，1出租
        mTag = intent.getStringExtra("mTag");
        // In sale mode the rent-type row and its divider are hidden. The submit check on rent type
        // only runs when mTag is "1", and only the rent request adds rentType.
        if (mTag.equals("0")) {
            //我要卖房
            mReleaseRentType.setVisibility(View.GONE);
            mReleaseRentTypeLine.setVisibility(View.GONE);
            mIncludeTitle.setText("我要卖房");
            mReleasePriceText.setText("价格(万元)");
        } else {
            mIncludeTitle.setText("委托出租");
            mReleasePriceText.setText("价格(元/月)");
        }
        // All four clickable views share the onClick dispatcher below, which tells them apart by
        // view id.
        mYeZhuBtnOne.setOnClickListener(this);
        mReleaseXiaoQu.setOnClickListener(this);
        mReleaseRentType.setOnClickListener(this);
        mReleaseAddress.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling onEvent on a destroyed activity or holding
        // a reference to it.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mReleaseXiaoQu = findViewById(R.id.mReleaseXiaoQu);
        mReleaseRentType = findViewById(R.id.mReleaseRentType);
        mReleaseAddress = findViewById(R.id.mReleaseAddress);
        mReleaseXiaoQuText = findViewById(R.id.mReleaseXiaoQuText);
        mReleaseRentTypeText = findViewById(R.id.mReleaseRentTypeText);
        mReleaseAddressText = findViewById(R.id.mReleaseAddressText);
        mReleaseEditTextOne = findViewById(R.id.mReleaseEditTextOne);
        mReleaseEditTextTwo = findViewById(R.id.mReleaseEditTextTwo);
        mReleaseRentTypeLine = findViewById(R.id.mReleaseRentTypeLine);
        mYeZhuBtnOne = findViewById(R.id.mYeZhuBtnOne);
        mReleasePriceText = findViewById(R.id.mReleasePriceText);
        mReleaseEditTextThree = findViewById(R.id.mReleaseEditTextThree);

        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //画出标题
        mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        //画出左上角返回
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        //点击左上角，退出页面
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This generic title is replaced in initData by the sale or rent title, because initData
        // runs after initView.
        mIncludeTitle.setText("我要发布");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the community picker started in onClick. The result code is not
        // checked, so any returned data replaces the community, district and area fields, and the
        // building, unit and door picked in the earlier community must be picked again.
        if (requestCode == 1 && data != null) {
            //小区名字
            mName = data.getStringExtra("mName");
            //行政区名字
            mXzqName = data.getStringExtra("mXzqName");
            //行政区ID
            mXzqId = data.getStringExtra("mXzqId");
            //小区ID
            mId = data.getStringExtra("mId");
            //片区ID
            mPqId = data.getStringExtra("mPqId");
            //显示小区名字
            mReleaseXiaoQuText.setText(mName);
            mReleaseAddressText.setText("请选择楼栋/单元/门牌号");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mReleaseXiaoQu:
                //跳转到SearchListActivity选择小区
                Intent intent = new Intent(ReleaseActivity.this, SearchListActivity.class);
                // Request code 1 is the code that onActivityResult checks before it reads the
                // chosen community.
                startActivityForResult(intent, 1);
                break;
            case R.id.mReleaseAddress:
                //楼栋单元门牌号
                if (mReleaseXiaoQuText.getText().equals("请选择小区")) {
                    ToastUtils.toast("请选择小区");
                } else {
                    Intent intent1 = new Intent(ReleaseActivity.this, SearchListTwoActivity.class);
                    // The chosen community id is passed on so that the next screen can offer that
                    // community's buildings.
                    intent1.putExtra("mId", mId);
                    intent1.putExtra("mIntentTag", "1");
                    // Started without expecting a result; the picked location comes back through
                    // onEvent instead.
                    startActivity(intent1);
                }
                break;
            case R.id.mReleaseRentType:
                mRentType();
                break;
            case R.id.mYeZhuBtnOne:
                //点击提交申请

                //验证小区
                if (mReleaseXiaoQuText.getText().equals("请选择小区")) {
                    ToastUtils.toast("请选择小区");
                    //验证出租类型
                } else if (mTag.equals("1") && mReleaseRentTypeText.getText().equals("请选择出租类型")) {
                    ToastUtils.toast("请选择出租类型");
                    //验证楼栋单元门牌号
                } else if (mReleaseAddressText.getText().equals("请选择楼栋/单元/门牌号")) {
                    ToastUtils.toast("请选择具体位置");
                    //验证联系人
                } else if (mReleaseEditTextOne.getText().toString().trim().equals("")) {
                    ToastUtils.toast("请输入联系人");
                    //验证电话号码
                } else if (mReleaseEditTextTwo.getText().toString().trim().equals("")) {
                    ToastUtils.toast("请输入手机号");
                    //验证手机号正则
                } else if (!PhoneUtils.isMobileNO(mReleaseEditTextTwo.getText().toString().trim())) {
                    ToastUtils.toast("请输入正确手机号");
                } else {
                    //开启网络进度条
                    progress();
                    //如果是卖房
                    if (mTag.equals("0")) {
                        // Community, district and area values come from onActivityResult, and the
                        // building, unit, door and floor values from onEvent. The price is sent as
                        // typed, after trimming.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("userId", mUserId);
                        map.put("contacts", mReleaseEditTextOne.getText().toString().trim());
                        map.put("telephone", mReleaseEditTextTwo.getText().toString().trim());
                        map.put("communityName", mName);
                        map.put("distinctName", mXzqName);
                        map.put("distinctId", mXzqId);
                        map.put("buildingName", getmLouDong);
                        map.put("unitName", getmDanYuan);
                        map.put("houseNum", getmMenPai);
                        map.put("precinctId", mPqId);
                        // cityId is the same fixed constant in both the sale and rent branches.
                        map.put("cityId", "2301");
                        map.put("communityId", mId);
                        map.put("totalPrice", mReleaseEditTextThree.getText().toString().trim());
                        map.put("currentFloor", getmFloor);
                        map.put("totalFloor", getmTotalFloor);
                        Log.e("qwsagfdcgfdx", "" + map);
                        // The sale listing is posted as JSON through Okhttp3Utils, with the token
                        // passed separately from the map.
                        Okhttp3Utils.getInstance().postJsonRequestToken(this, mToken,
                                "https://www.property-app.example/api/personal/app/rental/addSale", map, 3000, new PostCallback() {
                                    @Override
                                    public void onResponse(String s) {
                                        // A non-empty body is sent to the handler as message 0,
                                        // with the body as obj. An empty body is sent as message
                                        // 1, the failure code.
                                        if (mReleaseHandler != null && s != null) {
                                            if (!TextUtils.isEmpty(s)) {
                                                mReleaseHandler.obtainMessage(0, s).sendToTarget();
                                            } else {
                                                mReleaseHandler.sendEmptyMessage(1);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(String result) {
                                        if (mReleaseHandler != null) {
                                            mReleaseHandler.sendEmptyMessage(1);
                                        }
                                    }
                                });
                    } else {
                        // The rent map holds the same fifteen entries as the sale map, plus
                        // rentType.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("userId", mUserId);
                        map.put("contacts", mReleaseEditTextOne.getText().toString().trim());
                        map.put("telephone", mReleaseEditTextTwo.getText().toString().trim());
                        map.put("communityName", mName);
                        map.put("distinctName", mXzqName);
                        map.put("distinctId", mXzqId);
                        map.put("buildingName", getmLouDong);
                        map.put("unitName", getmDanYuan);
                        map.put("houseNum", getmMenPai);
                        map.put("precinctId", mPqId);
                        map.put("cityId", "2301");
                        map.put("communityId", mId);
                        map.put("totalPrice", mReleaseEditTextThree.getText().toString().trim());
                        map.put("currentFloor", getmFloor);
                        map.put("totalFloor", getmTotalFloor);
                        // The rent-type code is chosen from the picker label: "整租" maps to the
                        // first code, and any other label maps to the second.
                        if (mReleaseRentTypeText.getText().toString().equals("整租")) {
                            map.put("rentType", "15755062");
                        } else {
                            map.put("rentType", "15755063");
                        }
                        Log.e("asdqwsscddasd", "" + map);
                        Log.e("asdqwsscddasd", "https://www.property-app.example/api/personal/app/rental/addRent");
                        // The rent listing goes through OkHttpUtils with an okhttp3 Callback, so
                        // failures arrive as an IOException instead of the result string used by
                        // the sale branch.
                        OkHttpUtils.doPostToken("https://www.property-app.example/api/personal/app/rental/addRent", mToken, map, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                //当访问失败的时候
                                if (mReleaseHandler != null) {
                                    mReleaseHandler.sendEmptyMessage(1);
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (mReleaseHandler != null && response.body() != null) {
                                    //返回字符串
                                    String s = response.body().string();
                                    if (!TextUtils.isEmpty(s)) {
                                        mReleaseHandler.obtainMessage(0, s).sendToTarget();
                                    } else {
                                        mReleaseHandler.sendEmptyMessage(1);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * A single-column picker lists DataBean.getRentType2(). The chosen index options1 is looked up
     * in that same list, and the label is written to mReleaseRentTypeText, where the submit code
     * reads it back to pick rentType.
     */
    private void mRentType() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = (String) DataBean.getRentType2().get(options1);
                mReleaseRentTypeText.setText(value);
            }
        }).setSubmitColor(getResources().getColor(R.color.color_D84646))//确定按钮文字颜色
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮颜色
                .setItemVisibleCount(8)
                .build();
        pvOptions.setPicker(DataBean.getRentType2());
        pvOptions.show();
    }

    /**
     * Confirms a successful submit. The button closes both the dialog and the screen, and a touch
     * outside the dialog does not close it.
     */
    private void dialogShow() {
        //AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //指定自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.welcome_dialog, null);

        Button mSuccessBtn = view.findViewById(R.id.mSuccessBtn);

        final Dialog dialog = builder.create();
        //用户点击外部不能取消dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //在dialog.show()后调用，否则不会起作用
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //获取屏幕的宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        //让对话框背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置当前对话框的宽高
        dialog.getWindow().setLayout(width - (width / 3), ViewGroup.LayoutParams.WRAP_CONTENT);

        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }


    /**
     * Handler() with a callback binds to the looper of the thread that builds the activity, so
     * messages sent from network callbacks on other threads are handled there and may touch views.
     */
    private Handler mReleaseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message, a reply or a failure, ends the loading.
            loading.dismiss();
            // Message 1 is every failure: a transport error, an empty body or a failed request.
            // Message 0 carries the response text in obj.
            if (msg.what == 1) {
                ToastUtils.toast("请求失败");
            } else if (msg.what == 0) {
                //返回来的数据
                String s = (String) msg.obj;
                Log.i("asdasdadadas", s);
                Gson gson = new Gson();
                // The body is parsed as ReleaseEntity. On success the confirmation dialog opens,
                // unless the screen is already closing; a body that is no JSON is a failed
                // request; otherwise the server's message is shown as a toast.
                ReleaseEntity entity;
                try {
                    entity = gson.fromJson(s, ReleaseEntity.class);
                } catch (JsonParseException e) {
                    entity = null;
                }
                if (entity == null) {
                    ToastUtils.toast("请求失败");
                } else if (entity.isSuccess()) {
                    if (!isFinishing()) {
                        dialogShow();
                    }
                } else {
                    ToastUtils.toast(entity.getMessage());
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; this Handler is
            // not subclassed, so nothing more happens.
            return false;
        }
    });
}
