/*
 * Draws one storage button from the storage_item layout, with an icon and label chosen by its type
 * and an orange or grey background for selected or unselected. It keeps the storage File and its
 * absolute path; on click a StorageItemClickListener built with this view handles the event.
 * FileBrowserView registers itself through setOnItemClickListener and uses getStoragePath as its
 * lookup key.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StorageItemView extends LinearLayout {

    /**
     * Type codes read by the constructor's switch; any other value keeps the layout's own icon and
     * text.
     */
    public static final int TYPE_STORAGE = 1;
    public static final int TYPE_USB = 2;

    /**
     * Marker annotation kept only in source; it has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StorageType {}


    ItemClickListener itemClickListener;

    private int itemType;
    private String storagePath;

    File storageFile;
    boolean selected;

    private ImageView iconView;
    private TextView nameView;

    public interface ItemClickListener {
        void onItemClick(StorageItemView item, File file);
    }


    public StorageItemView(Context context, int itemType, @NonNull File storageFile, boolean selected) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.storage_item, this, true);
        this.itemType = itemType;
        this.storageFile = storageFile;
        // The path is fixed at construction and matches the key FileBrowserView stores for this
        // root.
        this.storagePath = storageFile.getAbsolutePath();
        this.selected = selected;


        if(this.selected) {
            this.setBackgroundColor(Color.parseColor("#F99F34"));
        } else {
            this.setBackgroundColor(Color.parseColor("#EDEDED"));
        }

        iconView = findViewById(R.id.iv_icon);
        nameView = findViewById(R.id.tv_storage_name);


        switch (itemType) {

            case TYPE_STORAGE:
                iconView.setImageResource(R.drawable.storage);
                nameView.setText(getResources().getString(R.string.file_open_storage));
                break;

            case TYPE_USB:
                iconView.setImageResource(R.drawable.usb);
                nameView.setText(getResources().getString(R.string.file_open_usb));
                break;

        }

        // The click listener is given this view, so it can read the item's file and
        // itemClickListener.
        setOnClickListener(new StorageItemClickListener(this));
    }

    public void setStorageItemName(String name) {
        nameView.setText(name);
    }

    public String getStorageItemName() {
        return nameView.getText().toString().trim();
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This constructor does not inflate storage_item or set the file, path or type, so those stay
     * at their defaults.
     */
    public StorageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getStoragePath() {
        return storagePath;
    }

    /**
     * Changing the path does not change storageFile, so the two can differ afterwards.
     */
    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public boolean isItemSelected() {
        return selected;
    }

    /**
     * Uses the same two colors as the constructor, so the selected flag and the background stay in
     * step.
     */
    public void setSelectedItem(boolean selected) {
        this.selected = selected;
        if(this.selected) {
            this.setBackgroundColor(Color.parseColor("#F99F34"));
        } else {
            this.setBackgroundColor(Color.parseColor("#EDEDED"));
        }
    }

}
