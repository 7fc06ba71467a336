package com.zallevik.client.tina;

import com.zallevik.client.tina.model.TinaBaseRequest;

/**
 * Turns the bytes of a successful reply into the result for the callback, or into a failure.
 * classOfT is the type the callback asks for.
 */
public interface TinaFilter {
    TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class classOfT);
}
