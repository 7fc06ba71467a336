package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMEval;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMGd;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * The conversation a chat screen shows: the peer's id and name and the conversation type (one to
 * one by default), plus what the screen learns while it is open: the evaluations and work-order
 * votes by message key, and the customer-service transfer log with the transferred messages.
 */
public class ChatInfo implements Serializable {

    private String id;

    private int type = V2TIMConversation.V2TIM_C2C;

    private String chatName;

    private transient HashMap<String, IMEval> evalMap = new HashMap<>();

    private transient HashMap<String, IMGd> gdMap = new HashMap<>();

    /** Transfer log entries not yet matched to a transfer message, oldest first. */
    private transient Queue<TransferLog> transferLog = new LinkedList<>();

    /** Messages of each transferred session, by session id. */
    private transient HashMap<String, List<TransferMsg>> transferMsg = new HashMap<>();

    /** Session id of each transfer message, by message data and time. */
    private transient HashMap<String, String> transferPos = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public HashMap<String, IMEval> getEvalMap() {
        if (evalMap == null) {
            // transient: empty again after the ChatInfo went through an Intent
            evalMap = new HashMap<>();
        }
        return evalMap;
    }

    public void setEvalMap(HashMap<String, IMEval> evalMap) {
        this.evalMap = evalMap;
    }

    public HashMap<String, IMGd> getGdMap() {
        if (gdMap == null) {
            // transient: empty again after the ChatInfo went through an Intent
            gdMap = new HashMap<>();
        }
        return gdMap;
    }

    public void setGdMap(HashMap<String, IMGd> gdMap) {
        this.gdMap = gdMap;
    }

    public Queue<TransferLog> getTransferLog() {
        if (transferLog == null) {
            // transient: empty again after the ChatInfo went through an Intent
            transferLog = new LinkedList<>();
        }
        return transferLog;
    }

    public void setTransferLog(Queue<TransferLog> transferLog) {
        this.transferLog = transferLog;
    }

    public HashMap<String, List<TransferMsg>> getTransferMsg() {
        if (transferMsg == null) {
            // transient: empty again after the ChatInfo went through an Intent
            transferMsg = new HashMap<>();
        }
        return transferMsg;
    }

    public void setTransferMsg(HashMap<String, List<TransferMsg>> transferMsg) {
        this.transferMsg = transferMsg;
    }

    public HashMap<String, String> getTransferPos() {
        if (transferPos == null) {
            // transient: empty again after the ChatInfo went through an Intent
            transferPos = new HashMap<>();
        }
        return transferPos;
    }

    public void setTransferPos(HashMap<String, String> transferPos) {
        this.transferPos = transferPos;
    }
}
