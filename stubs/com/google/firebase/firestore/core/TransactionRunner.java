// Stand-in for Firestore's TransactionRunner (Firebase is not served): runs one transaction.
package com.google.firebase.firestore.core;

public final class TransactionRunner {
    private final Runnable transaction;

    public TransactionRunner(Runnable transaction) {
        this.transaction = transaction;
    }

    public static void c(TransactionRunner runner) {
        runner.transaction.run();
    }
}
