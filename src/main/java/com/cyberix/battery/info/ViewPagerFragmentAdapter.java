/*
 * Supplies the three pages of a ViewPager2: position 1 is a GraphFragment, 2 a DeviceFragment and
 * any other a StatusFragment. Before building each page it reads the IsFirstAdShown flag in the
 * AdConfig preferences and calls FireDB.showInterstitialAd while that flag is false.
 */
package com.cyberix.battery.info;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyberix.battery.info.fragments.DeviceFragment;
import com.cyberix.battery.info.fragments.GraphFragment;
import com.cyberix.battery.info.fragments.StatusFragment;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    private final AppCompatActivity activity;

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The cast throws ClassCastException if the FragmentActivity passed in is not an
        // AppCompatActivity.
        activity = (AppCompatActivity) fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The flag defaults to false when absent, so until true is stored, every page creation
        // reaches showInterstitialAd.
        if (!activity.getSharedPreferences("AdConfig", Context.MODE_PRIVATE)
                .getBoolean("IsFirstAdShown", false)) {
            FireDB.INSTANCE.showInterstitialAd(activity);
        }
        switch (position) {
            case 1:
                return new GraphFragment();
            case 2:
                return new DeviceFragment();
            default:
                return new StatusFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the switch above, which handles positions 1 and 2 and sends 0 to
        // the default.
        return 3;
    }
}
