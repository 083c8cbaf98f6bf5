/*
 * Result of LoginClient.login: code is its 0, -1, -2 or -3, and response is set only when a reply
 * arrived and was copied.
 */
package com.lorrito.datalayer.net;

import com.lorrito.datalayer.potocol.instructFormat.response.LoginResponse;

public class LoginOutcome {
	public LoginResponse response;
	public int code;
}
