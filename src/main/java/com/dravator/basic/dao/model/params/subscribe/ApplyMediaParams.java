/*
 * Gathers a media application form into one request object: names, organization details, contact
 * phones, identity fields, location, an integer media type and a list of file paths. getMap calls
 * super.getMap(), ignores its return value, then puts twenty-four string entries into the
 * inherited map. The file list is not among those entries, so it travels only through getFiles and
 * the Parcel. The Parcel constructor reads the fields in exactly the sequence writeToParcel writes
 * them, after the base data: twelve strings, the int mediaType, the files list, then eleven
 * strings. Five fields are public and can be assigned directly as well as through their setters.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ApplyMediaParams.
 */
public class ApplyMediaParams extends BaseParam {
    private String inputCode;
    private String introduction;
    private String mediaName;
    private String organizationCode;
    private String organizationEmail;
    private String organizationPhone;

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }
    private String mediaId;
    private String mediaIconUrl;
    private String groupId;
    private String province;
    private String city;
    private String country;
    private int mediaType;
    /** The forms add the ID and licence photos' paths to this list before submitting. */
    private List<String> files = new ArrayList<>();
    private String serviceAuthority;
    /**
     * Public, like idcard, proposerName, organizationName and mediaCode below. getMap and the
     * Parcel code read the field itself, so a direct assignment and the setter have the same
     * effect.
     */
    public String realName;
    public String idcard;
    public String proposerName;
    public String organizationName;
    public String mediaCode;
    private String mediaPhone;
    private String missiveId;
    private String operatorPhone;
    private String proposerPhone;
    private String proposerId;

    /**
     * Returns the live list, not a copy, so paths added through it appear in the next
     * writeToParcel.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Replaces the list outright. Passing null makes getFiles return null, so callers that add to
     * it would throw a NullPointerException.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is ignored. Entries go into the inherited map field, and if
        // the base class already put one of these keys, the value here replaces it.
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("mediaIconUrl", mediaIconUrl);
        map.put("groupId", groupId);
        map.put("province", province);
        map.put("city", city);
        map.put("country", country);
        // mediaType is the only number in the map; if it was never set, it is sent as "0".
        map.put("mediaType", String.valueOf(mediaType));
        map.put("serviceAuthority", serviceAuthority);
        map.put("realName", realName);
        map.put("idcard", idcard);
        map.put("proposerName", proposerName);
        map.put("organizationName", organizationName);
        map.put("mediaCode", mediaCode);
        map.put("mediaPhone", mediaPhone);
        map.put("missiveId", missiveId);
        map.put("operatorPhone", operatorPhone);
        map.put("proposerPhone", proposerPhone);
        // An unset string field is put as a null value, so all twenty-four keys are always present
        // whatever the form filled in.
        map.put("proposerId", proposerId);
        map.put("inputCode", inputCode);
        map.put("introduction", introduction);
        map.put("mediaName", mediaName);
        map.put("organizationCode", organizationCode);
        map.put("organizationEmail", organizationEmail);
        map.put("organizationPhone", organizationPhone);
        return map;
    }

    public ApplyMediaParams() {
    }

    public ApplyMediaParams(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel line for line. One read skipped or added shifts every
        // later field; for example, skipping introduction would put the media name into
        // introduction.
        inputCode = in.readString();
        introduction = in.readString();
        mediaName = in.readString();
        organizationCode = in.readString();
        organizationEmail = in.readString();
        organizationPhone = in.readString();
        mediaId = in.readString();
        mediaIconUrl = in.readString();
        groupId = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        // The int slot sits between country and files; it must use readInt because it was written
        // with writeInt.
        mediaType = in.readInt();
        // readValue uses the type tag that writeValue stored to rebuild the list, including a null
        // list. The class loader resolves element classes, and the cast assumes the slot holds
        // strings.
        files = (List<String>) in.readValue(getClass().getClassLoader());
        serviceAuthority = in.readString();
        realName = in.readString();
        idcard = in.readString();
        proposerName = in.readString();
        organizationName = in.readString();
        mediaCode = in.readString();
        mediaPhone = in.readString();
        missiveId = in.readString();
        operatorPhone = in.readString();
        proposerPhone = in.readString();
        proposerId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor calls super(in) before reading any
        // field here.
        super.writeToParcel(dest, flags);
        dest.writeString(inputCode);
        dest.writeString(introduction);
        dest.writeString(mediaName);
        dest.writeString(organizationCode);
        dest.writeString(organizationEmail);
        dest.writeString(organizationPhone);
        dest.writeString(mediaId);
        dest.writeString(mediaIconUrl);
        dest.writeString(groupId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeInt(mediaType);
        // writeValue writes a type tag before the list so that readValue can rebuild it in the
        // same slot.
        dest.writeValue(files);
        dest.writeString(serviceAuthority);
        dest.writeString(realName);
        dest.writeString(idcard);
        dest.writeString(proposerName);
        dest.writeString(organizationName);
        dest.writeString(mediaCode);
        dest.writeString(mediaPhone);
        dest.writeString(missiveId);
        dest.writeString(operatorPhone);
        dest.writeString(proposerPhone);
        dest.writeString(proposerId);
    }

    public static final Parcelable.Creator<ApplyMediaParams> CREATOR = new Parcelable.Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel source) {
            return new ApplyMediaParams(source);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };
}
