/*
 * Maps primitive class objects to their wrapper classes and creates objects through a given
 * Constructor.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class ReflectUtils2 {

    /**
     * Covers all nine primitive types, void included; get on a non-primitive key returns null.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    static {
        Map<Class<?>, Class<?>> map = new HashMap<>();
        PRIMITIVE_TO_WRAPPER = map;
        map.put(Boolean.TYPE, Boolean.class);
        map.put(Byte.TYPE, Byte.class);
        map.put(Character.TYPE, Character.class);
        map.put(Double.TYPE, Double.class);
        map.put(Float.TYPE, Float.class);
        map.put(Integer.TYPE, Integer.class);
        map.put(Long.TYPE, Long.class);
        map.put(Short.TYPE, Short.class);
        map.put(Void.TYPE, Void.class);
    }

    /**
     * Passes args as the constructor's parameters; an exception thrown by the constructor arrives
     * wrapped in InvocationTargetException.
     */
    public static <T> T newInstance(final Constructor<T> constructor, final Object[] args) throws Exception {
        return constructor.newInstance(args);
    }

    /**
     * For example, int.class gives Integer.class and String.class comes back unchanged; the cast
     * holds because int.class is already typed Class<Integer>.
     */
    public static <T> Class<T> wrapperOf(final Class<T> type) {
        return type.isPrimitive() ? ((Class<T>)PRIMITIVE_TO_WRAPPER.get(type)) : type;
    }
}
