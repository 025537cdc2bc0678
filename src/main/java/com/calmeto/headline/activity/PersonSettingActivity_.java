/*
 * Supplies PersonSettingActivity's app reference and view fields and wires its clicks through the
 * AndroidAnnotations view notifier. onCreate makes viewInjector current while initInjections
 * registers this activity and sets app, then runs super.onCreate, restores the previous notifier
 * and inflates the setting layout. The setContentView overrides then call onViewChanged. It binds
 * four views, sets the header text, attaches five click listeners and finally calls
 * refreshModifyPswVisibility.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.widget.RoundImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class PersonSettingActivity_
  extends PersonSettingActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  
  /**
   * Returns a new PersonSettingIntentBuilder for the given context; each call creates a separate
   * builder.
   */
  public static PersonSettingIntentBuilder intentBuilder(Context context)
  {
    return new PersonSettingIntentBuilder(context);
  }
  
  private void initInjections(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Set before super.onCreate, so app is ready for the superclass's onCreate and later for
    // onResume and onActivityResult.
    this.app = HeadLineApp_.getInstance();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    initInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.setting);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before ECLAIR only the first, non-repeated back press is routed to onBackPressed here; super
    // still receives the key.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Lookups return null for ids missing from the layout; nameView, avatarView and modifyPswView
    // are later used by the superclass without null checks.
    this.nameView = ((TextView)hasViews.findViewById(R.id.setting_name));
    this.avatarView = ((RoundImageView)hasViews.findViewById(R.id.setting_img));
    this.modifyPswView = ((TextView)hasViews.findViewById(R.id.modify_pw));
    this.headerTitleView = ((TextView)hasViews.findViewById(R.id.header_title));
    if (this.headerTitleView != null) {
      // Html.fromHtml renders any markup in the person_setting string.
      this.headerTitleView.setText(Html.fromHtml(getString(R.string.person_setting)));
    }
    if (this.modifyPswView != null) {
      this.modifyPswView.setOnClickListener(new PersonSettingSaveClickListener(this));
    }
    // These four local views are looked up only to attach listeners and are not kept in fields.
    View nameLayout = hasViews.findViewById(R.id.name_layout);
    if (nameLayout != null) {
      nameLayout.setOnClickListener(new PersonSettingLogoutClickListener(this));
    }
    View backView = hasViews.findViewById(R.id.header_left_icon);
    if (backView != null) {
      backView.setOnClickListener(new PersonSettingAvatarClickListener(this));
    }
    View logoutView = hasViews.findViewById(R.id.setting_logout);
    if (logoutView != null) {
      logoutView.setOnClickListener(new PersonSettingNameClickListener(this));
    }
    View imageLayout = hasViews.findViewById(R.id.img_layout);
    if (imageLayout != null) {
      imageLayout.setOnClickListener(new PersonSettingPhoneClickListener(this));
    }
    // Called last, after modifyPswView is assigned, since it sets that view's visibility.
    refreshModifyPswVisibility();
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Every overload notifies viewInjector after the content is set, so onViewChanged runs again
    // and rebinds the fields for the new content.
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewInjector.notifyViewChanged(this);
  }
}
