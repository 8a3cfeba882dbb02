package io.quarkiverse.banner.runtime;

/** Horizontal alignment of banner lines. */
public enum Alignment {
    /**
     * The BannerConfig default "left" selects this constant.
     */
    LEFT,
    CENTER,
    RIGHT
}
