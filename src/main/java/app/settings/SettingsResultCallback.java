/*
 * Handles two kinds of activity results for settings screens, chosen by the code passed at
 * construction. Code 0 takes a ringtone picker's result: it shows the chosen sound's title as the
 * notification-sound preference summary and saves its URI. Any other code takes a storage
 * permission answer. On a denial where a rationale is advised, it shows a permission-denied dialog
 * in the download fragment.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import app.dialogs.PermissionDeniedDialog;
import app.downloads.DownloadFragment;
import prefs.AppSettings;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

public final class SettingsResultCallback implements ActivityResultCallback
{

	public final int resultCode;
	public final Fragment fragment;

	public SettingsResultCallback(Fragment fragment, int resultCode)
	{
		this.resultCode = resultCode;
		this.fragment = fragment;
	}

	@Override
	public void onActivityResult(Object result)
	{
		switch (resultCode)
		{
			case 0:
			{
				ActivityResult activityResult = (ActivityResult) result;
				AppearanceSettingsFragment appearanceFragment = (AppearanceSettingsFragment) fragment;
				Intent data = activityResult.getData();
				// -1 is Activity.RESULT_OK. A cancelled pick, missing data or a missing picked URI
				// leaves the saved sound untouched.
				if (activityResult.getResultCode() == -1 && data != null)
				{
					Uri ringtoneUri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
					if (ringtoneUri != null)
					{
						Preference preference = appearanceFragment.findPreference(appearanceFragment.getString(R.string.pref_key_notify_sound));
						// The URI is saved even when the preference is not found; only the summary
						// update depends on it.
						if (preference != null)
						{
							Context applicationContext = appearanceFragment.getActivity().getApplicationContext();
							preference.setSummary(RingtoneManager.getRingtone(applicationContext, ringtoneUri)
									.getTitle(applicationContext));
						}
						AppSettings settings = appearanceFragment.settings;
						String uriString = ringtoneUri.toString();
						settings.pref.edit().putString(settings.appContext.getString(R.string.pref_key_notify_sound), uriString).apply();
					}
				}
				break;
			}
			default:
			{
				Boolean granted = (Boolean) result;
				DownloadFragment downloadFragment = (DownloadFragment) fragment;
				// True only when the permission was refused.
				if (Boolean.TRUE.equals(!granted))
				{
					AppCompatActivity activity = downloadFragment.activity;
					// When the system advises no rationale, the denial passes silently.
					if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE"))
					{
						FragmentManager childFragmentManager = downloadFragment.getChildFragmentManager();
						// The tag lookup stops repeated denials from stacking a second dialog.
						// commitAllowingStateLoss lets the commit run even after the fragment's
						// state has been saved.
						if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null)
						{
							downloadFragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
							FragmentTransaction transaction = childFragmentManager.beginTransaction();
							transaction.add(downloadFragment.permDeniedDialog, "perm_denied_dialog");
							transaction.commitAllowingStateLoss();
						}
					}
				}
				break;
			}
		}
	}
}
