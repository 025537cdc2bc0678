/*
 * Reads every FunNews row from the DaoSession, newest id first through a descending order on the
 * Id column.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.FunNews;
import de.greenrobot.db.FunNewsDao;

import java.util.List;

public class FunNewsHelper {

    public static FunNewsDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getFunNewsDao();
    }

    public static List<FunNews> getAll() {
        return getDao().queryBuilder().orderDesc(FunNewsDao.Properties.Id).build().list();
    }
}
