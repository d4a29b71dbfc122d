/*
 * Signals an audio recorder that failed to initialize, with error code Z7003.
 */
package app.evidence;

/**
 * 录音器初始化失败
 */
public class AudioInitException  extends RecordException{
    @Override
    public String getErrorCode(){
        return"Z7003";
    }
}
