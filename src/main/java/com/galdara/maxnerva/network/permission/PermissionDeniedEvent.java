/*
 * Holds no fields; its type alone is the information it carries.
 */
package com.galdara.maxnerva.network.permission;

public class PermissionDeniedEvent {
}
