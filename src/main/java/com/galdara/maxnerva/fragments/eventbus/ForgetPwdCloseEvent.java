package com.galdara.maxnerva.fragments.eventbus;

/**
 * The forgot-password screen closed to go on to the meeting screen; carries no fields.
 */
public class ForgetPwdCloseEvent {
}
