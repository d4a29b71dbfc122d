/*
 * Encoder of resources that also reports an encode strategy for the given options.
 */
package app.image2;

import androidx.annotation.NonNull;

import app.resource.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
