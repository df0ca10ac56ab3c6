package download;

/** A click on a download server row, with the row it came from. */
public final class ServerClickHandler {

    public final DownloadServerAdapter.ViewHolder holder;

    public ServerClickHandler(DownloadServerAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
