// Stands in for Fast Android Networking's StringRequestListener (not served): a page body or the error.
package listener;

import com.androidnetworking.error.ANError;

public interface ResponseListener {
    void onResponse(String response);

    void onError(ANError error);
}
