/*
 * Draws a ten-column bar chart of recent battery current readings. arrCurrents is a sliding window
 * that initGraph fills with ten ones. Each value published to the shared StatusViewModel's current
 * makes updateGraph drop the oldest reading, append the latest, and rebuild the columns, chart
 * data and axes on the chart view. A change of charging state resets the window through initGraph.
 * The fragment implements BatteryInfo itself so updateGraph can call getCurrent, and all those
 * methods forward to BatteryUtils.
 */
package com.cyberix.battery.info.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.databinding.FragmentGraphBinding;
import com.cyberix.battery.info.interfaces.BatteryInfo;
import com.cyberix.battery.info.viewmodels.StatusViewModel;

import battery.BatteryUtils;

import java.util.ArrayList;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;

/**
 * stats fragment contains graph view object to show recent current flow
 */
public class GraphFragment extends Fragment implements BatteryInfo {

    /**
     * Assigned in onCreateView. initGraph, updateGraph and clearArrCurrents all read
     * binding.chartColumn, so they must run after that assignment.
     */
    private FragmentGraphBinding binding;

    // values to insert into column graph
    private final ArrayList<Integer> arrCurrents = new ArrayList<>();
    // column graph
    private final ArrayList<Column> columns = new ArrayList<>();
    // column data
    private ColumnChartData columnChartData;
    // column graph sub color
    private ArrayList<SubcolumnValue> subcolumnValues = new ArrayList<>();
    // graph views
    public Axis axisX = new Axis();
    /**
     * setHasLines(true) makes the chart draw separation lines for the Y axis values.
     */
    public Axis axisY = new Axis().setHasLines(true);

    /**
     * Column i takes arrColors[i], so the window of readings must hold no more entries than these
     * ten colors.
     */
    private final int[] arrColors = {0xff993300, 0xff336666, 0xff000099, 0xff330033, 0xffcc0000, 0xff99ff99, 0xffff9966, 0xffffcc33, 0xffcc66cc, 0xff33ff33};

    /**
     * setup graph view so that it's empty
     */
    private void initGraph(){
        // The window is reset first, so a charging-state change starts the chart over from ten
        // equal bars.
        clearArrCurrents();
        axisX.setTextColor(getResources().getColor(R.color.red));
        axisY.setTextColor(getResources().getColor(R.color.blue));
        axisY.setLineColor(getResources().getColor(R.color.red));
    }

    /**
     * refill graph with new data points
     */
    private void updateGraph() {
        // get current
        arrCurrents.remove(0);

        // Worked case: a reading of -350.7 mA becomes (int) -350, then 350. It is appended after
        // the oldest value was removed above, so the window keeps its length and the newest
        // reading is the last column. Without an attached Context nothing is appended.
        if (getContext() != null) {
            arrCurrents.add(Math.abs((int) this.getCurrent(getContext())));
        }
        // Both lists are rebuilt from scratch on every update rather than patched.
        columns.clear();
        subcolumnValues.clear();
        for (int i = 0; i < arrCurrents.size(); ++i) {
            // A fresh list for each column, so no two columns are handed the same list object.
            subcolumnValues = new ArrayList<>();
            subcolumnValues.add(new SubcolumnValue(arrCurrents.get(i), arrColors[i]));
            Column column = new Column(subcolumnValues);
            column.setHasLabels(true);
            columns.add(column);
        }
        // Axes are attached to each new ColumnChartData because the previous data object is
        // replaced rather than updated.
        columnChartData = new ColumnChartData(columns);
        // add graph views to graph
        columnChartData.setAxisXBottom(axisX);
        columnChartData.setAxisYLeft(axisY);
        binding.chartColumn.setColumnChartData(columnChartData);
    }
    public void clearArrCurrents(){
        arrCurrents.clear();
        // Ten seed values of 1, one per color, give ten equal bars before any real reading
        // arrives.
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        arrCurrents.add(1);
        for (int i = 0; i < arrCurrents.size(); ++i) {
            // Empties both lists before they are rebuilt below.
            columns.clear();
            subcolumnValues.clear();
        }

        for (int i = 0; i < arrCurrents.size(); ++i) {
            subcolumnValues = new ArrayList<>();
            subcolumnValues.add(new SubcolumnValue(arrCurrents.get(i), arrColors[i]));
            Column column = new Column(subcolumnValues);
            column.setHasLabels(true);
            columns.add(column);
        }
        columnChartData = new ColumnChartData(columns);
        // add graph views to graph
        columnChartData.setAxisXBottom(axisX);
        columnChartData.setAxisYLeft(axisY);
        binding.chartColumn.setColumnChartData(columnChartData);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_graph, container,
                        false);
        // Runs after inflation so binding.chartColumn exists when the seed data is drawn.
        initGraph();
        // init viewmodel
        if (getActivity() != null){
            // Scoped to the activity, so every fragment of that activity gets the same
            // StatusViewModel instance.
            StatusViewModel statusViewModel = new ViewModelProvider(
                    getActivity()).get(StatusViewModel.class);
            // update graph whenever a new current value is published in viewmodel
            statusViewModel.getCurrent().observe(getViewLifecycleOwner(), aFloat -> {
                // An IndexOutOfBoundsException, such as from remove(0) on an empty list or a
                // column index past arrColors, is swallowed and the chart keeps its last data.
                try {
                    // The published float is not used: updateGraph reads the current again through
                    // getCurrent.
                    updateGraph();
                }
                catch (IndexOutOfBoundsException ignored){

                }
            });
            // reset data on charger state change
            statusViewModel.getChargingState().observe(getViewLifecycleOwner(),
                    status -> {
                        try {
                            initGraph();
                        } catch (IndexOutOfBoundsException ignored) {

                        }
                    });
        }
        return binding.getRoot();
    }

    /**
     * Each BatteryInfo method forwards to the matching BatteryUtils call with this fragment and
     * the given Context, the same calls BatteryInfoReader makes.
     */
    @Override
    public final double getBatteryCapacity(Context context) {
        return BatteryUtils.getBatteryCapacity(this, context);
    }

    @Override
    public final Intent getBatteryStatus(Context context) {
        return BatteryUtils.getBatteryIntent(this, context);
    }

    @Override
    public final int getBatteryVoltage(Context context) {
        return BatteryUtils.getVoltage(this, context);
    }

    @Override
    public final String getChargingSource(Context context) {
        return BatteryUtils.getPowerSource(this, context);
    }

    @Override
    public final float getCurrent(Context context) {
        return BatteryUtils.getCurrentMilliamps(this, context);
    }

    @Override
    public final String getCurrentString(Context context) {
        return BatteryUtils.getCurrentString(this, context);
    }

    @Override
    public final String getHealth(Context context) {
        return BatteryUtils.getHealthString(this, context);
    }

    @Override
    public final int getPowerWatts(Context context) {
        return BatteryUtils.getPowerMilliwatts(this, context);
    }

    @Override
    public final int getRemainingCapacity(Context context) {
        return BatteryUtils.getCapacityPercent(this, context);
    }

    @Override
    public final long getRemainingTimeUntilFull(Context context) {
        return BatteryUtils.getChargeTimeRemaining(this, context);
    }

    @Override
    public final String getTechnology(Context context) {
        return BatteryUtils.getTechnology(this, context);
    }

    @Override
    public final float getTemperature(Context context) {
        return BatteryUtils.getTemperature(this, context);
    }

    @Override
    public final boolean isCharging(Context context) {
        return BatteryUtils.isPluggedIn(this, context);
    }

    @Override
    public final int isRemainingTimeViewVisible(Context context) {
        return BatteryUtils.getRemainingTimeCode(this, context);
    }
}
