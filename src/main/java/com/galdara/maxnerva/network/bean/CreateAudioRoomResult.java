/*
 * Carries one boolean, isAudioRoomInitCreate, which defaults to false. The accessor names drop the
 * is prefix from the field name.
 */
package com.galdara.maxnerva.network.bean;

public class CreateAudioRoomResult {
    private boolean isAudioRoomInitCreate;
    public boolean isAudioRoomInitCreate() {
        return isAudioRoomInitCreate;
    }

    public void setAudioRoomInitCreate(boolean audioRoomInitCreate) {
        isAudioRoomInitCreate = audioRoomInitCreate;
    }
}
