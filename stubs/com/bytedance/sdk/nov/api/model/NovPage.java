/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.model;

/** One page of the reader. */
public class NovPage {
    private String chapterId;
    private java.util.List<String> paragraphIds;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public java.util.List<String> getParagraphIds() {
        return paragraphIds;
    }

    public void setParagraphIds(java.util.List<String> paragraphIds) {
        this.paragraphIds = paragraphIds;
    }
}
