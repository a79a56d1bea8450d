// Stand-in for the NoKill crash guard (not served): every uncaught error is handed to the given
// handler on the main thread instead of killing the app.
package me.aravi.nokill;

import android.os.Handler;
import android.os.Looper;

public class NoKill {
    public void init(Thread.UncaughtExceptionHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
                main.post(() -> handler.uncaughtException(thread, error)));
    }
}
