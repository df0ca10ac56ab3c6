package com.alsavex.alaelnet.ui.devices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;

import app.binding.layouts.ActivityUserDevicesBinding;
import app.session.DeviceListObserver;
import app.ui.listeners.SignOutClickListener;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;

/**
 * Lists the devices signed in to the account (from the user endpoint), each with a remove
 * button, and says when the account is over its device limit; within it, continue opens the
 * main screen.
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    public AdConfigProvider settingsManager;
    public AuthRepository authRepository;
    @Inject
    public DevicesAdapter devicesAdapter;
    public ActivityUserDevicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_devices);
        binding.devicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesRecyclerView.setAdapter(devicesAdapter);
        binding.continueButton.setOnClickListener(new SignOutClickListener(this, 1));
        loadDevices();
    }

    /** Fetches the user again and shows its devices. */
    public void loadDevices() {
        authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceListObserver(this));
    }
}
