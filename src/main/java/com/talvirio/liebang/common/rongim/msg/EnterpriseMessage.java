/*
 * Carries a company profile together with a user's uid, userHead, position and name as a custom
 * RongIM message. It can be moved in two ways. encode() and the byte[] constructor convert it to
 * and from a UTF-8 JSON object whose keys equal the field names. writeToParcel() and the Parcel
 * constructor, reached through CREATOR, copy the fields one by one in a fixed order. obtain()
 * builds an outgoing instance, and text that is null or empty on encode comes back as an empty
 * string after decoding.
 */
package com.talvirio.liebang.common.rongim.msg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * ------------- Description -------------
 * 企业消息
 * ---------------------------------------
 */
@MessageTag(value = "APP:SimpleMsgR", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class EnterpriseMessage extends MessageContent{

    /**
     * Values the operation field may carry; nothing in this class checks operation against them,
     * so any string is accepted and serialized.
     */
    public static final String CONTACT_OPERATION_REQUEST = "Request";
    public static final String CONTACT_OPERATION_ACCEPT_RESPONSE = "AcceptResponse";
    public static final String CONTACT_OPERATION_REJECT_RESPONSE = "RejectResponse";
    /**
     * Log tag used by the byte[] constructor when JSON parsing fails; encode() logs under its own
     * literal tag instead.
     */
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

    /**
     * Like the other text fields after targetUserId, this goes into the JSON only when it is
     * non-null and non-empty.
     */
    private String message;

    private String extra;


    private String id;

    private String companyLogo;

    private String companyAbbreviation;

    private String fullName;

    private String financingStatus;

    private String personnelScale;

    private String industry;

    private String officialWebsite;

    private String email;

    private String city;

    private String region;

    private String contactsPhone;

    /**
     * 用户Uid
     */
    private String userUid;

    /**
     * 用户头像
     */
    private String userHead;

    /**
     * 用户职位
     */
    private String position;

    /**
     * 用户姓名
     */
    private String userName;


    /**
     * Both ints are always written to the JSON, even when 0, and decode to 0 when the key is
     * missing, so an absent key and a real 0 cannot be told apart.
     */
    private int isBasic;
    private int isOccupation;

    /**
     * Fills fields directly in declaration order, which is also the Parcel order. Adding a field
     * means updating obtain(), encode(), both decoding constructors and writeToParcel() together,
     * or one of the paths silently loses it.
     */
    public static EnterpriseMessage obtain(String operation, String sourceUserId, String targetUserId, String message, String extra, String id, String companyLogo, String companyAbbreviation, String fullName, String financingStatus, String personnelScale, String industry, String officialWebsite, String email, String city, String region, String contactsPhone, String userUid, String userHead, String position, String userName, int isBasic, int isOccupation)
    {
        EnterpriseMessage model = new EnterpriseMessage();
        model.operation = operation;
        model.sourceUserId = sourceUserId;
        model.targetUserId = targetUserId;
        model.message = message;
        model.extra = extra;
        model.id = id;
        model.companyLogo = companyLogo;
        model.companyAbbreviation = companyAbbreviation;
        model.fullName = fullName;
        model.financingStatus = financingStatus;
        model.personnelScale = personnelScale;
        model.industry = industry;
        model.officialWebsite = officialWebsite;
        model.email = email;
        model.city = city;
        model.region = region;
        model.contactsPhone = contactsPhone;
        model.userUid = userUid;
        model.userHead = userHead;
        model.position = position;
        model.userName = userName;
        model.isBasic = isBasic;
        model.isOccupation = isOccupation;
        return model;
    }

    @Override
    public byte[] encode()
    {
        // Builds the JSON one key at a time; the key names here must match the optString/optInt
        // names in the byte[] constructor exactly.
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips a null value but keeps an empty string, so these three keys appear
            // whenever the field is non-null; for example, operation = "" encodes as
            // "operation":"" while operation = null leaves the key out.
            jsonObj.putOpt("operation", operation);
            jsonObj.putOpt("sourceUserId", sourceUserId);
            jsonObj.putOpt("targetUserId", targetUserId);

            // TextUtils.isEmpty rejects both null and "", so from here on a text key appears only
            // when it has content.
            if (!TextUtils.isEmpty(message))
                jsonObj.putOpt("message", message);

            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.putOpt("extra", getExtra());
            }

            if (!TextUtils.isEmpty(getId())) {
                jsonObj.putOpt("id", getId());
            }

            if (!TextUtils.isEmpty(getCompanyLogo())) {
                jsonObj.putOpt("companyLogo", getCompanyLogo());
            }

            if (!TextUtils.isEmpty(getCompanyAbbreviation())) {
                jsonObj.putOpt("companyAbbreviation", getCompanyAbbreviation());
            }

            if (!TextUtils.isEmpty(getFullName())) {
                jsonObj.putOpt("fullName", getFullName());
            }

            if (!TextUtils.isEmpty(getFinancingStatus())) {
                jsonObj.putOpt("financingStatus", getFinancingStatus());
            }

            if (!TextUtils.isEmpty(getPersonnelScale())) {
                jsonObj.putOpt("personnelScale", getPersonnelScale());
            }

            if (!TextUtils.isEmpty(getIndustry())) {
                jsonObj.putOpt("industry", getIndustry());
            }

            if (!TextUtils.isEmpty(getOfficialWebsite())) {
                jsonObj.putOpt("officialWebsite", getOfficialWebsite());
            }

            if (!TextUtils.isEmpty(getEmail())) {
                jsonObj.putOpt("email", getEmail());
            }

            if (!TextUtils.isEmpty(getCity())) {
                jsonObj.putOpt("city", getCity());
            }

            if (!TextUtils.isEmpty(getRegion())) {
                jsonObj.putOpt("region", getRegion());
            }

            if (!TextUtils.isEmpty(getContactsPhone())) {
                jsonObj.putOpt("contactsPhone", getContactsPhone());
            }

            if (!TextUtils.isEmpty(getUserUid())) {
                jsonObj.putOpt("userUid", getUserUid());
            }

            if (!TextUtils.isEmpty(getUserHead())) {
                jsonObj.putOpt("userHead", getUserHead());
            }

            if (!TextUtils.isEmpty(getPosition())) {
                jsonObj.putOpt("position", getPosition());
            }

            if (!TextUtils.isEmpty(getUserName())) {
                jsonObj.putOpt("userName", getUserName());
            }

            // The ints are boxed and written unconditionally, so every encoded message carries
            // isBasic and isOccupation.
            jsonObj.putOpt("isBasic", getIsBasic());

            jsonObj.putOpt("isOccupation", getIsOccupation());

        } catch (JSONException e) {
            // The failure is logged and whatever keys were added before it are still serialized
            // below, so the receiver may see a partial object rather than nothing.
            RLog.e("ContactNotificationMessage", "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 matches the charset the byte[] constructor decodes with; it is a charset every
            // Java platform must support.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * Rebuilds a message from encode() output. Each key is read with optString or optInt, so an
     * absent key yields "" or 0, never null. For example, a message encoded with email == null has
     * no "email" key and decodes with email == "".
     */
    public EnterpriseMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }

        try {
            // The opt* getters below do not throw, so the catch only sees a parse failure here,
            // after which every field keeps its default of null or 0.
            JSONObject jsonObj = new JSONObject(jsonStr);
            setOperation(jsonObj.optString("operation"));
            setSourceUserId(jsonObj.optString("sourceUserId"));
            setTargetUserId(jsonObj.optString("targetUserId"));
            setMessage(jsonObj.optString("message"));
            setExtra(jsonObj.optString("extra"));
            setId(jsonObj.optString("id"));
            setCompanyLogo(jsonObj.optString("companyLogo"));
            setCompanyAbbreviation(jsonObj.optString("companyAbbreviation"));
            setFullName(jsonObj.optString("fullName"));
            setFinancingStatus(jsonObj.optString("financingStatus"));
            setPersonnelScale(jsonObj.optString("personnelScale"));
            setIndustry(jsonObj.optString("industry"));
            setOfficialWebsite(jsonObj.optString("officialWebsite"));
            setEmail(jsonObj.optString("email"));
            setCity(jsonObj.optString("city"));
            setRegion(jsonObj.optString("region"));
            setContactsPhone(jsonObj.optString("contactsPhone"));
            setUserUid(jsonObj.optString("userUid"));
            setUserHead(jsonObj.optString("userHead"));
            setPosition(jsonObj.optString("position"));
            setUserName(jsonObj.optString("userName"));
            setIsBasic(jsonObj.optInt("isBasic"));
            setIsOccupation(jsonObj.optInt("isOccupation"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Empty instance that obtain() fills in.
     */
    public EnterpriseMessage() {
    }

    /**
     * Must read in exactly the order writeToParcel() writes: 21 strings, then two ints. Swapping
     * any pair on either side shifts every later value into the wrong field without an error.
     */
    public EnterpriseMessage(Parcel in) {

        setOperation(ParcelUtils.readFromParcel(in));
        setSourceUserId(ParcelUtils.readFromParcel(in));
        setTargetUserId(ParcelUtils.readFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setCompanyLogo(ParcelUtils.readFromParcel(in));
        setCompanyAbbreviation(ParcelUtils.readFromParcel(in));
        setFullName(ParcelUtils.readFromParcel(in));
        setFinancingStatus(ParcelUtils.readFromParcel(in));
        setPersonnelScale(ParcelUtils.readFromParcel(in));
        setIndustry(ParcelUtils.readFromParcel(in));
        setOfficialWebsite(ParcelUtils.readFromParcel(in));
        setEmail(ParcelUtils.readFromParcel(in));
        setCity(ParcelUtils.readFromParcel(in));
        setRegion(ParcelUtils.readFromParcel(in));
        setContactsPhone(ParcelUtils.readFromParcel(in));
        setUserUid(ParcelUtils.readFromParcel(in));
        setUserHead(ParcelUtils.readFromParcel(in));
        setPosition(ParcelUtils.readFromParcel(in));
        setUserName(ParcelUtils.readFromParcel(in));
        // The two ints come last, read with the int variant to match the int writes.
        setIsBasic(ParcelUtils.readIntFromParcel(in));
        setIsOccupation(ParcelUtils.readIntFromParcel(in));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getOperation());
        ParcelUtils.writeToParcel(dest, getSourceUserId());
        ParcelUtils.writeToParcel(dest, getTargetUserId());
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getId());
        ParcelUtils.writeToParcel(dest, getCompanyLogo());
        ParcelUtils.writeToParcel(dest, getCompanyAbbreviation());
        ParcelUtils.writeToParcel(dest, getFullName());
        ParcelUtils.writeToParcel(dest, getFinancingStatus());
        ParcelUtils.writeToParcel(dest, getPersonnelScale());
        ParcelUtils.writeToParcel(dest, getIndustry());
        ParcelUtils.writeToParcel(dest, getOfficialWebsite());
        ParcelUtils.writeToParcel(dest, getEmail());
        ParcelUtils.writeToParcel(dest, getCity());
        ParcelUtils.writeToParcel(dest, getRegion());
        ParcelUtils.writeToParcel(dest, getContactsPhone());
        ParcelUtils.writeToParcel(dest, getUserUid());
        ParcelUtils.writeToParcel(dest, getUserHead());
        ParcelUtils.writeToParcel(dest, getPosition());
        ParcelUtils.writeToParcel(dest, getUserName());
        // Passing the int getters selects ParcelUtils' int overload, which pairs with
        // readIntFromParcel on the reading side.
        ParcelUtils.writeToParcel(dest, getIsBasic());
        ParcelUtils.writeToParcel(dest, getIsOccupation());
    }

    @Override
    public int describeContents()
    {
        // 0 because nothing in this message is a file descriptor.
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances from a
     * Parcel; it delegates to the Parcel constructor.
     */
    public static final Creator<EnterpriseMessage> CREATOR = new Creator<EnterpriseMessage>() {

        @Override
        public EnterpriseMessage createFromParcel(Parcel source) {
            return new EnterpriseMessage(source);
        }

        @Override
        public EnterpriseMessage[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new EnterpriseMessage[size];
        }
    };

    /**
     * Plain accessors; the byte[] and Parcel constructors fill fields through these setters, and
     * encode() and writeToParcel() read through the getters, so any logic added here affects both
     * serialization paths.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFinancingStatus() {
        return financingStatus;
    }

    public void setFinancingStatus(String financingStatus) {
        this.financingStatus = financingStatus;
    }

    public String getPersonnelScale() {
        return personnelScale;
    }

    public void setPersonnelScale(String personnelScale) {
        this.personnelScale = personnelScale;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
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

    public int getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(int isOccupation) {
        this.isOccupation = isOccupation;
    }

    /**
     * Declared after isOccupation, but serialized between email and region in both the JSON and
     * the Parcel order.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }
}
