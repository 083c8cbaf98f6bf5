package com.galdara.maxnerva.fragments.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Tap;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.filemgt.FileMenuTest;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.vborad_phone.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @After
    public void close() {
        FileMenuTest.closeBoard();
    }

    /** Reads the code as a clean, unrotated one: without the hint, one code in ten fails to decode. */
    static String decode(Bitmap qr) throws Exception {
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void shareUploadsPagesAndSendsLink() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        Tap.on((View) a.findViewById(6).getParent());
        Intent[] chooser = new Intent[1];
        Wait.until(() -> { Intent i = shadowOf(a).getNextStartedActivity(); if (i != null && Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i; return chooser[0] != null; });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        String group = link.substring(link.indexOf("groupSysId=") + 11);
        assertTrue(link, StandIns.app.groups.containsKey(group));
        assertEquals((int) GlobalState.getActiveBoardModel().getClipCount(), StandIns.app.fileService.groupPages.get(group).size());
    }

    @Test
    public void qrScreenShowsLinkLocksUnlocksAndZooms() throws Exception {
        MainActivity a = FileMenuTest.openMenu();
        Tap.on((View) a.findViewById(11).getParent());
        QRCodeFragment2 f = (QRCodeFragment2) a.getSupportFragmentManager().findFragmentByTag(QRCodeFragment2.class.getSimpleName());
        Wait.until(() -> f.qrUrl != null);
        String text = decode(((BitmapDrawable) f.mIvQr.getDrawable()).getBitmap());
        assertEquals(f.qrUrl, text);
        assertTrue(text.endsWith("groupSysId=" + f.groupId));
        assertEquals((int) GlobalState.getActiveBoardModel().getClipCount(), StandIns.app.fileService.groupPages.get(f.groupId).size());
        // A finger between the screen's buttons reaches none of the menu items hidden under it.
        while (shadowOf(a).getNextStartedActivity() != null) ;
        Tap.on((View) f.mIvBack.getParent());
        assertNull(shadowOf(a).getNextStartedActivity());
        Tap.on(f.mIvLock);
        Wait.until(() -> StandIns.app.groups.get(f.groupId).length() > 0);
        assertTrue(StandIns.app.groups.get(f.groupId).matches("\\d{4}"));
        Wait.until(() -> f.mTvPwd.getText().toString().contains(StandIns.app.groups.get(f.groupId)));
        Tap.assertShows(f.mTvPwd);
        Wait.until(f.mIvLock::isEnabled);
        Tap.on(f.mIvLock);
        Wait.until(() -> StandIns.app.groups.get(f.groupId).isEmpty() && f.mIvLock.isEnabled());
        assertFalse(f.mTvPwd.isShown());
        // The zoom mark lies below the code and hands its touch on to it: the code opens enlarged.
        Tap.on(f.mIvZoom);
        QrZoomDialogFragment zoom = (QrZoomDialogFragment) a.getSupportFragmentManager().findFragmentByTag(QrZoomDialogFragment.class.getSimpleName());
        Tap.assertShows(zoom.qrImage);
        assertEquals(f.qrUrl, decode(((BitmapDrawable) zoom.qrImage.getDrawable()).getBitmap()));
        // closing all pop-ups while the app is in the background closes it for good
        FileMenuTest.last.pause().saveInstanceState(new Bundle()).stop();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag(QrZoomDialogFragment.class.getSimpleName()));
        FileMenuTest.last.restart().resume();
    }
}
