package unnamed;

/**
 * One round over a shared CipherState.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
