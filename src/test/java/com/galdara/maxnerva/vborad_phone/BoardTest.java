package com.galdara.maxnerva.vborad_phone;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.board.BoardFragment;
import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.f.ScoreDialogFragment;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.navigation.NavigationView;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;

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

import java.util.Map;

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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        for (Object f : a.getSupportFragmentManager().getFragments()) if (f instanceof BoardFragment) bv = ((BoardFragment) f).getBoardView();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private static Clip clip() {
        return GlobalState.getActiveBoardModel().getActiveClip();
    }

    private static MotionEvent event(long down, long t, int action, float[]... pts) {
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

    /** One finger from (x0,y0) to (x1,y1) in ten steps. */
    private static void swipe(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, new float[]{x0, y0}));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(event(t, t + i * 10, MotionEvent.ACTION_MOVE, new float[]{x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10}));
        }
        v.dispatchTouchEvent(event(t, t + 120, MotionEvent.ACTION_UP, new float[]{x1, y1}));
        ShadowLooper.idleMainLooper();
    }

    private Stroke draw(float x0, float y0, float x1, float y1) throws Exception {
        int n = clip().getStrokes().size();
        swipe(bv, x0, y0, x1, y1);
        Wait.until(() -> clip().getStrokes().size() == n + 1);
        return clip().getStrokes().get(n);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        bv.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))); // a frame
    }

    @Test
    public void penStrokeEraserUndoRedo() throws Exception {
        Stroke s = draw(40, 100, 280, 100);
        assertTrue(s.getMinX() < 60 && s.getMaxX() > 260);
        // the eraser from the toolbar
        View eraser = a.findViewById(R.id.VSlideView);
        long t = SystemClock.uptimeMillis();
        eraser.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, new float[]{5, 5}));
        eraser.dispatchTouchEvent(event(t, t + 50, MotionEvent.ACTION_UP, new float[]{5, 5}));
        ShadowLooper.idleMainLooper();
        // along the whole line (a cross swipe only cuts it in two)
        swipe(bv, 20, 100, 300, 100);
        Wait.until(() -> clip().getStrokes().isEmpty());
        Wait.until(() -> a.findViewById(R.id.iv_undo).isEnabled());
        click(R.id.iv_undo);
        assertEquals(1, clip().getStrokes().size());
        assertTrue(a.findViewById(R.id.iv_redo).isEnabled());
        click(R.id.iv_redo);
        assertEquals(0, clip().getStrokes().size());
    }

    @Test
    public void lassoSelectsAndMovesStrokes() throws Exception {
        Stroke inside = draw(100, 100, 140, 120);
        Stroke outside = draw(40, 300, 80, 320);
        click(R.id.tib_select);
        // a loop around the first stroke, then a drag from inside it
        long t = SystemClock.uptimeMillis();
        float[][] loop = {{80, 80}, {160, 80}, {160, 140}, {80, 140}, {80, 82}};
        bv.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, loop[0]));
        for (int i = 1; i < loop.length; i++) bv.dispatchTouchEvent(event(t, t + i * 20, MotionEvent.ACTION_MOVE, loop[i]));
        bv.dispatchTouchEvent(event(t, t + 120, MotionEvent.ACTION_UP, loop[loop.length - 1]));
        ShadowLooper.idleMainLooper();
        swipe(bv, 120, 110, 220, 210);
        float minX = Float.MAX_VALUE;
        for (Stroke s : clip().getStrokes()) if (s.getId().equals(inside.getId())) minX = Math.min(minX, s.getMinX());
        assertTrue("moved: " + minX, minX > inside.getMinX() + 50);
        for (Stroke s : clip().getStrokes()) if (s.getId().equals(outside.getId())) assertEquals(outside.getMinX(), s.getMinX(), 0.5f);
    }

    @Test
    public void elementSelectMoveRotateCopyDeleteAndTable() throws Exception {
        TableElement table = new TableElement();
        TableElementData data = new TableElementData();
        data.setRow(2);
        data.setColumn(10);
        data.setThickness(2);
        table.setTableData(data);
        table.setElementType(8);
        table.setLocationX(60);
        table.setLocationY(60);
        table.setWidth(150);
        table.setHeight(100);
        clip().addElement(table);
        bv.setClip(clip());
        Matrix m = clip().getMatrixV2();
        float x = (135 - m.offsetX) / m.m11, y = (110 - m.offsetY) / m.m22;
        // long press selects it and shows the element menu
        long t = SystemClock.uptimeMillis();
        bv.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, new float[]{x, y}));
        Thread.sleep(1200);
        ShadowLooper.idleMainLooper();
        bv.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.board_element_operate).getVisibility());
        for (int i = 1; i <= 10; i++) bv.dispatchTouchEvent(event(t, t + 1200 + i * 10, MotionEvent.ACTION_MOVE, new float[]{x + i * 3, y + i * 2}));
        bv.dispatchTouchEvent(event(t, t + 1400, MotionEvent.ACTION_UP, new float[]{x + 30, y + 20}));
        ShadowLooper.idleMainLooper();
        Element e = clip().getElements().get(0);
        assertTrue("moved: " + e.getLocationX(), e.getLocationX() > 70);
        click(R.id.ll_element_rotate);
        assertEquals(90, clip().getElements().get(0).getAngle(), 0.1f);
        // columns stay within 1..10; rows go up
        click(R.id.tv_cows_add);
        assertEquals(10, ((TableElement) clip().getElements().get(0)).getTableData().getColumn());
        click(R.id.tv_rows_add);
        assertEquals(3, ((TableElement) clip().getElements().get(0)).getTableData().getRow());
        click(R.id.tv_rows_cut);
        click(R.id.tv_rows_cut);
        click(R.id.tv_rows_cut);
        assertEquals(1, ((TableElement) clip().getElements().get(0)).getTableData().getRow());
        click(R.id.ll_element_copy);
        assertEquals(2, clip().getElements().size());
        click(R.id.ll_element_delete);
        assertEquals(1, clip().getElements().size());
    }

    /** Two fingers at y 200 spreading from gap0 to gap1 px around x 160. */
    private void pinch(float gap0, float gap1) {
        long t = SystemClock.uptimeMillis();
        float c = 160, y = 200;
        bv.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, new float[]{c - gap0 / 2, y}));
        bv.dispatchTouchEvent(event(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{c - gap0 / 2, y}, new float[]{c + gap0 / 2, y}));
        float g = gap0;
        for (int i = 1; i <= 10; i++) {
            g = gap0 + (gap1 - gap0) * i / 10;
            bv.dispatchTouchEvent(event(t, t + 10 + i * 10, MotionEvent.ACTION_MOVE, new float[]{c - g / 2, y}, new float[]{c + g / 2, y}));
        }
        bv.dispatchTouchEvent(event(t, t + 130, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{c - g / 2, y}, new float[]{c + g / 2, y}));
        bv.dispatchTouchEvent(event(t, t + 140, MotionEvent.ACTION_UP, new float[]{c - g / 2, y}));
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
        draw(20, 20, 300, 450);
        pinch(40, 240);
        NavigationView nav = a.findViewById(R.id.navigation_view);
        assertEquals(View.VISIBLE, nav.getVisibility());
        float x = clip().getMatrixV2().offsetX, y = clip().getMatrixV2().offsetY;
        long t = SystemClock.uptimeMillis();
        nav.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, new float[]{2, 2}));
        nav.dispatchTouchEvent(event(t, t + 20, MotionEvent.ACTION_UP, new float[]{2, 2}));
        ShadowLooper.idleMainLooper();
        assertTrue(x != clip().getMatrixV2().offsetX || y != clip().getMatrixV2().offsetY);
    }

    @Test
    public void pagesPreviousNextNewUpToHundred() {
        TextView count = a.findViewById(R.id.pages_num_text_button);
        assertEquals("1/1", count.getText().toString());
        click(R.id.pages_new_button);
        assertEquals("2/2", count.getText().toString());
        click(R.id.pages_left_button);
        assertEquals("1/2", count.getText().toString());
        assertEquals(GlobalState.getActiveBoardModel().getClipAtIndex(0), clip());
        click(R.id.pages_right_button);
        assertEquals("2/2", count.getText().toString());
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        while (board.getClipCount2() < 100) click(R.id.pages_new_button);
        click(R.id.pages_new_button);
        assertEquals(100, (int) board.getClipCount2());
        assertEquals("100/100", count.getText().toString());
    }

    @Test
    public void penPanelSetsColourAndWidth() throws Exception {
        click(R.id.btnDrawPen);
        assertEquals(View.VISIBLE, a.findViewById(R.id.penSetting).getVisibility());
        click(R.id.buttonColor10);
        click(R.id.buttonPen02);
        Stroke s = draw(40, 100, 280, 100);
        assertEquals(((com.galdara.maxnerva.fragments.toolbardetail.SingleColorPie) a.findViewById(R.id.buttonColor10)).getPieColor(), s.getColor());
        assertEquals(6f * clip().getScaleType(), s.getWidth(), 0.01f);
    }

    @Test
    public void scoreAfterMeetingExitReachesServer() throws Exception {
        MeetingSessionManager.getInstance().clientId = "sys-score-1";
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
        ShadowLooper.idleMainLooper();
        ScoreDialogFragment dialog = (ScoreDialogFragment) a.getSupportFragmentManager().findFragmentByTag("score");
        assertNotNull(dialog);
        View v = dialog.getView();
        v.findViewById(R.id.ssb_audio).findViewById(R.id.rb_3).performClick();
        v.findViewById(R.id.ssb_write).findViewById(R.id.rb_1).performClick();
        ((EditText) v.findViewById(R.id.et_comment)).setText("fine");
        v.findViewById(R.id.btn_confirm).performClick();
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
