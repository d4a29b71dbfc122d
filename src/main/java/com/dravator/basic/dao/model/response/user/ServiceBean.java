/*
 * Describes one service entry as received from the server, with its icon, link, type, sort order,
 * mini-program target and cover images. The entry can move between Android components as a Parcel.
 * writeToParcel emits 29 values in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR wires that constructor into the framework. Through ServiceItem, other
 * code sees the entry only via getIcon and getName, and the name comes from title. The ten
 * m-prefixed fields each have two getter and setter spellings, MCoverImg style and mCoverImg
 * style, that reach the same storage.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import vf.ServiceItem;

/**
 * Implements ServiceItem through the overridden getIcon and getName. Everything else is plain data
 * plus parcel support.
 */
public class ServiceBean implements Parcelable, ServiceItem {
    /**
     * 服务英文名称
     */
    private String builtinName;
    /**
     * 服务编码
     */
    private String builtinCode;
    /**
     * 创建时间
     */
    private String createtime;
    /**
     * 所属栏目组id
     */
    private String groupId;
    /**
     * 服务图标
     */
    private String icon;
    /**
     * 服务id
     */
    @NonNull
    private String id;
    /**
     * 是否固定服务 1.是、0.否
     */
    private int isFixedService;
    /**
     * 登录状态
     */
    private int loginState;
    /**
     * 本地图片
     */
    private String nativeCode;
    /**
     * 服务名称
     */
    private String servicename;
    /**
     * 站id
     */
    private String siteId;
    /**
     * 排序
     */
    private int sort;
    /**
     * 服务类型 1. 微站、2.外链、3.本地、4.自定义
     */
    private int type;
    /**
     * 服务链接
     */
    private String url;
    /**
     * 微信的appID
     */
    private String miniProgramId;
    /**
     * 小程序的跳转路径
     */
    private String miniProgramHomePage;

    private int mListpattern;//样式: 0:1+3;1:4+n

    /**
     * Cover image without a trailing comment. It is written and read between mListpattern and
     * mCoverImg_s in the parcel.
     */
    private String mCoverImg;
    private String mCoverImg_s;//标题图
    private String mCoverImg1;//样式一需要
    private String mCoverImg1_s;//样式一需要
    private String mCoverImg2;//样式一需要
    private String mCoverImg2_s;//样式一需要
    private String mCoverImg3;//样式一需要
    private String mCoverImg3_s;//样式一需要
    private String mCarouselImg_s;//轮播栏目，图片的缩略图
    private int isSign;//是否签到
    /**
     * description and title travel near the end of the parcel, right after the isSign int.
     */
    private String description;
    /**
     * title doubles as the ServiceItem name returned by getName. servicename is a separate field
     * that getName does not use.
     */
    private String title;

    /**
     * Sets only id. Every other field keeps its Java default, null or 0, until a setter or the
     * Parcel constructor assigns it.
     */
    public ServiceBean(@NonNull String id) {
        this.id = id;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public String getBuiltinName() {
        return builtinName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Part of ServiceItem. Returns the raw icon string with no fallback when it is null.
     */
    @Override
    public String getIcon() {
        return icon;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getIsFixedService() {
        return isFixedService;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getLoginState() {
        return loginState;
    }

    /**
     * getMCarouselImg_s and getmCarouselImg_s return the same field. The same holds for every M
     * and m getter pair in this class, so callers or a mapper can use either spelling and see
     * identical values.
     */
    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    /**
     * The ServiceItem name is taken from title, not servicename. An entry with only servicename
     * set therefore reports a null name.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lower-case m spellings of the getters above. Each returns exactly the same field as its
     * capitalised twin.
     */
    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public void setBuiltinName(String builtinName) {
        this.builtinName = builtinName;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setIsFixedService(int isFixedService) {
        this.isFixedService = isFixedService;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    /**
     * Capitalised M setters. Each writes the same field as the lower-case setter of the same name
     * further down, so whichever runs last wins.
     */
    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lower-case twins of the M setters above, writing the same fields.
     */
    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public ServiceBean() {
    }

    /**
     * Writes 23 strings and 6 ints in a fixed order that the Parcel constructor mirrors. Unlike
     * the response classes, there is no superclass state to write first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.builtinName);
        dest.writeString(this.builtinCode);
        dest.writeString(this.createtime);
        dest.writeString(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeInt(this.isFixedService);
        dest.writeInt(this.loginState);
        dest.writeString(this.nativeCode);
        dest.writeString(this.servicename);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramHomePage);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.isSign);
        dest.writeString(this.description);
        dest.writeString(this.title);
        // mCarouselImg_s is written last even though it is declared earlier. The order of calls
        // here, not the field order, defines the stream layout.
        dest.writeString(this.mCarouselImg_s);
    }

    /**
     * Reads back in write order. Each int slot must be read with readInt at the same position, or
     * every following value shifts.
     */
    public ServiceBean(Parcel in) {
        this.builtinName = in.readString();
        this.builtinCode = in.readString();
        this.createtime = in.readString();
        this.groupId = in.readString();
        this.icon = in.readString();
        // readString returns null when null was written, so id can be null after unparceling
        // despite @NonNull.
        this.id = in.readString();
        this.isFixedService = in.readInt();
        this.loginState = in.readInt();
        this.nativeCode = in.readString();
        this.servicename = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramHomePage = in.readString();
        this.mListpattern = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.isSign = in.readInt();
        this.description = in.readString();
        this.title = in.readString();
        this.mCarouselImg_s = in.readString();
    }

    /**
     * Lets Android rebuild ServiceBean objects and arrays from a Parcel through the constructor
     * above.
     */
    public static final Parcelable.Creator<ServiceBean> CREATOR = new Parcelable.Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel source) {
            return new ServiceBean(source);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };

    /**
     * Zero because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
