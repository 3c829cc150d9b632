package com.lanbevio.htc.list;

import android.icu.text.Transliterator;

import java.util.HashMap;
import java.util.Map;

/**
 * Spells Chinese text in pinyin (without tones or spaces), for sorting city names by letter.
 * Other characters are kept as they are. Uses the platform's ICU Han-Latin transliteration; the
 * few characters that it reads otherwise than in city names are spelled as in those names.
 */
public class CharacterParser {

    private static CharacterParser instance;

    /**
     * Han-Latin gives pinyin with tone marks and Latin-ASCII strips them: "北京" becomes "bei jing"
     * before the spaces are removed. android.icu needs API level 24.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    private final Map<Character, String> cityReadings = new HashMap<Character, String>();

    /**
     * These readings apply to every occurrence of the character, whatever the text is.
     */
    private CharacterParser() {
        cityReadings.put('长', "chang"); // 长沙, 长春
        cityReadings.put('重', "chong"); // 重庆
        cityReadings.put('厦', "xia"); // 厦门
        cityReadings.put('蚌', "beng"); // 蚌埠
        cityReadings.put('六', "lu"); // 六安
        cityReadings.put('都', "du"); // 都匀
        cityReadings.put('单', "shan"); // 单县
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** "北京" gives "beijing". */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            String reading = cityReadings.get(chs.charAt(i));
            // Works one char at a time so that the reading map can replace single characters.
            sb.append(reading != null ? reading : transliterator.transliterate(chs.substring(i, i + 1)));
        }
        // Removes all spaces, including any that were in the input.
        return sb.toString().replace(" ", "");
    }
}
