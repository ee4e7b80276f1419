/*
 * Shows a screen where the user binds a licence plate to their account by entering the plate on a
 * popup keyboard and picking a vehicle type and a colour from two drop-down lists. onCreate binds
 * the views, then initView places the header and content below the status bar, and initData sets
 * up the keyboard, the fixed vehicle-type list and a request that loads the colour dictionary. The
 * colour names and codes are held in two parallel lists, so the same index gives a name and its
 * code. On submit, onViewClicked checks the plate, type and colour in that order, then posts them
 * with a loading dialog and, on success, opens MineParkingActivity and closes this screen.
 */
package com.velrelor.househrb.home.parling;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.AddCarEntity;
import com.velrelor.househrb.mine.activity.MineParkingActivity;
import com.velrelor.househrb.mine.entity.ZdEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:绑定车牌
 */
public class ParkingBdcpActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.lockTypeButton)
    Button lockTypeButton;
    private PopupKeyboard mPopupKeyboard;
    @BindView(R.id.mCxRelaText)
    TextView mCxRelaText;
    @BindView(R.id.mCxRelaText2)
    TextView mCxRelaText2;
    /**
     * Shows the chosen colour's name; submit compares its text with the colour placeholder to tell
     * whether a colour was picked.
     */
    @BindView(R.id.mParkingBdcpEdit)
    TextView mParkingBdcpEdit;
    @BindView(R.id.mParkingBdcpLin)
    LinearLayout mParkingBdcpLin;
    @BindView(R.id.mParkingBdcpEdit2)
    TextView mParkingBdcpEdit2;
    /**
     * Holds the chosen colour's code, which is what gets sent as carColor rather than the visible
     * name.
     */
    @BindView(R.id.mParkingBdcpEdit3)
    TextView mParkingBdcpEdit3;
    /**
     * Fixed vehicle-type labels; the chosen label's text is sent unchanged as carShape.
     */
    private ArrayList<String> mList;
    private String mUserId;
    /**
     * Colour names from the dictionary response; mList3 holds the code at the same index. Both
     * stay null until the response arrives.
     */
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    private ListPopupWindow listPopup;
    private ListPopupWindow listPopup2;
    /**
     * A new dialog is created for each submission by progress().
     */
    private Loading_view loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_bdcp);
        // Binding must come first because initView and initData read the bound fields, such as
        // mParkingBdcpLin, inputView and lockTypeButton.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        final RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(Color.WHITE);
        mIncludeTitle.setText("绑定车牌");

        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 获取顶部状态栏高度及设置顶部可见
        int mStatusHeight = StatusBarUtils.getStatusBarHeight(ParkingBdcpActivity.this);
        // Padding the header by the status-bar height keeps its title and back button from sitting
        // under the status bar.
        mInClude.setPadding(0, mStatusHeight, 0, 0);

        ViewGroup.MarginLayoutParams mlps = (ViewGroup.MarginLayoutParams) mParkingBdcpLin.getLayoutParams();
        // The content is pushed down by the status-bar height plus the y85 dimension, so it starts
        // below the padded header. For example, with a 72 px status bar and y85 at 120 px, the top
        // margin is 192 px.
        mlps.topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mParkingBdcpLin.setLayoutParams(mlps);//设置布局参数
    }

    private void initData() {
        // Falls back to an empty string when no id is stored, and that value is still posted as
        // userId.
        mUserId = (String) SPUtils.get(this, "mUID", "");
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到输入框上
        mPopupKeyboard.attach(inputView, this);

        // 隐藏确定按键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);

        // The proxy ties lockTypeButton to the keyboard's number-type switching; the override only
        // passes through to the base behaviour.
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
                    @Override
                    public void onNumberTypeChanged(boolean usingNumberType) {
                        super.onNumberTypeChanged(usingNumberType);
                    }
                });

        listPopup = new ListPopupWindow(this);
        mList = new ArrayList<>();
        mList.add("轿车");
        mList.add("SUV");
        mList.add("MPV");
        // Each row is a fresh centred TextView built from mList at that position; convertView is
        // not reused.
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = new TextView(ParkingBdcpActivity.this);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(50, 50, 50, 50);
                textView.setText(mList.get(position));
                return textView;
            }
        };
        listPopup.setAdapter(baseAdapter);

        listPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopup.setModal(true);

        // Picks from this list are handled by the activity's own onItemClick.
        listPopup.setOnItemClickListener(this);

        listPopup2 = new ListPopupWindow(this);
        String mUrl = "https://app.example/api/guest/pubDict/list";
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("dictKey", "CAR_COLOR");
        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        // On success, both lists are rebuilt from the result entries in order, so mList2.get(i)
        // and mList3.get(i) describe the same colour.
        okhttp3Utils.getRequest(mUrl, mHashMap, 3000, new PostCallback() {
            @Override
            public void onResponse(String jsonString) {
                mList2 = new ArrayList<>();
                mList3 = new ArrayList<>();
                Gson gson = new Gson();
                ZdEntity zdEntity = gson.fromJson(jsonString, ZdEntity.class);
                for (int i = 0; i < zdEntity.getResult().size(); i++) {
                    String name = zdEntity.getResult().get(i).getName();
                    mList2.add(name);
                    String code = zdEntity.getResult().get(i).getCode();
                    mList3.add(code);
                }
            }

            @Override
            public void onFailure(String jsonString) {

            }
        });
        BaseAdapter baseAdapter2 = new BaseAdapter() {
            @Override
            public int getCount() {
                // 颜色列表在请求返回前为空
                return mList2 == null ? 0 : mList2.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = new TextView(ParkingBdcpActivity.this);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(50, 50, 50, 50);
                textView.setText(mList2.get(position));
                return textView;
            }
        };
        listPopup2.setAdapter(baseAdapter2);

        listPopup2.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopup2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        listPopup2.setModal(true);

        // Writes the name and the code for the same position into the two text views; these are
        // what submit later reads.
        listPopup2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listPopup2 != null) {
                    listPopup2.dismiss();
                }
                mParkingBdcpEdit.setText(mList2.get(position));
                mParkingBdcpEdit3.setText(mList3.get(position));
            }
        });
    }


    /**
     * Shows a loading dialog for the submit request. Cancelling it closes the whole screen instead
     * of just the dialog.
     */
    private void progress() {
        loading = new Loading_view(ParkingBdcpActivity.this, R.style.CustomDialog);
        loading.show();
        // 取消加载框时关闭页面
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * A single handler for the type row, the colour row and the submit button, told apart by view
     * id.
     */
    @OnClick({R.id.mCxRela, R.id.mParkingBdcpBtn, R.id.mYsRela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCxRela:
                // 设置下拉框的对齐方式
                if (Build.VERSION.SDK_INT >= 19) {
                    // The start-gravity setter is only called on API 19 and above; older devices
                    // keep the default alignment.
                    listPopup.setDropDownGravity(Gravity.START);
                }
                // 具体要展示在哪个控件下方，将PopupWindow与控件绑定
                listPopup.setAnchorView(mCxRelaText2);
                listPopup.show();
                break;
            case R.id.mParkingBdcpBtn:
                // The plate keyboard is hidden before any check, so a toast or the loading dialog
                // is not left under it.
                mPopupKeyboard.dismiss(ParkingBdcpActivity.this);
                // Checks run in order: plate complete, then type chosen, then colour chosen. The
                // first one that fails shows its toast and nothing is sent.
                if (inputView.isCompleted()) {
                    String mCxRelaText22 = mCxRelaText.getText().toString().trim();
                    // A type counts as chosen only when the trimmed text no longer equals the
                    // placeholder that onItemClick replaces.
                    if (!mCxRelaText22.equals("请选择车型")) {
                        String mParkingBdcpEdit22 = mParkingBdcpEdit.getText().toString().trim();
                        if (!mParkingBdcpEdit22.equals("请选择颜色")) {
                            progress();
                            // Reads the colour code from the hidden field; the visible name in
                            // mParkingBdcpEdit is only used for the placeholder check above.
                            String mYS = mParkingBdcpEdit3.getText().toString().trim();
                            String mPlateNumber = inputView.getNumber();
                            String mCX = mCxRelaText.getText().toString().trim();

                            String mUrl = "https://app.example/api/guest/app/userLicence/addUserLicence";
                            HashMap<String, Object> mHashMap = new HashMap<>();
                            mHashMap.put("userId", mUserId);
                            mHashMap.put("licenceNo", mPlateNumber);
                            mHashMap.put("carShape", mCX);
                            mHashMap.put("carColor", mYS);
                            LogUtil.e("asdasd32423423", "" + mHashMap);
                            Okhttp3Utils okhttp3Utils = Okhttp3Utils.getInstance();
                            // On success the dialog is dismissed, the server message is shown, and
                            // the parking list opens while this screen closes. On a rejected
                            // response only the dialog and message are handled, and on failure
                            // only the dialog is dismissed.
                            okhttp3Utils.postJsonRequest(ParkingBdcpActivity.this, mUrl, mHashMap, 3000, new PostCallback() {
                                @Override
                                public void onResponse(String jsonString) {
                                    Gson gson = new Gson();
                                    AddCarEntity getCheckPhone = gson.fromJson(jsonString, AddCarEntity.class);
                                    if (getCheckPhone.isSuccess()) {
                                        loading.dismiss();
                                        ToastUtils.toast(getCheckPhone.getMessage());
                                        Intent intent = new Intent(ParkingBdcpActivity.this, MineParkingActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        loading.dismiss();
                                        ToastUtils.toast(getCheckPhone.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(String jsonString) {
                                    loading.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.toast("请选择颜色");
                        }
                    } else {
                        ToastUtils.toast("请选择车型");
                    }
                } else {
                    ToastUtils.toast("请输入完整车牌号");
                }
                break;
            case R.id.mYsRela:
                // 设置下拉框的对齐方式
                if (Build.VERSION.SDK_INT >= 19) {
                    listPopup2.setDropDownGravity(Gravity.START);
                }
                // 具体要展示在哪个控件下方，将PopupWindow与控件绑定
                listPopup2.setAnchorView(mParkingBdcpEdit2);
                listPopup2.show();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closing the popup first leaves the screen without a drop-down showing once the type
        // label changes.
        if (listPopup != null) {
            listPopup.dismiss();
        }
        // Replacing the placeholder with the picked label is what lets the submit type check pass.
        mCxRelaText.setText(mList.get(position));
    }
}
