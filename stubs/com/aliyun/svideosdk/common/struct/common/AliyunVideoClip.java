/* Stand-in for the Aliyun short-video SDK's AliyunVideoClip: a span of a source video added to a project (not the real library). */
package com.aliyun.svideosdk.common.struct.common;

public class AliyunVideoClip {
    private String source;
    private long startTime;
    private long endTime;
    private long duration;

    public String getSource() {
        return source;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final AliyunVideoClip clip = new AliyunVideoClip();

        public Builder source(String source) {
            clip.source = source;
            return this;
        }

        public Builder startTime(long startTime) {
            clip.startTime = startTime;
            return this;
        }

        public Builder endTime(long endTime) {
            clip.endTime = endTime;
            return this;
        }

        public Builder duration(long duration) {
            clip.duration = duration;
            return this;
        }

        public AliyunVideoClip build() {
            return clip;
        }
    }
}
