/*
 * Static null check that throws NullPointerException with the given message and otherwise returns
 * the value unchanged.
 */
package util;

public final class Preconditions {

    public Preconditions() {
        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
