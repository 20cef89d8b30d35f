/*
 * Checks through reflection that the generated BuildConfig describes a release build, whose
 * application id is R's package and whose version code is derived from its version name.
 */
package com.eltatix.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BuildConfigTest {
    @Test
    public void describesTheReleaseBuild() throws Exception {
        assertEquals("release", read("BUILD_TYPE"));
        assertFalse(BuildConfig.DEBUG);
        assertEquals(R.class.getPackage().getName(), read("APPLICATION_ID"));
        String[] parts = ((String) read("VERSION_NAME")).split("\\.");
        // A version name such as 1.2.3 must give the code 1*10000 + 2*100 + 3 = 10203.
        int code = Integer.parseInt(parts[0]) * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
        assertEquals(code, read("VERSION_CODE"));
    }

    // Read at run time: javac inlines these constants, and Maven leaves a test class stale when only BuildConfig changes.
    private static Object read(String name) throws Exception {
        return BuildConfig.class.getField(name).get(null);
    }
}
