package com.example.isquare3.alivemoney.SpinWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie of LuckyItem slices under a fixed pointer at the top. A spin turns the wheel a number of
 * full rounds and stops with the target slice under the pointer.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private List<LuckyItem> items = new ArrayList<>();
    // the items' icons, loaded once rather than on every frame
    private final List<Drawable> icons = new ArrayList<>();
    /**
     * Full turns made before the stop, also the spin's length at 600 ms each.
     */
    private int round = 5;
    // clockwise turn of the wheel, in degrees
    float angle = 0;
    private LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is kept as passed. icons is built from it here and must stay index-aligned with it,
     * so call this again after changing the list.
     */
    public void setData(List<LuckyItem> data) {
        items = data;
        icons.clear();
        for (LuckyItem item : data) {
            icons.add(getContext().getDrawable(item.icon));
        }
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel and stops on the index-th slice (1 for the first), counting on past the last
     * slice from the first again.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        // Needs at least one item: with none, the int remainder below throws ArithmeticException.
        float sweep = 360f / items.size();
        // Indices past the last slice wrap round, e.g. 8 items and index 10 give slice 1.
        int slice = (index - 1) % items.size();
        // Starting from the turn reduced to one revolution looks the same on screen and keeps the
        // animated values small across spins.
        float start = angle % 360;
        // slice k is drawn from k * sweep clockwise from the top; turning the wheel by
        // -(k + 0.5) * sweep brings its middle under the pointer
        float end = 360f * round + 360f - (slice + 0.5f) * sweep;
        // Example: 8 slices, round 5, slice 1: sweep 45, end = 1800 + 360 - 67.5 = 2092.5, which
        // is -67.5 mod 360, the middle of slice 1.
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(round * 600L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // The listener gets the index as passed, not the wrapped slice.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 10% margin leaves room for the pointer, which reaches radius / 10 above the rim.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f * 0.9f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Math.max avoids dividing by zero; with no items the loop draws nothing.
        float sweep = 360f / Math.max(1, items.size());
        canvas.save();
        // Only the slices turn. The pointer is drawn after restore, so it stays fixed at the top.
        canvas.rotate(angle, cx, cy);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 8);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            // Canvas angles start at three o'clock, so -90 puts slice 0 at the top, with slices
            // following clockwise.
            float start = -90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            // The label sits at 80% of the radius and the icon at 55%, both on the slice's middle
            // angle.
            float tx = cx + (float) Math.cos(middle) * radius * 0.8f;
            float ty = cy + (float) Math.sin(middle) * radius * 0.8f;
            paint.setColor(Color.BLACK);
            canvas.drawText(item.text, tx, ty, paint);
            Drawable icon = icons.get(i);
            int ix = (int) (cx + Math.cos(middle) * radius * 0.55f);
            int iy = (int) (cy + Math.sin(middle) * radius * 0.55f);
            int half = (int) (radius / 10);
            icon.setBounds(ix - half, iy - half, ix + half, iy + half);
            icon.draw(canvas);
        }
        canvas.restore();
        pointer.reset();
        pointer.moveTo(cx - radius / 10, cy - radius - radius / 10);
        pointer.lineTo(cx + radius / 10, cy - radius - radius / 10);
        // The tip of the downward triangle reaches radius / 8 inside the rim.
        pointer.lineTo(cx, cy - radius + radius / 8);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
