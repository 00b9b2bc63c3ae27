/*
 * Runnable that, when run, passes the position captured at construction to its callback, so a
 * posted task reports that fixed position.
 */
package com.obsavo.vitesse.listeners;

public final class DelayedTask implements Runnable {
    final TaskCallback callback;
    final int position;

    public interface TaskCallback {
        void execute(int position);
    }

    public DelayedTask(TaskCallback taskCallback, int position) {
        this.callback = taskCallback;
        this.position = position;
    }

    @Override
    public void run() {
        this.callback.execute(this.position);
    }
}
