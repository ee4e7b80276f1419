/*
 * Shows a parking contract's text in a web view and, once the contract is saved on the server,
 * lets the button open face recognition. initData reads the car, person and contract extras, then
 * starts two independent requests. The first is a JSON POST that saves the contract and, on code
 * 200, makes a GET for face data keyed by the returned msg as applyNo. The second is a GET for the
 * contract template, whose HTML is wrapped and loaded into the web view. The button's listener is
 * set only inside the save chain's callbacks, so it does nothing until that chain finishes; it
 * then either opens FaceRecognitionActivity or repeats an error toast. digitUppercase turns the
 * amount into Chinese uppercase currency words for the template.
 */
package com.velrelor.househrb.home.parling;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.parling.entity.FaceRecoEntity;
import com.velrelor.househrb.home.parling.entity.ParkingHttkEntity;
import com.velrelor.househrb.home.parling.entity.SaveContractEntity;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.utils.ProgressWebView;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ParkingHttkctivity extends BaseActivity {

    @BindView(R.id.mParkingHttkLin)
    RelativeLayout mParkingHttkLin;
    @BindView(R.id.mparkingHttkWebView)
    ProgressWebView mparkingHttkWebView;
    @BindView(R.id.mParkingHttkBtn)
    Button mParkingHttkBtn;

    /**
     * Written in the save callback and read by the button listener, which is attached only after
     * that assignment.
     */
    private SaveContractEntity saveContractEntity;
    private FaceRecoEntity faceRecoEntity;
    private String money,money2;
    private Date newTime;
    private String areaName;
    /**
     * The money extra rounded to a whole number as text; it is the rent sent on save, the amount
     * passed to face recognition, and, divided by 100, the template amount.
     */
    private String roundedMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_httkctivity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {

        Intent intent = getIntent();

        String carporId = intent.getStringExtra("carporId");
        String carportName = intent.getStringExtra("carportName");
        areaName = intent.getStringExtra("areaName");
        String parkingName = intent.getStringExtra("parkingName");
        String parkingAddress = intent.getStringExtra("parkingAddress");

        money = intent.getStringExtra("money");
        // %.0f rounds half up, so "1234.5" becomes "1235". A missing money extra throws
        // NullPointerException and a non-numeric one throws NumberFormatException, and neither is
        // caught here.
        roundedMoney  = String.format("%.0f",Double.parseDouble(money)) ;//四舍五入 保留0位小数


        String startTime = intent.getStringExtra("startTime");
        String endTime = intent.getStringExtra("endTime");
        String chargeMos = intent.getStringExtra("chargeMos");
        String giveMos = intent.getStringExtra("giveMos");
        String realName = intent.getStringExtra("realName");
        String cardNum = intent.getStringExtra("cardNum");
        String comName = intent.getStringExtra("comName");
        String comAddress = intent.getStringExtra("comAddress");
        String comLxr = intent.getStringExtra("comLxr");
        String comPhone = intent.getStringExtra("comPhone");

        //车辆数据

        String getCarShape=intent.getStringExtra("getCarShape");
        String getCarColor=intent.getStringExtra("getCarColor");
        String getLicenceNo=intent.getStringExtra("getLicenceNo");

        // Read from shared preferences with an empty string as default; mUName is sent as
        // userPhone in both the save and template requests.
        String mUID = (String) SPUtils.get(ParkingHttkctivity.this, "mUID", "");
        String mUName = (String) SPUtils.get(ParkingHttkctivity.this, "mUName", "");


        Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
        HashMap<String, Object> hashMap=new HashMap<>();



        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            newTime = simpleDateFormat.parse("2024-05-15");
        } catch (ParseException e) {
            e.printStackTrace();
        }



        // rent and the amount passed on to face recognition are roundedMoney, in fen; the
        // template gets the same amount in yuan.
        hashMap.put("carNo",getLicenceNo);
        hashMap.put("carType",getCarShape);
        hashMap.put("carColour",getCarColor);
        hashMap.put("carportId",carporId);
        hashMap.put("certificateNumber",cardNum);
        hashMap.put("contractFrom","1");
        hashMap.put("detainCount",giveMos);
        hashMap.put("endTime",endTime);
        hashMap.put("info","备注备注备注");
        hashMap.put("payCount",chargeMos);
        hashMap.put("rent",roundedMoney);//父传过来
        hashMap.put("startTime",startTime);

        hashMap.put("urgencyUserName",comLxr);
        hashMap.put("urgencyUserPhone",comPhone);
        hashMap.put("urgencyUserRelation","同事");
        hashMap.put("userName",realName);
        hashMap.put("userPhone",mUName);//登录账户
        hashMap.put("userSex","1");

        LogUtil.e("123123123",""+hashMap);


                // Sends hashMap as a JSON body; the face-data request is made only after this call
                // returns code 200, so the two always run in that order.
                okhttp3Utils.postJsonRequest(ParkingHttkctivity.this, "http://api.example:8088/park/contract/app/saveContract", hashMap, 3000, new PostCallback() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.e("sda12411231",response);
                        saveContractEntity = new Gson().fromJson(response, SaveContractEntity.class);
                        if(saveContractEntity.getCode()==200){

                            //人脸
                            Okhttp3Utils okhttp3Utils = new Okhttp3Utils();
                            HashMap<String, Object> hashMap2=new HashMap<>();
                            // The msg field of a successful save response serves as applyNo, both
                            // here and in the extra later passed to FaceRecognitionActivity.
                            hashMap2.put("applyNo",saveContractEntity.getMsg());
                            okhttp3Utils.getRequest("http://api.example:8088/park/template/app/getSignAContract", hashMap2, 3000, new PostCallback() {
                                @Override
                                public void onResponse(String response) {
                                    LogUtil.e("sdq2312323",response);
                                    faceRecoEntity = new Gson().fromJson(response, FaceRecoEntity.class);



                                    // The button gets its action only once face data has arrived.
                                    // If that request fails, the button shows a failure message instead.
                                    mParkingHttkBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if(saveContractEntity.getCode()==200){
                                                Intent intent=new Intent(ParkingHttkctivity.this,FaceRecognitionActivity.class);
                                                // Carries the face data from the second response,
                                                // together with applyNo and roundedMoney, to
                                                // FaceRecognitionActivity.
                                                intent.putExtra("mFaceData",faceRecoEntity.getData());
                                                //获取applyNo
                                                intent.putExtra("applyNo",saveContractEntity.getMsg());
                                                intent.putExtra("money",roundedMoney);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String error) {
                                    // When the face-data request fails, the button only repeats
                                    // the failure toast.
                                    ToastUtils.toast("请求失败");
                                    mParkingHttkBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ToastUtils.toast("请求失败");
                                        }
                                    });
                                }
                            });


                        }else{
                            // A non-200 save shows the server's msg now and again on every button
                            // tap.
                            ToastUtils.toast(saveContractEntity.getMsg());

                            mParkingHttkBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.toast(saveContractEntity.getMsg());
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtil.e("sda12411231",error);
                        ToastUtils.toast("请求失败");
                        // When the save request itself fails, the button also just repeats the
                        // failure toast.
                        mParkingHttkBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtils.toast("请求失败");
                            }
                        });
                    }
                });


        //获取html
        HashMap<String, Object> hashMap3=new HashMap<>();
        hashMap3.put("carNo",getLicenceNo);
        hashMap3.put("carType",getCarShape);
        hashMap3.put("carColour",getCarColor);
        hashMap3.put("certificateNumber",cardNum);
        hashMap3.put("endTime",endTime);
        // The template gets the amount in yuan as Double text: roundedMoney "1235" gives "12.35",
        // and "1200" gives "12.0".
        hashMap3.put("money",String.valueOf(Double.parseDouble(roundedMoney)/100));//父传过来
        // Chinese uppercase form of the amount in yuan, e.g. "1235" gives "壹仟贰佰叁拾伍圆整".
        hashMap3.put("moneyWor",digitUppercase(String.valueOf(Double.parseDouble(roundedMoney)/100)));
        hashMap3.put("parkArea",areaName);
        hashMap3.put("parkCarport",carportName);
        hashMap3.put("parkName",parkingName);
        hashMap3.put("startTime",startTime);
        hashMap3.put("userName",realName);
        hashMap3.put("userPhone",mUName);//登录的账号


        // Runs alongside the save request with no ordering between them, so the contract text can
        // appear before or after the button gets its action.
        Okhttp3Utils.getInstance().getRequest("http://api.example:8088/park/template/app/getContractTemplate", hashMap3, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                LogUtil.e("sdadq2412",response);
                ParkingHttkEntity blankEntity = new Gson().fromJson(response, ParkingHttkEntity.class);



                // The server's data.html is placed inside an outer html and body wrapper, which
                // getHtmlData wraps once more before loading.
                String text = "<html><head><HTML><HEAD><LINK href=\\\"newdetails.css\\\" type=\\\"text/css\\\" rel=\\\"stylesheet\\\"/></HEAD><body><body>"+blankEntity.getData().getHtml()+"</html>";

                mparkingHttkWebView.setHorizontalScrollBarEnabled(false);//水平不显示
                mparkingHttkWebView.setVerticalScrollBarEnabled(false); //垂直不显示

                mparkingHttkWebView.loadDataWithBaseURL(null, getHtmlData(text), "text/html", "utf-8", null);//这种写法可以正确解码
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.toast("请求失败");
            }
        });



    }

    /**
     * Adds a viewport that fits the page to the device width with zoom disabled, and caps images
     * at 85% of the width with automatic height.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 85%; width:auto; height:auto!important;}</style>"
                + "</head><body>" + bodyHTML + "</body></html>";

        return head;
    }

    private void initView() {

        RelativeLayout mInclude = findViewById(R.id.mInClude);
        mInclude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mIncludeTitle = mInclude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setTextColor(Color.WHITE);
        mIncludeTitle.setText("合同条款");
        RelativeLayout mIncludeBack = mInclude.findViewById(R.id.mIncludeBack);

        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //状态栏高度
        mInclude.setPadding(0, StatusBarUtils.getStatusBarHeight(ParkingHttkctivity.this), 0, 0);

        // The cast requires the view's layout params to be MarginLayoutParams. The top margin is
        // the status bar height plus the y85 dimension, so the content starts below the padded
        // header.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mParkingHttkLin.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(ParkingHttkctivity.this) + getResources().getDimensionPixelSize(R.dimen.y85);
        mParkingHttkLin.setLayoutParams(params);

    }

    /**
     * 转换数字大小金额
     */
    public static String digitUppercase(String currencyDigits) {
        String decimalPart = "";
        // An empty string gives an empty result; text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (currencyDigits.length() == 0)
            return "";


        // Any value equal to zero, such as "0.00", returns "零圆整" before the digit arrays are used.
        if (Double.parseDouble(currencyDigits) == 0)
            return "零圆整";

        String CN_UNIT[] = {"角", "分"};
        String CN[] = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String CN_RMB[] = {"圆", "万", "亿"};
        String CN_PART[] = {"", "拾", "佰", "仟"};
        String parts[] = currencyDigits.split("\\.");
        // The integer part comes from the floor of the double, while the jiao and fen digits are
        // read from the text after the dot in parts.
        int integer = (int) Math.floor(Double.parseDouble(currencyDigits));
        String cn = "";
        // Splits the integer into four-digit groups from the lowest, with units 圆, 万 and 亿 for
        // groups 0, 1 and 2, and grows cn leftwards. For 10000, group 0 gives "零圆", which is
        // swapped to "圆零"; group 1 then prepends "壹万", giving "壹万圆零", and the final clean-up
        // yields "壹万圆整".
        for (int i = 0; i < CN_RMB.length && integer > 0; i++) {
            String section;
            // A higher group whose four digits are all zero adds only a leading 零 and no unit, so
            // no 万 is written for it.
            if (integer % 10000 == 0 && i != 0) {
                integer = integer / 10000;
                section = "零" + cn;
            } else {
                String p4 = "";
                // Builds the group's digits right to left, each followed by its place unit from
                // CN_PART, so 12 becomes "壹拾贰".
                for (int j = 0; j < CN_PART.length && integer > 0; j++) {
                    p4 = CN[integer % 10] + CN_PART[j] + p4;
                    integer = integer / 10;
                }
                // Collapses each run of zero-plus-unit into one 零, turns an empty group into 零,
                // and squeezes paired zeros before appending the group unit.
                section = p4.replaceAll("(零.)+", "零").replaceAll("^$", "零").replaceAll("(零零)+", "零") + CN_RMB[i] + cn;//去除连续零
            }
            // Moves a zero that sits just before a group unit to just after it, so "零圆" becomes
            // "圆零", and then does the same for the previous group's unit.
            cn = section.replace("零" + CN_RMB[i], CN_RMB[i] + "零");
            if (i > 0) {
                cn = cn.replace("零" + CN_RMB[i - 1], CN_RMB[i - 1] + "零");
            }
        }
        // Only the text after the first dot counts. With no jiao or fen the result ends in 整, and
        // the final replacements merge doubled zeros and drop a 零 right before 整.
        if (parts.length > 1) {
            String s = parts[1];
            // At most two decimal digits are read, as jiao then fen; any further digits are
            // dropped, not rounded.
            int p6 = 2 < s.length() ? 2 : s.length();
            for (int c = 0; c < p6; c++) {
                int value = Integer.parseInt(s.substring(c, c + 1));
                if (value != 0) {
                    // Inserts 零 when jiao is zero, fen is not, and there is an integer part, so
                    // "12.05" gives "壹拾贰圆零伍分".
                    if (cn.length() > 0 && decimalPart.length() == 0 && c > 0) {
                        decimalPart = "零";
                    }
                    decimalPart = decimalPart + CN[value] + CN_UNIT[c];
                }
            }
        }
        //去除连续零
        return (cn + (decimalPart.length() == 0 ? "整" : decimalPart)).replaceAll("(零零)+", "零").replace("零整", "整");
    }
}
