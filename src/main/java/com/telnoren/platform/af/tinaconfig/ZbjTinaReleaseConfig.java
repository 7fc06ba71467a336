package com.telnoren.platform.af.tinaconfig;

import com.zallevik.client.tina.TinaConfig;
import com.zallevik.client.tina.TinaConvert;
import com.zallevik.client.tina.TinaFilter;

import okhttp3.MediaType;

/**
 * The app's Tina config for release builds: JSON bodies, replies checked by ZbjStatusCodeFilter.
 * ZbjPlatformManager.apiHost supplies the client and host.
 */
public abstract class ZbjTinaReleaseConfig implements TinaConfig {

    @Override
    public MediaType getMediaType() {
        return null;
    }

    @Override
    public TinaFilter getTinaFilter() {
        return new ZbjStatusCodeFilter();
    }

    @Override
    public TinaConvert getRequestConvert() {
        return null;
    }
}
