package com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity;

import java.util.List;

/**
 * A download together with the pieces it is written in.
 */
public class InfoAndPieces {

    public DownloadInfo info;

    public List<?> pieces;

}
