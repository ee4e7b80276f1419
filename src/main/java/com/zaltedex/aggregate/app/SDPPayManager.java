/*
 * Runs payments and contract signings through Alipay, WeChat and a wallet SDK for one host
 * Activity, and reports each outcome to a PayResultCallback. pay() records the platform in
 * mCurrPlatform, and exec() branches on it. Alipay runs on a worker thread and returns through
 * mHandler to handleMessage. WeChat hands off to the WeChat app, and its answer returns as a local
 * broadcast from PaymentActivity to receiver and then onPayResult. The wallet path answers through
 * setPayCallback. mCallBack, api and the receivers are shared, so initWxAppid or initWalletParams
 * must run before their paths, and each new call replaces the previous callback.
 */
package com.zaltedex.aggregate.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.sdpopen.wallet.api.SPAuthInfo;
import com.sdpopen.wallet.api.SPWalletApi;
import com.sdpopen.wallet.api.SPWalletInterfaces;
import com.sdpopen.wallet.common.walletsdk_common.bean.PreOrderRespone;
import com.zaltedex.aggregate.R;
import com.zaltedex.aggregate.analysis.SpUtil;
import com.zaltedex.aggregate.analysis.TrackApi;
import com.zaltedex.aggregate.util.AppUtils;
import com.zaltedex.aggregate.util.SPLogger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDPPayManager implements Handler.Callback,PayResultReceiver.PayResultInterface{

	/**
	 * The what value that tags Alipay results posted from the worker thread; handleMessage acts
	 * only on this id.
	 */
	private static final int MSG_ID_ALIPAY_RESULT = 2;
	private PayResultCallback mCallBack;
	/**
	 * Handler(Callback) binds to the Looper of the constructing thread, so the manager must be
	 * built on a thread with a Looper, and handleMessage runs there rather than on the Alipay
	 * thread.
	 */
	private Handler mHandler = new Handler(this);
	private Activity mActivity;
	public static final String PLATFORM_ALI = "alipay";
	public static final String PLATFORM_WX  = "wechat";
	public static final String PLATFORM_SP  = "zaltedex";
	/**
	 * Registered with LocalBroadcastManager for ACTION_RECEIVER_RESULT only while a WeChat flow is
	 * pending; notifyResult unregisters it.
	 */
	private PayResultReceiver receiver;
	private String mCurrPlatform;
	private IWXAPI api;
	/**
	 * Package-private so PaymentActivity can broadcast with the same action string.
	 */
	static final String ACTION_RECEIVER_RESULT = "com.zaltedex.broadcasereceiver.RESULTRECEIVER";
	private String appId;
	private String mUhid;
	private String mUserToken;
	private Map<String, String> mExtras;
	/**
	 * ACTION_REFRESH_WXAPP receiver of the WeChat score and contract flows. At most one is held:
	 * it is released before a new one is made and again in notifyResult.
	 */
	private BroadcastReceiver mRefreshReceiver;
	private static final String ALI_OPENAUTH = "aggregate_aliopenauth";

	/**
	 * Only links receiver to this manager; platform settings come later from initWxAppid and
	 * initWalletParams.
	 */
	public SDPPayManager(Activity activity){
		mActivity = activity;
		receiver = new PayResultReceiver();
		receiver.setPayResultListener(this);
	}
	//微信初始化必传参数
	public void initWxAppid(String appId){
		this.appId = appId;
		// Also stored in AppUtils because PaymentActivity, which the system creates, reads the app
		// id from there rather than from this instance.
		AppUtils.getInstance().setAppId(appId);
	}
	//胜网初始化参数
	public void initWalletParams(String Uhid, String userToken, Map<String, String> extras){
		// Read in exec's wallet branch; if Uhid or userToken is null or empty, the wallet payment
		// fails with invoke_wallet_error.
		mUhid = Uhid;
		mUserToken = userToken;
		mExtras = extras;
	}

	/**
	 * args is the payload already unwrapped by pay(): Alipay's order string, WeChat's JSON of
	 * PayReq fields, or the wallet's pre-order JSON.
	 */
	private void exec(final String args){
        switch (mCurrPlatform){
        case PLATFORM_ALI:
            Runnable payRunnable = new Runnable() {
                
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread; true asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(args, true);
                    Message msg = new Message();
                    msg.what = MSG_ID_ALIPAY_RESULT;
                    msg.obj = result;
                    // Posting through mHandler moves the result map back to the handler's thread
                    // before handleMessage touches the Activity and the callback.
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            break;
        case PLATFORM_WX:
			api = WXAPIFactory.createWXAPI(mActivity, appId);
			// Each check stops early with a toast and DEFAULT (ERR_FAIL) through notifyResult, so
			// no request is sent when WeChat is missing or too old.
			boolean isPaySupported = api.isWXAppInstalled();
			if(!isPaySupported){
				Toast.makeText(mActivity, R.string.wx_uninstall, Toast.LENGTH_SHORT).show();
				notifyResult(PayPalResp.DEFAULT(mActivity.getString(R.string.wx_uninstall)));
				return;
			}
			int payVersion = api.getWXAppSupportAPI();
			// 微信支付所需的最低SDK版本
			if(payVersion<570425345){
				Toast.makeText(mActivity, R.string.wx_low_version, Toast.LENGTH_SHORT).show();
				notifyResult(PayPalResp.DEFAULT(mActivity.getString(R.string.wx_low_version)));
				return;
			}
            try{
                // optString turns missing keys into empty strings instead of failing; only input
                // that is not JSON reaches the catch.
                JSONObject obj = new JSONObject(args);
                PayReq request = new PayReq();
                request.appId=obj.optString("appid","");
                request.partnerId=obj.optString("partnerid","");
                request.prepayId= obj.optString("prepayid","");
                request.packageValue = obj.optString("package","");
                request.nonceStr= obj.optString("noncestr","");
                request.timeStamp= obj.optString("timestamp","");
                request.sign=obj.optString("sign","");
                // sendReq only hands the request off; the outcome arrives later in
                // PaymentActivity.onResp and comes back here through receiver and onPayResult.
                api.sendReq(request);
            }catch(JSONException e){
            	notifyResult(PayPalResp.DEFAULT("JSONException"));
            }
            break;
        case PLATFORM_SP:
			PreOrderRespone preOrderParams = resolveParms(args);
			// A null result means resolveParms has already reported the failure through
			// notifyResult.
			if(preOrderParams==null)
				return;
			SPAuthInfo authInfo = null;
			if(!TextUtils.isEmpty(mUhid)&&!TextUtils.isEmpty(mUserToken))
				authInfo = new SPAuthInfo(mUhid,mUserToken,mExtras);
			if(authInfo==null){
				notifyResult(PayPalResp.DEFAULT(mActivity.getString(R.string.invoke_wallet_error)));
				return;
			}
            SPWalletApi.startPay(mActivity, preOrderParams, authInfo, new SPWalletInterfaces.SPIPayResultCallback() {
                @Override
                public void onPayResponse(int errorCode, String errorMsg, Map<String, String> extras) {
                    // Wallet results skip notifyResult and go through setPayCallback.
                    setPayCallback(errorCode,errorMsg);
                }
            });
            break;
        }
	}

	/**
	 * Entry point for all three payment platforms; exec acts only when type equals PLATFORM_ALI,
	 * PLATFORM_WX or PLATFORM_SP.
	 */
	public void pay(String type, String param, PayResultCallback callBack, SPTrackOptions options){
		if(options!=null){
			// The channel is set before setTrackData, which passes options to
			// TrackApi.createNewSession.
			options.setChannel(type);
			setTrackData(options);
		}
		SPLogger.d("sdp_aggregate == 开始支付 支付类型：%s",type);
		SPLogger.d("sdp_aggregate == 订单信息=%s",param);
		if(PLATFORM_WX.equals(type)){
			// Only WeChat needs the local receiver, since only its result comes back as a
			// broadcast. It is registered before exec sends the request.
			IntentFilter filter = new IntentFilter(ACTION_RECEIVER_RESULT);
			LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,filter);
		}
		mCallBack = callBack;
		mCurrPlatform = type;
		try {
			JSONObject rcb = new JSONObject(param);
			// If param is {"orderString":"a=1&b=2"}, exec gets a=1&b=2. If the JSON lacks
			// orderString, as WeChat's {"appid":...} does, the whole param is passed on. A param
			// that is not JSON at all fails here.
			String payString = rcb.has("orderString") ? rcb.getString("orderString") : param;
			exec(payString);
		} catch (JSONException e) {
			e.printStackTrace();
			notifyResult(PayPalResp.DEFAULT("JSONException"));
		}
	}

	/**
	 * Common exit for failures and WeChat results. It calls back and records the tracking event,
	 * then drops both the local result receiver and the refresh receiver, so a later call starts
	 * with neither registered. mCallBack must already be set.
	 */
	private void  notifyResult(PayPalResp resp){
		mCallBack.onPayBack(resp.errCode, resp.errMsg, resp.extdata);
		SPLogger.d("sdp_aggregate == 通知支付结果：errCode=%s,errMsg=%s",resp.errCode,resp.errMsg);
		setPayResultEvent(resp.errCode);
		LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
		unregisterRefreshReceiver();
	}

	private void unregisterRefreshReceiver(){
		// The null check and reset let notifyResult and the WeChat entry points call this
		// repeatedly.
		if(mRefreshReceiver!=null){
			mActivity.unregisterReceiver(mRefreshReceiver);
			mRefreshReceiver = null;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		PayPalResp payPalResp = new PayPalResp();
		switch(msg.what){
		case MSG_ID_ALIPAY_RESULT:
			PayResult payResult = new PayResult((Map<String, String>)msg.obj);
			String resultStatus = payResult.getResultStatus();
			SPLogger.d("sdp_aggregate == ali返回码= %s",resultStatus);
			// 判断resultStatus 为9000则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				payPalResp.errCode = PayPalResp.ErrCode.ERR_OK;
				payPalResp.errMsg= mActivity.getString(R.string.pay_success);
			} else if(TextUtils.equals(resultStatus, "8000")){
				payPalResp.errCode = PayPalResp.ErrCode.ERR_WAIT;
				payPalResp.errMsg= mActivity.getString(R.string.pay_wait);
			}else if(TextUtils.equals(resultStatus, "6001")){
				payPalResp.errCode = PayPalResp.ErrCode.ERR_CANCEL;
				payPalResp.errMsg= mActivity.getString(R.string.pay_cancel);
			}else if(TextUtils.equals(resultStatus, "5000")){
				payPalResp.errCode = PayPalResp.ErrCode.ERR_CANCEL;
				payPalResp.errMsg= mActivity.getString(R.string.pay_repeat);
				Map<String,String> extdata = new HashMap<>();
				extdata.put("subCode",String.valueOf(5000));
				mCallBack.onPayBack(payPalResp.errCode, payPalResp.errMsg, extdata);
				SPLogger.d("sdp_aggregate == ali支付结果：errCode=%s,errMsg=%s",payPalResp.errCode,payPalResp.errMsg);
				setPayResultEvent(payPalResp.errCode);
				return false;
			}else {
                payPalResp.errCode = PayPalResp.ErrCode.ERR_FAIL;
                payPalResp.errMsg= mActivity.getString(R.string.pay_fail);
			}
            mCallBack.onPayBack(payPalResp.errCode, payPalResp.errMsg, null);
			SPLogger.d("sdp_aggregate == ali支付结果：errCode=%s,errMsg=%s",payPalResp.errCode,payPalResp.errMsg);
			setPayResultEvent(payPalResp.errCode);
			break;
		}

		return false;
	}

	@Override
	public void onPayResult(PayPalResp resp) {
		notifyResult(resp);
	}


	/**
	 * The wallet's code is kept as errCode, and 0, -2, -3 and -1 line up with ErrCode's OK, FAIL,
	 * CANCEL and WAIT, each with its string resource. Any other code keeps the wallet's own
	 * errorMsg: code 7 with "x" is reported as 7, "x".
	 */
	private void setPayCallback(int errorCode, String errorMsg){
		PayPalResp payPalResp = new PayPalResp();
		if(errorCode == 0){
            payPalResp.errMsg = mActivity.getString(R.string.pay_success);
		}else if(-2 == errorCode){
            payPalResp.errMsg = mActivity.getString(R.string.pay_fail);
		}else if(-3 == errorCode){
            payPalResp.errMsg = mActivity.getString(R.string.pay_cancel);
		}else if(-1 == errorCode){
            payPalResp.errMsg = mActivity.getString(R.string.pay_wait);
		}else{
            payPalResp.errMsg = errorMsg;
		}
        payPalResp.errCode = errorCode;
		mCallBack.onPayBack(payPalResp.errCode, payPalResp.errMsg, null);
		SPLogger.d("sdp_aggregate == 连尚支付结果：errCode=%s,errMsg=%s",payPalResp.errCode,payPalResp.errMsg);
		setPayResultEvent(payPalResp.errCode);
	}

	/**
	 * Copies each listed key that is present and not JSON null onto a PreOrderRespone. It then
	 * fixes isRedpacket, the host package name and the result scheme. On any exception it reports
	 * a failure through notifyResult and returns null.
	 */
	private PreOrderRespone resolveParms(String input) {
		PreOrderRespone preOrderRespone = new PreOrderRespone();
		try {
			JSONObject jsonObject = new JSONObject(input);
			if (!jsonObject.isNull("appId")) {
				preOrderRespone.setAppId(jsonObject.getString("appId"));
			}
			if (!jsonObject.isNull("mchId")) {
				preOrderRespone.setMchId(jsonObject.getString("mchId"));
			}
			if (!jsonObject.isNull("prepayId")) {
				preOrderRespone.setPrepayId(jsonObject.getString("prepayId"));
			}
			if (!jsonObject.isNull("tradeType")) {
				preOrderRespone.setTradeType(jsonObject.getString("tradeType"));
			}
			if (!jsonObject.isNull("sign")) {
				preOrderRespone.setSign(jsonObject.getString("sign"));
			}
			if (!jsonObject.isNull("signType")) {
				preOrderRespone.setSignType(jsonObject.getString("signType"));
			}
			if (!jsonObject.isNull("nonceStr")) {
				preOrderRespone.setNonceStr(jsonObject.getString("nonceStr"));
			}
			if (!jsonObject.isNull("timestamp")) {
				preOrderRespone.setTimestamp(jsonObject.getString("timestamp"));
			}
			preOrderRespone.setIsRedpacket("false");
			preOrderRespone.setmPackage(mActivity.getApplication().getPackageName());
			// 支付结果回调的scheme
			preOrderRespone.setScheme("aggregate://open/payResult");
		} catch (Exception e) {
			e.printStackTrace();
			notifyResult(PayPalResp.DEFAULT("JSONException"));
			return null;
		}
		return preOrderRespone;
	}

	/**
	 * 开通微信支付分
	 * @param query 开通支付分所需的查询串
	 */
	public void payWXScore(String query, final PayResultCallback callBack) {
		mCallBack = callBack;
		// Unlike wxAuthContract, this passes true as the third argument, the signature-check flag.
		api = WXAPIFactory.createWXAPI(mActivity, appId, true);
		api.registerApp(appId);
		IntentFilter filter = new
				IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP);
		// Releasing any earlier refresh receiver first keeps only one registered on mActivity.
		unregisterRefreshReceiver();
		mRefreshReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// 将该app注册到微信
				api.registerApp(appId);
			}
		};
		// Registered before the checks, so each early failure below releases it again through
		// notifyResult.
		mActivity.registerReceiver(mRefreshReceiver, filter);
		boolean isSupported = api.isWXAppInstalled();
		if (!isSupported) {
			Toast.makeText(mActivity, R.string.wx_uninstall, Toast.LENGTH_SHORT).show();
			// DEFAULTOPEN reports WECHAT_NEED_UPDATE (-99) rather than ERR_FAIL, both for a
			// missing WeChat app and for an outdated one.
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_uninstall)));
			return;
		}
		int payVersion = api.getWXAppSupportAPI();
		// 打开业务视图所需的最低SDK版本
		if (payVersion <620889344) {
			Toast.makeText(mActivity, R.string.wx_unsupport, Toast.LENGTH_SHORT).show();
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_low_version)));
			return;
		}
		IntentFilter pFilter = new IntentFilter(ACTION_RECEIVER_RESULT);

		// The answer returns through PaymentActivity's COMMAND_OPEN_BUSINESS_VIEW branch, which
		// forwards WeChat's errCode and errStr unchanged.
		LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,pFilter);

		try {
			WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
			req.businessType = "wxpayScoreEnable";
			req.query = query;
			req.extInfo = "{\"miniProgramType\": 0}";
			api.sendReq(req);
		} catch (Throwable e) {
			e.printStackTrace();
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_low_version)));
		}
	}
	/**
	 * Same setup and checks as payWXScore, but sends a WXOpenBusinessWebview request with
	 * entrustWebId under pre_entrustweb_id. PaymentActivity's COMMAND_OPEN_BUSINESS_WEBVIEW branch
	 * maps the answer to the sign_ messages.
	 */
	public void wxAuthContract(String entrustWebId, final PayResultCallback callBack) {
		mCallBack = callBack;
		api = WXAPIFactory.createWXAPI(mActivity, appId);
		api.registerApp(appId);
		IntentFilter filter = new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP);
		unregisterRefreshReceiver();
		mRefreshReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// 将该app注册到微信
				api.registerApp(appId);
			}
		};
		mActivity.registerReceiver(mRefreshReceiver, filter);
		boolean isSupported = api.isWXAppInstalled();
		if (!isSupported) {
			Toast.makeText(mActivity, R.string.wx_uninstall, Toast.LENGTH_SHORT).show();
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_uninstall)));
			return;
		}
		int payVersion = api.getWXAppSupportAPI();
		if (payVersion < 620889344) {
			Toast.makeText(mActivity, R.string.wx_unsupport, Toast.LENGTH_SHORT).show();
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_low_version)));
			return;
		}
		IntentFilter pFilter = new IntentFilter(ACTION_RECEIVER_RESULT);

		LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,pFilter);

		try {
			WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
			req.businessType = 12;
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("pre_entrustweb_id", entrustWebId);
			req.queryInfo = map;
			api.sendReq(req);
		} catch (Throwable e) {
			e.printStackTrace();
			notifyResult(PayPalResp.DEFAULTOPEN(mActivity.getString(R.string.wx_low_version)));
		}
	}
	/**
	 * Alipay deduction signing through OpenAuthTask. The SDK's status, message and Bundle go
	 * straight to mCallBack, with no notifyResult and no tracking event.
	 */
	public void authContract(Map<String, String> authInfo, boolean showloading, final PayResultCallback callBack){
		mCallBack = callBack;
		OpenAuthTask.Callback authCallback =new OpenAuthTask.Callback() {
			@Override
			public void onResult(int status, String message, Bundle payResult) {
				mCallBack.onPayBack(status, message, payResult);
			}
		};
		OpenAuthTask authTask = new OpenAuthTask(mActivity);
		authTask.execute(ALI_OPENAUTH, OpenAuthTask.BizType.Deduct,
				authInfo, authCallback, showloading);
	}

	/**
	 * Starts tracking for one pay() call: initializes TrackApi with the options' app id and debug
	 * flag, opens a new session and records an aggregatePay event keyed by the merchant order
	 * number.
	 */
	private void setTrackData(SPTrackOptions options){
		TrackApi.initDot(options.getSdpappId(),options.isDebug());
		TrackApi.createNewSession(mActivity,options);
		Map<String,String> orderString = new HashMap<>();
		orderString.put("merchantOrderNo",options.getOutTradeNo());
		TrackApi.setEventBehavior(mActivity,"aggregatePay",orderString);
	}

	/**
	 * Records the result code as an aggregateCallBack event and stores the current time in
	 * milliseconds as session_endtime. Every path that reports a result calls this, except
	 * authContract.
	 */
	private void setPayResultEvent(int errCode){
		Map<String,String> resultPay = new HashMap<>();
		resultPay.put("ResposeCode",String.valueOf(errCode));
		TrackApi.setEventBehavior(mActivity,"aggregateCallBack",resultPay);
		SpUtil.getInstance(mActivity).putData("session_endtime",System.currentTimeMillis());
	}
}
