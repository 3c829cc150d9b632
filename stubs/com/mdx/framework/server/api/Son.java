// Replacement for the framework's Son (the original framework is not available): one answer as the
// callbacks get it, either the decoded message (error 0) or an error code with its ErrorMsg.
package com.mdx.framework.server.api;

public class Son {
    private final int error;
    private final Object build;
    private final ErrorMsg errorMsg;

    public Son(int error, Object build, ErrorMsg errorMsg) {
        this.error = error;
        this.build = build;
        this.errorMsg = errorMsg;
    }

    /** 0 on success. */
    public int getError() {
        return error;
    }

    /** The decoded Wire message, null on error. */
    public Object getBuild() {
        return build;
    }

    /** The error's code and text, null on success. */
    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }
}
