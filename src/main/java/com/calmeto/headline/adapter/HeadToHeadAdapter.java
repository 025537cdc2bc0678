package com.calmeto.headline.adapter;

import android.content.Context;

public final class HeadToHeadAdapter extends RecordListAdapter{

    private Context context;

    /**
     * Static factory. The constructor is private, so instances come only from here.
     */
    public static HeadToHeadAdapter create(Context ctx){
        return new HeadToHeadAdapter(ctx);
    }

    private HeadToHeadAdapter(Context ctx){
        super(ctx);
        this.context = ctx;
        init();
    }

    private void init(){

    }

}
