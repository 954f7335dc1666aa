/*
 * Builds a Typeface from a font file served through a content resolver. It picks one entry from
 * the font list for the requested style, then opens that entry's URI read-only. If the open
 * descriptor resolves to a readable regular file, the font loads by path; otherwise the
 * descriptor's stream goes to the base class. An empty list or any IOException yields null.
 */
package net.lorrivel;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class FontFileLoader extends BaseTypefaceLoader {
    /**
     * Reads the /proc/self/fd symlink to get the path behind the descriptor. Returns null if that
     * lookup or the stat fails, or if the target is not a regular file, such as a pipe or socket.
     */
    private File getFileFromDescriptor(ParcelFileDescriptor pfd) {
        try {
            // get file path
            String path = Os.readlink("/proc/self/fd/" + pfd.getFd());
            StructStat stat = Os.stat(path);
            if (!OsConstants.S_ISREG(stat.st_mode)) {
                // check if the file is regular file
                return null;
            }
            return new File(path);
        } catch (ErrnoException e) {
            return null;
        }
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontContract.FontFile[] fonts, int style) {
        Typeface typeface = null;
        if (fonts.length >= 1) {
            FontContract.FontFile font = findBestFont(fonts, style);
            ContentResolver resolver = context.getContentResolver();
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                File file = getFileFromDescriptor(pfd);
                // No path, or no read permission on it, falls through to the stream route. The
                // descriptor stays open until the outer try ends.
                if (file != null && file.canRead()) {
                    return Typeface.createFromFile(file);
                }
                // Cannot read with File APIs, read from the descriptor's stream instead.
                try (FileInputStream is = new FileInputStream(pfd.getFileDescriptor())) {
                    typeface = super.createFromInputStream(context, is);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return typeface;

    }
}
