/*
 * Carries a shared item's text, the sharer's uid and the type and uid of a detail page between
 * Android components as a Parcelable. writeToParcel flattens the four strings in a fixed order,
 * and CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.talvirio.liebang.common.rongim.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareQuestionBean implements Parcelable{
    private String content ;//文案
    private String shareUid ;//分享人uid
    private String detailType ;//详情页类型
    private String detailUid ;//详情页UID


    public ShareQuestionBean(String content, String shareUid, String detailType, String detailUid) {
        this.content = content;
        this.shareUid = shareUid;
        this.detailType = detailType;
        this.detailUid = detailUid;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public ShareQuestionBean() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; reordering one side
     * without the other shifts every value into the wrong field.
     */
    public ShareQuestionBean(Parcel in) {
        content = in.readString();
        shareUid = in.readString();
        detailType = in.readString();
        detailUid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(shareUid);
        dest.writeString(detailType);
        dest.writeString(detailUid);
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static and keep that name.
     */
    public static final Creator<ShareQuestionBean> CREATOR = new Creator<ShareQuestionBean>() {
        @Override
        public ShareQuestionBean createFromParcel(Parcel in) {
            return new ShareQuestionBean(in);
        }

        @Override
        public ShareQuestionBean[] newArray(int size) {
            return new ShareQuestionBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailUid() {
        return detailUid;
    }

    public void setDetailUid(String detailUid) {
        this.detailUid = detailUid;
    }
}
