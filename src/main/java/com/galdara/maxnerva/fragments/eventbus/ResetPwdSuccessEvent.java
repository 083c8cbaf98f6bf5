package com.galdara.maxnerva.fragments.eventbus;

/**
 * The password was reset; carries no fields.
 */
public class ResetPwdSuccessEvent {
}
