package com.alsavex.alaelnet.ui.search;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.applovin.impl.a7_2;
import com.applovin.impl.r4_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

public final class ResumeEpisodeMapper implements r4_2, Executable {
    /**
     * Time left from the current position, e.g. 600 with position 150 gives 450. The result is
     * negative once the position passes i.
     */
    public static int remainingTime(Resume resume, int i) {
        return i - resume.getCurrentPosition().intValue();
    }

    /** remainingTime, as the series resume bars call it. */
    public static int computeTime(Resume resume, int i) {
        return remainingTime(resume, i);
    }

    /** remainingTime, as the series resume bars call it. */
    public static int getRemaining(Resume resume, int i) {
        return remainingTime(resume, i);
    }

    /** remainingTime, as the player's resume bars call it. */
    public static int map(Resume resume, int i) {
        return remainingTime(resume, i);
    }

    /** remainingTime, as the anime resume bars call it. */
    public static int getRemainingTime(Resume resume, int i) {
        return remainingTime(resume, i);
    }

    /**
     * i only sets the builder's initial capacity and does not limit the length.
     */
    public static String joinStrings(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Plain concatenation, e.g. ("ep", "-", 3) gives "ep-3".
     */
    public static String joinWithNumber(String str, String str2, int i) {
        return str + str2 + i;
    }

    @Override // com.applovin.impl.r4_2
    public void accept(Object obj) {
        ((a7_2.a_2) obj).a();
    }

    /**
     * Any non-String argument throws ClassCastException.
     */
    public boolean isNotEmpty(Object obj) {
        return ((String) obj).length() > 0;
    }

    @Override // io.bidmachine.Executable
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processClosed();
    }
}
