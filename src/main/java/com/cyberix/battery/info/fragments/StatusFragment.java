package com.cyberix.battery.info.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyberix.battery.info.FireDB;
import com.cyberix.battery.info.R;
import com.cyberix.battery.info.databinding.FragmentStatusBinding;
import com.cyberix.battery.info.interfaces.BatteryInfo;
import com.cyberix.battery.info.interfaces.DeviceInfo;
import com.cyberix.battery.info.viewmodels.StatusViewModel;

/**
 * status fragment shows all status of main activity page
 */
public class StatusFragment extends Fragment {

    private FragmentStatusBinding binding;
    private BatteryInfo batteryInfo;

    /**
     * update ram percentage and power usage
     */
    private void updateRamPower() {
        try {
            // The reading is an int of milliwatts shown with the suffix "mW", for example 1250
            // becomes "1250mW".
            this.binding.txtPower.setText(String.format("%s%s", this.batteryInfo.getPowerWatts(this.getContext()), "mW"));
            binding.setDeviceInfo(this.deviceInfo);
        }
        catch (NullPointerException ignored){

        }
    }

    /**
     * update txtviews information
     */
    private void updateViews() {
        // Setting the same object again still marks the variable dirty, which makes the layout
        // re-run its getter expressions.
        binding.setBatteryInfo(batteryInfo);
    }

    private DeviceInfo deviceInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_status, container,
                        false);
        // The layout expressions call the readers with this context, so it must be set before the
        // first binding pass.
        binding.setContext(getContext());
        // initialize shared viewmodel
        if (getActivity() != null) {
            StatusViewModel statusViewModel = new ViewModelProvider(
                    getActivity()).get(StatusViewModel.class);
            // update power and ram whenever the value of currents observable gets updated
            statusViewModel.getCurrent().observe(getViewLifecycleOwner(), aFloat -> updateRamPower());
            // update the rest when getBatteryStatus update it's own value
            statusViewModel.getBatteryStatus().observe(getViewLifecycleOwner(),
                    batteryStatus -> updateViews());
        }
        // The readers are created after the observers are registered; an event that arrives in
        // between is caught as a null in updateRamPower.
        this.batteryInfo = new BatteryInfoReader();
        this.deviceInfo = new DeviceInfoReader();
        binding.setBatteryInfo(this.batteryInfo);
        binding.setDeviceInfo(this.deviceInfo);
        // make banner show after data is received
        FireDB.isDataReceived.observe(getViewLifecycleOwner(), isReceived->{
            if (isReceived){
                // Observing with the view's lifecycle drops this observer when the view is
                // destroyed, so it only runs while this binding and the context are live.
                FireDB.INSTANCE.loadBannerAd(requireContext(), binding.bannerAd);
            }
        });
        // init textviews
        this.updateViews();
        this.updateRamPower();


        return binding.getRoot();
    }
}
