package com.galdara.maxnerva.fragments.thumbs;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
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

@RunWith(RobolectricTestRunner.class)
public class ThumbsPanelTest {

    @After
    public void close() {
        FileMenuTest.closeBoard();
    }

    static View row(ThumbsListFragment f, int i) {
        View root = f.getActivity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        return f.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void modeButtonOpensPanelThatSwitchesAndDeletesPages() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        a.findViewById(R.id.pages_new_button).performClick();
        a.findViewById(R.id.pages_new_button).performClick();
        ShadowLooper.idleMainLooper();
        int n = board.getClipCount2();
        ThumbsListFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ThumbsListFragment) f = (ThumbsListFragment) x;
        a.findViewById(R.id.switchDisplayModeButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(f.isHidden());
        String second = board.getClipAtIndex(1).getId();
        row(f, 0).findViewById(R.id.clip_image).performClick();
        assertEquals(0, (int) board.getActiveClipIndex());
        row(f, 1).findViewById(R.id.delete_clip_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(n - 1, (int) board.getClipCount2());
        assertNotEquals(second, board.getClipAtIndex(1).getId());
        f.getView().findViewById(R.id.delete_all_clip_button).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof DialogFragment) ((DialogFragment) x).getDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, (int) board.getClipCount2());
    }
}
