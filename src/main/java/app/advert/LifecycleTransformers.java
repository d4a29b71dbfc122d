package app.advert;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.LifecycleView;

import jt.b0_2;
import jt.h0_2;

import ot.c_2;

import qv.b_2;

import rt.a_2;

public class LifecycleTransformers {
    public static <T> h0_2<T, T> rxTransformer(LifecycleView target) {
        h0_2<T, T> transformer = new h0_2<T, T>() {
            @Override
            public b0_2<T> a(b0_2<T> upstream) {
                upstream = upstream.I5(b_2.d())
                        .Y1(new rt.g_2<c_2>() {
                            @Override
                            public void accept(@nt.f_2 c_2 disposable) {
                            }
                        }).I5(mt.a_2.c())
                        .a4(mt.a_2.c())
                        .O1(new a_2() {
                            @Override
                            public void run() {
                            }
                        });
                return upstream.r0(LifecycleTransformers.<T>bindLifecycle(target));
            }
        };
        return transformer;
    }

    public static <T> ye.c_2<T> bindToContext(Context context) {
        if (!(context instanceof ye.b_2)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (context instanceof Activity) {
            return ((ye.b_2) context).bindUntilEvent(ze.a_2.DESTROY);
        } else {
            return ((ye.b_2) context).bindToLifecycle();
        }
    }

    public static <T> ye.c_2<T> bindActivity(RxAppCompatActivity activity) {
        if (!(activity instanceof ye.b_2)) {
            throw new IllegalArgumentException("view isn't activity");
        }
        return activity.bindUntilEvent(ze.a_2.DESTROY);
    }

    public static <T> ye.c_2<T> bindView(IBaseView view) {
        if (!(view instanceof ye.b_2)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (view instanceof Activity) {
            return ((ye.b_2) view).bindUntilEvent(ze.a_2.DESTROY);
        } else if (view instanceof Fragment) {
            return ((ye.b_2) view).bindUntilEvent(ze.c_2.DESTROY);
        } else {
            return ((ye.b_2) view).bindToLifecycle();
        }
    }

    public static <T> ye.c_2<T> bindViewOrFragment(IBaseView view, Fragment fragment) {
        if (view instanceof ye.b_2) {
            if (view instanceof Activity) {
                return ((ye.b_2) view).bindUntilEvent(ze.a_2.DESTROY);
            } else if (view instanceof Fragment) {
                return ((ye.b_2) view).bindUntilEvent(ze.c_2.DESTROY);
            }
        }
        if (fragment instanceof ye.b_2) {
            return ((ye.b_2) fragment).bindUntilEvent(ze.c_2.DESTROY);
        } else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
    }

    public static <T> ye.c_2<T> bindLifecycle(LifecycleView target) {
        if (!(target instanceof ye.b_2)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }
        if (target instanceof Activity) {
            return ((ye.b_2) target).bindUntilEvent(ze.a_2.DESTROY);
        } else if (target instanceof Fragment) {
            return ((ye.b_2) target).bindUntilEvent(ze.c_2.DESTROY);
        } else {
            return ((ye.b_2) target).bindToLifecycle();
        }
    }
}
