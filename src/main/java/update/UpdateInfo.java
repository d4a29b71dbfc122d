package update;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.vector.update_app.UpdateAppBean;

/**
 * The app's reading of the version file that the site names (versionJsonPath): the newest
 * version, its notes, its package and whether it must be installed. It is the bean the update
 * manager hands to {@link UpdateCallback}, so the update dialog shows what the file says.
 */
public class UpdateInfo extends UpdateAppBean {

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionName")
    private String version;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String content;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("isForce")
    private int isForce;

    @SerializedName("isUpdate")
    private int isUpdate;

    /**
     * Reads the version file. An unreadable or empty file means "no update", so the app goes on
     * as if it were up to date.
     */
    public static UpdateInfo parse(String json) {
        UpdateInfo info = null;
        try {
            info = new Gson().fromJson(json, UpdateInfo.class);
        } catch (JsonSyntaxException ignored) {
            // an unreadable file is treated as no update
        }
        if (info == null) {
            info = new UpdateInfo();
        }
        info.setUpdate(info.isUpdate == 1);
        info.setConstraint(info.isForce == 1);
        info.setNewVersion(info.version);
        info.setApkFileUrl(info.downloadUrl);
        info.setUpdateLog(info.content);
        return info;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** A forced update keeps the user in the update dialog. */
    public boolean isForceUpdate() {
        return isForce == 1;
    }

    public boolean isForced() {
        return isForceUpdate();
    }
}
