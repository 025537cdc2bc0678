/*
 * Connects FindPasswordActivity to its layout. onCreate makes viewNotifier current, registers this
 * activity, calls super.onCreate, restores the previous notifier, and then sets the layout.
 * Setting content triggers onViewChanged, which fills the input and button fields, attaches the
 * send-code, reset and back listeners, and calls setupViews.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.widget.EditTextWrapper;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class FindPasswordActivity_ extends FindPasswordActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Receives this activity as a listener during onCreate and runs onViewChanged whenever content
   * is set.
   */
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public static FindPasswordIntentBuilder intentBuilder(Context context)
  {
    return new FindPasswordIntentBuilder(context);
  }

  /**
   * Only valid while viewNotifier is the current notifier, which onCreate guarantees by calling it
   * between the two replaceNotifier calls.
   */
  private void bindAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    bindAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Triggers onViewChanged through the overridden setContentView, so the fields are assigned
    // only at this point, after super.onCreate.
    setContentView(R.layout.activity_findpassword);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below ECLAIR, a first Back press calls onBackPressed; the event then still goes to super.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.tipsText = ((TextView)hasViews.findViewById(R.id.tips_tv));
    this.confirmButton = ((TextView)hasViews.findViewById(R.id.confirm_tv));
    this.phoneInput = ((EditTextWrapper)hasViews.findViewById(R.id.phone_ll));
    this.newPasswordInput = ((EditTextWrapper)hasViews.findViewById(R.id.new_psw_ll));
    this.titleText = ((TextView)hasViews.findViewById(R.id.header_title));
    this.confirmPasswordInput = ((EditTextWrapper)hasViews.findViewById(R.id.again_psw_ll));
    this.getCodeButton = ((TextView)hasViews.findViewById(R.id.get_ver_code_tv));
    this.authCodeInput = ((EditTextWrapper)hasViews.findViewById(R.id.auth_code_ll));
    // Listeners are attached only to views present in the layout; a missing id leaves that field
    // null with no listener.
    if (this.getCodeButton != null)
      this.getCodeButton.setOnClickListener(new SendCodeClickListener(this));
    if (this.confirmButton != null)
      this.confirmButton.setOnClickListener(new ResetClickListener(this));
    // The back icon is not kept in a field; it only receives BackClickListener.
    View backView = hasViews.findViewById(R.id.header_left_icon);
    if (backView != null)
      backView.setOnClickListener(new BackClickListener(this));
    // setupViews dereferences the view fields without null checks, so it relies on the layout
    // containing all of them.
    setupViews();
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Every overload notifies, so replacing the content rebinds the fields and runs setupViews
    // again.
    this.viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewNotifier.notifyViewChanged(this);
  }
}
