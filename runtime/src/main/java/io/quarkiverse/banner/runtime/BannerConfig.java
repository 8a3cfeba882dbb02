package io.quarkiverse.banner.runtime;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithConverter;
import io.smallrye.config.WithDefault;

import java.util.Optional;

/** Configuration for the Quarkus startup banner. Read at build time only. */
@ConfigMapping(prefix = "quarkus.banner-generator")
@ConfigRoot(phase = ConfigPhase.BUILD_TIME)
public interface BannerConfig {

    /** Enable or disable the banner. */
    @WithDefault("true")
    boolean enabled();

    /** Text to render as the banner content. */
    Optional<String> text();

    /** The ASCII art font to use for rendering the text. */
    @WithDefault("standard")
    @WithConverter(BannerFontConverter.class)
    BannerFont font();

    /** Show the "powered by" tagline. */
    @WithDefault("true")
    boolean powerBy();

    /** Foreground color. */
    @WithDefault("default")
    String color();

    /** Background color. */
    @WithDefault("default")
    String backgroundColor();

    /** How each line is aligned. */
    @WithDefault("left")
    Alignment alignment();

    /** Line spacing. */
    @WithDefault("1")
    int lineSpacing();
}
