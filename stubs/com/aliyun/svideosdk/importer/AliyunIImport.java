/* Stand-in for the Aliyun short-video SDK's AliyunIImport: builds a video project from clips and writes its configuration file (not the real library). */
package com.aliyun.svideosdk.importer;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public interface AliyunIImport {

    int addMediaClip(AliyunVideoClip clip);

    void setVideoParam(AliyunVideoParam param);

    /** Writes the project configuration and returns its file path. */
    String generateProjectConfigure();

    void release();
}
