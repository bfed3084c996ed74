/*
 * Describes one selectable preference: an int id, a name, two int image values for the normal and
 * selected states, a description and an abbreviation, all fixed at construction. An isSelected
 * flag is the only field with a setter, so the selection can change after creation while every
 * other value stays as it was constructed.
 */
package com.peltadex.xinjiang.createPlan.model;

public class PreferModel {
    /**
     * id
     */
    private int id;
    /**
     * 名字
     */
    private String name;

    /**
     * 正常状态的图片地址
     */
    private int imageUrlNormal;
    /**
     * 选中状态的图片地址
     */
    private int imageUrlSelected;

    /**
     * 描述
     */
    private String des;

    /**
     * 缩写
     */
    private String abbr;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    /**
     * Arguments are taken in field order and stored as given, with no null or range checks. The
     * two image arguments are ints, not text.
     */
    public PreferModel(int id, String name, int imageUrlNormal, int imageUrlSelected, String des, String abbr, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.imageUrlNormal = imageUrlNormal;
        this.imageUrlSelected = imageUrlSelected;
        this.des = des;
        this.abbr = abbr;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImageUrlNormal() {
        return imageUrlNormal;
    }

    public int getImageUrlSelected() {
        return imageUrlSelected;
    }

    public String getDes() {
        return des;
    }

    public String getAbbr() {
        return abbr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Prints all seven fields and quotes the three strings. A null string appears as the word
     * null, because string concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "PreferModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrlNormal=" + imageUrlNormal +
                ", imageUrlSelected=" + imageUrlSelected +
                ", des='" + des + '\'' +
                ", abbr='" + abbr + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
