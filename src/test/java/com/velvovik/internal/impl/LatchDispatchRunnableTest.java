/*
 * Checks that LatchDispatchRunnable still gives back its semaphore permit when the task it wraps
 * throws: the task's exception reaches the caller of run, and the holder's semaphore then has one
 * permit available.
 */
package com.velvovik.internal.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import executors.SemaphoreHolder;

public class LatchDispatchRunnableTest {
    @Test
    public void aFailingTaskStillReleasesItsPermit() {
        SemaphoreHolder holder = new SemaphoreHolder();
        Runnable failing = () -> {
            throw new IllegalStateException("Task failed");
        };
        assertThrows(IllegalStateException.class, new LatchDispatchRunnable(2, holder, failing)::run);
        assertEquals(1, holder.semaphore.availablePermits());
    }
}
