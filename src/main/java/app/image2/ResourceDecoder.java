/*
 * Decoder contract: handles checks a source under options, and decode turns it into a possibly
 * null resource of a given size. Both may throw IOException.
 */
package app.image2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
