/*
 * Inflates linear_text into this LinearLayout and sets up its left and right text views, first
 * from XML attributes and then through chained setters. Every constructor calls initView, which
 * stores the two text view references that the setters and getter reuse. XML values are read by
 * position from the TxtLinearLayout styleable, and a missing or empty string hides that text.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;

public class TextLinearLayout extends LinearLayout {

    private TextView textLeft,textRight;

    private Context mContext;

    public TextLinearLayout(Context context) {
        super(context);
        initView(context,null);
    }

    public TextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public TextLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }


    public TextLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        mContext = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.linear_text, this);

        textLeft = findViewById(R.id.textLeft);
        textRight = findViewById(R.id.textRight);
        // When constructed in code, attrs is null, so both texts keep the inflated layout's
        // defaults and stay visible.
        if (attrs != null){
            // 按 TxtLinearLayout 属性下标读取
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TxtLinearLayout);
            // Indexes 8, 7 and 6 feed the left text's size, color and label, and indexes 5, 4 and
            // 3 feed the right text's.
            float tvLeftSize = typedArray.getDimension(8,0);
            typedArray.getDimension(2,0);
            float tvRightSize = typedArray.getDimension(5,0);
            int tvLeftColor = typedArray.getColor(7,0);
            typedArray.getColor(1,0);
            int tvRightColor = typedArray.getColor(4,0);
            String text1 = typedArray.getString(6);
            typedArray.getString(0);
            String text2 = typedArray.getString(3);
            typedArray.recycle();


            if (tvLeftSize > 0){
                // getDimension already yields pixels, so COMPLEX_UNIT_PX prevents the default sp
                // unit from scaling the value twice.
                textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLeftSize);
            }
            // 0 is the default passed to getColor, so a fully transparent color given in XML has
            // no effect.
            if (tvLeftColor != 0 ){
                textLeft.setTextColor(tvLeftColor);
            }
            if (!TextUtils.isEmpty(text1)){
                textLeft.setText(text1);
            }else{
                textLeft.setVisibility(View.GONE);
            }

            if (tvRightSize > 0){
                textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightSize);
            }
            if (tvRightColor != 0 ){
                textRight.setTextColor(tvRightColor);
            }
            if (!TextUtils.isEmpty(text2)){
                textRight.setText(text2);
            }else{
                textRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null or empty names are ignored and visibility is unchanged, so a left label hidden during
     * inflation remains hidden.
     */
    public TextLinearLayout setTvLeftName(String name){
        if (!TextUtils.isEmpty(name)){
            if(textLeft != null){
                textLeft.setText(name);
            }
        }

        return this;
    }

    /**
     * setTextSize(float) uses sp, so 14 means 14sp, unlike the pixel sizes read from XML.
     * Nonpositive sizes are ignored.
     */
    public TextLinearLayout setTvLeftSize(int size){
        if (size>0){
            if(textLeft != null){
                textLeft.setTextSize(size);
            }
        }
        return this;
    }

    /**
     * Visibility changes both ways here: empty input hides the right text with GONE, and nonempty
     * input shows it again.
     */
    public TextLinearLayout setTextDes(String des){
        if (textRight != null){
            if (!TextUtils.isEmpty(des)){
                textRight.setVisibility(VISIBLE);
                textRight.setText(des);
            }else{
                textRight.setVisibility(GONE);
            }
        }
        return this;
    }

    /**
     * Hiding does not clear the text, so after setTextDes("") this still returns the prior
     * description.
     */
    public String getTextDes(){
        return textRight.getText().toString();
    }
}
