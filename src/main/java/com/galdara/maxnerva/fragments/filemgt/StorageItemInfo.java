/*
 * Plain data holder for one storage volume: its root path, display name, the path as a URI string,
 * and the StorageItemView that shows it. Each field has a getter and a setter with no checks, so
 * any field may be null until it is set.
 */
package com.galdara.maxnerva.fragments.filemgt;

/**
 * 存储卷信息
 */
public class StorageItemInfo {
    private String rootPath; // 存储路径
    private String rootName; // 存储卷名称
    private String rootPathUri; // 存储路径的uri字符串

    private StorageItemView itemView; // 存储路径的视图

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public String getRootPathUri() {
        return rootPathUri;
    }

    public void setRootPathUri(String rootPathUri) {
        this.rootPathUri = rootPathUri;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public StorageItemView getItemView() {
        return itemView;
    }

    public void setItemView(StorageItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public String toString() {
        // The printed labels carry an item prefix that the field names lack, and the view is
        // printed through its own toString.
        return "StorageItemInfo{" +
                "itemRootPath='" + rootPath + '\'' +
                ", itemRootName='" + rootName + '\'' +
                ", itemRootPathUri='" + rootPathUri + '\'' +
                ", itemView=" + itemView +
                '}';
    }
}
