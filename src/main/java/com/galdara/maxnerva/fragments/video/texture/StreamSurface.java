package com.galdara.maxnerva.fragments.video.texture;

import android.view.TextureView;

/**
 * A stream id together with the TextureView it renders into, handed between the grid and the big
 * video view.
 */
public class StreamSurface {
    private final String streamId;
    private final TextureView textureView;

    public StreamSurface(String streamId, TextureView textureView) {
        this.streamId = streamId;
        this.textureView = textureView;
    }

    public String getStreamId() {
        return streamId;
    }

    public TextureView getTextureView() {
        return textureView;
    }
}
