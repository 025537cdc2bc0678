/*
 * Connects GroupChatActivity to the chat layout. onCreate makes viewNotifier current, registers
 * this activity, calls super.onCreate, restores the previous notifier and sets the activity_chat
 * layout. Setting content fires onViewChanged, which only assigns the view fields: it attaches no
 * listeners and calls no setup method.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class GroupChatActivity_ extends GroupChatActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Collects this activity as a listener while it is the current notifier, then calls
   * onViewChanged from every setContentView overload.
   */
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  /**
   * Effective only between the two replaceNotifier calls in onCreate, where viewNotifier is
   * current.
   */
  private void bindAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Registration happens before super.onCreate, but the views are bound only when setContentView
    // runs afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    bindAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Routed through the overridden setContentView, so this call fills the view fields.
    setContentView(R.layout.activity_chat);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // On SDK levels below ECLAIR, a non-repeated Back press calls onBackPressed before the key
    // event goes to super.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Any id missing from the layout leaves its field null, and nothing here checks for that.
    this.voiceRecordText = ((TextView)hasViews.findViewById(R.id.txt_voice_record_buttton));
    this.sendButton = hasViews.findViewById(R.id.txt_send);
    this.addButton = hasViews.findViewById(R.id.txt_add);
    this.voiceRecordingView = hasViews.findViewById(R.id.img_voice_recording);
    this.messageInput = ((EmojiconEditText)hasViews.findViewById(R.id.txt_msg_content));
    this.voiceAnimLayout = hasViews.findViewById(R.id.rl_voice_recording_animation);
    this.picPickLayout = hasViews.findViewById(R.id.ll_pic_pick);
    this.voiceCancelLayout = hasViews.findViewById(R.id.rl_voice_recording_release_cancel);
    this.voiceButton = hasViews.findViewById(R.id.rl_voice_record_buttton);
    this.contentLayout = hasViews.findViewById(R.id.rl_txt_content);
    this.recordAnimImage = ((ImageView)hasViews.findViewById(R.id.img_record_animate));
    this.emojiPanel = hasViews.findViewById(R.id.emojicons);
    this.messageList = ((XListView)hasViews.findViewById(R.id.xlst_msg));
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Each content change re-runs onViewChanged, so the fields always refer to the current
    // layout's views.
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
