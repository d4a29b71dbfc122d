package com.dravator.basic.dao.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter a screen declares as its generic type argument, so that the base screens can
 * build it without each subclass doing so.
 */
public class ReflectUtils {

    /**
     * Walks up from the given screen class to the first generic superclass whose type argument is
     * a class, and returns that class's constructor taking (Context, view), or null when there is
     * none (a raw subclass, or a presenter built some other way).
     */
    public static Constructor reflectConstructor(Class<?> clazz) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class) {
                        Constructor constructor = findConstructor((Class<?>) arg);
                        if (constructor != null) {
                            return constructor;
                        }
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    /**
     * The presenter's constructor whose first parameter takes a Context and that has two
     * parameters; the second is the view the screen hands in as itself.
     */
    private static Constructor findConstructor(Class<?> presenterClass) {
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[0].isAssignableFrom(Context.class)) {
                return constructor;
            }
        }
        return null;
    }
}
