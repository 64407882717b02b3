/*
 * Orders contacts so that any whose first-letters value is "#" sort after all others; otherwise,
 * including when both are "#", their letters strings are compared.
 */
package com.ixronor.selvetor.comparator;

import com.ixronor.selvetor.bean.Contacts;

import java.util.Comparator;

/**
 * 按照拼音的先后顺序排序
 */


public class PinyinComparator implements Comparator<Contacts> {

    public int compare(Contacts o1, Contacts o2) {

	if(!o1.getFirstLetters().equals("#") && o2.getFirstLetters().equals("#")) {
		return -1;
	} else if(o1.getFirstLetters().equals("#") && !o2.getFirstLetters().equals("#")) {
		return 1;
	} else {
		return o1.getLetters().compareTo(o2.getLetters());
	}
    }

}
