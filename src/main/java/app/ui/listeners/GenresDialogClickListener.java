/*
 * Click listener for two kinds of target. Kind 0 builds a collections dialog for a HomeFragment2:
 * a three-column grid on the fragment's collectionsAdapter, filled by a request that runs on an io
 * thread and reports on the main thread. The dialog's close button is then wired up. Any other
 * kind passes the target, cast to MraidAdRenderer, and the clicked view to MraidAdRenderer.c.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.applovin.impl.ix_2;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import app.dialogs.DialogFactory;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GenresDialogClickListener implements View.OnClickListener {
   
   public final int kind;
public final Object target;

   public GenresDialogClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      Object target = this.target;
switch (kind) {
   case 0:
      HomeFragment2 fragment = (HomeFragment2)target;
      Dialog dialog = new Dialog(fragment.requireActivity());
      WindowManager.LayoutParams params = ix_2.b(DialogFactory.initDialog(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
      app.settings.SdkCallbacks.copyDialogParams2(dialog, params);
      // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the
      // bottom and fills the window.
      params.gravity = 80;
      params.width = -1;
      params.height = -1;
      RecyclerView collectionsList = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
      TextView title = (TextView)dialog.findViewById(R.id.movietitle);
      // The layout manager and the decoration both use 3 columns; the spacing comes from dpToPx of
      // 0 dp.
      collectionsList.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      collectionsList.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
      collectionsList.setAdapter(fragment.collectionsAdapter);
      title.setText(fragment.requireActivity().getString(R.string.collections));
      // The request needs the access token held by the token manager. AdapterListObserver receives
      // the fragment, not the adapter, and handles the response on the main thread.
      fragment.repository.apiService.getCollections(fragment.repository.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdapterListObserver(fragment));
      dialog.show();
      // The window attributes are set after show(), once the dialog's window is in place.
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissClickListener(dialog, 0));
      dialog.show();
      dialog.getWindow().setAttributes(params);
      break;
   default:
      MraidAdRenderer.c((MraidAdRenderer)target, v);

}
   }
}
