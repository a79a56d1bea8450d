/*
 * Activity that inflates activity_main through data binding and gets a StatusViewModel scoped to
 * itself. It fills a ViewPager2 with the three pages from ViewPagerFragmentAdapter and links the
 * page indicator and the navigation drawer toggle to the pager and drawer. binding.setUiUtils
 * hands the layout this instance, and onClickBtnMenu opens the drawer.
 */
package com.cyberix.battery.info;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cyberix.battery.info.databinding.ActivityMainBinding;
import com.cyberix.battery.info.viewmodels.StatusViewModel;

public class UIUtils extends AppCompatActivity {
    public ActivityMainBinding binding;
    public StatusViewModel viewModel;
    public ActionBarDrawerToggle drawerToggle;

    public void onClickBtnMenu() {
        binding.drawerLayout.open();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this activity, so the same StatusViewModel
        // instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(StatusViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setUiUtils(this);
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(new ZoomOutPageTransformer());
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.setCurrentItem(2);
        // The last call decides the page shown, so the activity opens on position 0 after stepping
        // through 1 and 2.
        binding.viewPager.setCurrentItem(0);
        binding.pageIndicator.attachTo(binding.viewPager);

        // Drawer

        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState, called after the toggle is registered as a drawer listener, matches the
        // toggle's indicator to the drawer's current open or closed state.
        drawerToggle.syncState();
    }

}
