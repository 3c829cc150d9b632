// Replacement for the framework's ErrorPrompt (the original framework is not available): a prompt shown for
// one server error code instead of the default toast; registered with ApiManager.setErrorPrompt and built
// through its public (Context) constructor.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
    void setMsg(ErrorMsg msg);

    void show();

    void dismiss();
}
