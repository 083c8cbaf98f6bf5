package com.galdara.maxnerva.fragments.eventbus;

/**
 * The video views changed size, so the shown streams must be released; carries no fields.
 */
public class VideoSizeChangedEvent {
}
