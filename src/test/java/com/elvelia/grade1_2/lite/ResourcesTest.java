/*
 * Checks under Robolectric that every generated drawable and raw resource ID resolves to its
 * expected resource name and actually loads. A reflection helper gathers the IDs and checks their
 * names, then each test opens every ID.
 */
package com.elvelia.grade1_2.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The fields are read with a null instance, which assumes each one is a static int; a
            // non-static field would throw.
            ids[i] = fields[i].getInt(null);
            assertEquals("com.elvelia.grade1_2.lite:" + type.getSimpleName() + "/" + fields[i].getName(),
                    resources.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void everyDrawableIdLoadsItsImage() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensAStreamWithContent() throws Exception {
        for (int id : ids(R.raw.class)) {
            try (InputStream in = resources.openRawResource(id)) {
                // read() returns -1 at end of stream, so an empty raw file fails this check.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
