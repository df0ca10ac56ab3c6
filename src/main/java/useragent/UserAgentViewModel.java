package useragent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the user agent list's repository and the work it starts.
 */
public class UserAgentViewModel {
    public final UserAgentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public UserAgentViewModel(UserAgentRepository repository) {
        this.repository = repository;
    }
}
