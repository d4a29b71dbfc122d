/*
 * Wraps a File for an upload request. It adds nothing to getMap, so the file travels only through
 * getFile and through the Parcel, where it is written after the base-class part.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.io.File;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UploadMissiveParams.
 */
public class UploadMissiveParams extends BaseParam {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public UploadMissiveParams() {
    }

    public UploadMissiveParams(Parcel in) {
        super(in);
        // readValue with this class's loader restores the File that writeValue wrote. File is
        // Serializable, so the Parcel carries it in serialized form, and a null file comes back as
        // null.
        file = (File) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(file);
    }

    public static final Parcelable.Creator<UploadMissiveParams> CREATOR = new Parcelable.Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel source) {
            return new UploadMissiveParams(source);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };
}
