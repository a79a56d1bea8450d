/*
 * Bundles a deferred call as a Runnable: the constructor fixes an integer kind, a target and an
 * argument, and run() picks one of three static calls by kind and passes both objects to it after
 * casting them to the types that branch expects.
 */
package com.velvovik.internal.content;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import components.ComponentList;

public final class ActivityDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ActivityDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A kind that doesn't match the stored objects' types fails with ClassCastException only
        // when run() executes, not at construction.
        switch (kind) {
            case 0:
                MediationHelper.attach((MediationAgent) target, (Activity) argument);
                break;
            case 1:
                ComponentRuntime.c((ComponentList) target, (Provider) argument);
                break;
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) argument);
                break;
        }

    }
}
