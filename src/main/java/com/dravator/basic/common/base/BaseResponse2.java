/*
 * Same Parcelable response shape as BaseResponse, but the fields are named code and message.
 * Success means code 200, and statusOK sets code and the inherited _success flag together. There
 * is no statusError counterpart here.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import support.BaseResult;

public class BaseResponse2 extends BaseResult implements Parcelable {
    public int code;

    public String message;

    public BaseResponse2() {
    }

    public BaseResponse2(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        message = in.readString();
        code = in.readInt();
    }

    public boolean isUsInvalid() {
        // True only when message is exactly "415" and code is 500.
        if (TextUtils.equals("415", message) && code == 500) {
            return true;
        }

        return false;
    }

    public boolean isSuccess() {
        // Reads only code, and _success plays no part, so code 200 counts as success whatever the
        // flag says.
        return 200 == code;
    }


    public void statusOK() {
        this._success = true;
        code = 200;
    }

    public void readFromParcel(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        message = in.readString();
        code = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor and readFromParcel: _success as one
        // byte, then _responseCode, _response, message and code.
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeString(message);
        dest.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseResponse2> CREATOR = new Creator<BaseResponse2>() {
        @Override
        public BaseResponse2 createFromParcel(Parcel in) {
            return new BaseResponse2(in);
        }

        @Override
        public BaseResponse2[] newArray(int size) {
            return new BaseResponse2[size];
        }
    };

}
