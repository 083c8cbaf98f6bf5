package com.weltarex.filebrowser.bean;

import java.util.List;

/**
 * Reply of xpan/multimedia?method=filemetas; dlink is the download link of each file.
 */
public class BaiduFileDetail {

    private int errno;
    private List<ListBean> list;

    public int getErrno() {
        return errno;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String dlink;

        public String getDlink() {
            return dlink;
        }
    }
}
