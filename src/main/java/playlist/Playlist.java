package playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Items the player plays one after the other.
 */
public class Playlist {

    public final List<Object> items = new ArrayList<>();
}
