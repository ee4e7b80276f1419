/*
 * Receives WeChat SDK callbacks and turns each into a PayPalResp for SDPPayManager. onCreate and
 * onNewIntent pass the Intent to IWXAPI.handleIntent, which calls back into onResp. onResp maps
 * the response by its type (payment, business view or business webview) and sends it as the
 * "payresult" extra of an ACTION_RECEIVER_RESULT local broadcast, then finishes. The app id comes
 * from AppUtils, so SDPPayManager.initWxAppid must have run first.
 */
package com.zaltedex.aggregate.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaltedex.aggregate.R;
import com.zaltedex.aggregate.util.AppUtils;
import com.zaltedex.aggregate.util.SPLogger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//实现IWXAPIEventHandler接口
public class PaymentActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, AppUtils.getInstance().getAppId());

        // handleIntent dispatches to onReq or onResp on this instance.
        api.handleIntent(getIntent(), this);
    }

    //setIntent功能：这里将原来的Intent更新，则getIntent函数拿到的是新的Intent；
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Handling the new intent as well lets a result delivered to an already running instance
        // still reach onResp.
        api.handleIntent(intent, this);
    }

    /**
     * Requests started by WeChat are ignored; only responses are used.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        SPLogger.d("sdp_aggregate == 微信支付回调：errCode=%s,errStr=%s",resp.errCode,resp.errStr);
        PayPalResp payPalResp = new PayPalResp();
        // WeChat payment codes are renumbered: 0 becomes ERR_OK (0), -1 becomes ERR_FAIL (-2) and
        // -2 becomes ERR_CANCEL (-3), each with the matching pay_ string.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_OK;
                payPalResp.errMsg = this.getString(R.string.pay_success);
            } else if (resp.errCode == -1) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_FAIL;
                payPalResp.errMsg = this.getString(R.string.pay_fail);
            } else if (resp.errCode == -2) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_CANCEL;
                payPalResp.errMsg = this.getString(R.string.pay_cancel);
            }
        }else if(resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW){
            // WeChat's errCode and errStr are forwarded unchanged, and extMsg and businessType are
            // packed into extdata.
            WXOpenBusinessView.Resp openResp = (WXOpenBusinessView.Resp) resp;
            payPalResp.extdata = String.format("nextMsg=%snbusinessType=%s",
                    openResp.extMsg, openResp.businessType);
            payPalResp.errCode = resp.errCode;
            payPalResp.errMsg = resp.errStr;
            SPLogger.d("sdp_aggregate == 支付分回调:extMsg=%s",openResp.extMsg);
        }else if(resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW){
            WXOpenBusinessWebview.Resp openResp = (WXOpenBusinessWebview.Resp) resp;
            payPalResp.extdata = openResp.resultInfo;
            if (resp.errCode == 0) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_OK;
                payPalResp.errMsg = this.getString(R.string.sign_success);
            } else if (resp.errCode == -1||resp.errCode == -4) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_FAIL;
                payPalResp.errMsg = this.getString(R.string.sign_fail);
            } else if (resp.errCode == -2) {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_CANCEL;
                payPalResp.errMsg = this.getString(R.string.sign_cancel);
            }
            SPLogger.d("sdp_aggregate == wx纯签约回调:resultInfo=%s,businessType=%s",openResp.resultInfo,openResp.businessType);
        }
        Intent resultIntet = new Intent();
        resultIntet.setAction(SDPPayManager.ACTION_RECEIVER_RESULT);
        resultIntet.putExtra("payresult", payPalResp);
        // sendBroadcastSync runs the registered receivers before it returns, so SDPPayManager is
        // notified before finish() closes this activity.
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(resultIntet);
        finish();
    }
}
