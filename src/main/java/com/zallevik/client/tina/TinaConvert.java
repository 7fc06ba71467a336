package com.zallevik.client.tina;

/**
 * Rewrites the JSON made from a request object into the body that is sent.
 */
public interface TinaConvert {
    String convert(String json);
}
