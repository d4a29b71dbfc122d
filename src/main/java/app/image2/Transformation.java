/*
 * A cache-keyed contract that maps a resource to a non-null resource for a target width and
 * height.
 */
package app.image2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.Resource;

public interface Transformation<T> extends Key2 {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                          int outHeight);
}
