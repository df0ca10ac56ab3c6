/*
 * Dispatches a row click from a quality list or a server picker to playback, download or link
 * resolution, depending on which of three roles the instance was built for. The kind value chosen
 * at construction fixes how source, items and extra are cast, so each instance serves exactly one
 * role. Sources that need resolving get a new QualityDialog on the owning adapter or manager. That
 * dialog's callback is set first, then resolve is called with the link, sometimes behind a
 * non-cancelable progress dialog with a cancel button.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import app.otpinput.SettingsChecks;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import config.AdConfigProvider;
import app.vallevo.listeners.CancelLoadingListener;
import app.vallevo.listeners.EpisodesAdapter;
import app.vallevo.listeners.QualityProgressCallback;
import app.vallevo.listeners.QualitySelectCallback;
import app.model.stream.StreamLink;
import app.ads3.AdManager;
import app.ads3.DialogDismissListener2;
import app.ads3.QualityFetchCallback;
import app.ui.AppConstants;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import resolver.QualityDialog;
import streams.StreamItem;
import adapters.BottomSheetPicker;
import adapters.QualityAdapter;
import com.applovin.impl.tt_2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickHandler implements QualityAdapter.ItemClickCallback, BottomSheetPicker.ItemSelectListener {
    /**
     * The meaning of source, items and extra depends on kind. Kind 0 takes an
     * EpisodeQualityListener, a list of StreamItem and a LatestEpisodes; kind 1 takes an
     * EpisodesAdapter, a list of StreamSource and an EpisodeDetail. A mismatch throws
     * ClassCastException on the first click.
     */
    public final Object source;
    public final Object items;
    public final Object extra;
    public final int kind;

    public ItemClickHandler(Object source, Object items, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
        this.extra = extra;
    }

    // The server picker reports its choice here; it is handled as a click on that row.
    @Override
    public final void onItemSelected(int position) {
        onItemClick(position);
    }

    @Override
    public final void onItemClick(int position) {
        switch (kind) {
            case 0: {
                EpisodeQualityListener wrapper = (EpisodeQualityListener) source;
                // & does not short-circuit, so both sides are always evaluated. The result is true
                // only for player-ads mode 0 with tt_2.c not returning 1, and then the episode
                // plays through AppUtils instead of holder.playEpisode.
                boolean useLogin = (wrapper.holder.this$0.session.getSettings().getPlayerAdsMode() == 0) &
                        (tt_2.c(wrapper.holder.this$0.account) != 1);

                // position must lie within items_, or get(position) throws
                // IndexOutOfBoundsException.
                ArrayList<StreamItem> items_ = (ArrayList<StreamItem>) items;
                LatestEpisodes episode = (LatestEpisodes) extra;
                app.ads.EpisodesAdapter adapter = wrapper.holder.this$0;

                if (useLogin) {
                    AppUtils.playEpisodeStream(wrapper.holder.this$0.context,
                            items_.get(position).url,
                            episode,
                            adapter.session);
                } else {
                    wrapper.holder.playEpisode(0, episode, items_.get(position).url);
                }
                break;
            }

            case 1: {
                EpisodesAdapter adapter = (EpisodesAdapter) source;
                List<StreamSource> sources = (List<StreamSource>) items;

                // Any embed value other than 1 continues to the download paths; embed sources get
                // the no-download dialog instead.
                if (sources.get(position).getEmbed() != 1) {
                    AdConfigProvider config = adapter.configProvider;

                    // Mode 1 resolves supported hosts behind a blocking progress dialog. Any other
                    // mode resolves them with no dialog and falls back to startQuietDownload
                    // instead of startDownload.
                    if (config.getSettings().getDownloadProgressMode() == 1) {
                        EpisodeDetail episode = (EpisodeDetail) extra;

                        // External sources leave the app: the link is passed to whichever activity
                        // handles ACTION_VIEW.
                        if (sources.get(position).getExternal() == 1) {
                            adapter.context.startActivity(
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(sources.get(position).getLink()))
                            );
                        } else {
                            if (sources.get(position).getSupportedHosts() == 1) {
                                // A new QualityDialog replaces any earlier one on the adapter.
                                // baseUrl is static, so setting it before each resolve changes it
                                // for every instance.
                                adapter.qualityDialog = new QualityDialog(adapter.context);

                                if (config.getSettings().getExtractorConfig() != null && !SettingsChecks.isExtractorConfigEmpty(config)) {
                                    config.getSettings();
                                }

                                QualityDialog.baseUrl = AppConstants.mainBaseUrl;

                                // With setCancelable(false), back presses do not close the dialog;
                                // only the cancel button, wired to CancelLoadingListener, does.
                                adapter.progressDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
                                adapter.progressDialog.setCancelable(false);

                                // The callback is wired up before resolve is called and carries
                                // the episode, the source list and the position.
                                adapter.qualityDialog.callback = new QualityProgressCallback(adapter, episode, sources, position);

                                adapter.progressDialog.setMessage("يرجى الإنتظار....");
                                adapter.progressDialog.setButton(-2, "الغاء", new CancelLoadingListener(adapter));
                                adapter.progressDialog.show();

                                adapter.qualityDialog.resolve(sources.get(position).getLink());
                            } else {
                                // Sources outside the supported hosts are downloaded straight from
                                // their link.
                                adapter.startDownload(episode, sources.get(position).getLink(), sources.get(position));
                            }
                        }

                    } else {
                        EpisodeDetail episode = (EpisodeDetail) extra;

                        if (sources.get(position).getExternal() == 1) {
                            adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sources.get(position).getLink())));
                            return;
                        }

                        // This path uses QualitySelectCallback and shows no progress dialog,
                        // unlike the mode-1 path above.
                        if (sources.get(position).getSupportedHosts() == 1) {
                            adapter.qualityDialog = new QualityDialog(adapter.context);

                            if (config.getSettings().getExtractorConfig() != null && !SettingsChecks.isExtractorConfigEmpty(config)) {
                                config.getSettings();
                            }

                            QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                            adapter.qualityDialog.callback = new QualitySelectCallback(adapter, episode, sources, position);
                            adapter.qualityDialog.resolve(sources.get(position).getLink());
                            return;
                        }

                        adapter.startQuietDownload(episode, sources.get(position).getLink(), sources.get(position));
                    }
                } else {
                    // لا يمكن التحميل
                    DialogHelper.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
                }
                break;
            }

            default: {
                // Any other kind: source is an AdSession.ResultObserver, items is the Media whose
                // videos list position indexes, and extra is a History.
                AdManager.AdSession.ResultObserver wrapper = (AdManager.AdSession.ResultObserver) source;
                Media media = (Media) items;
                AdManager.AdSession session = wrapper.this$1;

                // Non-empty header and user-agent values are copied into static AppConstants
                // fields before any branch, so they stay set after this call until another
                // selection overwrites them.
                if (media.getVideos().get(position).getHeader() != null &&
                        !media.getVideos().get(position).getHeader().isEmpty()) {
                    AppConstants.userToken = media.getVideos().get(position).getHeader();
                }

                if (media.getVideos().get(position).getUserAgent() != null &&
                        !media.getVideos().get(position).getUserAgent().isEmpty()) {
                    AppConstants.appName = media.getVideos().get(position).getUserAgent();
                }

                // Embed links open in EmbedActivity, with the link under the "link" extra, and
                // skip the torrent and ad checks.
                if (media.getVideos().get(position).getEmbed() == 1) {
                    Intent embedIntent = new Intent(session.this$0.context, EmbedActivity.class);
                    embedIntent.putExtra("link", media.getVideos().get(position).getLink());
                    session.this$0.context.startActivity(embedIntent);
                    return;
                }

                boolean hasTorrent = (media.getVideos().get(position).getTorrent() == 1);
                History history = (History) extra;

                // Torrent links are resolved with QualityFetchCallback behind the progress dialog,
                // whose cancel button goes to DialogDismissListener2.
                if (hasTorrent) {
                    AdManager mgr = session.this$0;
                    mgr.qualityDialog = new QualityDialog(mgr.context);

                    if (!(mgr.configProvider.getSettings().getExtractorConfig() == null) &&
                            !SettingsChecks.isExtractorConfigEmpty(mgr.configProvider)) {
                        mgr.configProvider.getSettings();
                    }

                    QualityDialog.baseUrl = AppConstants.mainBaseUrl;

                    mgr.progressDialog = new ProgressDialog(mgr.context, R.style.AlertDialogStyle2);
                    mgr.progressDialog.setCancelable(false);

                    mgr.qualityDialog.callback = new QualityFetchCallback(wrapper, media, position, history);

                    mgr.progressDialog.setMessage("يرجى الإنتظار....");
                    mgr.progressDialog.setButton(-2, "الغاء", new DialogDismissListener2(wrapper));
                    mgr.progressDialog.show();

                    mgr.qualityDialog.resolve(media.getVideos().get(position).getLink());
                    return;
                }

                // Example: player-ads mode 0 with tt_2.c returning 0 plays directly through
                // AppUtils.playMediaStream. Mode 1, or tt_2.c returning 1, goes through
                // AdSession.startPlayback, which also receives the History.
                boolean isPremiumOrUnlocked = (session.this$0.configProvider.getSettings().getPlayerAdsMode() == 0) &
                        !(tt_2.c(session.this$0.account) == 1);

                if (isPremiumOrUnlocked) {
                    String link = media.getVideos().get(position).getLink();
                    StreamLink streamLink = media.getVideos().get(position);
                    AppUtils.playMediaStream(session.this$0.context, media, link, streamLink);
                } else {
                    AdManager.AdSession.startPlayback(session, media, position, history, media.getVideos().get(position).getLink());
                }

                break;
            }
        }
    }
}
