package com.cymeto.data_lib.widget.studyonline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆形布局: a FrameLayout whose background and children are cut to the largest centred circle
 * once setRoundAsCircle(true) is set.
 */
public class RoundLayout extends FrameLayout {
    private final Path mClipPath = new Path();
    private boolean mRoundAsCircle;

    public RoundLayout(Context context) {
        super(context);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        mRoundAsCircle = roundAsCircle;
        // A layout without a background is skipped by draw() unless it asks to draw itself.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mRoundAsCircle) {
            super.draw(canvas);
            return;
        }
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
