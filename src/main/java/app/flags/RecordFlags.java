/*
 * Process-wide mutable switches for recording and sampling, both false until set.
 */
package app.flags;

public class RecordFlags {
    public static boolean recordingEnabled = false;
    public static boolean sampleEnabled = false;
}
