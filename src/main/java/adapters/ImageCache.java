package adapters;

/**
 * Injected into the home screen and handed to its casters and movies rows and to the list
 * screens it opens.
 */
public class ImageCache {
}
