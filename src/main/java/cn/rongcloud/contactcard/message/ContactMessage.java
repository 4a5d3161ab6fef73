/*
 * Carries a contact card as Rong message content in two forms. encode and the byte[] constructor
 * turn it into and out of UTF-8 JSON for sending. writeToParcel and the Parcel constructor move it
 * between Android components. The two pairs must keep the same fields, and the parcel pair must
 * also keep the same order. obtain builds an outgoing instance.
 */
package cn.rongcloud.contactcard.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A contact card sent in a conversation: the shared user's id, name and portrait, and who sent it.
 */
@MessageTag(value = "RC:ContactMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ContactMessage extends MessageContent {

    private static final String TAG = "ContactMessage";

    private String id;              //名片用户ID
    private String name;            //名片用户名称
    private String portraitUri;     //名片用户头像
    private String sendUserId;      //发送者ID
    private String sendUserName;    //发送者名称
    /**
     * Written to JSON only when non-empty; after decoding, a missing key reads back as an empty
     * string rather than null.
     */
    private String extra;

    public ContactMessage() {
    }

    public static ContactMessage obtain(String id, String name, String portraitUri, String sendUserId,
            String sendUserName, String extra) {
        ContactMessage model = new ContactMessage();
        model.id = id;
        model.name = name;
        model.portraitUri = portraitUri;
        model.sendUserId = sendUserId;
        model.sendUserName = sendUserName;
        model.extra = extra;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The id goes under the key userId, which the decoder reads back; putOpt skips a null
            // value, so null fields are left out of the JSON.
            jsonObj.putOpt("userId", id);
            jsonObj.putOpt("name", name);
            jsonObj.putOpt("portraitUri", portraitUri);
            jsonObj.putOpt("sendUserId", sendUserId);
            jsonObj.putOpt("sendUserName", sendUserName);
            if (!TextUtils.isEmpty(extra)) {
                jsonObj.putOpt("extra", extra);
            }
            // The UserInfo attached through the base class, if any, is nested under the key user.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // If encoding fails, null is returned instead of bytes.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ContactMessage(byte[] data) {
        try {
            // optString gives an empty string for an absent key, so a field left out because it
            // was null comes back empty. On malformed JSON the fields read so far are kept and the
            // rest stay null.
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            id = jsonObj.optString("userId");
            name = jsonObj.optString("name");
            portraitUri = jsonObj.optString("portraitUri");
            sendUserId = jsonObj.optString("sendUserId");
            sendUserName = jsonObj.optString("sendUserName");
            extra = jsonObj.optString("extra");
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            RLog.e(TAG, "decode " + e.getMessage());
        }
    }

    public ContactMessage(Parcel in) {
        // Reads must follow the order in writeToParcel exactly: the six strings first, then the
        // UserInfo.
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        portraitUri = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
        sendUserName = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, portraitUri);
        ParcelUtils.writeToParcel(dest, sendUserId);
        ParcelUtils.writeToParcel(dest, sendUserName);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {

        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no special objects such as file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getExtra() {
        return extra;
    }
}
