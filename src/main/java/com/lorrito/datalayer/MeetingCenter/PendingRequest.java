/*
 * Records a request that is waiting for its response, keyed by sequence.
 */
package com.lorrito.datalayer.MeetingCenter;

public class PendingRequest {
    public String sequence;
    public ResponseCallback callback;
    public Object context;
    public String method;
}
