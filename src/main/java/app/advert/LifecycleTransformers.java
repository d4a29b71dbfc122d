/*
 * Builds RxJava transformers that tie a stream's lifetime to an Android screen through
 * RxLifecycle. Each bind method throws IllegalArgumentException when its target is not a
 * LifecycleProvider. Activities and fragments are then ended at their DESTROY event, while other
 * providers use bindToLifecycle's own pairing. rxTransformer adds thread switching and finishes
 * with bindLifecycle, so the stream runs off the main thread and stops with its screen.
 */
package app.advert;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.LifecycleView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
public class LifecycleTransformers {
    public static <T> ObservableTransformer<T, T> rxTransformer(LifecycleView target) {
        ObservableTransformer<T, T> transformer = new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                // The subscribeOn nearest the source decides where upstream subscribes, so the
                // source runs on the io scheduler. The later subscribeOn puts the doOnSubscribe
                // callback on the main thread, and observeOn delivers items and terminal events
                // there.
                upstream = upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) {
                            }
                        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                            }
                        });
                // The lifecycle binding comes last, so disposal at DESTROY cuts the whole chain
                // above. A target that is not a LifecycleProvider makes bindLifecycle throw when
                // the transformer is applied, not when rxTransformer creates it.
                return upstream.compose(LifecycleTransformers.<T>bindLifecycle(target));
            }
        };
        return transformer;
    }

    /**
     * Only a Context that is also an Activity gets the DESTROY binding; any other provider context
     * gets bindToLifecycle.
     */
    public static <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToContext(Context context) {
        if (!(context instanceof com.trello.rxlifecycle3.LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (context instanceof Activity) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) context).bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
        } else {
            return ((com.trello.rxlifecycle3.LifecycleProvider) context).bindToLifecycle();
        }
    }

    /**
     * RxAppCompatActivity is itself a LifecycleProvider, so this check fails only for null.
     */
    public static <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindActivity(RxAppCompatActivity activity) {
        if (!(activity instanceof com.trello.rxlifecycle3.LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity");
        }
        return activity.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
    }

    public static <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindView(IBaseView view) {
        if (!(view instanceof com.trello.rxlifecycle3.LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (view instanceof Activity) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) view).bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
        } else if (view instanceof Fragment) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) view).bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY);
        } else {
            return ((com.trello.rxlifecycle3.LifecycleProvider) view).bindToLifecycle();
        }
    }

    /**
     * Prefers the view when it is an Activity or Fragment provider. A view that is neither, or not
     * a provider, falls back to the fragment. The exception comes only when the fragment is not a
     * provider either, null included.
     */
    public static <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindViewOrFragment(IBaseView view, Fragment fragment) {
        if (view instanceof com.trello.rxlifecycle3.LifecycleProvider) {
            if (view instanceof Activity) {
                return ((com.trello.rxlifecycle3.LifecycleProvider) view).bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
            } else if (view instanceof Fragment) {
                return ((com.trello.rxlifecycle3.LifecycleProvider) view).bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY);
            }
        }
        if (fragment instanceof com.trello.rxlifecycle3.LifecycleProvider) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) fragment).bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }

    /**
     * Same choice as bindView, made for a LifecycleView target.
     */
    public static <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindLifecycle(LifecycleView target) {
        if (!(target instanceof com.trello.rxlifecycle3.LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (target instanceof Activity) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) target).bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
        } else if (target instanceof Fragment) {
            return ((com.trello.rxlifecycle3.LifecycleProvider) target).bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY);
        } else {
            return ((com.trello.rxlifecycle3.LifecycleProvider) target).bindToLifecycle();
        }
    }
}
