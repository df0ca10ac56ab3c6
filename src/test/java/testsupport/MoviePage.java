package testsupport;

import android.content.Intent;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The movie page as the tests drive it: opened by id. */
public final class MoviePage {

    private MoviePage() {
    }

    /** Opens the movie with id and waits for its title. */
    public static MovieDetailsActivity open(String movieId, String title) throws InterruptedException {
        Media movie = new Media();
        movie.setId(movieId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> title.contentEquals(details.binding.titleText.getText()));
        return details;
    }
}
