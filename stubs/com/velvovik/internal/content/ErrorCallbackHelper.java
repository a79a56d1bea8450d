// Stand-in for a mediation SDK internal (an ad service, not rebuilt): ends a call, with or
// without an error.
package com.velvovik.internal.content;

public class ErrorCallbackHelper {
    public boolean finished;
    public Throwable error;

    public static void finish(ErrorCallbackHelper helper) {
        helper.finished = true;
    }

    public static void fail(ErrorCallbackHelper helper, Throwable error) {
        helper.error = error;
        helper.finished = true;
    }
}
