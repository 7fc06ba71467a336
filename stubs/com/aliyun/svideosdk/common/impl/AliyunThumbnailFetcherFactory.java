/* Stand-in for the Aliyun short-video SDK's AliyunThumbnailFetcherFactory: the fetcher reads the project file the importer wrote and takes the frames with the
 * platform's MediaMetadataRetriever (not the real library). */
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class AliyunThumbnailFetcherFactory {
    public static final int ERR_NO_SOURCE = -1;
    public static final int ERR_NO_FRAME = -2;

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    private static class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String source;
        private long clipStart;
        private int width;
        private int height;
        private volatile boolean released;

        @Override
        public int fromConfigJson(String configPath) {
            try (InputStream in = new FileInputStream(new File(configPath))) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                JSONArray clips = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("clips");
                // Only the first clip's source and start time are read here, so times beyond that
                // clip never reach later clips, unlike the SDK, which fetches frames across the
                // whole project timeline.
                JSONObject first = clips.getJSONObject(0);
                source = first.getString("source");
                clipStart = first.optLong("startTime");
                return 0;
            } catch (Exception e) {
                source = null;
                return ERR_NO_SOURCE;
            }
        }

        @Override
        public void setFastMode(boolean fastMode) {
        }

        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            this.width = width;
            this.height = height;
            return 0;
        }

        @Override
        public int requestThumbnailImage(long[] times, OnThumbnailCompletion callback) {
            if (source == null) {
                main.post(() -> callback.onError(ERR_NO_SOURCE));
                return ERR_NO_SOURCE;
            }
            final String path = source;
            new Thread(() -> {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    for (int i = 0; i < times.length && !released; i++) {
                        Bitmap frame = retriever.getFrameAtTime((clipStart + times[i]) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame == null) {
                            main.post(() -> callback.onError(ERR_NO_FRAME));
                            return;
                        }
                        if (width > 0 && height > 0) {
                            frame = Bitmap.createScaledBitmap(frame, width, height, true);
                        }
                        final Bitmap ready = frame;
                        final long time = times[i];
                        final int index = i;
                        main.post(() -> callback.onThumbnailReady(ready, time, index));
                    }
                } catch (RuntimeException e) {
                    main.post(() -> callback.onError(ERR_NO_FRAME));
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // nothing more to free
                    }
                }
            }).start();
            return 0;
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
