package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class MessageActivityIntentBuilder extends org.a.a.a.a_2<MessageActivityIntentBuilder>
{

    public MessageActivityIntentBuilder(Context context)
    {
        super(context, MessageActivity_.class);
    }

    // Starts for a result through the attached fragment, if there is one
    @Override
    public void a(int i)
    {
        if(supportFragment != null)
            supportFragment.startActivityForResult(b, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(b, i);
        else
            super.a(i);
    }

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
}
