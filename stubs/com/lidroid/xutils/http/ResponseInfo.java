// Stand-in for xUtils' ResponseInfo: carries the downloaded file as result.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
