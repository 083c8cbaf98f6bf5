package com.galdara.maxnerva.fragments.thumbs;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThumbsPanelTest {

    @After
    public void close() {
        FileMenuTest.closeBoard();
    }

    /** The row of page i, once the list has laid it out. */
    static View row(ThumbsListFragment f, int i) throws Exception {
        Wait.until(() -> f.recyclerView.findViewHolderForAdapterPosition(i) != null);
        return f.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    static int numberColour(View row) {
        return ((GradientDrawable) row.findViewById(R.id.page_num_text_view).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void modeButtonOpensPanelThatSwitchesAndDeletesPagesAndCloses() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        FileMenuTest.menuButton(a);
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        Tap.on(a.findViewById(R.id.pages_new_button));
        Tap.on(a.findViewById(R.id.pages_new_button));
        int n = board.getClipCount();
        ThumbsListFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ThumbsListFragment) f = (ThumbsListFragment) x;
        View mode = a.findViewById(R.id.switchDisplayModeButton);
        Tap.on(mode);
        View panel = f.getView();
        Tap.assertShows(panel);
        // only the active page, the newest, is marked
        int orange = Color.parseColor("#FA9F34");
        assertEquals(orange, numberColour(row(f, n - 1)));
        assertNotEquals(orange, numberColour(row(f, 0)));
        // a side panel: the board stays in reach beside it
        assertTrue(panel.getWidth() < panel.getRootView().getWidth() / 2);
        String second = board.getClipAtIndex(1).getId();
        Tap.on(row(f, 0).findViewById(R.id.clip_image));
        assertEquals(0, (int) board.getActiveClipIndex());
        Tap.on(row(f, 1).findViewById(R.id.delete_clip_button));
        assertEquals(n - 1, (int) board.getClipCount());
        assertNotEquals(second, board.getClipAtIndex(1).getId());
        Tap.on(panel.findViewById(R.id.delete_all_clip_button));
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof DialogFragment) Tap.on(((DialogFragment) x).getDialog().findViewById(R.id.btn_confirm));
        assertEquals(1, (int) board.getClipCount());
        Tap.on(mode);
        ThumbsListFragment list = f;
        Wait.until(list::isHidden);
    }

    @Test
    public void deleteAllQuestionClosesWhenThePhoneIsTurned() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        Tap.on(a.findViewById(R.id.switchDisplayModeButton));
        Tap.on(a.findViewById(R.id.delete_all_clip_button));
        int n = GlobalState.getActiveBoardModel().getClipCount();
        MainActivity b = FileMenuTest.last.recreate().get();
        ShadowLooper.idleMainLooper();
        for (Fragment x : b.getSupportFragmentManager().getFragments()) assertFalse(x instanceof CustomAlertDialog);
        assertEquals(n, (int) GlobalState.getActiveBoardModel().getClipCount());
    }

    @Test
    public void aFingerOnTheBoardClosesThePanel() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        ThumbsListFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ThumbsListFragment) f = (ThumbsListFragment) x;
        // opened over the open file menu, the panel closes it
        Tap.on(a.findViewById(R.id.switchDisplayModeButton));
        Tap.assertShows(f.getView());
        Wait.until(() -> !a.findViewById(R.id.pop_container).isShown());
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 400, 0));
        ThumbsListFragment list = f;
        Wait.until(list::isHidden);
    }
}
