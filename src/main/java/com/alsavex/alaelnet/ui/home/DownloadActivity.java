/*
 * Shows the download screen by placing a DownloadFragment into the fragment_container of
 * activity_download, only on first creation, and closes the activity on back press.
 */
package com.alsavex.alaelnet.ui.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alsavex.alaelnet.R;

import androidx.appcompat.app.AppCompatActivity;

import app.downloads.DownloadFragment;

public class DownloadActivity extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download);

		// On recreation the fragment manager restores the existing fragment itself, so adding
		// another here would duplicate it.
		if (savedInstanceState == null) {
	    	DownloadFragment downloadFragment = new DownloadFragment();
	    	FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
	    	transaction.replace(R.id.fragment_container, downloadFragment);
	    	transaction.commit();
		}

	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
