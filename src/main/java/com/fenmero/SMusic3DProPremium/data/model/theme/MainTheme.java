/*
 * A mutable set of theme values filled through setters, as MainThemeDao does from a main_themes
 * row. Colors are held as ints, and any field not set stays 0, false or null.
 */
package com.fenmero.SMusic3DProPremium.data.model.theme;

public class MainTheme {

    /**
     * Themes loaded from main_themes carry their table _id here.
     */
    private int id;
    private String name;
    private int type;
    /**
     * Image, thumb and background ids are not columns of main_themes, so themes loaded by
     * MainThemeDao keep 0 here.
     */
    private int imageThumbId;
    private int imageId;
    private int backgroundId;
    /**
     * MainThemeDao sets this to true for every row it loads.
     */
    private boolean downloaded;
    /**
     * Loaded from main_themes as an int, where any nonzero value means true; the same holds for
     * useSurface.
     */
    private boolean dark;
    private boolean useSurface;
    /**
     * Each color field takes the int from the main_themes column of the matching name.
     */
    private int primaryColor;
    private int accentColor;
    private int textNormalColor;
    private int textSecondaryColor;
    private int headerTextColor;
    private int itemNormalColor;
    private int itemOddColor;
    private int itemSelectedColor;
    private int listBackground;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImageThumbId() {
        return imageThumbId;
    }

    public void setImageThumbId(int imageThumbId) {
        this.imageThumbId = imageThumbId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public void setUseSurface(boolean useSurface) {
        this.useSurface = useSurface;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getTextNormalColor() {
        return textNormalColor;
    }

    public void setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    public void setTextSecondaryColor(int textSecondaryColor) {
        this.textSecondaryColor = textSecondaryColor;
    }

    public int getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public int getItemNormalColor() {
        return itemNormalColor;
    }

    public void setItemNormalColor(int itemNormalColor) {
        this.itemNormalColor = itemNormalColor;
    }

    public int getItemOddColor() {
        return itemOddColor;
    }

    public void setItemOddColor(int itemOddColor) {
        this.itemOddColor = itemOddColor;
    }

    public int getItemSelectedColor() {
        return itemSelectedColor;
    }

    public void setItemSelectedColor(int itemSelectedColor) {
        this.itemSelectedColor = itemSelectedColor;
    }

    public void setListBackground(int listBackground) {
        this.listBackground = listBackground;
    }
}
