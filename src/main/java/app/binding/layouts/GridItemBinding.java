/*
 * Abstract binding for a grid item inflated from R.layout.item_featured, holding the item's texts,
 * images, containers and action button. Three fields are second names for views already held:
 * playButton, favoriteIcon and favoriteLabel point at the same objects as actionButton,
 * thumbnailIcon and subtitleText. Because of this, a change made through one name is seen through
 * the other. Every other field keeps the one constructor argument of the same name.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
   public static final int noId = 0;
   @NonNull
   public final Button actionButton;
   @NonNull
   public final GridItemImageView backdropImage;
   @NonNull
   public final LinearLayout badgeContainer;
   @NonNull
   public final TextView castText;
   @NonNull
   public final TextView durationText;
   @NonNull
   public final TextView footerTitle;
   @NonNull
   public final LinearLayout footerContainer;
   @NonNull
   public final TextView genreText;
   @NonNull
   public final LinearLayout infoContainer;
   @NonNull
   public final RelativeLayout overlayLayout;
   @NonNull
   public final GridItemImageView posterImage;
   @NonNull
   public final FrameLayout progressContainer;
   @NonNull
   public final TextView ratingText;
   @NonNull
   public final TextView statusText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ImageView thumbnailIcon;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView yearText;
   /** actionButton, thumbnailIcon and subtitleText under the names the row listeners read them by. */
   @NonNull
   public final Button playButton;
   @NonNull
   public final ImageView favoriteIcon;
   @NonNull
   public final TextView favoriteLabel;

   public GridItemBinding(Object bindingComponent, View root, TextView titleText, LinearLayout infoContainer, ImageView thumbnailIcon, TextView subtitleText, Button actionButton, RelativeLayout overlayLayout, LinearLayout badgeContainer, GridItemImageView posterImage, LinearLayout footerContainer, TextView footerTitle, GridItemImageView backdropImage, TextView ratingText, TextView yearText, TextView durationText, FrameLayout progressContainer, TextView genreText, TextView castText, TextView statusText) {
      // Passing 0 local fields means the base class watches no observable object for this layout.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.infoContainer = infoContainer;
      this.thumbnailIcon = thumbnailIcon;
      this.subtitleText = subtitleText;
      this.actionButton = actionButton;
      // Each alias must be assigned from the same parameter as its original; taking it from any
      // other argument would split the pair into two different views.
      this.playButton = actionButton;
      this.favoriteIcon = thumbnailIcon;
      this.favoriteLabel = subtitleText;
      this.overlayLayout = overlayLayout;
      this.badgeContainer = badgeContainer;
      this.posterImage = posterImage;
      this.footerContainer = footerContainer;
      this.footerTitle = footerTitle;
      this.backdropImage = backdropImage;
      this.ratingText = ratingText;
      this.yearText = yearText;
      this.durationText = durationText;
      this.progressContainer = progressContainer;
      this.genreText = genreText;
      this.castText = castText;
      this.statusText = statusText;
   }

   @NonNull
   public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.item_featured, root, attachToRoot, null);
   }
}
