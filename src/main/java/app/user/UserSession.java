/*
 * Keeps the signed-in user's profile in memory and persists it through ChannelDao. The shared
 * instance comes from Holder, and its constructor loads the stored profile. Later changes go
 * through updateUserInfo, which merges some fields from the stored and cached profiles before
 * saving. The token is not cached: each call reads or writes it through a new ChannelDao. Query
 * methods derive login state, media ids and service availability from the cached profile and its
 * media list.
 */
package app.user;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import news.repository.ChannelDao;

import java.util.List;

import app.util.AppUtils;

public class UserSession {
    /**
     * 用户信息
     */
    public UserInfoBean userInfo;


    public UserSession() {
        loadUserInfo();
    }

    /**
     * 取得实例
     *
     * @return instance
     */
    public static final UserSession getInstance() {
        // Holder's INSTANCE is built when that class is first initialised, so the shared instance
        // loads the stored profile once.
        return Holder.getInstance();
    }

    public synchronized void saveToken(final String token) {
        // Writes straight to storage; getToken reads the value back from the same storage on every
        // call.
        new ChannelDao(AppUtils.getAppContext()).saveToken(token);
    }

    public int getUserInfoState() {
        // Returns 1 for any cached profile, including the empty bean that getUserInfo creates, and
        // 0 otherwise.
        if (null != this.userInfo) {
            return 1;
        }
        return 0;
    }

    public int getUserInfoStatus() {
        // Same result as getUserInfoState.
        if (null != this.userInfo) {
            return 1;
        }
        return 0;
    }

    public String getOpenId2() {
        // Goes through getUserInfo, so with no profile it reads from a new empty bean, which then
        // stays cached.
        return getUserInfo().getOpenId();
    }

    public String getOwnerMediaId() {
        // Returns the id of the first entry with isOwner equal to 1, or null if there is none;
        // userInfo and its media list must be non-null.
        for (MediaIdListBean bean : userInfo.getMediaList()) {
            if (bean.getIsOwner() == 1) {
                return bean.getMediaId();
            }
        }
        return null;
    }

    public String getToken() {
        return new ChannelDao(AppUtils.getAppContext()).readToken();
    }

    public String getUserId() {
        // Like getOpenId2, goes through getUserInfo, so the profile it reads is never null.
        return getUserInfo().getId();
    }

    public UserInfoBean getUserInfo() {
        if (null == this.userInfo) {
            this.userInfo = new UserInfoBean();
        }
        return this.userInfo;
    }


    public String getMediaId2() {
        // Unlike getUserId, returns null instead of caching an empty profile.
        if (null != this.userInfo) {
            return this.userInfo.getMediaId();
        }
        return null;
    }

    public String getMediaIds() {
        StringBuilder stringBuilder = new StringBuilder();
        // Needs a non-null userInfo. A null or empty media list gives "".
        List<MediaIdListBean> mediaList = userInfo.getMediaList();

        if (mediaList == null || mediaList.isEmpty()) {
            return "";
        }

        for (MediaIdListBean bean : mediaList) {
            if (bean != null) {
                // Null entries are skipped, so ids a, null entry, b give "a,b". An entry whose id
                // is null appends the text null.
                stringBuilder.append(bean.getMediaId()).append(",");
            }
        }

        // 去掉末尾的逗号
        if (stringBuilder.length() > 0) {
            // If every entry was null the builder is empty, and this guard stops deleteCharAt from
            // throwing.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    public String getPhone() {
        if (null != this.userInfo) {
            return this.userInfo.getPhone();
        }
        return null;
    }

    public final void loadUserInfo() {
        // Replaces the cache with whatever is stored, null included. Being final, it cannot be
        // overridden, so subclasses cannot change what the constructor runs.
        this.userInfo = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
    }

    public boolean isLoggedIn() {
        // Needs a cached profile with both a non-empty phone and a non-empty id; hasUserId checks
        // only the id.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && !TextUtils.isEmpty(userInfo.getId());
    }

    /** Same as isLoggedIn, under the name the home and politics pages use. */
    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean hasUserId() {
        return this.userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }
    public boolean containsMedia( String mediaId) {
        // An empty id, or a profile without a user id, returns false before the media list is
        // read.
        if(TextUtils.isEmpty(mediaId)){
            return false;
        }
        if(!hasUserId()){
            return false;
        }
        boolean containsMediaId = false;;
        // A non-empty media list is matched entry by entry. An empty list falls back to the
        // profile's own mediaId, so with mediaId "m1", "m1" gives true and "m2" gives false. The
        // media list must be non-null.
        if ( userInfo.getMediaList().size() > 0) {
             for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                if (TextUtils.equals( mediaId,userInfo.getMediaList().get(i).getMediaId())) {
                    containsMediaId = true;
                    break;
                }
            }
        } else if (!TextUtils.equals( mediaId,userInfo.getMediaId())) {
            return containsMediaId ;
        }else {
            containsMediaId = true;
        }
        return containsMediaId;

    }

    /**
     * Returns true once any media entry's service list holds the code XCLIVE. The media list and
     * each service list must be non-null, and the size check runs before hasUserId.
     */
    public synchronized boolean hasLiveService() {
        if (this.userInfo == null) {
            return false;
        }
        if ( this.userInfo.getMediaList().size() < 1) {
            return false;
        }
        if (hasUserId()) {
            for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                List<MediaServiceBean> serviceList = userInfo.getMediaList().get(i).getServiceList();
                for (int j = 0; j < serviceList.size(); j++) {
                    if (TextUtils.equals(serviceList.get(j).getCode(), "XCLIVE")) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Same scan as hasLiveService, looking for the code PAIPAI.
     */
    public synchronized boolean hasPaipaiService() {
        if (this.userInfo == null) {
            return false;
        }
        if (this.userInfo.getMediaList().size() < 1) {
            return false;
        }
        if (hasUserId()) {
            for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                List<MediaServiceBean> serviceList = userInfo.getMediaList().get(i).getServiceList();
                for (int j = 0; j < serviceList.size(); j++) {
                    if (TextUtils.equals(serviceList.get(j).getCode(), "PAIPAI")) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * 更新用户信息
     *
     * @param info 用户信息
     */
    public synchronized void updateUserInfo(final UserInfoBean info) {
        // The stored profile, not the cached one, is the source for currentChangeMediaId and us.
        UserInfoBean preUserInfo = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        // Keeps the previously chosen currentChangeMediaId when the new profile arrives without
        // one.
        if (info != null && TextUtils.isEmpty(info.getCurrentChangeMediaId()) && preUserInfo != null && !TextUtils.isEmpty(preUserInfo.getCurrentChangeMediaId())) {
            info.setCurrentChangeMediaId(preUserInfo.getCurrentChangeMediaId());
        }
        // A new profile without us is accepted only if the stored one has us to copy over. If
        // neither has it, the stored profile is cleared, a LoginSuccessEvent with null is posted,
        // and the cached userInfo is left as it was.
        if (preUserInfo != null && info != null && TextUtils.isEmpty(info.getUs())) {
            if (TextUtils.isEmpty(preUserInfo.getUs())) {
                new ChannelDao(AppUtils.getAppContext()).saveUserInfo(null);
                EventBus.getDefault().post(new LoginSuccessEvent(null));
                return;
            } else {
                info.setUs(preUserInfo.getUs());
            }
        }
        // utoken, lesseeCode and accountId come from the cached profile and, when non-empty there,
        // override the values in info; getUserInfo may cache an empty bean here first.
        if (info != null && !TextUtils.isEmpty(getUserInfo().getUtoken())) {
            info.setUtoken(getUserInfo().getUtoken());
        }
        if (info != null && !TextUtils.isEmpty(getUserInfo().getLesseeCode())) {
            info.setLesseeCode(getUserInfo().getLesseeCode());
        }
        if (info != null && !TextUtils.isEmpty(getUserInfo().getAccountId())) {
            info.setAccountId(getUserInfo().getAccountId());
        }

        // A null info skips every merge step, so it clears both the cache and the stored profile.
        this.userInfo = info;
        new ChannelDao(AppUtils.getAppContext()).saveUserInfo(this.userInfo);
    }

    public static class Holder {

        /**
         * The JVM initialises Holder once, under its class-initialisation lock, so concurrent
         * first calls to getInstance get the same object.
         */
        public static final UserSession INSTANCE = new UserSession();

        public static UserSession getInstance() {
            return INSTANCE;
        }

    }
}
