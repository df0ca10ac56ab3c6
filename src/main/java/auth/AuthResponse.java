package auth;

public class AuthResponse {
}
