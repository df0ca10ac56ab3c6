package com.applovin.impl;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** Extractors for a URI and its response headers: the factory's own set, whatever the URI. */
public final class mz_2 {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map headers) {
        return factory.createExtractors();
    }
}
