/*
 * Callbacks for the five audio controls: play or pause, next, previous, open detail and close.
 */
package app.audio.notify;

public interface AudioControlCallback {

    void playPause();

    void next();

    void previous();

    void openDetail();

    void close();

}
