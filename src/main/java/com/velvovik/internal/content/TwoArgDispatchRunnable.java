/*
 * Defers one of four two-object calls chosen by kind, with target and argument cast to the types
 * each branch expects. Kind 2 differs from the rest: it runs a Callable and reports the outcome to
 * a TaskCompletionSource, so anything waiting on that source's task sees either the returned value
 * or the thrown exception.
 */
package com.velvovik.internal.content;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import components.ComponentHolder;

import java.util.concurrent.Callable;

public final class TwoArgDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TwoArgDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ErrorCallbackHelper.fail((ErrorCallbackHelper) target, (Throwable) argument);
                break;
            case 1:
                ComponentRuntime.d((ComponentHolder) target, (Provider) argument);
                break;
            case 2: {
                TaskCompletionSource source = (TaskCompletionSource) target;
                Callable callable = (Callable) argument;
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    // The exception is recorded on the source before rethrowing, so the task
                    // completes as failed and the thread running this Runnable also sees the
                    // failure, wrapped in a RuntimeException.
                    source.setException(e);
                    throw new RuntimeException(e);
                }
                break;
            }
            default:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target, (AdInfo) argument);
                break;
        }

    }
}
