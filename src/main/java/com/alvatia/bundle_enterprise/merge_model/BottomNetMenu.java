/*
 * A plain bean holding five string properties behind getters and setters; it neither checks nor
 * derives any value, so each property stays null until set.
 */
package com.alvatia.bundle_enterprise.merge_model;

import java.io.Serializable;
import java.util.List;

/**
 * A bottom tab built from server config: its title, type, icon urls and the page it opens.
 */
public class BottomNetMenu {
    private String title;
    /**
     * A String here, whereas MoneyBottomMenu keeps its type as an Int.
     */
    private String type;
    /**
     * defaultIcon and selectedIcon hold the icons for the unselected and the selected state.
     */
    private String defaultIcon;
    private String selectedIcon;
    private String uri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
