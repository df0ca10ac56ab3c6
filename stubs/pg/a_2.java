// Stands in for the image picker library's image source enum (not served).
package pg;

public enum a_2 {
    GALLERY
}
