package com.galdara.maxnerva.meeting;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.galdara.maxnerva.StandIns;
import com.galdara.maxnerva.Wait;
import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.MeetingClipGroupSync;
import com.galdara.maxnerva.model.MeetingProtocolFactory;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Point;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.eventbus.RemoteConnectEvent;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.vborad_phone.MeetingJoinHelper;
import com.obsavel.meetmenu.ui.MeetingMenuFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrito.datalayer.eventbus.events.SocketCloseEvent;
import com.lorrito.datalayer.net.PlainClient;
import com.lorrito.datalayer.potocol.codec.FrameDecoder;
import com.lorrito.datalayer.potocol.codec.MeetingEvent;
import com.lorrito.datalayer.potocol.codec.MeetingEventDispatcher;
import com.lorrito.datalayer.potocol.codec.MeetingEventSink;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HandShakeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HeartBeatProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.RequestClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;
import com.lorrito.datalayer.share.Guid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import standin.MeetingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeetingBoardTest {

    /** The second participant: a socket client built from the project's protocol classes. */
    public static class Peer implements MeetingEventSink {
        final List<Object> got = new CopyOnWriteArrayList<>();
        final Socket socket;
        final String identity;
        final ClipGroup board;

        public Peer(String meetingId, String token) throws Exception {
            JsonObject info = call("vboard/security/joinMeetingVip", "meetingId=" + meetingId + "&displayName=peer"
                    + (token == null ? "" : "&accessToken=" + token)).getAsJsonObject("result");
            identity = info.get("identity").getAsString();
            socket = new Socket(info.get("meetingServerIp").getAsString(), Integer.parseInt(info.get("meetingServerPort").getAsString()));
            Thread reader = new Thread(() -> {
                FrameDecoder decoder = new FrameDecoder();
                byte[] buf = new byte[65536];
                try {
                    InputStream in = socket.getInputStream();
                    for (int n; (n = in.read(buf)) > 0; ) {
                        for (byte[] frame : decoder.decodeAll(Arrays.copyOf(buf, n))) MeetingEventDispatcher.dispatch(frame, this);
                    }
                } catch (IOException ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            HandShakeProtocol hand = new HandShakeProtocol();
            hand.identity = identity;
            send(hand);
            ClipGroup sent = new ClipGroup(await(InitializeProtocol.class, p -> true).clipGroups[0]);
            // A host is sent no pages (an app host brings its own); this one works on the room's.
            board = sent.getClipCount() > 0 ? sent : new ClipGroup(StandIns.meeting.rooms.get(meetingId).groups.get(0));
        }

        @Override
        public void post(MeetingEvent event) {
            got.add(event.getProtocol());
        }

        void send(MeetingProtocol protocol) throws IOException {
            socket.getOutputStream().write(protocol.toByte());
        }

        public <T> T await(Class<T> type, Predicate<T> test) throws Exception {
            Object[] found = new Object[1];
            Wait.until(() -> {
                for (Object o : got) {
                    if (type.isInstance(o) && test.test(type.cast(o))) found[0] = o;
                }
                return found[0] != null;
            });
            return type.cast(found[0]);
        }
    }

    /**
     * Opens the socket on JOIN_MEETING with the call MainActivity makes there (MainActivity is not started:
     * each instance keeps a TaskExecutor thread in BoardView's erase loop), and notes the connection,
     * initialize and close events the app posts.
     */
    public static class App {
        final List<Object> events = new CopyOnWriteArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUIEvent(UIEvent event) {
            if (event.getType() == UIEvent.EventBusMsgType.JOIN_MEETING) {
                GlobalState.getRemoteBoardModel().onProtocolResultWithFlag(GlobalState.netClient,
                        GlobalState.serverToken, JoinMeetingVideoState.isHost());
            }
        }

        @Subscribe
        public void onRemote(RemoteConnectEvent event) {
            events.add(event.getType());
        }

        @Subscribe
        public void onClip(ClipEvent event) {
            if (event.getType() == ClipEvent.EventBusMsgType.INITIALIZE_SUCCEED) events.add(event.getType());
        }

        @Subscribe
        public void onClose(SocketCloseEvent event) {
            events.add(event.getProtocol().reason);
        }
    }

    final App app = new App();

    /** Posts a form to the app server stand-in and gives its answer {status, result, ...}. */
    static JsonObject call(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new java.io.InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** The app joins through vborad_phone MeetingJoinHelper and waits until the board model is in the meeting. */
    MeetingClipGroupSync appJoins(String meetingId) throws Exception {
        app.events.clear();
        JoinVIPMeetingParameter p = new JoinVIPMeetingParameter();
        p.setMeetingId(meetingId);
        p.setPassword("");
        p.setName("vpanelMeeting");
        p.setDisplayName("app");
        p.setVersion("V2");
        String[] error = new String[1];
        MeetingJoinHelper.joinVipMeeting(RuntimeEnvironment.getApplication(), p, new MeetingJoinHelper.MeetingJoinCallback() {
            public void onSuccess() {
            }

            public void onError(String msg) {
                error[0] = String.valueOf(msg);
            }

            public void onFinished() {
            }
        });
        MeetingClipGroupSync sync = (MeetingClipGroupSync) GlobalState.getRemoteBoardModel();
        Wait.until(() -> {
            if (error[0] != null) throw new AssertionError("join failed: " + error[0]);
            return meetingId.equals(MeetingSessionManager.getInstance().getMeetingId())
                    && app.events.contains(ClipEvent.EventBusMsgType.INITIALIZE_SUCCEED) && sync.getClipGroup().getActiveClip() != null;
        });
        return sync;
    }

    static Object field(Object o, String name) throws Exception {
        Field f = MeetingClipGroupSync.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static Stroke stroke(float... xy) {
        Stroke s = new Stroke();
        s.setColor(Color.RED);
        s.setWidth(6);
        for (int i = 0; i < xy.length; i += 2) s.addPoint(new Point(xy[i], xy[i + 1]), i == xy.length - 2);
        return s;
    }

    static String image() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f.getAbsolutePath();
    }

    @BeforeClass
    public static void servers() {
        // Before anything reads the app's server setting.
        StandIns.app.addAccount("kickhost", "pw", null, null);
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(app);
    }

    @After
    public void tearDown() {
        // What leaving does for the board (MeetingMenuPresenter.setMicEnabled): stop the share, reset the session.
        GlobalState.getRemoteBoardModel().stopShare();
        MeetingSessionManager.getInstance().reset();
        EventBus.getDefault().unregister(app);
    }

    @Test
    public void appJoinsAndLoadsTheBoard() throws Exception {
        Peer host = new Peer("2101", null);
        Clip page = host.board.getClips().get(0);
        Stroke s = stroke(10, 10, 60, 40);
        host.send(MeetingProtocolFactory.createAddRemoveStrokeProtocol(host.board.getId(), page, Collections.singletonList(s), null));
        host.send(new HeartBeatProtocol());
        assertNotNull("the 0/13 heartbeat is answered as 1/3 and read back", host.await(HeartBeatProtocol.class, p -> true));

        MeetingClipGroupSync sync = appJoins("2101");
        assertSame("in a meeting the board model is the meeting's", sync, GlobalState.getActiveBoardModel());
        Wait.until(() -> sync.getClipGroup().getClipById(page.getId()) != null
                && sync.getClipGroup().getClipById(page.getId()).getStrokes().size() == 1);
        assertEquals(host.board.getId(), sync.getClipGroup().getId());
        assertEquals(s.getId(), sync.getClipGroup().getClipById(page.getId()).getStrokes().get(0).getId());

        sync.stopShare();
        MeetingSessionManager.getInstance().reset();
        assertSame("after the meeting the local board is back", GlobalState.getLocalBoardModel(), GlobalState.getActiveBoardModel());
    }

    @Test
    public void editsReachThePeerAndThePeersReachTheApp() throws Exception {
        Peer peer = new Peer("2201", null);
        MeetingClipGroupSync sync = appJoins("2201");
        ClipGroupManager model = GlobalState.getActiveBoardModel();
        ClipEditorView editor = (ClipEditorView) model;
        Clip first = model.getClipGroup().getActiveClip();
        Wait.until(() -> first.hasSynchronized);

        // The app: a stroke (StrokeCommitRunnable), an element (BoardView), a new page (NewPageClickListener), back to page 1.
        Stroke s = stroke(5, 5, 50, 50);
        first.getStrokes().add(s);
        editor.updateStrokes(first, Collections.singletonList(s), new ArrayList<Stroke>());
        Element e = first.addElement(image(), IntHolder.first, IntHolder.second);
        editor.updateElements(first, Collections.singletonList(e), new ArrayList<String>());
        Clip page = new Clip(model.getClipGroup());
        model.addClipWithinLimit(page);
        model.activateClip(page.getId());
        editor.createClip(page);
        editor.showClipById(page.getId());
        model.activateClip(first.getId());
        editor.showClipById(first.getId());

        assertEquals(first.getId(), peer.await(AddRemoveStrokeProtocol.class, p -> p.addStrokes.length == 1
                && p.addStrokes[0].id.toString().equals(s.getId())).clipId.toString());
        peer.await(AddRemoveElementProtocol.class, p -> p.addElements.length == 1 && p.addElements[0].id.toString().equals(e.getId()));
        peer.await(NewClipProtocol.class, p -> p.data.id.toString().equals(page.getId()));
        int onPage = peer.got.indexOf(peer.await(UpdateMeetingStatusProtocol.class, p -> p.activeClipId.toString().equals(page.getId())));
        peer.await(UpdateMeetingStatusProtocol.class, p -> p.activeClipId.toString().equals(first.getId()) && peer.got.indexOf(p) > onPage);

        // The peer: a stroke, an element, a new page, and it turns to that page.
        Clip peerFirst = peer.board.getClipById(first.getId());
        Stroke ps = stroke(70, 70, 90, 20);
        peer.send(MeetingProtocolFactory.createAddRemoveStrokeProtocol(peer.board.getId(), peerFirst, Collections.singletonList(ps), null));
        Element pe = peerFirst.addElement(image(), IntHolder.first, IntHolder.second);
        peer.send(MeetingProtocolFactory.createAddRemoveElementProtocol(peerFirst, Collections.singletonList(pe), null));
        Clip peerPage = new Clip(peer.board);
        peer.board.addClip(peerPage);
        peer.send(MeetingProtocolFactory.createNewClipProtocol(peerPage));
        peer.send(MeetingProtocolFactory.createNavigateProtocol(peer.board.getId(), peerPage.getId()));

        Wait.until(() -> first.getStrokes().size() == 2);
        Wait.until(() -> first.getElements().size() == 2);
        Wait.until(() -> sync.getClipGroup().getClipById(peerPage.getId()) != null);
        Wait.until(() -> peerPage.getId().equals(sync.getClipGroup().getActiveClipId()));
        assertEquals(ps.getId(), first.getStrokes().get(1).getId());
        assertEquals(pe.getId(), first.getElements().get(1).getId());
        assertEquals(3, (int) sync.getClipGroup().getClipCount());
    }

    @Test
    public void hostsBoardSyncsAndItsLockAndPermissionReachTheGuest() throws Exception {
        ClipGroup board = GlobalState.getRemoteBoardModel().getClipGroup();
        Clip page = new Clip(board);
        board.addClip(page);
        board.setActiveClipId(page.getId());
        Stroke s = stroke(1, 1, 30, 30, 60, 10);
        page.getStrokes().add(s);
        MeetingClipGroupSync sync = appJoins("2301");
        assertTrue("the first to join hosts", JoinMeetingVideoState.isHost());
        Wait.until(() -> page.hasSynchronized);

        Peer guest = new Peer("2301", null);
        assertEquals(board.getId(), guest.board.getId());
        RequestClipProtocol ask = new RequestClipProtocol();
        ask.clipGroupId = new Guid(board.getId());
        ask.clipId = new Guid(page.getId());
        guest.send(ask);
        assertEquals(s.getId(), guest.await(ResponseClipDataProtocol.class, p -> p.data.id.toString().equals(page.getId())
                && p.data.strokes.length == 1).data.strokes[0].id.toString());

        // What FileChooseFragment's lock box does when checked (CheckBoxChangeListener): close the permission;
        // the meeting lock goes out as 0/4.
        GlobalState.getRemoteBoardModel().changeLock(false);
        sync.changeMeetingAudio(true);
        guest.await(UpdateMeetingStatusProtocol.class, p -> p.isPermissionOpened == 0 && p.isLocked == 1);
    }

    @Test
    public void kickClosesTheGuestsMeetingWithItsToast() throws Exception {
        String token = call("vboard/user/account/login", "account=kickhost&password=pw").getAsJsonObject("result").get("accessToken").getAsString();
        Peer host = new Peer("2401", token);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MeetingMenuFragment()).commitNow();
        MeetingClipGroupSync sync = appJoins("2401");
        assertFalse(JoinMeetingVideoState.isHost());

        JsonObject kicked = call("vboard/security/kickMeetingMember", "meetingId=2401&userId=" + URLEncoder.encode(GlobalState.serverToken, "UTF-8")
                + "&accessToken=" + token);
        assertTrue(kicked.toString(), kicked.get("status").getAsBoolean());
        Wait.until(() -> app.events.contains(CloseProtocol.REASON_KICK));
        String toast = activity.getString(com.galdara.maxnerva.fragments.R.string.kick_out_meeting);
        Wait.until(() -> ShadowToast.showedToast(toast));
        // MeetingMenuFragment leaves the meeting: the socket is closed and the local board is back.
        Wait.until(() -> ((PlainClient) field(sync, "connection")).getState() != 2 && !MeetingSessionManager.getInstance().hasMeetingId());
        assertSame(GlobalState.getLocalBoardModel(), GlobalState.getActiveBoardModel());
    }

    @Test
    public void aFailedConnectionReconnectsAndLosingTheServerShowsTheLostConnection() throws Exception {
        MeetingServer lost = new MeetingServer().start();
        StandIns.app.meetingServer = lost;
        MeetingClipGroupSync sync;
        try {
            sync = appJoins("2501");
        } finally {
            StandIns.app.meetingServer = StandIns.meeting;
        }
        Method check = MeetingClipGroupSync.class.getDeclaredMethod("checkHeartBeatTimeout");
        check.setAccessible(true);
        Field last = MeetingClipGroupSync.class.getDeclaredField("lastReceivedTime");
        last.setAccessible(true);

        // A socket error makes PlainMessageHandler close the client (its connector is disposed);
        // the next heartbeat check reconnects the same client.
        PlainClient client = (PlainClient) field(sync, "connection");
        client.close();
        Wait.until(() -> !(boolean) field(sync, "connected"));
        app.events.clear();
        check.invoke(sync);
        Wait.until(() -> app.events.contains(RemoteConnectEvent.EventBusMsgType.RECONNECT_SUCCEED) && (boolean) field(sync, "connected"));
        assertSame(client, field(sync, "connection"));

        PrivacyPolicyDialog dialog = Robolectric.buildActivity(PrivacyPolicyDialog.class).setup().get();
        lost.stop();
        Wait.until(() -> !(boolean) field(sync, "connected"));
        app.events.clear();
        last.set(sync, System.currentTimeMillis() - 75 * 1000);
        check.invoke(sync);
        Wait.until(() -> app.events.contains(RemoteConnectEvent.EventBusMsgType.RECONNECT_SERVER));
        assertFalse(dialog.isFinishing());
        last.set(sync, System.currentTimeMillis() - 95 * 1000);
        check.invoke(sync);
        Wait.until(() -> app.events.contains(RemoteConnectEvent.EventBusMsgType.LOST_CONNECT));
        assertTrue("open settings close on a lost connection", dialog.isFinishing());
    }
}
