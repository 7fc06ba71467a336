package com.zallevik.client.tina;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * One server for Tina: its client, body type, host, reply filter and body convert. Registered
 * with Tina.initConfig (the default) or Tina.addConfig (named by its @ConfigId).
 */
public interface TinaConfig {

    OkHttpClient getOkhttpClient();

    /** The body type; null sends JSON. */
    MediaType getMediaType();

    String getHost();

    /** Applied to every reply unless a request sets its own filter; null parses the JSON only. */
    TinaFilter getTinaFilter();

    /** Read for each request; null sends the JSON unchanged. */
    TinaConvert getRequestConvert();
}
