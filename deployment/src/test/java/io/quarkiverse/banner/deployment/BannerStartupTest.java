/*
 * Starts a packaged, empty application in prod mode with the banner text and slant font set, and
 * checks its real startup console output.
 */
package io.quarkiverse.banner.deployment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.leego.banana.BananaUtils;
import io.leego.banana.Font;
import io.quarkus.builder.Version;
import io.quarkus.test.QuarkusProdModeTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class BannerStartupTest {

    @RegisterExtension
    static final QuarkusProdModeTest APP = new QuarkusProdModeTest()
            .withEmptyApplication()
            .setApplicationName("banner-app")
            .setApplicationVersion("1.0")
            .setRun(true)
            .overrideConfigKey("quarkus.banner-generator.text", "Hi")
            .overrideConfigKey("quarkus.banner-generator.font", "slant");

    @Test
    void startupShowsTheGeneratedBannerInsteadOfQuarkusBanner() {
        String output = APP.getStartupConsoleOutput();
        // Each stripped row is matched on its own, so padding or escape codes around it do not
        // break the check.
        BananaUtils.bananaify("Hi", Font.SLANT).lines().map(String::stripTrailing)
                .forEach(row -> assertTrue(output.contains(row), output));
        // Expected without setting power-by, so the tagline appears under the default config.
        assertTrue(output.contains("Powered by Quarkus " + Version.getVersion()), output);
        // Per the test name, this fragment stands for Quarkus' own banner; its absence shows that
        // banner was turned off.
        assertFalse(output.contains("\\___\\_\\____/"), output);
    }
}
