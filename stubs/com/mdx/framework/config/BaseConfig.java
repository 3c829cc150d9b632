// Replacement for the framework's BaseConfig (the original framework is not available): holds the server
// address. It is a setting: the system property "server.uri" or setUri; there is no built-in address.
package com.mdx.framework.config;

public class BaseConfig {
    private static String uri;

    /** The server base URL, e.g. "http://127.0.0.1:8080", without a trailing slash. */
    public static String getUri() {
        return uri != null ? uri : System.getProperty("server.uri", "");
    }

    public static void setUri(String value) {
        uri = value;
    }
}
