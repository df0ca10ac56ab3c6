package status;

/**
 * Status codes of the download manager's downloads, in the HTTP style: below 200 the download is
 * still to run or running, 200 is success, 400 and above are errors.
 */
public final class StatusCodes {

    public static final int STATUS_PENDING = 190;

    public static final int STATUS_RUNNING = 192;

    public static final int STATUS_PAUSED = 193;

    public static final int STATUS_SUCCESS = 200;

    public static final int STATUS_STOPPED = 490;

    public static final int STATUS_HTTP_ERROR = 494;

    private StatusCodes() {
    }

    public static boolean isFinished(int statusCode) {
        return statusCode >= 200;
    }
}
