// Stand-in for BidMachine's AdProcessCallback (the ad-process events the app reports).
package io.bidmachine;

public interface AdProcessCallback {
    void processShown();
    void processFinished();
    void processClosed();
}
