/*
 * Renders a breadcrumb row of clickable directory names with separator icons between them. setPath
 * climbs from the given directory toward the root last passed to setRootDirPathUri, then adds the
 * names root first. The root entry shows the internal storage label when it is the default storage
 * root, and rootDirName otherwise. Each name gets a PathItemClickListener built with this view and
 * its File, and the owner registers through setListener.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public class FilePathView extends LinearLayout {

    private String rootDirName;
    private String defaultRootUri;
    /**
     * Compared with File.toURI strings; for an existing directory toURI ends in a slash, so both
     * sides take the same form.
     */
    private String rootDirUri;

    public interface PathClickListener {
        void onPathClick(File item);
    }

    PathClickListener pathListener;
    public void setRootDirPathUri(String rootDirPath) {
        this.rootDirUri = rootDirPath;
    }

    public String getRootDirPathName() {
        return rootDirName;
    }

    public void setRootDirPathName(String rootDirName) {
        this.rootDirName = rootDirName;
    }

    public FilePathView(Context context) {
        super(context);
        initDefaultRootUri();
    }

    public FilePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultRootUri();
    }

    private void initDefaultRootUri() {
        // Built from the same StorageUtil root as FileBrowserView's internal storage, so that root
        // is labelled with the storage string when it heads the path.
        defaultRootUri = new File(StorageUtil.getStorageRoot(getContext())).toURI().toString();
    }


    public void setPath(File path) {
        // Old crumbs are cleared so each call redraws the whole path.
        removeAllViews();
        ArrayList<File> pathItems = new ArrayList<>();
        pathItems.add(path);

        // Climbing stops at the root URI, or at the filesystem root when rootDirUri is null or
        // never matches. Example: with root /sdcard/ and path /sdcard/Docs/A the list is [A, Docs,
        // sdcard], shown as storage label > Docs > A.
        while (path.getParentFile()!=null && !path.toURI().toString().equals(rootDirUri)) {
            pathItems.add(path.getParentFile());
            path = path.getParentFile();
        }

        for (int idx=pathItems.size()-1; idx>=0; idx--) {
            File item = pathItems.get(idx);
            addPathItem(item);
            // A separator follows every entry except the last, so n names get n-1 separators.
            if(idx>0)addSeparator();
        }
    }


    private void addPathItem(File item) {
        TextView noname = new TextView(getContext());
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.gravity=Gravity.CENTER_VERTICAL;
        noname.setLayoutParams(itemLayoutParams);
        noname.setTextColor(ResourcesCompat.getColor(getResources(),R.color.filePathColor,null));
        String name = item.getName();

        boolean rootPathEquals = item.toURI().toString().equals(rootDirUri);
        if (rootPathEquals) {
            boolean defaultRootEquals = item.toURI().toString().equals(defaultRootUri);
            // Only the root entry is renamed; the others show their own file names.
            name = defaultRootEquals ? getContext().getString(R.string.file_open_storage) : rootDirName;
        }
        noname.setText(name);
        // The size is given in pixels because getDimension already converts the resource value to
        // pixels.
        noname.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.file_broswer_link_path_size));
        noname.setMaxLines(1);
        noname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        noname.setOnClickListener(new PathItemClickListener(this, item));
        addView(noname);
    }

    private void addSeparator() {
        ImageView separator = new ImageView(getContext());
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.gravity = Gravity.CENTER;
        itemLayoutParams.leftMargin = 5;
        itemLayoutParams.rightMargin = 5;
        separator.setScaleX(0.6f);
        separator.setScaleY(0.6f);
        separator.setLayoutParams(itemLayoutParams);
        separator.setImageDrawable(getResources().getDrawable(R.drawable.file_path_split));
        addView(separator);
    }


    public void setListener(PathClickListener listener) {
        this.pathListener = listener;
    }

}
