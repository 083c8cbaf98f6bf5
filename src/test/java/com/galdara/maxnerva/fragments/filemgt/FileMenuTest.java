package com.galdara.maxnerva.fragments.filemgt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.view.FileOpenDialog;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {

    public static ActivityController<MainActivity> last;

    /** Ends the test's board, which would else go on taking the events of the next test. */
    @After
    public void close() {
        closeBoard();
    }

    public static void closeBoard() {
        last.pause().stop().destroy();
    }

    /** Storage granted and mounted, the board up and the file menu popped open. */
    public static MainActivity openMenu() throws Exception {
        StandIns.app.groups.size();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        last = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = last.get();
        ShadowLooper.idleMainLooper();
        menuButton(a);
        Tap.assertShows(a.findViewById(R.id.pop_container).findViewById(R.id.viewpager));
        return a;
    }

    /** Taps the file menu's own button. */
    public static void menuButton(MainActivity a) {
        Tap.on(a.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box));
    }

    /** Taps the item of the menu's grid that opens `label`; its view has the item's id. */
    static void item(MainActivity a, int id, String label) {
        View cell = (View) a.findViewById(id).getParent();
        assertEquals(label, ((TextView) cell.findViewById(R.id.item_tv)).getText().toString());
        Tap.on(cell);
    }

    @Test
    public void menuStartsHiddenOpensAndClosesFromItsButton() throws Exception {
        MainActivity a = openMenu();
        View pop = a.findViewById(R.id.pop_container);
        menuButton(a);
        Wait.until(() -> pop.getVisibility() == View.GONE);
        menuButton(a);
        Tap.assertShows(pop.findViewById(R.id.viewpager));
    }

    public static File image(File dir, String name, long time) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        f.setLastModified(time);
        return f;
    }

    static int elements() {
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        return clip == null || clip.getElements() == null ? 0 : clip.getElements().size();
    }

    static List<String> names(FileBrowserView b) throws Exception {
        List<String> out = new ArrayList<>();
        java.lang.reflect.Field f = FileBrowserView.class.getDeclaredField("fileItems");
        f.setAccessible(true);
        for (Object i : (List<?>) f.get(b)) out.add(((FileItem) i).getFile().getName());
        return out;
    }

    @Test
    public void browserSortsAndOpensImagesIntoPage() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "pics");
        image(dir, "b.png", 3000000L);
        image(dir, "a.png", 2000000L);
        image(dir, "c.jpg", 1000000L);
        image(dir, "d.png", 4000000L);
        // a document is listed whatever the case of its extension; a name without the dot is not
        try (RandomAccessFile pdf = new RandomAccessFile(new File(dir, "z.PDF"), "rw")) {
            pdf.setLength(5000000L);
        }
        new File(dir, "zpdf").createNewFile();
        MainActivity a = openMenu();
        SpUtil.putString(a, "current_storage_real_path", dir.getAbsolutePath());
        GlobalState.getActiveBoardModel().getActiveClip().getElements().clear();
        new FileOpenDialog().show(a.getSupportFragmentManager(), "open");
        ShadowLooper.idleMainLooper();
        FileBrowserView b = ((FileOpenDialog) a.getSupportFragmentManager().findFragmentByTag("open")).getDialog().findViewById(R.id.file_browser_view);
        assertEquals("[a.png, b.png, c.jpg, d.png, z.PDF]", names(b).toString());
        Tap.on(b.findViewById(R.id.btnFileSortMode));
        assertEquals("[c.jpg, a.png, b.png, d.png, z.PDF]", names(b).toString());
        for (int i = 0; i < 3; i++) {
            int n = i + 1;
            b.onItemClick(i);
            Wait.until(() -> elements() == n);
        }
        b.onItemClick(3);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(3, elements());
    }

    @Test
    public void cameraAndGalleryPicturesBecomeElements() throws Exception {
        MainActivity a = openMenu();
        GlobalState.getActiveBoardModel().getActiveClip().getElements().clear();
        FileChooseFragment menu = (FileChooseFragment) a.getSupportFragmentManager().findFragmentByTag(FileChooseFragment.FILE_CHOOSE_TAG);
        item(a, 4, "Import photo");
        Tap.on(((android.support.v4.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("importPhotoDilaog")).getDialog().findViewById(R.id.tv_camera));
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        image(menu.cameraImageFile.getParentFile(), menu.cameraImageFile.getName(), 1000L);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Wait.until(() -> elements() == 1);

        menuButton(a);
        item(a, 4, "Import photo");
        Tap.on(((android.support.v4.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("importPhotoDilaog")).getDialog().findViewById(R.id.tv_album));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image(a.getCacheDir(), "picked.png", 1000L);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Wait.until(() -> elements() == 2);
    }

    /** The colour the board shows at (x,y) of the window. */
    static int boardPixel(MainActivity a, int x, int y) {
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    static int strokeOnBoard(MainActivity a) throws Exception {
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        int n = clip.getStrokes().size();
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 300, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 60 + i * 20, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 260, 300, 0));
        Wait.until(() -> clip.getStrokes().size() == n + 1);
        return boardPixel(a, 160, 300);
    }

    static double light(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3.0;
    }

    @Test
    public void pageBackgroundPickerShowsOnTheBoardWithAPenThatShows() throws Exception {
        GlobalState.getActiveBoardModel().clearClips();
        MainActivity a = openMenu();
        // a new page is dark, the pen light
        assertTrue(light(boardPixel(a, 300, 400)) < 80);
        item(a, 9, "Page background");
        Tap.on(a.findViewById(R.id.boardBgThumb5));
        assertEquals(4, (int) GlobalState.getActiveBoardModel().getActiveClip().getBackgroundType());
        menuButton(a);
        Wait.until(() -> !a.findViewById(R.id.pop_container).isShown());
        assertEquals(Color.WHITE, boardPixel(a, 300, 400));
        assertTrue(light(strokeOnBoard(a)) < 80);
        // a new page has its own, dark background; back on the first one the board is white again
        Tap.on(a.findViewById(R.id.pages_new_button));
        assertTrue(light(boardPixel(a, 300, 400)) < 80);
        Tap.on(a.findViewById(R.id.pages_left_button));
        assertEquals(Color.WHITE, boardPixel(a, 300, 400));
        menuButton(a);
        item(a, 9, "Page background");
        Tap.on(a.findViewById(R.id.boardBgThumb3));
        assertEquals(2, (int) GlobalState.getActiveBoardModel().getActiveClip().getBackgroundType());
        menuButton(a);
        Wait.until(() -> !a.findViewById(R.id.pop_container).isShown());
        assertTrue(light(boardPixel(a, 300, 400)) < 80);
        assertTrue(light(strokeOnBoard(a)) > 175);
    }
}
