// Replacement for the framework's DataStoreCacheManage (the original framework is not available): the
// cache folder for data. Nothing in this replacement stores data there, so it counts 0 bytes.
package com.mdx.framework.cache;

public class DataStoreCacheManage {
    public static final FileStoreCacheManage FILEMANAGER = new FileStoreCacheManage("data");
}
