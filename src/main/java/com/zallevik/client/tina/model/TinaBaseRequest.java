package com.zallevik.client.tina.model;

/**
 * Base of every Tina request. The fields of a subclass are the body (or the query of an @Get).
 */
public class TinaBaseRequest {
}
