/*
 * Checks that Friend survives a write to an Android Parcel and a read back through its CREATOR,
 * comparing every field it sets.
 */
package cn.rongcloud.contactcard;

import android.os.Parcel;

import com.talvirio.liebang.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A picked contact travels in an Intent extra: its Parcel round trip keeps every field in its place. */
public class FriendTest extends AppTest {

    @Test
    public void parcelRoundTripKeepsFields() {
        // Each string field gets its own value, so a string read into the wrong field would fail
        // the matching assertion.
        Friend friend = new Friend();
        friend.setUserUid("42");
        friend.setUserName("王五");
        friend.setPosition("律师");
        friend.setDisplayName("老王");
        friend.setLetters("W");
        friend.setDisplayNameSpelling("laowang");
        friend.setIsBasic(1);
        friend.setIsOccupation(1);
        friend.setCompany("某律所");
        friend.setPhonePrivacy(1);
        friend.setPhone("13900000000");
        friend.setUserIndustry("法律");

        Parcel parcel = Parcel.obtain();
        friend.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read from
        // the first field.
        parcel.setDataPosition(0);
        Friend copy = Friend.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool only after the copy has been read from it.
        parcel.recycle();

        assertEquals("42", copy.getUserUid());
        assertEquals("王五", copy.getUserName());
        assertEquals("律师", copy.getPosition());
        assertEquals("老王", copy.getDisplayName());
        assertEquals("W", copy.getLetters());
        assertEquals("laowang", copy.getDisplayNameSpelling());
        assertEquals(1, copy.getIsBasic());
        assertEquals(1, copy.getIsOccupation());
        assertEquals("某律所", copy.getCompany());
        assertEquals(1, copy.getPhonePrivacy());
        assertEquals("13900000000", copy.getPhone());
        assertEquals("法律", copy.getUserIndustry());
    }
}
