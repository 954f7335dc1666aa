package net.lorrivel;

/**
 * One step of the bitsliced circuit. Each implementation works in place on the CipherState that
 * it was built with.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
