/*
 * Holds one eagerly created shared instance; initializeMessenger keeps the given Context and
 * passes it with the names "im_hl" and "record" to PathUtil.initDirs.
 */
package com.calmeto.headline.im;

import android.content.Context;

import com.calmeto.headline.im.util.PathUtil;

/**
 * Config
 */
public class IMConfig{
     private Context mContext;
     
     private static IMConfig imConfig = new IMConfig();
     
     private IMConfig() {
     }
     
     public static IMConfig getInstance(){
         return  imConfig;
     }
     
     public void initializeMessenger(Context context) {
         mContext = context;
         PathUtil.getInstance().initDirs("im_hl", "record", mContext);
     }

}
