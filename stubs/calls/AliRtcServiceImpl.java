package calls;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.AliRtcService;

/**
 * Stand-in for the RTC call service ("/rtc_ali/service/AliRtcService") that a call push asks to
 * join its channel: no call service exists here, so the user is told so and nothing is joined.
 */
@Route(path = "/rtc_ali/service/AliRtcService")
public class AliRtcServiceImpl implements AliRtcService {

    @Override
    public void joinRtcChannel(Activity activity, String channelId) {
        Toast.makeText(activity, NO_CALL_SERVICE, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void init(Context context) {
    }

    /** What the user is told when a call cannot be had. */
    public static final String NO_CALL_SERVICE = "此处没有通话服务";
}
