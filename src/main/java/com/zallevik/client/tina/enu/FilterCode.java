/*
 * The two outcomes a filter can give a reply, read through TinaFilterResult.getCode().
 */
package com.zallevik.client.tina.enu;

public enum FilterCode {
    SUCCESS,
    FAIL
}
