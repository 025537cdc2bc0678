/*
 * Signals that a new message has arrived, holding a type and a write id; the write id can be
 * changed later, but the type cannot.
 */
package com.calmeto.mqttsdk.entity;

import java.io.Serializable;

public class NewMsgArrive implements Serializable{
    int type;
    long writeId;

    public NewMsgArrive(int type, long writeId) {
        this.type = type;
        this.writeId = writeId;
    }

    public long getWriteId() {
        return writeId;
    }

    public boolean isNewPrivateMsg(){
        // Type 19 marks a private message and 25 a team chat message; for any other type, both
        // checks return false.
        return type == 19;
    }

    public boolean isNewTeamChatMsg(){
        return type == 25;
    }

    public void setWriteId(long writeId) {

        this.writeId = writeId;
    }

    @Override
    public String toString() {
        return "NewMsgArrive{" +
                "type=" + type +
                ", writeId=" + writeId +
                '}';
    }

}
