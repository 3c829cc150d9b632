package com.lanbevio.htc.Utils;

/**
 * A newer app version offered by the server: where to download it.
 */
public class VersionInfo {

    /**
     * Null until set. download is given this value unchanged.
     */
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
