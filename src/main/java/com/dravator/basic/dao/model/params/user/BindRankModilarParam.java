/*
 * Carries two int ids, rankPid and rankId, set either through setters or through the two-argument
 * constructor. getMap stringifies them under the same names, and the Parcel methods carry them
 * after the base-class part, rankPid first.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of BindRankModilarParam.
 */
public class BindRankModilarParam extends BaseParam {
    private int rankPid;
    private int rankId;

    public int getRankPid() {
        return rankPid;
    }

    public void setRankPid(int rankPid) {
        this.rankPid = rankPid;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, rankPid 12 and rankId 305 become the entries "12" and "305".
        map.put("rankPid", String.valueOf(rankPid));
        map.put("rankId", String.valueOf(rankId));
        return map;
    }

    /**
     * Leaves both ids at 0, which getMap would send as "0" unless the setters are called.
     */
    public BindRankModilarParam() {
    }

    /** The town level (its parent node) and the node the member binds to. */
    public BindRankModilarParam(int rankPid, int rankId) {
        // The implicit super() gives the base part its no-argument state before the ids are
        // stored.
        this.rankPid = rankPid;
        this.rankId = rankId;
    }

    public BindRankModilarParam(Parcel in) {
        super(in);
        rankPid = in.readInt();
        rankId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(rankPid);
        dest.writeInt(rankId);
    }

    public static final Parcelable.Creator<BindRankModilarParam> CREATOR = new Parcelable.Creator<BindRankModilarParam>() {
        @Override
        public BindRankModilarParam createFromParcel(Parcel source) {
            return new BindRankModilarParam(source);
        }

        @Override
        public BindRankModilarParam[] newArray(int size) {
            return new BindRankModilarParam[size];
        }
    };
}
