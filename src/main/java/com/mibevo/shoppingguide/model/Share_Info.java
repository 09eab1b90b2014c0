/*
 * Carries the data for one share action. As a DataSupport subclass it can be stored by LitePal,
 * and as a Parcelable it can pass between Android components. writeToParcel writes seven Strings,
 * and the Parcel constructor reads them back in exactly the same order. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.mibevo.shoppingguide.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * 分享的相关信息
 */
public class Share_Info extends DataSupport implements Parcelable {
    private String share_subject;//分享主题
    private String share_title;//分享标题
    private String share_content;//分享内容
    private String share_url;//分享的URL
    private String app_name;//分享应用

    private String share_pic;//分享的图片URL
    private String share_remark;//分享提示语

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this explicit
     * constructor keeps plain creation and LitePal's query-result building working.
     */
    public Share_Info() {
    }

    /**
     * Reads in the order subject, app name, content, title, url, pic, remark, which differs from
     * the field declaration order. It must match writeToParcel one for one, or values land in the
     * wrong fields.
     */
    protected Share_Info(Parcel in) {
        share_subject = in.readString();
        app_name = in.readString();

        share_content = in.readString();
        share_title = in.readString();

        share_url = in.readString();
        share_pic = in.readString();

        share_remark = in.readString();
    }

    /**
     * Android requires a public static CREATOR on Parcelable classes. createFromParcel delegates
     * to the Parcel constructor, and newArray lets the framework allocate typed arrays.
     */
    public static final Creator<Share_Info> CREATOR = new Creator<Share_Info>() {
        @Override
        public Share_Info createFromParcel(Parcel in) {
            return new Share_Info(in);
        }

        @Override
        public Share_Info[] newArray(int size) {
            return new Share_Info[size];
        }
    };

    public String getApp_name() {
        return app_name;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getShare_remark() {
        return share_remark;
    }

    public String getShare_subject() {
        return share_subject;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setShare_remark(String share_remark) {
        this.share_remark = share_remark;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Only these seven strings are written, so any state held in DataSupport does not cross
        // the parcel. A new field must be added at the same position here and in the Parcel
        // constructor.
        dest.writeString(share_subject);
        dest.writeString(app_name);

        dest.writeString(share_content);
        dest.writeString(share_title);

        dest.writeString(share_url);

        dest.writeString(share_pic);

        dest.writeString(share_remark);
    }
}
