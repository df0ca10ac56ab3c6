package images;

/** The image loader the home screen is given; its images load through Glide. */
public class ImagesLoader {
}
