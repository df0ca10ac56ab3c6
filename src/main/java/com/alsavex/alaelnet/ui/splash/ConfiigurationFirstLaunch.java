package com.alsavex.alaelnet.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;

import app.ui.listeners.ActionClickListener6;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * The screen shown on a first launch (the splash opens it while the startup flag is not 1). Its
 * button goes on to the main screen in guest mode, else to the login screen (ActionClickListener6
 * mode 2).
 */
public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;

    public AdConfigProvider settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_launch);
        findViewById(R.id.continueButton).setOnClickListener(new ActionClickListener6(this, 2));
    }
}
