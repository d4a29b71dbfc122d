/*
 * Builds the request for recommended news on top of the recommendation base parameters. getMap
 * writes every field of its own into the inherited map, including the exclude list as a JSON
 * string, then sets the base versionName and salt and calls the base getMap last. The class and
 * its nested ExcludeIdsBean are Parcelable, with each writeToParcel mirrored field for field by
 * the matching Parcel constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

public class GetNewsRecommmentDataParams extends RecommendPublicCloudParam {
    public String platformId;

    public String devId;
    public String recPosId;
    /**
     * Items the server should leave out; sent as JSON in the map and as a typed list in the
     * parcel.
     */
    public List<ExcludeIdsBean> excludeIds;
    public String channelName;
    private int pageNumber;// 页数，默认为0
    public int itemNumber; // 条数，默认为0
    public boolean isReload; // 是否是重新加载
    public int reloadType;//  每次重新加载时的操作类型，默认为 0
    public boolean isCard;//  是否有卡片，默认为 false
    public GetNewsRecommmentDataParams() {

    }

    /**
     * Returns the appId field inherited from the base class.
     */
    @Override
    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdsBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        // No null checks here: a null platformId, devId, channelName or recPosId is stored as a
        // null value.
        map.put("platformId", platformId);
        map.put("devId", devId);
        map.put("channelName", channelName);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("reloadType", String.valueOf(reloadType));
        // Booleans become "true" or "false"; int fields become decimal strings, so defaults go out
        // as "0" and "false".
        map.put("isReload", String.valueOf(isReload));
        map.put("isCard", String.valueOf(isCard));
        map.put("itemNumber", String.valueOf(itemNumber));
        // Gson renders a null list as the text "null" and an empty list as "[]"; a bean with only
        // contentId set becomes an object holding just that field, since Gson skips null fields by
        // default.
        map.put("excludeIds", new Gson().toJson(excludeIds));
        map.put("recPosId", recPosId);

        // base fields set before super.getMap() reads them
        versionName = "2.1.0";
        // Every call overwrites versionName and salt, so values a caller set on them are replaced
        // whenever the map is built.
        salt = "";
        // Called last, so if the base writes any key already put above, the base value is the one
        // left in the map.
        super.getMap();
        return map;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
    }

    public boolean isCard() {
        return isCard;
    }

    public boolean isReload() {
        return isReload;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    /**
     * Order after the base state is platformId, devId, recPosId, channelName, excludeIds,
     * itemNumber, isReload, reloadType, isCard, pageNumber, appId, and the Parcel constructor
     * reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        // A null list is written as a -1 length marker, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNumber);
        dest.writeString(this.appId);
    }

    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        // Each element is rebuilt through ExcludeIdsBean.CREATOR, so that creator must read what
        // the bean's writeToParcel wrote.
        this.excludeIds = in.createTypedArrayList(ExcludeIdsBean.CREATOR);
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.isCard = in.readByte() != 0;
        this.pageNumber = in.readInt();
        this.appId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetNewsRecommmentDataParams> CREATOR = new Parcelable.Creator<GetNewsRecommmentDataParams>() {
        @Override
        public GetNewsRecommmentDataParams createFromParcel(Parcel source) {
            return new GetNewsRecommmentDataParams(source);
        }

        @Override
        public GetNewsRecommmentDataParams[] newArray(int size) {
            return new GetNewsRecommmentDataParams[size];
        }
    };

    /**
     * Identifies one piece of content to exclude by platform, app and content ids; it is
     * serialized by Gson inside getMap and parceled as part of the excludeIds list.
     */
    public static class ExcludeIdsBean implements Parcelable {

        public String platformId;
        public String appId;
        public String contentId;

        public ExcludeIdsBean() {

        }

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is platformId, appId, contentId, and the Parcel constructor below
            // reads them back in that order.
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

        public ExcludeIdsBean(Parcel in) {
            this.platformId = in.readString();
            this.appId = in.readString();
            this.contentId = in.readString();
        }

        public static final Parcelable.Creator<ExcludeIdsBean> CREATOR = new Parcelable.Creator<ExcludeIdsBean>() {
            @Override
            public ExcludeIdsBean createFromParcel(Parcel source) {
                return new ExcludeIdsBean(source);
            }

            @Override
            public ExcludeIdsBean[] newArray(int size) {
                return new ExcludeIdsBean[size];
            }
        };
    }

}
