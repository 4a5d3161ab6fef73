/*
 * Defines a RongCloud message content type that carries a contact operation between two user ids
 * plus a flat copy of a user's profile. It travels in two forms: encode turns the fields into a
 * UTF-8 JSON object and the byte[] constructor reads one back, while writeToParcel and the Parcel
 * constructor move the same fields across processes in one fixed order. obtain is the factory that
 * fills every field at once; the rest are plain accessors.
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

/**
 * The SDK matches incoming messages to this class by the tag string, so sender and receiver must
 * register the same value; ISPERSISTED keeps the message in local storage and ISCOUNTED adds it to
 * the unread count.
 */
@MessageTag(value = "RC:SimpleMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeMessage extends MessageContent {
    private static final String TAG = "CustomizeMessage";
    /**
     * Meant to hold one of the CONTACT_OPERATION values, though any string is accepted and carried
     * as is.
     */
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;


    private String extra;
    private String content;           //消息内容
    /**
     * isEducation, isBasic, isOccupation and phonePrivacy are ints, not booleans; encode always
     * writes them and decoding reads a missing key as 0.
     */
    private int    isEducation;//是否认证
    private String phone;           //用户电话
    private String userUid;         //用户UID
    private String userName;        //用户名称
    private int    isBasic;//基本信息完整
    private String userNamePY;      //用户姓名拼音
    private int    isOccupation;//职业信息完整
    private String userHead;        //用户头像
    private String position;        //用户职位
    private String mechanism;       //机构
    private String comLogo;
    private String company;         //用户公司
    private String userClassify;    //用户类别
    private String userEmail;       //用户邮箱
    private String userWorkAddress;  //用户工作地址
    private String effectSocre;
    /**
     * userPhone and phone are separate fields with separate JSON keys and parcel slots; setting
     * one never changes the other.
     */
    private String userPhone;//用户手机号码
    private int phonePrivacy;//电话隐私
    private String userIndustry;//用户行业

    public String getUserIndustry() {
        return userIndustry;
    }

    public void setUserIndustry(String userIndustry) {
        this.userIndustry = userIndustry;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPhonePrivacy() {
        return phonePrivacy;
    }

    public void setPhonePrivacy(int phonePrivacy) {
        this.phonePrivacy = phonePrivacy;
    }

    /**
     * Values meant for operation; no shown code checks operation against them.
     */
    public final static String CONTACT_OPERATION_REQUEST = "Request";
    public final static String CONTACT_OPERATION_ACCEPT_RESPONSE = "AcceptResponse";
    public final static String CONTACT_OPERATION_REJECT_RESPONSE = "RejectResponse";

    /**
     * Creates an empty message whose fields stay null or 0 until set; obtain builds on it.
     */
    public CustomizeMessage() {
    }

    /**
     * Copies each argument into the matching field. Near the end the parameter order is userPhone,
     * phonePrivacy, phone, userIndustry, and many adjacent parameters are Strings, so a swapped
     * argument still compiles and lands in the wrong field.
     */
    public static CustomizeMessage obtain(String operation, String sourceUserId, String targetUserId, String message, String extra, String content, int isEducation, String userUid, String userName, int isBasic, String userNamePY, int isOccupation, String userHead, String position, String mechanism, String comLogo, String company, String userClassify, String userEmail, String userWorkAddress, String effectSocre, String userPhone, int phonePrivacy, String phone, String userIndustry) {
        CustomizeMessage model = new CustomizeMessage();
        model.operation = operation;
        model.sourceUserId = sourceUserId;
        model.targetUserId = targetUserId;
        model.message = message;
        model.extra = extra;
        model.content=content;
        model.isEducation=isEducation;
        model.userUid=userUid;
        model.userName=userName;
        model.isBasic=isBasic;
        model.userNamePY=userNamePY;
        model.isOccupation=isOccupation;
        model.userHead=userHead;
        model.position=position;
        model.mechanism=mechanism;
        model.comLogo=comLogo;
        model.company=company;
        model.userClassify=userClassify;
        model.userEmail=userEmail;
        model.userWorkAddress=userWorkAddress;
        model.effectSocre=effectSocre;
        model.userPhone=userPhone;
        model.phonePrivacy = phonePrivacy;
        model.phone=phone;
        model.userIndustry=userIndustry;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips null values, so these three keys are left out only when the field is
            // null; an empty string is still written, unlike the guarded optional strings below.
            jsonObj.putOpt("operation", operation);
            jsonObj.putOpt("sourceUserId", sourceUserId);
            jsonObj.putOpt("targetUserId", targetUserId);
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out of the
            // JSON.
            if (!TextUtils.isEmpty(message)) {
                jsonObj.putOpt("message", message);
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.putOpt("extra", getExtra());
            }
            if (!TextUtils.isEmpty(getContent())) {
                jsonObj.putOpt("content", getContent());
            }
            // Int fields are written unconditionally, so a value of 0 is still sent under its key.
            jsonObj.putOpt("isEducation",getIsEducation());
            jsonObj.putOpt("phonePrivacy",getPhonePrivacy());
            if (!TextUtils.isEmpty(getUserUid())) {
                jsonObj.putOpt("userUid", getUserUid());
            }
            if (!TextUtils.isEmpty(getUserName())) {
                jsonObj.putOpt("userName", getUserName());
            }
            jsonObj.putOpt("isBasic",getIsBasic());
            if (!TextUtils.isEmpty(getUserNamePY())) {
                jsonObj.putOpt("userNamePY", getUserNamePY());
            }
            jsonObj.putOpt("isOccupation",getIsOccupation());
            if (!TextUtils.isEmpty(getUserHead())) {
                jsonObj.putOpt("userHead", getUserHead());
            }
            if (!TextUtils.isEmpty(getPosition())) {
                jsonObj.putOpt("position", getPosition());
            }
            if (!TextUtils.isEmpty(getMechanism())) {
                jsonObj.putOpt("mechanism", getMechanism());
            }
            if (!TextUtils.isEmpty(getComLogo())) {
                jsonObj.putOpt("comLogo", getComLogo());
            }
            if (!TextUtils.isEmpty(getCompany())) {
                jsonObj.putOpt("company", getCompany());
            }
            if (!TextUtils.isEmpty(getUserClassify())) {
                jsonObj.putOpt("userClassify", getUserClassify());
            }
            if (!TextUtils.isEmpty(getUserEmail())) {
                jsonObj.putOpt("userEmail", getUserEmail());
            }
            if (!TextUtils.isEmpty(getUserWorkAddress())) {
                jsonObj.putOpt("userWorkAddress", getUserWorkAddress());
            }
            if (!TextUtils.isEmpty(getEffectSocre())) {
                jsonObj.putOpt("effectSocre", getEffectSocre());
            }
            if (!TextUtils.isEmpty(getUserPhone())) {
                jsonObj.putOpt("userPhone", getUserPhone());
            }
            if (!TextUtils.isEmpty(getPhone())) {
                jsonObj.putOpt("phone", getPhone());
            }
            if (!TextUtils.isEmpty(getUserIndustry())) {
                jsonObj.putOpt("userIndustry", getUserIndustry());
            }

            // The user info and its JSON form come from MessageContent; it is nested under the key
            // user only when set.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            // A JSONException stops further keys from being added, but the partly filled object is
            // still serialized below.
            RLog.e("ContactNotificationMessage", "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch and the null
            // return after it are not reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds the fields from encode's JSON. optString returns "" for a missing key and optInt
     * returns 0, so a field that was null or empty before encoding comes back as "", and an
     * omitted int as 0; for example, a message sent with no email gives getUserEmail() equal to
     * "".
     */
    public CustomizeMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // If the text is not valid JSON, the exception is logged and every field keeps its
            // default of null or 0.
            JSONObject jsonObject = new JSONObject(jsonStr);
            setOperation(jsonObject.optString("operation"));
            setSourceUserId(jsonObject.optString("sourceUserId"));
            setTargetUserId(jsonObject.optString("targetUserId"));
            setMessage(jsonObject.optString("message"));
            setExtra(jsonObject.optString("extra"));
            setContent(jsonObject.optString("content"));
            setIsEducation(jsonObject.optInt("isEducation"));
            setUserUid(jsonObject.optString("userUid"));
            setUserName(jsonObject.optString("userName"));
            setIsBasic(jsonObject.optInt("isBasic"));
            setUserNamePY(jsonObject.optString("userNamePY"));
            setIsOccupation(jsonObject.optInt("isOccupation"));
            setUserHead(jsonObject.optString("userHead"));
            setPosition(jsonObject.optString("position"));
            setMechanism(jsonObject.optString("mechanism"));
            setComLogo(jsonObject.optString("comLogo"));
            setCompany(jsonObject.optString("company"));
            setUserClassify(jsonObject.optString("userClassify"));
            setUserEmail(jsonObject.optString("userEmail"));
            setUserWorkAddress(jsonObject.optString("userWorkAddress"));
            setEffectSocre(jsonObject.optString("effectSocre"));
            setUserPhone(jsonObject.optString("userPhone"));
            setPhonePrivacy(jsonObject.optInt("phonePrivacy"));
            setPhone(jsonObject.optString("phone"));
            setUserIndustry(jsonObject.optString("userIndustry"));

            // The has check guards getJSONObject, which throws for a missing key;
            // parseJsonToUserInfo is inherited from MessageContent.
            if (jsonObject.has("user"))
                setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads values in the exact order writeToParcel writes them, 25 fields and then the user info;
     * string and int slots must line up, so a new field has to go in at the same position on both
     * sides.
     */
    public CustomizeMessage(Parcel in) {
        setOperation(ParcelUtils.readFromParcel(in));
        setSourceUserId(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setIsEducation(ParcelUtils.readIntFromParcel(in));
        setUserUid(ParcelUtils.readFromParcel(in));
        setUserName(ParcelUtils.readFromParcel(in));
        setIsBasic(ParcelUtils.readIntFromParcel(in));
        setUserNamePY(ParcelUtils.readFromParcel(in));
        setIsOccupation(ParcelUtils.readIntFromParcel(in));
        setUserHead(ParcelUtils.readFromParcel(in));
        setPosition(ParcelUtils.readFromParcel(in));
        setMechanism(ParcelUtils.readFromParcel(in));
        setComLogo(ParcelUtils.readFromParcel(in));
        setCompany(ParcelUtils.readFromParcel(in));
        setUserClassify(ParcelUtils.readFromParcel(in));
        setUserEmail(ParcelUtils.readFromParcel(in));
        setUserWorkAddress(ParcelUtils.readFromParcel(in));
        setEffectSocre(ParcelUtils.readFromParcel(in));
        setUserPhone(ParcelUtils.readFromParcel(in));
        setPhonePrivacy(ParcelUtils.readIntFromParcel(in));
        setPhone(ParcelUtils.readFromParcel(in));
        setUserIndustry(ParcelUtils.readFromParcel(in));

        try {
            // A failure reading the user info is only logged, leaving the user info unset while
            // the other fields stay filled.
            setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        } catch (Exception e) {
            LogUtils.log("Exception-----Msg>" + e.getMessage());
        }
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor consumes; the int
     * overloads of ParcelUtils.writeToParcel handle isEducation, isBasic, isOccupation and
     * phonePrivacy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, sourceUserId);
        ParcelUtils.writeToParcel(dest, targetUserId);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, isEducation);
        ParcelUtils.writeToParcel(dest, userUid);
        ParcelUtils.writeToParcel(dest, userName);
        ParcelUtils.writeToParcel(dest, isBasic);
        ParcelUtils.writeToParcel(dest, userNamePY);
        ParcelUtils.writeToParcel(dest, isOccupation);
        ParcelUtils.writeToParcel(dest, userHead);
        ParcelUtils.writeToParcel(dest, position);
        ParcelUtils.writeToParcel(dest, mechanism);
        ParcelUtils.writeToParcel(dest, comLogo);
        ParcelUtils.writeToParcel(dest, company);
        ParcelUtils.writeToParcel(dest, userClassify);
        ParcelUtils.writeToParcel(dest, userEmail);
        ParcelUtils.writeToParcel(dest, userWorkAddress);
        ParcelUtils.writeToParcel(dest, effectSocre);
        ParcelUtils.writeToParcel(dest, userPhone);
        ParcelUtils.writeToParcel(dest, phonePrivacy);
        ParcelUtils.writeToParcel(dest, phone);
        ParcelUtils.writeToParcel(dest, userIndustry);
        try {
            // Written last, so if this throws, every plain field is already in the parcel and the
            // error is only logged.
            ParcelUtils.writeToParcel(dest, getUserInfo());
        } catch (Exception e) {
            LogUtils.log("Exception-----Msg>" + e.getMessage());
        }
    }

    /**
     * Looked up by the name CREATOR when unparceling; it routes to the Parcel constructor.
     */
    public static final Creator<CustomizeMessage> CREATOR = new Creator<CustomizeMessage>() {

        @Override
        public CustomizeMessage createFromParcel(Parcel source) {
            return new CustomizeMessage(source);
        }

        @Override
        public CustomizeMessage[] newArray(int size) {
            return new CustomizeMessage[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After decoding from JSON this is "" rather than null when the key was missing.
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsEducation() {
        return isEducation;
    }

    public void setIsEducation(int isEducation) {
        this.isEducation = isEducation;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsBasic() {
        return isBasic;
    }

    public void setIsBasic(int isBasic) {
        this.isBasic = isBasic;
    }

    public String getUserNamePY() {
        return userNamePY;
    }

    public void setUserNamePY(String userNamePY) {
        this.userNamePY = userNamePY;
    }

    public int getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(int isOccupation) {
        this.isOccupation = isOccupation;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getComLogo() {
        return comLogo;
    }

    public void setComLogo(String comLogo) {
        this.comLogo = comLogo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUserClassify() {
        return userClassify;
    }

    public void setUserClassify(String userClassify) {
        this.userClassify = userClassify;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserWorkAddress() {
        return userWorkAddress;
    }

    public void setUserWorkAddress(String userWorkAddress) {
        this.userWorkAddress = userWorkAddress;
    }

    /**
     * The field name doubles as the JSON key effectSocre, so sender and receiver must keep that
     * exact spelling to agree; the value stays a String everywhere.
     */
    public String getEffectSocre() {
        return effectSocre;
    }

    public void setEffectSocre(String effectSocre) {
        this.effectSocre = effectSocre;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Independent of setPhone: encode writes this value under userPhone and the other under phone.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
