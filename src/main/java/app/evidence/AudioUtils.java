/*
 * Static helpers for recording and its screens: building a WAV header and writing it in place, a
 * log-scale loudness estimate of 16-bit PCM, a silence test and file deletion, plus helpers for
 * text, file paths and the notification. writeWavHeader gets its bytes from buildWavHeader and
 * overwrites the start of an existing file. AudioRecorder calls writeWavHeader, calculateVolume
 * and hasSound from its writer thread. The text helpers return an empty string when context is
 * null.
 */
package app.evidence;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alipay.wish.R;
import com.alipay.wish.api.IZimWishFragment;
import com.alipay.wish.evidence.EvidenceService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 音频工具类
 * 为音频录制的过程提供方法支持
 *
 */
public class AudioUtils {

    /**
     * 生成 44 字节的 WAV 文件头
     *
     * @param dataSize    data chunk 的大小
     * @param totalSize   RIFF chunk 的大小
     * @param sampleRate  采样率
     * @param channels    通道数
     * @param byteRate    用来表示每秒播放字节数（音频数据传送速率）根据上面三个字段值，计算出来的
     * @param sampleBit   单位样本的位数
     * @return 文件头字节
     */
    public static byte[] buildWavHeader(
            long dataSize, long totalSize, long sampleRate, int channels, long byteRate, int sampleBit) {
        // Every multi-byte field is written little-endian, and each 32-bit field keeps only the
        // low four bytes of its value. For 16 kHz mono 16-bit audio, byteRate is 32,000 and
        // blockAlign is 2. channels and sampleBit take one byte each, and the byte after each is
        // 0.
        byte[] header = new byte[]{
                // RIFF/WAVE header
                'R', 'I', 'F', 'F',
                (byte)(totalSize & 0xff),
                (byte)((totalSize >> 8) & 0xff),
                (byte)((totalSize >> 16) & 0xff),
                (byte)((totalSize >> 24) & 0xff),
                'W', 'A', 'V', 'E',

                // 'fmt ' chunk
                'f', 'm', 't', ' ',
                16, 0, 0, 0,
                // format = 1(PCM)
                1, 0, (byte)channels, 0,
                // sampleRate (32 bits) little-endian order
                (byte)(sampleRate & 0xff),
                (byte)((sampleRate >> 8) & 0xff),
                (byte)((sampleRate >> 16) & 0xff),
                (byte)((sampleRate >> 24) & 0xff),
                // byteRate (32 bits) little-endian order
                (byte) (byteRate & 0xff),
                (byte) ((byteRate >> 8) & 0xff),
                (byte) ((byteRate >> 16) & 0xff),
                (byte) ((byteRate >> 24) & 0xff),
                // blockAlign
                (byte)((sampleBit / 8) * channels), 0,
                // sampleBit (16 bits)
                (byte)(sampleBit), 0,

                // 'data' chunk
                'd', 'a', 't', 'a',
                (byte)(dataSize & 0xff),
                (byte)((dataSize >> 8) & 0xff),
                (byte)((dataSize >> 16) & 0xff),
                (byte)((dataSize >> 24) & 0xff)

        };
        return header;
    }

    /**
     * 将header写入到文件的头部
     * @param outputFile 输出的目标文件<b>注意输出到最终目标文件</b>
     * @param sampleRate 采样率
     * @param channels 通道
     * @param channelConfig 位深
     * @return 返回文件写入成功还是失败
     */
    public static boolean writeWavHeader(File outputFile, int sampleRate, int channels, int channelConfig) {
        boolean succ = false;
        try {
            // The header overwrites the first 44 bytes in place, so the file length does not
            // change. For a 32,044-byte file, dataSize is 32,000 and the RIFF size is 32,036.
            long dataSize = outputFile.length() - 44;
            long fileSize = dataSize + 36;
            // byteRate = sampleRate × channels × bytes per sample, so 16,000 Hz, 1 channel and 16
            // bits give 32,000 bytes per second; the product is computed in int before it is
            // widened to long.
            long byteRate = sampleRate * channels * (channelConfig / 8);
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(outputFile, "rw");
            } catch (FileNotFoundException e) {
                // A missing file is rethrown unchecked here, so it escapes this method instead of
                // returning false.
                throw new RuntimeException(e);
            }
            randomAccessFile.seek(0);
            byte[] header = buildWavHeader(dataSize, fileSize, sampleRate, channels, byteRate, channelConfig);
            randomAccessFile.write(header);
            // Any IOException from seek, write or close leaves succ false, so the caller gets
            // false.
            randomAccessFile.close();
            succ = true;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return succ;
    }

    /**
     * 计算得到音量的分贝值
     */
    public static int calculateVolume(byte[] buffer, ByteBuffer buf) {
        // Reads the buffer as 16-bit little-endian samples, sums their squares and returns
        // 10·log10(sum / byte count). For the two samples 1000 and -1000 in 4 bytes, the sum is
        // 2,000,000, divided by 4 it is 500,000, and the result is 56. An all-zero buffer gives
        // log10(0), negative infinity, which the int cast turns into Integer.MIN_VALUE.
        if (buffer == null || buffer.length == 0) {
            return 0;
        }
        // A null scratch buffer is replaced with a fresh little-endian one, so callers may pass
        // null.
        if (buf == null) {
            buf = ByteBuffer.allocate(2);
            buf.order(ByteOrder.LITTLE_ENDIAN);
        }
        long volume = 0;
        // Steps two bytes at a time and reads buffer[i + 1], so the buffer length must be even.
        for(int i = 0; i < buffer.length; i += 2) {
            buf.put(buffer[i]);
            buf.put(buffer[i + 1]);
            short curSample = buf.getShort(0);
            double absSample = Math.abs(curSample);
            volume += (long) (absSample * absSample);
            // clear resets the position, so the next two puts start again at index 0, where
            // getShort(0) reads them.
            buf.clear();
        }
        return (int) (Math.log10((double) volume / buffer.length) * 10);
    }

    /**
     * Maps steps 0, 1 and 2 to their string resources; any other step number gives an empty
     * string.
     */
    public static String getStepText(Context context, int stepNum) {
        if (context == null) {
            return "";
        }
        int stepRes;
        switch (stepNum) {
            case 0:
                stepRes = R.string.wish_step_num_one_text;
                break;
            case 1:
                stepRes = R.string.wish_step_num_two_text;
                break;
            case 2:
                stepRes = R.string.wish_step_num_three_text;
                break;
            default:
                return "";
        }
        return context.getString(stepRes);
    }

    public static String getModeTips(Context context, IZimWishFragment.WishMode wishMode) {
        if (context == null) {
            return "";
        }
        int modeRes;
        // Chooses by the constant's declaration position: positions 0 and 1 have their own tips, 2
        // and 3 share the code-mode tips, and any later constant gives an empty string. A null
        // wishMode throws, because ordinal is called on it.
        switch (wishMode.ordinal()) {
            case 0:
                modeRes = R.string.wish_follow_mode_tips;
                break;
            case 1:
                modeRes = R.string.wish_qa_mode_tips;
                break;
            case 2:
            case 3:
                modeRes = R.string.wish_code_mode_tips;
                break;
            default:
                return "";
        }
        return context.getString(modeRes);
    }

    public static String formatHighlight(String content) {
        StringBuilder sb = new StringBuilder();
        // Wraps content in a font tag with a fixed color, for text shown through an HTML renderer.
        sb.append("<font color='#fb5d01'>")
                .append(content)
                .append("</font>");
        return sb.toString();
    }

    /**
     * Builds dir/<millis><step><type>.<suffix> with no separator between the numbers; for example
     * dir, 2, 1 and wav at millis 12345 give dir/1234521.wav.
     */
    public static String buildFilePath(String concatenation, int currentStep, int type, String suffix){
        return concatenation + File.separator +  String.valueOf(System.currentTimeMillis()) +
                Integer.toString(currentStep) + Integer.toString(type) + "." + suffix;
    }

    /**
     * 将service设置为前台服务并显示通知
     * @param service 目标服务
     */
    public static void startForegroundNotification(Service service) {
        // Builds a notification whose content intent targets EvidenceService through
        // PendingIntent.getActivity. It then makes the service foreground with that notification
        // and posts it again under the same id.
        Notification.Builder builder = new Notification.Builder(service.getApplicationContext());
        Intent nfIntent = new Intent(service, EvidenceService.class);
        builder.setContentIntent(PendingIntent.getActivity(service, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.face_nothing)
                .setContentText("操作中")
                .setWhen(System.currentTimeMillis());

        // From Android O a notification needs a channel, so a low-importance channel is created
        // and its id set before build; older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "notification_id";
            String CHANNEL_ONE_NAME = "notification_name";
            builder.setChannelId(CHANNEL_ONE_ID);
            NotificationManager notificationManager = (NotificationManager) service.getSystemService
                    (Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        Notification notification = builder.build();
        //for sound
        notification.defaults = Notification.DEFAULT_SOUND;
        NotificationManager mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        //通知常驻通知栏
        service.startForeground(8191, notification);
        //开启通知
        mNotificationManager.notify(8191, notification);
    }

    /**
     * delete file
     */
    public static void deleteFile(File file) {
        // Returns quietly for null, missing or non-regular files, and ignores the result of
        // delete.
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }
        try {
            file.delete();
        } catch (Throwable e) {
            //do nothing
        }
    }

    /**
     * 判断是否为空音频
     */
    public static boolean hasSound(byte[] data) {
        // Any non-zero byte counts as sound; null or empty data counts as silence.
        if(data == null || data.length ==0)
            return false;
        for(int i=0;i<data.length;i++){
            if(data[i] != 0) {
                return true;
            }
        }
        return false;
    }


}
