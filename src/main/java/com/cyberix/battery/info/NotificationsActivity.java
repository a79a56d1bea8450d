package com.cyberix.battery.info;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.slider.Slider;
import com.cyberix.battery.info.databinding.ActivityNotificationsBinding;
import com.cyberix.battery.info.interfaces.NotificationMethods;

import java.util.Objects;

public class NotificationsActivity extends AppCompatActivity implements NotificationMethods {

    private ActivityNotificationsBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        FireDB.INSTANCE.showInterstitialAd(this);
        // This throws if the theme provides no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        // The banner is requested only after the received flag turns true. Observing with this
        // activity ties the callback to its lifecycle.
        FireDB.isDataReceived.observe(this, isDataReceived -> {
            if (isDataReceived) {
                FireDB.INSTANCE.loadBannerAd(this, binding.adView);
            }
        });

        // Each switch records a tap count, stores the flag under its own key, then calls its
        // notification method, so the stored flag is already updated when that call runs.
        binding.switchLiveCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LiveCharge");
            applySharedPrefs(this, "ChargingLive", isChecked);
            notificationChargingLive(this);
        });
        binding.switchLiveDischarge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LiveDischarge");
            applySharedPrefs(this, "DischargingLive", isChecked);
            notificationDischargingLive(this);
        });
        // The threshold slider follows the switch. A disabled alert keeps its stored threshold but
        // cannot be edited.
        binding.switchLowLevel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("LowLevel");
            applySharedPrefs(this, "LowLevel", isChecked);
            notificationLowLevel(this);
            binding.sliderLowLevel.setEnabled(isChecked);
        });
        binding.switchFastDraining.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("FastDrain");
            applySharedPrefs(this, "FastDraining", isChecked);
            notificationFastDraining(this);
            binding.sliderFastDraining.setEnabled(isChecked);
        });
        binding.switchSlowCharging.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("SlowCharge");
            applySharedPrefs(this, "SlowCharging", isChecked);
            notificationSlowCharging(this);
            binding.sliderSlowCharging.setEnabled(isChecked);
        });
        binding.switchChargingComplete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("ChargingComplete");
            applySharedPrefs(this, "ChargingComplete", isChecked);
            notificationChargingComplete(this);
        });
        binding.switchHighTemperature.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FireDB.INSTANCE.incrementValue("HighTemp");
            applySharedPrefs(this, "Temperature", isChecked);
            notificationHighTemperature(this);
            binding.sliderTemperature.setEnabled(isChecked);
        });

        // This fires on every value change, including programmatic ones, so the preference is
        // rewritten on each slider step. The (int) cast truncates, so 35.7 is shown and stored as
        // 35.
        binding.sliderFastDraining.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtFastDraining.setText("If Current > " + (int) slider.getValue() + " mA");
            applySharedPrefs(this, "FastDrainingVal", (int) slider.getValue());
        });
        binding.sliderSlowCharging.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtSlowCharging.setText("If Current < " + (int) slider.getValue() + " mA");
            applySharedPrefs(this, "SlowChargingVal", (int) slider.getValue());
        });
        binding.sliderTemperature.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtTemperature.setText("If Temperature > " + (int) slider.getValue() + " °C");
            applySharedPrefs(this, "TemperatureVal", (int) slider.getValue());
        });
        binding.sliderLowLevel.addOnChangeListener((slider, value, fromUser) -> {
            binding.txtLowLevel.setText("If Level < " + (int) slider.getValue() + " %");
            applySharedPrefs(this, "LowLevelVal", (int) slider.getValue());
        });

        // The notification is refreshed only when a drag ends, not on every intermediate value the
        // change listener stores.
        binding.sliderFastDraining.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationFastDraining(NotificationsActivity.this);
            }
        });
        binding.sliderSlowCharging.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationSlowCharging(NotificationsActivity.this);
            }
        });
        binding.sliderLowLevel.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationLowLevel(NotificationsActivity.this);
            }
        });
        binding.sliderTemperature.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                notificationHighTemperature(NotificationsActivity.this);
            }
        });

        // This runs after all listeners are attached. Restoring a switch or slider to a value
        // different from the layout's value fires that listener, which counts a tap, re-stores the
        // value and re-posts its notification.
        loadPreSetConfig();
    }

    /**
     * Stored thresholds must lie within each slider's range and on its step, because Material
     * Slider rejects values outside them.
     */
    private void loadPreSetConfig() {
        binding.switchSlowCharging.setChecked(getNotificationEnabled(this, "SlowCharging"));
        binding.sliderSlowCharging.setEnabled(getNotificationEnabled(this, "SlowCharging"));
        binding.sliderSlowCharging.setValue(getNotificationThreshold(this, "SlowChargingVal"));

        binding.switchFastDraining.setChecked(getNotificationEnabled(this, "FastDraining"));
        binding.sliderFastDraining.setEnabled(getNotificationEnabled(this, "FastDraining"));
        binding.sliderFastDraining.setValue(getNotificationThreshold(this, "FastDrainingVal"));

        binding.switchHighTemperature.setChecked(getNotificationEnabled(this, "Temperature"));
        binding.sliderTemperature.setEnabled(getNotificationEnabled(this, "Temperature"));
        binding.sliderTemperature.setValue(getNotificationThreshold(this, "TemperatureVal"));

        binding.switchLowLevel.setChecked(getNotificationEnabled(this, "LowLevel"));
        binding.sliderLowLevel.setEnabled(getNotificationEnabled(this, "LowLevel"));
        binding.sliderLowLevel.setValue(getNotificationThreshold(this, "LowLevelVal"));


        // The live and charging-complete alerts have no slider, so only the switch state is
        // restored.
        binding.switchLiveCharge.setChecked(getNotificationEnabled(this, "ChargingLive"));
        binding.switchLiveDischarge.setChecked(getNotificationEnabled(this, "DischargingLive"));
        binding.switchChargingComplete.setChecked(getNotificationEnabled(this, "ChargingComplete"));
    }

}
