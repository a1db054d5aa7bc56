/*
 * Custom View for the settings page pie chart. Each of the three constructors passes its arguments
 * to the matching View constructor and then calls initPaint with the same context, so paint setup
 * is kept in one place.
 */
package com.cymeto.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 设置页面-饼状图
 */
public class PieChartView extends View {
    public PieChartView(Context context) {
        super(context);
        initPaint(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    void initPaint(Context context) {

    }
}
