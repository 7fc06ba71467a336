/*
 * Serializable notice with public fields for title, content, a string-to-string type map, status,
 * send time and jump-parameter JSON.
 */
package com.alvatia.bundle_user.modle;

import java.io.Serializable;
import java.util.HashMap;

public class Notice implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized notices readable as long as this value is left
     * unchanged.
     */
    private static final long serialVersionUID = -2335388511701715877L;

    public String letterId; // 消息id
    public String letterTitle;
    public String letterContent;
    public HashMap<String, String> type;
    public int status;
    public String sendTime;
    public String jumpParamJson;

    public long timeStamp; // 时间戳

}
