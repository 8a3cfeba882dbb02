package io.quarkiverse.banner.runtime;

import io.quarkus.runtime.annotations.Recorder;

/** Shows the banner that was rendered at build time. */
@Recorder
public class BannerRecorder {

    /** Prints the banner to standard output. */
    public void print(String banner) {
        System.out.println(banner);
    }
}
