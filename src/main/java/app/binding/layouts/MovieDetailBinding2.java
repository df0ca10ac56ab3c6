/*
 * Concrete binding for a detail layout with 66 views mapped by id, none of them bound to data.
 * Their ids name poster, resume-progress, rating, genre, cast, episode and related-title areas as
 * well as several banner ad containers. Pending work lives in the bits of mDirtyFlags: bit 1 is
 * set when the observed object at local field 0 changes as a whole, and bit 4 comes from
 * invalidateAll. executeBindings clears every bit without touching a view, and hasPendingBindings
 * reports whether any bit is set. Variable ids 3 and 17 are accepted and others are refused.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MovieDetailBinding2 extends BaseMovieDetailBinding {
   /**
    * Pairs each of the 66 layout ids with binding slots 1 to 66 in the order they are put; slot 0
    * is left for the root.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 is set by onFieldChange and bit 4 by invalidateAll; 0 means nothing is pending.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.appbar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.serie_name, 3);
      sViewsWithIds.put(R.id.MoreOptionsLinear, 4);
      sViewsWithIds.put(R.id.backbutton, 5);
      sViewsWithIds.put(R.id.serieCoordinator, 6);
      sViewsWithIds.put(R.id.image_movie_poster, 7);
      sViewsWithIds.put(R.id.floating_comment_icon, 8);
      sViewsWithIds.put(R.id.scrollView, 9);
      sViewsWithIds.put(R.id.cardView, 10);
      sViewsWithIds.put(R.id.imagePosterSecondry, 11);
      sViewsWithIds.put(R.id.topResume, 12);
      sViewsWithIds.put(R.id.resumePlay, 13);
      sViewsWithIds.put(R.id.resumePlayTitle, 14);
      sViewsWithIds.put(R.id.timeRemaning, 15);
      sViewsWithIds.put(R.id.linear_resume_progress_bar, 16);
      sViewsWithIds.put(R.id.resume_progress_bar, 17);
      sViewsWithIds.put(R.id.movie_premuim, 18);
      sViewsWithIds.put(R.id.serieTitle, 19);
      sViewsWithIds.put(R.id.userReview, 20);
      sViewsWithIds.put(R.id.maturity_rating, 21);
      sViewsWithIds.put(R.id.MovieCertification, 22);
      sViewsWithIds.put(R.id.viewMovieCertification, 23);
      sViewsWithIds.put(R.id.view_movie_views, 24);
      sViewsWithIds.put(R.id.view_movie_rating, 25);
      sViewsWithIds.put(R.id.mgenres, 26);
      sViewsWithIds.put(R.id.mrelease, 27);
      sViewsWithIds.put(R.id.rating_bar, 28);
      sViewsWithIds.put(R.id.commentsizeLinear, 29);
      sViewsWithIds.put(R.id.commentsize, 30);
      sViewsWithIds.put(R.id.mseason, 31);
      sViewsWithIds.put(R.id.serie_overview, 32);
      sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 33);
      sViewsWithIds.put(R.id.PlayButtonIcon, 34);
      sViewsWithIds.put(R.id.watch_now_text, 35);
      sViewsWithIds.put(R.id.play_button, 36);
      sViewsWithIds.put(R.id.maxNativeAds, 37);
      sViewsWithIds.put(R.id.fl_adplaceholder, 38);
      sViewsWithIds.put(R.id.NavigationTabLayout, 39);
      sViewsWithIds.put(R.id.favoriteIcon, 40);
      sViewsWithIds.put(R.id.favoriteImage, 41);
      sViewsWithIds.put(R.id.ButtonPlayTrailer, 42);
      sViewsWithIds.put(R.id.ff, 43);
      sViewsWithIds.put(R.id.report, 44);
      sViewsWithIds.put(R.id.reportImage, 45);
      sViewsWithIds.put(R.id.review, 46);
      sViewsWithIds.put(R.id.reviewImage, 47);
      sViewsWithIds.put(R.id.shareIcon, 48);
      sViewsWithIds.put(R.id.linear_cast, 49);
      sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 50);
      sViewsWithIds.put(R.id.planets_spinner, 51);
      sViewsWithIds.put(R.id.episodesFiltre, 52);
      sViewsWithIds.put(R.id.episodesFiltreIcon, 53);
      sViewsWithIds.put(R.id.recycler_view_episodes, 54);
      sViewsWithIds.put(R.id.liner_more, 55);
      sViewsWithIds.put(R.id.rv_mylike, 56);
      sViewsWithIds.put(R.id.related_not_found, 57);
      sViewsWithIds.put(R.id.progress_bar, 58);
      sViewsWithIds.put(R.id.wortiseBanner, 59);
      sViewsWithIds.put(R.id.ad_view_container, 60);
      sViewsWithIds.put(R.id.maxAdView, 61);
      sViewsWithIds.put(R.id.banner_container, 62);
      sViewsWithIds.put(R.id.VungleBannerContainerIron, 63);
      sViewsWithIds.put(R.id.unity_banner_view_container, 64);
      sViewsWithIds.put(R.id.appodealBannerView, 65);
      sViewsWithIds.put(R.id.bannerContainerIron, 66);
   }

   public MovieDetailBinding2(Object bindingComponent, View root, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout1, FrameLayout frameLayout2, AppBarLayout appBarLayout, BannerView bannerView, ImageView imageView1, LinearLayout linearLayout4, FrameLayout frameLayout3, TextView textView1, LinearLayout linearLayout5, ConstraintLayout constraintLayout, ImageView imageView2, LinearLayout linearLayout6, GridItemImageView gridItemImageView1, FrameLayout frameLayout4, FloatingActionButton floatingActionButton, GridItemImageView gridItemImageView2, GridItemImageView gridItemImageView3, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView2, FrameLayout frameLayout5, FrameLayout frameLayout6, TextView textView3, TextView textView4, TextView textView5, TextView textView6, SmartMaterialSpinner spinner, ProgressBar progressBar1, AppCompatRatingBar ratingBar, RecyclerView recyclerView1, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, TextView textView7, ProgressBar progressBar2, LinearLayout linearLayout13, RecyclerView recyclerView2, NestedScrollView nestedScrollView, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout14, TextView textView11, Toolbar toolbar, LinearLayout linearLayout15, RelativeLayout relativeLayout, TextView textView12, TextView textView13, TextView textView14, TextView textView15, LinearLayout genresButton, LinearLayout downloadButton, LinearLayout subscribeButton, FrameLayout loadingView, LinearLayout detailContainer, LinearLayout seasonsChips, TextView seasonsLabel) {
      // Every view goes straight to the base class in the order received. This class keeps no view
      // references of its own and sets no flags, so mDirtyFlags starts at 0.
      super(bindingComponent, root, linearLayout1, linearLayout2, linearLayout3, frameLayout1, frameLayout2, appBarLayout, bannerView, imageView1, linearLayout4, frameLayout3, textView1, linearLayout5, constraintLayout, imageView2, linearLayout6, gridItemImageView1, frameLayout4, floatingActionButton, gridItemImageView2, gridItemImageView3, linearLayout7, linearLayout8, linearLayout9, textView2, frameLayout5, frameLayout6, textView3, textView4, textView5, textView6, spinner, progressBar1, ratingBar, recyclerView1, linearLayout10, linearLayout11, linearLayout12, textView7, progressBar2, linearLayout13, recyclerView2, nestedScrollView, textView8, textView9, textView10, linearLayout14, textView11, toolbar, linearLayout15, relativeLayout, textView12, textView13, textView14, textView15, genresButton, downloadButton, subscribeButton, loadingView, detailContainer, seasonsChips, seasonsLabel);
   }

   @Override
   public final void executeBindings() {
      // Clears all bits at once; because no view has an expression, nothing needs updating first.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reading under the lock keeps this check consistent with the writes that onFieldChange and
      // invalidateAll make under the same lock.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any bits set earlier, so a pending bit 1 from onFieldChange is dropped in
         // favour of bit 4; either way the flags stay non-zero until executeBindings runs.
         this.mDirtyFlags = 4L;
      }

      // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is watched: onFieldChange(0, obj, 0) sets bit 1 and returns true. In
      // contrast, onFieldChange(0, obj, 5) and onFieldChange(1, obj, 0) both return false and
      // leave the flags unchanged.
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // Only a change of the whole observed object marks the binding dirty.
      if (fieldId == 0) {
         synchronized(this) {
            // The OR keeps bit 4 from an earlier invalidateAll, so after invalidateAll followed by
            // this call the flags read 5.
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for ids 17 and 3 and false for any other id. The value passed is never
      // stored, so setVariable(17, x) has no effect on the views.
      if (17 != variableId && 3 != variableId) {
         return false;
      }

      return true;
   }
}
