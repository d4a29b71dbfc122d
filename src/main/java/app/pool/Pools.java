package app.pool;

/**
 *
 * 池子，支援分配和釋放**物件**
 *
 * {@link SimplePool} 是以陣列實現的簡單池子，支援 {@link Pool#acquire()} 和 {@link Pool#release(Object)} 操作
 * {@link SynchronizedPool} 則為其的多執行緒包裝類，提供執行緒安全
 *
 */
public final class Pools {
    /**
     * 池子介面
     *
     * @param <T> 池子內元素的類別
     */
    public interface Pool<T> {

        /**
         * @return  從池子裡拿到一個可用的元素，如果沒有元素則返回NULL
         */
        T acquire();

        /**
         * 註冊一個元素，如果池子裡已經有這個元素則會丟一個無效狀態異常
         * 如果池子滿了就不會新增元素，並返回false
         *
         * @param element 等待放入的元素
         * @return  如果該元素放入成功則返回true，如果池子滿了會返回false
         */
        boolean release(T element);

        /**
         * 清空池子內所有的元素
         */
        void destory();
    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> 池子內元素的類別
     */
    public static class SimplePool<T> implements Pool<T> {
        /**
         * Slots [0, size) hold pooled objects and the rest are null, so acquire and release work
         * like a stack on the top slot.
         */
        public final Object[] elements;

        public int size;

        /**
         * Creates a new instance.
         *
         * @param maxPoolSize 池子的大小
         *
         * @throws IllegalArgumentException when maxPoolSize <= 0
         */
        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            elements = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            // Returns the most recently released instance. The slot is nulled so the pool holds no
            // reference to an object it has handed out.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) elements[lastPooledIndex];
                elements[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // This uses an identity check, not equals(), and costs a linear scan. Releasing the
            // same object twice throws, while a full pool drops the instance and returns false.
            if (isInPool(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            if (size < elements.length) {
                elements[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        public final boolean isInPool(T instance) {
            for (int i = 0; i < size; i++) {
                if (elements[i] == instance) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void destory() {
            for(int i=0;i<elements.length;i++){
                elements[i]=null;
            }
            size = 0;
        }
    }

    /**
     * 池子的多執行緒實現，只是多執行緒的包裝類
     *
     * @param <T> 池子內元素的類別
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        /**
         * acquire, release and destory take this lock, so the duplicate check and the insert in
         * release happen as one step.
         */
        public final Object lock = new Object();

        /**
         * Creates a new instance.
         *
         * @param maxPoolSize The max pool size.
         */
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }

        @Override
        public void destory() {
            synchronized (lock) {
                super.destory();
            }
        }
    }
}
