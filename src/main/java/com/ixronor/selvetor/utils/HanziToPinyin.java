/*
 * Splits text into ordered tokens so names can be turned into uppercase pinyin. Chars below 256
 * build up Latin runs that whitespace or a higher char ends. Each higher char becomes a PINYIN
 * token with its first pinyin4j reading, or an UNKNOWN token whose target is the char itself.
 * getInstance hands out one shared instance holding the output format.
 */
package com.ixronor.selvetor.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * 把字符串切分成拉丁字母串、汉字（带大写拼音）和其它字符的token，读音取自pinyin4j
 */
public class HanziToPinyin {

    private static HanziToPinyin sInstance;

    private final HanyuPinyinOutputFormat mFormat;

    public static class HanziToken {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public HanziToken(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    /**
     * Readings come out uppercase and without tones, and ü is written as the letter v.
     */
    private HanziToPinyin() {
        mFormat = new HanyuPinyinOutputFormat();
        mFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    /**
     * 空白分隔token；相连的拉丁字符合成一个LATIN token；每个汉字一个PINYIN token；其它字符一个UNKNOWN token
     */
    public ArrayList<HanziToken> get(String input) {
        ArrayList<HanziToken> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Every char below 256, including digits and Latin-1 punctuation, counts as Latin. "Li
            // Ming" gives the tokens "Li" and "Ming", and the space gives none.
            if (c < 256) {
                if (Character.isWhitespace(c)) {
                    addLatinToken(tokens, latin);
                } else {
                    latin.append(c);
                }
                continue;
            }
            // Flushes the pending Latin run first so tokens keep input order: "A张" gives LATIN "A"
            // and then PINYIN "ZHANG".
            addLatinToken(tokens, latin);
            String source = String.valueOf(c);
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A null or empty result sends the char to the UNKNOWN branch. For chars with several
            // readings, only the first is kept.
            if (pinyin != null && pinyin.length > 0) {
                tokens.add(new HanziToken(HanziToken.PINYIN, source, pinyin[0]));
            } else {
                tokens.add(new HanziToken(HanziToken.UNKNOWN, source, source));
            }
        }
        // Flushes a Latin run that reaches the end of the input.
        addLatinToken(tokens, latin);
        return tokens;
    }

    /**
     * Adds nothing for an empty builder, which is why repeated whitespace creates no tokens. It
     * resets the builder so the next run starts empty.
     */
    private void addLatinToken(ArrayList<HanziToken> tokens, StringBuilder latin) {
        if (latin.length() > 0) {
            String source = latin.toString();
            tokens.add(new HanziToken(HanziToken.LATIN, source, source));
            latin.setLength(0);
        }
    }
}
