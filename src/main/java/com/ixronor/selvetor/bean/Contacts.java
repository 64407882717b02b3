/*
 * Plain mutable holder with a getter and setter per field and no logic. Nothing here validates or
 * derives a value, so letters, firstLetters and the highlight range are exactly what the filling
 * code set. Unset fields keep Java defaults: null for references and 0 for numbers.
 */
package com.ixronor.selvetor.bean;

import java.util.List;

/**
 * 联系人列表、搜索列表中的一个联系人
 * letters: 显示名的大写拼音（非字母开头时以"#"开头），firstLetters: 分组字母 "A".."Z" 或 "#"
 * type、startIndex、endIndex、searchContent: 搜索结果的分组标题和匹配内容的高亮范围
 */
public class Contacts {

    /**
     * Identifier supplied by the filler; 0 when never set.
     */
    private long id;
    private String displayName;
    private String firstName;
    private String lastName;
    private String companyName;
    private String letters;
    private String firstLetters;
    /**
     * The list reference is kept as given to the setter; null until set.
     */
    private List<String> phoneNumber;
    /**
     * Null for entries where nothing sets it.
     */
    private String type;
    /**
     * startIndex and endIndex both default to 0. The class does not check that start is at most
     * end, or that either lies inside searchContent.
     */
    private int startIndex;
    private int endIndex;
    private String searchContent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getFirstLetters() {
        return firstLetters;
    }

    public void setFirstLetters(String firstLetters) {
        this.firstLetters = firstLetters;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
