/*
 * Application subclass that exposes itself through a static field and keeps process-wide playback
 * and navigation state in public fields with getters and setters: a content id and playback
 * position, the current live id, selected page positions, and the selected VOD, radio/TV and RTF
 * live beans. onCreate publishes the instance, registers one activity lifecycle tracker and adds
 * an interceptor when the feature switch is on. onTerminate unregisters the tracker, and removeMsg
 * resets the playback state.
 */
package com.dravator.basic.core;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import config.AppInterceptor;

import feature.FeatureSwitch;

import interceptor.InterceptorManager;

import lifecycle.ActivityLifecycleTracker;

public class CoreApplication extends BaseApplication {

    /**
     * Null until onCreate calls setGsInstance, so instance() and getGsInstance(), which read this
     * same field, return null before that.
     */
    public static CoreApplication gsInstance;
    public static CoreApplication instance() {
        return gsInstance;
    }
    public static CoreApplication getGsInstance() {
        return gsInstance;
    }

    public static void setGsInstance(CoreApplication gsInstance) {
        CoreApplication.gsInstance = gsInstance;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setCurrentPosition(long position) {
        currentPosition = position;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public String contentId;
    public long currentPosition;

    public void setCurrentLiveId(String currentLiveId) {
        this.currentLiveId = currentLiveId;
    }

    public String getCurrentLiveId() {
        return currentLiveId;
    }

    public String currentLiveId;

    public int mainPageSelectPos;

    public void setMainPageSelectPos(int position) {
        this.mainPageSelectPos = position;
    }

    public int getMainPageSelectPos() {
        return mainPageSelectPos;
    }

    public ActivityLifecycleTracker lifecycleCallbacks;

    @Override
    public void onCreate() {
        super.onCreate();
        setGsInstance(this);
        // The null check stops the same tracker from being registered twice if onCreate runs again
        // on this instance. The field keeps the reference that onTerminate needs to unregister it.
        if (lifecycleCallbacks == null) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks = new ActivityLifecycleTracker());
        }
        if (FeatureSwitch.isEnabled()){
            InterceptorManager.getInstance().addInterceptor(new AppInterceptor());
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        if (lifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }

    }

    public void setVodProgramBean(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    public void setRftOutLiveSelectPos(int rftOutLiveSelectPos) {
        this.rftOutLiveSelectPos = rftOutLiveSelectPos;
    }

    public int getRftOutLiveSelectPos() {
        return rftOutLiveSelectPos;
    }

    /**
     * Resets the playback state to an empty content id, position 0 and outside-live selection 0,
     * and puts fresh empty beans in the three bean fields, so their getters return non-null
     * objects afterwards. currentLiveId and mainPageSelectPos are left as they are.
     */
    public void removeMsg() {
        this.contentId = "";
        this.currentPosition = 0;
        rtfLiveBean = new RTFLiveBean();
        radioTelevisionBean = new RadioTelevisionBean();
        vodProgramBean = new VodProgramBean();
        rftOutLiveSelectPos = 0;
    }

    public int rftOutLiveSelectPos;

    public VodProgramBean vodProgramBean;

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public RadioTelevisionBean radioTelevisionBean;
    public RTFLiveBean rtfLiveBean;

    public void setRtfLiveBean(RTFLiveBean rtfLiveBean) {
        this.rtfLiveBean = rtfLiveBean;
    }

    public RTFLiveBean getRtfLiveBean() {
        return rtfLiveBean;
    }
}
