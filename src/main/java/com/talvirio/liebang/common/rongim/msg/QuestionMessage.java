/*
 * Carries an operation, sender and receiver ids, and shareUid, content, detailType and detailUid
 * strings as a custom RongIM message, along with the UserInfo held by MessageContent. encode() and
 * the byte[] constructor convert it to and from UTF-8 JSON whose keys match the field names, with
 * user info under "user". writeToParcel() and the Parcel constructor, via CREATOR, copy eight
 * strings and then the UserInfo. Null or empty text does not survive JSON and returns as "".
 */
package com.talvirio.liebang.common.rongim.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.ixrefen.framework.utils.log.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * ------------- Description -------------
 * 问答消息
 * ---------------------------------------
 */
@MessageTag(value = "APP:SimpleMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class QuestionMessage extends MessageContent {
    /**
     * Values the operation field may carry; nothing in this class checks operation against them.
     */
    public static final String CONTACT_OPERATION_REQUEST         = "Request";
    public static final String CONTACT_OPERATION_ACCEPT_RESPONSE = "AcceptResponse";
    public static final String CONTACT_OPERATION_REJECT_RESPONSE = "RejectResponse";

    private static final String TAG = "CustomizeMessage";
    /**
     * 操作行为
     */
    private String operation;

    /**
     * 消息发送方
     */
    private String sourceUserId;

    /**
     * 消息接收方
     */
    private String targetUserId;

    private String extra;

    private String shareUid;

    private String content;
    private String detailType;
    private String detailUid;

    /**
     * Sets only the eight strings; the inherited UserInfo stays unset, so encode() writes no
     * "user" key unless setUserInfo() is called first.
     */
    public static QuestionMessage obtain(String operation, String sourceUserId, String targetUserId, String extra, String shareUid,String content,String detailType,String detailUid) {
        QuestionMessage model = new QuestionMessage();
        model.operation = operation;
        model.sourceUserId = sourceUserId;
        model.targetUserId = targetUserId;
        model.extra = extra;
        model.shareUid = shareUid;
        model.content = content;
        model.detailType = detailType;
        model.detailUid = detailUid;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips null values but keeps "", so these three keys appear for any non-null
            // value, even an empty one.
            jsonObj.putOpt("operation", operation);
            jsonObj.putOpt("sourceUserId", sourceUserId);
            jsonObj.putOpt("targetUserId", targetUserId);

            // TextUtils.isEmpty rejects null and "", so the remaining text keys are written only
            // when they have content.
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.putOpt("extra", getExtra());
            }

            if (!TextUtils.isEmpty(getShareUid())) {
                jsonObj.putOpt("shareUid", getShareUid());
            }

            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.putOpt("content", getContent());
            }

            if (!TextUtils.isEmpty(getDetailType())) {
                jsonObj.putOpt("detailType", getDetailType());
            }

            if (!TextUtils.isEmpty(getDetailUid())) {
                jsonObj.putOpt("detailUid", getDetailUid());
            }

            // getJSONUserInfo() comes from MessageContent; "user" is written only when it returns
            // non-null, and it is called once for the check and once for the value.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            // Logged, and the keys added before the failure are still serialized below.
            RLog.e("ContactNotificationMessage", "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 matches the charset the byte[] constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * Accessors for detailUid, which is serialized last among the strings in both JSON and Parcel
     * order.
     */
    public String getDetailUid() {
        return detailUid;
    }

    public void setDetailUid(String detailUid) {
        this.detailUid = detailUid;
    }

    /**
     * Rebuilds a message from encode() output; optString turns any missing key into "", so for
     * example a message encoded with content == null decodes with content == "".
     */
    public QuestionMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setOperation(jsonObj.optString("operation"));
            setSourceUserId(jsonObj.optString("sourceUserId"));
            setTargetUserId(jsonObj.optString("targetUserId"));
            setExtra(jsonObj.optString("extra"));
            setShareUid(jsonObj.optString("shareUid"));
            setContent(jsonObj.optString("content"));
            setDetailType(jsonObj.optString("detailType"));
            setDetailUid(jsonObj.optString("detailUid"));
            // has() only checks presence; getJSONObject throws if "user" is not an object. The
            // catch then logs it, leaving the eight strings already set and the user info unset.
            if (jsonObj.has("user"))
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            // Reached on a parse failure, which leaves every field null, or on a bad "user" value.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    public QuestionMessage() {
    }

    /**
     * Reads eight strings, then the UserInfo, in writeToParcel's order; a reordering on either
     * side shifts values into the wrong fields.
     */
    public QuestionMessage(Parcel in) {

        setOperation(ParcelUtils.readFromParcel(in));
        setSourceUserId(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setShareUid(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setDetailType(ParcelUtils.readFromParcel(in));
        setDetailUid(ParcelUtils.readFromParcel(in));
        // The UserInfo read is wrapped so that a failure is logged and the strings already read
        // stay in place.
        try {
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        } catch (Exception e) {
            LogUtils.error("Exception-----Msg>" + e.getMessage());
        }
    }

    /**
     * Static factory Android uses to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<QuestionMessage> CREATOR = new Creator<QuestionMessage>() {

        @Override
        public QuestionMessage createFromParcel(Parcel source) {
            return new QuestionMessage(source);
        }

        @Override
        public QuestionMessage[] newArray(int size) {
            return new QuestionMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every string regardless of emptiness, unlike encode(), in the order the Parcel
        // constructor reads.
        ParcelUtils.writeToParcel(dest, getOperation());
        ParcelUtils.writeToParcel(dest, getSourceUserId());
        ParcelUtils.writeToParcel(dest, getTargetUserId());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getShareUid());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getDetailType());
        ParcelUtils.writeToParcel(dest, getDetailUid());
        // A failed UserInfo write is logged and not rethrown, so the caller receives a Parcel
        // holding only the strings.
        try {
            ParcelUtils.writeToParcel(dest, getUserInfo());
        } catch (Exception e) {
            LogUtils.error("Exception-----Msg>" + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        // 0 because nothing in this message is a file descriptor.
        return 0;
    }

    /**
     * Plain accessors; both decoding constructors fill fields through these setters, and both
     * encoders read through the getters.
     */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }
}
