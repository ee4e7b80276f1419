/*
 * Shows and submits a user's qualification details: an occupation and a relationship chosen from
 * server dictionaries, plus company name, company address, contact name and contact phone typed
 * into a dialog. onCreate binds the rows and sets up the title bar, then initData checks the
 * user's authentication and, on success, looks up the saved dictionary ids so the rows show their
 * names. Clicking a picker row fetches the dictionary again and stores the chosen id in map1,
 * while clicking a text row opens mCommentDialog, which writes the input back into the row that
 * matches its hint. Submit compares each row with its placeholder text, adds the typed values to
 * map1 and posts it as JSON, closing the screen on success.
 */
package com.velrelor.househrb.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.IsitcertifiedEntity;
import com.velrelor.househrb.mine.entity.ZdEntity;
import com.velrelor.househrb.mine.entity.ZzxxEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.CommentDialog;
import com.velrelor.househrb.ui.TextScLinearLayout;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资质信息
 */
public class ZzxxActivity extends BaseActivity {
    @BindView(R.id.mZzxxZyLin)
    TextScLinearLayout mZzxxZyLin;
    @BindView(R.id.mZzxxGxLin)
    TextScLinearLayout mZzxxGxLin;
    @BindView(R.id.mZzxxGsmcLin)
    TextScLinearLayout mZzxxGsmcLin;
    @BindView(R.id.mZzxxGsDzLin)
    TextScLinearLayout mZzxxGsDzLin;
    @BindView(R.id.mZzxxNameLin)
    TextScLinearLayout mZzxxNameLin;
    @BindView(R.id.mZzxxPhoneLin)
    TextScLinearLayout mZzxxPhoneLin;

    /**
     * Read from SPUtils in initData and sent both in the authentication check and in the submit
     * body.
     */
    private String mUserId;
    /**
     * Holds the submit body across picker choices. industryDirection and emergencyContactType
     * enter it through the pickers and through the labels filled in initData.
     */
    HashMap<String, Object> map1 = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzxx);

        // Binding has to come before initData, because its network callbacks write into the bound
        // rows.
        ButterKnife.bind(ZzxxActivity.this);

        initView();
        initData();
    }

    private void initData() {
        // If no "mUID" is stored, an empty string is used and sent as userId.
        mUserId = (String) SPUtils.get(ZzxxActivity.this, "mUID", "");

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", mUserId);

        // The authentication check returns the stored industryDirection and emergencyContactType
        // ids. Both dictionary lookups below start only after it reports success, and nothing
        // happens on a network failure.
        Okhttp3Utils.getInstance().getRequest("https://www.app-server.example/gxdyj/personal/user/checkAuthentication", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String result) {
                IsitcertifiedEntity isitcertifiedEntity = new Gson().fromJson(result, IsitcertifiedEntity.class);

                LogUtil.e("q21312sda", result);

                if (isitcertifiedEntity.isSuccess()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("dictKey", "VOCATIONAL_TYPE");

                    // This lookup and the one below run independently and may finish in either
                    // order, since each fills only its own row and its own key in map1.
                    new Okhttp3Utils().getRequest("https://www.app-server.example/gxdyj/guest/pubDict/list", map, 3000, new PostCallback() {
                        @Override
                        public void onResponse(String result) {
                            LogUtil.e("q21312sda22", result);

                            ZdEntity zdEntity = new Gson().fromJson(result, ZdEntity.class);

                            // Scans every dictionary entry for the one whose id equals the stored
                            // industryDirection. On a match it shows that entry's name and copies
                            // its id into map1. With no match the row keeps its default text and
                            // map1 gets no industryDirection, so the user must pick one before
                            // submit.
                            for (int i = 0; i < zdEntity.getResult().size(); i++) {
                                if (zdEntity.getResult().get(i).getDictValueId().equals(isitcertifiedEntity.getResult().getIndustryDirection())) {
                                    mZzxxZyLin.setTextDes(zdEntity.getResult().get(i).getName());
                                    map1.put("industryDirection", zdEntity.getResult().get(i).getDictValueId());
                                }
                            }
                        }

                        @Override
                        public void onFailure(String result) {

                        }
                    });

                    HashMap map2 = new HashMap<>();
                    map2.put("dictKey", "EMERGENCY_CONTACT_TYPE");
                    LogUtil.e("asdasd...333", map2 + "");

                    new Okhttp3Utils().getRequest("https://www.app-server.example/gxdyj/guest/pubDict/list", map2, 3000, new PostCallback() {
                        @Override
                        public void onResponse(String result) {
                            LogUtil.e("asdasd...333", result);
                            ZdEntity zdEntity = new Gson().fromJson(result, ZdEntity.class);

                            // Same matching as the occupation lookup, but against the stored
                            // emergencyContactType, filling the relationship row and its key.
                            for (int i = 0; i < zdEntity.getResult().size(); i++) {
                                if (zdEntity.getResult().get(i).getDictValueId().equals(isitcertifiedEntity.getResult().getEmergencyContactType())) {
                                    mZzxxGxLin.setTextDes(zdEntity.getResult().get(i).getName());
                                    map1.put("emergencyContactType", zdEntity.getResult().get(i).getDictValueId());
                                }
                            }
                        }

                        @Override
                        public void onFailure(String result) {
                            LogUtil.e("asdasd...333", result);

                        }
                    });
                } else {
                    // On a failed check only the server message is shown, and both picker rows
                    // stay at their defaults.
                    ToastUtils.toast(isitcertifiedEntity.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    private void initView() {
        RelativeLayout relativeLayout = findViewById(R.id.mInClude);
        relativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = relativeLayout.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = relativeLayout.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("资质信息");

        // Tints the status bar near-white so it sits next to the white title bar set above.
        StatusBarUtils.with(ZzxxActivity.this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Handles every bound click. Two rows open pickers, four open the text dialog, and mZzxxSub
     * validates and submits.
     */
    @OnClick({R.id.mZzxxZyLin, R.id.mZzxxGxLin, R.id.mZzxxGsmcLin, R.id.mZzxxGsDzLin, R.id.mZzxxNameLin, R.id.mZzxxPhoneLin, R.id.mZzxxSub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mZzxxZyLin:

                HashMap<String, Object> map = new HashMap<>();
                map.put("dictKey", "VOCATIONAL_TYPE");
                // The dictionary is fetched again on each click, so the picker lists whatever the
                // server returns at that moment.
                Okhttp3Utils.getInstance().getRequest("https://www.app-server.example/gxdyj/guest/pubDict/list", map, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String result) {
                        ZdEntity zdEntity = new Gson().fromJson(result, ZdEntity.class);

                        List mList = new ArrayList();
                        List mList2 = new ArrayList();
                        // mList and mList2 are filled in step, so one picker index gives both the
                        // shown name and the stored id. For example, choosing position 2 shows
                        // mList.get(2) and puts mList2.get(2) into map1.
                        for (int i = 0; i < zdEntity.getResult().size(); i++) {
                            mList.add(zdEntity.getResult().get(i).getName());
                            mList2.add(zdEntity.getResult().get(i).getDictValueId());
                        }


                        // The lists are built before isSuccess is checked. The picker opens only
                        // when the response is marked successful.
                        if (zdEntity.isSuccess()) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ZzxxActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    mZzxxZyLin.setTextDes((String) mList.get(options1));

                                    // Overwrites any id that initData placed, so the last choice
                                    // is the one submitted.
                                    map1.put("industryDirection", mList2.get(options1));
                                }
                            })
                                    .setSubmitColor(getResources().getColor(R.color.color_D84646))//确定按钮文字颜色
                                    .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
                                    .setSubCalSize(14)//确定和取消文字大小
                                    .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                                    .setItemVisibleCount(8)
                                    .isCenterLabel(true)
                                    .build();
                            // Only one level of options is set, so option2 and options3 in the
                            // listener carry nothing used here.
                            pvOptions.setPicker(mList);
                            pvOptions.show();
                        }

                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
                break;
            case R.id.mZzxxGxLin:

                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("dictKey", "EMERGENCY_CONTACT_TYPE");
                Okhttp3Utils.getInstance().getRequest("https://www.app-server.example/gxdyj/guest/pubDict/list", map2, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String result) {
                        ZdEntity zdEntity = new Gson().fromJson(result, ZdEntity.class);

                        List mList = new ArrayList();
                        List mList2 = new ArrayList();
                        // Parallel name and id lists again, so the chosen index maps to the
                        // relationship name shown and the id stored under emergencyContactType.
                        for (int i = 0; i < zdEntity.getResult().size(); i++) {
                            mList.add(zdEntity.getResult().get(i).getName());
                            mList2.add(zdEntity.getResult().get(i).getDictValueId());
                        }


                        if (zdEntity.isSuccess()) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ZzxxActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    mZzxxGxLin.setTextDes((String) mList.get(options1));

                                    // Replaces the id found by initData, if any, with the user's
                                    // latest choice.
                                    map1.put("emergencyContactType", mList2.get(options1));
                                }
                            })
                                    .setSubmitColor(getResources().getColor(R.color.color_D84646))//确定按钮文字颜色
                                    .setLineSpacingMultiplier(2.0f) //设置两横线之间的间隔倍数
                                    .setSubCalSize(14)//确定和取消文字大小
                                    .setCancelColor(getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                                    .setItemVisibleCount(8)
                                    .isCenterLabel(true)
                                    .build();
                            pvOptions.setPicker(mList);
                            pvOptions.show();
                        }
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });

                break;
            case R.id.mZzxxGsmcLin:
                // The hint passed here is also the key mCommentDialog uses to choose the row that
                // receives the input. It is the same text that submit treats as an unfilled row.
                mCommentDialog("请输入公司名称");
                break;
            case R.id.mZzxxGsDzLin:
                mCommentDialog("请输入公司地址");
                break;
            case R.id.mZzxxNameLin:
                mCommentDialog("请输入紧急联系人/证明人姓名");
                break;
            case R.id.mZzxxPhoneLin:
                mCommentDialog("请输入紧急联系人/证明人电话");
                break;
            // Submit runs only after every row differs from its placeholder.
            case R.id.mZzxxSub:
                // Checks run top to bottom and stop at the first row still showing its
                // placeholder, with a toast naming what is missing. The relationship row is
                // checked last.
                if (mZzxxZyLin.getTextDes().equals("请选择")) {
                    ToastUtils.toast("请选择行业/方向");
                    return;
                }
                if (mZzxxGsmcLin.getTextDes().equals("请输入公司名称")) {
                    ToastUtils.toast("请输入公司名称");
                    return;
                }
                if (mZzxxGsDzLin.getTextDes().equals("请输入公司地址")) {
                    ToastUtils.toast("请输入公司地址");
                    return;
                }
                if (mZzxxNameLin.getTextDes().equals("请输入紧急联系人/证明人姓名")) {
                    ToastUtils.toast("请输入紧急联系人/证明人姓名");
                    return;
                }
                if (mZzxxPhoneLin.getTextDes().equals("请输入紧急联系人/证明人电话")) {
                    ToastUtils.toast("请输入紧急联系人/证明人电话");
                    return;
                }
                if (mZzxxGxLin.getTextDes().equals("请选择")) {
                    ToastUtils.toast("请选择与紧急联系人/证明人关系");
                    return;
                }

                // industryDirection and emergencyContactType are already in map1 from a picker or
                // from initData. The five values below are added or replaced on each submit, so a
                // retry sends the current text.
                map1.put("userId", mUserId);
                map1.put("emergencyContactPhone", mZzxxPhoneLin.getTextDes());
                map1.put("emergencyContactName", mZzxxNameLin.getTextDes());
                map1.put("companyName", mZzxxGsmcLin.getTextDes());
                map1.put("companyAddress", mZzxxGsDzLin.getTextDes());

                // Posts map1 as JSON. On success the server message is shown and the screen
                // closes. Otherwise the message is shown and the user can edit and retry. Network
                // failures change nothing.
                Okhttp3Utils.getInstance().postJsonRequest(ZzxxActivity.this, "https://www.app-server.example/gxdyj/personal/user/qualificationFilling", map1, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String result) {
                        ZzxxEntity zzxxEntity = new Gson().fromJson(result, ZzxxEntity.class);
                        if (zzxxEntity.isSuccess()) {
                            ToastUtils.toast(zzxxEntity.getMessage());

                            finish();
                        } else {
                            ToastUtils.toast(zzxxEntity.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
                break;
        }
    }

    /**
     * 文本输入弹框
     */
    private void mCommentDialog(String hint) {
        // The hint selects the target row. A hint outside these four branches drops the input, and
        // whatever text the dialog sends is written as it is.
        CommentDialog commentDialog = new CommentDialog(hint, new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {

                if (hint.equals("请输入公司名称")) {
                    mZzxxGsmcLin.setTextDes(inputText);
                } else if (hint.equals("请输入公司地址")) {
                    mZzxxGsDzLin.setTextDes(inputText);
                } else if (hint.equals("请输入紧急联系人/证明人姓名")) {
                    mZzxxNameLin.setTextDes(inputText);
                } else if (hint.equals("请输入紧急联系人/证明人电话")) {
                    mZzxxPhoneLin.setTextDes(inputText);
                }

            }
        });
        // Shown as a dialog fragment through the activity's fragment manager.
        commentDialog.show(getSupportFragmentManager(), "coment");
    }
}
