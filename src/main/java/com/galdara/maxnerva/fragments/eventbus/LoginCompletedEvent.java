package com.galdara.maxnerva.fragments.eventbus;

/**
 * Registration ended logged in; carries no fields.
 */
public class LoginCompletedEvent {
}
