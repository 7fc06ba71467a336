/*
 * Holds the parsed reply of the common-words query: a list of phrases, each with an id, a numeric
 * type and its text. Both the reply and its items are Serializable.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to the common-words list (im/mix/getCommonWordsByUserId): the user's phrases; type 1 marks
 * the platform's own phrases, the others are the user's.
 */
public class IMGetWordResponse extends ZbjTinaBaseResponse implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One phrase.
     */
    public static class Data implements Serializable {
        /**
         * Boxed, so a reply without an id leaves it null.
         */
        private Integer id;
        /**
         * A missing type reads as 0, not 1.
         */
        private int type;
        private String content;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
