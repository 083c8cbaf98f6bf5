/*
 * Writes the active board's clips to disk in one of three formats, chosen from each queued
 * intent's extras: a single VPD package, a folder of numbered images, or a multi-page PDF.
 * onHandleIntent runs on the IntentService worker thread, reads the target name, folder and local
 * flag, and hands off to one writer. Each writer renders clips from GlobalState into bitmaps sized
 * by IntHolder and reports progress, result and toast events through EventBus. The stopRequested
 * flag is shared between that worker and onStopSaveFileEvent, which EventBus delivers on the main
 * thread. The PDF and image writers poll the flag between pages; saves that are not local write
 * into the cache directory and announce files with SaveTempFileSuccessEvent.
 */
package com.galdara.maxnerva.fragments.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.pdf.PdfWriter;
import com.galdara.maxnerva.event.SaveFileResultEvent;
import com.galdara.maxnerva.fragments.eventbus.SaveFileProgressEvent;
import com.galdara.maxnerva.fragments.eventbus.StopSaveFileEvent;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.util.BitmapUtils;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.weltarex.filebrowser.bean.event.SaveTempFileSuccessEvent;
import com.weltarex.filebrowser.utils.StorageUtil;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As an IntentService it handles intents one at a time on a single background thread, so two saves
 * never overlap, but a stop event affects whichever save is currently running.
 */
public class SaveFileService extends IntentService {

    private static final String LOG_TAG = "SaveFileService";
    /**
     * Raised from the main thread by onStopSaveFileEvent, or by closeIfStopped when the target
     * file becomes inaccessible; read by the worker thread between steps and reset at the start of
     * every intent.
     */
    private boolean stopRequested;
    /**
     * Format code read from the latest intent: 0 writes a VPD package, 1 an image folder, 2 a PDF.
     */
    private int saveType;
    private static final float SCALE_FACTOR = 15;

    /**
     * The name passed to super labels the worker thread that IntentService creates.
     */
    public SaveFileService() {
        super("SaveFileService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The subscription lasts only from creation to destruction; IntentService stops itself
        // once its queue is empty, so a StopSaveFileEvent posted while no save is queued reaches
        // nothing here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (null != intent) {
            // Cleared per intent so that a stop from an earlier save does not cancel this one; a
            // stop posted before this line runs is discarded as well.
            stopRequested = false;

            // A missing extra defaults to 0, so an intent without a type saves a VPD; values other
            // than 0, 1 and 2 write nothing and post no event.
            saveType = intent.getIntExtra("save_file_type", 0);
            // Despite the key, this string is the base name of the output: the file name without
            // extension for VPD and PDF, and the subfolder name for images.
            String saveFileName = intent.getStringExtra("save_file_folder");

            if(!TextUtils.isEmpty(saveFileName)) {

                String folderPath = intent.getStringExtra("save_file_path");
                // Defaults to true; when false, output goes to the cache directory and folderPath
                // only becomes the destination carried by SaveTempFileSuccessEvent.
                boolean isLocal = intent.getBooleanExtra("save_file_is_local", true);
                if (saveType == 0) {
                    saveVpdFile(saveFileName, folderPath, isLocal);
                } else if (saveType == 1) {
                    saveImagesToFolder(saveFileName, folderPath, isLocal);
                } else if (saveType == 2) {
                    savePdfFile(saveFileName, folderPath, isLocal);
                }

            } else {
                // An empty or missing name aborts before any file is touched, with only a toast
                // and no SaveFileResultEvent.
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileFolderNotExist));
            }
        }
    }

    /**
     * Renders each clip to a bitmap and embeds it as one full-page image. The final outcome events
     * are decided in finally from isSucceed, which becomes true only when the loop finishes
     * without a stop; the stop branch and the catch block also post failure events of their own.
     */
    private void savePdfFile(String saveFileName, String folderPath, boolean isLocal) {
        String savePath;
        if (isLocal) {
            savePath = folderPath + File.separator + saveFileName + ".pdf";
        } else {
            savePath = StorageUtil.getCachePath(this) + File.separator + saveFileName + ".pdf";
        }

        int totalPageCount = GlobalState.getActiveBoardModel().getClipCount();

        // Posted before the document is created, so listeners receive the page total even if
        // opening the file fails.
        EventBus.getDefault().post(new SaveFileProgressEvent(0, totalPageCount, ""));

        // The page uses the same width and height as every rendered bitmap, so scaleToFit bounds
        // each image to a page with its own proportions.
        Rectangle rect = new RectangleReadOnly(IntHolder.first, IntHolder.second);
        Document doc = null;
        FileOutputStream fos = null;
        PdfWriter writer = null;
        boolean isSucceed = false;
        try {

            doc = new Document(rect);
            fos = new FileOutputStream(savePath);
            // The writer must be attached before open(), so that it receives the document's
            // content.
            writer = PdfWriter.getInstance(doc, fos);
            doc.open();

            for (int i = 0; i < totalPageCount; i++) {

                // A fresh bitmap for each page: the background for the clip's type is drawn first
                // and the clip's content on top, so the content covers the background.
                Bitmap bmp = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
                BoardBackgroundCreator.drawBitmapOnBitmap(bmp, BoardBackgroundCreator.loadBackgroundBitmap(this, GlobalState.getActiveBoardModel().getClipAtIndex(i).getBackgroundType()));
                GlobalState.getActiveBoardModel().getClipAtIndex(i).getFittedBitmap(bmp, IntHolder.first, IntHolder.second, IntHolder.first, IntHolder.second);
                // The encoded bytes are parsed back into an iText image, and position 0,0 anchors
                // its lower-left corner to the page origin.
                com.itextpdf.text.Image it = Image.getInstance(BitmapUtils.bitmapToBytes(bmp));
                it.scaleToFit(rect.getWidth(), rect.getHeight());
                it.setAbsolutePosition(0, 0);

                // This first check sits after the costly render but before anything is added, so a
                // stop that arrives during rendering discards that page; on true the streams are
                // already closed.
                if (closeIfStopped(savePath, doc, fos, writer)) {
                    break;
                }

                // newPage comes before add; iText ignores newPage on a still-empty page, so the
                // first image lands on page one instead of leaving a blank page.
                doc.newPage();
                doc.add(it);

                // Only local saves post per-page progress and pause one second per page, so a
                // 10-page local PDF takes at least 10 seconds while a cached export skips both.
                if (isLocal) {
                    EventBus.getDefault().post(new SaveFileProgressEvent(i + 1, totalPageCount, String.valueOf(i)));
                    SystemClock.sleep(1000);
                }

                // This second check catches a stop that arrived during the pause, before the next
                // page is rendered.
                if (closeIfStopped(savePath, doc, fos, writer)) {
                    break;
                }
            }

            if (stopRequested) {
                EventBus.getDefault().post(new SaveFileResultEvent(false));
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
            } else {
                isSucceed = true;
            }

        } catch (Exception e) {
            e.printStackTrace();

            EventBus.getDefault().post(new SaveFileResultEvent(false));
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));

        } finally {
            // Closing order is document, writer, then stream; an exception in one skips the
            // remaining closes in this block.
            try {
                if (doc != null) {
                    doc.close();
                }
                if (writer != null) {
                    writer.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(LOG_TAG, "savePdfFile: isSucceed = " + isSucceed + " , isLocal = " + isLocal);

            // A local success posts a result flagged as local plus a toast; a cached success posts
            // only SaveTempFileSuccessEvent with the cache path, file name and chosen folder.
            if (isSucceed) {
                if (isLocal) {
                    SaveFileResultEvent event = new SaveFileResultEvent(true);
                    event.setLocal(true);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));
                } else {
                    EventBus.getDefault().post(new SaveTempFileSuccessEvent(savePath,
                            saveFileName + ".pdf", folderPath));
                }

            } else {
                EventBus.getDefault().post(new SaveFileResultEvent(false));
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
            }
        }
    }

    /**
     * Writes the board's package in one VpdAccessor.Save call, with a JPEG of the first clip as
     * the only embedded image; once saving begins, no stop is checked.
     */
    private void saveVpdFile(String saveFileName, String folderPath, boolean isLocal) {

        // The package comes from the board's clip group, while the thumbnail below is rendered
        // from the board's clip at index 0.
        VpdPackage vpdPackage = GlobalState.getActiveBoardModel().getClipGroup().getIsdPackage();

        String savePath;
        if (isLocal) {
            savePath = folderPath + File.separator + saveFileName + ".vpd";
        } else {
            savePath = StorageUtil.getCachePath(this) + File.separator + saveFileName + ".vpd";
        }
        String tempFileName = saveFileName + ".vpd";

        File saveVpdFile = new File(savePath);

        Log.d(LOG_TAG, "saveVpdFile: savePath = " + savePath);

        // Two progress events precede the save: first with a total of 1, then with a total equal
        // to the package's clip count once the output file is open.
        EventBus.getDefault().post(new SaveFileProgressEvent(0, 1, saveVpdFile.getName()));

        FileOutputStream out = null;
        ByteArrayOutputStream baos = null;
        boolean isSaved = false;

        // If a stop is already requested, the whole save is skipped and no result event is posted,
        // so listeners see only the zero-progress event.
        if (!stopRequested) {

            try {

                out = new FileOutputStream(saveVpdFile);

                EventBus.getDefault().post(new SaveFileProgressEvent(0, vpdPackage.getClipData().getCount(), saveVpdFile.getName()));
                VpdAccessor vpdAccessor = VpdAccessor.getInstance();
                // The listener is set on the shared accessor instance before Save, and receives
                // this service, the package and the target file.
                vpdAccessor.setOnVpdSaveFileProgressListener(new SaveFileProgressListener(this, vpdPackage, saveVpdFile));
                Bitmap bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
                BoardBackgroundCreator.drawBitmapOnBitmap(bitmap, BoardBackgroundCreator.createBitmap(this, IntHolder.first, IntHolder.second, GlobalState.getActiveBoardModel().getClipAtIndex(0).getBackgroundType()));
                GlobalState.getActiveBoardModel().getClipAtIndex(0).getFittedBitmap(bitmap, IntHolder.first, IntHolder.second, IntHolder.first, IntHolder.second);
                baos = new ByteArrayOutputStream();
                // JPEG at quality 50; the bitmap is recycled only when compress succeeds, and if
                // it fails, Save still receives whatever baos holds, possibly zero bytes.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)) {
                    baos.flush();
                    bitmap.recycle();
                    System.gc();
                }
                // The thumbnail is wrapped in a one-element array of images.
                vpdAccessor.Save(out, vpdPackage, new byte[][]{baos.toByteArray()});
                isSaved = true;

            } catch (final Exception e) {
                e.printStackTrace();
                // Returning here still runs finally, which reports the failure because isSaved is
                // false, and skips the success events below.
                return;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // the streams are closed before the failure is reported
                if (!isSaved) {
                    SystemClock.sleep(1000);
                    EventBus.getDefault().post(new SaveFileResultEvent(false));
                    EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
                }
            }

            // Reached only when Save returned normally; a local save shows full progress, waits
            // one second, then posts a local-flagged result and a toast.
            if (isLocal) {
                EventBus.getDefault().post(new SaveFileProgressEvent(1, 1, saveVpdFile.getName()));
                SystemClock.sleep(1000);
                SaveFileResultEvent event = new SaveFileResultEvent(true);
                event.setLocal(true);
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));
            } else {
                EventBus.getDefault().post(new SaveTempFileSuccessEvent(savePath, tempFileName, folderPath));
            }
        }
    }

    /**
     * Same page loop as savePdfFile, but it targets the stored current_storage_real_path, with the
     * cache path as the default value. It posts progress on every page without pausing and sends
     * result events inside try rather than from finally.
     */
    private void savePdfToStorage(String saveFileName) {

        String savePath = SpUtil.getString(this, "current_storage_real_path", StorageUtil.getCachePath(this)) + File.separator + saveFileName + ".pdf";
        int totalPageCount = GlobalState.getActiveBoardModel().getClipCount();

        EventBus.getDefault().post(new SaveFileProgressEvent(0, totalPageCount, ""));

        Rectangle rect = new RectangleReadOnly(IntHolder.first, IntHolder.second);
        Document doc = null;
        FileOutputStream fos = null;
        PdfWriter writer = null;
        try {

            doc = new Document(rect);
            fos = new FileOutputStream(savePath);
            writer = PdfWriter.getInstance(doc, fos);
            doc.open();

            for (int i = 0; i < totalPageCount; i++) {

                Bitmap bmp = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
                // The background comes from createBitmap at page size, whereas savePdfFile uses
                // loadBackgroundBitmap.
                BoardBackgroundCreator.drawBitmapOnBitmap(bmp, BoardBackgroundCreator.createBitmap(this, IntHolder.first, IntHolder.second, GlobalState.getActiveBoardModel().getClipAtIndex(i).getBackgroundType()));
                GlobalState.getActiveBoardModel().getClipAtIndex(i).getFittedBitmap(bmp, IntHolder.first, IntHolder.second, IntHolder.first, IntHolder.second);
                com.itextpdf.text.Image it = Image.getInstance(BitmapUtils.bitmapToBytes(bmp));
                it.scaleToFit(rect.getWidth(), rect.getHeight());
                it.setAbsolutePosition(0, 0);

                if (closeIfStopped(savePath, doc, fos, writer)) {
                    break;
                }

                doc.newPage();
                doc.add(it);
                EventBus.getDefault().post(new SaveFileProgressEvent(i + 1, totalPageCount, String.valueOf(i)));

                if (closeIfStopped(savePath, doc, fos, writer)) {
                    break;
                }
            }

            if (stopRequested) {
                EventBus.getDefault().post(new SaveFileResultEvent(false));
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
            } else {
                EventBus.getDefault().post(new SaveFileResultEvent(true));
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));
            }

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new SaveFileResultEvent(false));
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
        } finally {
            try {
                if (doc != null) {
                    doc.close();
                }
                if (writer != null) {
                    writer.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true after closing the document, writer and stream when a stop is pending, so
     * callers must leave their page loop at once. An IOException from closing propagates to the
     * caller's catch, which reports failure.
     */
    private boolean closeIfStopped(final String mSavePath,
                                   final Document doc,
                                   final FileOutputStream fos,
                                   final PdfWriter mWriter) throws IOException {
        boolean ret = false;
        // detect if stopped; a missing or inaccessible target file counts as a stop request
        File f = new File(mSavePath);
        // Example: if the file is deleted or made read-only while pages are being added, the next
        // check sets stopRequested and the save ends as if the user had cancelled.
        if (!f.exists() || !f.canRead() || !f.canWrite()) {
            stopRequested = true;
        }
        if (stopRequested) {
            ret = true;
            doc.close();
            mWriter.close();
            fos.close();
        }

        return ret;
    }

    /**
     * Variant of saveVpdFile for the stored storage path. The stop check sits inside try, success
     * events follow Save directly, and any exception leads to a one-second pause and then failure
     * events; a stop before the start posts nothing further.
     */
    private void saveVpdToStorage(String saveFileName) {

        VpdPackage vpdPackage = GlobalState.getActiveBoardModel().getClipGroup().getIsdPackage();

        // File(parent, child) joins the stored path and the name, so no separator is added by
        // hand.
        File saveVpdFile = new File(SpUtil.getString(this, "current_storage_real_path", StorageUtil.getCachePath(this)), saveFileName + ".vpd");

        EventBus.getDefault().post(new SaveFileProgressEvent(0, 1, saveVpdFile.getName()));

        FileOutputStream out = null;
        ByteArrayOutputStream baos = null;

        try {

            if (!stopRequested) {

                out = new FileOutputStream(saveVpdFile);

                EventBus.getDefault().post(new SaveFileProgressEvent(0, vpdPackage.getClipData().getCount(), saveVpdFile.getName()));
                VpdAccessor vpdAccessor = VpdAccessor.getInstance();
                vpdAccessor.setOnVpdSaveFileProgressListener(new SaveFileProgressListener(this, vpdPackage, saveVpdFile));
                Bitmap bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
                BoardBackgroundCreator.drawBitmapOnBitmap(bitmap, BoardBackgroundCreator.createBitmap(this, IntHolder.first, IntHolder.second, GlobalState.getActiveBoardModel().getClipAtIndex(0).getBackgroundType()));
                GlobalState.getActiveBoardModel().getClipAtIndex(0).getFittedBitmap(bitmap, IntHolder.first, IntHolder.second, IntHolder.first, IntHolder.second);
                baos = new ByteArrayOutputStream();
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)) {
                    baos.flush();
                    bitmap.recycle();
                    System.gc();
                }
                vpdAccessor.Save(out, vpdPackage, new byte[][]{baos.toByteArray()});
                EventBus.getDefault().post(new SaveFileProgressEvent(1, 1, saveVpdFile.getName()));
                SystemClock.sleep(1000);
                EventBus.getDefault().post(new SaveFileResultEvent(true));
                EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));
            }

        } catch (final Exception e) {
            e.printStackTrace();
            SystemClock.sleep(1000);
            EventBus.getDefault().post(new SaveFileResultEvent(false));
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each page becomes a separate image file inside a subfolder of the chosen folder, else of the
     * current storage path. The subfolder is created if it does not exist, and its parent must
     * already exist. A non-local save writes into the cache directory and hands each image on
     * through SaveTempFileSuccessEvent, into the subfolder of the chosen cloud folder.
     */
    private void saveImagesToFolder(String saveFolderName, String folderPath, boolean isLocal) {

        // The folder chosen in the browser (save_file_path) comes first.
        String saveFolder = (!isLocal ? StorageUtil.getCachePath(this) : folderPath != null ? folderPath : SpUtil.getString(this, "current_storage_real_path", StorageUtil.getCachePath(this))) + File.separator + saveFolderName;
        // mkdir creates only the last level; if it fails, the first FileOutputStream throws and
        // the catch below reports failure.
        File tempDir = new File(saveFolder);
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }

        int totalPageCount = GlobalState.getActiveBoardModel().getClipCount();

        EventBus.getDefault().post(new SaveFileProgressEvent(0, totalPageCount, ""));

        // number of digits in the page count, used to zero-pad the image numbers
        int count = GlobalState.getActiveBoardModel().getClipCount();
        // Example: 123 pages divide down to 12 and then 1, giving zeros = 3; zero to nine pages
        // give a single digit.
        int zeros = 1;
        while(count/10 > 0) {
            count = count/10;
            zeros++;
        }

        // Set before the stop check, so a stop seen at the final index still matches
        // totalPageCount - 1 and gets the success toast; with no pages, 0 differs from -1 and the
        // cancel toast is shown.
        int lastPage = 0;
        int i = 0;
        for (i = 0; i < totalPageCount; i++) {

            StringBuilder image = new StringBuilder();
            // With zeros = 3 the format is %03d, so index 4 becomes name_005.jpg.
            String fmt = "%0" + zeros + "d";
            image.append(saveFolderName).append("_").append(String.format(fmt, i+1)).append(".jpg");

            File file = new File(tempDir, image.toString());
            lastPage = i;
            if (!stopRequested) {
                try {
                    FileOutputStream out = new FileOutputStream(file);

                    Bitmap bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
                    BoardBackgroundCreator.drawBitmapOnBitmap(bitmap, BoardBackgroundCreator.createBitmap(this, IntHolder.first, IntHolder.second, GlobalState.getActiveBoardModel().getClipAtIndex(i).getBackgroundType()));
                    GlobalState.getActiveBoardModel().getClipAtIndex(i).getFittedBitmap(bitmap, IntHolder.first, IntHolder.second, IntHolder.first, IntHolder.second);

                    // PNG ignores the quality argument; the bitmap is recycled only after a
                    // successful compress.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        out.flush();
                        out.close();
                        bitmap.recycle();
                        System.gc();
                    }
                    if (!isLocal) {
                        // Each cached image is announced as soon as it is written, with folderPath
                        // plus the subfolder name as its destination.
                        EventBus.getDefault().post(new SaveTempFileSuccessEvent(file.getPath(), image.toString(), folderPath + "/" + saveFolderName));
                    }
                    EventBus.getDefault().post(new SaveFileProgressEvent(i + 1, totalPageCount, image.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends the whole export after a one-second pause; images already
                    // written stay in the folder and no completion toast is shown.
                    SystemClock.sleep(1000);
                    EventBus.getDefault().post(new SaveFileResultEvent(false));
                    EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileF));
                    return;
                }
            } else {
                // A stop leaves the images already written in place and falls through to the
                // cancel-or-success toast.
                break;
            }
        }
        if (lastPage == totalPageCount - 1) {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));
        } else {
            EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileCancel));
        }
        // The result event that follows the toast carries true whether the run completed or was
        // cancelled.
        SystemClock.sleep(1000);
        EventBus.getDefault().post(new SaveFileResultEvent(true));
    }

    /**
     * Delivered on the main thread while onHandleIntent runs on the worker thread; it only raises
     * the flag, and the running writer reacts at its next check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopSaveFileEvent(StopSaveFileEvent event) {
        stopRequested = true;
    }
}
