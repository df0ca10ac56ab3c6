package app.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ContentRepository;

/**
 * The favourites screens' view model: userId is set once the signed-in user is known, and the
 * favourites of each type are switch-mapped from it.
 */
public class FavoritesViewModel extends ViewModel {
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    public final ContentRepository repository;

    public FavoritesViewModel(ContentRepository repository) {
        this.repository = repository;
    }
}
