/*
 * One callback object implements six unrelated callback interfaces, each reading owner and data
 * through casts of its own. An instance therefore works only for the interface it was built for.
 * The callbacks launch the notification-ringtone picker from settings, forward a download
 * popup-menu choice, parse a JSON quality list into stream items, play an episode after a rewarded
 * ad, and add a series through the view model's repository when run as an Rx Action.
 */
package app.ui.handlers;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.preference.Preference;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.ads.EpisodesAdapter;
import resolver.QualityDialog;
import io.reactivex.functions.Action;
import network.ApiResponse;
import androidx.appcompat.widget.PopupMenu;
import streams.StreamItem;
import settings.SettingsSource;

import java.io.File;
import java.util.ArrayList;

public final class CallbackHandler
    implements PopupMenu.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener,
        OnUserEarnedRewardListener,
        FileDownloadTask.Callback,
        ApiResponse.Listener,
        Action {

  /**
   * owner and data have no fixed types. Each callback casts them to what it needs, for example the
   * fragment and the settings source in onPreferenceClick.
   */
  public final Object owner;

  public final Object data;

  public CallbackHandler(final Object owner, final Object data) {
    this.owner = owner;
    this.data = data;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {

    final AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) this.owner;
    final Intent ringtonePickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
    ringtonePickerIntent.putExtra(
        RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
    ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
    ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
    ringtonePickerIntent.putExtra(
        RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);

    final SettingsSource settings = (SettingsSource) this.data;
    final String soundKey = settings.context.getString(R.string.pref_key_notify_sound);
    String savedRingtoneUri =
        settings.preferences.getString(soundKey, SettingsSource.ThemeKeys.notifySound);
    // The preselected sound is chosen in three ways. A stored "" preselects nothing, which matches
    // silent. A stored non-empty string is parsed as a Uri. A null string falls back to the system
    // default notification Uri.
    if (savedRingtoneUri != null) {
      if (savedRingtoneUri.length() == 0) {
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
      } else {
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(savedRingtoneUri));
      }
    } else {
      ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
    }
    // No launch options are passed. The chosen sound comes back through the fragment's launcher.
    fragment.ringtonePickerLauncher.launch(ringtonePickerIntent, null);
    return true;
  }

  @Override
  public void onComplete(File file) {
    ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.owner, (Model) this.data, file);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) this.owner;
    // True is returned even when there is no listener, so the menu always treats the click as
    // consumed.
    if (listener != null) {
      listener.onItemMenuClicked(menuItem.getItemId(), (com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem) this.data);
    }
    return true;
  }

  /**
   * Takes the qualities.auto array from the JSON. Each entry's url becomes a StreamItem labelled
   * "Normal" and is appended to the owner list.
   */
  @Override
  public void onResponse(Object response) {
    final String jsonString = (String) response;
    final Gson gson = new Gson();
    final JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
    // Gson's get returns null for a missing member, so a reply without "qualities" or "auto"
    // throws on the next line instead of calling onError.
    final JsonElement qualities = jsonObject.get("qualities");

    final JsonElement autoQuality = qualities.getAsJsonObject().get("auto");
    // The owner list is appended to and never cleared. If it already held 2 items and "auto" is an
    // empty array, onLinksLoaded still runs with those 2.
    final ArrayList qualityItems = (ArrayList) this.owner;
    final QualityDialog.LinksCallback callback = (QualityDialog.LinksCallback) this.data;

    for (final JsonElement element : autoQuality.getAsJsonArray()) {
      String url = element.getAsJsonObject().get("url").getAsString();

      final StreamItem item = new StreamItem();
      item.quality = "Normal";
      item.url = url;
      qualityItems.add(item);
    }
    // onLinksLoaded runs once with the whole list, and an empty array reports an error.
    if (!qualityItems.isEmpty()) {
      callback.onLinksLoaded(qualityItems, false);

    } else {
      callback.onError();
    }
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    final EpisodesAdapter.EpisodeViewHolder handler = ((EpisodesAdapter.EpisodeViewHolder) this.owner);
    final LatestEpisodes episode = (LatestEpisodes) this.data;
    // The reward callback plays the episode with its own link.
    handler.playEpisode(0, episode, episode.getLink());
  }

  @Override
  public final void run() {
    ((SerieDetailViewModel) this.owner).repository.addSeries(((Series) this.data));
  }
}
