package app.evidence;

/**
 * A recorder of the user's voice into a file, started with the file's path and format and
 * stopped once.
 */
public interface IAudioRecorder {

    /** Starts recording into file; bit is 8 or 16. */
    void startRecording(String file, int channels, int sampleRate, int bit);

    void stopRecording();
}
