/*
 * Screen shown after registration that styles the window, loads the logo and splash background,
 * and wires the continue button. The home action finishes the activity. Any other menu item just
 * shows its title as a toast, and both paths still go through the superclass handler.
 */
package com.alsavex.alaelnet.ui.register;

import dagger.android.AndroidInjection;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SuccessClickListener;

import com.alsavex.alaelnet.R;

import config.AdConfigProvider;

import app.binding.layouts.RegistrationSuccessBinding;

import app.ui.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;

public class RegistrationSucess extends AppCompatActivity {
	
	public AdConfigProvider imageSource;
	public RegistrationSuccessBinding binding;


	public static final int DEFAULT_CODE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs first so imageSource is filled before the background load reads it.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

		AppUtils.setupWindow(this, true, DEFAULT_CODE);
		AppUtils.applyWindowStyle(this);

		AppUtils.loadLogo(this, binding.logoImage);

		binding.continueButton.setOnClickListener(new SuccessClickListener(this,2));

		Glide.with(getApplicationContext())
				.asBitmap()
				.load(imageSource.getSettings().getSplashImage())
				.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(BitmapTransitionOptions.withCrossFade())
				.dontAnimate()
				.into(binding.backgroundImage);
	}



	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		} else {
			Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
		}
		// The superclass result is returned for every item, including home after finish() has been
		// requested.
		return super.onOptionsItemSelected(item);
	}
}
