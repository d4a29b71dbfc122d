/*
 * Returns one page of PoliticContentBean questions along with its page number. The object crosses
 * processes as one JSON string that CREATOR parses back with Gson into a new instance.
 */
package com.dravator.basic.dao.model.response.politics;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetContentListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetContentListResponse extends BaseResponse {
    private List<PoliticContentBean> list;
    /**
     * It is 0 when the JSON omits it, which a caller cannot tell apart from a real page 0.
     */
    private int pageNum;

    public List<PoliticContentBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetContentListResponse> CREATOR = new Parcelable.Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel source) {
            // Each list element is rebuilt as a PoliticContentBean, using the field's declared
            // type.
            return new Gson().fromJson(source.readString(), GetContentListResponse.class);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };
}
