/*
 * Draws upload progress as a circle that fills with a wave. setPercent clamps the value and asks
 * for a redraw. onDraw clips to the largest circle centred in the view and fills a one-period sine
 * wave from the bottom up to a water line set by the percent. It then draws the circle outline and
 * writes the percent in the middle. The paths and paints are fields that each draw resets and
 * reuses.
 */
package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * 上传进度: a circle filled with a wave up to the percent, the percent written in its middle.
 */
public class WaveLoadingView extends View {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the circular clip; it is rebuilt from the current size on each draw, so a resize needs
     * no extra handling.
     */
    private final Path mClip = new Path();
    private final Path mWave = new Path();
    private int mPercent;

    public WaveLoadingView(Context context) {
        super(context);
        mCirclePaint.setColor(Color.parseColor("#803399FF"));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(4);
        mWavePaint.setColor(Color.parseColor("#3399FF"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPercent(int percent) {
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0, and the water line stays between
        // the bottom and the top of the view.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        mClip.reset();
        mClip.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        // The water line rises with the percent; a sine wave of one period runs along it.
        float level = h - h * mPercent / 100f;
        float amplitude = h / 20f;
        mWave.reset();
        mWave.moveTo(0, h);
        // The path runs in 4 px steps, and x/w goes from 0 to 1, so exactly one sine period spans
        // the width. With the moves to the bottom corners and close(), the region under the wave
        // is what gets filled.
        for (int x = 0; x <= w; x += 4) {
            mWave.lineTo(x, level + (float) (amplitude * Math.sin(2 * Math.PI * x / w)));
        }
        mWave.lineTo(w, h);
        mWave.close();
        canvas.drawPath(mWave, mWavePaint);
        // Restores before the outline and text, so they are drawn outside the circular clip.
        canvas.restore();
        canvas.drawCircle(w / 2f, h / 2f, r - 2, mCirclePaint);
        // Text size follows the radius, and the baseline sits r/6 below the centre.
        mTextPaint.setTextSize(r / 2f);
        canvas.drawText(mPercent + "%", w / 2f, h / 2f + r / 6f, mTextPaint);
    }
}
