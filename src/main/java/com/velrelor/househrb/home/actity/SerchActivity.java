/*
 * Provides a search screen that shows stored search history, fetches matching communities as the
 * user types, and hands a chosen term on. initData loads history from DbDao into a wrapping
 * flexbox list and wires the listeners. Each keystroke goes through textWatcher to sData, whose
 * OkHttp callback posts the reply to mSerchHouseHandler on the main thread, where a sequence check
 * keeps only the newest reply. History taps, keyboard Enter, the search button and suggestion taps
 * all store the term in history. They then either start HouseActivity with it or, when mTag is
 * "xq", return it through setResult and finish.
 */
package com.velrelor.househrb.home.actity;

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
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.ExpertRecAdapter;
import com.velrelor.househrb.home.entity.SearchListEntity;
import com.velrelor.househrb.home.db.DbDao;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SerchActivity extends BaseActivity implements View.OnClickListener {


    private RecyclerView mSerchRecycler;
    private EditText mSerchEditText;
    private TextView mSerchBtn;
    private LinkedHashMap<String, String> mSerchSecondHouse = new LinkedHashMap<>();
    //token
    private String mToken;
    private RelativeLayout mSerchRelat;
    /**
     * Suggestion list filled from the network reply; it is hidden whenever the box becomes empty.
     */
    private ListView mSearchHomeView;
    private DbDao dbDao;
    private ImageView mSerchClear;
    private ImageView mSerchdelete;
    /**
     * Placeholder shown when no history is returned or after the history is cleared.
     */
    private LinearLayout mZanWuClude;
    /**
     * Mode taken from the launching intent's mTag extra: "xq" sends the term back to the caller,
     * "0" to "3" are copied as the house extra for HouseActivity, and any other value starts
     * HouseActivity with no house extra.
     */
    private String mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch);
        initView();
    }

    @Override
    protected void onResume() {
        // initData runs on every resume, before super.onResume, so history is reloaded from the
        // database whenever the screen comes back to the foreground.
        initData();
        super.onResume();
    }

    private void initData() {
        //友盟统计事件
        MobclickAgent.onEvent(SerchActivity.this, "search_click");
        //读写本地的变量
        mToken = (String) SPUtils.get(SerchActivity.this, "mToken", toString());
        // A new DbDao is built on each call, and the watcher and click handlers use the instance
        // made last.
        dbDao = new DbDao(SerchActivity.this);
        //获取数据
        final List<String> strings = dbDao.queryData("");
        // With no stored terms returned, only the placeholder is made visible and the history
        // views are left as they were.
        if (strings.isEmpty()) {
            mZanWuClude.setVisibility(View.VISIBLE);
        } else {
            mSerchRelat.setVisibility(View.VISIBLE);
            mSerchRecycler.setVisibility(View.VISIBLE);
            //设置recycleview
            FlexboxLayoutManager manager = new FlexboxLayoutManager(SerchActivity.this);
            // WRAP lets history chips flow onto new lines instead of staying in one row.
            manager.setFlexWrap(FlexWrap.WRAP);
            mSerchRecycler.setLayoutManager(manager);
            final ExpertRecAdapter adapter = new ExpertRecAdapter(strings, SerchActivity.this);
            mSerchRecycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(new ExpertRecAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // mTag is assigned further down in initData, but this listener only reads it
                    // on a tap, after initData has finished.
                    if (!mTag.equals("xq")) {
                        //点击跳转
                        Intent intent = new Intent(SerchActivity.this, HouseActivity.class);
                        if (mTag.equals("0")) {
                            intent.putExtra("house", "0");
                        } else if (mTag.equals("1")) {
                            intent.putExtra("house", "1");
                        } else if (mTag.equals("2")) {
                            intent.putExtra("house", "2");
                        } else if (mTag.equals("3")) {
                            intent.putExtra("house", "3");
                        }
                        // A term already stored is deleted and inserted again, so it is kept once
                        // and re-added as a new record rather than duplicated; every entry point
                        // below stores terms the same way.
                        if (!dbDao.hasData(strings.get(position))) {
                            dbDao.insertData(strings.get(position));
                        } else {
                            dbDao.delete(strings.get(position));
                            dbDao.insertData(strings.get(position));
                        }
                        intent.putExtra("params", strings.get(position));
                        startActivity(intent);
                        // Finishing here removes the search screen, so going back from
                        // HouseActivity does not return to it.
                        finish();
                    } else {
                        //回传
                        Intent intent = getIntent();
                        if (!dbDao.hasData(strings.get(position))) {
                            dbDao.insertData(strings.get(position));
                        } else {
                            dbDao.delete(strings.get(position));
                            dbDao.insertData(strings.get(position));
                        }
                        intent.putExtra("params", strings.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
        // Read after the history adapter is set up; every listener that checks mTag only runs
        // later, on user input.
        mTag = getIntent().getStringExtra("mTag");
        mSerchBtn.setOnClickListener(this);
        //软件盘的搜索键监听器
        mSerchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down Enter is handled, so one press does not act on both down and
                // up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //判断是否是空格。
                    if ("".equals(mSerchEditText.getText().toString().trim())) {
                        ToastUtils.toast("输入内容为空");
                    } else {
                        if (!mTag.equals("xq")) {
                            //跳转
                            Intent intent = new Intent(SerchActivity.this, HouseActivity.class);
                            if (mTag.equals("0")) {
                                intent.putExtra("house", "0");
                            } else if (mTag.equals("1")) {
                                intent.putExtra("house", "1");
                            } else if (mTag.equals("2")) {
                                intent.putExtra("house", "2");
                            } else if (mTag.equals("3")) {
                                intent.putExtra("house", "3");
                            }
                            // The trimmed text is passed and stored, so leading and trailing
                            // spaces never reach HouseActivity or the history.
                            intent.putExtra("params", mSerchEditText.getText().toString().trim());
                            startActivity(intent);
                            if (!dbDao.hasData(mSerchEditText.getText().toString().trim())) {
                                dbDao.insertData(mSerchEditText.getText().toString().trim());
                            } else {
                                dbDao.delete(mSerchEditText.getText().toString().trim());
                                dbDao.insertData(mSerchEditText.getText().toString().trim());
                            }
                            finish();
                        } else {
                            //回传
                            Intent intent = getIntent();
                            if (!dbDao.hasData(mSerchEditText.getText().toString().trim())) {
                                dbDao.insertData(mSerchEditText.getText().toString().trim());
                            } else {
                                dbDao.delete(mSerchEditText.getText().toString().trim());
                                dbDao.insertData(mSerchEditText.getText().toString().trim());
                            }
                            intent.putExtra("params", mSerchEditText.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
                // Returning false lets the EditText still process the key after this listener has
                // run.
                return false;
            }
        });
        //文本框的监听器
        mSerchEditText.addTextChangedListener(textWatcher);
        mSerchClear.setOnClickListener(this);
        mSerchdelete.setOnClickListener(this);
    }

    private void initView() {
        mSerchRelat = findViewById(R.id.mSerchRelat);
        mSerchRecycler = findViewById(R.id.mSerchRecycler);
        mZanWuClude = findViewById(R.id.mZanWuClude);
        mSerchdelete = findViewById(R.id.mSerchdelete);
        mSerchBtn = findViewById(R.id.mSerchBtn);
        mSerchClear = findViewById(R.id.mSerchClear);
        mSerchEditText = findViewById(R.id.mSerchEditText);
        mSearchHomeView = findViewById(R.id.mSearchHomeView);
        // The title bar comes from an included layout, so its title and back views are looked up
        // inside it.
        RelativeLayout mInclude = findViewById(R.id.mInClude);
        //标题栏背景
        mInclude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        final TextView mTitle = mInclude.findViewById(R.id.mIncludeTitle);
        final RelativeLayout mBack = mInclude.findViewById(R.id.mIncludeBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("搜索");
        StatusBarUtils.with(SerchActivity.this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Drives the live suggestion search: any change that leaves text in the box starts a request,
     * and an empty box hides suggestions and brings history back if any is stored.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is not trimmed here, so a box holding only spaces still counts as non-empty
            // and is searched.
            if (s.toString().equals("")) {
                mSearchHomeView.setVisibility(View.GONE);
                // History views come back only if queryData still returns entries, so nothing
                // reappears after the history was cleared.
                if (!dbDao.queryData("").isEmpty()) {
                    mSerchRecycler.setVisibility(View.VISIBLE);
                    mSerchRelat.setVisibility(View.VISIBLE);
                }
            } else {
                mSerchRecycler.setVisibility(View.GONE);
                mSerchRelat.setVisibility(View.GONE);
                // The shared map keeps the latest text under name; each keystroke overwrites it,
                // and sData then adds cityCode to the same map.
                map.put("name", s.toString());
                sData();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button doubles as cancel: with text it reads 搜索 (search), with an empty box 取消
            // (cancel), and onClick checks this label to decide whether to just finish.
            if (mSerchEditText.getEditableText().length() >= 1) {
                mSerchClear.setVisibility(View.VISIBLE);
                mSerchBtn.setText("搜索");
            } else {
                mSerchClear.setVisibility(View.GONE);
                mSerchBtn.setText("取消");
            }
        }
    };
    /**
     * Query parameters for the suggestion request, kept as a field so name and cityCode persist
     * between calls.
     */
    LinkedHashMap<String, String> map = new LinkedHashMap<>();
    /**
     * Number of the newest suggestion request; only a reply carrying this number is shown.
     */
    private int mSearchSeq;

    private void sData() {
        map.put("cityCode", "2301");
        // Each request takes the next number; typing "a" then "ab" issues 1 then 2, so if reply 1
        // arrives after request 2 started, the handler sees 1 != 2 and drops it.
        final int seq = ++mSearchSeq;
        String mUrl = OkHttpUtils.attachHttpGetParams("https://app.example/gxdyj/guest/app/gxdApi/searchCommunity", map);
        //异步请求
        OkHttpUtils.doGet(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    // arg1 carries the request number and obj the raw JSON text.
                    mSerchHouseHandler.obtainMessage(0, seq, 0, string).sendToTarget();
                } else {
                    // A non-success response is closed and nothing is posted, so the suggestions
                    // currently shown stay as they are.
                    response.close();
                }
            }
        });
    }

    //接受handler数据
    private Handler mSerchHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // mSearchSeq is only changed from onTextChanged on the main thread, the same thread
            // this handler runs on, so the comparison sees the latest request number.
            if (msg.what == 0 && msg.arg1 == mSearchSeq) {
                String obj = (String) msg.obj;
                final SearchListEntity searchListEntity = new Gson().fromJson(obj, SearchListEntity.class);
                if (searchListEntity.isSuccess()) {
                    if (searchListEntity.getResult() != null) {
                        // The list is made visible only if the box still holds text, so a reply
                        // arriving after the box was cleared does not cover the history, though
                        // its adapter is still replaced.
                        if (!mSerchEditText.getText().toString().trim().equals("")) {
                            mSearchHomeView.setVisibility(View.VISIBLE);
                        }
                        // The adapter reads straight from the parsed entity, and the click handler
                        // below indexes the result list by position rather than through getItem.
                        mSearchHomeView.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return searchListEntity.getResult().size();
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
                            public View getView(final int i, View view, ViewGroup viewGroup) {
                                // Each row shows the result's name and district name.
                                View inflate = View.inflate(SerchActivity.this, R.layout.search_item, null);
                                TextView mSearchItemName = inflate.findViewById(R.id.mSearchItemName);
                                TextView mSearchItemAddress = inflate.findViewById(R.id.mSearchItemAddress);
                                mSearchItemName.setText(searchListEntity.getResult().get(i).getName());
                                mSearchItemAddress.setText(searchListEntity.getResult().get(i).getDistrictName());
                                return inflate;
                            }
                        });
                        mSearchHomeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Same routing as the other entry points, but the term stored and
                                // passed on is the chosen community's name, not the typed text.
                                if (!mTag.equals("xq")) {
                                    //跳转
                                    Intent intent = new Intent(SerchActivity.this, HouseActivity.class);
                                    if (mTag.equals("0")) {
                                        intent.putExtra("house", "0");
                                    } else if (mTag.equals("1")) {
                                        intent.putExtra("house", "1");
                                    } else if (mTag.equals("2")) {
                                        intent.putExtra("house", "2");
                                    } else if (mTag.equals("3")) {
                                        intent.putExtra("house", "3");
                                    }
                                    if (!dbDao.hasData(searchListEntity.getResult().get(position).getName())) {
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    } else {
                                        dbDao.delete(searchListEntity.getResult().get(position).getName());
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    }
                                    intent.putExtra("params", searchListEntity.getResult().get(position).getName());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    //回传
                                    Intent intent = getIntent();

                                    if (!dbDao.hasData(searchListEntity.getResult().get(position).getName())) {
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    } else {
                                        dbDao.delete(searchListEntity.getResult().get(position).getName());
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    }
                                    intent.putExtra("params", searchListEntity.getResult().get(position).getName());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        });
                    } else {
                        // A successful reply with no result list is reported as an incorrect
                        // keyword.
                        ToastUtils.toast("输入的关键字不正确");
                    }
                } else {
                    // An unsuccessful reply shows the server's own message.
                    ToastUtils.toast(searchListEntity.getMessage());
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSerchBtn:
                String trim = mSerchEditText.getText().toString().trim();
                // The label is checked rather than the text. It reads 取消 when afterTextChanged
                // last saw an empty box, and then the button only closes the screen.
                if (mSerchBtn.getText().equals("取消")) {
                    finish();
                } else if ("".equals(trim)) {
                    ToastUtils.toast("输入内容为空");
                } else {
                    mSerchSecondHouse.put("like_search", trim);
                    if (!mTag.equals("xq")) {
                        //跳转
                        Intent intent = new Intent(SerchActivity.this, HouseActivity.class);
                        if (mTag.equals("0")) {
                            intent.putExtra("house", "0");
                        } else if (mTag.equals("1")) {
                            intent.putExtra("house", "1");
                        } else if (mTag.equals("2")) {
                            intent.putExtra("house", "2");
                        } else if (mTag.equals("3")) {
                            intent.putExtra("house", "3");
                        }
                        intent.putExtra("params", trim);
                        startActivity(intent);
                        if (!dbDao.hasData(trim)) {
                            dbDao.insertData(trim);
                        } else {
                            dbDao.delete(trim);
                            dbDao.insertData(trim);
                        }
                        finish();
                    } else {
                        //回传
                        Intent intent = getIntent();
                        if (!dbDao.hasData(trim)) {
                            dbDao.insertData(trim);
                        } else {
                            dbDao.delete(trim);
                            dbDao.insertData(trim);
                        }
                        intent.putExtra("params", trim);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.mSerchClear:
                // Clearing the text fires textWatcher, which hides the suggestions and restores
                // any stored history.
                mSerchEditText.setText("");
                break;
            case R.id.mSerchdelete:
                // Removes all stored history and switches straight to the placeholder without
                // querying again.
                dbDao.deleteData();
                mZanWuClude.setVisibility(View.VISIBLE);
                mSerchRelat.setVisibility(View.GONE);
                mSerchRecycler.setVisibility(View.GONE);
                break;
        }

    }

}
