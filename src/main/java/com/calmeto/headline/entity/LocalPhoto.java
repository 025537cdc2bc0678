package com.calmeto.headline.entity;

/**
 * Mutable record of one local image: its folder and path, pixel size, orientation, selection flag
 * and folder image count.
 */
public class LocalPhoto {

    public boolean isSelected = false;
    public String dir;
    public String path;
    public String name;
    public int width;
    public int height;
    public int orientation;
    public int dirImageNum = 0;

}
