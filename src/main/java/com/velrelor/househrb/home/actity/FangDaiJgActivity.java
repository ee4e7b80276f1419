/*
 * Computes a mortgage summary from five strings passed in the launching Intent and shows it in
 * eight text views. initData parses the total price, down-payment share, annual rate and years,
 * derives the loan amount, runs the equal-installment schedule and fills the views. The two
 * buttons then switch between that schedule and the equal-principal one. Both schedule methods
 * read loanMoney, years and yIns and write detail, totalMoney and totalInterests, so those inputs
 * must be set before either runs, and the views show the results of the latest call.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FangDaiJgActivity extends BaseActivity implements View.OnClickListener {

    private String mFs;
    private String mZj;
    private String mLl;
    private String mSf;
    private String mNx;
    private Button mFangDaiJgBtnOne;
    private Button mFangDaiJgBtnTwo;
    /**
     * Down payment in units of 10,000 (万), matching the "万" suffix it is displayed with.
     */
    private float mShouFu;
    /**
     * Loan principal in yuan: total price minus down payment, converted from 万 by multiplying by
     * 10000.
     */
    private float mDkPrice;
    private TextView mFangDaiJgTextOne;
    private TextView mFangDaiJgTextTwo;
    private TextView mFangDaiJgTextThree;
    private TextView mFangDaiJgTextFour;
    private TextView mFangDaiJgTextFive;
    private TextView mFangDaiJgTextSex;
    private TextView mFangDaiJgTextSeven;
    private TextView mFangDaiJgTextEight;
    private float zj;  // 房屋总价
    private float sf;  // 首付比例
    private double ll; // 年利率
    private double yIns, loanMoney;  // 年利率，贷款本金
    private int nx; // 还款年限
    private double totalMoney, totalInterests;  // 总还款，总利息
    private int years;
    /**
     * One row per month: [0] principal repaid, [1] interest, [2] total payment, each rounded to
     * cents. Each schedule method replaces the whole array.
     */
    private double[][] detail;  //每个月详情存放

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fang_dai_jg);

        initView();
        initData();
    }

    private void initData() {
        //房贷方式  房屋总价（万）  首付比例  利率  年限
        Intent intent = getIntent();
        mFs = intent.getStringExtra("mFs");
        mZj = intent.getStringExtra("mZj");
        mLl = intent.getStringExtra("mLl");
        mSf = intent.getStringExtra("mSf");
        mNx = intent.getStringExtra("mNx");

        float aFloat = Float.parseFloat(mZj);
        float aFloat1 = Float.parseFloat(mSf);

        // mSf is read as tenths of the price. A total of 100 and mSf "3" give 100 × 10000 × 0.3 /
        // 10000 = 30, a 30 万 down payment. The ×10000 and /10000 cancel each other.
        mShouFu = aFloat * 10000 * (aFloat1 / 10f) / 10000;
        zj = Float.parseFloat(mZj);
        ll = Double.parseDouble(mLl);
        sf = Float.parseFloat(mSf);
        // With the example above, (100 − 30) × 10000 = 700000 yuan borrowed.
        mDkPrice = (zj - mShouFu) * 10000;
        nx = Integer.parseInt(mNx);
        loanMoney = mDkPrice;
        years = nx;
        yIns = ll;
        //添加按钮点击事件
        mFangDaiJgBtnOne.setOnClickListener(this);
        mFangDaiJgBtnTwo.setOnClickListener(this);
        // Must run before the views are filled, because detail and totalInterests are only set by
        // the schedule methods. detail[0][2] is the first month's payment, so years must be at
        // least one for the array to have a row.
        EqualPrincipalandInterestMethod();
        // SiShe rounds the first payment to whole yuan.
        mFangDaiJgTextOne.setText(SiShe(detail[0][2]) + "");
        // Dividing by 10000 converts yuan back to 万 for display.
        mFangDaiJgTextTwo.setText(format2(mDkPrice / 10000f) + "万");
        mFangDaiJgTextThree.setText(format2(totalInterests / 10000) + "万");
        mFangDaiJgTextFour.setText(mNx + "年");
        mFangDaiJgTextFive.setText(mFs);
        mFangDaiJgTextSex.setText(mLl + "%");
        mFangDaiJgTextSeven.setText(mZj + "万");
        mFangDaiJgTextEight.setText(format2(mShouFu) + "万");
    }

    private void initView() {
        mFangDaiJgTextOne = findViewById(R.id.mFangDaiJgTextOne);
        mFangDaiJgTextTwo = findViewById(R.id.mFangDaiJgTextTwo);
        mFangDaiJgTextThree = findViewById(R.id.mFangDaiJgTextThree);
        mFangDaiJgTextFour = findViewById(R.id.mFangDaiJgTextFour);
        mFangDaiJgTextFive = findViewById(R.id.mFangDaiJgTextFive);
        mFangDaiJgTextSex = findViewById(R.id.mFangDaiJgTextSex);
        mFangDaiJgTextSeven = findViewById(R.id.mFangDaiJgTextSeven);
        mFangDaiJgTextEight = findViewById(R.id.mFangDaiJgTextEight);
        mFangDaiJgBtnOne = findViewById(R.id.mFangDaiJgBtnOne);
        mFangDaiJgBtnTwo = findViewById(R.id.mFangDaiJgBtnTwo);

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
        mIncludeTitle.setText("计算结果");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }


    /**
     * 等额本息算法
     * 则每月月供额的计算公式为：
     * 每月月供额=〔贷款本金×月利率×(1+月利率)^还款月数〕÷〔(1+月利率)^还款月数-1〕
     */
    public void EqualPrincipalandInterestMethod() {
        // Converts the annual percentage to a monthly fraction: 4.9 becomes 0.049 / 12 ≈
        // 0.0040833.
        double monthlyRate = (yIns / 100) / 12;
        int months = years * 12;
        double loanMoney = this.loanMoney;

        // 总还款=还款月数×每月月供额
        totalMoney = monthlyRate == 0 ? loanMoney : months * loanMoney * monthlyRate * Math.pow((1 + monthlyRate), months) / (Math.pow((1 + monthlyRate), months) - 1);
        // floor(x × 100 + 0.5) / 100 rounds half up to cents: 1234.5678 → 123457.28 → 123457 →
        // 1234.57.
        totalMoney = Math.floor(totalMoney * 100 + 0.5) / 100;
        totalInterests = totalMoney - loanMoney;
        totalInterests = Math.floor(totalInterests * 100 + 0.5) / 100;
        double[][] detail = new double[months][3];
        //计算每个月月供额
        for (int i = 0; i < months; i++) {
            // The last month pays off whatever principal is left. This absorbs the rounding drift
            // of earlier months instead of leaving a balance.
            if (i == months - 1) { //最后一个月
                detail[i][1] = loanMoney * monthlyRate;
                detail[i][1] = Math.floor(detail[i][1] * 100 + 0.5) / 100;
                detail[i][0] = loanMoney;
                detail[i][0] = Math.floor(detail[i][0] * 100 + 0.5) / 100;
                detail[i][2] = detail[i][0] + detail[i][1];
                detail[i][2] = Math.floor(detail[i][2] * 100 + 0.5) / 100;
                break;
            }
            detail[i][1] = loanMoney * monthlyRate;
            detail[i][1] = Math.floor(detail[i][1] * 100 + 0.5) / 100;
            //月供额
            detail[i][2] = totalMoney / months;
            detail[i][2] = Math.floor(detail[i][2] * 100 + 0.5) / 100;
            detail[i][0] = detail[i][2] - detail[i][1];
            detail[i][0] = Math.floor(detail[i][0] * 100 + 0.5) / 100;
            // The local loanMoney tracks the outstanding balance. The field of the same name is
            // left untouched, so the method can be run again.
            loanMoney = loanMoney - detail[i][0];
        }
        this.detail = detail;
    }

    /**
     * 等额本金算法
     * 则每月月供额的计算公式为：
     * 每月月供额=(贷款本金÷还款月数)+(本金-已归还本金累计额)×月利率
     */
    public void EqualPrincipalMethod() {
        double monthlyRate = (yIns / 100) / 12;
        int months = years * 12;
        // money is the outstanding balance. The principal paid each month is fixed at loanMoney /
        // months.
        double money = loanMoney;
        double countMoney = 0;
        double[][] detail = new double[months][3];
        for (int i = 0; i < months; i++) {
            // For example, 700000 over 240 months gives 2916.67 every month.
            detail[i][0] = loanMoney / months;
            detail[i][0] = Math.floor(detail[i][0] * 100 + 0.5) / 100;
            // Interest is charged on the balance before this month's principal is taken off, so
            // payments shrink month by month.
            detail[i][1] = money * monthlyRate;
            detail[i][1] = Math.floor(detail[i][1] * 100 + 0.5) / 100;
            money -= detail[i][0];
            detail[i][2] = detail[i][0] + detail[i][1];
            detail[i][2] = Math.floor(detail[i][2] * 100 + 0.5) / 100;
            countMoney += detail[i][2];
        }

        this.detail = detail;
        // The total is the sum of the rounded monthly payments, so it agrees with the rows rather
        // than with a closed formula.
        totalMoney = Math.floor(countMoney * 100 + 0.5) / 100;
        totalInterests = totalMoney - loanMoney;
        totalInterests = Math.floor(totalInterests * 100 + 0.5) / 100;
    }

    /**
     * BigDecimal四舍五入到整数
     */
    public int SiShe(double price) {
        // Rounds half up to an integer: 2.5 → 3 and 4520.49 → 4520.
        BigDecimal bigDecimal = new BigDecimal(price).setScale(0, BigDecimal.ROUND_HALF_UP);

        return (int) bigDecimal.doubleValue();
    }

    /**
     * DecimalFormat  保留2位小数
     */
    public static String format2(double price) {
        // The "0.00" pattern always prints two decimals, so 70 becomes "70.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        return decimalFormat.format(price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Left button: selects the equal-installment schedule. It gets white text on the
            // filled left background while the right button is shown outlined.
            case R.id.mFangDaiJgBtnOne:
                mFangDaiJgBtnOne.setTextColor(Color.WHITE);
                mFangDaiJgBtnTwo.setTextColor(Color.parseColor("#D84646"));
                mFangDaiJgBtnOne.setBackgroundResource(R.drawable.fangdaileftshi);
                mFangDaiJgBtnTwo.setBackgroundResource(R.drawable.fangdairightline);
                EqualPrincipalandInterestMethod();
                mFangDaiJgTextOne.setText(SiShe(detail[0][2]) + "");
                mFangDaiJgTextTwo.setText(format2(mDkPrice / 10000f) + "万");
                mFangDaiJgTextThree.setText(format2(totalInterests / 10000) + "万");
                mFangDaiJgTextFour.setText(mNx + "年");
                mFangDaiJgTextFive.setText(mFs);
                mFangDaiJgTextSex.setText(mLl + "%");
                mFangDaiJgTextSeven.setText(mZj + "万");
                mFangDaiJgTextEight.setText(format2(mShouFu) + "万");
                break;
            // Right button: selects the equal-principal schedule. The payment shown is the first
            // and largest one, since interest falls over time.
            case R.id.mFangDaiJgBtnTwo:
                mFangDaiJgBtnTwo.setTextColor(Color.WHITE);
                mFangDaiJgBtnOne.setTextColor(Color.parseColor("#D84646"));
                mFangDaiJgBtnTwo.setBackgroundResource(R.drawable.fangdairightshi);
                mFangDaiJgBtnOne.setBackgroundResource(R.drawable.fangdaileftline);
                EqualPrincipalMethod();
                mFangDaiJgTextOne.setText(SiShe(detail[0][2]) + "");
                mFangDaiJgTextTwo.setText(format2(mDkPrice / 10000f) + "万");
                mFangDaiJgTextThree.setText(format2(totalInterests / 10000) + "万");
                mFangDaiJgTextFour.setText(mNx + "年");
                mFangDaiJgTextFive.setText(mFs);
                mFangDaiJgTextSex.setText(mLl + "%");
                mFangDaiJgTextSeven.setText(mZj + "万");
                mFangDaiJgTextEight.setText(format2(mShouFu) + "万");

                break;
        }
    }
}
