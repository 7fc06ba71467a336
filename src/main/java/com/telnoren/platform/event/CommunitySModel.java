package com.telnoren.platform.event;

/**
 * Posted to community screens with the name of what happened, such as "finish".
 */
public class CommunitySModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
