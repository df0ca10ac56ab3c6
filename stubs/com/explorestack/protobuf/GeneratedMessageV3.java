// Stand-in for the protobuf runtime that Appodeal repackages (com.explorestack.protobuf): only the static size helper the app calls.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {
    // Encoded size of a length-delimited string or bytes value: the varint length prefix plus the bytes.
    public static int computeStringSizeNoTag(Object value) {
        int length = value instanceof byte[] ? ((byte[]) value).length : value.toString().getBytes(StandardCharsets.UTF_8).length;
        int prefix = 1;
        for (int rest = length >>> 7; rest != 0; rest >>>= 7) prefix++;
        return prefix + length;
    }
}
