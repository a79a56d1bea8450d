/*
 * Defers one of three single-target actions chosen by kind: 0 processes a MediationHelper, 1 marks
 * a StateHolder active, and any other kind passes the target to TransactionRunner.c.
 */
package com.velvovik.internal.content;

import com.google.firebase.firestore.core.TransactionRunner;

import state.StateHolder;

public final class TransactionDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TransactionDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediationHelpers.process((MediationHelper) target);
                break;
            // Unlike the other branches, this one changes the target's state directly instead of
            // calling a static helper.
            case 1:
                ((StateHolder) target).setActive(true);
                break;
            default:
                TransactionRunner.c((TransactionRunner) target);
                break;
        }

    }
}
