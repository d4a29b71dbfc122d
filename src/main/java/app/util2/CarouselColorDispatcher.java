/*
 * Keeps a single process-wide static list of carousel color callbacks and fans each event out to
 * them in insertion order. The first add or replace creates the list lazily, so dispatch and clear
 * do nothing before that.
 */
package app.util2;

import com.dravator.basic.dao.model.events.CarouselColorStateEvent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播颜色事件监听器管理器
 * 用于管理轮播颜色状态事件的监听器
 */
public class CarouselColorDispatcher {

    public static List<Function1<CarouselColorStateEvent, Unit>> listeners;

    /**
     * 添加监听器
     *
     * @param listener 监听器回调
     */
    public static void addListener(Function1<CarouselColorStateEvent, Unit> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not filtered, so a listener added twice is invoked twice per event.
        listeners.add(listener);
    }

    /**
     * 清除所有监听器
     */
    public static void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * 通知所有监听器
     */
    public static void dispatch(CarouselColorStateEvent event) {
        if (listeners != null) {
            // Listeners must not add or clear during this loop, because the ArrayList iterator
            // would throw ConcurrentModificationException.
            for (Function1<CarouselColorStateEvent, Unit> listener : listeners) {
                listener.invoke(event);
            }
        }
    }

    /**
     * 替换监听器（清除旧的，添加新的）
     *
     * @param listener 监听器回调
     */
    public static void replaceListener(Function1<CarouselColorStateEvent, Unit> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        } else {
            listeners.clear();
        }
        // Afterwards the list holds exactly this one listener.
        listeners.add(listener);
    }
}
