package com.galdara.maxnerva.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.galdara.maxnerva.ftp.ConvertImageInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.ftp.HistoryMeetingId;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Point;
import com.galdara.maxnerva.model.bean.Stroke;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.potocol.codec.FrameDecoder;
import com.lorrito.datalayer.potocol.codec.MeetingEvent;
import com.lorrito.datalayer.potocol.codec.MeetingEventDispatcher;
import com.lorrito.datalayer.potocol.codec.MeetingEventQueue;
import com.lorrito.datalayer.potocol.codec.MeetingEventSink;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;
import com.zaldevex.greendao.gen.AppDaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BoardModelTest {

    static Stroke stroke(int color, float... xy) {
        Stroke s = new Stroke();
        s.setColor(color);
        s.setWidth(6);
        for (int i = 0; i < xy.length; i += 2) s.addPoint(new Point(xy[i], xy[i + 1]), i == xy.length - 2);
        return s;
    }

    static String image(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getAbsolutePath();
    }

    @Before
    public void screen() {
        IntHolder.first = 1920;
        IntHolder.second = 1080;
    }

    @Test
    public void strokeAndElementRenderToThumbnail() throws Exception {
        ClipGroup g = new ClipGroup(1920, 1080);
        Clip c = new Clip(g);
        g.addClip(c);
        c.addStroke(stroke(Color.RED, 100, 100, 500, 300, 900, 100));
        assertNotNull(c.addElement(image(Color.BLUE), 1920, 1080));
        Bitmap bmp = c.getThumbBitmap(1920, 1080, 192, 108);
        int blue = 0, red = 0;
        for (int x = 0; x < 192; x++) {
            for (int y = 0; y < 108; y++) {
                int px = bmp.getPixel(x, y);
                if (Color.blue(px) > 200 && Color.red(px) < 50) blue++;
                if (Color.red(px) > 200 && Color.blue(px) < 50) red++;
            }
        }
        assertTrue("stroke drawn", red > 0);
        assertTrue("element drawn", blue > 0);
    }

    @Test
    public void vpdSavedAndLoadedBackEqual() throws Exception {
        ClipGroup g = new ClipGroup(1920, 1080);
        g.setName("Tafel ü");
        Clip c = new Clip(g);
        g.addClip(c);
        g.setActiveClipId(c.getId());
        c.addStroke(stroke(Color.RED, 100, 100, 500, 300, 900, 100));
        Element e = c.addElement(image(Color.BLUE), 1920, 1080);
        Clip c2 = new Clip(g);
        g.addClip(c2);
        c2.addStroke(stroke(Color.GREEN, 10, 10, 20, 20));
        File vpd = File.createTempFile("board", ".vpd");
        VpdAccessor.getInstance().Save(new FileOutputStream(vpd), g.getIsdPackage(), new byte[]{1, 2, 3});

        ClipGroup back = new ClipGroup(VpdAccessor.Load(new RandomAccessFile(vpd, "r")));
        assertEquals("Tafel ü", back.getName());
        assertEquals(2, back.getClips().size());
        assertTrue(back.getClipIndex(back.getActiveClipId()) >= 0);
        assertEquals(g.getClipIndex(g.getActiveClipId()), back.getClipIndex(back.getActiveClipId()));
        Stroke s = back.getClips().get(0).getStrokes().get(0);
        assertEquals(c.getStrokes().get(0).getId(), s.getId());
        assertEquals(Color.RED, s.getColor());
        assertEquals(3, s.getPoints().size());
        assertEquals(500f, s.getPoints().get(1).getX(), 0.01);
        assertEquals(6f, s.getWidth(), 0.01);
        Element e2 = back.getClips().get(0).getElements().get(0);
        assertEquals(e.getWidth(), e2.getWidth(), 0.01);
        assertEquals(e.getLocationX(), e2.getLocationX(), 0.01);
        assertEquals(2, back.getClips().get(1).getStrokes().get(0).getPoints().size());
    }

    @Test
    public void protocolFrameReachesItsHandlerMethod() throws Exception {
        ClipGroup g = new ClipGroup(1920, 1080);
        Clip c = new Clip(g);
        g.addClip(c);
        List<Stroke> add = Collections.singletonList(stroke(Color.BLACK, 1, 2, 3, 4));
        byte[] frame = MeetingProtocolFactory.createAddRemoveStrokeProtocol(g.getId(), c, add, new ArrayList<Stroke>()).toByte();
        FrameDecoder decoder = new FrameDecoder();
        assertEquals("a partial read waits", 0, decoder.decodeAll(Arrays.copyOf(frame, 5)).length);
        byte[][] frames = decoder.decodeAll(Arrays.copyOfRange(frame, 5, frame.length));
        assertEquals(1, frames.length);

        final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        MeetingEventSink.MeetingEventHandler handler = (MeetingEventSink.MeetingEventHandler) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{MeetingEventSink.MeetingEventHandler.class},
                (proxy, m, args) -> {
                    calls.add(new Object[]{m.getName(), args == null ? null : args[0]});
                    return null;
                });
        MeetingEventQueue queue = new MeetingEventQueue(handler);
        queue.start();
        MeetingEventDispatcher.dispatch(frames[0], queue);
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        queue.stop();
        assertEquals("onAddRemoveStroke", call[0]);
        AddRemoveStrokeProtocol got = (AddRemoveStrokeProtocol) call[1];
        assertEquals(g.getId(), got.clipGroupId.toString());
        assertEquals(add.get(0).getId(), got.addStrokes[0].id.toString());
        assertEquals(3f, got.addStrokes[0].points[1].x, 0.001);
    }

    @Test
    public void greenDaoStoresAndReadsBack() {
        AppDaoSession session = GreenDaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
        HistoryMeetingId h = new HistoryMeetingId();
        h.setMeetingId("123456");
        h.setTime(42);
        session.getHistoryMeetingIdDao().insertOrReplace(h);
        session.getConvertImageInfoDao().insertOrReplace(new ConvertImageInfo("abc", "/x/abc.png", 2));
        session.clearIdentityScopes();
        HistoryMeetingId back = session.getHistoryMeetingIdDao().load(h.getId());
        assertEquals("123456", back.getMeetingId());
        assertEquals(42, back.getTime());
        ConvertImageInfo ci = session.getConvertImageInfoDao().load("abc");
        assertEquals(2, ci.getState());
        assertEquals("/x/abc.png", ci.getFilePath());
    }
}
