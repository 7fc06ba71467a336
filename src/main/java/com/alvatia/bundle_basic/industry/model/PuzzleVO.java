package com.alvatia.bundle_basic.industry.model;

/**
 * 模块单项实体
 */
public class PuzzleVO {
    /**
     * 自定义模块标识
     */
    public String type;

    /**
     * 每个模块的内容
     */
    public Object data;

    /**
     * 模块名称
     */
    public String typeName;

    /**
     * 模块的json串
     */
    public String dataString;

    /**
     * 模块key
     */
    public String key;
}
