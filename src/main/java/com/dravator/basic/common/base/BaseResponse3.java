/*
 * Generic response wrapper holding a code, two message strings and a typed data payload. isSuccess
 * compares code with 200, the value of SUCCESS. Only mes and code go into a Parcel, written and
 * read in that order.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse3<T> implements Parcelable {
    public final static int SUCCESS = 200;
    /**
     * These codes are computed from 200: EXPIRED is 200000, EMPTY 200001 and LIMIT 200002, so none
     * of them equals SUCCESS.
     */
    public final static int EXPIRED = 200 * 1000;
    public final static int EMPTY = 200 * 1000 + 1;
    public final static int LIMIT = 200 * 1000 + 2;

    public String msg;

    public String mes;

    public int code;

    /**
     * The payload of type T; getData returns null unless it has been set.
     */
    public T data;

    public BaseResponse3() {
    }

    public BaseResponse3(Parcel in) {
        mes = in.readString();
        code = in.readInt();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public boolean isSuccess() {
        return 200 == code;
    }

    public void readFromParcel(Parcel in) {
        mes = in.readString();
        code = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mes);
        dest.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR uses the raw type, so objects read from a Parcel come back as BaseResponse3 with no
     * type argument and with data left null.
     */
    public static final Creator<BaseResponse3> CREATOR = new Creator<BaseResponse3>() {
        @Override
        public BaseResponse3 createFromParcel(Parcel in) {
            return new BaseResponse3(in);
        }

        @Override
        public BaseResponse3[] newArray(int size) {
            return new BaseResponse3[size];
        }
    };

}
