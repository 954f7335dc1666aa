package net.lorrivel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a Typeface from the font files that a provider offers.
 */
abstract class BaseTypefaceLoader {
    public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontContract.FontFile[] fonts, int style);

    /**
     * Prefers the italic files when the style has ITALIC, and among those the weight nearest to
     * 700 for BOLD, else to 400. The first of equally good files wins.
     */
    protected FontContract.FontFile findBestFont(FontContract.FontFile[] fonts, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontContract.FontFile best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontContract.FontFile font : fonts) {
            int score = Math.abs(font.weight - weight) + (font.italic == italic ? 0 : 1000);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Typeface only loads from a file, so the stream is copied to a temporary file in the cache
     * folder, which is deleted once loaded. Gives null when the copy or the load fails.
     */
    protected Typeface createFromInputStream(Context context, InputStream is) {
        File file = null;
        try {
            file = File.createTempFile("font", null, context.getCacheDir());
            try (OutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = is.read(buffer)) != -1; ) {
                    os.write(buffer, 0, n);
                }
            }
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }
}
