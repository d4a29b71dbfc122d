/*
 * Wraps the HMS Health Kit controllers as static helpers for authorization and for reading one
 * day's health summaries, along with date and number parsing utilities. Authorization starts with
 * requestAuthorization or requestAuthorizationForScopes, which lazily create the shared
 * settingController and launch the consent screen with REQUEST_CODE_AUTH. The activity result is
 * then passed to handleAuthResult, which parses it with that same controller. readHealthData maps
 * caller keys to data types and issues one readDailySummary per type. It collects the values into
 * a shared map and, once every type has reported, hands a JSON string from buildResultJson to the
 * caller. All asynchronous outcomes arrive through listeners on HealthTask objects.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.stetho.common.LogUtil;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.HealthDataTypes;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.ScopeLangItem;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import callback.DataCallback;

import app.util.Logger;

import app.task.HealthTask;
import app.task.TaskFailureListener;
import app.task.TaskSuccessListener;

/**
 * 华为健康服务帮助类
 */
public class HealthKitHelper {

    /**
     * Tag used for every log line written by this class.
     */
    public static final String LOG_TAG = "CompHealthKit";

    public static final String APP_ID_CONFIG_KEY = "thirdparty/CompPushGetui/hw_appid";

    /**
     * Keys a caller passes in readHealthData's type list; each selects one data type, and any
     * other string is ignored.
     */
    public static final String KEY_READ_STEP = "health_kit_read_step";
    public static final String KEY_READ_HEART_RATE = "health_kit_read_heart_rate";
    public static final String KEY_READ_BLOOD_PRESSURE = "health_kit_read_blood_pressure";

    /**
     * DATE_PATTERN is the expected format of the day argument to readDailySummary and
     * readHealthData; DATE_TIME_PATTERN is used for log output and as the input format of
     * formatTimestamp.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN="yyyy-MM-dd HH:mm:ss";

    /**
     * Stored for a requested type when its daily summary is empty or the read produced no
     * SampleSet.
     */
    public static final String NO_DATA="-1";

    /**
     * Request code for the consent activity; handleAuthResult ignores results carrying any other
     * code.
     */
    public static final int REQUEST_CODE_AUTH = 1002;

    /**
     * Shared controller, set by initSettingController or lazily by the two request methods;
     * handleAuthResult reads it without creating it, so one of those must have run first.
     */
    public static SettingController settingController;

    public interface AuthCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Used raw in this class, so onResult receives Object; readDailySummary passes either a
     * SampleSet or null.
     */
    public interface ResultCallback<TResult> {
        void onResult(TResult result);
    }

    public interface ActionCallback {
        void onComplete();
    }
    /**
     * 初始化SettingController
     */
    public static void initSettingController(Activity activity) {
        settingController = HuaweiHiHealth.getSettingController(activity);
    }

    /**
     * 撤销授权
     *
     * @param clearUserData 是否清除用户数据
     */
    public static void revokeAuthorization(Activity activity, boolean clearUserData) {
        // The outcome is only logged; the caller receives no success or failure notification.
        HuaweiHiHealth.getConsentsController(activity).cancelAuthorization(clearUserData)
                .addOnSuccessListener(new TaskSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Logger.error(LOG_TAG, "cancelAuthorization success");
                        if (clearUserData) {
                            Logger.error(LOG_TAG, "clearUserData success");
                        }
                    }
                })
                .addOnFailureListener(new TaskFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.error(LOG_TAG, "cancelAuthorization exception");
                    }
                });
    }

    public static void getAppScopes(Activity activity, String clientId, ResultCallback resultCallback) {
        // Scope descriptions are requested in the fixed language zh-cn; on failure only a log line
        // is written and resultCallback is never called.
        HuaweiHiHealth.getConsentsController(activity).get("zh-cn", clientId)
                .addOnSuccessListener(new TaskSuccessListener<ScopeLangItem>() {
                    @Override
                    public void onSuccess(ScopeLangItem scopeLangItem) {
                        Log.i(LOG_TAG, "getAppScopes success");
                        resultCallback.onResult(scopeLangItem);
                    }
                })
                .addOnFailureListener(new TaskFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.error(LOG_TAG, "getAppScopes exception");
                    }
                });
    }

    /**
     * 检查华为健康的授权状态
     */
    public static void checkHealthAuthorization(Activity activity) {
        // Uses a freshly obtained SettingController rather than the shared field, and only logs
        // whether the Health app is authorized.
        HuaweiHiHealth.getSettingController(activity).getHealthAppAuthorization()
                .addOnFailureListener(new TaskFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.error(LOG_TAG, "getHealthAppAuthorization failed");
                    }
                }).addOnSuccessListener(new TaskSuccessListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isHealthAuth) {
                        Logger.error(LOG_TAG, "getHealthAppAuthorization is " + (isHealthAuth ? "success" : "failed"));
                    }
                });
    }

    /**
     * 结果处理
     */
    public static void handleAuthResult(int requestCode, Intent data, AuthCallback callback) {
        // Results with other request codes fall through untouched, so an activity can forward
        // every result here.
        if (requestCode == REQUEST_CODE_AUTH) {
            // Requires settingController to be non-null; a null parsed result is reported as a
            // failure.
            HealthKitAuthResult result = settingController.parseHealthKitAuthResultFromIntent(data);
            if (result == null) {
                callback.onFailure();
                Logger.error(LOG_TAG, "authorization fail");
                return;
            }
            if (result.isSuccess()) {
                callback.onSuccess();
                Logger.error(LOG_TAG, "authorization success");
            } else {
                callback.onFailure();
                Logger.error(LOG_TAG, "authorization fail, errorCode:" + result.getErrorCode());
            }
        }
    }

    /**
     * 请求授权
     */
    public static void requestAuthorization(Activity activity) {
        // Lazy initialisation, so that handleAuthResult later parses the result with this same
        // controller.
        if (settingController == null) {
            initSettingController(activity);
        }
        // Read access for steps, blood pressure and heart rate, the three data types
        // readHealthData can request.
        String[] scopes = new String[]{
                "https://www.huawei.com/healthkit/step.read",
                "https://www.huawei.com/healthkit/bloodpressure.read",
                "https://www.huawei.com/healthkit/heartrate.read"
        };
        Intent intent = settingController.requestAuthorizationIntent(scopes, true);
        // The outcome returns through the activity's onActivityResult with REQUEST_CODE_AUTH.
        activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }

    /**
     * 请求指定权限的授权
     */
    public static void requestAuthorizationForScopes(Activity activity, String[] scopes) {
        if (settingController == null) {
            initSettingController(activity);
        }
        // Same flow as requestAuthorization, but with caller-chosen scope strings.
        Intent intent = settingController.requestAuthorizationIntent(scopes, true);
        activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
    }

    /**
     * 撤销指定权限的授权
     */
    public static void revokeScopes(Activity activity,String clientId, List<String> scope,AuthCallback callback) {
        HealthTask<Void> revokeScopesTask;
        // Below API level 24 no revocation request is made and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // scopes 指定 Scope 列表代表撤销 App 对这些权限的授权
            revokeScopesTask = HuaweiHiHealth.getConsentsController(activity)
                    .cancelAuthorization(clientId,scope);
        } else {
            revokeScopesTask = null;
        }
        if (revokeScopesTask != null) {
            revokeScopesTask.addOnSuccessListener(new TaskSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    callback.onSuccess();
                    Logger.error(LOG_TAG, "revokeScopes success");
                }
            }).addOnFailureListener(new TaskFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    callback.onFailure();
                    Logger.error(LOG_TAG, "revokeApp exception");
                }
            });
        }
    }

    /**
     * 读取指定日期（yyyy-MM-dd）的每日汇总数据，失败时回调 null
     */
    public static void readDailySummary(
            Activity activity,
            String day,
            DataType dataType,
            ResultCallback callback) {
        // Missing arguments return silently without calling the callback.
        if (dataType == null || TextUtils.isEmpty(day) || callback == null) {
            return;
        }
        // A yyyy-MM-dd day is reformatted to eight digits in yyyyMMdd order and parsed as an int.
        // If the day does not parse, reformatDate returns it with only character replacements, and
        // parseIntOrZero yields 0 for any text that is not a plain integer.
        int dayNum = parseIntOrZero(reformatDate(day,DATE_PATTERN,"yyyyMMdd"));
        // The same day number is used as start and end, so the summary covers a single day.
        HealthTask<SampleSet> task = HuaweiHiHealth.getDataController(activity)
                .readDailySummation(dataType,dayNum,dayNum);
        // A null set on success and any failure both deliver null, so callers handle one "no data"
        // case.
        task.addOnSuccessListener(new TaskSuccessListener<SampleSet>() {
            @Override
            public void onSuccess(SampleSet sampleSet) {
                if (sampleSet != null) {
                    logSampleSet(sampleSet);
                    callback.onResult(sampleSet);
                } else {
                    callback.onResult(null);
                }
            }
        });
        task.addOnFailureListener(new TaskFailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(null);
            }
        });
    }

    /**
     * 读取指定日期的步数、心率和血压，全部类型返回后以 JSON 回调
     */
    public static void readHealthData(Activity activity, String day,ArrayList<String> dataType, DataCallback callback) {
        // Unknown keys are skipped, so dataControllers may hold fewer entries than dataType.
        ArrayList<DataType> dataControllers=new ArrayList<>();
        for (String type : dataType) {
            switch (type) {
                case KEY_READ_STEP:
                    dataControllers.add(DataType.DT_CONTINUOUS_STEPS_DELTA);
                    break;
                case KEY_READ_HEART_RATE:
                    dataControllers.add(DataType.DT_INSTANTANEOUS_HEART_RATE);
                    break;
                case KEY_READ_BLOOD_PRESSURE:
                    dataControllers.add(HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE);
                    break;
            }
        }
        // Shared by all the per-type callbacks below. Each callback adds entries keyed by a
        // data-type name, and whichever callback brings the map's size up to the number of
        // requested types builds the result.
        Map<String,String> types=new HashMap<>();
        for(DataType dataController : dataControllers){
            readDailySummary(activity, day,dataController, new ResultCallback() {
                //这是那个每日聚合的
                @Override public void onResult(Object result) {
                    // A null result and an empty set both record NO_DATA under the requested raw
                    // type's name.
                    if (result instanceof SampleSet) {
                        SampleSet summary = (SampleSet) result;
                        if (summary.isEmpty()) {
                            types.put(dataController.getName(), NO_DATA);
                        } else {
                            // Each point is matched by its own type name against the aggregated
                            // heart-rate, blood-pressure and step-total types, and its value is
                            // stored under that aggregated name.
                            List<SamplePoint> list=summary.getSamplePoints();
                            for(SamplePoint item: list){
                                if(TextUtils.equals(item.getDataType().getName(), DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName())){
                                    //心率
                                    String heartData="";
                                    for (Field field : item.getDataType().getFields()) {
                                        if(TextUtils.equals(field.getName(),"avg")){
                                            float baseHeart=HealthKitHelper.parseFloatOrZero(item.getFieldValue(field)+"");
                                            // The average is truncated, not rounded: 72.9 becomes
                                            // 72.
                                            heartData=(int)baseHeart+"";
                                        }
                                    }
                                    // With no avg field, heartData stays empty and 0 is stored.
                                    types.put(DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName(),TextUtils.isEmpty(heartData)?"0":heartData);
                                }else if(TextUtils.equals(item.getDataType().getName(), HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName())){
                                    String ssyData="";
                                    String szyData="";
                                    for (Field field : item.getDataType().getFields()) {
                                        if(TextUtils.equals(field.getName(),"systolic_pressure_avg")){
                                            //收缩压
                                            float baseHeart=HealthKitHelper.parseFloatOrZero(item.getFieldValue(field)+"");
                                            ssyData=(int)baseHeart+"";
                                        }else if(TextUtils.equals(field.getName(),"diastolic_pressure_avg")){
                                            //舒张压
                                            float baseHeart=HealthKitHelper.parseFloatOrZero(item.getFieldValue(field)+"");
                                            szyData=(int)baseHeart+"";
                                        }
                                    }
                                    // Both averages are needed: 118.6 and 79.2 give 118/79, while
                                    // a missing one gives 0/0.
                                    if(TextUtils.isEmpty(ssyData)|| TextUtils.isEmpty(szyData)){
                                        types.put(HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName(),"0/0");
                                    }else {
                                        types.put(HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName(),ssyData+"/"+szyData);
                                    }
                                }else if(TextUtils.equals(item.getDataType().getName(), DataType.DT_CONTINUOUS_STEPS_TOTAL.getName())){
                                    //步数
                                    String bushuData="";
                                    for (Field field : item.getDataType().getFields()) {
                                        if(TextUtils.equals(field.getName(),"steps")){
                                            // parseIntOrZero returns 0 for text that is not a
                                            // plain integer, such as 1234.0.
                                            int baseHeart=HealthKitHelper.parseIntOrZero(item.getFieldValue(field)+"");
                                            bushuData=baseHeart+"";
                                        }
                                    }
                                    types.put(DataType.DT_CONTINUOUS_STEPS_TOTAL.getName(),TextUtils.isEmpty(bushuData)?"0":bushuData);
                                }
                            }
                        }
                    } else {
                        types.put(dataController.getName(), NO_DATA);
                    }
                    // Checked after every callback, so the JSON is sent when the map holds as many
                    // keys as there are requested types.
                    if(types.size()==dataControllers.size()) {
                        String stepValue = "";
                        String heartValue = "";
                        String bloodPressureValue = "";
                        Set<String> keys = types.keySet();
                        // The aggregated and raw names of a type fill the same output slot, so a
                        // NO_DATA entry and a real value land in the same field; a slot never
                        // filled stays empty.
                        for (Iterator it = keys.iterator(); it.hasNext(); ) {
                            String myKey = (String) it.next();
                            String myData = types.get(myKey);
                            if (TextUtils.equals(myKey, DataType.POLYMERIZE_CONTINUOUS_HEART_RATE_STATISTICS.getName())) {
                                heartValue=myData;
                                continue;
                            } else if (TextUtils.equals(myKey, DataType.DT_INSTANTANEOUS_HEART_RATE.getName())) {
                                heartValue=myData;
                                continue;
                            } else if (TextUtils.equals(myKey, DataType.DT_CONTINUOUS_STEPS_TOTAL.getName())) {
                                stepValue=myData;
                                continue;
                            } else if (TextUtils.equals(myKey, DataType.DT_CONTINUOUS_STEPS_DELTA.getName())) {
                                stepValue=myData;
                                continue;
                            } else if (TextUtils.equals(myKey, HealthDataTypes.POLYMERIZE_CONTINUOUS_BODY_BLOOD_PRESSURE_STATISTICS.getName())) {
                                bloodPressureValue=myData;
                                continue;
                            } else if (TextUtils.equals(myKey, HealthDataTypes.DT_INSTANTANEOUS_BLOOD_PRESSURE.getName())) {
                                bloodPressureValue=myData;
                                continue;
                            }
                        }
                        // success is passed as true here; per-type failures show up only as -1
                        // values.
                        callback.onResult(HealthKitHelper.buildResultJson(true, stepValue, heartValue, bloodPressureValue));
                    }
                }
            });
        }
    }

    /**
     * Writes each point's type, its start and end times in DATE_TIME_PATTERN, and every field
     * value, all at error level.
     */
    public static void logSampleSet(SampleSet sampleSet) {
        DateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        List<SamplePoint> samplePoints = sampleSet.getSamplePoints();
        for (SamplePoint samplePoint : samplePoints) {
            Logger.error(LOG_TAG, "Sample point type: " + samplePoint.getDataType().getName());
            Logger.error(LOG_TAG, "Start: " + format.format(
                    new Date(samplePoint.getStartTime(TimeUnit.MILLISECONDS))));
            Logger.error(LOG_TAG, "End: " + format.format(
                    new Date(samplePoint.getEndTime(TimeUnit.MILLISECONDS))));
            for (Field field : samplePoint.getDataType().getFields()) {
                Logger.error(LOG_TAG, "Field: " + field.getName()
                        + " Value: " + samplePoint.getFieldValue(field));
            }
        }
    }

    /**
     * String.replace removes every occurrence, not only the trailing one. For example, Y年M月D日
     * first loses its 日 to give Y年M月D, then 年 and 月 become dashes, giving Y-M-D; Y年M月 loses 月
     * first and gives Y-M.
     */
    public static String normalizeDate(String day) {
        if (day.endsWith("日")) {
            day = day.replace("日", "");
        }
        if (day.endsWith("月")) {
            day = day.replace("月", "");
        }
        day = day.replace("年", "-")
                .replace("月", "-")
                .replace("日", "-");
        return day;
    }

    /**
     * Expects day in DATE_TIME_PATTERN; the output also passes through normalizeDate.
     */
    public static String formatTimestamp(String day,String pattern) {
        return reformatDate(day, DATE_TIME_PATTERN, pattern);
    }

    /**
     * Empty or null input is returned unchanged. The output passes through normalizeDate, so
     * patterns containing 年, 月 or 日 come out dash-separated. On a parse failure, the input itself
     * is normalized and returned instead.
     */
    public static String reformatDate(String day, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(day)) {
            return day;
        }
        try {
            Date date = new SimpleDateFormat(oldFormat).parse(day);
            String timestamp = new SimpleDateFormat(newFormat)
                    .format(date);
            return normalizeDate(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            return normalizeDate(day);
        }
    }

    /**
     * Example: step 500, rate 72 and an empty bp give errorCode 0, an empty errorMessage,
     * stepData.steps 500, and healthData with heart 72 and an empty bloodPressure. When rate and
     * bp are both empty, healthData is omitted. All values stay strings.
     */
    public static String buildResultJson(boolean success, String step, String rate, String bp) {
        String errorCode = success ? "0" : "-1";
        final JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("errorCode", errorCode);
            resultJson.put("errorMessage", "");
            if (!TextUtils.isEmpty(step)) {
                final JSONObject stepDataJson = new JSONObject();
                stepDataJson.put("steps", step);
                resultJson.put("stepData", stepDataJson);
            }
            if (TextUtils.isEmpty(rate) && TextUtils.isEmpty(bp)) {
                return resultJson.toString();
            }
            final JSONObject healthDataJson = new JSONObject();
            healthDataJson.put("heart", rate);
            healthDataJson.put("bloodPressure", bp);
            resultJson.put("healthData", healthDataJson);
        } catch (JSONException e) {
            // A JSONException is wrapped and rethrown unchecked.
            throw new RuntimeException(e);
        }
        return resultJson.toString();
    }

    /**
     * These parsers return the default for null, empty or malformed text; for example,
     * parseIntOrZero gives 0 for 12.5 or 7a and -3 for -3.
     */
    public static double parseDoubleOrZero(String s) {
        return parseDoubleOrDefault(s, 0D);
    }

    public static double parseDoubleOrDefault(String s, double d) {
        if (TextUtils.isEmpty(s)) {
            return d;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return d;
        }
    }

    public static float parseFloatOrZero(String s) {
        return parseFloatOrDefault(s, 0F);
    }

    public static float parseFloatOrDefault(String s, float f) {
        if (TextUtils.isEmpty(s)) {
            return f;
        }
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            // Only the float variant logs the failure, through Stetho's LogUtil.
            LogUtil.d("app_factory", "e = " + e);
            return f;
        }
    }

    public static int parseIntOrZero(String s) {
        return parseIntOrDefault(s, 0);
    }

    public static int parseIntOrDefault(String s, int i) {
        if (TextUtils.isEmpty(s)) {
            return i;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return i;
        }
    }

    public static long parseLongOrZero(String s) {
        return parseLongOrDefault(s, 0L);
    }

    public static long parseLongOrDefault(String s, long l) {
        if (TextUtils.isEmpty(s)) {
            return l;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return l;
        }
    }
}
