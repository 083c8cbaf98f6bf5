/*
 * Plays six call and meeting sounds from one shared SoundPool limited to a single stream.
 * loadSounds must run first: it creates the pool and maps each sound constant to the id the pool
 * returns. Every play method stops the stream it last started before playing. The one-shot sounds
 * always restart, while playRing loops forever and does nothing if the ring is already current.
 * Only the last sound id and stream id are tracked.
 */
package com.galdara.maxnerva.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.galdara.maxnerva.R;

public class SoundPlayer {

    private static SoundPool soundPool;
    private static SoundPlayer instance;
    private static final int SOUND_RING = 1;
    private static final int SOUND_ON_OFF = 2;
    private static final int SOUND_OK = 3;
    private static final int SOUND_ERROR = 4;
    private static final int SOUND_MEMBER_JOIN = 5;
    private static final int SOUND_MEMBER_EXIT = 6;
    /**
     * Maps the constants above to SoundPool sound ids; a missing key reads as 0.
     */
    private static SparseIntArray soundIds = new SparseIntArray();

    private int currentSoundId;

    /**
     * Zero means no stream has been started, so there is nothing to stop.
     */
    private int currentStreamId;


    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                instance = new SoundPlayer();
            }
        }
        return instance;
    }

    public void loadSounds(Context context) {
        if (soundPool == null) {
            synchronized (SoundPlayer.class) {
                if (soundPool == null) {
                    // One stream at a time, on stream type 0 (AudioManager.STREAM_VOICE_CALL), at
                    // default quality.
                    soundPool = new SoundPool(1, 0, 0);
                }
            }
        }


        // Loading finishes in the background, so a play right after this call may be silent.
        // Calling loadSounds again reloads every sound and overwrites the ids.
        int soundId1 = soundPool.load(context, R.raw.telephone_ring, 1);
        soundIds.put(SOUND_RING, soundId1);

        int soundId2 = soundPool.load(context, R.raw.call_on_off, 1);
        soundIds.put(SOUND_ON_OFF, soundId2);

        int soundId3 = soundPool.load(context, R.raw.call_ok, 1);
        soundIds.put(SOUND_OK, soundId3);

        int soundId4 = soundPool.load(context, R.raw.call_error, 1);
        soundIds.put(SOUND_ERROR, soundId4);

        int soundId5 = soundPool.load(context, R.raw.member_join, 1);
        soundIds.put(SOUND_MEMBER_JOIN, soundId5);

        int soundId6 = soundPool.load(context, R.raw.member_exit, 1);
        soundIds.put(SOUND_MEMBER_EXIT, soundId6);
    }

    public void playRing() {
        // Skips when the ring is already the current sound, so repeated calls don't restart it;
        // any other current sound is stopped and replaced.
        if (currentSoundId != soundIds.get(SOUND_RING)) {
            if (currentStreamId != 0) {
                soundPool.stop(currentStreamId);
            }
            currentSoundId = soundIds.get(SOUND_RING);
            // The stream id returned here is kept so the next play call can stop this loop.
            currentStreamId = soundPool.play(
                    currentSoundId,//播放资源
                    1,//左声道
                    1,//右声道
                    1,//优先级，0为最低
                    -1,//循环次数，0为不循环，-1为永远循环
                    1//速率，速率最低0.5最高为2，1代表正常速度
            );
        }
    }

    public void playOk() {
        // Stops any earlier stream, including a looping ring, before playing this sound once.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
        currentSoundId = soundIds.get(SOUND_OK);
        currentStreamId = soundPool.play(
                currentSoundId,//播放资源
                1,//左声道
                1,//右声道
                1,//优先级，0为最低
                0,//循环次数，0为不循环，-1为永远循环
                1//速率，速率最低0.5最高为2，1代表正常速度
        );
    }

    public void playError() {
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
        currentSoundId = soundIds.get(SOUND_ERROR);
        currentStreamId = soundPool.play(
                currentSoundId,//播放资源
                1,//左声道
                1,//右声道
                1,//优先级，0为最低
                0,//循环次数，0为不循环，-1为永远循环
                1//速率，速率最低0.5最高为2，1代表正常速度
        );
    }

    public void playOnOff() {
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
        currentSoundId = soundIds.get(SOUND_ON_OFF);
        currentStreamId = soundPool.play(
                currentSoundId,//播放资源
                1,//左声道
                1,//右声道
                1,//优先级，0为最低
                0,//循环次数，0为不循环，-1为永远循环
                1//速率，速率最低0.5最高为2，1代表正常速度
        );
    }

    public void playMemberJoin() {
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
        currentSoundId = soundIds.get(SOUND_MEMBER_JOIN);
        currentStreamId = soundPool.play(
                currentSoundId,//播放资源
                1,//左声道
                1,//右声道
                1,//优先级，0为最低
                0,//循环次数，0为不循环，-1为永远循环
                1//速率，速率最低0.5最高为2，1代表正常速度
        );
    }

    public void playMemberExit() {
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
        }
        currentSoundId = soundIds.get(SOUND_MEMBER_EXIT);
        currentStreamId = soundPool.play(
                currentSoundId,//播放资源
                1,//左声道
                1,//右声道
                1,//优先级，0为最低
                0,//循环次数，0为不循环，-1为永远循环
                1//速率，速率最低0.5最高为2，1代表正常速度
        );
    }

}
