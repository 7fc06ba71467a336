/*
 * Response of the recommended-evaluation list: a list of Data rows, each a plain bean with getters
 * and setters and no logic.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Recommended evaluations of a service: who wrote it, what, its stars (0 to 5) and its grade
 * (2 good, 1 medium, otherwise bad).
 */
public class RecomEvaluateResponse extends ZbjTinaBaseResponse {
    /**
     * Nothing sets a default, so this stays null when the response carries no data field.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String avatar;
        private String nickname;
        private String comment;
        /**
         * Primitive, so a missing field reads as 0, the same as zero stars.
         */
        private int starsNum;
        /**
         * Grade code: 2 good, 1 medium; any other value, including the 0 of a missing field,
         * counts as bad.
         */
        private int score;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getStarsNum() {
            return starsNum;
        }

        public void setStarsNum(int starsNum) {
            this.starsNum = starsNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
