package managers;

/** The app configuration store the home screen is given. */
public class AppConfigStore {
}
