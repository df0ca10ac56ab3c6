/*
 * Vungle listener tied to a featured row holder and its media. Its c method plays the placement id
 * from settings with an anonymous h0_2 callback, in which only g and i have bodies. g starts
 * playback on the holder, choosing the play method from the type string. i reads the placement id
 * again and creates a VungleCallbackStub. The constructor fixes type to "streaming", so g always
 * reaches playMedia.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener2 implements com.vungle.warren.b0_2 {
    public final FeaturedAdapter.ViewHolder host;
    /**
     * Set only in the constructor, always to "streaming".
     */
    public final String type;
    public final Media media;

    public VungleRewardListener2(FeaturedAdapter.ViewHolder streamingMediaAdapter, Media media) {
        this.host = streamingMediaAdapter;
        this.type = "streaming";
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
        FeaturedAdapter.ViewHolder streamingMediaAdapter = this.host;
        FeaturedAdapter movieDetailsAdapter = streamingMediaAdapter.outer;
        // The placement id is read from settings each time, not stored on this listener.
        String placementId = movieDetailsAdapter.appConfig.getSettings().getVunglePlacementId();
        // A new AdConfig is passed for each play.
        Vungle.playAd(placementId, new AdConfig(), new com.vungle.warren.h0_2() {
            @Override // com.vungle.warren.h0_2
            public final void a(VungleException vungleException, String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void b(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void c(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void d(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void e(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void f(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void g(String str3, boolean z, boolean z2) {
                Media media;
                // Inside the anonymous class, the outer instance's fields are reached through
                // VungleRewardListener2.this.
                VungleRewardListener2 vungleRewardListener2 = VungleRewardListener2.this;
                String str4 = vungleRewardListener2.type;
                Media media2 = vungleRewardListener2.media;
                FeaturedAdapter.ViewHolder streamingMediaAdapter2 = vungleRewardListener2.host;
                // An unmatched type throws IllegalStateException naming the value. The viewType
                // reads in each case only copy a static field into a local.
                switch (str4) {
                    case "anime":
                        media = media2;
                        int i = FeaturedAdapter.ViewHolder.viewType;
                        streamingMediaAdapter2.playAnimeMedia(media);
                        return;
                    case "movie":
                        media = media2;
                        int i2 = FeaturedAdapter.ViewHolder.viewType;
                        streamingMediaAdapter2.playMediaEpisode(media);
                        return;
                    case "serie":
                        media = media2;
                        int i3 = FeaturedAdapter.ViewHolder.viewType;
                        streamingMediaAdapter2.playSeriesMedia(media);
                        return;
                    case "streaming":
                        media = media2;
                        int i4 = FeaturedAdapter.ViewHolder.viewType;
                        streamingMediaAdapter2.playMedia(media);
                        return;
                    default:
                        throw new IllegalStateException("Unexpected value: " + VungleRewardListener2.this.type);
                }
            }

            @Override // com.vungle.warren.h0_2
            public final void h(String str3) {
            }

            @Override // com.vungle.warren.h0_2
            public final void i(String str3) {
                VungleRewardListener2.this.host.outer.appConfig.getSettings().getVunglePlacementId();
                new VungleCallbackStub();
            }
        });
    }
}
