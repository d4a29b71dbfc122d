/*
 * Holds recording flags shared between threads, most of them volatile so each thread sees the
 * others' writes; VoiceSession updates isIdle and isBound. markStart stamps the start time. reset
 * returns to an idle, finished, not-recording state and leaves isBound, isCanceled and
 * lastErrorCode untouched.
 */
package app.evidence;

/**
 * 录音上下文状态
 */
public class RecordState {
	//录音开始的时间戳
	public long lastTimestamp = -1l;
	public volatile boolean isRecording = false;
	public volatile boolean isFinished=false;
	public volatile boolean isPaused = false;
	public volatile boolean isBound = false;
	public volatile boolean isIdle =true;
	public volatile boolean isCanceled = false;
	public volatile boolean isWaiting=false;
	public volatile int lastErrorCode=-1;


	public boolean isBound() {
		return isBound;
	}

	/**
	 * 更新录音开始时间
	 */
	public void markStart(){
		lastTimestamp = System.currentTimeMillis();
	}
	/**
	 * 清除等待标记
	 */
	public void resetProgress(){
		System.currentTimeMillis();
		isWaiting=false;
	}

	public void markTime(){
		System.currentTimeMillis();
	}

	public void reset(){
		lastTimestamp = -1l;
		isFinished=true;
		isIdle=true;
		isRecording = false;
		isPaused = false;
		isWaiting=false;
	}

}
