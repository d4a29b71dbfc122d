package app.news.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import emptyload.EmptyLoadView;

/**
 * A page whose content is a ViewBinding (the VB type argument, inflated by reflection) placed
 * under a title bar, in the shared title layout the activities use. Its data loads lazily: the
 * first time the page is resumed (that is, shown) onLazyLoadResume runs, and on every later resume
 * onResumeLoaded runs instead. The empty/loading view covers the content, not the title bar.
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends BaseImageFragment {

    public Context context;
    public Activity activity;
    public View rootView;
    public VB viewBinding;
    public ActivityBaseTitleVBinding titleBinding;
    public TitleBar titleBar;
    public View viewDivider;
    public EmptyLoadView emptyLoad;
    private boolean resumeLoaded;

    public BaseLazyFragment() {
        // Arguments are never null, so initBundle always gets a bundle.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Subscribes the page to EventBus only when it has @Subscribe methods of its own or inherited.
     */
    public boolean isEventBus() {
        // EventBus refuses to register an object that has no @Subscribe method.
        return hasSubscriber(getClass());
    }

    private static boolean hasSubscriber(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built once per instance and reused when the pager recreates the page's view.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        titleBinding = ActivityBaseTitleVBinding.inflate(inflater, container, false);
        rootView = titleBinding.getRoot();
        titleBar = titleBinding.navTitleBar;
        viewDivider = titleBinding.viewGradientDivider;
        viewBinding = inflateBinding(inflater, titleBinding.layContent);
        if (viewBinding != null) {
            titleBinding.layContent.addView(viewBinding.getRoot());
        }
        emptyLoad = getEmptyLoadX();
        initWidget(savedInstanceState);
        initData(savedInstanceState);
        return rootView;
    }

    /**
     * Inflates the VB of the nearest subclass that names a ViewBinding type argument; a page
     * without one gets no content binding.
     */
    @SuppressWarnings("unchecked")
    public VB inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> c = getClass(); c != null && c != BaseLazyFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class,
                                    ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot inflate " + arg, e);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The empty/loading view over the content; a tap on it calls onClickEmptyLayout.
     */
    public EmptyLoadView getEmptyLoadX() {
        return EmptyLoadView.builder().setTarget(titleBinding.viewContent)
                .setOnRetryClickListener(v -> onClickEmptyLayout())
                .build();
    }

    protected void initBundle(Bundle bundle) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    public void onClickEmptyLayout() {
    }

    /**
     * The first time the page shows.
     */
    protected void onLazyLoadResume() {
    }

    /**
     * Each later time the page shows again.
     */
    protected void onResumeLoaded() {
    }

    /**
     * Each time the page, once loaded, is hidden again.
     */
    protected void onPauseLoaded() {
    }

    public boolean isResumeLoaded() {
        return resumeLoaded;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumeLoaded) {
            onPauseLoaded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeLoaded) {
            onResumeLoaded();
        } else {
            resumeLoaded = true;
            onLazyLoadResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        activity = null;
    }
}
