/*
 * Adds paging and user fields to the signed base parameters. getMap lets the base class build and
 * sign the map, then puts pageNum, pageSize and, when a stored user has a non-empty id, that id
 * under both userId and thirdId. Parcelling appends pageNum and pageSize after the base fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

import app.util.AppUtils;

import news.repository.ChannelDao;

public class PublicCloudListCommonParams extends PublicCloudBaseParam {

    private int pageSize;
    private int pageNum;

    public PublicCloudListCommonParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base signature is computed inside this call, before the entries below are added, so
        // pageNum, pageSize, userId and thirdId do not affect it.
        super.getMap();
        // Paging fields that were never set are sent as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        UserInfoBean loginUserBean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        if (null != loginUserBean && !TextUtils.isEmpty(loginUserBean.getId())) {
            map.put("userId", loginUserBean.getId());
            // The same user id is sent under two keys; if no user is stored, entries from an
            // earlier call stay in the map.
            map.put("thirdId", loginUserBean.getId());
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public PublicCloudListCommonParams(Parcel in) {
        super(in);
        // Must come after super(in) and match writeToParcel: base fields, then pageNum, then
        // pageSize.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<PublicCloudListCommonParams> CREATOR = new Creator<PublicCloudListCommonParams>() {
        @Override
        public PublicCloudListCommonParams createFromParcel(Parcel in) {
            return new PublicCloudListCommonParams(in);
        }

        @Override
        public PublicCloudListCommonParams[] newArray(int size) {
            return new PublicCloudListCommonParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }
}
