package com.weltarex.filebrowser;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.filemgt.FileChooseFragment;
import com.galdara.maxnerva.fragments.service.SaveFileService;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.ftp.FtpInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.weltarex.filebrowser.adapter.BrowserThumbAdapter;
import com.weltarex.filebrowser.bean.event.SaveTempFileSuccessEvent;
import com.weltarex.filebrowser.utils.StorageUtil;
import com.zaldevex.greendao.gen.FtpInfoDao;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open and save dialogs of the file browser, reached from the main menu as the user does. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {
    ActivityController<MainActivity> app;
    MainActivity activity;
    File docs;

    @BeforeClass
    public static void servers() {
        StandIns.app.baseUrl();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        docs = new File(Environment.getExternalStorageDirectory(), "DEMOBOARD/会议文档");
        docs.mkdirs();
        // The board and the list/thumbnail choice last for the process; each test starts as a new one.
        GlobalState.getActiveBoardModel().clearClips();
        CloudGlobal.type = 0;
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
    }

    @After
    public void tearDown() {
        app.pause().stop().destroy();
    }

    public static <T extends View> List<T> find(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v) && v.isShown()) out.add(c.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), c, out);
        return out;
    }

    /** Names shown by the visible lists under root. */
    static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(root, TextView.class, new ArrayList<TextView>())) out.add(t.getText().toString());
        return out;
    }

    /** Taps the shown text as a finger does. */
    static void click(View root, String text) throws Exception {
        Wait.until(() -> shown(root).contains(text));
        for (TextView t : find(root, TextView.class, new ArrayList<TextView>())) {
            if (text.contentEquals(t.getText())) {
                Tap.on(t);
                return;
            }
        }
    }

    /** Taps the menu item with this label, as the user does, and returns the browser it opens. */
    FileBrowserFragment menu(String label, String tag) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        View menu = fm.findFragmentByTag(FileChooseFragment.FILE_CHOOSE_TAG).getView();
        // the items show once the menu's own button has opened it
        if (!menu.findViewById(R.id.pop_container).isShown()) Tap.on(menu.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box));
        for (TextView t : find(menu, TextView.class, new ArrayList<TextView>())) {
            View cell = t;
            if (!label.contentEquals(t.getText())) continue;
            while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
            Tap.on(cell);
        }
        Wait.until(() -> fm.findFragmentByTag(tag) != null && ((FileBrowserFragment) fm.findFragmentByTag(tag)).getDialog() != null
                && ((FileBrowserFragment) fm.findFragmentByTag(tag)).getDialog().isShowing());
        return (FileBrowserFragment) fm.findFragmentByTag(tag);
    }

    static void search(View root, String key) {
        EditText box = find(root.findViewById(R.id.fsv_file_search), EditText.class, new ArrayList<EditText>()).get(0);
        Tap.on(box);
        box.setText(key);
        Tap.on(root.findViewById(R.id.tv_file_search));
    }

    static void png(File f) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void openDialogBrowsesLocalStorageAndOpensAnImage() throws Exception {
        new File(docs, "a.vpd").createNewFile();
        new File(docs, "sub/deeper").mkdirs();
        png(new File(docs, "sub/deeper/pic.png"));
        new File(docs, "sub/notes.pdf").createNewFile();
        try (RandomAccessFile big = new RandomAccessFile(new File(docs, "big.pdf"), "rw")) {
            big.setLength(51L << 20);
        }
        FileBrowserFragment f = menu("Open file", "fileBrowserOpenFragment");
        View root = f.getView();
        // a file over 50 MB is refused, and the browser stays
        click(root, "big.pdf");
        assertEquals(activity.getString(R.string.error_convert_max_Size), ShadowToast.getTextOfLatestToast());
        click(root, "sub");
        Wait.until(() -> shown(root).contains("notes.pdf") && !shown(root).contains("a.vpd"));
        search(root, "pic");
        Wait.until(() -> shown(root).contains("pic.png") && !shown(root).contains("notes.pdf"));
        Tap.on(root.findViewById(R.id.rb_file_list_thumbnail));
        RecyclerView list = root.findViewById(R.id.file_list_recycler_view);
        Wait.until(() -> list.getAdapter() instanceof BrowserThumbAdapter);
        Tap.on(root.findViewById(R.id.rb_file_list_list));
        Wait.until(() -> !(list.getAdapter() instanceof BrowserThumbAdapter));
        Tap.on(root.findViewById(R.id.rb_file_list_thumbnail));
        Wait.until(() -> list.getAdapter() instanceof BrowserThumbAdapter);
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        int before = clip.getElements().size();
        click(root, "pic.png");
        Wait.until(() -> !f.isAdded() && clip.getElements().size() == before + 1);
    }

    /** Runs the service the app asked for, as the system would. */
    void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SaveFileService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(SaveFileService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void saveDialogSavesTheBoardAndOpenDialogOpensTheFiles() throws Exception {
        FileBrowserFragment f = menu("Save file", "fileBrowserSaveFragment");
        View root = f.getView();
        ((EditText) root.findViewById(R.id.edt_file_name)).setText("plan");
        Tap.on(root.findViewById(R.id.tv_save_confirm));
        runStartedService();
        Wait.until(() -> shown(root).contains("plan.vpd"));
        Tap.on(root.findViewById(R.id.radio_pdf));
        Tap.on(root.findViewById(R.id.tv_save_confirm));
        runStartedService();
        Wait.until(() -> shown(root).contains("plan.pdf"));
        assertTrue(new File(docs, "plan.vpd").length() > 0 && new File(docs, "plan.pdf").length() > 0);
        Tap.on(root.findViewById(R.id.tv_save_cancel));
        Wait.until(() -> !f.isAdded());

        ClipGroupManager board = GlobalState.getActiveBoardModel();
        int pages = board.getClipCount();
        click(menu("Open file", "fileBrowserOpenFragment").getView(), "plan.vpd");
        Wait.until(() -> board.getClipCount() == 2 * pages);
        click(menu("Open file", "fileBrowserOpenFragment").getView(), "plan.pdf");
        Wait.until(() -> board.getActiveClip().uploadFileId != null);
    }

    @Test
    public void cloudSignInListsSearchesOpensAndSaves() throws Exception {
        String drive = StandIns.app.baseUrl() + "rest/2.0/";
        SpUtil.putString(activity, "baidu_host", drive);
        SpUtil.putString(activity, "baidu_upload_host", drive);
        File picture = new File(activity.getCacheDir(), "photo.png");
        png(picture);
        StandIns.app.cloudDrive.put("/docs/report.pdf", "%PDF-1.4".getBytes());
        StandIns.app.cloudDrive.put("/docs/photo.png", Files.readAllBytes(picture.toPath()));
        // The drive is the cloud browser that the app's own scan of its classes finds.
        View root = menu("Open file", "fileBrowserOpenFragment").getView();
        click(root, "Baidu cloud");
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) root.findViewById(R.id.web_view)).getView();
        Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getWebViewClient() != null);
        // The user signs in on the drive's page, which sends the browser on to the app's return page with a code.
        HttpURLConnection signIn = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl().replace("https://openapi.baidu.com/", StandIns.app.baseUrl())).openConnection();
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, signIn.getHeaderField("Location"));
        click(root, "docs");
        Wait.until(() -> shown(root).contains("photo.png") && shown(root).contains("report.pdf"));
        List<String> listed = shown(root);
        String date = listed.get(listed.indexOf("report.pdf") + 1);
        search(root, "rep");
        Wait.until(() -> shown(root).contains("report.pdf") && !shown(root).contains("photo.png") && shown(root).contains(date));
        search(root, "");
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        int before = clip.getElements().size();
        click(root, "photo.png");
        Wait.until(() -> clip.getElements().size() == before + 1);

        View save = menu("Save file", "fileBrowserSaveFragment").getView();
        click(save, "Baidu cloud");
        click(save, "docs");
        Wait.until(() -> shown(save).contains("report.pdf"));
        ((EditText) save.findViewById(R.id.edt_file_name)).setText("minutes");
        Tap.on(save.findViewById(R.id.tv_save_confirm));
        runStartedService();
        Wait.until(() -> shown(save).contains("minutes.vpd"));
        File saved = new File(StorageUtil.getCachePath(activity), "minutes.vpd");
        assertArrayEquals(Files.readAllBytes(saved.toPath()), StandIns.app.cloudDrive.entries.get("/docs/minutes.vpd").data);
        Tap.on(save.findViewById(R.id.radio_pdf));
        Tap.on(save.findViewById(R.id.tv_save_confirm));
        runStartedService();
        Wait.until(() -> shown(save).contains("minutes.pdf"));
        assertArrayEquals(Files.readAllBytes(new File(StorageUtil.getCachePath(activity), "minutes.pdf").toPath()), StandIns.app.cloudDrive.entries.get("/docs/minutes.pdf").data);
        // As images, each page goes up into a folder of the save's name (the page buttons lie under the file menu here).
        Tap.on(activity.findViewById(R.id.pages_new_button));
        Tap.on(save.findViewById(R.id.radio_png));
        Tap.on(save.findViewById(R.id.tv_save_confirm));
        runStartedService();
        Wait.until(() -> shown(save).contains("minutes"));
        int pages = GlobalState.getActiveBoardModel().getClipCount();
        for (int i = 1; i <= pages; i++) {
            String name = "minutes_" + i + ".jpg";
            Wait.until(() -> StandIns.app.cloudDrive.entries.containsKey("/docs/minutes/" + name));
            assertArrayEquals(Files.readAllBytes(new File(StorageUtil.getCachePath(activity), "minutes/" + name).toPath()), StandIns.app.cloudDrive.entries.get("/docs/minutes/" + name).data);
        }
        // A board over 4 MiB goes up in three parts (what SaveFileService posts after a cloud save);
        // with these bytes the MD5s of two parts start with a zero digit.
        byte[] big = new byte[9 * 1024 * 1024];
        new Random(4).nextBytes(big);
        Files.write(saved.toPath(), big);
        EventBus.getDefault().post(new SaveTempFileSuccessEvent(saved.getPath(), "big.vpd", "/docs"));
        Wait.until(() -> shown(save).contains("big.vpd"));
        assertArrayEquals(big, StandIns.app.cloudDrive.entries.get("/docs/big.vpd").data);
    }

    /** Taps the shown text with a finger, once it shows. */
    static void tap(View root, String text) throws Exception {
        Wait.until(() -> shown(root).contains(text));
        for (TextView t : find(root, TextView.class, new ArrayList<TextView>())) {
            if (text.contentEquals(t.getText())) {
                Tap.on(t);
                return;
            }
        }
    }

    /** Fills in the FTP form as the user types, then taps its save button. */
    static void saveFtpForm(View root, String host, int port, String user, String password) throws Exception {
        int[] fields = {R.id.ftp_input_host, R.id.ftp_input_port, R.id.ftp_input_user, R.id.ftp_input_password};
        String[] values = {host, port == 0 ? "" : String.valueOf(port), user, password};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) root.findViewById(fields[i]).findViewById(R.id.et_input)).setText(values[i]);
        }
        Tap.on(root.findViewById(R.id.btn_ftp_save));
    }

    @Test
    public void ftpServerAddedListedBrowsedAndAnImageOpened() throws Exception {
        FtpInfoDao servers = GreenDaoManager.getInstance(activity).getDaoSession().getFtpInfoDao();
        servers.deleteAll();
        new File(StandIns.Ftp.home, "docs").mkdirs();
        png(new File(StandIns.Ftp.home, "docs/pic.png"));
        new File(StandIns.Ftp.home, "notes.pdf").createNewFile();
        FileBrowserFragment f = menu("Open file", "fileBrowserOpenFragment");
        View root = f.getView();
        tap(root, "FTP");
        tap(root, "Add FTP server");
        saveFtpForm(root, "127.0.0.1", StandIns.Ftp.port, StandIns.Ftp.USER, StandIns.Ftp.PASSWORD);
        tap(root, "127.0.0.1");
        FtpInfo saved = servers.loadAll().get(0);
        assertEquals(Arrays.asList("127.0.0.1", StandIns.Ftp.port, StandIns.Ftp.USER, StandIns.Ftp.PASSWORD),
                Arrays.asList(saved.getHost(), saved.getPort(), saved.getUserName(), saved.getPassword()));
        Wait.until(() -> shown(root).containsAll(Arrays.asList("docs", "notes.pdf")));
        tap(root, "docs");
        Wait.until(() -> shown(root).contains("pic.png") && !shown(root).contains("notes.pdf"));
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        int before = clip.getElements().size();
        tap(root, "pic.png");
        Wait.until(() -> !f.isAdded() && clip.getElements().size() == before + 1);
    }

    @Test
    public void ftpFormNeedsAHostAndARefusedLoginShowsTheError() throws Exception {
        FtpInfoDao servers = GreenDaoManager.getInstance(activity).getDaoSession().getFtpInfoDao();
        servers.deleteAll();
        View root = menu("Open file", "fileBrowserOpenFragment").getView();
        tap(root, "FTP");
        tap(root, "Add FTP server");
        saveFtpForm(root, " ", 0, "", "");
        Wait.until(() -> shown(root).contains("Enter the server's host"));
        assertEquals(0, servers.count());
        saveFtpForm(root, "127.0.0.1", StandIns.Ftp.port, StandIns.Ftp.USER, "wrong");
        tap(root, "127.0.0.1");
        Wait.until(() -> root.findViewById(R.id.fl_error_view).isShown());
    }
}
