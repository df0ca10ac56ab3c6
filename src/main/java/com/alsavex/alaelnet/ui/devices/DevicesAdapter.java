/*
 * Binds each Device of devices to a row showing name, model, serial number and creation time. A
 * row's delete button calls deleteDevice on the io scheduler and handles the answer on the main
 * thread. Whether the delete succeeds or fails, the adapter calls activity.loadDevices afterwards,
 * so the list is refetched from the server either way.
 */
package com.alsavex.alaelnet.ui.devices;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import java.util.List;

import app.binding.layouts.DeviceItemBinding;
import app.model.Device;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;

/**
 * The account's devices; a row's remove button deletes that device (user/device/delete) and
 * reloads the list.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {

    /**
     * May stay null; getItemCount then reports no rows.
     */
    public List<Device> devices;
    /**
     * Must be set before a delete can be tapped, since both outcomes call its loadDevices.
     */
    public UserDevicesManagement activity;
    public AuthRepository authRepository;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind captures its own device, so the click deletes the row's device even after
        // recycling rebinds the holder.
        Device device = devices.get(position);
        holder.binding.deviceName.setText(device.getName());
        holder.binding.deviceModel.setText(device.getModel());
        // The macAddress view shows the device's serial number.
        holder.binding.macAddress.setText(device.getSerialNumber());
        holder.binding.created.setText(device.getCreatedAt());
        // The device id goes to the API as a string.
        holder.binding.deleteDevice.setOnClickListener(v ->
                authRepository.apiService.deleteDevice(String.valueOf(device.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deleted -> activity.loadDevices(), error -> {
                            error.printStackTrace();
                            Toast.makeText(v.getContext(), "Could not remove device", Toast.LENGTH_SHORT).show();
                            // A failed delete still reloads the list, after a toast and a logged
                            // stack trace.
                            activity.loadDevices();
                        }));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return devices == null ? 0 : devices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DeviceItemBinding binding;

        public ViewHolder(DeviceItemBinding binding) {
            // The item's root view becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
