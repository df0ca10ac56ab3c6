package useragent;

import agents.UserAgentItem;
import io.reactivex.functions.Action;

/**
 * Takes the clicked agent out of the repository's saved list, after the caller has moved the
 * agent in use off it.
 */
public final class SaveUserAgentAction implements Action {
    public final UserAgentRepository repository;
    public final UserAgentItem item;

    public SaveUserAgentAction(UserAgentRepository repository, UserAgentItem item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public void run() {
        repository.items.remove(item);
    }
}
