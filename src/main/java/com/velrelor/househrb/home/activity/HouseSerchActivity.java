/*
 * Runs a community search screen. It shows saved search history as wrapping chips, queries the
 * remote searchCommunity endpoint as the user types, and opens HouseActivity with the chosen term.
 * Typing fires textWatcher, which calls sData, and sData's background OkHttp callback hands the
 * JSON and a sequence number to mSerchHouseHandler, which fills mSearchHomeView on the main
 * thread. A term can be picked from a history chip, a suggestion row, the Enter key or the search
 * button; each of these records the term in dbDao, starts HouseActivity with extras house=1 and
 * params=term, and then finishes. initView has to run before initData, because initData uses the
 * views it looks up.
 */
package com.velrelor.househrb.home.activity;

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

public class HouseSerchActivity extends BaseTemplateActivity implements View.OnClickListener {
    private LinkedHashMap<String, String> mSerchSecondHouse = new LinkedHashMap<>();
    private RelativeLayout mSerchRelat;
    private ImageView mSerchdelete;
    private TextView mSerchBtn;
    private RecyclerView mSerchRecycler;
    private EditText mSerchEditText;
    private DbDao dbDao;
    private ImageView mSerchClear;
    /**
     * Read from SPUtils in initData, falling back to an empty string, and sent as the
     * X-Access-Token header on both search requests.
     */
    private String mToken;
    private String mTag;
    private ListView mSearchHomeView;
    private LinearLayout mZanWuClude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_houseserch;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseserch);
        // Order matters here: initData reads the view fields that initView assigns, so swapping
        // these calls would hit null fields.
        initView();
        initData();
    }

    @Override
    public void initData() {
        mToken = (String) SPUtils.get(this, "mToken", "");

        dbDao = new DbDao(this);

        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("cityCode", "2301");
        params.put("name", "哈尔滨市");
        String url = OkHttpUtils.attachHttpGetParams("https://portal.example:8099/personal/app/gxdApi/searchCommunity", params);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    response.body().string();
                }
                response.close();
            }
        });

        // Loads the stored history terms from dbDao. With no terms, only the mZanWuClude
        // placeholder is shown and the chip area stays hidden.
        final List<String> strings = dbDao.queryData("");
        if (strings.isEmpty()) {
            mZanWuClude.setVisibility(View.VISIBLE);
        } else {
            mSerchRelat.setVisibility(View.VISIBLE);
            mSerchRecycler.setVisibility(View.VISIBLE);

            // With a wrapping Flexbox layout the history chips flow onto as many lines as they
            // need, instead of sitting in one scrolling row.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            //设置换行方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            mSerchRecycler.setLayoutManager(flexboxLayoutManager);
            ExpertRecAdapter expertRecAdapter = new ExpertRecAdapter(strings, this);
            mSerchRecycler.setAdapter(expertRecAdapter);

            // strings is final so this listener can read it. Tapping a chip treats that history
            // term exactly like a freshly typed search.
            expertRecAdapter.setOnItemClickLitener(new ExpertRecAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(HouseSerchActivity.this, HouseActivity.class);
                    intent.putExtra("house", "1");
                    // A term already in history is deleted and inserted again rather than stored
                    // twice. The same rule is repeated on every path that submits a term.
                    if (!dbDao.hasData(strings.get(position))) {
                        dbDao.insertData(strings.get(position));
                    } else {
                        dbDao.delete(strings.get(position));
                        dbDao.insertData(strings.get(position));
                    }
                    intent.putExtra("params", strings.get(position));
                    startActivity(intent);
                    finish();
                }
            });
        }
        mTag = getIntent().getStringExtra("mTag");
        mSerchBtn.setOnClickListener(this);
        // Only Enter on key-down submits, so one press does not submit twice. Blank or
        // whitespace-only text just shows a toast. Returning false lets the EditText still handle
        // the key itself.
        mSerchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int KeyCode, KeyEvent keyEvent) {
                if ((KeyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    if ("".equals(mSerchEditText.getText().toString().trim())) {
                        ToastUtils.toast("输入内容为空");
                    } else {
                        Intent intent = new Intent(HouseSerchActivity.this, HouseActivity.class);
                        intent.putExtra("house", "1");
                        intent.putExtra("params", mSerchEditText.getText().toString().trim());
                        startActivity(intent);
                        if (!dbDao.hasData(mSerchEditText.getText().toString().trim())) {
                            dbDao.insertData(mSerchEditText.getText().toString().trim());
                        } else {
                            dbDao.delete(mSerchEditText.getText().toString().trim());
                            dbDao.insertData(mSerchEditText.getText().toString().trim());
                        }
                        finish();
                    }
                }
                return false;
            }
        });

        mSerchEditText.addTextChangedListener(textWatcher);

        mSerchClear.setOnClickListener(this);
        mSerchdelete.setOnClickListener(this);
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
        mIncludeTitle.setText("搜索");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    /**
     * Query parameters shared by every sData call. textWatcher overwrites name and sData sets
     * cityCode, so each request carries the latest text, e.g. typing 道里 gives name=道里 and
     * cityCode=2301.
     */
    LinkedHashMap<String, String> map = new LinkedHashMap<>();
    /**
     * Number of the newest search sent by sData. mSerchSeq lets the handler ignore replies to
     * older keystrokes.
     */
    private int mSerchSeq;

    /**
     * Created in a field initializer on the main thread, so it handles messages on that thread and
     * can touch views; sData's OkHttp callbacks run on a background thread.
     */
    private Handler mSerchHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Stale replies are dropped. If "a" sends seq 1 and then "ab" sends seq 2, a
                    // late reply for seq 1 arrives with mSerchSeq already at 2 and is skipped.
                    if (msg.arg1 != mSerchSeq) {
                        break;
                    }
                    String json = (String) msg.obj;
                    final SearchListEntity searchListEntity = new Gson().fromJson(json, SearchListEntity.class);
                    // A code of 500 is shown as the server's message, and the suggestion list is
                    // left as it was.
                    if (searchListEntity.getCode() == 500) {
                        ToastUtils.toast(searchListEntity.getMessage());
                    } else {
                        if (searchListEntity.getResult() != null) {
                            // The list is shown only if the field still has text. If the user
                            // cleared it while the request was in flight, textWatcher has already
                            // hidden the list, and this keeps it hidden.
                            if (!mSerchEditText.getText().toString().trim().equals("")) {
                                mSearchHomeView.setVisibility(View.VISIBLE);
                            }

                            // The adapter reads searchListEntity directly, so its row count and
                            // contents are those of this one reply. getView inflates a fresh row
                            // on each call.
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
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    convertView = View.inflate(HouseSerchActivity.this, R.layout.search_item, null);
                                    TextView mSearchItemName = convertView.findViewById(R.id.mSearchItemName);
                                    TextView mSearchItemAddress = convertView.findViewById(R.id.mSearchItemAddress);
                                    mSearchItemName.setText(searchListEntity.getResult().get(position).getName());
                                    mSearchItemAddress.setText(searchListEntity.getResult().get(position).getDistrictName());
                                    return convertView;
                                }
                            });
                            mSearchHomeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(HouseSerchActivity.this, HouseActivity.class);
                                    intent.putExtra("house", "1");
                                    if (!dbDao.hasData(searchListEntity.getResult().get(position).getName())) {
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    } else {
                                        dbDao.delete(searchListEntity.getResult().get(position).getName());
                                        dbDao.insertData(searchListEntity.getResult().get(position).getName());
                                    }
                                    ToastUtils.toast(searchListEntity.getResult().get(position).getName());
                                    intent.putExtra("params", searchListEntity.getResult().get(position).getName());
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            // A reply without a result list counts as an unmatched keyword and
                            // only raises a toast.
                            ToastUtils.toast("输入的关键字不正确");
                        }
                    }
                    break;
            }
            return false;
        }
    });

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text swaps the suggestion list back out for the history chips and their
            // header.
            if (s.toString().equals("")) {
                mSearchHomeView.setVisibility(View.GONE);
                mSerchRecycler.setVisibility(View.VISIBLE);
                mSerchRelat.setVisibility(View.VISIBLE);
            } else {
                mSerchRecycler.setVisibility(View.GONE);
                mSerchRelat.setVisibility(View.GONE);

                // Each non-empty change fires a request, so one per character typed; stale replies
                // are filtered by mSerchSeq in the handler.
                map.put("name", s.toString());
                sData();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //判断输入框只要输入内容就显示关闭图标，否则不显示
            if (mSerchEditText.getEditableText().length() >= 1) {
                mSerchClear.setVisibility(View.VISIBLE);
                mSerchBtn.setText("搜索");
            } else {
                mSerchClear.setVisibility(View.GONE);
                mSerchBtn.setText("取消");
            }
        }
    };

    private void sData() {
        // Pre-incrementing makes the first request 1 and ties this reply to the value the handler
        // compares against.
        final int seq = ++mSerchSeq;
        map.put("cityCode", "2301");
        String url = OkHttpUtils.attachHttpGetParams("https://portal.example:8099/personal/app/gxdApi/searchCommunity", map);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .addHeader("X-Access-Token", mToken)
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String json = response.body().string();
                    // The message carries what=0, arg1=seq and obj=json. Failed or unsuccessful
                    // responses send no message, so the list keeps its last contents.
                    mSerchHouseHandler.obtainMessage(0, seq, 0, json).sendToTarget();

                }
                response.close();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSerchClear:
                // Setting empty text goes through textWatcher, which hides the suggestions and
                // shows history again.
                mSerchEditText.setText("");
                break;
            case R.id.mSerchdelete:
                // Wipes all stored history and switches the area to the empty placeholder at once,
                // without requerying dbDao.
                dbDao.deleteData();
                mZanWuClude.setVisibility(View.VISIBLE);
                mSerchRelat.setVisibility(View.GONE);
                mSerchRecycler.setVisibility(View.GONE);
                break;
            case R.id.mSerchBtn:
                String str = mSerchEditText.getText().toString().trim();
                // afterTextChanged sets the label to "取消" whenever the field is empty, so in that
                // state the button just closes the screen.
                if (mSerchBtn.getText().equals("取消")) {
                    finish();
                } else {
                    mSerchSecondHouse.put("like_search", str);
                    Intent intent = new Intent(this, HouseActivity.class);
                    intent.putExtra("house", "1");
                    intent.putExtra("params", str);
                    startActivity(intent);

                    if (!dbDao.hasData(str)) {
                        dbDao.insertData(str);
                    } else {
                        dbDao.delete(str);
                        dbDao.insertData(str);
                    }
                    finish();
                }
                break;
        }
    }
}
