/*
 * Inflates the fragment_device layout through data binding and returns its root. No variables are
 * bound here, so the layout shows only what it declares itself.
 */
package com.cyberix.battery.info.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.databinding.FragmentDeviceBinding;

/**
 * device fragment holds all statics info about device
 *
 */
public class DeviceFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        FragmentDeviceBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device, container,
                        false);
        return binding.getRoot();
    }
}
