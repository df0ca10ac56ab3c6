package app.downloads;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * The store of the download manager's records (DownloadInfo rows and their files).
 */
public interface DownloadRepository {

    void delete(DownloadInfo downloadInfo, boolean deleteFile);

    DownloadInfo findById(UUID id);

    void save(DownloadInfo downloadInfo, boolean isUpdate, boolean isForce);
}
