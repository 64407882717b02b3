/*
 * Converts Chinese text to pinyin: two methods give space-separated syllables (one toneless with a
 * surname table tried first, one with tone numbers) and one gives initials. Each character in
 * U+4E00–U+9FA5 is looked up in pinyin4j, and when that returns nothing the HanziToPinyin tokens
 * are used instead; other characters are copied through. Only the first reading pinyin4j returns
 * is used, so a character with several pronunciations always takes its first one unless the
 * surname table matches it.
 */
package com.ixronor.selvetor.utils;

import java.util.ArrayList;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * 获取不带声调的拼音，特别处理了姓氏
     * @param source
     * @return
     */
    public static String getPinYin(String source){
        // WITH_V writes ü as v, so 绿 comes out as lv.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Lowercasing the whole input makes Latin letters come out in lower case, and trimming
        // keeps leading or trailing spaces from adding separators.
        char[] input = source.toLowerCase().trim().toCharArray();
        String output = "";
        try {
            // pre holds the index of the last Han character; starting at -2 makes sure index 0
            // never counts as following one.
            int pre = -2;
            for(int i = 0; i < input.length; i++) {
                // Spacing rule: a Han character gets a leading space unless it is at index 0, and
                // any other character gets one only right after a Han character. Taking 好 as hao,
                // "好a1" gives "hao a1" and "a好" gives "a hao".
                if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {

                    // The surname table is checked first, so a matching character takes the
                    // reading at the same index in the parallel pinyin list instead of pinyin4j's
                    // first reading; the two lists must stay aligned.
                    if (SurnameUtils.getInstance().getmSurnameLists().contains(String.valueOf(input[i]))){
                        String surnamePinyin= SurnameUtils.getInstance().getmSurnamePinyinLists().get(SurnameUtils.getInstance().getmSurnameLists().indexOf(String.valueOf(input[i])));
                        if (i == 0){
                            output += surnamePinyin;
                        }else{
                            output += " " + surnamePinyin;
                        }
                    }else {
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                        if (null != temp && temp.length > 0) {
                            if (i == 0) {
                                output += temp[0];
                            } else {
                                output += " " + temp[0];
                            }
                        } else{
                            // Fallback when pinyin4j has no reading: type-2 tokens add their
                            // pinyin target and other tokens their source text, then the result is
                            // lowercased. Here the leading space depends on the previous character
                            // being Han, not on i being nonzero.
                            ArrayList<HanziToPinyin.HanziToken> hanziToken = HanziToPinyin.getInstance().get(String.valueOf(input[i]));
                            StringBuilder sb = new StringBuilder();
                            if (hanziToken != null && hanziToken.size() > 0) {
                                for (HanziToPinyin.HanziToken token : hanziToken) {
                                    // type 2: 拼音
                                    if (2 == token.type) {
                                        sb.append(token.target);
                                    } else {
                                        sb.append(token.source);
                                    }
                                }
                            }

                            if (i == pre + 1){
                                output += " " + sb.toString().toLowerCase();
                            }else{
                                output += sb.toString().toLowerCase();
                            }
                        }
                    }

                    pre = i;

                }else{
                    if(i == pre+1){
                        output += " "+java.lang.Character.toString(input[i]);
                    }else{
                        output += java.lang.Character.toString(input[i]);
                    }
                }
            }
            // The array is empty only when source is empty or all whitespace; returning source
            // then keeps the original spaces rather than an empty string.
            if (input.length == 0){//如果是空格
                output = source;
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 获取带数字声调的拼音
     * @param source
     * @return
     */
    public static String getPinYinWithToneNum(String source){
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Unlike getPinYin, Latin letters keep their case and no surname table is checked; tones
        // appear as trailing digits, as in hao3.
        char[] input = source.trim().toCharArray();
        String output = "";
        try {
            int pre = -2;
            for(int i = 0; i < input.length; i++) {
                if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    if (null != temp && temp.length > 0) {
                        if (i == 0) {
                            output += temp[0];
                        } else {
                            output += " " + temp[0];
                        }
                    } else{
                        ArrayList<HanziToPinyin.HanziToken> hanziToken = HanziToPinyin.getInstance().get(String.valueOf(input[i]));
                        StringBuilder sb = new StringBuilder();
                        if (hanziToken != null && hanziToken.size() > 0) {
                            for (HanziToPinyin.HanziToken token : hanziToken) {
                                // type 2: 拼音
                                if (2 == token.type) {
                                    sb.append(token.target);
                                } else {
                                    sb.append(token.source);
                                }
                            }
                        }

                        if (i == pre + 1){
                            output += " " + sb.toString().toLowerCase();
                        }else{
                            output += sb.toString().toLowerCase();
                        }
                    }

                    pre = i;

                }else{
                    if(i == pre+1){
                        output += " "+java.lang.Character.toString(input[i]);
                    }else{
                        output += java.lang.Character.toString(input[i]);
                    }
                }
            }
            if (input.length == 0){//如果是空格
                output = source;
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 获取汉字串拼音首字母，英文字符不变
     *
     * @param chinese 汉字串
     * @return 汉语拼音首字母
     */
    public static String getFirstSpell(String chinese) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (char curchar : arr) {
            // Characters above 128 are looked up; a null result drops the character, otherwise the
            // first letter of the first reading is kept, and ASCII passes through unchanged.
            if (curchar > 128) {
                String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar);
                if (temp != null) {
                    pybf.append(temp[0].charAt(0));
                }
            } else {
                pybf.append(curchar);
            }
        }
        // \W removes every non-word character, so spaces and punctuation disappear: "王 小明!"
        // becomes "w x m!", and then "wxm".
        return pybf.toString().replaceAll("\\W", "").trim();
    }

}
