/*
 * Checks each bitsliced step by filling every CipherState field with a seeded pseudo-random long,
 * running the step once, and comparing a SHA-256 over all fields with a fixed hex string. words
 * gives one name-sorted field order that both filling and hashing use, so the two agree, and
 * filled gives each test a fresh state so that steps cannot affect one another. A further test
 * checks that BlockCipherRound writes none of a listed set of slices.
 */
package net.lorrivel;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;

import org.junit.Test;

/**
 * Each step runs on words filled from java.util.Random(SEED), taken in the order of their names.
 * The expected digests (SHA-256 of all 1009 words, by name, as big-endian longs) were obtained by
 * evaluating each class's statements in order with a separate Python interpreter of the same
 * &, |, ^ and ~ expressions, starting from the same words.
 */
public class BitsliceStepsTest {
    private static final long SEED = 20261216L;

    /**
     * getDeclaredFields has no set order, so the fields are sorted by name; the sort compares
     * strings, so slice10 comes before slice2.
     */
    private static Field[] words() {
        Field[] fields = CipherState.class.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    private static CipherState filled() throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(SEED);
        for (Field field : words()) {
            // Fields are filled in sorted order, so the same seed gives the same words in every
            // test and every run.
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    /** Runs the step once, with arrays it must not touch, and gives the digest of all words. */
    private static String digestAfter(Permutation step, CipherState state) throws Exception {
        // Null arrays make any use of input or output throw NullPointerException, so the step must
        // work on the state alone.
        step.permute(null, null);
        // Eight bytes per field, since each field is written as one long.
        ByteBuffer buffer = ByteBuffer.allocate(8 * words().length);
        for (Field field : words()) {
            buffer.putLong(field.getLong(state));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(buffer.array())) {
            // Two lowercase hex digits per byte, so the 32-byte digest becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void bitslicePermutation() throws Exception {
        CipherState state = filled();
        // Each test builds its own state from the seed, so the expected digests do not depend on
        // test order.
        assertEquals("66f56d505d46f40f22545edb2a4e5ba07e71786c437f8377a1fca2a3e2ac3102", digestAfter(new BitslicePermutation(state), state));
    }

    @Test
    public void bitslicePermutation2() throws Exception {
        CipherState state = filled();
        assertEquals("857f3db15acd653839e98895be243bbf7b03f256149d9621fe71f7fea82ca663", digestAfter(new BitslicePermutation2(state), state));
    }

    @Test
    public void bitsliceRound() throws Exception {
        CipherState state = filled();
        assertEquals("52e993e69ed8e7257de314f0141daad114b3f3e769b472d93932da33efb993ff", digestAfter(new BitsliceRound(state), state));
    }

    @Test
    public void bitsliceRound2() throws Exception {
        CipherState state = filled();
        assertEquals("108aaf3db513c9684eb30130dfe293b4e9ecb409be6201d972162b50b9355f6c", digestAfter(new BitsliceRound2(state), state));
    }

    @Test
    public void bitsliceTransform() throws Exception {
        CipherState state = filled();
        assertEquals("8ba370832bbb1b39fb181711d00baab866c6c5aeab3fbe2d011ee00d841f2207", digestAfter(new BitsliceTransform(state), state));
    }

    @Test
    public void bitslicedCipher() throws Exception {
        CipherState state = filled();
        assertEquals("edc4ea6f44489984571b2c4bf6da083acbb0e9e6c14277159329c82e49a6c79a", digestAfter(new BitslicedCipher(state), state));
    }

    @Test
    public void blockCipherRound() throws Exception {
        CipherState state = filled();
        assertEquals("bf218c51c759474fd88ce7a620a5cce86b2f936e95ca12a6225f4761649249a8", digestAfter(new BlockCipherRound(state), state));
    }

    @Test
    public void blockCipherRoundLeavesItsReadOnlySlicesUnchanged() throws Exception {
        // Eighteen slices, given by name, that the step must leave as they were.
        String[] readOnly = {"slice0", "slice1", "slice3", "slice8", "slice11", "slice12", "slice15", "slice21", "slice23",
                "slice26", "slice27", "slice31", "slice38", "slice42", "slice43", "slice57", "slice89", "slice115"};
        CipherState state = filled();
        long[] before = new long[readOnly.length];
        for (int i = 0; i < readOnly.length; i++) {
            before[i] = CipherState.class.getDeclaredField(readOnly[i]).getLong(state);
        }
        new BlockCipherRound(state).permute(null, null);
        for (int i = 0; i < readOnly.length; i++) {
            // The slice name is the failure message, so a failure names the word that changed.
            assertEquals(readOnly[i], before[i], CipherState.class.getDeclaredField(readOnly[i]).getLong(state));
        }
    }
}
