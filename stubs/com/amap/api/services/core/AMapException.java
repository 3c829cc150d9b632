// Stand-in for AMap's search-service error codes: the ones the stand-in services answer with.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query the service can't answer: a missing point or keyword. */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
