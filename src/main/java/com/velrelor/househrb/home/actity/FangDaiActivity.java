/*
 * Collects the inputs of a loan calculation screen and opens FangDaiJgActivity with them as string
 * extras. Loan type, years and down payment are chosen from pickers, and total price and rate are
 * typed in. onCreate binds the views in initView before initData attaches listeners to them. The
 * calculate button only checks that each input is present and that price and rate parse as
 * numbers; it computes nothing itself. Picking a loan type also overwrites the rate field with a
 * preset value.
 */
package com.velrelor.househrb.home.actity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.DataBean;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

public class FangDaiActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mFangDaiFs;
    private EditText mFangDaiZj;
    private EditText mFangDaiLl;
    private TextView mFangDaiSf;
    private LinearLayout mFangDaiNx;
    private Button mFangDaiJs;
    private TextView mFangDaiFsText;
    private TextView mFangDaiNxText;
    private LinearLayout mGuJiaHuXing;
    private LinearLayout mFangDaiLin;
    private int years;
    private double totalMoney;
    private double totalInterests;
    private double[][] detail;
    private double yIns;
    private double loanMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_dai);
        // initView must run first: initData registers listeners on the fields that initView
        // assigns, and these fields are still null before that.
        initView();
        initData();
    }

    private void initData() {
        // The calculate button gets its own anonymous listener instead of going through onClick
        // below, so the switch there has no case for it.
        mFangDaiJs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                // Each value leaves as the text shown, with the loan type and years taken
                // untrimmed. Price and rate must parse as numbers, as the result screen reads them.
                String mFs=mFangDaiFsText.getText().toString();
                String mZj=mFangDaiZj.getText().toString().trim();
                String mLl=mFangDaiLl.getText().toString().trim();
                String mSf=mFangDaiSf.getText().toString().trim();
                String mNx=mFangDaiNxText.getText().toString();
                // The checks run in screen order and stop at the first missing value, so each tap
                // shows at most one toast. For example, an empty price and an empty rate together
                // report only the price.
                if (mFangDaiZj.getText().toString().trim().equals("")){
                    ToastUtils.toast("请输入房屋总价");
                }else if (mFangDaiLl.getText().toString().trim().equals("")){
                    ToastUtils.toast("请输入利率");
                }else if (mFangDaiSf.getText().toString().trim().equals("")){
                    ToastUtils.toast("请输入首付金额");
                }else if (mFangDaiNxText.getText().equals("贷款年限")){
                    ToastUtils.toast("请选择贷款年限");
                } else {
                    // The parsed results are thrown away; the parse only proves the strings are
                    // numeric. For example, "4.9" passes, while "4,9" throws, shows a toast and
                    // returns without starting the next screen. The down payment is not parsed
                    // here.
                    try {
                        Float.parseFloat(mZj);
                        Double.parseDouble(mLl);
                    } catch (NumberFormatException e) {
                        ToastUtils.toast("请输入正确的数字");
                        return;
                    }
                    // All five values travel as strings under the keys mFs, mZj, mLl, mSf and mNx,
                    // so the result screen must read them with the same names.
                    Intent intent=new Intent(FangDaiActivity.this,FangDaiJgActivity.class);
                    intent.putExtra("mFs",mFs);
                    intent.putExtra("mZj",mZj);
                    intent.putExtra("mLl",mLl);
                    intent.putExtra("mSf",mSf);
                    intent.putExtra("mNx",mNx);
                    startActivity(intent);
                }
            }
        });

        // The two pickers, the down payment row and the outer layout all go to this activity's
        // onClick below.
        mFangDaiFs.setOnClickListener(this);
        mFangDaiNx.setOnClickListener(this);
        mGuJiaHuXing.setOnClickListener(this);
        mFangDaiLin.setOnClickListener(this);
    }



    private void initView() {
        mFangDaiFs = findViewById(R.id.mFangDaiFs);
        mFangDaiZj = findViewById(R.id.mFangDaiZj);
        mFangDaiLl = findViewById(R.id.mFangDaiLl);
        mFangDaiSf = findViewById(R.id.mFangDaiSf);
        mFangDaiNx = findViewById(R.id.mFangDaiNx);
        mFangDaiJs = findViewById(R.id.mFangDaiJs);
        mFangDaiFsText = findViewById(R.id.mFangDaiFsText);
        mFangDaiNxText = findViewById(R.id.mFangDaiNxText);
        mGuJiaHuXing = findViewById(R.id.mGuJiaHuXing);
        mFangDaiLin = findViewById(R.id.mFangDaiLin);

        // The included header supplies the title text and a back button that just finishes this
        // screen.
        RelativeLayout include = findViewById(R.id.mInClude);
        include.setBackgroundColor(Color.parseColor("#FFFFFF"));

        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIncludeTitle.setText("房贷计算");
        StatusBarUtils.with(FangDaiActivity.this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @Override
    public void onClick(View v) {
        // Every case hides the keyboard first so it does not cover the picker. The mFangDaiLin
        // case does only that, so a tap on that layout dismisses the keyboard.
        switch (v.getId()) {
            case R.id.mGuJiaHuXing:
                hideInput();
                // Opens with index 2 preselected, and the chosen string replaces the down payment
                // text. options1 indexes the list passed to setPicker, so both must come from
                // DataBean.getFangDai.
                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(FangDaiActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = DataBean.getFangDai().get(options1);
                        mFangDaiSf.setText(tx);
                    }
                }).setSelectOptions(2).build();
                pvCustomOptions.setPicker(DataBean.getFangDai());
                pvCustomOptions.show();
                break;
            case R.id.mFangDaiNx:
                hideInput();
                // Opens with index 29 preselected. The chosen entry becomes the years text, which
                // then passes the placeholder check in the calculate handler.
                OptionsPickerView pvCustomOptions1 = new OptionsPickerBuilder(FangDaiActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = DataBean.getFangDaiYear().get(options1);
                        mFangDaiNxText.setText(tx);
                    }
                }).setSelectOptions(29).build();
                pvCustomOptions1.setPicker(DataBean.getFangDaiYear());
                pvCustomOptions1.show();
                break;
            case R.id.mFangDaiFs:
                hideInput();
                OptionsPickerView pvCustomOptions2 = new OptionsPickerBuilder(FangDaiActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = DataBean.getFangDaiFs().get(options1);
                        mFangDaiFsText.setText(tx);
                        // Reads back the text just set. The exact string 商业贷款 sets the rate to 4.9
                        // and every other choice sets 3.25, overwriting any rate the user typed.
                        if (mFangDaiFsText.getText().toString().equals("商业贷款")){
                            mFangDaiLl.setText("4.9");
                        }else {
                            mFangDaiLl.setText("3.25");
                        }
                    }
                }).build();
                pvCustomOptions2.setPicker(DataBean.getFangDaiFs());
                pvCustomOptions2.show();
                break;
            case R.id.mFangDaiLin:
                hideInput();
                break;
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists. In that case there is
        // no window token, and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }



}
