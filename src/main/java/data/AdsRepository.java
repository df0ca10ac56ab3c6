package data;

import api.ApiService;

/**
 * The ads source handed to the home screen's rows, on the backend client.
 */
public class AdsRepository {

    public final ApiService api;

    public AdsRepository(ApiService api) {
        this.api = api;
    }
}
