package com.galdara.maxnerva.fragments.eventbus;

/**
 * The join-meeting screen was left with back; carries no fields.
 */
public class JoinMeetingBackEvent {
}
