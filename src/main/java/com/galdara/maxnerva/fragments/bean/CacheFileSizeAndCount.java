package com.galdara.maxnerva.fragments.bean;

/**
 * Running totals of a cache folder walk: bytes and number of files.
 */
public class CacheFileSizeAndCount {
    private long size;
    private int count;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
