package com.weltarex.filebrowser.bean;

import java.util.List;

/**
 * Reply of xpan/file?method=list; field names follow the JSON keys.
 */
public class BaiduFileData {

    private int errno;
    private List<ListBean> list;

    public int getErrno() {
        return errno;
    }

    public List<ListBean> getList() {
        return list;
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

        public int getIsdir() {
            return isdir;
        }

        public String getServer_filename() {
            return server_filename;
        }

        public long getFs_id() {
            return fs_id;
        }

        public long getLocal_mtime() {
            return local_mtime;
        }

        public String getMd5() {
            return md5;
        }

        public long getSize() {
            return size;
        }

        public String getPath() {
            return path;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setFs_id(long fs_id) {
            this.fs_id = fs_id;
        }

        public void setIsdir(int isdir) {
            this.isdir = isdir;
        }

        public void setLocal_ctime(long local_ctime) {
            this.local_ctime = local_ctime;
        }

        public void setLocal_mtime(long local_mtime) {
            this.local_mtime = local_mtime;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setOper_id(long oper_id) {
            this.oper_id = oper_id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setServer_ctime(long server_ctime) {
            this.server_ctime = server_ctime;
        }

        public void setServer_mtime(long server_mtime) {
            this.server_mtime = server_mtime;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setServer_filename(String server_filename) {
            this.server_filename = server_filename;
        }
    }
}
