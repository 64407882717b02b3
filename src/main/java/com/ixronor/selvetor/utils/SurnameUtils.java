/*
 * Holds two index-aligned lists for a lazily created singleton: polyphonic surname characters and
 * the reading each takes as a surname.
 */
package com.ixronor.selvetor.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多音字姓氏的读音
 * mSurnameLists 与 mSurnamePinyinLists 一一对应（小写、不带声调），
 * 供 PinyinUtils 取代 pinyin4j 给出的第一个读音
 */
public class SurnameUtils {

    private static SurnameUtils sInstance;

    /**
     * The entry at index i of this list is read as the entry at index i of the pinyin list. Any
     * addition or removal must be made at the same position in both lists.
     */
    private final List<String> mSurnameLists = new ArrayList<>(Arrays.asList(
            "单", "曾", "解", "仇", "朴", "区", "查", "曹", "沈", "缪", "覃", "翟", "盖"));
    private final List<String> mSurnamePinyinLists = new ArrayList<>(Arrays.asList(
            "shan", "zeng", "xie", "qiu", "piao", "ou", "zha", "cao", "shen", "miao", "qin", "zhai", "ge"));

    private SurnameUtils() {
    }

    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized SurnameUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SurnameUtils();
        }
        return sInstance;
    }

    /**
     * Both getters return the live lists, so a change made by one caller is seen by all.
     */
    public List<String> getmSurnameLists() {
        return mSurnameLists;
    }

    public List<String> getmSurnamePinyinLists() {
        return mSurnamePinyinLists;
    }
}
