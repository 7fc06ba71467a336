/*
 * Public-field holder for a type plus recommended and self-run titles with subtitles.
 */
package com.alvatia.bundle_search.model;

public class ClassificatioItem {
    public String type;
    public String recommendTitle;
    public String recommendSubTitl;
    public String selfSupportTitle;
    public String selfSupportSubTitle;
}
