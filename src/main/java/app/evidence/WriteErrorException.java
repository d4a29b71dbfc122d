/*
 * Reports a failed write of recorded audio data, with code Z7004.
 */
package app.evidence;

/**
 * 写入音频文件失败异常
 */
public class WriteErrorException  extends RecordException{
    @Override
    public String getErrorCode(){
        return"Z7004";
    }
}
