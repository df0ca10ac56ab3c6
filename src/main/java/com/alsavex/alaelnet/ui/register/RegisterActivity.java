/*
 * Sign-up screen that inflates the signup layout, styles the window and registers validation for
 * name, email and password. It then loads the logo and a splash background and hooks the register
 * and login buttons to their listeners. The injected fields must be filled before onCreate reads
 * imageSource for the background load.
 */
package com.alsavex.alaelnet.ui.register;

import dagger.android.AndroidInjection;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.NavigationClickListener2;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import managers.AccountManager;
import config.AdConfigProvider;

import repository.AuthRepository;

import app.binding.layouts.ActivitySignupBinding;

import app.ui.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;

public class RegisterActivity extends AppCompatActivity implements Injectable {

	public ViewModelProvider.Factory viewModelFactory;
	public AwesomeValidation validation;
	public ActivitySignupBinding binding;
	public AdConfigProvider imageSource;
	public AccountManager sessionStore;
	public AuthRepository userRepository;

	public static final int DEFAULT_CODE = 0;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate and before imageSource is read below; reversing
		// the order would leave it null during the Glide load.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);

		AppUtils.setupWindow(this, true, DEFAULT_CODE);
		AppUtils.applyWindowStyle(this);


		validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
		// The name must contain at least one non-whitespace character, so "  x " passes while "
		// " fails.
		validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
		validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
		// The password pattern is a class of ASCII letters, digits, the listed punctuation, space
		// and tab, carriage return, newline and form feed, repeated one or more times.
		validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);


		AppUtils.loadLogo(this, binding.logoImage);


		// The background is the configured splash image, centre-cropped and cached on disk in both
		// its original and transformed form.
		Glide.with(getApplicationContext())
				.asBitmap()
				.load(imageSource.getSettings().getSplashImage()).centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(BitmapTransitionOptions.withCrossFade())
				.dontAnimate()
				.into(binding.backgroundImage);


		binding.registerButton.setOnClickListener(new ActionClickListener2(this, 3));

		binding.loginButton.setOnClickListener(new NavigationClickListener2(this, 2));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears Glide's memory cache when the screen is destroyed, releasing the bitmaps loaded
		// here along with any others it holds.
		Glide.get(this).clearMemory();
	}
}
