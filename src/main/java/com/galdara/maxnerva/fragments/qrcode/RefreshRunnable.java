package com.galdara.maxnerva.fragments.qrcode;

class RefreshRunnable implements Runnable {
  final SyncSession session;

  RefreshRunnable(SyncSession syncsession) {
    this.session = syncsession;
  }

  @Override
  public void run() {
    int i = this.session.getItemCount();
    // Refreshes with the current item count, taken at run time, not when the runnable was created.
    SyncSession.access$2400(this.session, true, i);
  }
}
