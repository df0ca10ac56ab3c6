/*
 * Stores one download as a Room row keyed by a UUID: its target folder and file name, the media it
 * belongs to, source url, status code and message, and byte counts. The same fields go through a
 * Parcel in a fixed order, which the Parcel constructor reads back in that same order.
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.UUID;

/**
 * Room row of one download: the file it writes (dirPath, fileName), the media it belongs to and its
 * status.
 */
@Entity(tableName = "DownloadInfo")
public class DownloadInfo implements Parcelable {

    /**
     * Travels through the parcel as its string form and is rebuilt with UUID.fromString.
     */
    @PrimaryKey
    @NonNull
    public UUID id;

    public String mediaId;

    public String type;

    public String title;

    public String description;

    public Uri dirPath;

    public String fileName;

    public int statusCode;

    public String statusMsg;

    /** Where the file is fetched from. */
    public String url;

    /**
     * A new instance starts at -1 here, while downloadedBytes starts at 0.
     */
    public long totalBytes = -1;

    public long downloadedBytes;

    public long dateAdded;

    public DownloadInfo() {
    }

    protected DownloadInfo(Parcel in) {
        // writeToParcel calls id.toString(), so the id must be set before the info is parcelled.
        id = UUID.fromString(in.readString());
        mediaId = in.readString();
        type = in.readString();
        title = in.readString();
        description = in.readString();
        // The Uri is read with the Uri class loader; writeParcelable and readParcelable also carry
        // a null folder.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        statusCode = in.readInt();
        statusMsg = in.readString();
        url = in.readString();
        totalBytes = in.readLong();
        downloadedBytes = in.readLong();
        dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, from id to dateAdded, must match the Parcel constructor field for field.
        dest.writeString(id.toString());
        dest.writeString(mediaId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        // The caller's flags are passed on when the folder Uri is written.
        dest.writeParcelable(dirPath, flags);
        dest.writeString(fileName);
        dest.writeInt(statusCode);
        dest.writeString(statusMsg);
        dest.writeString(url);
        dest.writeLong(totalBytes);
        dest.writeLong(downloadedBytes);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild downloads and arrays of them.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

}
