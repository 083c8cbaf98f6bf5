package com.galdara.maxnerva.fragments.eventbus;

/**
 * The login-succeeded screen was closed; carries no fields.
 */
public class LoginCloseEvent {
}
