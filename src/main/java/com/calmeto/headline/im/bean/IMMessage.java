/*
 * Models one chat message. The id, direction, status and time live on the message itself, while
 * sender, recipient, extension attributes and the list of bodies live in a MsgBodyData created
 * with it. The factory methods set the direction, and only createSendMessage assigns an id. Every
 * method here uses only index 0 of the body list: setBody fills or replaces it according to a type
 * name, and getBodyInstance, getType and setType read or relabel that slot.
 */
package com.calmeto.headline.im.bean;

import android.text.TextUtils;
import android.util.Log;

import com.calmeto.headline.im.util.JsonUtils;
import com.calmeto.headline.im.util.MessageUtil;
import com.calmeto.headline.im.util.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IMMessage{

	private String msgId;
	private Direct direct;
	private Status status;	
	private long msgTime;
	private boolean isResendMsg = false;
	
	MessageBody testBody;

	/*储存类文件的辅助类*/
	private MsgBodyData data;


	public static IMMessage createReceiverMessage() {
		IMMessage message = new IMMessage(); 
		message.direct = Direct.receive;
		return message;
	}

    public static IMMessage createSendMessage() {
        IMMessage message = new IMMessage(); 
        message.direct = Direct.send;
        // Received messages leave msgId null until setMsgId is called.
        message.setMsgId(MessageUtil.getUniqueMessageId());
        Log.i("l99", message + "---------imMsg");
        return message;
    }
	
	public IMMessage() {
		data = new MsgBodyData(this);
		// Stamps the creation time; a received message can replace it with setMsgTime.
		msgTime = Utility.getCurrentTimes();
		isResendMsg  = false;
	}
	
	/**
	 * Null rather than an exception when no body is set, for example right after construction or
	 * after setBody returned early on empty text.
	 */
	public MessageBody getBodyInstance() {
		return data.bodies.size() > 0 ? data.bodies.get(0) : null;
	}

	public MsgBodyData getData() {
		return data;
	}

	public Direct getDirect() {
		return direct;
	}

	public String getFrom() {
		return data.from;
	}

	public String getMsgId() {
		return msgId;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public Status getStatus() {
		return status;
	}

	public String getTo()
    {
        return data.to;
    }

	/**
	 * The type is stored on the first body, not on the message, so this is null until setBody
	 * runs, and setType changes this same value.
	 */
	public Type getType()
    {
		return data.bodies.size() > 0 ? data.bodies.get(0).type : null;
	}

    public boolean isResendMsg()
    {
        return isResendMsg;
    }

	/**
	 * The map normally comes from MsgBodyData's constructor, so the null check only matters if ext
	 * was cleared. Repeating a key overwrites its value, and insertion order is kept.
	 */
	public void setAttribute(String key, String value) {
		if (data.ext == null)
			data.ext = new LinkedHashMap<String, Object>();
		data.ext.put(key, value);
	}

	/**
	 * typeName must equal an enum name such as "txt" or "img". Any other value stores an empty body of
	 * type unknown. Every exception, including a null typeName or a wrong cast of the existing body, is
	 * logged and swallowed, so the message can be left unchanged.
	 */
	public void setBody(Object body,String typeName) {
		try {
			if (typeName.equals(Type.txt.toString())) {
				if(body instanceof String)
				{
					// Null or empty text returns before the list is touched, so any existing body
					// and its type stay as they were.
					if(TextUtils.isEmpty((String)body))
					{
						return;
					}
					// String input goes through JsonUtils.fromJson into a TextMessageBody, so it
					// is treated as serialized body data rather than as the message text itself.
					if(data.bodies.size()==0)
						data.bodies.add(0, JsonUtils.fromJson((String)body,TextMessageBody.class));
					else
						data.bodies.set(0, JsonUtils.fromJson((String)body,TextMessageBody.class));
				}else if(body instanceof TextMessageBody){
					if(data.bodies.size()==0)
					data.bodies.add(0, (TextMessageBody)body);
					else
						data.bodies.set(0, (TextMessageBody)body);
				}
				// A body of any other class skips both branches; with an empty list nothing is
				// stored, and if slot 0 already holds a body it is still relabelled txt.
				if(data.bodies.size()>0)
					data.bodies.get(0).type = Type.txt;
			}else if (typeName.equals(Type.img.toString())) {
				ImageMessageBody im = null ;
				// An existing slot-0 body is cast and reused, so its URLs survive while only
				// height and width change; a body of another class throws ClassCastException,
				// which the outer catch logs.
				if(body instanceof ResponseQiniuUploadInfo){
					if(data.bodies.size()==0){
						im = new ImageMessageBody();
					}else {
						im = (ImageMessageBody)data.bodies.get(0);
					}
					ResponseQiniuUploadInfo qiniuUploadInfo = (ResponseQiniuUploadInfo)body;
					// getSize recreates a missing ImageInfo, so these writes cannot hit a null
					// size; the upload's data and imageFileInfo are read directly, so a null in
					// either throws into the outer catch.
					ImageMessageBody.ImageInfo size = im.getSize();
					size.height = qiniuUploadInfo.data.imageFileInfo.height;
					size.width = qiniuUploadInfo.data.imageFileInfo.width;
					im.setSize(size);
				}else if(body instanceof ImageMessageBody){
					im = (ImageMessageBody)body;
				}
				// For a body of any other class im is still null: null goes into slot 0, and the
				// type assignment then throws NullPointerException into the outer catch.
				if(data.bodies.size()==0){
					data.bodies.add(0, im);
				}else {
					data.bodies.set(0, im);
				}
				if(data.bodies.size()>0)
					data.bodies.get(0).type = Type.img;
			}else if (typeName.equals(Type.audio.toString())) {
				VoiceMessageBody audioBody = null ;
				// A reused body keeps everything but its length. A new one starts with length
				// imageFileSize, which voice_length then replaces: imageFileSize 2048 and
				// voice_length 5 end with length 5.
				if(body instanceof ResponseQiniuUploadInfo){
					ResponseQiniuUploadInfo qiniuUploadInfo = (ResponseQiniuUploadInfo)body;
					if(getBodyInstance() != null){
						audioBody = (VoiceMessageBody)getBodyInstance();
					}else{
						audioBody = new VoiceMessageBody(qiniuUploadInfo.imageFileSize);
					}
					audioBody.setLength(qiniuUploadInfo.voice_length);
				}else if(body instanceof VoiceMessageBody){
					audioBody = (VoiceMessageBody)body;
				}
				if(data.bodies.size()==0){
					data.bodies.add(0, audioBody);
				}else {
					data.bodies.set(0, audioBody);
				}
				if(data.bodies.size()>0)
					data.bodies.get(0).type = Type.audio;
			}else if (typeName.equals(Type.video.toString())) {
				// This branch has its own catch, so its failures print a stack trace instead of
				// going through Log.i.
				try {
					VedioMessageBody vedioBody = null ;
					// Only a VedioMessageBody is accepted; anything else stores null in slot 0,
					// and the type assignment then throws into the inner catch.
					if(body instanceof VedioMessageBody){
						vedioBody = (VedioMessageBody)body;
					}
					if(data.bodies.size()==0){
						data.bodies.add(0, vedioBody);
					}else {
						data.bodies.set(0, vedioBody);
					}
					if(data.bodies.size()>0)
						data.bodies.get(0).type = Type.valueOf(typeName);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}else{
				// Unrecognized type names replace slot 0 with a bare MessageBody regardless of the
				// body passed, dropping any previous content.
				if(data.bodies.size()==0){
					data.bodies.add(0, new MessageBody());
				}else {
					data.bodies.set(0, new MessageBody());
				}
				if(data.bodies.size()>0)
					data.bodies.get(0).type = Type.unknown;
			}
		} catch (Exception e) {
			Log.i("l99", "error==="+e);
		}
	}

	public void setDirect(Direct direct) {
		this.direct = direct;
	}

	public void setFrom(String from) {
		data.from = from;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setMsgTime(long msgTime) {
		this.msgTime = msgTime;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setTo(String to) {
		data.to = to;
	}

	/**
	 * Has no effect before a body exists, so call setBody first.
	 */
	public void setType(Type type)
    {
		if(data.bodies.size()>0)
			data.bodies.get(0).type = type;
	}

	public enum Direct {
		send, receive
	}

	public enum Status {
		SUCCESS, FAIL, INPROGRESS , CREATE
	}	
	
	/**
	 * setBody compares typeName with these constant names, so renaming one changes the string
	 * callers must pass.
	 */
	public enum Type {
		txt,img,video,audio,unknown
	}

	/**
	 * from and to start as empty strings rather than null, so getFrom and getTo return "" until
	 * they are set; owner links back to the message that created it.
	 */
	static class MsgBodyData {
		final IMMessage owner;
		public List<MessageBody> bodies;
		public LinkedHashMap<String, Object> ext;
		public String from;
		public String to;


		MsgBodyData(IMMessage msg){
			owner = msg;
			ext = new LinkedHashMap<String, Object>();
			bodies = new ArrayList<MessageBody>();
			this.from = "";
			this.to = "";
		}
		
		@Override
		public String toString() {
			return "to:"+to+" from:"+from+" ext:"+ext.toString()+" bodies:"+bodies;
		}
	}

}
