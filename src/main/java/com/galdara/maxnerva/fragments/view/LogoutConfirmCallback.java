/*
 * Confirm-dialog callback: the first action calls onEmailSent on the consumer's settings dialog,
 * and the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

class LogoutConfirmCallback implements TwoActionCallback {
    final LogoutClickConsumer consumer;

    LogoutConfirmCallback(LogoutClickConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFirstAction() {

        consumer.dialog.onEmailSent();
    }

    @Override
    public void onSecondAction() {

    }
}
