/*
 * Reports how much disk the image cache directory uses, summing file lengths recursively and
 * formatting the byte count as a two-decimal string in K, M, G or T, or always in M.
 */
package imagecache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class ImageCacheUtils {

    public static String getFormattedCacheSize(Context context) {
        try {
            // Both getters read the image_manager_disk_cache folder under the app cache directory
            // and return an empty string if anything throws.
            return formatSize(getDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFormattedCacheSizeMb(Context context) {
        try {
            return formatSizeMb(getDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long getDirSize(File dir) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable directory; the resulting
            // exception is caught and the size summed so far is returned, 0 for a missing folder.
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    size += getDirSize(file);
                } else {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(double size) {
        double kbSize = size / 1024;
        double mbSize = kbSize / 1024;
        // The unit is picked by dividing by 1024 until the value drops below 1; e.g. 1536 bytes
        // gives kbSize 1.5 with mbSize under 1, so the result is "1.50K".
        if (mbSize < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kbSize));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "K";
        }
        double gbSize = mbSize / 1024;
        if (gbSize < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(mbSize));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "M";
        }
        double tbSize = gbSize / 1024;
        if (tbSize < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gbSize));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString() + "G";
        }
        BigDecimal bigDecimal = new BigDecimal(tbSize);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString() + "T";
    }

    public static String formatSizeMb(double size) {
        // For example, 1572864 bytes is 1536 KB, then 1.5 MB, rounded half up to "1.50M".
        String mbSize = Double.toString((size / 1024) / 1024);
        BigDecimal bigDecimal = new BigDecimal(mbSize);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString() + "M";
    }
}
