/*
 * Provides a HeadToHeadAdapter for a context through the static create method, the only way in,
 * since the constructor is private.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class HeadToHeadAdapterFactory extends HeadToHeadAdapter{

    private Context context;

    public static HeadToHeadAdapterFactory create(Context ctx){
        return new HeadToHeadAdapterFactory(ctx);
    }

    private HeadToHeadAdapterFactory(Context ctx){
        super(ctx);
        this.context = ctx;
        init();
    }

    private void init(){

    }

}
