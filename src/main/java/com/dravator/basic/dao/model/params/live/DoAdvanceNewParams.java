/*
 * Request parameters holding a live id and a numeric type. getMap adds them to BaseParam's map as
 * "liveId" and a decimal "type", and the parcel form writes them after the base fields, in the
 * same order.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of DoAdvanceNewParams.
 */
public class DoAdvanceNewParams extends BaseParam {
    private String liveId;
    private int type;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId", liveId);
        // type defaults to 0, so an unset type is sent as "0". An unset liveId is put as a null
        // value. Both keys are put after super.getMap(), so they replace any same-named base keys.
        map.put("type", String.valueOf(type));
        return map;
    }

    public DoAdvanceNewParams() {
    }

    public DoAdvanceNewParams(Parcel in) {
        super(in);
        // Same order as writeToParcel: the liveId string first, then the type int. A mismatch
        // would misread the parcel.
        liveId = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(liveId);
        dest.writeInt(type);
    }

    public static final Parcelable.Creator<DoAdvanceNewParams> CREATOR = new Parcelable.Creator<DoAdvanceNewParams>() {
        @Override
        public DoAdvanceNewParams createFromParcel(Parcel source) {
            return new DoAdvanceNewParams(source);
        }

        @Override
        public DoAdvanceNewParams[] newArray(int size) {
            return new DoAdvanceNewParams[size];
        }
    };
}
