/*
 * Gson model of a server reply. SerializedName maps the JSON keys Sequence, Method, Status,
 * ErrorCode, Error and Result onto these fields; Status stays false when absent.
 */
package com.lorrito.datalayer.net;

import com.google.gson.annotations.SerializedName;
import com.lorrito.datalayer.potocol.instructFormat.ServerMessage;

public class Response extends ServerMessage {
	public @SerializedName("Sequence") String sequence = null;
	public @SerializedName("Method") String method = null;
	public @SerializedName("Status") boolean status;
	public @SerializedName("ErrorCode") String errorCode = null;
	public @SerializedName("Error") String error = null;
	public @SerializedName("Result") String result = null;
}
