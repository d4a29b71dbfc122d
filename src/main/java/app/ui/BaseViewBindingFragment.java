/*
 * Base fragment that inflates its view binding by reflection and then runs a fixed setup sequence.
 * getBindingBaseClass finds the Binding type argument in the subclass's generic declaration,
 * getViewBinding calls its static inflate, and onCreateView runs the setup hooks once, caching
 * rootView for later view recreations. isViewCreated and isDataLoaded link onCreateView to
 * setUserVisibleHint so that lazyLoad runs at most once, at the first visible moment after the
 * view exists. EventBus registration in onCreate and unregistration in onDestroy both follow
 * useEventBus.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import delegate.FragmentConfig;

import androidx.annotation.NonNull;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends com.trello.rxlifecycle3.components.support.RxFragment implements FragmentConfig, BackPressHandler {
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public Context context;
    /**
     * Kept for the life of the instance, so a later onCreateView reuses this view instead of
     * inflating again.
     */
    public View rootView;
    public VB binding;
    public Unbinder unbinder;
    public boolean isViewCreated;
    public boolean isDataLoaded;
    /**
     * 为防止不必要的getArguments而为null，此处newInstance默认赋值
     */
    public BaseViewBindingFragment() {
        // Gives every instance an empty Bundle, so initBundle receives one even when the creator
        // set no arguments.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化子类所携带的Extras（Arguments）
        initBundle(getArguments());
        // useEventBus is read after initBundle, so an override may depend on arguments. onDestroy
        // reads it again to unregister, so its answer must stay the same.
        registerEventBus();
    }

    private void registerEventBus() {
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }
    @SuppressWarnings({"unchecked"})
    public <T extends View> T findViewById(int id) {
        // Needs binding, so it only works after onCreateView. The cast is unchecked, so a wrong T
        // fails where the result is assigned.
        return (T) binding.getRoot().findViewById(id);
    }

    public Fragment getFragmentByTag(String tag){
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * 沿继承链查找类名以Binding结尾的泛型参数类型
     */
    public final Type getBindingBaseClass(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Type superClass = clazz.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) superClass).getActualTypeArguments();
            for (Type type : actualTypeArguments) {
                // Example: for a subclass declared as extends BaseBizFragment<FragmentHomeBinding,
                // HomePresenter>, the arguments are checked in order and FragmentHomeBinding
                // matches the suffix. Type variables are not Class instances, so a generic
                // intermediate class sends the search one level higher, ending with null past
                // Object.
                if (type instanceof Class && ((Class<?>) type).getName().endsWith("Binding")) {
                    return type;
                }
            }
            return getBindingBaseClass(clazz.getSuperclass());
        } else {
            return getBindingBaseClass(clazz.getSuperclass());
        }
    }

    /**
     * 通过反射调用Binding类的静态inflate方法创建ViewBinding
     */
    public VB getViewBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Type bindingBaseClass = getBindingBaseClass(getClass());
        if (null == bindingBaseClass) {
            return null;
        }
        Class<VB> bindingClass = (Class<VB>) bindingBaseClass;
        // inflate is static on generated binding classes, hence the null receiver. It uses the
        // fragment's own inflater, not the one passed to onCreateView.
        return (VB) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class)
                .invoke(null, getLayoutInflater());
    }



    public View initContentView() {
        return binding.getRoot();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeated onCreateView the cached view is detached from its old parent, since a view
        // can have only one parent, and none of the setup hooks run again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            try {

                binding = getViewBinding();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // On failure binding stays null and the error is only printed.
                e.printStackTrace();
            }
            onBindViewBefore();
            rootView = initContentView();
            unbinder = ButterKnife.bind(this, rootView);
            if (savedInstanceState != null) {
                onRestartInstance(savedInstanceState);
            }
            initWidget(savedInstanceState);
            initData(savedInstanceState);
            isViewCreated = true;
            // setUserVisibleHint ignores calls made before isViewCreated is set, so a fragment
            // that is already visible gets its lazy load here instead.
            if (getUserVisibleHint() && !isDataLoaded) {
                lazyLoad();
                isDataLoaded = true;
            }
        }
        return rootView;
    }

    public void onBindViewBefore() {
    }

    public void onRestartInstance(Bundle bundle) {
    }

    /**
     * 只在fragment实例化的时候执行一次
     *
     * @param bundle 值为getArguments的属性集合
     */
    public void initBundle(Bundle bundle) {
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) return;
        // The first visible call loads data and later ones call onVisible. Any hidden call reaches
        // onInvisible, even if nothing was loaded yet.
        if (isVisibleToUser) {
            if (!isDataLoaded) {
                lazyLoad();
                isDataLoaded = true;
            } else {
                onVisible();
            }
        } else {
            onInvisible();
        }
    }


    public void onVisible() {
    }

    public void onInvisible() {

    }

    public void lazyLoad() {

    }

    /**
     * 是否使用 eventBus   默认使用
     *
     * @return true 使用，false 不使用
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

}
