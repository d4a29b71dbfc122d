/*
 * Reports a missing or unopenable audio file, with error code Z7002.
 */
package app.evidence;

/**
 *音频文件不存在异常
 */
public class FileErrorException  extends RecordException{

    @Override
    public String getErrorCode(){
        return "Z7002";
    }
}
