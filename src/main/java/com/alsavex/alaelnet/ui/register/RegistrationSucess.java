package com.alsavex.alaelnet.ui.register;

import injection.ActivityInjector;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SuccessClickListener;

import com.alsavex.alaelnet.R;

import config.AdConfigProvider;

import app.binding.layouts.RegistrationSuccessBinding;

import app.ui.AppUtils;

/**
 * Shows the logo, the splash background and a continue button.
 */
public class RegistrationSucess extends AppCompatActivity {
	
	/**
	 * Set by ActivityInjector.inject. It must be non-null before onCreate reaches the background
	 * load.
	 */
	public AdConfigProvider imageSource;
	public RegistrationSuccessBinding binding;


	public static final int DEFAULT_CODE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		ActivityInjector.inject(this);
		super.onCreate(savedInstanceState);

		binding = androidx.databinding.g_2.c(R.layout.registration_sucess,this);

		AppUtils.hideSystemUi(this, true, DEFAULT_CODE);
		AppUtils.applyWindowStyle(this);

		AppUtils.loadLogo(this, binding.logoImage);

		binding.continueButton.setOnClickListener(new SuccessClickListener(this,2));

		// The background load uses the application context, not this activity.
		com.bumptech.glide.c_2.f(getApplicationContext())
				.i()
				.P(imageSource.getSettings().getSplashImage())
				.l()
				.g(od.l_2.a)
				.S(vd.i_2.c())
				.B()
				.M(binding.backgroundImage);
	}



	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the screen. Any other item shows its own title as a toast.
		if (item.getItemId() == android.R.id.home) {
			finish();
		} else {
			Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
		}
		// Both branches still pass the item to super.
		return super.onOptionsItemSelected(item);
	}
}
