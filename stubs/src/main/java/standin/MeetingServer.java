/*
 * Stand-in of the meeting (board socket) server, which can't be had here. It runs on localhost and
 * speaks the app's own binary protocol through the project's classes (FrameDecoder, BinaryPacker,
 * MeetingProtocol): handshake with the identity the app server stand-in issued at join, Initialize
 * and meeting status, clip requests and syncs, relays data frames to the other participants, keeps
 * each meeting's clip groups as the data frames change them, answers heartbeats and closes on kick
 * and on the host's close.
 */
package standin;

import com.lorrito.datalayer.ValueHolder;
import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.potocol.codec.FrameDecoder;
import com.lorrito.datalayer.potocol.meetingProtocol.ClipGroupDataShell;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.RawHead;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.*;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.*;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.*;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.ClipDataShell;
import com.lorrito.datalayer.share.ClipGroupMetaData;
import com.lorrito.datalayer.share.Element;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.Matrix22;
import com.lorrito.datalayer.share.Stroke;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingServer {

    /** One participant's connection. */
    public class Peer {
        final Socket socket;
        Room room;
        SessionData session;

        Peer(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(byte[] frame) {
            try {
                socket.getOutputStream().write(frame);
                socket.getOutputStream().flush();
            } catch (IOException ignored) {
            }
        }
    }

    /** A meeting's board and status. */
    public static class Room {
        public final List<ClipGroupDataShell> groups = new CopyOnWriteArrayList<>();
        /** Clip contents by clip id text. */
        public final Map<String, ClipData> clips = new ConcurrentHashMap<>();
        public final List<Peer> peers = new CopyOnWriteArrayList<>();
        public byte locked, permissionOpened = 1;
        public Guid activeGroup = Guid.newBlank(), activeClip = Guid.newBlank();
        public String screenShareSessionId = "";
        /** The app server's record of this meeting, whose host a promotion changes. */
        AppServer.Meeting meeting;
    }

    // Readable forms of the control frames whose classes only have constructors with arguments (the packer
    // builds what it reads with a no-arg constructor; the inherited public fields are read as declared).
    public static class MeetingAudio extends ChangeMeetingAudioStatusProtocol {
        public MeetingAudio() {
            super((byte) 0);
        }
    }

    public static class ClientAudio extends ChangeClientAudioStatusProtocol {
        public ClientAudio() {
            super(null, (byte) 0);
        }
    }

    public static class Video extends ChangeVideoStateProtocol {
        public Video() {
            super(null, (byte) 0);
        }
    }

    public static class Audio extends ChangeAudioStateProtocol {
        public Audio() {
            super(null, (byte) 0);
        }
    }

    public static class Stream extends ChangeStreamStateProtocol {
        public Stream() {
            super(null, (byte) 0);
        }
    }

    /** Identity issued at join -> {meeting id, display name, host flag}. */
    private final Map<String, String[]> admitted = new ConcurrentHashMap<>();
    /** The app server's meetings by id. */
    private final Map<String, AppServer.Meeting> meetings = new ConcurrentHashMap<>();
    public final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private ServerSocket server;

    public MeetingServer start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Peer peer = new Peer(server.accept());
                    new Thread(() -> serve(peer), "meeting-peer").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "meeting-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        for (Room room : rooms.values()) {
            for (Peer peer : room.peers) peer.socket.close();
        }
    }

    /** Called by the app server stand-in when it answers a join. */
    public void admit(String identity, AppServer.Meeting meeting, String displayName, boolean host) {
        admitted.put(identity, new String[]{meeting.meetingId, displayName, host ? "1" : "0"});
        meetings.put(meeting.meetingId, meeting);
    }

    /** Locks or unlocks a meeting and sends its members the status. */
    public void lock(String meetingId, boolean locked) {
        Room room = rooms.get(meetingId);
        if (room == null) return;
        room.locked = (byte) (locked ? 1 : 0);
        broadcastStatus(room);
    }

    /** Closes a participant's meeting with 2/2 Close{kick}. */
    public void kick(String meetingId, String identity) throws IOException {
        Room room = rooms.get(meetingId);
        if (room == null) return;
        for (Peer peer : room.peers) {
            if (peer.session.sessionId.equals(identity)) {
                CloseProtocol close = new CloseProtocol();
                close.reason = CloseProtocol.REASON_KICK;
                peer.send(MeetingProtocol.encodeParam((byte) 2, 2, close, CloseProtocol.class));
                room.peers.remove(peer);
                peer.socket.close();
            }
        }
        broadcastStatus(room);
    }

    /** Ends a meeting: every participant gets 2/2 Close{host closing}, and its identities are no longer admitted. */
    public void close(String meetingId) throws IOException {
        admitted.values().removeIf(who -> who[0].equals(meetingId));
        meetings.remove(meetingId);
        Room room = rooms.remove(meetingId);
        if (room == null) return;
        CloseProtocol close = new CloseProtocol();
        close.reason = CloseProtocol.HOSTClosing;
        byte[] frame = MeetingProtocol.encodeParam((byte) 2, 2, close, CloseProtocol.class);
        for (Peer peer : room.peers) {
            room.peers.remove(peer);
            peer.send(frame);
            peer.socket.close();
        }
    }

    private void serve(Peer peer) {
        FrameDecoder decoder = new FrameDecoder();
        byte[] buf = new byte[65536];
        try (InputStream in = peer.socket.getInputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) {
                for (byte[] frame : decoder.decodeAll(Arrays.copyOf(buf, n))) {
                    handle(peer, frame);
                }
            }
        } catch (IOException ignored) {
        } finally {
            if (peer.room != null && peer.room.peers.remove(peer)) broadcastStatus(peer.room);
        }
    }

    private void handle(Peer peer, byte[] frame) throws IOException {
        ValueHolder<Integer> pos = new ValueHolder<Integer>();
        pos.value = 0;
        RawHead head = BinaryPacker.deserializeAt(frame, pos, RawHead.class);
        int type = head.protocolType;
        if (head.messageType == 0 && type == 1) {
            handShake(peer, BinaryPacker.deserializeAt(frame, pos, HandShakeProtocol.class).identity);
            return;
        }
        Room room = peer.room;
        if (room == null) return;
        byte[] length = com.lorrito.datalayer.ByteConverter.intToBytes(frame.length);
        byte[] whole = new byte[frame.length + 4];
        System.arraycopy(length, 0, whole, 0, 4);
        System.arraycopy(frame, 0, whole, 4, frame.length);
        if (head.messageType == 1) {
            apply(room, type, frame, pos);
            for (Peer other : room.peers) {
                if (other != peer) other.send(whole);
            }
            return;
        }
        switch (type) {
            case 2: {
                NavigateProtocol p = BinaryPacker.deserializeAt(frame, pos, NavigateProtocol.class);
                room.activeGroup = p.clipGroupId;
                room.activeClip = p.clipId;
                break;
            }
            case 3:
                room.permissionOpened = BinaryPacker.deserializeAt(frame, pos, ChangePermissionProtocol.class).isPermissionOpened;
                break;
            case 4:
                room.locked = BinaryPacker.deserializeAt(frame, pos, ChangeLockProtocol.class).isLocked;
                break;
            case 7: {
                ChangeRoleProtocol p = BinaryPacker.deserializeAt(frame, pos, ChangeRoleProtocol.class);
                SessionData s = session(room, p.sessionId);
                if (s == null) break;
                // one host a meeting: handing the host role on demotes the one who had it
                for (SessionData other : sessions(room)) {
                    if (p.role == 3 && other.role == 3) other.role = 1;
                }
                s.role = (byte) p.role;
                if (p.role == 3 && room.meeting != null) room.meeting.hostUserId = s.sessionId;
                break;
            }
            case 9: {
                RequestClipProtocol p = BinaryPacker.deserializeAt(frame, pos, RequestClipProtocol.class);
                ResponseClipDataProtocol r = new ResponseClipDataProtocol();
                r.clipGroupId = p.clipGroupId;
                ClipData data = room.clips.get(p.clipId.toString());
                // An unknown clip is answered empty, with its arrays and matrix, so the frame stays aligned.
                r.data = data != null ? data : emptyClip(p.clipId);
                peer.send(MeetingProtocol.encodeParam((byte) 2, 3, r, ResponseClipDataProtocol.class));
                return;
            }
            case 10: {
                byte on = BinaryPacker.deserializeAt(frame, pos, MeetingAudio.class).isAudioOpened;
                for (SessionData s : sessions(room)) s.IsAudioOn = on;
                break;
            }
            case 11:
                peer.session.IsAudioOn2 = BinaryPacker.deserializeAt(frame, pos, ChangeClientAudioConnectionStatusProtocol.class).isConnected;
                break;
            case 12: {
                ChangeClientAudioStatusProtocol p = BinaryPacker.deserializeAt(frame, pos, ClientAudio.class);
                SessionData s = session(room, p.sessionId);
                if (s != null) s.IsMuted = p.isMuted;
                break;
            }
            case 13: {
                // The client sends its heartbeat as control 0/13; the server's answer is 1/3.
                peer.send(MeetingProtocol.encodeParam((byte) 1, 3, new HeartBeatProtocol(), HeartBeatProtocol.class));
                return;
            }
            case 14: {
                SyncClipProtocol p = BinaryPacker.deserializeAt(frame, pos, SyncClipProtocol.class);
                room.clips.put(p.data.id.toString(), p.data);
                ClipSyncedProtocol ack = new ClipSyncedProtocol();
                ack.clipGroupId = p.clipGroupId;
                ack.clipId = p.data.id;
                peer.send(MeetingProtocol.encodeParam((byte) 2, 5, ack, ClipSyncedProtocol.class));
                return;
            }
            case 15: {
                ChangeVideoStateProtocol p = BinaryPacker.deserializeAt(frame, pos, Video.class);
                SessionData s = session(room, p.sessionId);
                if (s != null) s.IsVideoOn2 = p.isVideoOn;
                break;
            }
            case 16: {
                ChangeAudioStateProtocol p = BinaryPacker.deserializeAt(frame, pos, Audio.class);
                SessionData s = session(room, p.sessionId);
                if (s != null) s.IsAudioOn = p.isAudioOn;
                break;
            }
            case 17: {
                ChangeStreamStateProtocol p = BinaryPacker.deserializeAt(frame, pos, Stream.class);
                SessionData s = session(room, p.sessionId);
                if (s != null) s.HasPublishStream = p.on;
                break;
            }
            case 18:
                for (SessionData s : sessions(room)) {
                    if (s != peer.session) s.IsMuted = 1;
                }
                break;
            case 19:
                room.screenShareSessionId = peer.session.sessionId;
                break;
            case 20:
                room.screenShareSessionId = "";
                break;
            default:
                return;
        }
        broadcastStatus(room);
    }

    private void handShake(Peer peer, String identity) throws IOException {
        String[] who = admitted.get(identity == null ? "" : identity);
        if (who == null) {
            CloseProtocol close = new CloseProtocol();
            close.reason = CloseProtocol.SECURITY_ERROR;
            peer.send(MeetingProtocol.encodeParam((byte) 2, 2, close, CloseProtocol.class));
            peer.socket.close();
            return;
        }
        Room room = rooms.computeIfAbsent(who[0], k -> new Room());
        if (room.groups.isEmpty()) room.groups.add(newGroup(room));
        room.meeting = meetings.get(who[0]);
        peer.room = room;
        peer.session = new SessionData();
        peer.session.sessionId = identity;
        peer.session.displayName = who[1];
        // The app takes role 3 as the host (MeetingMenuFragment shows it as "Host").
        peer.session.role = (byte) ("1".equals(who[2]) ? 3 : 1);
        room.peers.add(peer);
        InitializeProtocol init = new InitializeProtocol();
        init.clipGroups = room.groups.toArray(new ClipGroupDataShell[0]);
        for (ClipGroupDataShell g : init.clipGroups) g.clips = shells(room, g);
        if (peer.session.role == 3) {
            // The host brings its own pages (NewClipGroup, then each page's data): it is sent the groups without theirs.
            for (int i = 0; i < init.clipGroups.length; i++) {
                ClipGroupDataShell g = new ClipGroupDataShell();
                g.id = init.clipGroups[i].id;
                g.name = init.clipGroups[i].name;
                g.metaData = init.clipGroups[i].metaData;
                g.activeClipId = init.clipGroups[i].activeClipId;
                g.clips = new ClipDataShell[0];
                init.clipGroups[i] = g;
            }
        }
        peer.send(MeetingProtocol.encodeParam((byte) 2, 4, init, InitializeProtocol.class));
        broadcastStatus(room);
    }

    private static ClipGroupDataShell newGroup(Room room) {
        ClipGroupDataShell g = new ClipGroupDataShell();
        g.id = new Guid(UUID.randomUUID().toString());
        g.name = "board";
        g.metaData = new ClipGroupMetaData();
        g.metaData.owner = "";
        g.metaData.password = "";
        // Board coordinates are kept in this device size; the app scales them to its screen.
        g.metaData.deviceWidth = 1920;
        g.metaData.deviceHeight = 1080;
        ClipData clip = emptyClip(new Guid(UUID.randomUUID().toString()));
        clip.displayName = "1";
        room.clips.put(clip.id.toString(), clip);
        ClipDataShell shell = new ClipDataShell();
        shell.id = clip.id;
        shell.name = clip.displayName;
        g.clips = new ClipDataShell[]{shell};
        g.activeClipId = clip.id;
        room.activeGroup = g.id;
        room.activeClip = clip.id;
        return g;
    }

    /** Shells of the clips the group holds now, in their order. */
    private static ClipDataShell[] shells(Room room, ClipGroupDataShell g) {
        List<ClipDataShell> out = new ArrayList<>();
        for (ClipDataShell s : g.clips == null ? new ClipDataShell[0] : g.clips) {
            if (room.clips.containsKey(s.id.toString())) out.add(s);
        }
        return out.toArray(new ClipDataShell[0]);
    }

    /** Applies a data frame to the room's clip groups. */
    private void apply(Room room, int type, byte[] frame, ValueHolder<Integer> pos) throws IOException {
        switch (type) {
            case 5:
                clip(room, BinaryPacker.deserializeAt(frame, pos, ClearStrokeProtocol.class).clipId).strokes = new Stroke[0];
                break;
            case 7: {
                NewClipProtocol p = BinaryPacker.deserializeAt(frame, pos, NewClipProtocol.class);
                room.clips.put(p.data.id.toString(), p.data);
                ClipGroupDataShell g = group(room, p.clipGroupId);
                if (g != null) {
                    ClipDataShell shell = new ClipDataShell();
                    shell.id = p.data.id;
                    shell.name = p.data.displayName;
                    g.clips = append(g.clips, shell);
                }
                break;
            }
            case 8:
                room.clips.remove(BinaryPacker.deserializeAt(frame, pos, DeleteClipProtocol.class).clipId.toString());
                break;
            case 10: {
                ClipGroupDataShell g = BinaryPacker.deserializeAt(frame, pos, NewClipGroupProtocol.class).data;
                room.groups.clear();
                room.groups.add(g);
                break;
            }
            case 12: {
                TransformClipProtocol p = BinaryPacker.deserializeAt(frame, pos, TransformClipProtocol.class);
                clip(room, p.clipId).matrix = p.matrix;
                break;
            }
            case 13: {
                AddRemoveStrokeProtocol p = BinaryPacker.deserializeAt(frame, pos, AddRemoveStrokeProtocol.class);
                ClipData c = clip(room, p.clipId);
                List<Stroke> list = new ArrayList<>();
                for (Stroke s : c.strokes == null ? new Stroke[0] : c.strokes) {
                    if (!contains(p.removeStrokes, s.id)) list.add(s);
                }
                if (p.addStrokes != null) list.addAll(Arrays.asList(p.addStrokes));
                c.strokes = list.toArray(new Stroke[0]);
                break;
            }
            case 15: {
                AddRemoveElementProtocol p = BinaryPacker.deserializeAt(frame, pos, AddRemoveElementProtocol.class);
                ClipData c = clip(room, p.clipId);
                List<Element> list = new ArrayList<>();
                for (Element e : c.elements == null ? new Element[0] : c.elements) {
                    if (!contains(p.removeElements, e.id)) list.add(e);
                }
                if (p.addElements != null) list.addAll(Arrays.asList(p.addElements));
                c.elements = list.toArray(new Element[0]);
                break;
            }
            case 16: {
                TransformElementProtocol p = BinaryPacker.deserializeAt(frame, pos, TransformElementProtocol.class);
                for (Element e : clip(room, p.clipId).elements) {
                    if (e.id.equals(p.elementId)) {
                        e.size = p.size;
                        e.location = p.location;
                        e.matrix = p.matrix;
                    }
                }
                break;
            }
            case 18:
                for (ClipData c : room.clips.values()) {
                    c.strokes = new Stroke[0];
                    c.elements = new Element[0];
                }
                break;
            case 19: {
                ChangeClipBackgroundTypeProtocol p = BinaryPacker.deserializeAt(frame, pos, ChangeClipBackgroundTypeProtocol.class);
                clip(room, p.clipId).backgroundType = p.backgroundType;
                break;
            }
            default:
        }
    }

    private static ClipData clip(Room room, Guid id) {
        return room.clips.computeIfAbsent(id.toString(), k -> emptyClip(id));
    }

    private static ClipData emptyClip(Guid id) {
        ClipData c = new ClipData();
        c.id = id;
        c.strokes = new Stroke[0];
        c.elements = new Element[0];
        c.matrix = new Matrix22();
        c.matrix.m11 = c.matrix.m22 = 1; // at 100 %
        return c;
    }

    private static ClipGroupDataShell group(Room room, Guid id) {
        for (ClipGroupDataShell g : room.groups) {
            if (g.id.equals(id)) return g;
        }
        return null;
    }

    private static ClipDataShell[] append(ClipDataShell[] list, ClipDataShell item) {
        ClipDataShell[] out = Arrays.copyOf(list == null ? new ClipDataShell[0] : list, list == null ? 1 : list.length + 1);
        out[out.length - 1] = item;
        return out;
    }

    private static boolean contains(Guid[] ids, Guid id) {
        if (ids == null) return false;
        for (Guid g : ids) {
            if (g.equals(id)) return true;
        }
        return false;
    }

    private static List<SessionData> sessions(Room room) {
        Map<String, SessionData> out = new LinkedHashMap<>();
        for (Peer p : room.peers) out.put(p.session.sessionId, p.session);
        return new ArrayList<>(out.values());
    }

    private static SessionData session(Room room, String id) {
        for (SessionData s : sessions(room)) {
            if (s.sessionId.equals(id)) return s;
        }
        return null;
    }

    /** Built and sent under the room's lock, so every peer gets the statuses in the order they were built. */
    private void broadcastStatus(Room room) {
        synchronized (room) {
            UpdateMeetingStatusProtocol status = new UpdateMeetingStatusProtocol();
            status.isLocked = room.locked;
            status.isPermissionOpened = room.permissionOpened;
            status.activeClipGroupId = room.activeGroup;
            status.activeClipId = room.activeClip;
            status.sessions = sessions(room).toArray(new SessionData[0]);
            status.screenShareSessionID = room.screenShareSessionId;
            byte[] frame = MeetingProtocol.encodeParam((byte) 2, 1, status, UpdateMeetingStatusProtocol.class);
            for (Peer p : room.peers) p.send(frame);
        }
    }
}
