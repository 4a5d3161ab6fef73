/*
 * Converts Chinese text to pinyin through one shared ICU transliterator, which is built on first
 * use.
 */
package com.talvirio.liebang.common.rongim.pinyin;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 汉字转拼音 (不带声调、不带空格、小写), 例: "张三" -> "zhangsan"
 */
public class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator;

    private CharacterParser() {
        // The compound rule first turns Han characters into Latin with tone marks, then folds the
        // result to plain ASCII, which removes the tone marks.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSpelling(String chs) {
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        // Spaces between syllables are removed, and the ROOT locale keeps the lower-casing
        // independent of the device language.
        return transliterator.transliterate(chs).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
