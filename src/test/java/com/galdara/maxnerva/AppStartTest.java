package com.galdara.maxnerva;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The README's start command: the launcher activity comes up with the board, its page bar, toolbar and
 * file menu, each control on its own place at phone size, and the pop-ups hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsBoardPageBarAndToolbar() {
        StandIns.app.getClass();
        GlobalState.getActiveBoardModel().clearClips(); // as a fresh install: the start opens one page
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity a = controller.get();
        ShadowLooper.idleMainLooper();
        BoardView board = a.findViewById(R.id.board_view);
        Tap.assertShows(board);
        assertEquals(1, (int) GlobalState.getActiveBoardModel().getClipCount());
        TextView pages = a.findViewById(R.id.pages_num_text_button);
        assertEquals("1/1", pages.getText().toString());
        // every control of the board screen shows with a size, side by side rather than in a heap
        int[] controls = {R.id.pages_left_button, R.id.pages_num_text_button, R.id.pages_right_button, R.id.pages_new_button,
                R.id.iv_undo, R.id.iv_redo, R.id.tib_select, R.id.VSlideView, R.id.btnDrawPen, R.id.penColor,
                R.id.btnSelectFile, R.id.switchDisplayModeButton};
        List<Rect> seen = new ArrayList<>();
        for (int id : controls) {
            View v = a.findViewById(id);
            Tap.assertShows(v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            for (Rect other : seen) assertFalse(a.getResources().getResourceEntryName(id) + " overlaps " + other, Rect.intersects(r, other));
            seen.add(r);
        }
        // the pop-ups start hidden
        assertFalse(a.findViewById(R.id.pop_container).isShown());
        assertFalse(a.findViewById(R.id.penSetting).isShown());
        assertFalse(a.findViewById(R.id.thumbs_recyclerview).isShown());
        assertFalse(a.findViewById(R.id.board_element_operate).isShown());
        assertFalse(a.findViewById(R.id.navigation_view).isShown());
        controller.destroy();
    }
}
