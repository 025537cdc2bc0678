/*
 * Uploads a chat message's local media file, then swaps the path in the message body for the
 * uploaded key and republishes the message over MQTT. Each send method parses the body to get the
 * file path and calls UploadRequests.uploadImage with the chat id. It also passes a completion
 * handler from the matching create method. The handler mutates the same ChatMsg instance it
 * captured, so the caller's object carries the new body after a success. On a failed upload, the
 * message's temp id is posted on the app event bus instead of republishing.
 */
package com.calmeto.headline.im.net;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.business.UploadRequests;
import com.calmeto.headline.event.TempIdInfo;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.bean.IMImgMsg;
import com.calmeto.headline.im.bean.IMMediaMsg;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public class UploadBusiness {

    /**
     * Returns a handler bound to chatMsg; it runs when the upload finishes and rebuilds the audio
     * body from the old one.
     */
    public static UpCompletionHandler createAudioUploadListener(final IMSender sender, final int duration, final ChatMsg chatMsg) {
        return new UpCompletionHandler() {
            @Override
            public void complete(String path, ResponseInfo info, JSONObject jsonObject) {
                // When info.isOK() holds, the body is rebuilt and the message republished. Otherwise
                // the message's temp id goes to the event bus as a TempIdInfo.
                if (info.isOK()) {
                    Logger.info("upload_im_audio_success");

                    Logger.info("qiniu_jsonobject:" + jsonObject.toString());
                    // The uploaded file's key becomes the new url; optString returns a default
                    // instead of throwing when the response lacks "key".
                    final String tempath = jsonObject.optString("key");
                    Logger.info("upload_im_tempath:" + tempath);

                    // The old body is parsed first so that fileLength and duration survive and
                    // only url changes; for example, a body with duration 5 keeps duration 5 and
                    // gets the key as its url.
                    IMAudioMsg.DataEntity dataTemp = IMAudioMsg.buildFromGson(chatMsg.getBody());
                    IMAudioMsg.DataEntity data = new IMAudioMsg.DataEntity();
                    data.url = tempath;
                    data.fileLength = dataTemp.fileLength;
                    data.duration = dataTemp.duration;
                    chatMsg.setBody(new Gson().toJson(data));
                    MQTTAgent.getInstance().republish(chatMsg);

                } else {
                    HeadLineApp.initComponents().getEventBus().post(new TempIdInfo(chatMsg.getTempId()));
                }
            }

        };
    }

    /**
     * Same flow as the audio handler, except the body is read as an image entry and size is
     * carried over instead of duration.
     */
    public static UpCompletionHandler createImgUploadListener(final IMSender sender, final int duration, final ChatMsg chatMsg) {
        return new UpCompletionHandler() {
            @Override
            public void complete(String path, ResponseInfo info, JSONObject jsonObject) {
                if (info.isOK()) {
                    Logger.info("upload_im_audio_success");

                    Logger.info("qiniu_jsonobject:" + jsonObject.toString());
                    final String tempath = jsonObject.optString("key");
                    Logger.info("upload_im_tempath:" + tempath);

                    IMImgMsg.DataEntity dataTemp = IMImgMsg.buildFromGson(chatMsg.getBody());
                    IMImgMsg.DataEntity data = new IMImgMsg.DataEntity();
                    data.url = tempath;
                    data.fileLength = dataTemp.fileLength;
                    data.size = dataTemp.size;
                    chatMsg.setBody(new Gson().toJson(data));
                    MQTTAgent.getInstance().republish(chatMsg);

                } else {
                    // On failure the message is not republished; only its temp id is announced on
                    // the bus.
                    HeadLineApp.initComponents().getEventBus().post(new TempIdInfo(chatMsg.getTempId()));
                }
            }

        };
    }

    /**
     * Video variant, identical to the image handler except that the body is parsed and rebuilt as
     * a media entry.
     */
    public static UpCompletionHandler createVideoUploadListener(final IMSender sender, final int duration, final ChatMsg chatMsg) {
        return new UpCompletionHandler() {
            @Override
            public void complete(String path, ResponseInfo info, JSONObject jsonObject) {
                if (info.isOK()) {
                    Logger.info("upload_im_audio_success");

                    Logger.info("qiniu_jsonobject:" + jsonObject.toString());
                    final String tempath = jsonObject.optString("key");
                    Logger.info("upload_im_tempath:" + tempath);

                    IMMediaMsg.DataEntity dataTemp = IMMediaMsg.buildFromGson(chatMsg.getBody());
                    IMMediaMsg.DataEntity data = new IMMediaMsg.DataEntity();
                    data.url = tempath;
                    data.fileLength = dataTemp.fileLength;
                    data.size = dataTemp.size;
                    chatMsg.setBody(new Gson().toJson(data));
                    MQTTAgent.getInstance().republish(chatMsg);

                } else {
                    HeadLineApp.initComponents().getEventBus().post(new TempIdInfo(chatMsg.getTempId()));
                }
            }

        };
    }


    /**
     * 上传语音文件
     *
     * @param sender   送信人
     * @param duration 语音长度
     * @param chatId   聊天id
     * @param chatMsg  聊天信息
     */
    public static void sendVoiceMessage(final IMSender sender, final int duration, int chatId, final ChatMsg chatMsg) {
        // The body is read as an image entry for its url field, which is the path handed to the
        // uploader, and the audio handler is attached.
        final IMImgMsg.DataEntity mc = IMImgMsg.buildFromGson(chatMsg.getBody());
        UploadRequests.uploadImage(mc.url, chatId, createAudioUploadListener(sender, duration, chatMsg));
    }


    /**
     * 上传图片文件
     *
     * @param sender   送信人
     * @param duration 语音长度
     * @param chatId   聊天id
     * @param chatMsg  聊天信息
     */
    public static void sendImgMessage(IMSender sender, int duration, int chatId, final ChatMsg chatMsg) {
        // The body's url is the file that gets uploaded; on completion the image handler rewrites
        // that url to the returned key.
        final IMImgMsg.DataEntity mc = IMImgMsg.buildFromGson(chatMsg.getBody());
        UploadRequests.uploadImage(mc.url, chatId, createImgUploadListener(sender, duration, chatMsg));
    }


    /**
     * 上传视频文件
     *
     * @param sender   送信人
     * @param duration 语音长度
     * @param chatId   聊天id
     * @param chatMsg  聊天信息
     */
    public static void sendVideoMessage(final IMSender sender, final int duration, int chatId, final ChatMsg chatMsg) {
        final IMMediaMsg.DataEntity mc = IMMediaMsg.buildFromGson(chatMsg.getBody());
        // Upload goes through the same uploadImage call as the other kinds; only the completion
        // handler differs.
        UploadRequests.uploadImage(mc.url, chatId, createVideoUploadListener(sender, duration, chatMsg));
    }
}
