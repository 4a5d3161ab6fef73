/*
 * Orders contacts first by their index letter and then by pinyin spelling, with one shared
 * instance for sorting.
 */
package com.talvirio.liebang.common.rongim.pinyin;

import java.util.Comparator;

import cn.rongcloud.contactcard.Friend;

/**
 * 按首字母排序好友, "#" 排在最后; 首字母相同再按拼音排
 */
public class PinyinComparator implements Comparator<Friend> {

    private static PinyinComparator instance;

    public static synchronized PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(Friend o1, Friend o2) {
        // A contact with no letter is grouped under "#".
        String letters1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String letters2 = o2.getLetters() == null ? "#" : o2.getLetters();
        if (!letters1.equals(letters2)) {
            // "#" sorts after every other letter. For example, "#" against "A" returns 1, and "A"
            // against "#" returns -1.
            if (letters1.equals("#")) {
                return 1;
            }
            if (letters2.equals("#")) {
                return -1;
            }
            // Other letters use plain string order, so "B" comes before "C".
            return letters1.compareTo(letters2);
        }
        // With the same letter, the order falls back to the spelling of each contact's shown name.
        return spelling(o1).compareTo(spelling(o2));
    }

    private String spelling(Friend friend) {
        // Uses the display-name spelling when the contact has a display name and the user-name
        // pinyin otherwise. A null spelling becomes an empty string, so such contacts sort first
        // within their letter.
        String spelling = friend.isExitsDisplayName() ? friend.getDisplayNameSpelling() : friend.getUserNamePY();
        return spelling == null ? "" : spelling;
    }
}
