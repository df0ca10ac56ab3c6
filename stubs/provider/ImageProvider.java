// Stands in for the image picker library's image source enum (not served) under its descriptive name.
package provider;

public enum ImageProvider {
    GALLERY
}
