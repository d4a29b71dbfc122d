/*
 * Wraps the iFlytek speech SDK for two jobs: text-to-speech through one static SpeechSynthesizer,
 * and dictation through a recognizer dialog that writes into an EditText. The synthesizer and
 * playback state are static, so every instance shares them. The constructor builds and configures
 * the synthesizer only while the field is null. stopSpeaking destroys it, and getSynthesizer
 * rebuilds it on demand and refreshes the speed. SpeechSynthesisListener callbacks keep
 * currentState in step with playback.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.dravator.basic.common.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.advert.SiteConfig;
import app.util.AppUtils;
import app.util.Logger;
import app.util.MetaDataUtils;
import app.util.SpUtils;

public class SpeechHelper {

    public static SpeechHelper instance;
    /**
     * Holds STATE_SPEAKING, STATE_PAUSED or STATE_STOPPED once any of them has been written, and 0
     * before that.
     */
    public static int currentState;
    public static final int STATE_SPEAKING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    /**
     * Null until the constructor first runs, and null again after stopSpeaking.
     */
    public static SpeechSynthesizer synthesizer;
    // 各个发音人
    public static String[] VOICE_NAMES = new String[]{"xiaoyan", // 默认
            "xiaoyu", "catherine", "henry", "vimary", "vixy", "xiaoqi",
            "vixf", "xiaomei", "xiaolin", "xiaorong", "xiaoqian", "xiaokun",
            "xiaoqiang", "vixying", "xiaoxin", "nannan", "vils"};

    public SpeechHelper() {
        Context context = AppUtils.getAppContext();
        // Construction does nothing while a synthesizer exists. The app id comes from
        // MetaDataUtils under SPEECH_APPID.
        if (synthesizer == null) {
            SpeechUtility.createUtility(context, "appid=" + MetaDataUtils.getMetaData("SPEECH_APPID"));
            synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            // Retries once with the same two calls. If that also fails, no parameters are set and
            // synthesizer stays null, which getSynthesizer reports by returning null.
            if (synthesizer == null) {
                SpeechUtility.createUtility(context, "appid=" + MetaDataUtils.getMetaData("SPEECH_APPID"));
                synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            }
            if (synthesizer != null) {
                // 清空参数
                synthesizer.setParameter("params", null);
                // 根据合成引擎设置相应参数
                synthesizer.setParameter("engine_type", "cloud");
                // 设置在线合成发音人
                synthesizer.setParameter("tts_data_notify", "1");
                // Uses the second voice name when SiteConfig.isFeatureK() is true, and the first
                // otherwise.
                synthesizer.setParameter("voice_name", SiteConfig.isFeatureK() ? VOICE_NAMES[1] : VOICE_NAMES[0]);
                // 设置合成语速
                synthesizer.setParameter("speed", "50");

                // 设置合成音调
                synthesizer.setParameter("pitch", "50");

                // 设置合成音量
                synthesizer.setParameter("volume", "50");

                // 设置播放器音频流类型
                synthesizer.setParameter("stream_type", "3");
                // 设置播放合成音频打断音乐播放
                synthesizer.setParameter("request_audio_focus", "true");

                // 设置音频保存路径
                synthesizer.setParameter("audio_format", "pcm");
                synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");

            }
        }
    }

    /**
     * Returns the value it stores, so a caller can set the state and use it in one expression.
     */
    public static int setCurrentState(int state) {
        currentState = state;
        return state;
    }


    public static String parseRecognizerResult(RecognizerResult recognizerResult) {
        return extractResultText(recognizerResult);
    }

    /**
     * The first check skips the lock once the instance exists. The second check, made under the
     * class lock, makes sure two threads racing past the first check build only one instance.
     */
    public static final SpeechHelper getInstance() {
        if (instance == null) {
            synchronized (SpeechHelper.class) {
                if (instance == null) {
                    instance = new SpeechHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The next getSynthesizer call builds a fresh synthesizer. When no synthesizer exists,
     * currentState is left unchanged.
     */
    public void stopSpeaking() {
        if (synthesizer != null) {
            currentState = STATE_STOPPED;
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            synthesizer = null;
        }

    }


    /**
     * 合成所需的本地资源路径
     */
    public static String getResourcePath(Context param) {
        // Joins the common asset resource and the first voice's resource as common;voice, whatever
        // voice the constructor chose.
        StringBuffer tempBuffer = new StringBuffer();
        // 合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(param,
                ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        tempBuffer.append(";");
        // 发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(param,
                ResourceUtil.RESOURCE_TYPE.assets, "tts/" + VOICE_NAMES[0] + ".jet"));
        return tempBuffer.toString();
    }

    /**
     * Static, so it already exists when the constructor passes it to createSynthesizer.
     */
    public static InitListener initListener = code -> onInitResult(code);

    public static void onInitResult(int code) {
        Logger.error("InitListener init() code = " + code);
        // Zero is the only code treated as success; any other code is logged a second time as a
        // failure.
        if (code != 0) {
            Logger.error("初始化失败,错误码：" + code);
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public SpeechSynthesizer getSynthesizer() {
        if (synthesizer == null) {
            // Used only for the constructor's side effect of filling the static synthesizer. The
            // new object is discarded and the singleton is not touched.
            new SpeechHelper();
        }
        if (synthesizer == null) {
            return null;
        }
        Context context = AppUtils.getAppContext();
        // The stored grade, 1 by default, indexes broadcast_voice_list, so grade 1 picks the
        // second entry and an out-of-range grade throws. This runs on every call and overrides the
        // speed of 50 set by the constructor.
        int speedGrade = SpUtils.getInt(context, "BROADCAST_VOICE_SPEED_GRADE", 1);
        String[] broadcastVoiceList = context.getResources().getStringArray(R.array.broadcast_voice_list);
        String speed = broadcastVoiceList[speedGrade];
        synthesizer.setParameter("speed", speed);
        return synthesizer;
    }

    /**
     * @param state 播放状态
     */
    public void assignState(int state) {
        currentState = state;
    }

    /**
     * Expects ws entries, each holding a cw list of w words, and concatenates the first candidate
     * word of each entry. ws:[{cw:[{w:ni}]},{cw:[{w:hao}]}] gives nihao.
     */
    public static String parseJsonText(String rawData) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(rawData);
            JSONObject root = new JSONObject(tokener);
            JSONArray words = root.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception exc) {
            // Any parse error is printed, and the text gathered up to that point is returned,
            // which may be empty.
            exc.printStackTrace();
        }
        return ret.toString();
    }

    public static String extractResultText(RecognizerResult mServiceResult) {
        return parseJsonText(mServiceResult.getResultString());
    }

    /**
     * Each call attaches a new listener that writes the shared currentState. mSynthesizer must be
     * non-null, so a null returned by getSynthesizer has to be checked first.
     */
    public static void speak(SpeechSynthesizer mSynthesizer, String text) {
        mSynthesizer.startSpeaking(text, new SpeechSynthesisListener());
    }

    /**
     * Maps playback callbacks to states. Begin and resume set SPEAKING, pause sets PAUSED, and
     * completion sets STOPPED whether or not an error came. Progress and events are only logged.
     */
    public static class SpeechSynthesisListener implements SynthesizerListener {

        @Override
        public void onSpeakBegin() {
            setCurrentState(STATE_SPEAKING);
            Logger.info("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            setCurrentState(STATE_PAUSED);
            Logger.info("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            setCurrentState(STATE_SPEAKING);
            Logger.info("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                String info) {
            Logger.info("onBufferProgress:", percent, beginPos, endPos);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Logger.info("onSpeakProgress:", percent, beginPos, endPos);
        }

        @Override
        public void onCompleted(SpeechError error) {
            setCurrentState(STATE_STOPPED);
            if (error == null) {
                Logger.info("播放完成");
            } else {
                Logger.info(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Logger.error("session id =" + sid);
            }

            // 实时音频流输出
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Logger.error("MscSpeechLog", "buf is =" + buf);
            }
        }
    }

    public static void showRecognizerDialog(Context activity, EditText editText) {
        RecognizerDialog recognizerDialog = new RecognizerDialog(activity, null);
        Log.e("ZHANGSAN", "DIALOG" + recognizerDialog);
        // 设置听写语言为中文
        recognizerDialog.setParameter("language", "zh_cn");
        recognizerDialog.setParameter("accent", "mandarin");
        //设置监听器，在监听器中获取返回结果
        recognizerDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                //获取语音识别返回的文字
                String result = parseRecognizerResult(recognizerResult);
                // Appends instead of replacing, so existing text stays and every result callback,
                // partial or last, adds its piece.
                editText.append(result);
            }

            @Override
            public void onError(SpeechError speechError) {
                int code = speechError.getErrorCode();
                // Any code without its own case gets the generic toast.
                switch (code) {
                    case 20016:
                        //应用没有录音权限
                        Toast.makeText(activity, "请允许程序获取录音权限", Toast.LENGTH_SHORT).show();
                        break;
                    case 20001:
                        //当前网络不可用，请检查网络
                        Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
                        break;
                    case 10118:
                        //没有听到说话
                        Toast.makeText(activity, "您好像没有说话", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        //不常见的
                        Toast.makeText(activity, "异常", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        //开始语音输入，会话生效
        recognizerDialog.show();
    }


}
