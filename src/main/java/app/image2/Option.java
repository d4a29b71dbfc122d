/*
 * A named, typed setting that can add to a cache key. Equality and hashing use only the key
 * string, so two options with the same key but different defaults or updaters replace each other
 * in maps. update passes the key's UTF-8 bytes, the value and a digest to the updater. The shared
 * empty updater adds nothing, so options built with it leave disk keys unchanged. The factory
 * methods differ only in whether a default and an updater are supplied.
 */
package app.image2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import v4.Preconditions;

public final class Option<T> {

    @Nullable
    public final T defaultValue;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * The encoded key is filled in on first use, and volatile makes the stored array visible
     * across threads. If two threads race, each encodes the same key, which gives equal bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * A single stateless no-op instance serves every value type through the unchecked cast in
     * emptyUpdater.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                                   @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };


    @NonNull
    public static <T> Option<T> disk(@NonNull String key, @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, null, updater);
    }


    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @Nullable T defaultValue,
                                       @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> CacheKeyUpdater<T> emptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> disk(@NonNull String id) {
        return new Option<>(id, null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String id, @NonNull T defaultValue) {
        return new Option<>(id, defaultValue, Option.<T>emptyUpdater());
    }

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        // The key and the updater pass through Preconditions checks before they are stored. The
        // default may be null, as disk options always set it.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key2.CHARSET);
        }
        return keyBytes;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='" + key + '\''
                + '}';
    }

    /**
     * The value must match T; Options.updateKey reaches this method after an unchecked cast, so a
     * mismatch only shows inside the updater.
     */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
