package com.galdara.maxnerva.fragments.eventbus;

/**
 * Asks SaveFileService to stop the save after the current page; carries no fields.
 */
public class StopSaveFileEvent {
}
