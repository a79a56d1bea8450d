package com.velvovik.internal.impl;

import android.database.SQLException;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.LoadAdCallback;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;

import executors.SemaphoreHolder;

import java.util.concurrent.CountDownLatch;

import transport.TransportHolder;

/**
 * Runs a call chosen by kind; for kinds 1 and up it always signals a waiting thread afterwards.
 */
public final class LatchDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public LatchDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LoadCallbackHelper.notifyFailed((LoadAdCallback) target, (AdError) argument);
                break;
            case 1: {
                TransportHolder holder = (TransportHolder) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    // A blocking send on the calling thread; only SQLException is absorbed, and
                    // any other exception still releases the waiter before it propagates.
                    ForcedSender.sendBlocking(holder.transport, Priority.HIGHEST);
                } catch (SQLException e) {
                    // A failed send still releases the waiting thread.
                } finally {
                    latch.countDown();
                }
                break;
            }
            default: {
                SemaphoreHolder holder = (SemaphoreHolder) target;
                Runnable task = (Runnable) argument;
                // The permit is released even if task throws.
                try {
                    task.run();
                } finally {
                    holder.semaphore.release();
                }
                break;
            }
        }

    }
}
