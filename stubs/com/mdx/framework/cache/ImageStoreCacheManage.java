// Replacement for the framework's ImageStoreCacheManage (the original framework is not available): the
// cache folder where ImageCache keeps downloaded images.
package com.mdx.framework.cache;

public class ImageStoreCacheManage {
    public static final FileStoreCacheManage FILEMANAGER = new FileStoreCacheManage("image");
}
