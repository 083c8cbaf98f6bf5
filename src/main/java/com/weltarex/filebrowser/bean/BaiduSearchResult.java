package com.weltarex.filebrowser.bean;

import java.util.List;

/**
 * Reply of xpan/file?method=search; field names follow the JSON keys.
 */
public class BaiduSearchResult {

    private int errno;
    private List<ListBean> list;

    public int getErrno() {
        return errno;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "BaiduSearchResult{errno=" + errno + ", list=" + (list == null ? null : list.size()) + "}";
    }

    public static class ListBean {
        private int category;
        private long fs_id;
        private int isdir;
        private long local_ctime;
        private long local_mtime;
        private String md5;
        private long oper_id;
        private String path;
        private long server_ctime;
        private long server_mtime;
        private long size;
        private String server_filename;

        public int getCategory() {
            return category;
        }

        public long getFs_id() {
            return fs_id;
        }

        public int getIsdir() {
            return isdir;
        }

        public long getLocal_ctime() {
            return local_ctime;
        }

        public long getLocal_mtime() {
            return local_mtime;
        }

        public String getMd5() {
            return md5;
        }

        public long getOper_id() {
            return oper_id;
        }

        public String getPath() {
            return path;
        }

        public long getServer_ctime() {
            return server_ctime;
        }

        public long getServer_mtime() {
            return server_mtime;
        }

        public long getSize() {
            return size;
        }

        public String getServer_filename() {
            return server_filename;
        }
    }
}
