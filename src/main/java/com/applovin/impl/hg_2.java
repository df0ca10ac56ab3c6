/*
 * Each call builds a new DefaultExtractorsFactory and returns the fresh extractor instances it
 * creates.
 */
package com.applovin.impl;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

/** The default set of media extractors. */
public final class hg_2 {
    public static Extractor[] c() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
