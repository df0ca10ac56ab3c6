// Stand-in for the repackaged protobuf Struct (Appodeal's com.explorestack.protobuf): a map of fields; merging copies the other's fields over.
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct {
    private final Map<String, Object> fields;

    private Struct(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder(prototype);
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        private Builder(Struct prototype) {
            fields.putAll(prototype.fields);
        }

        public Builder mergeFrom(Struct other) {
            fields.putAll(other.fields);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
