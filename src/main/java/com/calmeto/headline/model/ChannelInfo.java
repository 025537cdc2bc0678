/*
 * Serializable pair of a float version and a list of NewsCategory channels.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.NewsCategory;

import java.io.Serializable;
import java.util.List;

public class ChannelInfo implements Serializable {

    /**
     * Kept fixed so that earlier serialized instances still deserialize after the class changes.
     */
    private static final long serialVersionUID = 2111459167369874863L;

    public float version;

    public List<NewsCategory> channels;

}
