/*
 * SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves, under the name
 * the code uses: the same library's 2.x kernel (io.github.scwang90:refresh-layout-kernel, package
 * com.scwang.smart.refresh.layout) does the work, with the same members.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
