/*
 * Generic recorder failure carrying a message, reported with code Z7015.
 */
package app.evidence;

/**
 * 录音器异常
 */
public class RecorderException extends RecordException {
    public RecorderException(String msg) {
        super(msg);
    }
    @Override
    public String getErrorCode(){
        return "Z7015";
    }
}
