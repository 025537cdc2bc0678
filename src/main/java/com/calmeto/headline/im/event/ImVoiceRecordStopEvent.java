package com.calmeto.headline.im.event;

/**
 * 停止语音录制的事件
 */
public class ImVoiceRecordStopEvent {

}
