// Stand-in for XUI's RulerView: a horizontal ruler showing the current value as large text;
// range/start/step come from android:valueFrom/valueTo/value/stepSize, drag to change.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public class RulerView extends View {
    private float mFrom = 0f;
    private float mTo = 100f;
    private float mStep = 1f;
    private int mDecimals = 0;
    private float mValue = 0f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStepPx;
    private float mLastX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStepPx = dp(8);
        float start = 0f;
        if (attrs != null) {
            int[] ids = {android.R.attr.valueFrom, android.R.attr.valueTo,
                    android.R.attr.value, android.R.attr.stepSize};
            Arrays.sort(ids);
            TypedArray a = context.obtainStyledAttributes(attrs, ids);
            mFrom = a.getFloat(Arrays.binarySearch(ids, android.R.attr.valueFrom), 0f);
            mTo = a.getFloat(Arrays.binarySearch(ids, android.R.attr.valueTo), 100f);
            start = a.getFloat(Arrays.binarySearch(ids, android.R.attr.value), 0f);
            mStep = a.getFloat(Arrays.binarySearch(ids, android.R.attr.stepSize), 1f);
            a.recycle();
        }
        if (!(mStep > 0f)) {
            mStep = 1f;
        }
        if (mTo < mFrom) {
            mTo = mFrom;
        }
        mDecimals = Math.max(0, new BigDecimal(Float.toString(mStep)).stripTrailingZeros().scale());

        mLinePaint.setColor(Color.parseColor("#888888"));
        mLinePaint.setStrokeWidth(dp(1));
        mPointerPaint.setColor(Color.parseColor("#F86194"));
        mPointerPaint.setStrokeWidth(dp(3));
        mTextPaint.setColor(Color.parseColor("#222222"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);

        mValue = snap(start);
    }

    public void setCurrentValue(float value) {
        mValue = snap(value);
        invalidate();
    }

    public float getCurrentValue() {
        return mValue;
    }

    /** Clamps to the range and rounds to a whole number of steps from the start of it. */
    private float snap(float value) {
        long steps = Math.round((Math.max(mFrom, Math.min(mTo, value)) - mFrom) / mStep);
        return new BigDecimal(mFrom + steps * (double) mStep).setScale(mDecimals, RoundingMode.HALF_UP).floatValue();
    }

    private String format(float v) {
        return new BigDecimal(Float.toString(v)).setScale(mDecimals, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(Math.round(dp(240)), widthMeasureSpec);
        int h = resolveSize(Math.round(dp(80)), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float baseY = h - dp(6);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(format(mValue), cx, -fm.top + dp(2), mTextPaint);

        canvas.drawLine(0, baseY, w, baseY, mLinePaint);
        long index = Math.round((mValue - mFrom) / mStep);
        long maxIndex = Math.round((mTo - mFrom) / mStep);
        int half = (int) (w / 2f / mStepPx) + 1;
        for (int i = -half; i <= half; i++) {
            long k = index + i;
            if (k < 0 || k > maxIndex) {
                continue;
            }
            float x = cx + i * mStepPx;
            float len = (k % 10 == 0) ? dp(20) : (k % 5 == 0 ? dp(14) : dp(8));
            canvas.drawLine(x, baseY, x, baseY - len, mLinePaint);
        }
        canvas.drawLine(cx, baseY, cx, baseY - dp(26), mPointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((mLastX - event.getX()) / mStepPx);
                if (steps != 0) {
                    mLastX -= steps * mStepPx;
                    setCurrentValue(mValue + steps * mStep);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
