/*
 * Holds a photo path given at construction, plus netPath and a selection flag that start as null
 * and false.
 */
package com.calmeto.community.model;

import java.io.Serializable;

public class PhotoItem  implements Serializable {
    public String path;
    public String netPath;
    public boolean isSelected;


    public PhotoItem(String path) {
        this.path = path;
    }
}
