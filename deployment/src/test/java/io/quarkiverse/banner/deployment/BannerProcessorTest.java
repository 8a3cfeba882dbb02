/*
 * Unit tests for banner rendering that build a real SmallRye config mapping from key/value pairs.
 * They compare the output of BannerProcessor.render row by row with banana's own STANDARD
 * rendering. They cover font-name conversion, alignment, line spacing, the tagline, the
 * application-name fallback, ANSI colours, and which BannerFont values banana can render.
 */
package io.quarkiverse.banner.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.leego.banana.BananaUtils;
import io.leego.banana.Font;
import io.quarkiverse.banner.runtime.BannerConfig;
import io.quarkiverse.banner.runtime.BannerFont;
import io.quarkus.builder.Version;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class BannerProcessorTest {

    private static BannerConfig config(String... keyValues) {
        // The tagline stays off unless a test sets power-by, so plain renders equal figlet output
        // exactly.
        Map<String, String> values = new HashMap<>(Map.of("quarkus.banner-generator.power-by", "false"));
        // Arguments come in key/value pairs under the quarkus.banner-generator prefix; an odd
        // count runs past the end of the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put("quarkus.banner-generator." + keyValues[i], keyValues[i + 1]);
        }
        return new SmallRyeConfigBuilder().withMapping(BannerConfig.class)
                .withSources(new PropertiesConfigSource(values, "test", 100)).build()
                .getConfigMapping(BannerConfig.class);
    }

    private static List<String> render(String... keyValues) {
        // The -1 limit keeps trailing empty rows that split would otherwise drop.
        return List.of(BannerProcessor.render(config(keyValues), "app").split("\n", -1));
    }

    private static List<String> figlet(String text) {
        // Mirrors render's own per-block step for the default font, so expected rows also lack
        // trailing blanks.
        return BananaUtils.bananaify(text, Font.STANDARD).lines().map(String::stripTrailing).toList();
    }

    private static int width(List<String> lines) {
        return lines.stream().mapToInt(String::length).max().getAsInt();
    }

    @Test
    void fontIsFoundByFileName() {
        assertEquals(BannerFont.STANDARD, config().font());
        // Conversion must tolerate surrounding spaces and letter case, and map names with digits
        // or hyphens to their constants.
        assertEquals(BannerFont.SLANT, config("font", " Slant ").font());
        assertEquals(BannerFont.F_1ROW, config("font", "1row").font());
        assertEquals(BannerFont.BANNER3_D, config("font", "banner3-d").font());
        // Bad names fail while the config is built, before any rendering, with the value in the
        // message.
        RuntimeException error = assertThrows(RuntimeException.class, () -> config("font", "nosuchfont"));
        assertTrue(error.getMessage().contains("nosuchfont"), error.getMessage());
        assertNull(BannerFont.fromName(null));
        assertNull(BannerFont.fromName("nosuchfont"));
    }

    @Test
    void alignmentMovesEachLineAsOneBlock() {
        List<String> narrow = figlet("i");
        // Each line renders as one block; the expected padding is the width difference, halved
        // with integer division for center.
        int gap = width(figlet("WWW")) - width(narrow);
        Map.of("left", 0, "center", gap / 2, "right", gap).forEach((alignment, pad) -> {
            List<String> lines = render("text", "WWW\ni", "alignment", alignment, "line-spacing", "0");
            // With spacing 0 and no tagline, the last rows of the output are exactly the i block.
            List<String> block = lines.subList(lines.size() - narrow.size(), lines.size());
            assertEquals(narrow.stream().map(row -> row.isEmpty() ? row : " ".repeat(pad) + row).toList(), block);
        });
    }

    @Test
    void lineSpacingPutsEmptyLinesBetweenBlocks() {
        // Checked with no spacer rows and with two.
        for (List<String> gap : List.of(List.<String>of(), List.of("", ""))) {
            assertEquals(Stream.of(figlet("a"), gap, figlet("b")).flatMap(List::stream).toList(),
                    render("text", "a\nb", "line-spacing", String.valueOf(gap.size())));
        }
    }

    @Test
    void taglineIsAlignedLastLineOnlyWhenEnabled() {
        List<String> lines = render("text", "WWW", "power-by", "true", "alignment", "right");
        String tagline = lines.get(lines.size() - 1);
        assertTrue(tagline.endsWith("Powered by Quarkus " + Version.getVersion()), tagline);
        // Right alignment pads the tagline up to the widest row, so its length equals the overall
        // width.
        assertEquals(width(lines), tagline.length());
        // Without power-by the output has no tagline at all.
        assertEquals(figlet("WWW"), render("text", "WWW"));
    }

    @Test
    void applicationNameIsRenderedWithoutText() {
        assertEquals(figlet("app"), render());
    }

    @Test
    void colorsWrapEachLineInAnsiCodes() {
        for (String line : render("color", "Red", "background-color", "BLUE")) {
            // Every row, blank ones included, carries both codes, Red as 31 and BLUE as 44, in
            // foreground;background order.
            assertTrue(line.startsWith("\u001B[31;44m") && line.endsWith("\u001B[0m"), line);
        }
        // A background alone gives a single code with no leading separator.
        assertTrue(render("background-color", "white").get(0).startsWith("\u001B[47m"));
        RuntimeException error = assertThrows(IllegalArgumentException.class, () -> render("color", "pink"));
        assertTrue(error.getMessage().contains("pink"));
    }

    @Test
    void everyFontRendersUnlessBananaLacksIt() {
        // File names of fonts banana cannot render; these must fail naming the font, and all
        // others must produce visible output for Ab.
        Set<String> missing = Set.of("B1FF", "cosmic", "dosrebel", "konto", "kontoslant", "morse2", "nancyj-improved",
                "red_phoenix", "rot13");
        for (BannerFont font : BannerFont.values()) {
            if (missing.contains(font.fileName())) {
                RuntimeException error = assertThrows(IllegalArgumentException.class, () -> render("font", font.fileName()));
                assertTrue(error.getMessage().contains(font.fileName()), error.getMessage());
            } else {
                assertFalse(String.join("", render("font", font.fileName(), "text", "Ab")).isBlank(), font.fileName());
            }
        }
    }
}
