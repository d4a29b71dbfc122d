/*
 * Cache-key contract that requires equals, hashCode and MessageDigest updates, plus a shared UTF-8
 * charset for encoding key strings.
 */
package app.image2;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 {
    String CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(CHARSET_NAME);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
