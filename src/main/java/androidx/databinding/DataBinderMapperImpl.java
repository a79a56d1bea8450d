/*
 * Maps each of the app's seven layout ids to its generated binding class. LAYOUTS and TAGS are
 * parallel arrays, entry i of one belonging to entry i of the other, and the switch in
 * getDataBinder uses the same index i, so all three must keep one order. getDataBinder finds the
 * index from the layout id, checks the root view's tag, then builds the binding; getLayoutId goes
 * the other way, from tag to layout id.
 */
package androidx.databinding;

import android.view.View;

import com.cyberix.battery.info.R;
import com.cyberix.battery.info.databinding.ActivityMainBindingImpl;
import com.cyberix.battery.info.databinding.ActivityNotificationsBindingImpl;
import com.cyberix.battery.info.databinding.FragmentDeviceBindingImpl;
import com.cyberix.battery.info.databinding.FragmentGraphBindingImpl;
import com.cyberix.battery.info.databinding.FragmentStatusBindingImpl;
import com.cyberix.battery.info.databinding.InfoLayoutBindingImpl;
import com.cyberix.battery.info.databinding.NavLayoutBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding compiler generates, which DataBindingUtil creates: it makes the
 * *BindingImpl of a layout from the root view tagged "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.activity_notifications,
            R.layout.fragment_device, R.layout.fragment_graph, R.layout.fragment_status,
            R.layout.info_layout, R.layout.nav_layout};
    /**
     * Tag each layout's root view must carry, in LAYOUTS order; index 3, for example, pairs
     * R.layout.fragment_graph with "layout/fragment_graph_0".
     */
    private static final String[] TAGS = {"layout/activity_main_0", "layout/activity_notifications_0",
            "layout/fragment_device_0", "layout/fragment_graph_0", "layout/fragment_status_0",
            "layout/info_layout_0", "layout/nav_layout_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = getIndex(layoutId);
        // A layout id not in LAYOUTS gets null rather than an exception.
        if (index < 0) {
            return null;
        }
        // A root view with any other tag, null or another layout's, throws instead of being bound
        // with the wrong class.
        if (!TAGS[index].equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + view.getTag());
        }
        switch (index) {
            case 0:
                return new ActivityMainBindingImpl(component, view);
            case 1:
                return new ActivityNotificationsBindingImpl(component, view);
            case 2:
                return new FragmentDeviceBindingImpl(component, view);
            case 3:
                return new FragmentGraphBindingImpl(component, view);
            case 4:
                return new FragmentStatusBindingImpl(component, view);
            case 5:
                return new InfoLayoutBindingImpl(component, view);
            // getIndex only returns 0 to 6 here, so the default branch is reached only for index
            // 6, nav_layout.
            default:
                return new NavLayoutBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan; an unknown or null tag matches nothing and falls through to 0.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    /**
     * Position of layoutId in LAYOUTS found by linear scan, or -1 when it is absent.
     */
    private static int getIndex(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
