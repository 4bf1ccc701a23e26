/*
 * The four HTTP verbs a request can be built with; the request classes decide which of them send a
 * body.
 */
package com.meldelia.levelup.core.net;

/**
 * The HTTP methods a request can use.
 */
public enum HttpMethod {
    GET, POST, PUT, DELETE
}
