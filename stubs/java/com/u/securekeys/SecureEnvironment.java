// Stand-in for the SecureKeys library's key store. It decodes nothing: its values are read from the
// settings file stubs/securekeys.properties, which the build puts on the class path.
package com.u.securekeys;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class SecureEnvironment {
    private static Properties values;

    /** The value stored under key, or null where there is none. */
    public static synchronized String a(String key) {
        if (values == null) {
            values = new Properties();
            try (InputStream in = SecureEnvironment.class.getResourceAsStream("/securekeys.properties")) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("securekeys.properties can't be read", e);
            }
        }
        return values.getProperty(key);
    }
}
