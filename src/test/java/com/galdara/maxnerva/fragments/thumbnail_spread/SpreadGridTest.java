package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.vborad_phone.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpreadGridTest {

    @After
    public void close() {
        FileMenuTest.closeBoard();
    }

    /** The cell of the first grid page, once its thumbnail is there and it takes taps. */
    static View cell(ThumbnailSpreadActivity s, int i) throws Exception {
        View[] v = new View[1];
        Wait.until(() -> {
            for (RecyclerView rv : s.viewPager.pageViews) {
                RecyclerView.ViewHolder h = ((ThumbnailSpreadRvAdapter) rv.getAdapter()).getPageIndex() == 0 ? rv.findViewHolderForAdapterPosition(i) : null;
                if (h != null && h.itemView.hasOnClickListeners()) v[0] = h.itemView;
            }
            return v[0] != null;
        });
        return v[0];
    }

    static void confirm(AppCompatActivity a) {
        ShadowLooper.idleMainLooper();
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof DialogFragment) Tap.on(((DialogFragment) x).getDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void gridComparesDeletesAndSelectsPages() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        FileMenuTest.menuButton(a);
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        for (int k = 0; k < 3; k++) Tap.on(a.findViewById(R.id.pages_new_button));
        int n = board.getClipCount();
        Clip active = board.getActiveClip();
        int elements = active.getElements().size();
        Tap.on(a.findViewById(R.id.pages_num_text_button));
        ThumbnailSpreadActivity s = Robolectric.buildActivity(ThumbnailSpreadActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();

        Tap.on(s.findViewById(R.id.btn_thumbnail_edit));
        String first = board.getClipAtIndex(0).getId(), second = board.getClipAtIndex(1).getId();
        Tap.on(cell(s, 0));
        Tap.on(cell(s, 1));
        Tap.on(s.findViewById(R.id.btn_thumbnail_compare));
        Intent compare = shadowOf(s).getNextStartedActivity();
        ArrayList<String> ids = compare.getStringArrayListExtra("CHECKED_ITEM_IDS");
        assertTrue(ids.contains(first) && ids.contains(second) && ids.size() == 2);
        ThumbnailCompareActivity c = Robolectric.buildActivity(ThumbnailCompareActivity.class, compare).setup().get();
        ShadowLooper.idleMainLooper();
        Tap.on(c.findViewById(R.id.btn_thumbnail_compare_save));
        Wait.until(() -> active.getElements().size() == elements + 1);

        Tap.on(s.findViewById(R.id.btn_thumbnail_delete));
        confirm(s);
        assertEquals(n - 2, (int) board.getClipCount());
        assertEquals(-1, (int) board.getClipIndex(first));

        Thread.sleep(350);
        Tap.on(s.findViewById(R.id.btn_thumbnail_edit));
        String target = board.getClipAtIndex(1).getId();
        Tap.on(cell(s, 1));
        assertEquals(target, board.getActiveClip().getId());
        assertTrue(s.isFinishing());
    }
}
