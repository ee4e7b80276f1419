/*
 * Compound row that inflates its two text views into itself and fills them from the
 * TxtLinearLayout attributes: tvStartText on the left and tvEndText on the right. After
 * construction only the right text changes, through setTextDes, and getTextDes reads it back as a
 * string.
 */
package com.velrelor.househrb.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;

/**
 * 填写/选择行：左侧标题（tvStartText），右侧内容（tvEndText，初始为提示文字，由 setTextDes 改写）。
 * 属性取自 TxtLinearLayout styleable。
 */
public class TextScLinearLayout extends LinearLayout {

    private TextView textLeft;
    private TextView textRight;

    public TextScLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.linear_text_sc, this);
        textLeft = findViewById(R.id.textLeft);
        textRight = findViewById(R.id.textRight);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxtLinearLayout);
            String title = typedArray.getString(R.styleable.TxtLinearLayout_tvStartText);
            String des = typedArray.getString(R.styleable.TxtLinearLayout_tvEndText);
            // The attributes are copied out before recycle, because a recycled TypedArray must not
            // be read.
            typedArray.recycle();
            // An absent attribute leaves the text from the layout file unchanged.
            if (title != null) {
                textLeft.setText(title);
            }
            if (des != null) {
                textRight.setText(des);
            }
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public TextScLinearLayout setTextDes(String des) {
        textRight.setText(des);
        return this;
    }

    public String getTextDes() {
        return textRight.getText().toString();
    }
}
