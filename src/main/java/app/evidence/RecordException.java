/*
 * Base of the recorder's errors; each subclass supplies a fixed code through getErrorCode, which
 * listeners receive.
 */
package app.evidence;

/**
 * 录音异常基类
 * 子类通过错误码区分具体的异常类型。
 *
 */
public abstract class RecordException  extends Exception {

    public RecordException() {
    }
    public RecordException(String msg) {
        super(msg);
    }

    public abstract String getErrorCode();
}
