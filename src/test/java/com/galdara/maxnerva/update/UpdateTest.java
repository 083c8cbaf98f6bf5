package com.galdara.maxnerva.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.DownInfoManager;
import com.galdara.maxnerva.update.dialog.DownloadProgressDialog;
import com.galdara.maxnerva.update.dialog.ForceUpdateDialog;
import com.galdara.maxnerva.update.dialog.UpdateDialog;
import com.galdara.maxnerva.update.service.DownloadService;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.StorageUtil;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.google.gson.JsonObject;
import com.obsavel.update.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Random;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final TestScheduler io = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() {
        // Before anything reads the app's server setting.
        StandIns.app.getClass();
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Update requests run when the test says so, so checks, downloads and cancels keep a fixed order.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        // The manager and the "next time" choice are process-wide; each test starts as a fresh app would.
        Field f = UpdateManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        SpUtil.putLong(app, UpdateConstants.checkUpdateDurationKey, 0);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Publishes a package of the given version; md5 null publishes the right one. */
    static JsonObject publish(int version, boolean force, byte[] apk, String md5) throws Exception {
        return StandIns.app.publishVersion(version, force, "v" + version + ".apk", apk, md5 != null ? md5 : md5(apk));
    }

    static byte[] apk(int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return b;
    }

    static String md5(byte[] b) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
    }

    /** Launches the main screen as the app does and lets its update check answer. */
    MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        run();
        return a;
    }

    void run() {
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog d, int id) {
        Tap.on(d.findViewById(id));
    }

    /** The install request the screen started (it also asks for permissions), or null. */
    static ShadowActivity.IntentForResult install(Activity a) {
        ShadowActivity.IntentForResult r;
        do r = shadowOf(a).getNextStartedActivityForResult(); while (r != null && !Intent.ACTION_VIEW.equals(r.intent.getAction()));
        return r;
    }

    /** The package the install intent points at, read back through UpdateFileProvider. */
    byte[] installed(Intent i) throws Exception {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        assertEquals("com.galdara.maxnerva.updatefileprovider", i.getData().getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(i.getData())) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    @Test
    public void newerVersionOffersUpdateUntilSkippedOrPostponed() throws Exception {
        publish(1, false, apk(1000), null); // the installed version: nothing to offer
        start();
        assertNull(ShadowDialog.getLatestDialog());

        publish(5, false, apk(1000), null);
        start();
        Dialog skip = ShadowDialog.getLatestDialog();
        assertTrue(skip instanceof UpdateDialog && skip.isShowing());
        click(skip, R.id.tv_jump_version);
        start();
        assertSame(skip, ShadowDialog.getLatestDialog());

        publish(6, false, apk(1000), null);
        start();
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(later instanceof UpdateDialog && later.isShowing());
        click(later, R.id.btn_next);
        assertFalse(later.isShowing());
        start();
        assertSame(later, ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedVersionDownloadsWithProgressAndInstalls() throws Exception {
        byte[] apk = apk(1500000);
        publish(7, true, apk, null);
        MainActivity a = start();
        Dialog force = ShadowDialog.getLatestDialog();
        assertTrue(force instanceof ForceUpdateDialog && force.isShowing());
        click(force, R.id.btn_update);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DownloadProgressDialog && progress.isShowing());
        assertEquals(View.INVISIBLE, progress.findViewById(R.id.iv_cancel).getVisibility());
        run();
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        ShadowActivity.IntentForResult install = install(a);
        assertEquals(303, install.requestCode);
        // in a task of its own, the installer would answer the result at once as cancelled
        assertEquals(0, install.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertArrayEquals(apk, installed(install.intent));
    }

    @Test
    public void damagedDownloadShowsMd5Error() throws Exception {
        publish(8, false, apk(2000), md5(apk(10)));
        MainActivity a = start();
        click(ShadowDialog.getLatestDialog(), R.id.btn_update);
        run();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.update_md5_error), shadowOf(error).getMessage());
        Tap.assertShows(error.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(install(a));
    }

    @Test
    public void cancelledPartialDownloadResumesOnNextUpdate() throws Exception {
        byte[] apk = apk(2500000);
        JsonObject v = publish(9, false, apk, null);
        // What an interrupted download leaves: the first 1000000 bytes on disk, state 1 at that offset.
        String path = StorageUtil.getCacheDirectory(app) + File.separator + "VPanel_VV9.apk";
        try (FileOutputStream o = new FileOutputStream(path)) {
            o.write(apk, 0, 1000000);
        }
        DownInfoManager.getInstance(app).insertDownInfo(new DownInfo(v.get("sysId").getAsString(),
                v.get("downloadPath").getAsString(), v.get("fileMd5").getAsString(), path, 1, 1000000, apk.length));
        start();
        click(ShadowDialog.getLatestDialog(), R.id.btn_update);
        Dialog progress = ShadowDialog.getLatestDialog();
        click(progress, R.id.iv_cancel);
        assertFalse(progress.isShowing());

        MainActivity a = start();
        click(ShadowDialog.getLatestDialog(), R.id.btn_update);
        run();
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
        assertArrayEquals(apk, installed(install(a).intent));
    }

    @Test
    public void silentVersionDownloadsInBackgroundThenOffersInstall() throws Exception {
        byte[] apk = apk(150000);
        JsonObject v = publish(10, false, apk, null);
        v.addProperty("silentUpdate", true);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        Intent task = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), task.getComponent().getClassName());
        String sysId = v.get("sysId").getAsString();
        assertEquals(sysId, task.getStringExtra(DownloadService.EXTRA_TASK_ID));
        Robolectric.buildIntentService(DownloadService.class, task).create().startCommand(0, 1);
        Wait.until(() -> DownInfoManager.getInstance(app).queryDownInfo(sysId).getState() == 3);

        MainActivity a = start();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof UpdateDialog && offer.isShowing());
        click(offer, R.id.btn_update);
        assertArrayEquals(apk, installed(install(a).intent));
    }
}
