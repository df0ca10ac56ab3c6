package dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.alsavex.alaelnet.data.model.media.Resume;

/**
 * Local resume positions, one row per media id and user or profile id.
 */
public class ResumeDao extends RowDao<Resume> {

    public ResumeDao(RoomDatabase database) {
        super(database, "resume", Resume.class);
    }

    public LiveData<Resume> getResume(int id) {
        return watch(id, null);
    }

    public LiveData<Resume> getResumeById(int id) {
        return watch(id, null);
    }

    public LiveData<Resume> getResumeByMediaId(int id) {
        return watch(id, null);
    }

    public LiveData<Resume> getResumeByProfile(int id, int profileId) {
        return watch(id, profileId);
    }

    public LiveData<Resume> getResumeForProfile(int id, Integer profileId) {
        return watch(id, profileId);
    }

    public LiveData<Resume> getResumeByMediaIdAndProfile(int id, Integer profileId) {
        return watch(id, profileId);
    }

    public boolean hasResumeForProfile(int id, int profileId) {
        return has(id, profileId);
    }

    public boolean hasResumeForUser(int id, int userId) {
        return has(id, userId);
    }

    /** Stores a resume point under its movie or episode id and its profile (or user) id. */
    public void saveResume(Resume resume) {
        put(resume.tmdb, resume.profileId, resume);
    }

    public void deleteAll() {
        removeAll();
    }
}
