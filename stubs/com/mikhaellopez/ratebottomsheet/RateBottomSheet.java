// Stand-in for the rating prompt library (not served): a plain dialog asking to rate the app,
// shown once the launches, days since install and remind interval are reached.
package com.mikhaellopez.ratebottomsheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateBottomSheet {
    public static final Companion Companion = new Companion();
    private static final long DAY = 24L * 60 * 60 * 1000;

    public interface ActionListener {
        default void onRateClickListener() {
        }

        default void onNoClickListener() {
        }

        default void onLaterClickListener() {
        }
    }

    public static final class Companion {
        public void showRateBottomSheetIfMeetsConditions(Activity activity, ActionListener listener) {
            SharedPreferences preferences = activity.getSharedPreferences(RateBottomSheetManager.PREFERENCES, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long remindDate = preferences.getLong("remindDate", 0);
            if (preferences.getBoolean("stopped", false)
                    || preferences.getInt("launchCount", 0) < preferences.getInt("launchTimes", 0)
                    || now - preferences.getLong("installDate", now) < preferences.getInt("installDays", 0) * DAY
                    || now - remindDate < preferences.getInt("remindInterval", 0) * DAY) {
                return;
            }
            ActionListener actions = listener != null ? listener : new ActionListener() {
            };
            new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setMessage("Do you like this app? Please take a moment to rate it.")
                    .setPositiveButton("Rate", (dialog, which) -> {
                        preferences.edit().putBoolean("stopped", true).apply();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        actions.onRateClickListener();
                    })
                    .setNeutralButton("Later", (dialog, which) -> {
                        preferences.edit().putLong("remindDate", System.currentTimeMillis()).apply();
                        actions.onLaterClickListener();
                    })
                    .setNegativeButton("No thanks", (dialog, which) -> {
                        preferences.edit().putBoolean("stopped", true).apply();
                        actions.onNoClickListener();
                    })
                    .show();
        }
    }
}
