/*
 * A map from Option to value that serves as a cache key. set and remove return this for chaining.
 * get falls back to the option's default when the option is absent. updateDiskCacheKey walks the
 * entries by index and lets each option's updater write its key bytes and value into the digest.
 * Equality and hashing use the whole map.
 */
package app.image2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import v4.ExtendedArrayMap;

public final class Options implements Key2 {
    public final ArrayMap<Option<?>, Object> values = new ExtendedArrayMap<>();

    public void putAll(@NonNull Options options) {
        // Copies the other instance's entries in; options compare by key string, so an entry with
        // an existing key replaces the current value.
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // Example: an option with default 5 that was never set gives 5; after set(option, 7) it
        // gives 7; after remove it gives 5 again.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }

    /**
     * Bridges the wildcard entry type to Option<T>; the cast is unchecked, so a value of the wrong
     * type fails only inside the updater.
     */
    @SuppressWarnings("unchecked")
    public static <T> void updateKey(@NonNull Option<T> option, @NonNull Object value,
                                     @NonNull MessageDigest md) {
        option.update((T) value, md);
    }
}
