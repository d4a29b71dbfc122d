package calls;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.ReporterConnectService;

/**
 * Stand-in for the reporter call service ("/reporter_connect/service/ReporterConnectService") that
 * a reporter-connection push asks to connect: no call service exists here, so the user is told so
 * and no call is made.
 */
@Route(path = "/reporter_connect/service/ReporterConnectService")
public class ReporterConnectServiceImpl implements ReporterConnectService {

    @Override
    public void connectReporter(Context context, String meetUrl, String appId, String userId, String pwd, boolean isSingle) {
        Toast.makeText(context, AliRtcServiceImpl.NO_CALL_SERVICE, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void init(Context context) {
    }
}
