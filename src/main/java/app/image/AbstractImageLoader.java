package app.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 图片加载抽象层
 */
public abstract class AbstractImageLoader {

    // ========== 常量：图片样式 ==========
    public static final int STYLE_0 = 0;
    /**
     * These values are passed as the style argument of loadInto.
     */
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;

    /**
     * 加载器标识
     */
    public abstract String getTag();

    /**
     * 抽象方法：子类实现真正的图片加载逻辑
     *
     * @param imageView 目标 ImageView
     * @param imageUrl  图片地址
     * @param style     图片样式
     */
    public abstract void loadInto(ImageView imageView, String imageUrl, int style);

    /**
     * 是否启用 crossFade 效果（默认不启用）
     */
    public boolean needsCrossFade() {
        // Subclasses override this to turn on a crossfade.
        return false;
    }

    /**
     * 是否使用圆形裁剪
     */
    public boolean needsCircle() {
        // Subclasses override this to get circular cropping.
        return false;
    }

    /**
     * 获取占位符资源 ID，由子类实现
     */
    @DrawableRes
    public abstract int getPlaceholderRes();

    /**
     * 获取图片缩放方式，由子类实现
     */
    public abstract int getScaleType();

    /**
     * View 绑定到窗口时调用（默认空实现）
     */
    public void onViewAttached(View view) {
        // 默认为空实现
    }

    /**
     * View 从窗口分离时调用（默认空实现）
     */
    public void onViewDetached(View view) {
        // 默认为空实现
    }
}
