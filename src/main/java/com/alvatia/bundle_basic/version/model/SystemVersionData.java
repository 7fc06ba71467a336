package com.alvatia.bundle_basic.version.model;

import java.io.Serializable;

/**
 * The latest app version: status "0" up to date, "1" optional update, others forced; intro is
 * the change text, prompt the dialog text, url the APK download; clicklogapi is the address click logs
 * are sent to.
 */
public class SystemVersionData implements Serializable {

    private String status;
    private String version;
    private String intro;
    private String prompt;
    private String url;
    private String clicklogapi;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClicklogapi() {
        return clicklogapi;
    }

    public void setClicklogapi(String clicklogapi) {
        this.clicklogapi = clicklogapi;
    }
}
