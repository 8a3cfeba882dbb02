/*
 * Turns the banner configuration into a finished text banner during the build, records a
 * runtime-init step that prints it, and defaults Quarkus' own banner switch to off. The build step
 * calls render, which looks up a banana font through font and normalize and renders each text line
 * with it. It then aligns the blocks against the widest one and wraps every row in ANSI codes
 * built by code. Bad font or colour names throw during the build.
 */
package io.quarkiverse.banner.deployment;

import io.leego.banana.BananaUtils;
import io.leego.banana.Font;
import io.quarkiverse.banner.runtime.Alignment;
import io.quarkiverse.banner.runtime.BannerConfig;
import io.quarkiverse.banner.runtime.BannerFont;
import io.quarkiverse.banner.runtime.BannerRecorder;
import io.quarkus.builder.Version;
import io.quarkus.deployment.annotations.BuildProducer;
import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;
import io.quarkus.deployment.builditem.ApplicationInfoBuildItem;
import io.quarkus.deployment.builditem.RunTimeConfigurationDefaultBuildItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/** Renders the configured banner at build time and shows it in place of Quarkus' own banner. */
public class BannerProcessor {

    /** Banana's names for the fonts whose file names shorten them. */
    private static final Map<String, String> SHORT_NAMES = Map.ofEntries(Map.entry("amcrazo2", "AMC Razor2"),
            Map.entry("amcslder", "AMC Slider"), Map.entry("amcun1", "AMC Untitled"),
            Map.entry("calgphy2", "Caligraphy2"), Map.entry("eftitalic", "Efti Italic"),
            Map.entry("s-relief", "Slant Relief"), Map.entry("smisome1", "Small Isometric1"),
            Map.entry("smkeyboard", "Small Keyboard"), Map.entry("smpoison", "Small Poison"),
            Map.entry("smscript", "Small Script"), Map.entry("smshadow", "Small Shadow"),
            Map.entry("smslant", "Small Slant"), Map.entry("smtengwar", "Small Tengwar"));

    /** Colour names in the order of their ANSI codes, from 30 (foreground) or 40 (background). */
    private static final List<String> COLORS = List.of("black", "red", "green", "yellow", "blue", "magenta", "cyan",
            "white");

    /**
     * Runs at build time; because of RUNTIME_INIT recording, the print call is replayed at
     * application start with the string already rendered here.
     */
    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    void banner(BannerConfig config, ApplicationInfoBuildItem app, BannerRecorder recorder,
            BuildProducer<RunTimeConfigurationDefaultBuildItem> defaults) {
        if (config.enabled()) {
            // Only a default, so an explicit quarkus.banner.enabled setting still wins; when the
            // extension is disabled, neither this nor the print is recorded.
            defaults.produce(new RunTimeConfigurationDefaultBuildItem("quarkus.banner.enabled", "false"));
            recorder.print(render(config, app.getName()));
        }
    }

    /** Renders each text line as its own block, aligned and spaced as configured, then the tagline. */
    static String render(BannerConfig config, String applicationName) {
        Font font = font(config.font());
        List<List<String>> blocks = new ArrayList<>();
        // With no text the application name is rendered; each line becomes its own block, so an
        // empty text gives no blocks.
        config.text().orElse(applicationName).lines().forEach(line -> {
            if (!blocks.isEmpty()) {
                // Spacer rows go only between blocks, never before the first; a spacing of 0 adds
                // an empty block.
                blocks.add(Collections.nCopies(config.lineSpacing(), ""));
            }
            // Trailing blanks are stripped so that widths, and therefore alignment, count only up
            // to the last visible character.
            blocks.add(BananaUtils.bananaify(line, font).lines().map(String::stripTrailing).toList());
        });
        if (config.powerBy()) {
            blocks.add(List.of("Powered by Quarkus " + Version.getVersion()));
        }
        // Widest row over all blocks, tagline included; for example blocks 30 and 5 wide give a
        // gap of 25, so CENTER pads 12 (integer halving), RIGHT pads 25 and LEFT pads none.
        int width = blocks.stream().mapToInt(BannerProcessor::width).max().orElse(0);
        // Color Red and background BLUE give 31 and 44, joined as 31;44; a default colour yields
        // an empty code that is filtered out, and two defaults mean no escapes at all.
        String codes = List.of(code(config.color(), 30), code(config.backgroundColor(), 40)).stream()
                .filter(code -> !code.isEmpty()).collect(Collectors.joining(";"));
        // When codes exist, every row, empty ones included, gets its own set-and-reset escape
        // pair.
        return blocks.stream().flatMap(block -> {
            int gap = width - width(block);
            String pad = " ".repeat(config.alignment() == Alignment.RIGHT ? gap
                    : config.alignment() == Alignment.CENTER ? gap / 2 : 0);
            // Empty rows, such as spacer lines, stay empty rather than gaining padding.
            return block.stream().map(row -> row.isEmpty() ? row : pad + row);
        }).map(row -> codes.isEmpty() ? row : "\u001B[" + codes + "m" + row + "\u001B[0m")
                .collect(Collectors.joining("\n"));
    }

    private static int width(List<String> block) {
        return block.stream().mapToInt(String::length).max().orElse(0);
    }

    /** The banana font named like the file name, or like its short name; names compare normalized. */
    private static Font font(BannerFont font) {
        // Keys are banana names after normalize, so "Small Slant" becomes smallslant.
        Map<String, Font> byName = Font.values().stream().collect(Collectors.toMap(f -> normalize(f.getName()), f -> f));
        String name = font.fileName();
        // The file name is tried first; only if it has no match does its SHORT_NAMES entry, if
        // any, decide, as in calgphy2 via Caligraphy2 to caligraphy2.
        Font found = byName.getOrDefault(normalize(name), byName.get(normalize(SHORT_NAMES.getOrDefault(name, ""))));
        // A font with no banana counterpart fails the build with its file name in the message.
        if (found == null) {
            throw new IllegalArgumentException("No rendering available for banner font: " + name);
        }
        return found;
    }

    private static String normalize(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    /** The ANSI code of a colour name, counted from base; "default" has none. */
    private static String code(String color, int base) {
        // Lower-casing with the root locale makes Red and RED equal regardless of the system
        // locale.
        String name = color.toLowerCase(Locale.ROOT);
        if (name.equals("default")) {
            return "";
        }
        if (!COLORS.contains(name)) {
            throw new IllegalArgumentException("Unknown banner color: " + color);
        }
        // The index in COLORS is the offset: red at index 1 with base 30 gives 31, blue at index 4
        // with base 40 gives 44.
        return String.valueOf(base + COLORS.indexOf(name));
    }
}
