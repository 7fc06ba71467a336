/*
 * Plain bean for one menu entry: its text (content), image source (imgSrc) and link (href), all
 * kept as strings.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

/**
 * An entry of the wallet home menu.
 */
public class MainMenuItem extends BaseModel implements Serializable {
    private String href;
    private String imgSrc;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
