/*
 * Holds paging values and two separate IDs, pid and programId, for an on-demand snippet list
 * request. getMap adds four entries to the inherited map after calling super.getMap(), whose
 * return value it ignores. The Parcel constructor reads two ints and then two strings, mirroring
 * writeToParcel after the base data. The class has setters only, so the values are read back only
 * through the map or the Parcel.
 */
package com.dravator.basic.dao.model.params.rft;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of VodSnippetListParams.
 */
public class VodSnippetListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String pid;
    private String programId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, pageNum 2 and pageSize 10 become "2" and "10"; an unset number becomes "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // pid and programId are separate keys, and an unset one is stored as a null value rather
        // than left out.
        map.put("pid", pid);
        map.put("programId", programId);
        return map;
    }

    public VodSnippetListParams() {
    }

    public VodSnippetListParams(Parcel in) {
        super(in);
        // The order is pageNum, pageSize, pid, programId, exactly as written in writeToParcel.
        pageNum = in.readInt();
        pageSize = in.readInt();
        pid = in.readString();
        programId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(pid);
        dest.writeString(programId);
    }

    public static final Parcelable.Creator<VodSnippetListParams> CREATOR = new Parcelable.Creator<VodSnippetListParams>() {
        @Override
        public VodSnippetListParams createFromParcel(Parcel source) {
            return new VodSnippetListParams(source);
        }

        @Override
        public VodSnippetListParams[] newArray(int size) {
            return new VodSnippetListParams[size];
        }
    };
}
