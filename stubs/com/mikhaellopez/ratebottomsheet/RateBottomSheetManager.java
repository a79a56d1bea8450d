// Stand-in for the rating prompt library (not served): keeps the install date, the launch count
// and the prompt's conditions in SharedPreferences.
package com.mikhaellopez.ratebottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

public class RateBottomSheetManager {
    static final String PREFERENCES = "RateBottomSheet";
    private final SharedPreferences preferences;

    public RateBottomSheetManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public RateBottomSheetManager setInstallDays(int days) {
        preferences.edit().putInt("installDays", days).apply();
        return this;
    }

    public RateBottomSheetManager setLaunchTimes(int times) {
        preferences.edit().putInt("launchTimes", times).apply();
        return this;
    }

    public RateBottomSheetManager setRemindInterval(int days) {
        preferences.edit().putInt("remindInterval", days).apply();
        return this;
    }

    public void monitor() {
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains("installDate")) {
            editor.putLong("installDate", System.currentTimeMillis());
        }
        editor.putInt("launchCount", preferences.getInt("launchCount", 0) + 1).apply();
    }
}
