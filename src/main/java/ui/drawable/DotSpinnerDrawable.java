/*
 * Draws a loading spinner of twelve capsule-shaped marks around the centre and turns it with a
 * ValueAnimator. start registers the drawable as the update listener. Each update snaps the
 * animated value to a 30-degree step and redraws. draw then rotates the canvas by that angle
 * before stamping the cached mark twelve times.
 */
package ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class DotSpinnerDrawable extends BasePaintDrawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    private static final int DOTS_COUNT = 12;
    public int rotationAngle;

    // 缓存计算结果
    public int cachedWidth;
    public int cachedHeight;
    public Path dotPath;

    public DotSpinnerDrawable() {
        super();
        cachedWidth = 0;
        cachedHeight = 0;
        rotationAngle = 0;
        dotPath = new Path();
        
        // 创建属性动画
        animator = ValueAnimator.ofInt(30, 3600);
        // With no interpolator the value climbs linearly from 30 to 3600 over ten seconds and
        // restarts forever, about one turn per second.
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        //一个圆点的半径
        float radius = Math.max(1.0f, width / 22.0f);

        // The path is rebuilt only when the bounds size changes, as a capsule at the right edge.
        // Width 220 gives radius 10, circles centred at x 210 and 170 with a bar between them, so
        // the capsule spans x 160 to 220.
        if (cachedWidth != width || cachedHeight != height) {
            dotPath.reset();
            dotPath.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            dotPath.addRect(width - radius * 5, height / 2.0f - radius,
                    width - radius, height / 2.0f + radius, Path.Direction.CW);
            dotPath.addCircle(width - radius * 5, height / 2.0f, radius, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2.0f, height / 2.0f);
        // Each pass turns another 30 degrees before drawing. Alpha rises by 17 per mark from 85,
        // which overrides any alpha given through setAlpha.
        for (int i = 0; i < DOTS_COUNT; i++) {
            // 设置当前点的透明度
            paint.setAlpha((i + 5) * 17);
            // 每次绘制前旋转一个角度
            canvas.rotate(360 / DOTS_COUNT, width / 2.0f, height / 2.0f);
            // 绘制当前点
            canvas.drawPath(dotPath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // The listener is added only when the animator is not running, and stop removes all
        // listeners, so start, stop, start leaves a single listener.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division floors the value to a multiple of 30, so 47 gives 30 and 95 gives 90.
        rotationAngle = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf(); //通知刷新
    }

}
