/*
 * Request parameters for an image upload: a File plus a fileType string. Only fileType goes into
 * the request map; the file stays outside it and is reached through getFile(). Both values cross a
 * Parcel after the BaseParam state.
 */
package com.dravator.basic.dao.model.params.user;

import java.io.File;
import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UploadHeadImgParams.
 */
public class UploadHeadImgParams extends BaseParam {
    private File file;
    private String fileType;

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("fileType", fileType);
        return map;
    }

    public UploadHeadImgParams() {
    }

    public UploadHeadImgParams(Parcel in) {
        super(in);
        // The File comes back through the generic readValue, which returns Object, hence the cast.
        // It must be read before fileType because writeToParcel writes it first.
        file = (File) in.readValue(getClass().getClassLoader());
        fileType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue handles the File as a Serializable object, since File implements
        // Serializable.
        dest.writeValue(file);
        dest.writeString(fileType);
    }

    public static final Parcelable.Creator<UploadHeadImgParams> CREATOR = new Parcelable.Creator<UploadHeadImgParams>() {
        @Override
        public UploadHeadImgParams createFromParcel(Parcel source) {
            return new UploadHeadImgParams(source);
        }

        @Override
        public UploadHeadImgParams[] newArray(int size) {
            return new UploadHeadImgParams[size];
        }
    };
}
