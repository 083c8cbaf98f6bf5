/*
 * Holds one entry of a file list: the file, its display name, a date and a type code from the
 * TYPE_ constants. The boolean constructor instead builds a placeholder with no file, TYPE_OTHER,
 * an empty name and the current time as its date.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Date;

public class FileItem {

    public static int TYPE_FOLDER = 1;
    public static int TYPE_IMAGE = 2;
    public static int TYPE_FILE = 0;
    public static int TYPE_OTHER = 3;
    public static int TYPE_VPD = 4;

    private File file;
    private int type;
    private String name;
    private Date date;
    /**
     * False for every item built from a file; only the boolean constructor can set it.
     */
    private boolean placeholder = false;

    public FileItem(File file, Bitmap icon, String name, Date date, int type) {
        super();
        this.file = file;
        this.type = type;
        this.name = name;
        this.date = date;
    }

    public FileItem(File file, String name, Date date, int type) {
        super();
        this.file = file;
        this.type = type;
        this.name = name;
        this.date = date;
    }

    public FileItem(boolean v) {
        super();
        placeholder = v;
        this.type = TYPE_OTHER;
        name = "";
        date = new Date(System.currentTimeMillis());
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Date getDate() {
        return date;
    }

    public File getFile() {
        return file;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }
}
