package com.galdara.maxnerva.vborad_phone;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.f.ScoreDialogFragment;
import com.galdara.maxnerva.fragments.toolbardetail.SingleColorPie;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.navigation.NavigationView;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformClipProtocol;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.Matrix22;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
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
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The whiteboard jobs, each driven through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    private ActivityController<MainActivity> controller;
    private MainActivity a;
    private BoardView bv;

    @Before
    public void start() {
        StandIns.app.getClass();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GlobalState.getActiveBoardModel().clearClips(); // a fresh app: MainActivity opens one page
        open(Robolectric.buildActivity(MainActivity.class));
    }

    private void open(ActivityController<MainActivity> c) {
        controller = c.setup();
        a = controller.get();
        bv = a.findViewById(R.id.board_view);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private static Clip clip() {
        return GlobalState.getActiveBoardModel().getActiveClip();
    }

    static MotionEvent event(long down, long t, int action, float[]... pts) {
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[pts.length];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[pts.length];
        for (int i = 0; i < pts.length; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = pts[i][0];
            pc[i].y = pts[i][1];
            pc[i].pressure = 1;
            pc[i].size = pc[i].touchMajor = 0.05f;
        }
        return MotionEvent.obtain(down, t, action, pts.length, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Touches go in through the window's root, as a finger's do: whatever lies over the board takes them first. */
    private void touch(MotionEvent e) {
        a.getWindow().getDecorView().dispatchTouchEvent(e);
    }

    /** One finger from (x0,y0) to (x1,y1) in ten steps. */
    private void swipe(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        touch(event(t, t, MotionEvent.ACTION_DOWN, new float[]{x0, y0}));
        for (int i = 1; i <= 10; i++) {
            touch(event(t, t + i * 10, MotionEvent.ACTION_MOVE, new float[]{x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10}));
        }
        touch(event(t, t + 120, MotionEvent.ACTION_UP, new float[]{x1, y1}));
        ShadowLooper.idleMainLooper();
    }

    private Stroke draw(float x0, float y0, float x1, float y1) throws Exception {
        int n = clip().getStrokes().size();
        swipe(x0, y0, x1, y1);
        Wait.until(() -> clip().getStrokes().size() == n + 1);
        return clip().getStrokes().get(n);
    }

    /** A frame of the window, in which the board places the element menu. */
    private Bitmap frame() {
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        return b;
    }

    private void tap(int id) {
        frame();
        Tap.on(a.findViewById(id));
    }

    /** The colour the window shows just inside the top middle of a view. */
    private int topOf(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return frame().getPixel(at[0] + v.getWidth() / 2, at[1] + 6);
    }

    @Test
    public void penStrokeEraserUndoRedo() throws Exception {
        // the pen shows as chosen from the start; the eraser shows when it is chosen
        assertTrue(((ToggleButton) a.findViewById(R.id.btnDrawPen)).isChecked());
        Stroke s = draw(40, 300, 280, 300);
        assertTrue(s.getMinX() < 60 && s.getMaxX() > 260);
        int eraser = topOf(a.findViewById(R.id.VSlideView));
        tap(R.id.VSlideView);
        assertNotEquals(eraser, topOf(a.findViewById(R.id.VSlideView)));
        // along the whole line (a cross swipe only cuts it in two)
        swipe(20, 300, 300, 300);
        Wait.until(() -> clip().getStrokes().isEmpty());
        Wait.until(() -> a.findViewById(R.id.iv_undo).isEnabled());
        tap(R.id.iv_undo);
        assertEquals(1, clip().getStrokes().size());
        assertTrue(a.findViewById(R.id.iv_redo).isEnabled());
        tap(R.id.iv_redo);
        assertEquals(0, clip().getStrokes().size());
    }

    @Test
    public void lassoSelectsAndMovesStrokes() throws Exception {
        Stroke inside = draw(100, 300, 140, 320);
        Stroke outside = draw(40, 500, 80, 520);
        tap(R.id.tib_select);
        // a loop around the first stroke, then a drag from inside it
        long t = SystemClock.uptimeMillis();
        float[][] loop = {{80, 280}, {160, 280}, {160, 340}, {80, 340}, {80, 282}};
        touch(event(t, t, MotionEvent.ACTION_DOWN, loop[0]));
        for (int i = 1; i < loop.length; i++) touch(event(t, t + i * 20, MotionEvent.ACTION_MOVE, loop[i]));
        touch(event(t, t + 120, MotionEvent.ACTION_UP, loop[loop.length - 1]));
        ShadowLooper.idleMainLooper();
        swipe(120, 310, 220, 410);
        float minX = Float.MAX_VALUE;
        for (Stroke s : clip().getStrokes()) if (s.getId().equals(inside.getId())) minX = Math.min(minX, s.getMinX());
        assertTrue("moved: " + minX, minX > inside.getMinX() + 50);
        for (Stroke s : clip().getStrokes()) if (s.getId().equals(outside.getId())) assertEquals(outside.getMinX(), s.getMinX(), 0.5f);
    }

    /**
     * Holds a finger on (x,y) until the board takes it as a long press, which selects the element
     * there, then drags it by (dx,dy).
     */
    private void longPress(float x, float y, float dx, float dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        touch(event(t, t, MotionEvent.ACTION_DOWN, new float[]{x, y}));
        Thread.sleep(1200);
        ShadowLooper.idleMainLooper();
        for (int i = 1; i <= 10; i++) touch(event(t, t + 1200 + i * 10, MotionEvent.ACTION_MOVE, new float[]{x + dx * i / 10, y + dy * i / 10}));
        touch(event(t, t + 1400, MotionEvent.ACTION_UP, new float[]{x + dx, y + dy}));
        frame();
        assertEquals(View.VISIBLE, a.findViewById(R.id.board_element_operate).getVisibility());
    }

    /** A picture on the page, as an import adds one. */
    private Element picture() throws Exception {
        Bitmap png = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return clip().addElement(f.getAbsolutePath(), bv.getWidth(), bv.getHeight());
    }

    @Test
    public void elementMovesAndItsMenuRotatesDeletesCopiesAndSizesTables() throws Exception {
        Element picture = picture();
        bv.setClip(clip());
        longPress(picture.getLocationX() + picture.getWidth() / 2, picture.getLocationY() + picture.getHeight() / 2, 0, 0);
        tap(R.id.ll_element_rotate);
        assertEquals(90, picture.getAngle(), 0.1f);
        tap(R.id.ll_element_delete);
        assertTrue(clip().getElements().isEmpty());

        TableElement table = new TableElement();
        TableElementData data = new TableElementData();
        data.setRow(2);
        data.setColumn(10);
        data.setThickness(2);
        table.setTableData(data);
        table.setElementType(8);
        table.setLocationX(60);
        table.setLocationY(300);
        table.setWidth(150);
        table.setHeight(100);
        clip().addElement(table);
        bv.setClip(clip());
        longPress(135, 350, 30, 20);
        assertTrue("moved: " + table.getLocationX(), table.getLocationX() > 70);
        // columns stay within 1..10; rows go up
        tap(R.id.tv_cows_add);
        assertEquals(10, ((TableElement) clip().getElements().get(0)).getTableData().getColumn());
        tap(R.id.tv_rows_add);
        assertEquals(3, ((TableElement) clip().getElements().get(0)).getTableData().getRow());
        for (int i = 0; i < 3; i++) tap(R.id.tv_rows_cut);
        assertEquals(1, ((TableElement) clip().getElements().get(0)).getTableData().getRow());
        tap(R.id.ll_element_copy);
        assertEquals(2, clip().getElements().size());
    }

    /** Two fingers at y 300 spreading from gap0 to gap1 px around x 200. */
    private void pinch(float gap0, float gap1) {
        long t = SystemClock.uptimeMillis();
        float c = 200, y = 300;
        touch(event(t, t, MotionEvent.ACTION_DOWN, new float[]{c - gap0 / 2, y}));
        touch(event(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{c - gap0 / 2, y}, new float[]{c + gap0 / 2, y}));
        float g = gap0;
        for (int i = 1; i <= 10; i++) {
            g = gap0 + (gap1 - gap0) * i / 10;
            touch(event(t, t + 10 + i * 10, MotionEvent.ACTION_MOVE, new float[]{c - g / 2, y}, new float[]{c + g / 2, y}));
        }
        touch(event(t, t + 130, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{c - g / 2, y}, new float[]{c + g / 2, y}));
        touch(event(t, t + 140, MotionEvent.ACTION_UP, new float[]{c - g / 2, y}));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void twoFingerZoomShowsPercentToast() {
        float before = clip().getScaleType();
        pinch(40, 200);
        assertNotEquals(before, clip().getScaleType(), 0.001f);
        TextView toast = a.findViewById(R.id.tv_scale_toast);
        assertTrue(toast.getText().toString(), toast.getText().toString().endsWith((int) (clip().getScaleType() * 100) + "%"));
    }

    @Test
    public void minimapTapMovesTheView() throws Exception {
        draw(20, 100, 300, 700);
        pinch(40, 240);
        NavigationView nav = a.findViewById(R.id.navigation_view);
        Wait.until(nav::isShown);
        float x = clip().getDeltaMatrix().offsetX, y = clip().getDeltaMatrix().offsetY;
        int[] at = new int[2];
        nav.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        touch(event(t, t, MotionEvent.ACTION_DOWN, new float[]{at[0] + 2, at[1] + 2}));
        touch(event(t, t + 20, MotionEvent.ACTION_UP, new float[]{at[0] + 2, at[1] + 2}));
        ShadowLooper.idleMainLooper();
        assertTrue(x != clip().getDeltaMatrix().offsetX || y != clip().getDeltaMatrix().offsetY);
    }

    @Test
    public void minimapRestorePutsThePageBackAtHundredPercent() throws Exception {
        Stroke s = draw(40, 300, 280, 300);
        Element e = picture();
        clip().scaleElement(e, 0.5f); // the user made the picture bigger
        float w = e.getWidth();
        pinch(40, 240);
        pinch(60, 160);
        assertTrue(clip().getScaleType() > 1.2f);
        restore();
        assertEquals(40, s.getMinX(), 0.5f);
        assertEquals(280, s.getMaxX(), 0.5f);
        assertEquals(300, s.getMinY(), 0.5f);
        assertEquals(w, e.getWidth(), 0.5f);
        assertEquals("100%", ((TextView) a.findViewById(R.id.tv_scale)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_scale_toast)).getText().toString().endsWith(" 100%"));
    }

    private static long eraseWorkers() {
        return Thread.getAllStackTraces().values().stream()
                .filter(t -> Arrays.stream(t).anyMatch(f -> f.getMethodName().equals("runEraseLoop"))).count();
    }

    /** Taps the restore button of the minimap, which a pinch has shown. */
    private void restore() throws Exception {
        Wait.until(((NavigationView) a.findViewById(R.id.navigation_view))::isShown);
        tap(R.id.iv_restore);
        assertEquals(1f, clip().getScaleType(), 0f);
    }

    /** The stroke drawn from (150,300) to (260,600) at width w, where it was drawn. */
    private static void drawnAt100(Stroke s, float w) {
        assertEquals(150, s.getMinX(), 2f);
        assertEquals(260, s.getMaxX(), 2f);
        assertEquals(300, s.getMinY(), 2f);
        assertEquals(600, s.getMaxY(), 2f);
        assertEquals(w, s.getWidth(), 0.05f);
    }

    @Test
    public void restoreAfterARestartUndoesTheZoomThePageCameBackWith() throws Exception {
        Stroke s = draw(150, 300, 260, 600);
        Element e = picture();
        float x = e.getLocationX(), y = e.getLocationY(), w = e.getWidth(), width = s.getWidth();
        pinch(40, 200);
        controller.pause().stop().destroy(); // stopping backs the board up
        GlobalState.getActiveBoardModel().clearClips();
        open(Robolectric.buildActivity(MainActivity.class));
        Wait.until(() -> clip() != null && clip().getStrokes().size() == 1 && clip().getElements().size() == 1);
        assertTrue(clip().getScaleType() > 1.2f);
        pinch(100, 110);
        restore();
        drawnAt100(clip().getStrokes().get(0), width);
        Element back = clip().getElements().get(0);
        assertEquals(x, back.getLocationX(), 2f);
        assertEquals(y, back.getLocationY(), 2f);
        assertEquals(w, back.getWidth(), 2f);
        assertEquals("100%", ((TextView) a.findViewById(R.id.tv_scale)).getText().toString());
    }

    /** Where (x,y) of the meeting's board goes under t. */
    private static double[] map(Matrix22 t, double... xy) {
        return new double[]{xy[0] * t.m11 + t.offsetX, xy[1] * t.m22 + t.offsetY};
    }

    @Test
    public void pagesPreviousNextNewUpToHundred() throws Exception {
        TextView count = a.findViewById(R.id.pages_num_text_button);
        assertEquals("1/1", count.getText().toString());
        tap(R.id.pages_new_button);
        assertEquals("2/2", count.getText().toString());
        tap(R.id.pages_left_button);
        assertEquals("1/2", count.getText().toString());
        assertEquals(GlobalState.getActiveBoardModel().getClipAtIndex(0), clip());
        tap(R.id.pages_right_button);
        assertEquals("2/2", count.getText().toString());
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        while (board.getClipCount() < 100) tap(R.id.pages_new_button);
        tap(R.id.pages_new_button);
        assertEquals(100, (int) board.getClipCount());
        assertEquals("100/100", count.getText().toString());
        // the backup brings all hundred back, though the new start opened a page of its own;
        // a stop while the board has no page keeps it
        controller.pause().stop();
        board.clearClips();
        controller.restart().stop().destroy();
        open(Robolectric.buildActivity(MainActivity.class));
        Wait.until(() -> GlobalState.getActiveBoardModel().getClipCount() == 100);
    }

    @Test
    public void penPanelOpensSetsColourAndWidthAndCloses() throws Exception {
        View panel = a.findViewById(R.id.penSetting);
        tap(R.id.btnDrawPen);
        Tap.assertShows(panel);
        tap(R.id.buttonColor10);
        tap(R.id.buttonPen02);
        tap(R.id.btnDrawPen);
        assertFalse(panel.isShown());
        Stroke s = draw(40, 300, 280, 300);
        assertEquals(((SingleColorPie) a.findViewById(R.id.buttonColor10)).getPieColor(), s.getColor());
        assertEquals(6f * clip().getScaleType(), s.getWidth(), 0.01f);
        // turned with the phone, the board goes on drawing in the chosen colour, and the old
        // board's eraser worker ends
        long workers = eraseWorkers();
        controller.recreate();
        a = controller.get();
        bv = a.findViewById(R.id.board_view);
        ShadowLooper.idleMainLooper();
        assertEquals(s.getColor(), draw(40, 400, 280, 400).getColor());
        Wait.until(() -> eraseWorkers() == workers);
    }

    @Test
    public void fingerDrawsInAMeetingAndRestoreUndoesAnotherMembersZoomForAll() throws Exception {
        controller.destroy();
        StandIns.app.addAccount("erin", "pw", null, null);
        StandIns.app.addAccount("finn", "pw", null, null);
        StandIns.app.newMeeting("888101", "5555", "erin");
        Socket erin = StandIns.peer("888101", "5555", "erin", "Erin");
        try {
            StandIns.signIn("finn");
            open(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("vpanel://meetinglink.example/joinMeeting?meetingId=888101&pwd=5555"))));
            Wait.until(() -> MeetingSessionManager.getInstance().sessions != null && MeetingSessionManager.getInstance().sessions.length == 2);
            Tap.assertShows(a.findViewById(R.id.fl_meeting_container));
            // the page loading mask slides down out of the way once the page has synced
            View mask = a.findViewById(R.id.v_pop_up_mask);
            Wait.until(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return mask.getTranslationY() >= mask.getHeight();
            });
            Stroke s = draw(150, 300, 260, 600);
            float width = s.getWidth();
            drawnAt100(s, width);

            // Erin zooms the page to 150 % about (600, 450) of the meeting's board.
            TransformClipProtocol zoom = new TransformClipProtocol();
            zoom.clipGroupId = new Guid(GlobalState.getActiveBoardModel().getClipGroup().getId());
            zoom.clipId = new Guid(clip().getId());
            zoom.matrix = new Matrix22();
            zoom.matrix.m11 = zoom.matrix.m22 = zoom.scale = 1.5;
            zoom.matrix.offsetX = -300;
            zoom.matrix.offsetY = -225;
            erin.getOutputStream().write(zoom.toByte());
            // the scale is set before the strokes are moved, on the connection's thread
            Wait.until(() -> clip().getScaleType() == 1.5f && s.getMaxX() - s.getMinX() > 160);
            Map<String, ClipData> room = StandIns.meeting.rooms.get("888101").clips;
            String id = clip().getId();
            pinch(100, 110);
            Wait.until(() -> room.get(id).matrix.m11 != 1.5);
            Matrix22 pinch = room.get(id).matrix;
            restore();
            drawnAt100(s, width);
            // Erin's page gets the zoom, the pinch and the restore: together they leave it as drawn.
            Wait.until(() -> room.get(id).matrix != pinch);
            for (double[] q : new double[][]{{0, 0}, {1500, 900}}) {
                double[] back = map(room.get(id).matrix, map(pinch, map(zoom.matrix, q)));
                assertEquals(q[0], back[0], 2);
                assertEquals(q[1], back[1], 2);
            }
        } finally {
            controller.pause().stop();
            GlobalState.getRemoteBoardModel().stopShare();
            MeetingSessionManager.getInstance().reset();
            erin.close();
        }
    }

    @Test
    public void scoreAfterMeetingExitReachesServer() throws Exception {
        MeetingSessionManager.getInstance().clientId = "sys-score-1";
        a.findViewById(R.id.fl_meeting_container).setVisibility(View.VISIBLE); // as in the meeting
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
        ShadowLooper.idleMainLooper();
        ScoreDialogFragment dialog = (ScoreDialogFragment) a.getSupportFragmentManager().findFragmentByTag("score");
        assertNotNull(dialog);
        View v = dialog.getView();
        Tap.on(v.findViewById(R.id.ssb_audio).findViewById(R.id.rb_3));
        Tap.on(v.findViewById(R.id.ssb_write).findViewById(R.id.rb_1));
        ((EditText) v.findViewById(R.id.et_comment)).setText("fine");
        Tap.on(v.findViewById(R.id.btn_confirm));
        Wait.until(() -> { synchronized (StandIns.app.scores) { return !StandIns.app.scores.isEmpty(); } });
        Map<String, String> p = StandIns.app.scores.get(StandIns.app.scores.size() - 1);
        assertEquals("sys-score-1", p.get("meetingSysId"));
        assertEquals("4", p.get("audioScore"));
        assertEquals("0", p.get("videoScore"));
        assertEquals("2", p.get("writeScore"));
        assertEquals("fine", p.get("feedback"));
        Wait.until(() -> a.getSupportFragmentManager().findFragmentByTag("score") == null);
        assertFalse(dialog.isAdded());
    }
}
