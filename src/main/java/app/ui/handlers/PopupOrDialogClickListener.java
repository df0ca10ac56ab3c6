/*
 * One click listener, chosen by kind, either opens a popup menu for a download item or shows a
 * bottom dialog that asks to remove an anime from the watching history. Menu choices reach the
 * download list's listener through CallbackHandler. The dialog's buttons get listeners for
 * deleting, cancelling and closing.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.settings.SdkCallbacks;
import app.listeners.AnimeAdapter;
import app.ui.listeners.ButtonDismissListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.applovin.impl.ix_2;

public final class PopupOrDialogClickListener implements View.OnClickListener {

  public final int kind;

  public final Object target;

  /**
   * The item is kept as a Parcelable and cast to DownloadItem or Animes depending on the kind.
   */
  public final Parcelable item;

  public PopupOrDialogClickListener(Object target, Parcelable item, int kind) {
    this.kind = kind;
    this.target = target;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView) {

    switch (this.kind) {

      case 0:

        PopupMenu popupMenu =
                new PopupMenu(paramView.getContext(), paramView);
        popupMenu.inflate(R.menu.download_item_popup);

        // Route menu item clicks to the download list's listener
        final DownloadListAdapter.ClickListener menuClickListener =
                (DownloadListAdapter.ClickListener) this.target;
        // CallbackHandler later passes the chosen menu item id, together with this download item,
        // to the listener.
        popupMenu.setOnMenuItemClickListener(
                new CallbackHandler(
                        menuClickListener,
                        (com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem) this.item));
        // show() does nothing when the popup is already showing, and throws when there is no
        // anchor.
        popupMenu.show();
        break;

      default:
        // Every kind other than 0 shows the history-removal dialog.
        final AnimeAdapter.AnimeViewHolder holder =
                (AnimeAdapter.AnimeViewHolder) this.target;
        final AnimeAdapter outer = holder.adapter;

        final Dialog dialog = new Dialog(outer.context);
        WindowManager.LayoutParams params =
                ix_2.b(
                        app.dialogs.DialogFactory.setUp(dialog, 1, R.layout.dialog_remove_movie_from_history, false),
                        0);

        SdkCallbacks.copyDialogParams2(dialog, params);
        // Gravity bottom with MATCH_PARENT for both sides makes the window fill the screen,
        // anchored at the bottom.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView movietitle = dialog.findViewById(R.id.movietitle);
        TextView textTitleConfirmDeleteItem = dialog.findViewById(R.id.text_overview_label);

        final Animes anime = (Animes) this.item;

        movietitle.setText(anime.getName());
        // The message is built as the question, a space, the anime name and the closing string. No
        // separator is added after the name.
        textTitleConfirmDeleteItem.setText(
                outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " "
                        + anime.getName()
                        + outer.context.getString(R.string.from_your_history));
        // The delete view gets the holder, the anime and the dialog, so its listener can remove
        // the entry and close the dialog.
        dialog
                .findViewById(R.id.view_delete_from_history)
                .setOnClickListener(new app.listeners.AnimeSelectClickListener(holder, anime, dialog));

        dialog
                .findViewById(R.id.text_view_cancel)
                .setOnClickListener(new ButtonDismissListener(dialog, 1));

        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button is wired after the dialog is shown. This works because the dialog's
        // content view is set before show().
        dialog
                .findViewById(R.id.bt_close)
                .setOnClickListener(new app.ads.DialogDismissListener2(dialog, 2));

        dialog.show();
        dialog.getWindow().setAttributes(params);

        break;
    }
  }
}
