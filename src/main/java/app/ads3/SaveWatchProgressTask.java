/*
 * An RxJava Action that records the stored History item as watched. The manager's "main_account"
 * preference picks whose id is used: the holder's main account when it is true, and the guest
 * account otherwise. The write goes through the repository's WatchStatusRepository. Whether it
 * calls saveWatchedForMainAccount or saveWatchedForProfile depends on the "main_account" key read
 * from the repository's own preferences.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import com.alsavex.alaelnet.data.local.entity.History;

import io.reactivex.functions.Action;
import repository.ContentRepository;
import dao.WatchStatusRepository;

public final class SaveWatchProgressTask implements Action {

    public final AdSession owner;
    public final History history;

    public SaveWatchProgressTask(
            AdSession owner,
            History history
    ) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void run() throws Exception {
        AdSession session = owner;
        // A missing key reads as false, which routes to the guest account.
        boolean mainAccount = session.manager.prefs
                .getBoolean(
                        "main_account",
                        false
                );
        AdManager manager = session.manager;
        History history = this.history;
        if (mainAccount) {
            ContentRepository repository = manager.repository;
            String id = history.getId();
            int accountId = manager.holder
                    .getMainAccount()
                    .getId();
            // The same key name is read again from the repository's preferences. This result picks
            // the save method independently of the account choice above.
            boolean repositoryMainAccount = repository.preferences
                    .getBoolean("main_account", false);
            WatchStatusRepository watchStatus =
                    repository.watchStatusRepository;
            // For example, if the manager's preference is true and the repository's is false, the
            // main account's id is saved through saveWatchedForProfile.
            if (repositoryMainAccount) {
                watchStatus.saveWatchedForMainAccount(accountId, id);
            } else {
                watchStatus.saveWatchedForProfile(accountId, id);
            }
        } else {
            ContentRepository repository = manager.repository;
            String id = history.getId();
            int accountId = manager.holder
                    .getGuestAccount()
                    .getId();
            // The guest branch uses the same repository-preference rule to choose the save method.
            boolean repositoryMainAccount = repository.preferences
                    .getBoolean("main_account", false);
            WatchStatusRepository watchStatus =
                    repository.watchStatusRepository;
            // With the repository's key true, the guest id goes through saveWatchedForMainAccount.
            if (repositoryMainAccount) {
                watchStatus.saveWatchedForMainAccount(accountId, id);
            } else {
                watchStatus.saveWatchedForProfile(accountId, id);
            }
        }
    }
}
