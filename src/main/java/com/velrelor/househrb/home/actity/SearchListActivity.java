/*
 * Lets the user search residential communities by name and return the chosen one to the activity
 * that started this screen. Each non-empty edit of the search box stores the whole text in the
 * shared `map` and calls `sData`, which sends a GET through `OkHttpUtils` tagged with a fresh
 * sequence number. The response body is posted to `mSecondHouseHandler`, which drops any reply
 * whose number is not the latest, then fills `mSearchlistView`. Tapping a row packs that entry's
 * fields into a result intent and finishes. `initView` must run before `initData`, because the
 * listeners are attached to the views it looks up.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.entity.SearchListEntity;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public  class SearchListActivity extends BaseActivity implements View.OnClickListener {
    private String mUserId,mToken;
    private RecyclerView mSerchRecycler;
    private ListView mSearchlistView;
    private EditText mSearchEditText;
    private TextView mSearchListBtn;
    private ImageView mSearchListClear;
    private LinearLayout mZanWuClude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        initView();
        initData();

    }

    private void initData() {
        MobclickAgent.onEvent(SearchListActivity.this,"search_click");
        mUserId = (String) SPUtils.get(SearchListActivity.this,"mUID",SearchListActivity.this.toString());
        mToken = (String) SPUtils.get(SearchListActivity.this,"mToken",SearchListActivity.this.toString());
        mSearchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                if (arg0.toString().equals("")){
                    mSearchlistView.setVisibility(View.GONE);
                }else{
                    map.put("name",arg0.toString());
                    sData();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {

                // The clear icon is shown only while the field holds at least one character;
                // clearing it through the icon hides the icon again here.
                if (mSearchEditText.getEditableText().length()>=1){
                    mSearchListClear.setVisibility(View.VISIBLE);
                }else{
                    mSearchListClear.setVisibility(View.GONE);
                }

            }
        });
        mSearchListBtn.setOnClickListener(this);
        mSearchListClear.setOnClickListener(this);
    }
    private LinkedHashMap<String,String> mSecondHouse = new LinkedHashMap<>();
    /**
     * Kept across requests, so each `put` replaces the old value for the same key. On the first
     * call "name" is inserted before "cityCode", and that insertion order fixes the order of the
     * query parameters.
     */
    LinkedHashMap<String,String> map = new LinkedHashMap<>();
    /**
     * Counts requests sent; read in the handler to tell the newest reply from stale ones.
     */
    private int mSearchSeq;
    private void sData() {
        // Fixed city code sent with every search.
        map.put("cityCode","2301");
        // Captured per request so the callback can report which request it answers. Example: "a"
        // gets seq 1 and "ab" gets seq 2; if reply 1 arrives after reply 2, its arg1 of 1 no
        // longer equals mSearchSeq of 2, and it is ignored.
        final int seq = ++mSearchSeq;
        String s = OkHttpUtils.attachHttpGetParams("https://www.house-app.example/gxdyj/guest/app/gxdApi/searchCommunity",map);
        OkHttpUtils.doGet(s, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a String on OkHttp's callback thread, then handed to the
                // handler as obj with the sequence number in arg1. A non-2xx reply is only closed,
                // so the list keeps its previous contents.
                if (response.isSuccessful()){
                    String string = response.body().string();
                    mSecondHouseHandler.obtainMessage(0,seq,0,string).sendToTarget();
                } else {
                    response.close();
                }
            }
        });


    }
    /**
     * Built during construction on the main thread, so its callback runs there and may touch
     * views; the same holds for mSearchSeq, which is only changed by sData, called from the text
     * watcher.
     */
    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what 0 from the most recent request is handled; everything else falls through
            // to return false.
            if (msg.what==0 && msg.arg1==mSearchSeq){
                String string = (String) msg.obj;
                Log.e("asdasdasdas",string);
                Gson gson = new Gson();
                SearchListEntity searchListEntity = gson.fromJson(string, SearchListEntity.class);
                // A code of 500 shows the server's message. Otherwise a null result list gives a
                // toast, and a present one replaces the adapter.
                if (searchListEntity.getCode()==500){
                    ToastUtils.toast(searchListEntity.getMessage());
                }else{
                    if (searchListEntity.getResult()==null){
                        ToastUtils.toast("输入的关键字不正确");
                    }else{
                        // Checks the current text, not the text that was searched, so a reply
                        // arriving after the box was cleared still sets the adapter but leaves the
                        // list hidden.
                        if (!mSearchEditText.getText().toString().trim().equals(""))
                        mSearchlistView.setVisibility(View.VISIBLE);

                        mSearchlistView.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                // The row count comes straight from the result list captured by
                                // this adapter, so each reply shows exactly its own entries.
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
                                // A new row is inflated on every call; convertView is not reused.
                                View inflate = View.inflate(SearchListActivity.this, R.layout.search_item, null);
                                TextView mSearchItemName = inflate.findViewById(R.id.mSearchItemName);
                                TextView mSearchItemAddress = inflate.findViewById(R.id.mSearchItemAddress);
                                mSearchItemName.setText(searchListEntity.getResult().get(position).getName());
                                mSearchItemAddress.setText(searchListEntity.getResult().get(position).getDistrictName());
                                return inflate;
                            }
                        });

                        mSearchlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                // The numeric fields are turned into Strings with +"", so the
                                // caller reads every extra as a String. The intent has no target,
                                // because it only carries the result back through setResult.
                                intent.putExtra("mName",searchListEntity.getResult().get(position).getName());
                                intent.putExtra("mXzqName",searchListEntity.getResult().get(position).getDistrictName());
                                intent.putExtra("mXzqId",searchListEntity.getResult().get(position).getDistrictCode()+"");
                                intent.putExtra("mId",searchListEntity.getResult().get(position).getCommunityId());
                                intent.putExtra("mPqId",searchListEntity.getResult().get(position).getId()+"");
                                intent.putExtra("mBuildYear",searchListEntity.getResult().get(position).getBuildYear()+"");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which is not
            // overridden here and so does nothing.
            return false;
        }
    });

    /**
     * Looks up the views, sets a white header with a title and a back button that finishes without
     * a result, then tints the status bar.
     */
    private void initView() {
        mSearchlistView = findViewById(R.id.mSearchlistView);
        mSearchEditText = findViewById(R.id.mSearchEditText);
        mSearchListBtn = findViewById(R.id.mSearchListBtn);
        mSearchListClear = findViewById(R.id.mSearchListClear);
        mSerchRecycler = findViewById(R.id.mSerchListRecycler);
        mZanWuClude = findViewById(R.id.mZanWuClude);
        RelativeLayout mSerchListRelat = findViewById(R.id.mSerchListRelat);
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));

        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchListActivity.this.finish();
            }
        });
        mIncludeTitle.setText("搜索小区");

        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF"))
                .init();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mSearchListBtn:
                // The search button finishes without calling setResult, so the caller gets no
                // selection from it.
                SearchListActivity.this.finish();
                break;
            case R.id.mSearchListClear:
                // Setting empty text fires the text watcher, which hides both the list and the
                // clear icon.
                mSearchEditText.setText("");
                break;
        }
    }
}
