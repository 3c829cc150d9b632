// Replacement for the framework's ErrorMsg (the original framework is not available): the code and text of
// a server error answer (or of a failed connection, code -1).
package com.mdx.framework.server.api;

public class ErrorMsg {
    public int code;
    public String value;

    public ErrorMsg(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
