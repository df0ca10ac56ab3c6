/*
 * One click listener serves three kinds of views, chosen by type. It can open a download item's
 * popup menu, forward to a video view handler, or launch an image picker for a user profile. owner
 * and item are cast per type, so pairing a type with objects of other classes fails with
 * ClassCastException on click.
 */
package app.ui.handlers

import android.view.TextureView
import android.view.View
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem
import com.alsavex.alaelnet.ui.users.UserProfiles
import com.alsavex.alaelnet.ui.users.ProfilesAdapter as UserProfilesAdapter
import com.appodeal.ads.adapters.iab.unified.f_2
import picker.ImagePickerBuilder
import androidx.appcompat.widget.PopupMenu
import callbacks.ProfileClickCallback as ProfileListener
import provider.ImageProvider
import auth.DeleteResponse
import app.ui.handlers.CallbackHandler as ApplicationModule

class ItemClickListener : View.OnClickListener {

    val type: Int
    val owner: Any?
    val item: Any?

    constructor(
        c: UserProfilesAdapter.ViewHolder,
        d: DeleteResponse,
        i: Int
    ) : this(2, c, d)

    constructor(
        type: Int,
        owner: Any?,
        item: Any?
    ) {
        this.type = type
        this.owner = owner
        this.item = item
    }

    override fun onClick(view: View) {
        val y = item;
        val t = owner;
        when (type) {
            0 -> {
                val helper = PopupMenu(view.context, view);
                helper.inflate(R.menu.download_item_popup);
                // The menu listener receives both the item menu listener and the clicked
                // DownloadItem, so menu choices act on this item.
                helper.setOnMenuItemClickListener(ApplicationModule((t as DownloadListAdapter.ItemMenuListener), (y as DownloadItem)));
                // show() does nothing when the popup is already showing, and throws without an
                // anchor.
                helper.show();
                return;
            }

            1 -> {
                // Passes the owner, the texture view and the clicked view to the static f_2.a.
                f_2.a((t as f_2), (y as TextureView), view)
                return
            }

            else -> {
                val a = (t as UserProfilesAdapter.ViewHolder).`this$0`.onProfilesClickListener
                // Without a profiles listener the click does nothing.
                if (a != null) {
                    val f = a as ProfileListener
                    val b = f.activity as UserProfiles
                    // The token is set before the picker starts, which ties the picked image to
                    // this profile's id.
                    b.token = (y as DeleteResponse).id.toString()
                    val picker = ImagePickerBuilder(b)
                    picker.crop = true
                    picker.provider = ImageProvider.GALLERY
                    picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    picker.maxWidth = 1080
                    picker.maxHeight = 1920
                    // A 1:1 crop ratio with results capped at 1080 by 1920 pixels.
                    picker.cropX = 1.0f
                    picker.cropY = 1.0f
                    picker.crop = true
                    picker.start()
                }
                return
            }
        }
    }
}
