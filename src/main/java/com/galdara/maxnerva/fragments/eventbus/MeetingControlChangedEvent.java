package com.galdara.maxnerva.fragments.eventbus;

/**
 * The meeting's lock state or this member's role changed; read both from MeetingSessionManager. Carries no fields.
 */
public class MeetingControlChangedEvent {
}
