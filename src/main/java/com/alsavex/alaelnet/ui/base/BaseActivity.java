package com.alsavex.alaelnet.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.receiver.NetworkChangeReceiver;
import com.alsavex.alaelnet.ui.viewmodels.HomeViewModel;

import app.binding.layouts.ActivityBaseBinding;
import app.ui.listeners.HomeFragment2;
import app.ui.listeners.MultiListener;
import callbacks.ActivityHost;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * The main screen: one fragment container under the bottom navigation. It opens on the home
 * feed; the navigation listener swaps in the tab fragments through showFragment. While it is
 * alive, NetworkChangeReceiver reports connectivity into viewModel and shows connectionDialog
 * when offline.
 */
public class BaseActivity extends AppCompatActivity implements Injectable, ActivityHost {

    public static int requestCode;
    public static int CODE;

    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider settingsManager;

    public ActivityBaseBinding binding;
    public HomeViewModel viewModel;
    public Dialog connectionDialog;
    public NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        binding.navigation.setOnItemSelectedListener(new MultiListener(this, 0));
        if (savedInstanceState == null) {
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
        // The receiver reports connectivity changes back to this screen until it is destroyed.
        networkChangeReceiver.activity = this;
        registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /** Replaces the fragment in the container; tag is the fragment's simple class name. */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    @Override
    protected void onDestroy() {
        if (connectionDialog != null) {
            connectionDialog.dismiss();
        }
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }
}
