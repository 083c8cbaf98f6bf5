package com.galdara.maxnerva.event;

/**
 * The board was locked; carries no fields.
 */
public class BoardLockEvent {
}
