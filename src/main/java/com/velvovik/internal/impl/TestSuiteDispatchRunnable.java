/*
 * Defers a single-target call picked by kind: 0 goes to BiddingHelper.apply, 1 to
 * TestSuiteActivity.d, and every other value to BiddingBaseManager.a, each after casting target to
 * that branch's type.
 */
package com.velvovik.internal.impl;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

public final class TestSuiteDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Takes target before kind; if they don't match, the cast in run() throws ClassCastException.
     */
    public TestSuiteDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BiddingHelper.apply((BiddingHelper) target);
                break;
            case 1:
                TestSuiteActivity.d((TestSuiteActivity) target);
                break;
            default:
                BiddingBaseManager.a((BiddingBaseManager) target);
                break;
        }

    }
}
