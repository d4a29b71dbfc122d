/*
 * Extends the list parameters of BaseListParam with an institution name and type, and carries them
 * as a Parcelable. getMap calls the base version for its effect on the inherited map field, adds
 * the name only when CountFormatter reports it non-empty, and always adds type. Parcel data goes
 * base first, then name, then type, and writeToParcel, readFromParcel and the Parcel constructor
 * all follow that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

import app.advert.CountFormatter;

public class InstitutionParams extends BaseListParam {
    private String name;
    private int type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!CountFormatter.isEmpty(name)) {
            map.put("name", name);
        }
        // Type is always sent; if it was never set it goes out as "0".
        map.put("type", String.valueOf(type));
        return map;
    }


    @Override
    public void readFromParcel(Parcel dest) {
        super.readFromParcel(dest);
        name = dest.readString();
        type = dest.readInt();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }


    public InstitutionParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    /**
     * Reads the same order as writeToParcel, so adding a field means changing all three Parcel
     * methods together.
     */
    public InstitutionParams(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<InstitutionParams> CREATOR = new Parcelable.Creator<InstitutionParams>() {
        @Override
        public InstitutionParams createFromParcel(Parcel source) {
            return new InstitutionParams(source);
        }

        @Override
        public InstitutionParams[] newArray(int size) {
            return new InstitutionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
