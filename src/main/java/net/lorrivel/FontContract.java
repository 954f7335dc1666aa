package net.lorrivel;

import android.net.Uri;

/**
 * What a font provider offers.
 */
final class FontContract {
    /**
     * One font file: where to open it, its weight (100 to 900) and whether it is italic.
     */
    static final class FontFile {
        private final Uri uri;
        final int weight;
        final boolean italic;

        FontFile(Uri uri, int weight, boolean italic) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }

        Uri getUri() {
            return uri;
        }
    }
}
