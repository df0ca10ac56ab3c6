package repository;

/**
 * The signed-in session's data, as the player holds it.
 */
public class SessionRepository {
}
