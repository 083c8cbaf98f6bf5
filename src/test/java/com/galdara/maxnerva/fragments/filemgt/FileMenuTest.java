package com.galdara.maxnerva.fragments.filemgt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {

    static ActivityController<MainActivity> last;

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
        a.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box).performClick();
        ShadowLooper.idleMainLooper();
        return a;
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
        MainActivity a = openMenu();
        SpUtil.putString2(a, "current_storage_real_path", dir.getAbsolutePath());
        GlobalState.getActiveBoardModel().getActiveClip().getElements().clear();
        new FileOpenDialog().show(a.getSupportFragmentManager(), "open");
        ShadowLooper.idleMainLooper();
        FileBrowserView b = ((FileOpenDialog) a.getSupportFragmentManager().findFragmentByTag("open")).getDialog().findViewById(R.id.file_browser_view);
        assertEquals("[a.png, b.png, c.jpg, d.png]", names(b).toString());
        b.findViewById(R.id.btnFileSortMode).performClick();
        assertEquals("[c.jpg, a.png, b.png, d.png]", names(b).toString());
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
        Tap.on((View) a.findViewById(4).getParent());
        Tap.on(((android.support.v4.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("importPhotoDilaog")).getDialog().findViewById(R.id.tv_camera));
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        image(menu.cameraImageFile.getParentFile(), menu.cameraImageFile.getName(), 1000L);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Wait.until(() -> elements() == 1);

        a.findViewById(R.id.btnSelectFile).findViewById(R.id.check_box).performClick();
        ShadowLooper.idleMainLooper();
        Tap.on((View) a.findViewById(4).getParent());
        Tap.on(((android.support.v4.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("importPhotoDilaog")).getDialog().findViewById(R.id.tv_album));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image(a.getCacheDir(), "picked.png", 1000L);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Wait.until(() -> elements() == 2);
    }

    @Test
    public void backgroundPickerChangesPageBackground() throws Exception {
        MainActivity a = openMenu();
        a.findViewById(9).performClick();
        ShadowLooper.idleMainLooper();
        ((RadioButton) a.findViewById(R.id.boardBgThumb3)).performClick();
        assertEquals(2, (int) GlobalState.getActiveBoardModel().getActiveClip().getBackgroundType());
    }
}
