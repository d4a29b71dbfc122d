// Stand-in for com.alipay.wish.evidence.EvidenceService (Alipay "wish" evidence SDK, not served). It
// would record the screen and voice as evidence; there is no recorder here, so the service cannot
// be bound and records nothing.
package com.alipay.wish.evidence;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/** The background service that records evidence of a spoken consent. */
public class EvidenceService extends Service {

    /** Where the service's recording work runs. */
    public Handler handler;

    private IEvidenceCallBack callBack;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
    }

    /** No recorder exists, so no client can bind. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands the service its listener (and any extra options, unused here). */
    public static void setEvidenceCallBack(EvidenceService service, Bundle options,
                                           IEvidenceCallBack callBack) {
        service.callBack = callBack;
    }
}
