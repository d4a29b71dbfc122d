/*
 * Holds a page number, a page size and a program ID for an on-demand program list request. getMap
 * calls super.getMap() first, ignoring its result, then adds the three values to the inherited map
 * and returns that map. The Parcel constructor reads the two ints and then the string, after the
 * base data, in the same order writeToParcel writes them. Getters return the values as they were
 * last set.
 */
package com.dravator.basic.dao.model.params.rft;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of VodProgramListParams.
 */
public class VodProgramListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String programId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProgramId() {
        return programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Ints become decimal strings. For example, page 3 with size 20 gives "3" and "20", and an
        // unset value gives "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // An unset programId is put as a null value, so the key is still present.
        map.put("programId", programId);
        return map;
    }

    public VodProgramListParams() {
    }

    public VodProgramListParams(Parcel in) {
        super(in);
        // The ints come before the string because writeToParcel writes them first; reordering only
        // one side would shift every later field.
        pageNum = in.readInt();
        pageSize = in.readInt();
        programId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(programId);
    }

    public static final Parcelable.Creator<VodProgramListParams> CREATOR = new Parcelable.Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel source) {
            return new VodProgramListParams(source);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };
}
