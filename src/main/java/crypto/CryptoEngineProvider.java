package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Gives a crypto engine (here a key agreement) for an algorithm, from the given provider or, with
 * none, from the default lookup.
 */
public interface CryptoEngineProvider {
    Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
