/*
 * Receives JSON messages from page script through JSCallNative, routes each by its actionName to
 * scanning, sharing, user info, news and media pages, cloud pages or location, and replies to the
 * page through postToWeb. Each message that carries callbackActionName overwrites the shared
 * callbackActionName field. A message without that key leaves the earlier name in place. Later
 * replies (sendLocation, sendResult, sendUserInfo, onUserInfoLoaded) all address whatever name is
 * stored at that moment. The three send methods drop the reply while the name is empty. Replies
 * are posted to the main looper before the page's nativeCallJS is evaluated.
 */
package app.jsbridge;

import app.network.ApiClient;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.api.UserApi;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.common.location.LocationCallbackDefaults;
import com.dravator.basic.common.location.LocationHelper;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.CloudUrlData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import com.dravator.client.bridge.JsEntity;
import com.dravator.client.bridge.data.ShareData;

import app.util.Logger;
import app.util.ToastUtils2;
import app.advert.JsonParser;
import app.user.UserSession;
import app.util2.ChannelNavigator;
import app.result.ActivityResultHelper;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
public class WebJsBridge {

  public static final String TAG = "g";

  /**
   * Keys read from each incoming message: actionName picks the branch, callbackActionName names
   * the reply, parameters holds the payload.
   */
  public static final String ACTION_NAME = "actionName";

  public static final String CALLBACK_ACTION_NAME = "callbackActionName";

  public static final String PARAMETERS = "parameters";

  public static final String APP_JS_BRIDGE = "appJSBridge";

  /**
   * Name of the page-side window object whose nativeCallJS receives every reply built in
   * dispatchToWeb.
   */
  public static final String WEB_JS_BRIDGE = "webJSBridge";

  public final FragmentActivity activity;

  public final BaseWebViewFragment fragment;

  public final Gson jsonParser;

  /**
   * Last reply name received; it is not cleared after use, so a later message without the key
   * reuses it.
   */
  public String callbackActionName;

  /**
   * Bridge calls arrive on the WebView's JavaScript thread, so UI and WebView work is handed to
   * this main-looper handler.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static final int LOCATION_REQUEST_CODE = 153;

  /**
   * requireActivity throws if the fragment is not attached, so the bridge must be built after
   * attachment.
   */
  public WebJsBridge(BaseWebViewFragment fragment) {
    this.activity = fragment.requireActivity();
    this.fragment = fragment;
    jsonParser = new Gson();
  }

  /**
   * Example input {"actionName":"location","callbackActionName":"onLoc"} stores "onLoc" and starts
   * location lookup; empty input or an empty action name does nothing.
   */
  @JavascriptInterface
  public void JSCallNative(String jsString) {
    if (TextUtils.isEmpty(jsString)) {
      return;
    }

    // Gson throws here on malformed text or a non-object root, and the exception leaves this
    // method uncaught.
    JsonObject json = com.google.gson.JsonParser.parseString(jsString).getAsJsonObject();
    if (json.has(ACTION_NAME)) {
      String actionName = json.get(ACTION_NAME).getAsString();
      if (TextUtils.isEmpty(actionName)) {
        return;
      }
      JsonElement callbackActionNameElement = json.get(CALLBACK_ACTION_NAME);
      if (callbackActionNameElement != null) {
        callbackActionName = callbackActionNameElement.getAsString();
      }
      // Action names not listed below match no case and are ignored.
      switch (actionName) {
        case "scan" -> mainHandler.post(fragment::jsBridgeScan);
        case "share" -> {
          // The TypeToken keeps the generic argument so Gson builds ShareData from the message's
          // parameters field.
          Type type = new TypeToken<JsEntity<ShareData>>() {
          }.getType();
          JsEntity<ShareData> content = jsonParser.fromJson(jsString, type);
          mainHandler.post(() -> shareFromJs(content));
        }
        // No user id opens login; a user id without login state opens the bind-phone screen and
        // loads user info from its result callback; otherwise info loads at once.
        case "getXWMUserInfo" -> {
          if (UserSession.getInstance().hasUserId()) {
            if (!UserSession.getInstance().isLoggedIn()) {
              RouteMeta meta = ChannelNavigator.buildRouteMeta("/me/bindPhone", null);
              Intent intent = new Intent(activity, meta.getDestination());
              ActivityResultHelper.INSTANCE.launch(activity, intent, intent1 -> {
                loadUserInfo();
                return null;
              });
              // Returning here keeps loadUserInfo from running before the bind-phone screen
              // reports back.
              return;
            }
            loadUserInfo();
          } else {
            ChannelNavigator.startLogin(activity);
          }
        }
        case "getUserInfo" -> {
          if (UserSession.getInstance().hasUserId()) {
            UserInfoBean userInfo = UserSession.getInstance().getUserInfo();
            if (userInfo != null) {
              // The audited username fills both the username and nickname fields; a null
              // UserInfoBean sends no reply.
              sendUserInfo(userInfo.getId(), userInfo.getUsernameAudited(), userInfo.getUsernameAudited(), userInfo.getPhone());
            }
          } else {
            ChannelNavigator.startLogin(activity);
          }
        }
        // Rebuilds the object JsonParser.toNewsItem expects: siteId, id, contentId and contentType
        // are copied to the top level, and all parameters go under "data". Example:
        // {"id":7,"title":"t"} becomes {"id":7,"data":{"id":7,"title":"t"}}. Parameters that are
        // not a JSON object cause a JSONException, which is printed and skipped.
        case "openNewsDetail" -> {
          JsonElement parametersEl = json.get(PARAMETERS);
          if (parametersEl != null) {
            try {
              JSONObject jsonObject2 = new JSONObject();
              JSONObject jsonObject = new JSONObject(parametersEl.toString());
              if (jsonObject.has("siteId")) {
                jsonObject2.put("siteId", jsonObject.get("siteId"));
              }
              if (jsonObject.has("id")) {
                jsonObject2.put("id", jsonObject.get("id"));
              }
              if (jsonObject.has("contentId")) {
                jsonObject2.put("contentId", jsonObject.get("contentId"));
              }
              if (jsonObject.has("contentType")) {
                jsonObject2.put("contentType", jsonObject.get("contentType"));
              }
              jsonObject2.put("data", jsonObject);
              NewsItemBean newsItemBean = JsonParser.toNewsItem(jsonObject2);
              // A message that cannot be turned into a news item opens nothing.
              if (newsItemBean == null) {
                return;
              }
              AudioBean audioBean = new AudioBean();
              audioBean.setFromType(2);
              audioBean.setChannelId(newsItemBean.getChannelId());
              ChannelNavigator.openNewsDetail(activity, newsItemBean, audioBean);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }
        // Here parameters must be a plain JSON string, unlike the object read by openNewsDetail.
        case "openMedia" -> {
          JsonElement parametersEl = json.get(PARAMETERS);
          if (parametersEl != null) {
            ChannelNavigator.openMedia(parametersEl.getAsString());
          }
        }
        // Parses the whole message so CloudUrlData comes from its parameters field.
        case "skipCloudPage" -> {
          Type type = new TypeToken<JsEntity<CloudUrlData>>() {
          }.getType();
          JsEntity<CloudUrlData> event = jsonParser.fromJson(jsString, type);
          openCloudPage(event.getParameters());
        }
        case "location" -> requestLocation();
      }
    }
  }

  /**
   * Runs on the main thread through mainHandler.
   */
  private void shareFromJs(JsEntity<ShareData> content) {
    fragment.jsBridgeShare(content.getParameters());
  }

  /**
   * URLs containing "h5-integral-mall" need login: if the user is not logged in, the bind-phone
   * screen opens first and the page opens from its result callback. A null CloudUrlData yields a
   * null URL, which openO2OPage ignores.
   */
  public final void openCloudPage(CloudUrlData cloudUrlData) {
    String url = cloudUrlData == null ? null : cloudUrlData.getUrl();
    if (url != null && url.contains("h5-integral-mall") && !UserSession.getInstance().isLoggedIn()) {
      RouteMeta meta = ChannelNavigator.buildRouteMeta("/me/bindPhone", null);
      Intent intent = new Intent(activity, meta.getDestination());
      ActivityResultHelper.INSTANCE.launch(activity, intent, intent1 -> {
        openO2OPage(url);
        return null;
      });
      return;
    }
    openO2OPage(url);
  }

  /**
   * Null or empty URLs are ignored; otherwise the URL travels under KEY_O2O_URL to the O2O route.
   */
  public final void openO2OPage(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("KEY_O2O_URL", url);
    ChannelNavigator.navigate("/core/activity/O2OClientActivity", bundle);
  }

  /**
   * Replies through sendLocation with resolved coordinates, or with 0,0 when permission is denied
   * or no address is found, so the page cannot tell these failures apart.
   */
  public void requestLocation() {
    LocationHelper.getInstance().locate(activity, new LocationHelper.LocationCallback() {
      @Override
      public void requestPermission() {
        // RxPermissions emits true only when both coarse and fine location are granted, observed
        // on the main thread.
        new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handlePermission);
      }

      private void handlePermission(Boolean granted) throws Exception {
        // On grant requestLocation() is called to locate again; on denial a 0,0 reply goes out.
        if (granted) {
          requestLocation();
        } else {
          sendLocation(0, 0);
        }
      }

      @Override
      public void onAddressResolved(@Nullable Address address) {
        if (address == null) {
          sendLocation(0, 0);
        } else {
          sendLocation(address.getLatitude(), address.getLongitude());
        }
      }

      @Override
      public void prepare(Context context, LocationHelper.LocationCallback callback) {
        LocationCallbackDefaults.prepare(this, context, callback);
      }

    });
  }

  /**
   * Example reply: {"actionName":"onLoc","parameters":{"latitude":0.0,"longitude":0.0}}.
   */
  public void sendLocation(double latitude, double longitude) {
    if (TextUtils.isEmpty(callbackActionName)) {
      return;
    }
    JsEntity<LocationParams> result = new JsEntity<>();
    result.setActionName(callbackActionName);
    LocationParams params = new LocationParams();
    params.setLatitude(latitude);
    params.setLongitude(longitude);
    result.setParameters(params);
    postToWeb(result);
  }

  /**
   * Wraps a plain string as the parameters of a reply to the stored callback name.
   */
  public void sendResult(String result) {
    if (TextUtils.isEmpty(callbackActionName)) {
      return;
    }
    JsEntity<String> eventEntity = new JsEntity<>();
    eventEntity.setActionName(callbackActionName);
    eventEntity.setParameters(result);
    postToWeb(eventEntity);
  }

  /**
   * Wraps the four user fields as UserParams and posts them as a reply to the stored callback
   * name.
   */
  public void sendUserInfo(String id, String userName, String nickName, String phone) {
    if (TextUtils.isEmpty(callbackActionName)) {
      return;
    }
    JsEntity<UserParams> eventEntity = new JsEntity<>();
    eventEntity.setActionName(callbackActionName);
    UserParams params = new UserParams();
    params.setNickname(nickName);
    params.setUsername(userName);
    params.setId(id);
    params.setPhone(phone);
    eventEntity.setParameters(params);
    postToWeb(eventEntity);
  }

  /**
   * Gson serializes fields by name, so id, username, nickname and phone are the keys the page
   * reads.
   */
  public static class UserParams {

    public String id;
    public String username;
    public String nickname;
    public String phone;

    public String getPhone() {
      return phone;
    }

    public String getNickname() {
      return nickname;
    }

    public String getId() {
      return id;
    }

    public String getUsername() {
      return username;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setUsername(String username) {
      this.username = username;
    }
  }

  /**
   * Serialized as the latitude and longitude keys of a location reply.
   */
  public static class LocationParams {

    public double latitude;

    public double longitude;

    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }

    public void setLatitude(double latitude) {
      this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
      this.longitude = longitude;
    }
  }

  /**
   * Fetches user info on the io scheduler and handles it on the main thread; a network error is
   * only logged, so the page gets no reply in that case.
   */
  public final void loadUserInfo() {
    ApiClient.getInstance().createService(UserApi.class).getCultureLoginInfo(new BaseParam().getMapNotNull())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally(WebJsBridge::doNothing)
            .subscribe(this::onUserInfoLoaded, WebJsBridge::onLoadError);
  }

  /**
   * On success the whole response becomes the reply's parameters; on failure its msg is shown as a
   * toast and nothing is sent.
   */
  private void onUserInfoLoaded(XwmUserResponse response) throws Exception {
    if (response.isSuccess()) {
      JsEntity<XwmUserResponse> result = new JsEntity<>();
      result.setParameters(response);
      result.setActionName(callbackActionName);
      postToWeb(result);
    } else {
      ToastUtils2.show(response.msg);
    }
  }

  /**
   * Empty action passed to doFinally in loadUserInfo.
   */
  public static void doNothing() throws Exception {
  }

  /**
   * Logs only the throwable's message.
   */
  public static void onLoadError(Throwable throwable) throws Exception {
    Logger.error(throwable.getMessage());
  }

  /**
   * Posts to the main looper because WebView methods must run on the UI thread, while bridge calls
   * come from another thread.
   */
  public void postToWeb(JsEntity<?> content) {
    mainHandler.post(() -> dispatchToWeb(content));
  }

  /**
   * Gson output is a valid JavaScript object literal, so nativeCallJS receives an object rather
   * than a string; default Gson omits null fields, such as an unset actionName.
   */
  private void dispatchToWeb(JsEntity<?> content) {
    fragment.webView.evaluateJavascript("javascript:window." + WEB_JS_BRIDGE + ".nativeCallJS(" + new Gson().toJson(content) + ")", null);
  }

}
