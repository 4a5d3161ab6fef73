/*
 * Contact record that extends RongIM's UserInfo with profile fields kept only in this subclass:
 * names and their spellings, organisation, contact details and several int flags. Two constructors
 * give the base user id, name and portrait fixed literal values, while Friend(String, String, Uri)
 * sets them from its arguments. Parceling runs through writeToParcel and the Friend(Parcel)
 * constructor reached from CREATOR; both must list the same fields in the same order and types,
 * and neither carries id or the base fields. equals compares uid, name and head only.
 */
package cn.rongcloud.contactcard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.UserInfo;

public class Friend extends UserInfo {

    /**
     * Set only by the full constructor or setId and never written to a parcel, so a Friend rebuilt
     * from a Parcel has a null id.
     */
    private Long id; //本地数据库ID

    private String userUid; //用户唯一标识(保存uid)

    private String userName; //用户姓名

    private String userNamePY; //用户姓名汉语拼音

    private String position; //用户职位

    private String displayName; //Member在Group中的昵称名称。

    private String letters; //Member在Group中的昵称名称的首字母

    private String displayNameSpelling; //Member在Group中的昵称名称的拼音(做中文排序用)

    private String userHead; //用户头像

    /**
     * isBasic, isOccupationOne and isEducation are plain ints with no range check here; they
     * default to 0 and are parceled with the int helpers.
     */
    private int isBasic;

    /**
     * Reached through both getIsOccupation/setIsOccupation and
     * getIsOccupationOne/setIsOccupationOne; the parcel code uses the first pair.
     */
    private int isOccupationOne;

    private int isEducation;

    private String mechanism; //用户所属机构

    private String comLogo; //用户所属机构LOGO

    private String company; //用户所属机构的company

    private String userClassify; //用户级别

    private String userEmail; //用户邮箱

    private String userWorkAddress; //用户工作地址

    private String effectSocre; //业务漏斗分数

    private String userPhone; //用户公司联系电话

    private int phonePrivacy; //是否可以看手机号码的授权

    private String phone; //用户手机号码

    private String userIndustry; //用户行业


    public String getPhone(){

        return phone;
    }

    public void setPhone(String phone){

        this.phone = phone;
    }

    public int getPhonePrivacy(){

        return phonePrivacy;
    }

    public void setPhonePrivacy(int phonePrivacy){

        this.phonePrivacy = phonePrivacy;
    }

    public String getMechanism(){

        return mechanism;
    }

    public void setMechanism(String mechanism){

        this.mechanism = mechanism;
    }

    public String getComLogo(){

        return comLogo;
    }

    public void setComLogo(String comLogo){

        this.comLogo = comLogo;
    }

    public String getCompany(){

        return company;
    }

    public void setCompany(String company){

        this.company = company;
    }

    public String getUserClassify(){

        return userClassify;
    }

    public void setUserClassify(String userClassify){

        this.userClassify = userClassify;
    }

    public String getUserEmail(){

        return userEmail;
    }

    public void setUserEmail(String userEmail){

        this.userEmail = userEmail;
    }

    public String getUserWorkAddress(){

        return userWorkAddress;
    }

    public void setUserWorkAddress(String userWorkAddress){

        this.userWorkAddress = userWorkAddress;
    }

    public String getUserPhone(){

        return userPhone;
    }

    public void setUserPhone(String userPhone){

        this.userPhone = userPhone;
    }

    public String getEffectSocre(){

        return effectSocre;
    }

    public void setEffectSocre(String effectSocre){

        this.effectSocre = effectSocre;
    }

    public int getIsEducation(){

        return isEducation;
    }

    public void setIsEducation(int isEducation){

        this.isEducation = isEducation;
    }

    public int getIsBasic(){

        return isBasic;
    }

    public void setIsBasic(int isBasic){

        this.isBasic = isBasic;
    }

    public int getIsOccupation(){

        return isOccupationOne;
    }

    public void setIsOccupation(int isOccupationOne){

        this.isOccupationOne = isOccupationOne;
    }

    public String getUserHead(){

        return userHead;
    }

    public void setUserHead(String userHead){

        this.userHead = userHead;
    }

    public String getDisplayName(){

        return displayName;
    }

    public void setDisplayName(String displayName){

        this.displayName = displayName;
    }

    public String getLetters(){

        return letters;
    }

    public void setLetters(String letters){

        this.letters = letters;
    }

    public String getDisplayNameSpelling(){

        return displayNameSpelling;
    }

    public void setDisplayNameSpelling(String displayNameSpelling){

        this.displayNameSpelling = displayNameSpelling;
    }

    public String getUserUid(){

        return userUid;
    }

    public void setUserUid(String userUid){

        this.userUid = userUid;
    }

    public String getUserName(){

        return userName;
    }

    public void setUserName(String userName){

        this.userName = userName;
    }

    public String getUserNamePY(){

        return userNamePY;
    }

    public void setUserNamePY(String userNamePY){

        this.userNamePY = userNamePY;
    }

    public String getPosition(){

        return position;
    }

    public void setPosition(String position){

        this.position = position;
    }

    public String getUserIndustry(){

        return userIndustry;
    }

    public void setUserIndustry(String userIndustry){

        this.userIndustry = userIndustry;
    }

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    @Override
    public int describeContents(){

        return 0;
    }

    //无参构造函数
    public Friend(){

        // Friend(Parcel) starts here, so every Friend rebuilt from a Parcel carries these fixed
        // base values rather than the sender's base id, name and portrait.
        super("Child","Child Passwd",Uri.parse("https://images.example/portrait.png"));
    }


    /**
     * Only constructor that sets the base UserInfo fields from arguments; every Friend-specific
     * field stays null or 0, and id stays null.
     */
    public Friend(String userId, String userName, Uri portraitUri){

        super(userId,userName,portraitUri);
    }

    /**
     * createFromParcel delegates to Friend(Parcel); newArray builds a plain Friend array of the
     * requested size through newFriendArray.
     */
    public static final Parcelable.Creator<Friend> CREATOR = new

            Parcelable.Creator(){

                @Override
                public Friend createFromParcel(Parcel source){

                    return new Friend(source);
                }

                @Override
                public Friend[] newArray(int size){

                    return newFriendArray(size);
                }

                public Friend parseFromParcel(Parcel source){

                    Friend friend = new Friend();

                    friend.userUid = source.readString();
                    friend.userName = source.readString();
                    friend.userHead = source.readString();
                    friend.userNamePY = source.readString();
                    friend.position = source.readString();
                    friend.displayNameSpelling = source.readString();
                    friend.letters = source.readString();
                    friend.displayName = source.readString();
                    friend.isBasic = source.readInt();
                    friend.isOccupationOne = source.readInt();
                    friend.isEducation = source.readInt();

                    friend.mechanism = source.readString();
                    friend.comLogo = source.readString();
                    friend.company = source.readString();
                    friend.userClassify = source.readString();
                    friend.userEmail = source.readString();
                    friend.userWorkAddress = source.readString();
                    friend.effectSocre = source.readString();
                    friend.userPhone = source.readString();
                    friend.phonePrivacy = source.readInt();
                    friend.phone = source.readString();
                    friend.userIndustry = source.readString();

                    return friend;
                }

                public Friend[] newFriendArray(int size){

                    return new Friend[size];
                }
            };

    /**
     * writeToParcel writes no base field, so the base gets the no-arg constructor's values, as in
     * CREATOR. The Friend fields then follow in the order writeToParcel writes them.
     */
    public Friend(Parcel in){

        this();

        // Each read must match writeToParcel at the same position and type, a string read where a
        // string was written and readIntFromParcel where an int was; one missing or swapped read
        // shifts every later field.
        setUserUid(ParcelUtils.readFromParcel(in));
        setUserName(ParcelUtils.readFromParcel(in));
        setUserHead(ParcelUtils.readFromParcel(in));
        setUserNamePY(ParcelUtils.readFromParcel(in));
        setPosition(ParcelUtils.readFromParcel(in));
        setDisplayNameSpelling(ParcelUtils.readFromParcel(in));
        setLetters(ParcelUtils.readFromParcel(in));
        setDisplayName(ParcelUtils.readFromParcel(in));
        // The three int flags sit between displayName and mechanism in the stream, matching the
        // writes at the same position in writeToParcel.
        setIsBasic(ParcelUtils.readIntFromParcel(in));
        setIsOccupation(ParcelUtils.readIntFromParcel(in));
        setIsEducation(ParcelUtils.readIntFromParcel(in));
        setMechanism(ParcelUtils.readFromParcel(in));
        setComLogo(ParcelUtils.readFromParcel(in));
        setCompany(ParcelUtils.readFromParcel(in));
        setUserClassify(ParcelUtils.readFromParcel(in));
        setUserEmail(ParcelUtils.readFromParcel(in));
        setUserWorkAddress(ParcelUtils.readFromParcel(in));
        setEffectSocre(ParcelUtils.readFromParcel(in));
        setUserPhone(ParcelUtils.readFromParcel(in));
        // phonePrivacy is the last int in the stream, read between userPhone and phone.
        setPhonePrivacy(ParcelUtils.readIntFromParcel(in));
        setPhone(ParcelUtils.readFromParcel(in));
        setUserIndustry(ParcelUtils.readFromParcel(in));
    }

    /**
     * Fills every Friend field at once; the base fields get the same fixed values as the no-arg
     * constructor, and the isOccupation argument lands in isOccupationOne.
     */
    public Friend(Long id, String userUid, String userName, String userNamePY, String position, String displayName,
            String letters, String displayNameSpelling, String userHead, int isBasic, int isOccupation,
            int isEducation, String mechanism, String comLogo, String company, String userClassify, String userEmail,
            String userWorkAddress, String effectSocre, String userPhone, int phonePrivacy, String phone,
            String userIndustry){

        super("Child","Child Passwd",Uri.parse("https://images.example/portrait.png"));

        this.id = id;
        this.userUid = userUid;
        this.userName = userName;
        this.userNamePY = userNamePY;
        this.position = position;
        this.displayName = displayName;
        this.letters = letters;
        this.displayNameSpelling = displayNameSpelling;
        this.userHead = userHead;
        this.isBasic = isBasic;
        this.isOccupationOne = isOccupation;
        this.isEducation = isEducation;

        this.mechanism = mechanism;
        this.comLogo = comLogo;
        this.company = company;
        this.userClassify = userClassify;
        this.userEmail = userEmail;
        this.userWorkAddress = userWorkAddress;
        this.effectSocre = effectSocre;
        this.userPhone = userPhone;
        this.phonePrivacy = phonePrivacy;
        this.phone = phone;
        this.userIndustry = userIndustry;
    }

    /**
     * Writes 22 values through ParcelUtils, userUid first and userIndustry last; id and the base
     * UserInfo fields are not written, so the reader must not expect them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){

        ParcelUtils.writeToParcel(dest,getUserUid());
        ParcelUtils.writeToParcel(dest,getUserName());
        ParcelUtils.writeToParcel(dest,getUserHead());
        ParcelUtils.writeToParcel(dest,getUserNamePY());
        ParcelUtils.writeToParcel(dest,getPosition());
        ParcelUtils.writeToParcel(dest,getDisplayNameSpelling());
        ParcelUtils.writeToParcel(dest,getLetters());
        ParcelUtils.writeToParcel(dest,getDisplayName());
        // getIsBasic returns an int, which Friend(Parcel) reads back with readIntFromParcel at the
        // same position.
        ParcelUtils.writeToParcel(dest,getIsBasic());
        ParcelUtils.writeToParcel(dest,getIsOccupation());
        ParcelUtils.writeToParcel(dest,getIsEducation());
        ParcelUtils.writeToParcel(dest,getMechanism());
        ParcelUtils.writeToParcel(dest,getComLogo());
        ParcelUtils.writeToParcel(dest,getCompany());
        ParcelUtils.writeToParcel(dest,getUserClassify());
        ParcelUtils.writeToParcel(dest,getUserEmail());
        ParcelUtils.writeToParcel(dest,getUserWorkAddress());
        ParcelUtils.writeToParcel(dest,getEffectSocre());
        ParcelUtils.writeToParcel(dest,getUserPhone());
        ParcelUtils.writeToParcel(dest,getPhonePrivacy());
        ParcelUtils.writeToParcel(dest,getPhone());
        ParcelUtils.writeToParcel(dest,getUserIndustry());

    }

    /**
     * True only when the other object is a Friend and this Friend's uid, name and head are all
     * non-null and equal to the other's; id, the base fields and the other profile fields are
     * ignored. Because a null on this side gives false, a Friend whose userHead is null is not
     * equal even to itself: a.equals(a) returns false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o instanceof Friend) {
            Friend friend = (Friend) o;
            if (getUserUid() != null
                    && getUserUid().equals(friend.getUserUid())
                    && getUserName() != null
                    && getUserName().equals(friend.getUserName())
                    && getUserHead() != null
                    && getUserHead().equals(friend.getUserHead())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * True when displayName is neither null nor empty, per TextUtils.isEmpty; a string of spaces,
     * with length 3 for example, counts as present.
     */
    public boolean isExitsDisplayName(){

        return !TextUtils.isEmpty(displayName);
    }

    public Long getId(){

        return id;
    }

    public void setId(Long id){

        this.id = id;
    }

    @Override
    public String toString(){

        // Covers id through isOccupationOne, printed under the label isOccupation; isEducation and
        // every field declared after it are left out of the output.
        return "Friend{"+"id="+id+", userUid='"+userUid+'\''+", userName='"+userName+'\''+", userNamePY='"+userNamePY+'\''+", position='"+position+'\''+", displayName='"+displayName+'\''+", letters='"+letters+'\''+", displayNameSpelling='"+displayNameSpelling+'\''+", userHead='"+userHead+'\''+", isBasic="+isBasic+", isOccupation="+isOccupationOne+'}';
    }

    /**
     * Same field as getIsOccupation, so the two getters always return the same value.
     */
    public int getIsOccupationOne(){

        return isOccupationOne;
    }

    public void setIsOccupationOne(int isOccupationOne){

        this.isOccupationOne = isOccupationOne;
    }
}
