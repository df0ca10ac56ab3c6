/*
 * Handles clicks by mode, casting the stored target to the type each mode needs. Mode 0 builds and
 * shows a full-screen casters dialog whose list follows the casters view model's search query.
 * Mode 2 opens the password reset screen, mode 3 dismisses a dialog, and the default validates and
 * saves an edited browser bookmark. The bookmark save runs on the IO scheduler, reports back on
 * the main thread, and its subscription is held in the fragment's disposables.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.login.PasswordForget;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.viewmodels.CastersViewModel;
import com.applovin.impl.ix_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView;

import java.util.Collections;
import java.util.List;

import app.downloads.DatabaseHolder;
import androidx.paging.PagedList;
import app.ui.bookmarks.BookmarkDialogFragment;
import app.ui.bookmarks.BookmarkSaveCallback;
import app.ui.bookmarks.BookmarkViewModel;
import casters.CastersAdapter;
import app.ui.casters.functions.CastersQueryFunction;
import app.ui.DialogHelper;
import app.util.DialogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiActionClickListener2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Each mode expects a different target type.
        switch (this.mode) {
            case 0:
                PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
                HomeFragment2 homeFragment = (HomeFragment2) obj;
                homeFragment.getClass();
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams attrs = ix_2.b(c4.e_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogUtils.copyAttributes(dialog, attrs);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom.
                attrs.gravity = 80;
                attrs.width = -1;
                attrs.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                CastersAdapter recyclerTouchListener = new CastersAdapter(homeFragment.requireActivity(), homeFragment.recyclerScrollPosition);
                textView.setText(R.string.casters);
                // Because the query is set before switchMap, the first observation already runs
                // CastersQueryFunction with "allCasters".
                homeFragment.castersViewModel.searchQuery.setValue("allCasters");
                CastersViewModel castersViewModel = homeFragment.castersViewModel;
                // switchMap runs the query function again each time searchQuery changes and drops
                // the previous source.
                final LiveData castersLiveData = Transformations.switchMap(castersViewModel.searchQuery, new CastersQueryFunction(castersViewModel, 0));
                final CastersListObserver castersObserver = new CastersListObserver(homeFragment, recyclerView, recyclerTouchListener);
                // The observer is tied to the fragment's view lifecycle, which outlasts the
                // dialog, so the dismiss listener removes it explicitly.
                castersLiveData.observe(homeFragment.getViewLifecycleOwner(), castersObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        castersLiveData.removeObserver(castersObserver);
                    }
                });
                dialog.show();
                // The window attributes are applied after show(), once the dialog window has been
                // set up.
                dialog.getWindow().setAttributes(attrs);
                // DialogCloseListener mode 0 closes this dialog from its close button.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
                return;
            case 1:
                LinkTextView.c((LinkTextView) obj, view);
                return;
            case 2:
                int i = LoginActivity.DEFAULT_VALUE;
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, PasswordForget.class));
                // The fade animations apply to this transition because the call comes straight
                // after startActivity.
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            case 3:
                int i2 = EpisodeDetailsActivity.DEFAULT_VALUE;
                ((Dialog) obj).dismiss();
                return;
            default:
                BookmarkDialogFragment bookmarkFragment = (BookmarkDialogFragment) obj;
                // Both fields are checked on every click, so each shows its own error at once.
                // When both are empty the URL field ends up with focus, since it requests focus
                // last.
                boolean nameValid = !TextUtils.isEmpty(bookmarkFragment.binding.nameInput.getText());
                if (nameValid) {
                    bookmarkFragment.binding.nameLayout.setErrorEnabled(false);
                    bookmarkFragment.binding.nameLayout.setError(null);
                } else {
                    bookmarkFragment.binding.nameLayout.setErrorEnabled(true);
                    bookmarkFragment.binding.nameLayout.setError(bookmarkFragment.getString(R.string.browser_bookmark_error_empty_name));
                    bookmarkFragment.binding.nameLayout.requestFocus();
                }
                boolean urlValid = !TextUtils.isEmpty(bookmarkFragment.binding.urlInput.getText());
                if (urlValid) {
                    bookmarkFragment.binding.urlLayout.setErrorEnabled(false);
                    bookmarkFragment.binding.urlLayout.setError(null);
                } else {
                    bookmarkFragment.binding.urlLayout.setErrorEnabled(true);
                    bookmarkFragment.binding.urlLayout.setError(bookmarkFragment.getString(R.string.browser_bookmark_error_empty_url));
                    bookmarkFragment.binding.urlLayout.requestFocus();
                }
                // Both checks have already run, so the non-short-circuit & changes nothing here:
                // saving needs both fields to be non-empty.
                if (nameValid & urlValid) {
                    // The bookmark being edited comes from the fragment arguments; if it is
                    // missing, nothing is saved.
                    BrowserBookmark browserBookmark = (BrowserBookmark) bookmarkFragment.getArguments().getParcelable("bookmark");
                    if (browserBookmark != null) {
                        // A new object is built from the original and keeps its dateAdded; only
                        // name and url take the typed values.
                        final BrowserBookmark browserBookmark2 = new BrowserBookmark();
                        browserBookmark2.url = browserBookmark.url;
                        browserBookmark2.name = browserBookmark.name;
                        browserBookmark2.dateAdded = browserBookmark.dateAdded;
                        Editable text = bookmarkFragment.binding.nameInput.getText();
                        // A null Editable keeps the original value for that field.
                        if (text != null) {
                            browserBookmark2.name = text.toString();
                        }
                        Editable text2 = bookmarkFragment.binding.urlInput.getText();
                        if (text2 != null) {
                            browserBookmark2.url = text2.toString();
                        }
                        final BookmarkViewModel bookmarkViewModel = bookmarkFragment.viewModel;
                        bookmarkViewModel.getClass();
                        // The comparison is against the original URL, before any change is
                        // written.
                        boolean sameUrl = browserBookmark.url.equals(browserBookmark2.url);
                        DatabaseHolder repository = bookmarkViewModel.databaseHolder;
                        Completable completable;
                        // A changed URL replaces the old bookmark; otherwise it is updated in place.
                        if (!sameUrl) {
                            List list = Collections.singletonList(browserBookmark);
                            // The original is deleted first. The follow-up built from the view
                            // model and the edited copy runs only after the delete's Single
                            // succeeds; a failed delete skips it and goes to the error callback.
                            Single deleteTask = repository.database.bookmarkDao().delete(list);
                            com.amazon.aps.ads.a_2 insertAction = new com.amazon.aps.ads.a_2(bookmarkViewModel, browserBookmark2);
                            Single chainedTask = deleteTask.flatMap(insertAction);
                            // Completable.fromSingle drops the Single's value and keeps only
                            // completion or error.
                            completable = Completable.fromSingle(chainedTask);
                        } else {
                            // When the URL is the same, the edited copy is written as an update.
                            Single updateTask = repository.database.bookmarkDao().update(browserBookmark2);
                            completable = Completable.fromSingle(updateTask);
                        }
                        // The database work runs on the IO scheduler, and both callbacks run on
                        // the main thread, where the fragment's views can be touched.
                        Completable subscribed = completable.subscribeOn(Schedulers.io());
                        Scheduler uiScheduler = AndroidSchedulers.mainThread();
                        Completable observed = subscribed.observeOn(uiScheduler);
                        final BookmarkSaveCallback saveCallback = new BookmarkSaveCallback(bookmarkFragment, browserBookmark2);
                        final com.google.android.exoplayer2.analytics.a_2 resultCallback = new com.google.android.exoplayer2.analytics.a_2(bookmarkFragment, browserBookmark2);
                        // For a Completable, the first callback runs on completion and the second
                        // receives any error.
                        Disposable observer = observed.subscribe(saveCallback, resultCallback);
                        bookmarkFragment.disposables.add(observer);
                    }
                }
                return;
        }
    }
}
