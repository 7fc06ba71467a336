/*
 * Groups menu entries under one section title; data holds the MainMenuItem entries of that
 * section.
 */
package com.telnoren.finance.wallet.model;

import java.util.List;

import java.io.Serializable;

/**
 * A group of the wallet home menu.
 */
public class MainMenu extends BaseModel implements Serializable {
    private List<MainMenuItem> data;
    private String section;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<MainMenuItem> getData() {
        return data;
    }

    public void setData(List<MainMenuItem> data) {
        this.data = data;
    }
}
