package com.alsavex.alaelnet.ui.downloadmanager.core.exception;

/**
 * A server answered a link fetch with an error status; responseCode holds that status.
 */
public class HttpException extends Exception {

    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
