/*
 * Holds playback quality limits as an immutable value. A mutable Builder's public fields are
 * copied once, when build is called.
 */
package quality;

/**
 * Quality constraints: the chosen level and the lowest and highest level playback may use.
 */
public final class QualitySelector {

    private QualitySelector() {
    }

    public static final class Constraints {

        public final boolean adaptive;
        public final int level;
        public final int lowerLevel;
        public final int upperLevel;

        /**
         * The builder's fields are copied here, so later changes to the builder do not affect a
         * built Constraints.
         */
        Constraints(Builder builder) {
            adaptive = builder.adaptive;
            level = builder.level;
            lowerLevel = builder.lowerLevel;
            upperLevel = builder.upperLevel;
        }

        public static final class Builder {

            public boolean adaptive;
            public int level;
            public int lowerLevel;
            public int upperLevel;

            /**
             * Only the level has a setter. adaptive and the two bounds are set on the public
             * fields directly and otherwise stay false and 0.
             */
            public Builder setLevel(int level) {
                this.level = level;
                return this;
            }

            public Constraints build() {
                return new Constraints(this);
            }
        }
    }
}
