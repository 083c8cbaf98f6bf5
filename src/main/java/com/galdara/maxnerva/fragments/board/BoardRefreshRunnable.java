/*
 * Runnable that calls the board view's erase loop once, on whatever thread runs it.
 */
package com.galdara.maxnerva.fragments.board;

class BoardRefreshRunnable implements Runnable {
    final BoardView view;

    BoardRefreshRunnable(BoardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.runEraseLoop();
    }
}
