/*
 * Chains several transformations of the same type into one, which is itself a cache key. transform
 * gives each member the previous member's output in iteration order and returns the last result.
 * updateDiskCacheKey feeds every member into the same digest in that order, so reordering the
 * members changes the key. Equality and hashing delegate to the held collection.
 */
package app.image2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        // An empty array is rejected, and Arrays.asList makes a view over the array, so later
        // writes to the caller's array change this chain.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    /**
     * The collection is stored as given, with no copy, so changes the caller makes later alter
     * both the chain and its key.
     */
    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = transformations;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                 int outWidth, int outHeight) {
        // Example: with A then B on input r, A yields a and B yields b; on B's step previous is a,
        // which is neither r nor b, so a is recycled and b is returned, while r is never recycled
        // here.
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            @NonNull
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycle intermediate results that are neither the input nor the new output
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        // Compares collections, so a list and a non-list collection holding the same members do
        // not compare equal.
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
