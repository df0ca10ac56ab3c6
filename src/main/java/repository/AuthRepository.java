package repository;

import api.ApiService;

/**
 * The account calls of the login, register, profile, device and favourite screens, all on the
 * backend client.
 */
public class AuthRepository {

    public final ApiService apiService;

    public AuthRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
