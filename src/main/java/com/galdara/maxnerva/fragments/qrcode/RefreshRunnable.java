/*
 * Task that ends the session's sync as successful, passing the session's current item count.
 */
package com.galdara.maxnerva.fragments.qrcode;

class RefreshRunnable implements Runnable {
  final SyncSession session;

  RefreshRunnable(SyncSession syncsession) {
    this.session = syncsession;
  }

  @Override
  public void run() {
    int i = this.session.getItemCount();
    this.session.endSync(true, i);
  }
}
