package com.galdara.maxnerva.meeting;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @Test
    public void roundTrip() throws Exception {
        ClipGroup g = new ClipGroup(320, 470);
        Clip c = new Clip(g);
        g.addClip(c);
        c.getStrokes().add(MeetingBoardTest.stroke(1, 1, 30, 30, 60, 10));
        c.addElement(MeetingBoardTest.image(), 320, 470);
        ClipData d = c.getClipData();
        System.out.println("elements " + d.elements.length + " data " + d.elements[0].data.length + " head " + Arrays.toString(Arrays.copyOf(d.elements[0].data, 12)));
        byte[] b = BinaryPacker.serialize(d, ClipData.class);
        ClipData back = BinaryPacker.deserialize(b, ClipData.class);
        System.out.println("back elements " + back.elements.length + " matrix " + back.matrix + " data " + back.elements[0].data.length);
        ResponseClipDataProtocol r = new ResponseClipDataProtocol();
        r.clipGroupId = new Guid(g.getId());
        r.data = d;
        byte[] rb = BinaryPacker.serialize(r, ResponseClipDataProtocol.class);
        ResponseClipDataProtocol rback = BinaryPacker.deserialize(rb, ResponseClipDataProtocol.class);
        System.out.println("resp back " + rback.data.elements.length + " matrix " + rback.data.matrix);
    }
}
