package com.galdara.maxnerva;

import android.app.Application;
import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The README's start command: the launcher activity comes up with the board, its page bar and toolbar. */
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
        assertTrue(board.isShown());
        assertEquals(1, (int) GlobalState.getActiveBoardModel().getClipCount2());
        TextView pages = a.findViewById(R.id.pages_num_text_button);
        assertTrue(pages.isShown());
        assertEquals("1/1", pages.getText().toString());
        assertTrue(a.findViewById(R.id.pages_new_button).isShown());
        assertTrue(a.findViewById(R.id.btnDrawPen).isShown());
        assertTrue(a.findViewById(R.id.iv_undo).isShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_toolbar_container).getVisibility());
        controller.destroy();
    }
}
