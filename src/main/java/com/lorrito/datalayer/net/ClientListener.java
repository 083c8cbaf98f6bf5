package com.lorrito.datalayer.net;

/**
 * 从socket管道接收到数据后，将通过这个接口类，通知用户
 * */
public interface ClientListener {
	/**
	 * 管道接收到数据时，通过此方法传递给用户；
	 * */
	public void onMessage(BaseClient sender, byte[] value);
	/**
	 * 管道关闭时，通过此方法通知；
	 * */
	public void onClientClosed(BaseClient sender);
}
