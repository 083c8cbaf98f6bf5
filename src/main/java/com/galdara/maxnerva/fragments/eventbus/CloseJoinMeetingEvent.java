package com.galdara.maxnerva.fragments.eventbus;

/**
 * Closes the join-meeting screen; carries no fields.
 */
public class CloseJoinMeetingEvent {
}
