package com.galdara.maxnerva.fragments.service;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.weltarex.filebrowser.CloudGlobal;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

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

    @Test
    public void savesVpdImagesAndPdfIntoChosenFolderAndOpensVpd() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        a.findViewById(R.id.pages_new_button).performClick();
        ShadowLooper.idleMainLooper();
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        int n = board.getClipCount2();
        File dir = new File(Environment.getExternalStorageDirectory(), "chosen");
        dir.mkdirs();
        for (int radio : new int[]{R.id.radio_isd, R.id.radio_png, R.id.radio_pdf}) {
            a.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box).performClick();
            a.findViewById(5).performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment browser = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fileBrowserSaveFragment");
            View v = browser.getDialog().getWindow().getDecorView();
            CloudGlobal.sCurrentPath = dir.getAbsolutePath();
            ((EditText) v.findViewById(R.id.edt_file_name)).setText("board");
            ((RadioButton) v.findViewById(radio)).setChecked(true);
            v.findViewById(R.id.tv_save_confirm).performClick();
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
        Wait.until(() -> board.getClipCount2() == 2 * n);
        while (board.getClipCount2() < 99) board.addClipWithinLimit(new Clip(board.getClipGroup()));
        open(new File(dir, "board.vpd").getAbsolutePath(), 2);
        Wait.until(() -> board.getClipCount2() == 100);
    }

    @Test
    public void convertsPdfIntoNewPages() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        FileMenuTest.openMenu();
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        int before = board.getClipCount2();
        open(pdf.getAbsolutePath(), 3);
        Wait.until(() -> board.getClipCount2() == before + 2);
        Wait.until(() -> board.getClipAtIndex(before).getElements().size() == 1 && board.getClipAtIndex(before + 1).getElements().size() == 1);
    }
}
