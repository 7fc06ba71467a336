/* Stand-in for the Aliyun short-video SDK's AliyunImportCreator: the importer writes the project (clips and output size) as a JSON file in the app's cache
 * folder (not the real library). */
package com.aliyun.svideosdk.importer.impl;

import android.content.Context;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.importer.AliyunIImport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AliyunImportCreator {

    public static AliyunIImport getImportInstance(Context context) {
        return new Importer(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static class Importer implements AliyunIImport {
        private final Context context;
        private final List<AliyunVideoClip> clips = new ArrayList<>();
        private AliyunVideoParam param;

        Importer(Context context) {
            this.context = context;
        }

        @Override
        public int addMediaClip(AliyunVideoClip clip) {
            clips.add(clip);
            return 0;
        }

        @Override
        public void setVideoParam(AliyunVideoParam param) {
            this.param = param;
        }

        @Override
        public String generateProjectConfigure() {
            try {
                JSONObject project = new JSONObject();
                JSONArray array = new JSONArray();
                for (AliyunVideoClip clip : clips) {
                    array.put(new JSONObject()
                            .put("source", clip.getSource())
                            .put("startTime", clip.getStartTime())
                            .put("endTime", clip.getEndTime())
                            .put("duration", clip.getDuration()));
                }
                project.put("clips", array);
                if (param != null) {
                    project.put("outputWidth", param.getOutputWidth());
                    project.put("outputHeight", param.getOutputHeight());
                }
                File folder = new File(context.getCacheDir(), "aliyun_project/" + System.currentTimeMillis());
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    return null;
                }
                File file = new File(folder, "project.json");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(project.toString().getBytes(StandardCharsets.UTF_8));
                }
                return file.getPath();
            } catch (JSONException | IOException e) {
                return null;
            }
        }

        @Override
        public void release() {
            clips.clear();
        }
    }
}
