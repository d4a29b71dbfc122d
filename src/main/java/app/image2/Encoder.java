/*
 * Declares one operation that writes typed data to a file under options and returns a boolean.
 */
package app.image2;

import androidx.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {

    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
