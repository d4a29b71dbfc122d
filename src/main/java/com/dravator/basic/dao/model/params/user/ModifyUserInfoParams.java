/*
 * Collects the profile fields a user can change: sex as an int, and head image, comment,
 * background and user name as strings, each with a getter and a setter. getMap puts all five under
 * same-named keys and stringifies sex. The Parcel constructor and writeToParcel move the five
 * fields after the base-class part, in one fixed order. That order differs from the order of the
 * puts in getMap, which does not matter because a HashMap keeps no order.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ModifyUserInfoParams.
 */
public class ModifyUserInfoParams extends BaseParam {
    private int sex;
    private String headimg;
    private String comment;
    private String background;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
    /**
     * Declared below the other fields but still part of every map and Parcel round trip.
     */
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userName", userName);
        // sex is an int, so 1 becomes "1"; the string fields go in as they are, null when unset.
        map.put("sex", String.valueOf(sex));
        map.put("headimg", headimg);
        map.put("comment", comment);
        map.put("background", background);
        return map;
    }

    public ModifyUserInfoParams() {
    }

    public ModifyUserInfoParams(Parcel in) {
        super(in);
        // Read order is sex, headimg, comment, background, userName, matching writeToParcel;
        // userName comes last in both.
        sex = in.readInt();
        headimg = in.readString();
        comment = in.readString();
        background = in.readString();
        userName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sex);
        dest.writeString(headimg);
        dest.writeString(comment);
        dest.writeString(background);
        dest.writeString(userName);
    }

    public static final Parcelable.Creator<ModifyUserInfoParams> CREATOR = new Parcelable.Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };
}
