package unnamed;

/**
 * One step of a bitsliced cipher circuit over a shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
