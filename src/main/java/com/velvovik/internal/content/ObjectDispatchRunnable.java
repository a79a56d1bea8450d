/*
 * Defers a single-object call: run() casts the stored target and hands it to
 * ErrorCallbackHelper.finish when kind is 0, or to LevelPlayNativeAd.d for any other kind.
 */
package com.velvovik.internal.content;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

public final class ObjectDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ObjectDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ErrorCallbackHelper.finish((ErrorCallbackHelper) target);
                break;
            default:
                LevelPlayNativeAd.d((LevelPlayNativeAd) target);
                break;
        }

    }
}
