/* Stand-in for the Tencent IM SDK's V2TIMImageElem: an image element; the image stays at the sender's local path (not the real library). */
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        // Only an origin entry pointing at the local path is listed here, unlike the SDK, which
        // lists origin, thumb and large images with server URLs.
        imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, path));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One size of the image. */
    public static class V2TIMImage {
        private final int type;
        private final String path;

        V2TIMImage(int type, String path) {
            this.type = type;
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return type + "_" + path;
        }

        public String getUrl() {
            return path;
        }

        public int getSize() {
            return (int) new File(path).length();
        }

        public void downloadImage(String destPath, V2TIMDownloadCallback callback) {
            V2TIMManager.copyFile(path, destPath, callback);
        }
    }
}
