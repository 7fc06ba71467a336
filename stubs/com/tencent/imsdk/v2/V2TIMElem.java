/* Stand-in for the Tencent IM SDK's V2TIMElem: base of a message element (not the real library). */
package com.tencent.imsdk.v2;

public class V2TIMElem {

    /** Bytes done out of the total of a transfer. */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
