package app.injection;

import service.ContentService;

/** The update configuration, built over the content service. */
public class UpdateConfig {

    public final ContentService service;

    public UpdateConfig(ContentService service) {
        this.service = service;
    }
}
