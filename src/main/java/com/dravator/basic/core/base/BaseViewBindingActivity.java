/*
 * Builds an activity from a ViewBinding found by reflection. findBindingClass walks the generic
 * superclasses for a type argument whose name ends in "Binding", and inflateBinding calls that
 * class's static inflate(LayoutInflater). onCreate then runs the hooks in a fixed order, and most
 * of them are empty here for subclasses to override. Back press goes first to BackPressHelper,
 * then to the fragment back stack, and finally finishes the activity.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.ui.BackPressHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基于 ViewBinding 的 Activity 基类，绑定类由泛型参数反射创建
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    /** The same binding, under the name the Kotlin screens read it by. */
    public VB getViewBinding() {
        return binding;
    }

    // 沿父类链查找名称以 Binding 结尾的泛型参数类型
    public final Class<?> findBindingClass(Class<?> clazz) {
        // Recursion stops here after Object, whose superclass is null, so null means no binding
        // type was found.
        if (clazz == null) return null;
        Type superClass = clazz.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) superClass).getActualTypeArguments()) {
                // Type variables such as VB are not Class instances and are skipped; only concrete
                // arguments can match. For example, MyActivity extends
                // BaseTitleActivity<FooBinding> yields FooBinding at the first level.
                if (type instanceof Class) {
                    Class<?> ptype = (Class<?>) type;
                    if (ptype.getName().endsWith("Binding")) {
                        return ptype;
                    }
                }
            }
            // No matching argument at this level, so the search moves on to the next superclass.
            return findBindingClass(clazz.getSuperclass());
        }
        return findBindingClass(clazz.getSuperclass());
    }

    @SuppressWarnings("unchecked")
    public VB inflateBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<?> bindingClass = findBindingClass(getClass());
        // Returning null here makes binding null, so the binding.getRoot() call in initContentView
        // throws, and onCreate catches that and finishes.
        if (bindingClass == null) {
            return null;
        }
        // The method must be declared on the binding class itself with exactly one LayoutInflater
        // parameter. It is static, so it is invoked with a null receiver.
        Method inflateMethod = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
        return (VB) inflateMethod.invoke(null, getLayoutInflater());
    }

    public void initContentView() {
        contentView = binding.getRoot();
        setContentView(contentView);
    }

    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(containerViewId, fragment, tag);
            // Commits even after state has been saved, accepting that the add may be lost on
            // restore. currentFragment is updated only for a non-null fragment.
            fragmentTransaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    @Override
    public void initContent() {

    }

    @Override
    public boolean hasCustomContentView() {
        return true;
    }

    /**
     * Receives the intent extras, which may be null when the intent carries none.
     */
    public boolean parseArguments(Bundle extras) {
        return true;
    }

    public void onPreInit() {

    }

    @Override
    public int getContentView() {
        return 0;
    }

    public void initData(Bundle savedInstanceState) {

    }

    public void initWidget(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // A true result from the helper consumes the press and nothing else runs.
        if (BackPressHelper.interceptBackPress(this)) {
            return;
        }
        // Subclasses returning false from isBackPressed make back do nothing past the helper.
        if (isBackPressed()) {
            // True means a fragment entry was popped, so the activity stays open.
            if (getSupportFragmentManager().popBackStackImmediate()) {
                return;
            }
            finish();
        }
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: arguments are parsed before inflating, the content view is set before
        // widgets are initialised, and data comes last. Any exception skips the remaining steps,
        // is printed and closes the screen.
        try {
            parseArguments(getIntent().getExtras());
            onPreInit();
            binding = inflateBinding();
            initContentView();
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
