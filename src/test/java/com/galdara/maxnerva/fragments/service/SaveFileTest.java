package com.galdara.maxnerva.fragments.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.weltarex.filebrowser.CloudGlobal;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveFileTest {

    @After
    public void close() {
        FileMenuTest.closeBoard();
    }

    static void open(String path, int index) {
        OpenLocalFileEvent e = new OpenLocalFileEvent();
        e.setIndex(index);
        e.setLabel(path);
        EventBus.getDefault().post(e);
    }

    /** The colour the board's element view shows at the middle of each picture of the page on screen. */
    static List<Integer> shownPictures(MainActivity a) {
        ShadowLooper.idleMainLooper(); // the page change reaches the board on the main thread
        View v = a.findViewById(R.id.element_view);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        List<Integer> out = new ArrayList<>();
        for (Element e : GlobalState.getActiveBoardModel().getActiveClip().getElements()) {
            out.add(b.getPixel((int) (e.getLocationX() + e.getMatrix().offsetX + e.getWidth() / 2),
                    (int) (e.getLocationY() + e.getMatrix().offsetY + e.getHeight() / 2)) & 0xffe0e0e0);
        }
        return out;
    }

    @Test
    public void savesVpdImagesAndPdfIntoChosenFolderAndOpensVpd() throws Exception {
        GlobalState.getActiveBoardModel().clearClips();
        MainActivity a = FileMenuTest.openMenu();
        Tap.on(a.findViewById(R.id.pages_new_button));
        ShadowLooper.idleMainLooper();
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        int n = board.getClipCount();
        // Each page gets a picture of its own colour (the page buttons lie under the file menu here).
        int[] colours = {0xffff0000, 0xff00ff00};
        for (int i = 0; i < n; i++) {
            File picture = FileMenuTest.image(a.getCacheDir(), "p" + i + ".png", 1000L);
            Bitmap b = BitmapFactory.decodeFile(picture.getPath()).copy(Bitmap.Config.ARGB_8888, true);
            b.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Tap.on(a.findViewById(i == 0 ? R.id.pages_left_button : R.id.pages_right_button));
            ShadowLooper.idleMainLooper();
            open(picture.getPath(), 1);
            Clip page = board.getActiveClip();
            Wait.until(() -> page.getElements().size() == 1);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "chosen");
        dir.mkdirs();
        for (int radio : new int[]{R.id.radio_isd, R.id.radio_png, R.id.radio_pdf}) {
            Tap.on(a.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box));
            Tap.on((View) a.findViewById(5).getParent());
            ShadowLooper.idleMainLooper();
            DialogFragment browser = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fileBrowserSaveFragment");
            View v = browser.getDialog().getWindow().getDecorView();
            CloudGlobal.sCurrentPath = dir.getAbsolutePath();
            ((EditText) v.findViewById(R.id.edt_file_name)).setText("board");
            ((RadioButton) v.findViewById(radio)).setChecked(true);
            Tap.on(v.findViewById(R.id.tv_save_confirm));
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            SaveFileService s = Robolectric.buildService(SaveFileService.class, i).create().get();
            s.onHandleIntent(i);
            s.onDestroy();
            browser.dismissAllowingStateLoss();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(new File(dir, "board.vpd").length() > 0);
        assertEquals(n, new File(dir, "board").list().length);
        assertTrue(new File(dir, "board/board_" + n + ".jpg").exists());
        try (PDDocument pdf = PDDocument.load(new File(dir, "board.pdf"))) {
            assertEquals(n, pdf.getNumberOfPages());
        }
        open(new File(dir, "board.vpd").getAbsolutePath(), 2);
        Wait.until(() -> board.getClipCount() == 2 * n);
        // The opened pages show at once, each with its own picture.
        for (int i = 0; i < n; i++) {
            int page = n + i;
            Wait.until(() -> board.getActiveClipIndex() == page && board.getActiveClip().getElements().get(0).getElementData() != null);
            assertEquals(Arrays.asList(colours[i] & 0xffe0e0e0), shownPictures(a));
            Tap.on(a.findViewById(R.id.pages_right_button));
            ShadowLooper.idleMainLooper();
        }
        while (board.getClipCount() < 99) board.addClipWithinLimit(new Clip(board.getClipGroup()));
        open(new File(dir, "board.vpd").getAbsolutePath(), 2);
        Wait.until(() -> board.getClipCount() == 100);
    }

    @Test
    public void convertsPdfIntoNewPages() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.pdf");
        // A red page and a blue one.
        float[][] colours = {{1, 0, 0}, {0, 0, 1}};
        try (PDDocument doc = new PDDocument()) {
            for (float[] c : colours) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream paint = new PDPageContentStream(doc, page)) {
                    paint.setNonStrokingColor(c[0], c[1], c[2]);
                    paint.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                    paint.fill();
                }
            }
            doc.save(pdf);
        }
        MainActivity a = FileMenuTest.openMenu();
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        int before = board.getClipCount();
        open(pdf.getAbsolutePath(), 3);
        Wait.until(() -> board.getClipCount() == before + 2);
        Wait.until(() -> board.getClipAtIndex(before).getElements().size() == 1 && board.getClipAtIndex(before + 1).getElements().size() == 1);
        // The page on screen shows its picture once it has come, untouched.
        int shown = board.getActiveClipIndex() - before;
        assertEquals(Arrays.asList(shown == 0 ? 0xffe00000 : 0xff0000e0), shownPictures(a));
    }
}
