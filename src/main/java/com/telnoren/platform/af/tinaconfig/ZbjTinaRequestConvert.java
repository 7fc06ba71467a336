/*
 * Passes request JSON through unchanged, so the Tina client's conversion step does nothing.
 */
package com.telnoren.platform.af.tinaconfig;

import com.zallevik.client.tina.TinaConvert;

public class ZbjTinaRequestConvert implements TinaConvert {
    @Override
    public String convert(String json) {
        return json;
    }
}
