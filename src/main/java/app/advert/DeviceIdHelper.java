/*
 * Returns a stable device id as a UUID string with its dashes removed, creating one through
 * ChannelDao on first use. A new id is a name-based UUID of the Android ID, or of the telephony
 * device id when READ_PHONE_STATE is granted, or else a random UUID. Any exception gives an empty
 * string.
 */
package app.advert;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.util.AppUtils;
import news.repository.ChannelDao;

public class DeviceIdHelper {
    public static String getDeviceId2() {
        try {
            ChannelDao channelDao = new ChannelDao(AppUtils.getAppContext());
            String uuid = channelDao.getDeviceUuid();
            if (TextUtils.isEmpty(uuid)) {
                String androidId = Settings.Secure.getString(BaseApplication.instance().getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidId)) {
                    // A name-based UUID maps the same Android ID to the same id every time, even
                    // if the stored value is lost.
                    uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                } else {
                    if (ContextCompat.checkSelfPermission(AppUtils.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager telephonyManager = (TelephonyManager)AppUtils.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                        androidId = telephonyManager.getDeviceId();
                        if (!TextUtils.isEmpty(androidId)) {
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                        }
                    }
                }
                if (TextUtils.isEmpty(uuid)) {
                    uuid = UUID.randomUUID().toString();
                }
                // Saved with dashes; both branches remove them only in the returned value.
                channelDao.saveDeviceUuid(uuid);
                return uuid.replace("-", "");
            } else {
                return uuid.replace("-", "");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
