/*
 * Payload holding a list of FunNews items and the integer contest_ing_num, with toString printing
 * both. The outer field is not included in toString.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.FunNews;

import java.io.Serializable;
import java.util.List;

public class CuriositiesResponseData implements Serializable{
    CuriositiesResponse outer;

    public  List<FunNews> freshes;
    public  int contest_ing_num;

    @Override
    public String toString() {
        return "CuriositiesResponseData{" +
                "freshes=" + freshes +
                ", contest_ing_num=" + contest_ing_num +
                '}';
    }
}
