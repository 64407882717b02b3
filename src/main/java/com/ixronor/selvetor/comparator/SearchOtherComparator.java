/*
 * Sorts contacts by display-name pinyin, putting names that start with a letter first, then
 * ordering by full pinyin.
 */
package com.ixronor.selvetor.comparator;

import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.utils.PinyinUtils;

import java.util.Comparator;

public class SearchOtherComparator implements Comparator<Contacts> {

	@Override
	public int compare(Contacts lhs, Contacts rhs) {
		String pinYin = PinyinUtils.getPinYin(lhs.getDisplayName());
		String name = rhs.getDisplayName();
		String name2 = PinyinUtils.getPinYin(name);
		// An empty pinyin gives an empty initial, which fails the letter test, so that contact
		// sorts with the non-letter names.
		String substr = pinYin.isEmpty() ? "" : pinYin.substring(0,1).toUpperCase();
		String substr2= name2.isEmpty() ? "" : name2.substring(0,1).toUpperCase();

		if(substr.matches("[A-Z]")) {
			if (!substr2.matches("[A-Z]")) {
				return -1;
			}
		} else {
			if (substr2.matches("[A-Z]")) {
				return 1;
			}
		}
		// When both initials fall in the same group, plain case-sensitive string order decides.
		return pinYin.compareTo(name2);
	}

}
