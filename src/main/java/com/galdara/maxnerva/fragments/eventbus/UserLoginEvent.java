package com.galdara.maxnerva.fragments.eventbus;

/**
 * Registration by email ended logged in; carries no fields.
 */
public class UserLoginEvent {
}
