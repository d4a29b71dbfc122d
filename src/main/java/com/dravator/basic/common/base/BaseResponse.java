/*
 * Response base that adds an integer status and a message to BaseResult and can be passed in a
 * Parcel. Success is judged only from status being 200. statusOK and statusError set status and
 * the inherited _success flag together. Writing and reading use one fixed field order.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import support.BaseResult;

public class BaseResponse extends BaseResult implements Parcelable {
    public int status;

    public String msg;

    public BaseResponse() {
    }

    public BaseResponse(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        msg = in.readString();
        status = in.readInt();
    }

    public boolean isUsInvalid() {
        // True only for the exact pair msg "415" and status 500; msg "415 " or status 415 both
        // give false.
        if (TextUtils.equals("415", msg) && status == 500) {
            return true;
        }

        return false;
    }

    public boolean isSuccess() {
        // Ignores _success: status 200 with _success false still counts as success.
        return 200 == status;
    }

    public void statusError() {
        this._success = false;
        status = 0;
    }

    public void statusOK() {
        this._success = true;
        status = 200;
    }

    /**
     * Reads _success, _responseCode, _response, msg and status in the order writeToParcel writes
     * them; changing either side alone shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        msg = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeString(msg);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

}
