/*
 * Prepares outgoing IM messages. Each setUpInfo variant marks a message as sent by the current
 * account, addressed to a JID and in CREATE status. The MUC variant adds photo path and name
 * attributes on top of that.
 */
package com.calmeto.headline.im.util;

import com.calmeto.headline.im.bean.IMMessage;
import com.calmeto.headline.im.bean.IMMessage.Direct;
import com.calmeto.headline.im.bean.IMMessage.Status;

public class MessageUtil {
    public static String getUniqueMessageId() {
        long time = System.currentTimeMillis();
        String hex = Long.toHexString(time);
        if (hex.length() > 6) {
            hex = hex.substring(6);
        }
        return "";
    }

    public static void setMUCUpInfo(IMMessage message, String jid, String name,
            String photoPath) {
        setUpInfo(message, jid);
        message.setAttribute("photopath", photoPath);
        message.setAttribute("name", name);
    }

    public static void setUpInfo(IMMessage message, Long userId) {
        // The numeric id is turned into a string and then into a JID through JIDUtils before the
        // shared setup runs.
        String toJid = JIDUtils.nameToJID(String.valueOf(userId));
        setUpInfo(message, toJid);

    }

    public static void setUpInfo(IMMessage message, String toJid) {
        // When no user is logged on, the sender is set to an empty string rather than null.
        String account_id = CBSUserStateUtil.getInstance().getUserAccountId();
        message.setDirect(Direct.send);
        message.setFrom(account_id);
        message.setTo(toJid);
        message.setStatus(Status.CREATE);
    }
}
