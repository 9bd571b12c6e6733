/*
 * Uses reflection to check the static int ids in each nested class of R: each has top byte 0x7f,
 * one type byte at bits 16 to 23 is shared by every id in a class, and no id repeats.
 */
package com.sellerex.books23386;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageOneTypeBytePerClassAndNoDuplicates() throws Exception {
        Map<Integer, String> classOfType = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " holds no id", fields.length > 0);
            // The first field sets the class's type byte; for example, 0x7f020005 shifted right 16
            // and masked gives 0x02.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            String other = classOfType.put(typeByte, type.getSimpleName());
            // Distinct type bytes keep ids in different classes apart, so only repeats within one
            // class need the set below.
            assertEquals("type byte shared with " + other, null, other);
            Set<Integer> seen = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
