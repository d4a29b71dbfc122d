/*
 * Request parameters for a channel list, built with setters or with a parent id. getMap turns
 * every field into a string entry of BaseParam's request map, and the parcel methods carry all
 * nine fields after the base fields in one fixed order. useCache can also be read back through
 * isUseCache.
 */
package com.dravator.basic.dao.model.params.main;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ChannelListParams.
 */
public class ChannelListParams extends BaseParam {
    /**
     * Booleans default to false and strings to null until a setter or constructor sets them.
     */
    private boolean useCache;
    private String code;
    private boolean useLocalSort;
    private String jsonPath;
    private String longCode;
    private String sourceType;
    private String otherChannel;
    private String otherSite;
    private String pid;

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Flags go out as "true" or "false"; unset string fields stay as keys mapped to null.
        map.put("useCache", String.valueOf(useCache));
        map.put("code", code);
        map.put("useLocalSort", String.valueOf(useLocalSort));
        map.put("jsonPath", jsonPath);
        map.put("longCode", longCode);
        map.put("sourceType", sourceType);
        map.put("otherChannel", otherChannel);
        map.put("otherSite", otherSite);
        map.put("pid", pid);
        return map;
    }

    /**
     * Leaves every field at its default; the pid constructor differs only in setting pid.
     */
    public ChannelListParams() {
    }

    /** Params for the channels under the parent channel pid. */
    public ChannelListParams(String pid) {
        // Only pid is set; the implicit super() call runs first, and every other field keeps its
        // default.
        this.pid = pid;
    }

    public ChannelListParams(Parcel in) {
        super(in);
        // Nine fields in a fixed order: flag byte, code, flag byte, then six strings ending with
        // pid; writeToParcel must keep the very same order.
        useCache = in.readByte() != 0;
        code = in.readString();
        useLocalSort = in.readByte() != 0;
        jsonPath = in.readString();
        longCode = in.readString();
        sourceType = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
        pid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean is one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (useCache ? 1 : 0));
        dest.writeString(code);
        dest.writeByte((byte) (useLocalSort ? 1 : 0));
        dest.writeString(jsonPath);
        dest.writeString(longCode);
        dest.writeString(sourceType);
        dest.writeString(otherChannel);
        dest.writeString(otherSite);
        // pid comes last, so a field added at the end here needs its matching read appended after
        // pid.
        dest.writeString(pid);
    }

    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel source) {
            return new ChannelListParams(source);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };
}
