/*
 * Shows a directory on device storage as a list or a four-column grid, with a breadcrumb path and
 * a storage button, and turns clicks on supported files into OpenLocalFileEvent posts on the
 * default EventBus. The current storage root name, root URI and last opened directory are kept in
 * SpUtil preferences. addStorageItems resets them to internal storage when the stored directory is
 * gone, and showDirectory reads them back each time it updates the breadcrumb. Directory clicks,
 * breadcrumb clicks and storage clicks all end in showDirectory, which calls loadFiles to rebuild
 * fileItems and then attaches a new adapter.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.StorageUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileBrowserView extends LinearLayout implements FilePathView.PathClickListener, StorageItemView.ItemClickListener,FileItemActionListener {

    /**
     * URI string of rootDir; it is the fallback root URI whenever none is stored in preferences.
     */
    private String rootDirUri;

    public void setOnBackItemClickListener(BackItemClickListener backItemListener) {
        this.backItemListener = backItemListener;
    }

    public interface BackItemClickListener {
        void onBackClicked();
    }

    /**
     * Set through setOnBackItemClickListener; it stays null until then.
     */
    BackItemClickListener backItemListener;

    private RecyclerView recyclerView;
    private FilePathView pathView;
    /**
     * Items behind the current adapter; loadFiles replaces the whole list, and onItemClick indexes
     * into it by adapter position, so the list and the adapter must come from the same
     * showDirectory call.
     */
    private List<FileItem> fileItems;
    private LinearLayout storageContainer;

    /**
     * Both modes are set in initView and read by showDirectory; they are package-private, so the
     * toggle listeners, which are built with this view, can reach them.
     */
    ViewMode viewMode;
    SortMode sortMode;

    /**
     * Matches names ending in a dot and one of the document extensions. The match is
     * case-insensitive, like isImageFile.
     */
    private static final String DOCUMENT_PATTERN = "(?i)(.*)\\.(ppt|pptx|doc|docx|pdf)";

    /**
     * Keyed by each storage root's absolute path, the same string StorageItemView.getStoragePath
     * returns, so onItemClick can look a clicked button up directly.
     */
    private Map<String,StorageItemInfo> storageRoots;
    /**
     * The storage button treated as current; onItemClick resets the previous one to grey when a
     * different one is clicked.
     */
    private StorageItemView selectedStorageItem;

    @Override
    public void onItemClick(StorageItemView item, File file) {
        // Only the previously selected button is changed here: it turns grey and unselected, and
        // the clicked one becomes the tracked selection.
        if(item != selectedStorageItem) {
            selectedStorageItem.setBackgroundColor(Color.parseColor("#EDEDED"));
            selectedStorageItem.setSelectedItem(false);
            selectedStorageItem = item;
        }
        // The three preferences must be written before showDirectory, because showDirectory reads
        // the root name and URI back from them for the breadcrumb.
        if(storageRoots!=null && storageRoots.containsKey(item.getStoragePath())) {
            StorageItemInfo storageInfo = storageRoots.get(item.getStoragePath());
            if(storageInfo != null) {
                SpUtil.putString(getContext(), "current_storage_root_name", storageInfo.getRootName());
                SpUtil.putString(getContext(), "current_storage_root_path_uri", storageInfo.getRootPathUri());
                // Storing the clicked file makes it the directory that getOpenDirectory reopens on
                // refresh or in a new view.
                SpUtil.putString(getContext(), "current_storage_real_path", file.getAbsolutePath());
                pathView.setRootDirPathUri(storageInfo.getRootPathUri());
                pathView.setRootDirPathName(storageInfo.getRootName());
            }

        }
        showDirectory(file);
    }

    enum ViewMode {
        ListView,
        ThumbView
    }

    enum SortMode {
        FileName,
        FileDate;
    }

    public FileBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // fileViewMode is read before initView because initView ends in loadFiles, which uses it
        // to decide whether files are listed at all; without the attribute it defaults to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FileBrowserView);
        fileViewMode = a.getBoolean(R.styleable.FileBrowserView_fileViewMode,true);
        a.recycle();
        initView(context);
    }

    private void initView(Context context) {
        this.viewMode = ViewMode.ListView;
        this.sortMode = SortMode.FileName;

        // The divider must exist before the first showDirectory call, which removes it and may add
        // it back.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.file_folder_divider_height);
        this.divider = new SpacingItemDecoration(
                getContext(),
                dimensionPixelSize);

        LayoutInflater.from(context).inflate(R.layout.file_browser_view, this, true);
        final ImageButton file_back = (ImageButton) findViewById(R.id.file_back);
        pathView = (FilePathView)findViewById(R.id.filePahtString);
        recyclerView = (RecyclerView)findViewById(R.id.file_item_recycler);
        storageContainer = (LinearLayout) findViewById(R.id.ll_storage_container);
        pathView.setListener(this);

        // rootDir and rootDirUri are set before addStorageItems and getOpenDirectory, which both
        // fall back to them.
        rootDir = new File(StorageUtil.getStorageRoot(getContext()));
        rootDirUri = rootDir.toURI().toString();
        // addStorageItems runs before getOpenDirectory so that a stale stored path has already
        // been replaced by the root when it is read.
        addStorageItems();
        file_back.setOnClickListener(new FileBrowserClickListener(this));

        bindModeButtons();


        File openDirectory = getOpenDirectory();
        showDirectory(openDirectory);
    }

    /**
     * Returns the stored last directory if it is non-empty and still exists, otherwise rootDir; a
     * stored path that exists but is not a directory is returned as it is, and loadFiles then
     * shows it as empty.
     */
    final File getOpenDirectory() {
        File openDirectory = rootDir;
        String currentRealPath = SpUtil.getString(getContext(),"current_storage_real_path",null);
        if(!TextUtils.isEmpty(currentRealPath)) {
            openDirectory = new File(currentRealPath);
            if(!openDirectory.exists()) {
                openDirectory = rootDir;
            }
        }
        return openDirectory;
    }

    private void addStorageItems() {
        boolean needUpdateCurRoot = false;


        // The map is cleared rather than replaced, so repeated calls from refresh start from an
        // empty set of roots.
        if(storageRoots==null) {
            storageRoots = new HashMap<>();
        } else {
            storageRoots.clear();
        }


        final File rootDir1 = rootDir;
        // When the root is missing or not a directory, no storage button is added and the map
        // stays empty.
        if (!rootDir1.exists() || !rootDir1.isDirectory()) {
            return;
        }

        String currentRealPath = SpUtil.getString(getContext(),"current_storage_real_path",null);

        // With no stored path at all, or one that no longer exists or cannot be read, the
        // preferences below are reset to internal storage.
        if(!TextUtils.isEmpty(currentRealPath)) {
            File file = new File(currentRealPath);
            if (!file.exists() || !file.canRead()) {
               //默认上次打开的路径不存在了
                needUpdateCurRoot = true;
            }

        } else {
            needUpdateCurRoot = true;
        }


        if(needUpdateCurRoot) {
            SpUtil.putString(getContext(), "current_storage_root_name", getResources().getString(R.string.file_open_storage));
            SpUtil.putString(getContext(), "current_storage_root_path_uri", rootDirUri);
            SpUtil.putString(getContext(), "current_storage_real_path", rootDir1.getAbsolutePath());
        }

        // The button is drawn selected when the preferences were just reset or when the stored
        // root name equals the internal storage label.
        StorageItemView storage = new StorageItemView(getContext(),StorageItemView.TYPE_STORAGE,rootDir1,
                needUpdateCurRoot||getCurrentStorageRootName().equals(getContext().getResources().getString(R.string.file_open_storage)));

        selectedStorageItem = storage;

        // Internal storage is the only root registered here; its entry carries the label, URI and
        // absolute path that onItemClick copies into preferences.
        StorageItemInfo internalStorageItem = new StorageItemInfo();
        internalStorageItem.setRootName(getResources().getString(R.string.file_open_storage));
        internalStorageItem.setRootPathUri(rootDirUri);
        internalStorageItem.setRootPath(rootDir1.getAbsolutePath());
        storageRoots.put(internalStorageItem.getRootPath(),internalStorageItem);

        storage.setOnItemClickListener(this);
        storageContainer.addView(storage);
    }


    public interface OpenFileListener {
        void onFileOpened();
    }

    /**
     * Each of these getters reads one preference and falls back to the internal storage value, so
     * they return usable values before anything has been stored.
     */
    public String getCurrentStorageRootName() {
        return SpUtil.getString(getContext(), "current_storage_root_name", getResources().getString(R.string.file_open_storage));
    }


    public String getCurrentStorageRealPath() {
        return SpUtil.getString(getContext(), "current_storage_real_path", rootDir.getAbsolutePath());
    }


    public String getCurrentStorageRootPathUri() {
        return SpUtil.getString(getContext(), "current_storage_root_path_uri", rootDirUri);
    }


    /**
     * Old storage buttons are removed first because addStorageItems appends a new button on every
     * call; the open directory is then recomputed from preferences that addStorageItems may have
     * reset.
     */
    public void refresh() {
        storageContainer.removeAllViews();
        addStorageItems();
        File openDirectory = getOpenDirectory();
        showDirectory(openDirectory);
    }

    private void bindModeButtons() {
        ImageButton btnListMode = (ImageButton)findViewById(R.id.btnFileListMode);
        ImageButton btnThumbMode = (ImageButton)findViewById(R.id.btnFileSortMode);

        // The btnFileSortMode button gets SortToggleListener; each listener is built with this
        // view and its own button.
        btnListMode.setOnClickListener(new ViewModeToggleListener(this,btnListMode));
        btnThumbMode.setOnClickListener(new SortToggleListener(this, btnThumbMode));
    }


    void showDirectory(File path) {
        // The breadcrumb root must be set before setPath, because setPath stops climbing parents
        // at the file whose URI equals that root.
        pathView.setRootDirPathUri(getCurrentStorageRootPathUri());
        pathView.setRootDirPathName(getCurrentStorageRootName());
        pathView.setPath(path);
        loadFiles(path,sortMode);

        // Removing the divider first keeps repeated calls in thumb mode from stacking decorations;
        // list mode then shows none.
        recyclerView.removeItemDecoration(divider);

        if(viewMode == ViewMode.ListView) {
            //recyclerView配置
            LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(this.getContext());
            // Each call builds a new layout manager and adapter over the freshly loaded fileItems.
            recyclerView.setLayoutManager(recyclerViewlayoutManager);

            //初始化适配器
            FileListAdapter adapter = new FileListAdapter(fileItems,this);
            recyclerView.setAdapter(adapter);

        } else if(viewMode == ViewMode.ThumbView) {
            // Thumb mode lays items out four per row, the same span that addPaddingItems uses.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
            recyclerView.setLayoutManager(gridLayoutManager);
            FileThumbAdapter cardAdapter = new FileThumbAdapter(fileItems,this);
            recyclerView.addItemDecoration(divider);
            recyclerView.setAdapter(cardAdapter);
        }
    }

    @Override
    public void onItemClick(int position) {

        // position indexes fileItems, which must be the list the current adapter was built from.
        FileItem fileItem = fileItems.get(position);
        final File file = fileItem.getFile();

        if(file == null) {
            return;
        }

        // Directories open in place and their path is stored as the last opened directory; files
        // post an OpenLocalFileEvent with index 1 for images, 2 for .vpd and 3 for documents,
        // labelled with the absolute path, then notify openFileListener if one is set. Other files
        // do nothing.
        if(file.isDirectory()) {
            showDirectory(file);
            SpUtil.putString(getContext(), "current_storage_real_path", file.getAbsolutePath());
        } else if(isImageFile(file.getName())) { //if file is image
            com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent openFileEvent = new com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent();
            openFileEvent.setIndex(1);
            openFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openFileEvent);

            if(openFileListener!=null) {
                openFileListener.onFileOpened();
            }

        } else if(file.getName().endsWith(".vpd")){ //if file is  VPD

            // The .vpd test is case-sensitive: a.vpd matches, a.VPD does not.
            com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent openFileEvent = new com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent();
            openFileEvent.setIndex(2);
            openFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openFileEvent);

           if(openFileListener!=null) {
               openFileListener.onFileOpened();
           }
            
        }else if(file.getName().matches(DOCUMENT_PATTERN) ){
            com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent openFileEvent = new com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent();
            openFileEvent.setIndex(3);
            Log.d("TAG", "onFileItemClickListener: "+file.getAbsolutePath());
            openFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openFileEvent);

            if(openFileListener!=null) {
                openFileListener.onFileOpened();
            }
        }
    }

    private File rootDir;
    /**
     * When false, loadFiles keeps only folders and drops every file.
     */
    private boolean fileViewMode;

    /**
     * On any path that is not a readable, visible directory, fileItems becomes an empty sorted
     * list. A null listFiles result is treated as an empty directory.
     */
    private void loadFiles(File path, SortMode sortMode) {
        List<FileItem> tempFileList = new ArrayList<>();
        if(path.isDirectory() && path.exists() && !path.isHidden()) {
            File[] files = path.listFiles();

            if(files==null) {
                files = new File[0];
            }

            for (File f: files) {
                // Entries that vanish during listing or are hidden are skipped; files that match
                // none of the three types are dropped.
                if(!f.exists() || f.isHidden()) {
                    continue;
                }
                if(f.isDirectory()) {
                    tempFileList.add(new FileItem(f,f.getName(),new Date(f.lastModified()),FileItem.TYPE_FOLDER));
                } else if(f.getName().matches(DOCUMENT_PATTERN) && fileViewMode) {
                    tempFileList.add(new FileItem(f,f.getName(),new Date(f.lastModified()),FileItem.TYPE_FILE));
                } else if(isImageFile(f.getName()) && fileViewMode ) {
                    tempFileList.add(new FileItem(f,f.getName(),new Date(f.lastModified()),FileItem.TYPE_IMAGE));
                }else if(f.getName().endsWith(".vpd") && fileViewMode ){
                    tempFileList.add(new FileItem(f,f.getName(),new Date(f.lastModified()),FileItem.TYPE_VPD));
                }
            }
        }

        // Sorting happens after filtering; with a null sortMode the order returned by listFiles is
        // kept.
        if(sortMode == SortMode.FileName) {
            Collections.sort(tempFileList,FileComparators.nameComparator());
        } else if(sortMode == SortMode.FileDate) {
            Collections.sort(tempFileList,FileComparators.dateComparator());
        }
        fileItems = tempFileList;
    }

    // Inserts placeholder items after the folders so the files begin on a new grid row
    private void addPaddingItems(List<FileItem> tempFileList) {
        int countOfFolder = 0;
        for(FileItem item : tempFileList) {
            countOfFolder = (item.getType()==FileItem.TYPE_FOLDER)?countOfFolder+1:countOfFolder;
        }

        int spanSize = 4;

        // Example with 6 folders among 10 items: 6 % 4 = 2, so padding = 2, and two placeholders
        // go in at index 6, moving the first file to index 8, the start of the third row. With 8
        // folders, or with only folders, nothing is inserted.
        int padding = spanSize-countOfFolder%spanSize;
        if(countOfFolder%spanSize!=0 && countOfFolder!=tempFileList.size()) {
            for(int index=0; index<padding;index++) {
                // Inserting repeatedly at the same index stacks the placeholders between the last
                // folder and the first file.
                tempFileList.add(countOfFolder, new FileItem(true));
            }
        }
    }


    /**
     * Spacing decoration sized by file_folder_divider_height; showDirectory attaches it only in
     * thumb mode.
     */
    SpacingItemDecoration divider;

    private void removePaddingItems(List<FileItem> tempFileList) {
        // Placeholders are collected first and removed afterwards, because removing from a list
        // such as ArrayList inside a for-each loop over it throws ConcurrentModificationException.
        List<FileItem> removeItems = new ArrayList<>();
        for (FileItem item : tempFileList) {
            if(item.isPlaceholder()) {
                removeItems.add(item);
            }
        }

        for(FileItem removeItem : removeItems) {
            tempFileList.remove(removeItem);
        }
    }

    /**
     * Lower-casing makes the check case-insensitive, so photo.JPG counts; only jpg, jpeg, png and
     * bmp are recognized.
     */
    private boolean isImageFile(String name) {
        return name.toLowerCase().endsWith(".jpg") ||
                name.toLowerCase().endsWith(".jpeg") ||
                name.toLowerCase().endsWith(".png") ||
                name.toLowerCase().endsWith(".bmp");
    }


    /**
     * Breadcrumb clicks show the directory but, unlike directory clicks in the list, do not store
     * it as the last opened path.
     */
    @Override
    public void onPathClick(File path) {
        showDirectory(path);
    }


    /**
     * Expects outWidth and outHeight to be filled already, as after a bounds-only decode. For a
     * 4000x3000 image and a 500x500 request the halves are 2000 and 1500; both exceed 500, so the
     * size becomes 2; 1000 and 750 still exceed 500, so it becomes 4; 375 does not, so 4 is
     * returned. Images no larger than the request give 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                      int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        /**
         * <pre>
         *  获取图片的时候原图片宽高要大于所需宽高 才计算压缩比
         * </pre>
         */
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Notified after each file-open event is posted; when null, no notification is made.
     */
    public OpenFileListener openFileListener;

    public void setOpenFileListener(OpenFileListener listener) {
        this.openFileListener = listener;
    }
}
