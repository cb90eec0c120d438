// Stand-in for PictureSelector's LocalMedia: one picked item, its path (a content uri or a file path) and a readable file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** Without compression, cropping or a sandbox copy, the path itself is the one to use. */
    public String getAvailablePath() {
        return path;
    }
}
