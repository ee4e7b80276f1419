/*
 * Supplies the popup that MPAndroidChart draws over a tapped point of a three-line chart, showing
 * the x label and each line's y value at that position. The constructor binds four text views and
 * stores the chart, the x labels and three names used as captions. On each highlight,
 * refreshContent finds the tapped entry's index and reads that same index from every data set, so
 * all three sets and xValues must share one order and length.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.DoubleFormat;

import java.util.ArrayList;

public class LineMarkView extends MarkerView {
    LineChart mLineChart;
    ArrayList<String> xValues ;
    String mCommunityName ;
    String mDistrictName ;
    String mCityName ;
    final private TextView mLineMarkTime ;
    final private TextView mLineMarkPriceOne ;
    final private TextView mLineMarkPriceTwo ;
    final private TextView mLineMarkPriceThree ;
    public LineMarkView(Context context,int layoutResource,LineChart lineChart,
                        ArrayList<String> xValues,String communityName,String mDistrictName,String mCityName) {
        super(context, layoutResource);

        mLineMarkTime = findViewById(R.id.mLineMarkTime);
        mLineMarkPriceOne = findViewById(R.id.mLineMarkPriceOne);
        mLineMarkPriceTwo = findViewById(R.id.mLineMarkPriceTwo);
        mLineMarkPriceThree= findViewById(R.id.mLineMarkPriceThree);
        this.mLineChart = lineChart;
        this.xValues = xValues;
        this.mCommunityName = communityName;
        this.mDistrictName = mDistrictName;
        this.mCityName = mCityName;

    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LineData lineData = mLineChart.getLineData();
        //拿到每条线
        LineDataSet dataSetMaxAge = (LineDataSet) lineData.getDataSetByIndex(0);
        LineDataSet dataSetMinAge = (LineDataSet) lineData.getDataSetByIndex(1);
        LineDataSet dataSetAverageAge = (LineDataSet) lineData.getDataSetByIndex(2);

        int index ;
        int dataSetIndex = highlight.getDataSetIndex();
        // The index is looked up in the set the tap landed on. Any set index other than 0 or 1
        // falls to set 2.
        if (dataSetIndex==0) {
            index = dataSetMaxAge.getEntryIndex(e);
        }else if (dataSetIndex==1){
            index = dataSetMinAge.getEntryIndex(e);
        }else {
            index = dataSetAverageAge.getEntryIndex(e);
        }
        // One index serves all three sets, so a tap on any line shows all three values at that x
        // position.
        Entry dataMaxAge = dataSetMaxAge.getEntryForIndex(index);
        Entry dataMinAge = dataSetMinAge.getEntryForIndex(index);
        Entry dataAverageAge = dataSetAverageAge.getEntryForIndex(index);
        Log.i("x,y轴",mCommunityName);
        mLineMarkTime.setText("时间："+xValues.get(index));
        // Set 0 is captioned with the district name, set 1 with the city name and set 2 with the
        // community name.
        mLineMarkPriceOne.setText(mDistrictName+"均价："+DoubleFormat.format(dataMaxAge.getY()));
        mLineMarkPriceTwo.setText(mCityName+"均价："+DoubleFormat.format(dataMinAge.getY()));
        mLineMarkPriceThree.setText(mCommunityName+"均价："+DoubleFormat.format(dataAverageAge.getY()));
        // Called after the texts are set, so the base MarkerView measures and lays out the new
        // content.
        super.refreshContent(e, highlight);


    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally and lifts it fully above the point. For example, a 200
        // by 80 marker gets the offset (-100, -80). The width is halved with integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
