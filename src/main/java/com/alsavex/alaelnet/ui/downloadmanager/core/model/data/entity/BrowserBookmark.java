/*
 * Stores one bookmark of the download browser as a Room row keyed by its url, and lets it pass
 * between components as a Parcelable. The parcel holds url, name and dateAdded in that order, and
 * the Parcel constructor reads them back in the same order.
 */
package com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of one bookmark of the download browser.
 */
@Entity(tableName = "BrowserBookmark")
public class BrowserBookmark implements Parcelable {

    /**
     * The url is the key, so two bookmarks with the same url are the same row.
     */
    @PrimaryKey
    @NonNull
    public String url;

    public String name;

    public long dateAdded;

    public BrowserBookmark() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: url, name, dateAdded; a mismatch scrambles
     * the fields.
     */
    protected BrowserBookmark(Parcel in) {
        url = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild bookmarks and arrays of them.
     */
    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };

}
