package com.weltarex.filebrowser.bean;

/**
 * An entry of the navigation pane (local storage, USB, cloud drive, FTP).
 */
public class BrowserNavigationItem {

    private String itemName;
    private String itemPath;
    private String itemId;
    private int iconResource;
    private int fileBrowserType;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPath() {
        return itemPath;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public int getFileBrowserType() {
        return fileBrowserType;
    }

    public void setFileBrowserType(int fileBrowserType) {
        this.fileBrowserType = fileBrowserType;
    }
}
