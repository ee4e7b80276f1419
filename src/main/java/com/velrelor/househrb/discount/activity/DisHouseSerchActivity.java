/*
 * Drives a search screen that shows locally stored search history, queries a remote community
 * search endpoint as the user types, and hands back a chosen term. Each text change stores the
 * text in the shared map and calls sData, which tags its request with an increasing sequence
 * number; the reply goes to mSerchHouseHandler on the main thread, which drops any reply that is
 * no longer the latest and fills mSearchHomeView. Picking a history chip, pressing Enter or the
 * search button records the term in DbDao and posts it as an Event before closing, while picking a
 * remote result opens HouseActivity instead.
 */
package com.velrelor.househrb.discount.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.home.actity.HouseActivity;
import com.velrelor.househrb.home.adapter.ExpertRecAdapter;
import com.velrelor.househrb.home.db.DbDao;
import com.velrelor.househrb.home.entity.SearchListEntity;
import com.velrelor.househrb.utils.Event;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class DisHouseSerchActivity extends BaseTemplateActivity implements View.OnClickListener{

  private LinkedHashMap<String, String> mSerchSecondHouse = new LinkedHashMap<>();
  private RecyclerView mSerchRecycler;
  private LinearLayout mZanWuClude;
  private DbDao dbDao;
  private ImageView mSerchdelete,mSerchClear;
  private RelativeLayout mSerchRelat;
  private EditText mSerchEditText;
  private TextView mSerchBtn;
  /**
   * mToken is sent as the X-Access-Token header on each request; mTag comes from the launching
   * intent and selects the house extra passed to HouseActivity.
   */
  private String mToken,mTag;
  private ListView mSearchHomeView;
  /**
   * Query parameters for sData, kept across keystrokes: onTextChanged overwrites name and sData
   * sets cityCode, so each request carries the latest text.
   */
  LinkedHashMap<String,String> map=new LinkedHashMap<>();
  /**
   * Incremented once per remote query; only the reply carrying the current value is shown.
   */
  private int mSearchSeq;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_houseserch);
    // initView has to run first, because initData attaches adapters and listeners to the views it
    // looks up.
    initView();
    initData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_houseserch;
  }

  @Override
  public boolean isSetSystemBar() {
    return false;
  }

  @Override
  public void initView() {
    mSerchRelat = findViewById(R.id.mSerchRelat);
    mSerchRecycler = findViewById(R.id.mSerchRecycler);
    mZanWuClude = findViewById(R.id.mZanWuClude);
    mSerchdelete = findViewById(R.id.mSerchdelete);
    mSerchBtn = findViewById(R.id.mSerchBtn);
    mSerchClear = findViewById(R.id.mSerchClear);
    mSerchEditText = findViewById(R.id.mSerchEditText);
    mSearchHomeView = findViewById(R.id.mSearchHomeView);
    //包含共同的头部
    RelativeLayout include= findViewById(R.id.mInClude);
    include.setBackgroundColor(Color.parseColor("#FFFFFF"));
    TextView titlt= include.findViewById(R.id.mIncludeTitle);
    RelativeLayout back= include.findViewById(R.id.mIncludeBack);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DisHouseSerchActivity.this.finish();
      }
    });
    titlt.setText("搜索");
    //设置沉浸式状态栏颜色
    StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
  }

  @Override
  public void initData() {
    dbDao = new DbDao(this);
    // The token is read once here and reused by sData, which can only be triggered after initData
    // has attached the text watcher.
    mToken = (String) SPUtils.get(this, "mToken", toString());
    // This local map shadows the field map, so the fixed name used for this first request is not
    // carried into the keystroke searches.
    LinkedHashMap<String, String>map=new LinkedHashMap<>();
    map.put("cityCode","2301");
    map.put("name","哈尔滨市");
    String url = OkHttpUtils.attachHttpGetParams("https://community-api.example:8099/personal/app/gxdApi/searchCommunity",map);
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().get().addHeader("X-Access-Token",mToken).url(url).build();
    okhttp3.Call call = client.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {

      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()){
          final String string = response.body().string();

        } else {
          response.close();
        }
      }
    });

    final List list = dbDao.queryData(""); //查询所有数据
    // With no stored history the placeholder shows; otherwise the history is laid out as wrapping
    // chips.
    if (list.isEmpty()) {
      mZanWuClude.setVisibility(View.VISIBLE);
    } else {
      mSerchRelat.setVisibility(View.VISIBLE);
      mSerchRecycler.setVisibility(View.VISIBLE);
      //流式布局
      FlexboxLayoutManager manager = new FlexboxLayoutManager(this );
      // 按正常方向换行
      manager.setFlexWrap(FlexWrap.WRAP);
      mSerchRecycler.setLayoutManager(manager);
      ExpertRecAdapter mHotRecAdapter = new ExpertRecAdapter(list, this);
      mSerchRecycler.setAdapter(mHotRecAdapter);
      mHotRecAdapter.setOnItemClickLitener(new ExpertRecAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(View view, int position) {
          // A term already stored is deleted and inserted again instead of being stored twice; the
          // same pattern is used wherever a term is saved below.
          if (!dbDao.hasData((String) list.get(position))) {
            dbDao.insertData((String) list.get(position));
          } else {
            dbDao.delete((String) list.get(position));
            dbDao.insertData((String) list.get(position));
          }
          // The term is posted on the default EventBus before the screen closes.
          EventBus.getDefault().post(new Event((String) list.get(position)));
          DisHouseSerchActivity.this.finish();
        }
      });
    }
    mTag = getIntent().getStringExtra("mTag");
    mSerchBtn.setOnClickListener(this);
    mSerchEditText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of Enter acts, so one press saves and posts once; both branches
        // return false, leaving the key event to default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!"".equals(mSerchEditText.getText().toString().trim())) {
              EventBus.getDefault().post(new Event(mSerchEditText.getText().toString().trim()));
              if (!dbDao.hasData(mSerchEditText.getText().toString().trim())) {
                dbDao.insertData(mSerchEditText.getText().toString().trim());
              } else {
                dbDao.delete(mSerchEditText.getText().toString().trim());
                dbDao.insertData(mSerchEditText.getText().toString().trim());
              }
              DisHouseSerchActivity.this.finish();
            } else {
              ToastUtils.toast("输入内容为空");
            }
          }
          return false;
        }
        return false;
      }
    });
    mSerchEditText.addTextChangedListener(textWatcher);
    mSerchClear.setOnClickListener(this);
    mSerchdelete.setOnClickListener(this);
  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      //内容改变之前
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Empty text hides the remote results and brings back the history only if any remains;
      // otherwise the history is hidden and a new remote query starts.
      if(s.toString().equals("")){
        mSearchHomeView.setVisibility(View.GONE);
        if (!dbDao.queryData("").isEmpty()) {
          mSerchRecycler.setVisibility(View.VISIBLE);
          mSerchRelat.setVisibility(View.VISIBLE);
        }
      }else {
        mSerchRecycler.setVisibility(View.GONE);
        mSerchRelat.setVisibility(View.GONE);
        // Each change triggers its own request, so typing ab sends one query for a and another for
        // ab.
        map.put("name",s.toString());
        sData();
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
      //内容改变之后
      if(mSerchEditText.getEditableText().length()>=1){
        mSerchClear.setVisibility(View.VISIBLE);
        mSerchBtn.setText("搜索");
      }else {
        mSerchClear.setVisibility(View.GONE);
        mSerchBtn.setText("取消");
      }
    }
  };
  private void sData() {
    map.put("cityCode","2301");
    // Incremented on the main thread and captured per request; after three keystrokes mSearchSeq
    // is 3, so a late reply tagged 2 is dropped by the handler.
    final int seq = ++mSearchSeq;
    String url = OkHttpUtils.attachHttpGetParams("https://community-api.example:8099/personal/app/gxdApi/searchCommunity",map);
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder().get().addHeader("X-Access-Token",mToken).url(url).build();
    okhttp3.Call call = client.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {

      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()){
          final String string = response.body().string();
          // onResponse runs off the main thread, so the body is forwarded with its sequence number
          // in arg1 to the handler instead of touching views here.
          mSerchHouseHandler.obtainMessage(0,seq,0,string).sendToTarget();
        } else {
          response.close();
        }
      }
    });

  }
  /**
   * Built during activity construction without an explicit looper, so it handles messages on the
   * main thread, the same thread that increments mSearchSeq.
   */
  private Handler mSerchHouseHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what){
        case 0:
          // A newer request has been sent since this one, so its result is ignored.
          if (msg.arg1 != mSearchSeq) {
            break;
          }
          final String string= (String) msg.obj;
          final SearchListEntity searchListEntity = new Gson().fromJson(string, SearchListEntity.class);

          // Code 500 shows the server's message; any other code with a null result is reported as
          // a bad keyword.
          if(searchListEntity.getCode()==500){
            ToastUtils.toast(searchListEntity.getMessage());
          }else {
            if(searchListEntity.getResult()!=null) {
              // The list becomes visible only if the box still has text, since the user may have
              // cleared it while the request was in flight; the adapter is replaced either way.
              if (!mSerchEditText.getText().toString().trim().equals("")) {
                mSearchHomeView.setVisibility(View.VISIBLE);
              }
              // The adapter reads directly from this reply's entity, so each accepted reply
              // replaces the whole list.
              mSearchHomeView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                  return  searchListEntity.getResult().size();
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
                  View inflate = View.inflate(DisHouseSerchActivity.this, R.layout.search_item, null);
                  TextView mSearchItemName= inflate.findViewById(R.id.mSearchItemName);
                  TextView mSearchItemAddress= inflate.findViewById(R.id.mSearchItemAddress);
                  mSearchItemName.setText(searchListEntity.getResult().get(position).getName());
                  mSearchItemAddress.setText(searchListEntity.getResult().get(position).getDistrictName());
                  return inflate;
                }
              });
              mSearchHomeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  Intent intent = new Intent(DisHouseSerchActivity.this, HouseActivity.class);
                  // mTag values 0 to 3 are copied as the house extra; any other value leaves it
                  // unset.
                  if (mTag.equals("0")) {
                    intent.putExtra("house", "0");
                  } else if (mTag.equals("1")) {
                    intent.putExtra("house", "1");
                  } else if (mTag.equals("2")) {
                    intent.putExtra("house", "2");
                  } else if (mTag.equals("3")) {
                    intent.putExtra("house", "3");
                  }
                  // The chosen community name is saved to history and passed to HouseActivity as
                  // params.
                  if (!dbDao.hasData(searchListEntity.getResult().get(position).getName())) {
                    dbDao.insertData(searchListEntity.getResult().get(position).getName());
                  } else {
                    dbDao.delete(searchListEntity.getResult().get(position).getName());
                    dbDao.insertData(searchListEntity.getResult().get(position).getName());
                  }
                  intent.putExtra("params",searchListEntity.getResult().get(position).getName());
                  startActivity(intent);
                  DisHouseSerchActivity.this.finish();
                }
              });
            }else {
              ToastUtils.toast("输入的关键字不正确");
            }
          }
          break;
      }
      return false;
    }
  });
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.mSerchClear:
        // Setting empty text fires the text watcher, which hides remote results and restores the
        // history.
        mSerchEditText.setText("");
        break;
      case R.id.mSerchBtn:
        String searchStr = mSerchEditText.getText().toString().trim();
        // Compares against the label set in afterTextChanged: in cancel mode the screen closes
        // without saving anything.
        if (mSerchBtn.getText().equals("取消")) {
          DisHouseSerchActivity.this.finish();
        } else if ("".equals(searchStr)) {
          ToastUtils.toast("输入内容为空");
        } else {
          mSerchSecondHouse.put("like_search", searchStr);
          EventBus.getDefault().post(new Event(searchStr));
          if (!dbDao.hasData(searchStr)) {
            dbDao.insertData(searchStr);
          } else {
            dbDao.delete(searchStr);
            dbDao.insertData(searchStr);
          }
          DisHouseSerchActivity.this.finish();
        }
        break;
      case R.id.mSerchdelete:
        // After all history is deleted the placeholder replaces the chip list and its header.
        dbDao.deleteData();
        mZanWuClude.setVisibility(View.VISIBLE);
        mSerchRelat.setVisibility(View.GONE);
        mSerchRecycler.setVisibility(View.GONE);
        break;
    }
  }
}
