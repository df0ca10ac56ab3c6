package com.alsavex.alaelnet.ui.downloadmanager.ui.main;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * One row of the downloads list.
 */
public class DownloadItem extends InfoAndPieces {
}
