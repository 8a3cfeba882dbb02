package io.quarkiverse.banner.runtime;

import org.eclipse.microprofile.config.spi.Converter;

/** Turns a configured font name, such as "slant" or "1row", into its {@link BannerFont}. */
public class BannerFontConverter implements Converter<BannerFont> {

    /** Looks the value up by file name; an unknown name throws, naming the value. */
    @Override
    public BannerFont convert(String value) {
        BannerFont font = BannerFont.fromName(value);
        if (font == null) {
            throw new IllegalArgumentException("Unknown banner font: " + value);
        }
        return font;
    }
}
