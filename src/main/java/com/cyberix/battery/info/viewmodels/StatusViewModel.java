package com.cyberix.battery.info.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Battery state shared by MainActivity and its fragments. The current is posted, so the main
 * timer's background thread may set it; observers get it on the main thread.
 */
public class StatusViewModel extends ViewModel {
    private final MutableLiveData<Float> current = new MutableLiveData<>();
    private final MutableLiveData<Boolean> chargingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> batteryStatus = new MutableLiveData<>();

    public LiveData<Float> getCurrent() {
        return current;
    }

    public void setCurrent(float value) {
        // postValue may run on any thread. If several posts come before the main thread runs,
        // observers get only the last one.
        current.postValue(value);
    }

    public LiveData<Boolean> getChargingState() {
        return chargingState;
    }

    public void setChargingState(boolean charging) {
        // setValue must run on the main thread; LiveData throws on any other thread.
        chargingState.setValue(charging);
    }

    public LiveData<Boolean> getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(boolean status) {
        batteryStatus.setValue(status);
    }
}
