/*
 * Request parameters for a comment list: a request-JSON flag, a JSON path and a page type, carried
 * after BaseParam's fields. getMap turns all three into string entries of the inherited map, and
 * the parcel methods write and read them in one fixed order: flag byte, path, page type.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveCommentListParams.
 */
public class LiveCommentListParams extends BaseParam {
    private boolean requestJson;
    private String jsonPath;
    /** Page type of the training-center pages, which have their own comment list. */
    public static final String TRAIN_CENTER = "trainCenter";

    private String pageType;

    public boolean isRequestJson() {
        return requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf turns the flag into "true" or "false".
        map.put("requestJson", String.valueOf(requestJson));
        map.put("jsonPath", jsonPath);
        // Unset strings are still stored under their keys, as null values.
        map.put("pageType", pageType);
        return map;
    }

    public LiveCommentListParams() {
    }

    public LiveCommentListParams(Parcel in) {
        super(in);
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        requestJson = in.readByte() != 0;
        jsonPath = in.readString();
        pageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (requestJson ? 1 : 0));
        dest.writeString(jsonPath);
        dest.writeString(pageType);
    }

    public static final Parcelable.Creator<LiveCommentListParams> CREATOR = new Parcelable.Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel source) {
            return new LiveCommentListParams(source);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
}
