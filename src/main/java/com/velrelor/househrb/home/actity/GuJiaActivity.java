/*
 * Collects the details of one home through pickers, text fields and two other screens, asks a
 * remote service for a price estimate, and opens a result screen with it. The community comes back
 * as an activity result for request code 1. The building, unit and door number come back as an
 * EventBus Event, which can also fill the floor and area fields. The submit button checks every
 * field in turn, then sends a GET request with OkHttp on a background thread. The response is
 * passed through a main-thread Handler, which either starts GuJiaJgActivity with the estimate or
 * shows a toast.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.home.entity.Event;
import com.velrelor.househrb.home.entity.GuJiaEntity;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//评估
public class GuJiaActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mGuJiaXiaoQu;
    private LinearLayout mGuJiaAddress;
    private EditText mGuJiaArea;
    private LinearLayout mGuJiaHuXing;
    private LinearLayout mGuJiaZhuangXiu;
    private Button mYeZhuBtnOne;

    /**
     * Built anew by initNoLinkOptionsPicker each time the household-type row is tapped, so it
     * holds the most recent picker only.
     */
    private OptionsPickerView pvNoLinkOptions;
    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();

    private TextView mGuJiaXiaoQuText;
    private TextView mGuJiaAddressText;
    private TextView mGuJiaHuXingText;
    private TextView mGuJiaZhuangXiuText;
    private TextView mGuJiaChaoXiangText;
    private LinearLayout mGuJiaChaoXiang;
    private EditText mGuJiaEditOne;
    private EditText mGuJiaEditTwo;
    private TextView mGuJiaNianDaiText;
    /**
     * Filled only by onActivityResult after a community is chosen; until then they are null. mId
     * is sent as communityId and handed to the address search screen, and mBuildYear is sent as
     * buildingYear.
     */
    private String mBuildYear,mName,mId;
    /**
     * Set only by onEvent and sent as buildingName, unitName and houseNumber. A newly chosen
     * community does not clear them; it only resets the address label to its placeholder.
     */
    private String getmLouDong,getmDanYuan,getmMenPai,getmFloor,getmTotalFloor,getmBuildingArea;

    private String mRName;
    /**
     * A new dialog is made for each request by progress(), and each branch of mGuJiaHandler
     * dismisses it.
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_jia);
        // initView must run before initData, because initData attaches click listeners to the
        // views that initView looks up.
        initView();
        initData();
    }
    private void progress() {
        loading = new Loading_view(this, R.style.CustomDialog);
        loading.show();
        // Cancelling the loading dialog closes the whole screen, not only the dialog.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which these setText calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event){
        getmLouDong = event.getmLouDong();
        getmDanYuan = event.getmDanYuan();
        getmMenPai = event.getmMenPai();
        getmFloor = event.getmFloor();
        getmTotalFloor = event.getmTotalFloor();
        getmBuildingArea = event.getmBuildingArea();
        mGuJiaAddressText.setText(getmLouDong + "/" + getmDanYuan + "/" + getmMenPai);
        mGuJiaEditOne.setText(getmFloor);
        mGuJiaEditTwo.setText(getmTotalFloor);
        // A building area of "0" is skipped, so whatever the area field already holds stays as it
        // is.
        if(!getmBuildingArea.equals("0")){
            mGuJiaArea.setText(getmBuildingArea);
        }
    }

    private void initData() {
        // Registration here is paired with unregister in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        mGuJiaXiaoQu.setOnClickListener(this);
        mGuJiaAddress.setOnClickListener(this);
        mGuJiaHuXing.setOnClickListener(this);
        mGuJiaZhuangXiu.setOnClickListener(this);
        mGuJiaChaoXiang.setOnClickListener(this);
        mYeZhuBtnOne.setOnClickListener(this);

        mRName = mGuJiaXiaoQuText.getText().toString();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        //选择小区
        mGuJiaXiaoQu = findViewById(R.id.mGuJiaXiaoQu);
        //所在单元
        mGuJiaAddress = findViewById(R.id.mGuJiaAddress);
        //建筑面积
        mGuJiaArea = findViewById(R.id.mGuJiaArea);
        //户型
        mGuJiaHuXing = findViewById(R.id.mGuJiaHuXing);
        //装修类型
        mGuJiaZhuangXiu = findViewById(R.id.mGuJiaZhuangXiu);
        //朝向
        mGuJiaChaoXiang = findViewById(R.id.mGuJiaChaoXiang);
        //楼层
        mGuJiaEditOne = findViewById(R.id.mGuJiaEditOne);
        //总楼层
        mGuJiaEditTwo = findViewById(R.id.mGuJiaEditTwo);
        //小区
        mGuJiaXiaoQuText = findViewById(R.id.mGuJiaXiaoQuText);
        //单元
        mGuJiaAddressText = findViewById(R.id.mGuJiaAddressText);
        //户型
        mGuJiaHuXingText = findViewById(R.id.mGuJiaHuXingText);
        //装修类型
        mGuJiaZhuangXiuText = findViewById(R.id.mGuJiaZhuangXiuText);
        //朝向
        mGuJiaChaoXiangText = findViewById(R.id.mGuJiaChaoXiangText);
        //评估按钮
        mYeZhuBtnOne = findViewById(R.id.mYeZhuBtnOne);
        //右上角年代
        mGuJiaNianDaiText = findViewById(R.id.mGuJiaNianDaiText);

        //TitleBar
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("房屋估价");
        // Colours the status bar to match the white title bar set above.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the community search started from the mGuJiaXiaoQu row. A null
        // intent means that screen closed without a result, and then nothing changes.
        if (requestCode == 1 && data != null) {
            mName = data.getStringExtra("mName");
            mBuildYear = data.getStringExtra("mBuildYear");
            mId = data.getStringExtra("mId");
            // A build year that arrives as the text "null" is shown as an empty label rather than
            // the word itself.
            if (mBuildYear.equals("null")) {
                mGuJiaXiaoQuText.setText(mName);
                mGuJiaNianDaiText.setText("");
            } else {
                mGuJiaXiaoQuText.setText(mName);
                mGuJiaNianDaiText.setText(mBuildYear);
            }
            // Putting the address label back to its placeholder makes the submit checks require a
            // unit to be picked again for the new community.
            mGuJiaAddressText.setText("请输入楼栋/单元/门牌号");
            mGuJiaArea.setHint("请输入");
            mGuJiaNianDaiText.setHint("建筑年代");
            mGuJiaEditOne.setHint("请输入");
            mGuJiaEditTwo.setHint("请输入");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择楼栋/单元/门牌号
            case R.id.mGuJiaAddress:
                // While the community label still shows its placeholder there is no mId to search
                // with, so the address screen is not opened.
                if (mGuJiaXiaoQuText.getText().equals("请选择小区")) {
                    ToastUtils.toast("请选择小区");
                    break;
                }
                Intent addressIntent = new Intent(GuJiaActivity.this, SearchListTwoActivity.class);
                addressIntent.putExtra("mId", mId);
                addressIntent.putExtra("mIntentTag", "0");
                // Started without a result request; the chosen address comes back through onEvent
                // instead.
                startActivity(addressIntent);
                break;
            //朝向点击
            case R.id.mGuJiaChaoXiang:
                // Closes the soft keyboard left open by the area or floor fields, so it does not
                // cover the picker.
                hideInput();
                OptionsPickerView pvChaoXiangTime = new OptionsPickerBuilder(GuJiaActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is a position in the same list passed to setPicker below, so it
                        // indexes that list directly.
                        String text = DataBean.getPickerChaoxiang().get(options1);
                        mGuJiaChaoXiangText.setText(text);
                    }
                }).build();
                pvChaoXiangTime.setPicker(DataBean.getPickerChaoxiang());
                pvChaoXiangTime.show();
                break;
            //户型选择
            case R.id.mGuJiaHuXing:
                hideInput();
                // The picker is rebuilt on every tap, and the earlier selection is not restored.
                initNoLinkOptionsPicker();
                pvNoLinkOptions.show();
                break;
            //进入搜索小区
            case R.id.mGuJiaXiaoQu:
                Intent intent = new Intent(GuJiaActivity.this, SearchListActivity.class);
                startActivityForResult(intent, 1);
                break;
            //装修类型
            case R.id.mGuJiaZhuangXiu:
                hideInput();
                OptionsPickerView pvZhuangXiuTime = new OptionsPickerBuilder(GuJiaActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String text = DataBean.getPickerType().get(options1);
                        mGuJiaZhuangXiuText.setText(text);
                    }
                }).build();
                pvZhuangXiuTime.setPicker(DataBean.getPickerType());
                pvZhuangXiuTime.show();
                break;

            case R.id.mYeZhuBtnOne:
                // The checks run in screen order and stop at the first missing field with a toast.
                // The request is sent only when every check passes and the area parses above zero.
                if (mGuJiaXiaoQuText.getText().equals("请选择小区")) {
                    ToastUtils.toast("请选择小区");
                    return;
                }
                if (mGuJiaAddressText.getText().equals("请输入楼栋/单元/门牌号")) {
                    ToastUtils.toast("请选择具体位置");
                    return;
                }
                // Trimming means an entry of only spaces counts as empty.
                if (mGuJiaArea.getText().toString().trim().equals("")) {
                    ToastUtils.toast("请输入建筑面积");
                    return;
                }
                if (mGuJiaHuXingText.getText().equals("请选择户型")) {
                    ToastUtils.toast("请选择户型");
                    return;
                }
                if (mGuJiaZhuangXiuText.getText().equals("请选择装修类型")) {
                    ToastUtils.toast("请选择装修类型");
                    return;
                }
                if (mGuJiaChaoXiangText.getText().equals("请选择朝向")) {
                    ToastUtils.toast("请选择朝向");
                    return;
                }
                if(mGuJiaEditOne.getText().toString().trim().equals("")){
                    ToastUtils.toast("请输入楼层");
                    return;
                }
                if(mGuJiaEditTwo.getText().toString().trim().equals("")){
                    ToastUtils.toast("请输入楼层");
                    return;
                }
                // The area must be a number above zero before the request is sent. For example, 0,
                // -5 or a lone "." only shows a toast.
                double square;
                try {
                    square = Double.parseDouble(mGuJiaArea.getText().toString().trim());
                } catch (NumberFormatException e) {
                    square = 0;
                }
                if(square>0){
                    addZiChan();
                }else{
                    ToastUtils.toast("请输入>0的建筑面积");
                }
                break;
        }
    }

    /**
     * 房屋评估，接口
     */
    private void addZiChan() {
        // The dialog is shown before the request is built; both handler branches close it.
        progress();
        String xiaoQu = mGuJiaXiaoQuText.getText().toString();
        String dangYuan = mGuJiaAddressText.getText().toString();
        String area = mGuJiaArea.getText().toString().trim();
        String huXing = mGuJiaHuXingText.getText().toString();
        String zhuangXiu = mGuJiaZhuangXiuText.getText().toString();
        String chaoXiang = mGuJiaChaoXiangText.getText().toString();
        String loucheng = mGuJiaEditOne.getText().toString().trim();
        String zongloucheng = mGuJiaEditTwo.getText().toString().trim();

        // The picker writes the household type as three parts joined by "/", so this split yields
        // room, hall and bathroom. The parts are read only when the label no longer shows the
        // optional placeholder.
        String[] pickerContent = mGuJiaHuXingText.getText().toString().split("/");
        // When no value is stored under the key, SPUtils is given this activity's toString() as
        // the fallback.
        String mUID = (String) SPUtils.get(GuJiaActivity.this, "mUID", this.toString());
        String mTeken = (String) SPUtils.get(GuJiaActivity.this, "mToken", this.toString());

        // LinkedHashMap keeps insertion order, so the query parameters keep the order in which
        // they are put here.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("city", "哈尔滨市");
        params.put("communityId",mId);
        params.put("square", area);
        params.put("userId", mUID);
        params.put("communityName", mName);
        params.put("cityCode", "2301");
        params.put("buildingName", getmLouDong);
        params.put("unitName", getmDanYuan);
        params.put("houseNumber", getmMenPai);
        // If the optional household type was left unset, the request sends a default of 2 rooms, 1
        // hall and 1 bathroom. The handler shows the same default.
        if (mGuJiaHuXingText.getText().equals("请选择户型(非必填)")) {
            params.put("roomNum", "2室");
            params.put("hallNum", "1厅");
            params.put("bathroomNum", "1卫");
        } else {
            params.put("roomNum", pickerContent[0]);
            params.put("hallNum", pickerContent[1]);
            params.put("bathroomNum", pickerContent[2]);
        }
        params.put("buildingYear", mBuildYear);
        params.put("floor", loucheng);
        params.put("totalfloor", zongloucheng);
        Log.e("qweqweqew", "" + params);
        // The parameters are appended to the endpoint to form a GET URL; the request sends no
        // body.
        String url = OkHttpUtils.attachHttpGetParams("https://www.estate-app.example/personal/app/Wisdom_API/houseEvaluation", params);
        Log.i("asdasdasdasd", url);
        // A new client is built for each estimate request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mTeken)
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and its callbacks run off the UI thread. They therefore only
        // post messages to mGuJiaHandler, where the dialog and views are touched.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and responses that are not successful both end up as message 1.
                mGuJiaHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    String resultStr = response.body().string();
                    // onResponse runs on an OkHttp worker thread, so the body is sent to
                    // mGuJiaHandler as message 0 rather than parsed here. Responses that are not
                    // successful are reported as message 1, a failure.
                    mGuJiaHandler.obtainMessage(0, resultStr).sendToTarget();
                } else {
                    // OkHttp expects every response to be closed. On the success path, string()
                    // reads the body and closes it.
                    response.close();
                    mGuJiaHandler.sendEmptyMessage(1);
                }
            }
        });
    }
    /**
     * Created during construction on the main thread, this Handler uses the main looper, so both
     * cases may safely change views and start activities.
     */
    private Handler mGuJiaHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String result = (String) msg.obj;
                    Log.e("sdadsdwqwqdwq", result);
                    // Gson maps the JSON body onto GuJiaEntity; isSuccess decides which branch
                    // runs.
                    final GuJiaEntity guJiaEntity = new Gson().fromJson(result, GuJiaEntity.class);
                    if (guJiaEntity.isSuccess()) {
                        // The result screen opens 100 ms after the response is handled, and the
                        // dialog stays visible until then.
                        new Handler().postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                loading.dismiss();
                                //代表评估成功
                                Intent intent = new Intent(GuJiaActivity.this, GuJiaJgActivity.class);
                                // The form is read again when the delay ends, so the result screen
                                // shows the labels as they are at that moment.
                                String pickerContent = mGuJiaHuXingText.getText().toString();
                                String[] pickerCenter = pickerContent.split("/");
                                String area = mGuJiaArea.getText().toString().trim();
                                String chaoXiang = mGuJiaChaoXiangText.getText().toString();
                                String xiaoQu = mGuJiaXiaoQuText.getText().toString();
                                intent.putExtra("communityId",guJiaEntity.getResult().getCommunityId());
                                // Appending "" turns each value into the text form of that value
                                // for the string extra.
                                intent.putExtra("saleprice",guJiaEntity.getResult().getSaleprice()+"");
                                intent.putExtra("unitprice",guJiaEntity.getResult().getUnitprice()+"");
                                // Searches the raw JSON text for the key, not the parsed object.
                                // If the key is absent, both ratio extras are sent as "--".
                                if(result.contains("chainRatio")){
                                    intent.putExtra("chainRatio",guJiaEntity.getResult().getChainRatio()+"");
                                    intent.putExtra("yearOnYear",guJiaEntity.getResult().getYearOnYear()+"");
                                }else{
                                    intent.putExtra("chainRatio","--");
                                    intent.putExtra("yearOnYear","--");
                                }
                                // Uses the same default layout as the request when the optional
                                // household type was not chosen. Otherwise the three parts are
                                // joined with no separator, for example "3室/2厅/1卫" becomes
                                // "3室2厅1卫".
                                if(mGuJiaHuXingText.getText().equals("请选择户型(非必填)")){
                                    intent.putExtra("room","2室1厅1卫");
                                }else{
                                    intent.putExtra("room",pickerCenter[0]+pickerCenter[1]+pickerCenter[2]);
                                }
                                intent.putExtra("area",area);
                                // Sends a fixed default orientation when the optional orientation
                                // label is still its placeholder.
                                if(chaoXiang.equals("请选择朝向(非必填)")){
                                    intent.putExtra("chaoxiang","南北");
                                }else{
                                    intent.putExtra("chaoxiang",chaoXiang);
                                }
                                intent.putExtra("xiaoqu",xiaoQu);
                                startActivity(intent);
                                // Closing the form means Back from the result screen does not
                                // return to it.
                                GuJiaActivity.this.finish();
                            }
                        }, 100);

                    } else {
                        // The service answered but reported failure, and its message is shown as
                        // it arrives.
                        loading.dismiss();
                        ToastUtils.toast(guJiaEntity.getMessage());
                    }
                    break;
                case 1:
                    loading.dismiss();
                    ToastUtils.toast("请求失败");
                    break;
            }
            return false;
        }
    });

    //隐藏软键盘
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; then nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //选择数据------------户型
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        // Three independent wheels are used: changing one does not change the items offered by the
        // others.
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = DataBean.getPickerRoomOne().get(options1) + "/"
                        + DataBean.getPickerRoomTwo().get(option2) + "/"
                        + DataBean.getPickerRoomThree().get(options3);
                mGuJiaHuXingText.setText(tx);
            }
        }).setItemVisibleCount(5)
                .build();
        // The lists passed here must be the ones indexed in onOptionsSelect, or the indices would
        // point into the wrong list.
        pvNoLinkOptions.setNPicker(DataBean.getPickerRoomOne(), DataBean.getPickerRoomTwo(), DataBean.getPickerRoomThree());
    }
}
