// Stands in for Fast Android Networking's ANError (not served): the error a failed request reports.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
