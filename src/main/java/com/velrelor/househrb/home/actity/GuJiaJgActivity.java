/*
 * Shows a home valuation result: it fills the header fields from Intent extras, then sends three
 * GET requests keyed by the communityId extra and renders each reply as it arrives. Each OkHttp
 * callback runs off the main thread, so it only reads the body and posts the JSON string as
 * message 0 to its own Handler. The handlers run on the main looper, parse the JSON with Gson and
 * update the views. The community reply sets the three average-price captions, the listing reply
 * fills the list and its click navigation, and the rate reply drives the line chart. The chart
 * path needs initChart to run before setManyDatas, because setManyDatas writes into the xAxis
 * field that initChart assigns.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.velrelor.househrb.R;
import com.velrelor.househrb.adapter.HomeHouseAdapter;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.entity.SecondHouseEntity;
import com.velrelor.househrb.home.adapter.MyXFormatter;
import com.velrelor.househrb.home.entity.CommunityEntity;
import com.velrelor.househrb.home.entity.LineChartEntity;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.DoubleFormat;
import com.velrelor.househrb.utils.OkHttpUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GuJiaJgActivity extends BaseActivity {


    @BindView(R.id.mGuJiaJgName)
    TextView mGuJiaJgName;
    @BindView(R.id.mGuJiaJgRoom)
    TextView mGuJiaJgRoom;
    @BindView(R.id.mGuJiaJgPrice)
    TextView mGuJiaJgPrice;
    @BindView(R.id.mGuJiaJgJPrice)
    TextView mGuJiaJgJPrice;
    @BindView(R.id.mGuJiaJgListView)
    NoScrollListView mGuJiaJgListView;
    @BindView(R.id.mGuJiaJgLineChart)
    LineChart mGuJiaJgLineChart;
    @BindView(R.id.mGuJiaJgXqPrice)
    TextView mGuJiaJgXqPrice;
    @BindView(R.id.mGuJiaJgPqPrice)
    TextView mGuJiaJgPqPrice;
    @BindView(R.id.mGuJiaJgCityPrice)
    TextView mGuJiaJgCityPrice;
    @BindView(R.id.mGjjgImageOne)
    ImageView mGjjgImageOne;
    @BindView(R.id.mGjjgTextOne)
    TextView mGjjgTextOne;
    @BindView(R.id.mGjjgImageTwo)
    ImageView mGjjgImageTwo;
    @BindView(R.id.mGjjgTextTwo)
    TextView mGjjgTextTwo;
    @BindView(R.id.mGjjgTextThree)
    TextView mGjjgTextThree;
    /**
     * Raw list of three colour ints, filled by initChartColors; setManyDatas reads indices 0 to 2
     * and casts each back to Integer.
     */
    private ArrayList colours;
    /**
     * Assigned in initChart and used by setManyDatas to install the month-label formatter, so it
     * is null until the first chart reply is handled.
     */
    private XAxis xAxis;
    /**
     * Line labels rebuilt by initChartNames on every chart render; entries are Strings and are
     * cast back in setManyDatas.
     */
    private ArrayList nameList;
    /**
     * Left Y axis captured in initChart; the right axis is disabled there, so every data set plots
     * against this one.
     */
    private YAxis leftAxis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, because the binding looks each view up under
        // the window's content and throws if a required id is missing.
        setContentView(R.layout.activity_gu_jia_jg);
        ButterKnife.bind(this);
        // initView sets up the shared header; initData then reads the extras and starts the three
        // requests.
        initView();
        initData();
    }

    /**
     * Created in a field initializer during construction on the main thread, so this looper-less
     * Handler constructor attaches it to the main looper and handleMessage may touch views.
     */
    private Handler mXqDetailsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                CommunityEntity communityEntity = new Gson().fromJson(json, CommunityEntity.class);
                // The captions read from the nested result.result object; on failure only the
                // server message is toasted and the captions keep their layout text.
                if (communityEntity.isSuccess()) {

                    mGuJiaJgXqPrice.setText(communityEntity.getResult().getResult().getCommunityName() + "均价");
                    mGuJiaJgPqPrice.setText(communityEntity.getResult().getResult().getDistrictName() + "均价");
                    mGuJiaJgCityPrice.setText(communityEntity.getResult().getResult().getCityName() + "均价");

                } else {
                    ToastUtils.toast(communityEntity.getMessage());
                }
            }

            // Returning false leaves the message unconsumed, so Handler's own handleMessage also
            // runs, which does nothing here.
            return false;
        }
    });

    private Handler mSecondHouseHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 0) {
                String json = (String) msg.obj;
                SecondHouseEntity secondHouseEntity = new Gson().fromJson(json, SecondHouseEntity.class);
                // The adapter receives the whole parsed entity plus the fixed "0" argument; the
                // request's pageSize of 4 limits how many listings are asked for.
                HomeHouseAdapter homeHouseAdapter = new HomeHouseAdapter(GuJiaJgActivity.this, secondHouseEntity, "0");
                mGuJiaJgListView.setAdapter(homeHouseAdapter);

                // The listener captures secondHouseEntity, so position indexes the same result
                // list the adapter was built from; the housing id and community name travel as
                // extras to HouseDetailsActivity.
                mGuJiaJgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GuJiaJgActivity.this, HouseDetailsActivity.class);
                        intent.putExtra("housing_id", secondHouseEntity.getResult().getResult().get(position).getHousingId());
                        intent.putExtra("mCommunityName", secondHouseEntity.getResult().getResult().get(position).getCommunityName());
                        startActivity(intent);
                    }
                });
            }

            return false;
        }
    });

    private Handler mXyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String json = (String) msg.obj;
                LineChartEntity lineChartEntity = new Gson().fromJson(json, LineChartEntity.class);
                // The axes are restyled on every reply before plotting; count is the number of
                // monthly rows and 3 is how many label and series passes setManyDatas makes.
                initChart();
                setManyDatas(lineChartEntity.getResult().size(), 3, lineChartEntity);
            }

            return false;
        }
    });

    /**
     * Every extra is read as a String; saleprice must parse as a double, and unless chainRatio is
     * "--" both chainRatio and yearOnYear must parse too, or Double.parseDouble throws.
     */
    private void initData() {
        Intent intent = getIntent();
        String communityId = intent.getStringExtra("communityId");
        String saleprice = intent.getStringExtra("saleprice");
        String unitprice = intent.getStringExtra("unitprice");
        String chainRatio = intent.getStringExtra("chainRatio");
        String yearOnYear = intent.getStringExtra("yearOnYear");
        String room = intent.getStringExtra("room");
        String area = intent.getStringExtra("area");
        String chaoxiang = intent.getStringExtra("chaoxiang");
        String xiaoqu = intent.getStringExtra("xiaoqu");

        mGuJiaJgRoom.setText(room + " | " + area + "㎡ | " + chaoxiang);
        // The sale price is divided by 10000 before formatting, so a saleprice of "1500000" is
        // shown as 150.
        mGuJiaJgPrice.setText(DoubleFormat.format(Double.parseDouble(saleprice) / 10000));
        mGuJiaJgJPrice.setText(unitprice + "元/㎡");
        mGuJiaJgName.setText(xiaoqu);
        mGjjgTextOne.setText(chainRatio);
        mGjjgTextTwo.setText(yearOnYear);
        // The reference range is 3% either side of that figure: for saleprice "1500000", 150 ×
        // 0.97 = 145.5 and 150 × 1.03 = 154.5, each followed by the 万 unit.
        mGjjgTextThree.setText("估价参考范围" + DoubleFormat.format(Double.parseDouble(saleprice) / 10000 * 0.97) + "万-"
                + DoubleFormat.format(Double.parseDouble(saleprice) / 10000 * 1.03) + "万");

        // With "--" the texts above still show the raw strings but both arrow images keep their
        // layout defaults. Otherwise a negative value picks R.mipmap.xia and zero or positive
        // picks R.mipmap.shang; for example chainRatio "-0.5" gives xia while yearOnYear "0" gives
        // shang.
        if (!chainRatio.equals("--")) {
            double chainRatios = Double.parseDouble(chainRatio);
            double yearOnYears = Double.parseDouble(yearOnYear);
            if (chainRatios < 0) {
                mGjjgImageOne.setImageResource(R.mipmap.xia);
            } else {
                mGjjgImageOne.setImageResource(R.mipmap.shang);
            }
            if (yearOnYears < 0) {
                mGjjgImageTwo.setImageResource(R.mipmap.xia);
            } else {
                mGjjgImageTwo.setImageResource(R.mipmap.shang);
            }
        }
        // LinkedHashMap keeps insertion order, so attachHttpGetParams appends the query parameters
        // in the order they are put; all three requests send the same fixed code together with
        // communityId.
        LinkedHashMap<String, String> XqDetailsMap = new LinkedHashMap<>();
        XqDetailsMap.put("cityCode", "2301");
        XqDetailsMap.put("communityId", communityId);

        String XqDetailsUrl = "https://www.home-listing.example/gxdyj/guest/app/netsec/getCommunityInfoFromAPI";
        String XqDetailsDataUrl = OkHttpUtils.attachHttpGetParams(XqDetailsUrl, XqDetailsMap);
        // onResponse runs on an OkHttp worker thread, so it only reads the body, which can be read
        // once, and hands the string to the main-thread handler as message 0.
        OkHttpUtils.doGet(XqDetailsDataUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.i("asdasdasdasdas", json);
                mXqDetailsHandler.obtainMessage(0, json).sendToTarget();

            }
        });


        // The listing request uses the key community_id and the key cityId, unlike the camel-case
        // keys of the other two requests.
        LinkedHashMap<String, String> secondHouseListMap = new LinkedHashMap<>();
        secondHouseListMap.put("cityId", "2301");
        secondHouseListMap.put("pageSize", "4");
        secondHouseListMap.put("community_id", communityId);

        String secondHouseListUrl = "https://www.home-listing.example/gxdyj/guest/app/netsec/getNetsec";
        String dataUrl = OkHttpUtils.attachHttpGetParams(secondHouseListUrl, secondHouseListMap);
        OkHttpUtils.doGet(dataUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                mSecondHouseHandler.obtainMessage(0, json).sendToTarget();
            }
        });


        // The rate request's reply drives the chart; the three requests run in parallel and update
        // separate views, so their arrival order does not matter.
        LinkedHashMap<String, String> XyMap = new LinkedHashMap<>();
        XyMap.put("cityCode", "2301");
        XyMap.put("communityId", communityId);

        String xyUrl = "https://www.home-listing.example/gxdyj/guest/netsec/communityRate";
        String XyDataUrl = OkHttpUtils.attachHttpGetParams(xyUrl, XyMap);
        OkHttpUtils.doGet(XyDataUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();

                mXyHandler.obtainMessage(0, json).sendToTarget();
            }
        });

    }

    /**
     * Configures gestures and axes and is called on each chart reply just before setManyDatas.
     * Dragging stays enabled while scaling on both axes is turned off, so the chart can pan but
     * not zoom.
     */
    private void initChart() {
        mGuJiaJgLineChart.getDescription().setEnabled(false);
        mGuJiaJgLineChart.setTouchEnabled(true);
        mGuJiaJgLineChart.setDragDecelerationFrictionCoef(0.9f);
        mGuJiaJgLineChart.setDragEnabled(true);
        mGuJiaJgLineChart.setScaleXEnabled(false);// 关闭X轴缩放
        mGuJiaJgLineChart.setScaleYEnabled(false);// 关闭Y轴缩放
        mGuJiaJgLineChart.setDrawGridBackground(false);
        mGuJiaJgLineChart.setHighlightPerDragEnabled(true);
        // set an alternative background color
        mGuJiaJgLineChart.setBackgroundColor(Color.WHITE);


        xAxis = mGuJiaJgLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x坐标轴的位置
        xAxis.setTextSize(10f); //设置字体大小
        xAxis.setTextColor(Color.parseColor("#9DA1A7")); //设置字体颜色

        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线
        xAxis.setDrawGridLines(false);//是否显示X坐标轴上的刻度竖线
        // A granularity of 1 keeps X labels on whole indices, so each label maps to exactly one
        // month string from MyXFormatter.
        xAxis.setGranularity(1f);//显示的最小间隔

        leftAxis = mGuJiaJgLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawGridLines(true);//是否绘制网格线
        // With granularity off, the library picks the Y label spacing from the data range.
        leftAxis.setGranularityEnabled(false);//是否启用Y轴最小间隔
        leftAxis.setTextColor(Color.parseColor("#9DA1A7")); //设置字体颜色

        mGuJiaJgLineChart.getAxisRight().setEnabled(false);//隐藏右边的坐标值


        // With the legend off, the nameList labels given to the data sets are never drawn.
        mGuJiaJgLineChart.getLegend().setEnabled(false);

    }

    /**
     * Plots three series against row index: yVals1 holds districtPrice, yVals2 cityPrice and
     * yVals3 price, each Entry using the row index j as x. count must not exceed the result size;
     * with 12 rows, x runs 0 to 11 and each x is labelled with that row's monthDate.
     */
    private void setManyDatas(int count, int cnt, LineChartEntity lineChartEntity) {
        ArrayList<String> month = new ArrayList<>();
        //确定x轴的个数
        for (int i = 0; i < count; i++) {
            month.add(lineChartEntity.getResult().get(i).getMonthDate());
        }
        MyXFormatter myXFormatter = new MyXFormatter(month);
        xAxis.setValueFormatter(myXFormatter);
        //确定线的条数
        initChartColors();
        initChartNames(cnt);
        //add data
        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        // Each of the cnt passes builds the three sets from the same rows and appends them,
        // labelled with nameList.get(z).
        for (int z = 0; z < cnt; z++) {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            ArrayList<Entry> yVals2 = new ArrayList<Entry>();
            ArrayList<Entry> yVals3 = new ArrayList<Entry>();
            for (int j = 0; j < count; j++) {
                float val = (float) (Math.random() * 1000);
                float districtPrice = lineChartEntity.getResult().get(j).getDistrictPrice();
                // cityPrice and price are ints and are widened to float by the Entry constructor.
                int cityPrice = lineChartEntity.getResult().get(j).getCityPrice();
                int price = lineChartEntity.getResult().get(j).getPrice();
                yVals1.add(new Entry(j, districtPrice));
                Log.i("asdasdasdas", val + "");
                Log.i("asdasdasdas", districtPrice + "");
                yVals2.add(new Entry(j, cityPrice));
                yVals3.add(new Entry(j, price));

            }
            LineDataSet set1, set2, set3;
            //set1 的数据
            set1 = new LineDataSet(yVals1, (String) (nameList.get(z)));
            set2 = new LineDataSet(yVals2, (String) (nameList.get(z)));
            set3 = new LineDataSet(yVals3, (String) (nameList.get(z)));
            //set1 的样式
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setValueTextColor(ColorTemplate.getHoloBlue());//数值文字的颜色
            set1.setDrawCircles(false);//是否绘制数据点圆圈
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));

            set1.setHighlightEnabled(false);// 选中不显示竖线 true显示竖线
            // The three sets share every style setting except colour: index 0 here for the
            // district series, 1 for the city series and 2 for the price series.
            set1.setColor((Integer) colours.get(0));//设置各个线的颜色
            set1.setCircleColor(Color.WHITE);//设置折点圈圈的颜色
            set1.setLineWidth(1f);//线的宽度
            set1.setCircleRadius(4f);//小圆点的半径
            set1.setDrawCircleHole(false);//设置下层是否有小圆圈圈
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);//是否在 线以下添加颜色
            set1.setFillAlpha(65);//填充透明度
            set1.setFillColor(ColorTemplate.getHoloBlue());//填充颜色
            set1.setFormLineWidth(1f);//图例线宽
            set1.setFormSize(15.f); // 图例大小


            //set2 的样式
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setValueTextColor(ColorTemplate.getHoloBlue());//数值文字的颜色
            set2.setDrawCircles(false);//是否绘制数据点圆圈
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));

            set2.setHighlightEnabled(false);// 选中不显示竖线 true显示竖线
            set2.setColor((Integer) colours.get(1));//设置各个线的颜色
            set2.setCircleColor(Color.WHITE);//设置折点圈圈的颜色
            set2.setLineWidth(1f);//线的宽度
            set2.setCircleRadius(4f);//小圆点的半径
            set2.setDrawCircleHole(false);//设置下层是否有小圆圈圈
            set2.setValueTextSize(9f);
            set2.setDrawFilled(false);//是否在 线以下添加颜色
            set2.setFillAlpha(65);//填充透明度
            set2.setFillColor(ColorTemplate.getHoloBlue());//填充颜色
            set2.setFormLineWidth(1f);//图例线宽
            set2.setFormSize(15.f); // 图例大小

            //set3 的样式
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setValueTextColor(ColorTemplate.getHoloBlue());//数值文字的颜色
            set3.setDrawCircles(false);//是否绘制数据点圆圈
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));

            set3.setHighlightEnabled(false);// 选中不显示竖线 true显示竖线
            set3.setColor((Integer) colours.get(2));//设置各个线的颜色
            set3.setCircleColor(Color.WHITE);//设置折点圈圈的颜色
            set3.setLineWidth(1f);//线的宽度
            set3.setCircleRadius(4f);//小圆点的半径
            set3.setDrawCircleHole(false);//设置下层是否有小圆圈圈
            set3.setValueTextSize(9f);
            set3.setDrawFilled(false);//是否在 线以下添加颜色
            set3.setFillAlpha(65);//填充透明度
            set3.setFillColor(ColorTemplate.getHoloBlue());//填充颜色
            set3.setFormLineWidth(1f);//图例线宽
            set3.setFormSize(15.f); // 图例大小


            sets.add(set1); // add the datasets
            sets.add(set2);
            sets.add(set3);
        }

        // setData replaces any earlier sets, and invalidate forces the redraw with the new data.
        LineData lineData = new LineData(sets);
        mGuJiaJgLineChart.setData(lineData);
        mGuJiaJgLineChart.invalidate();

    }

    /**
     * Produces one label per pass, the fixed prefix followed by 1 to cnt, so for cnt 3 the labels
     * end in 1, 2 and 3; the list is replaced on each call.
     */
    private void initChartNames(int cnt) {
        nameList = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            String text = "线条" + (i + 1);
            nameList.add(text);
        }
    }

    /**
     * Exactly three colours, one for each of set1, set2 and set3 in setManyDatas.
     */
    private void initChartColors() {
        colours = new ArrayList<>();
        colours.add(Color.parseColor("#deb200"));
        colours.add(Color.parseColor("#ff1abc"));
        colours.add(Color.parseColor("#0069cb"));
    }

    private void initView() {
        // The header is an included layout, so its title and back button are found inside it by
        // findViewById rather than through ButterKnife; the back button simply finishes the
        // activity.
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
        mIncludeTitle.setText("评估结果");
        // StatusBarUtils is a builder: the colour is only applied once init is called.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();

    }
}
