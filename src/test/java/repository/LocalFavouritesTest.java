/*
 * Checks that the content repository keeps channel favourites locally, with the favourites store
 * keying entries by id and kind. A channel with id 7 is added and removed under the kind
 * "streaming", while a movie stored under the same id 7 is left in place.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.di.AppInjector;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalFavouritesTest {

    /** Without an online account the channel list keeps favourites in the app's own database. */
    @Test
    public void channelFavouriteIsStoredAndRemovedWithoutTouchingOtherKinds() {
        ContentRepository repository = AppInjector.component.get(ContentRepository.class);
        Stream channel = new Gson().fromJson("{\"id\":7,\"name\":\"News\"}", Stream.class);
        // A movie with the channel's id is stored first, so the removal is shown to touch only the
        // "streaming" entry.
        repository.favoritesDao.put(7, "movie", new Gson().fromJson("{\"id\":7}", Media.class));

        repository.addStream(channel);
        assertTrue(repository.favoritesDao.has(7, "streaming"));
        assertEquals("News", repository.favoritesDao.find(7, "streaming").getName());

        repository.removeStream(channel);
        assertFalse(repository.favoritesDao.has(7, "streaming"));
        // isFavorite(7) stays true because the movie entry for id 7 outlives the channel's
        // removal.
        assertTrue("the movie with the same id stays", repository.favoritesDao.isFavorite(7));
    }
}
