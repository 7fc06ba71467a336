/*
 * Serializable media item for a service: picture, jump link, intro and play URL, with mode telling
 * which kind it is, plus nested YoukuVo video details.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServiceFileVo implements Serializable {

    public static final long serialVersionUID = 3053834726036181086L;

    /**
     * Values for mode: 1 picture, 2 audio, 3 video.
     */
    public static final int PIC_MODE = 1;
    public static final int AUDIO_MODE = 2;
    public static final int VIDEO_MODE = 3;

    public String pic;//展示图片地址
    public String link;//点击跳转目标地址
    public String intro;//视频简介
    public String url;//视频播放资源地址
    public int mode;

    public YoukuVo youkuVo;

    /**
     * Extra video metadata, with id, link, title, duration, thumbnail and description, all kept as
     * strings.
     */
    public static class YoukuVo implements Serializable {
        public String id;//视频id
        public String link;
        public String title;
        public String duration;//视频时长
        public String thumbnail;//视频画面地址
        public String description;//视频描述
    }
}
