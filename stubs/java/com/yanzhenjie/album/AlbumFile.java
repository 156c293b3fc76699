// Stand-in for Album's AlbumFile: a picked file's path and size.
package com.yanzhenjie.album;

public class AlbumFile {
    private final String path;
    private final long size;

    public AlbumFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
