/*
 * Checks FontFileLoader on the host's DejaVu font files under Robolectric: that it picks the file
 * matching the requested style, that it falls back to copying the stream into the cache folder
 * when the file path cannot be resolved, and that it gives null when there is nothing to load.
 * Which file a Typeface came from is read back through Robolectric's shadow, which records it as
 * the family name. findBestFont is checked on its own, using weights and italic flags alone.
 */
package net.lorrivel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.system.Os;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class FontFileLoaderTest {
    /**
     * Fonts are read from this folder on the machine running the tests, so the DejaVu files used
     * below must exist there.
     */
    private static final String FONTS = "/usr/share/fonts/truetype/dejavu/";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both fonts are upright, so only their weights, 400 and 700, tell them apart.
     */
    private final FontContract.FontFile[] fonts = {font("DejaVuSans.ttf", 400), font("DejaVuSans-Bold.ttf", 700)};

    /** Robolectric's Os.readlink gives null; this one follows the real link, as a device does. */
    @Implements(Os.class)
    public static class ShadowReadlink {
        @Implementation
        public static String readlink(String path) throws IOException {
            return Files.readSymbolicLink(Paths.get(path)).toString();
        }
    }

    private static FontContract.FontFile font(String name, int weight) {
        return new FontContract.FontFile(Uri.fromFile(new File(FONTS + name)), weight, false);
    }

    /** The file that the typeface was loaded from, as Robolectric records it. */
    private static String loadedFrom(Typeface typeface) {
        return Shadows.shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    @Config(shadows = ShadowReadlink.class)
    public void loadsTheFileThatMatchesTheStyle() {
        // With the readlink shadow the loader can open the file at its real path, so the family
        // name is the plain file name.
        assertEquals("DejaVuSans-Bold.ttf", loadedFrom(new FontFileLoader().createFromFontInfo(context, null, fonts, Typeface.BOLD)));
        assertEquals("DejaVuSans.ttf", loadedFrom(new FontFileLoader().createFromFontInfo(context, null, fonts, Typeface.NORMAL)));
    }

    @Test
    public void readsTheDescriptorsStreamWhenItsPathCannotBeUsed() {
        // Without that shadow the path cannot be used, so the stream copy is loaded instead.
        Typeface typeface = new FontFileLoader().createFromFontInfo(context, null, fonts, Typeface.BOLD);
        // Loaded from a temporary copy in the cache folder, which is gone afterwards.
        assertTrue(loadedFrom(typeface).endsWith(".tmp"));
        assertArrayEquals(new String[0], context.getCacheDir().list());
    }

    @Test
    public void givesNullForNoFontOrOneThatCannotBeOpened() {
        // An empty array leaves findBestFont with no candidate, so it gives null; a missing file
        // cannot be opened.
        assertNull(new FontFileLoader().createFromFontInfo(context, null, new FontContract.FontFile[0], Typeface.NORMAL));
        assertNull(new FontFileLoader().createFromFontInfo(context, null, new FontContract.FontFile[] {font("Missing.ttf", 400)}, Typeface.NORMAL));
    }

    @Test
    public void findBestFontPrefersItalicThenTheNearestWeight() {
        FontContract.FontFile light = font("DejaVuSans-ExtraLight.ttf", 200);
        // The names and files do not matter to findBestFont; it reads only weight and italic.
        FontContract.FontFile semiBold = font("DejaVuSans.ttf", 500);
        FontContract.FontFile black = font("DejaVuSans-Bold.ttf", 900);
        FontContract.FontFile italic = new FontContract.FontFile(Uri.fromFile(new File(FONTS + "DejaVuSans-Oblique.ttf")), 200, true);
        FontContract.FontFile[] choice = {light, semiBold, black, italic};
        FontFileLoader loader = new FontFileLoader();
        // NORMAL targets 400 upright: the scores are 200, 100, 500 and 1200, so the file with
        // weight 500 wins.
        assertEquals(semiBold, loader.findBestFont(choice, Typeface.NORMAL));
        // BOLD targets 700: the 200 weight scores 500 against 200 for the 900 weight.
        assertEquals(black, loader.findBestFont(new FontContract.FontFile[] {light, black}, Typeface.BOLD));
        // BOLD_ITALIC: the upright files take the 1000 penalty (1500, 1200, 1200) while the italic
        // file scores 500, so it wins despite its weight of 200.
        assertEquals(italic, loader.findBestFont(choice, Typeface.BOLD_ITALIC));
    }
}
