/*
 * Reflects over R's nested classes and checks each public int field: top byte 0x7f, one second
 * byte shared within a class but unique across classes, and no value repeated anywhere.
 */
package com.weltanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageByteOneTypeByteEachClassAndNoRepeats() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // Takes bits 16 to 23: for 0x7f020001, shifting gives 0x7f02 and masking leaves
                // 0x02.
                int idType = (id >> 16) & 0xff;
                String where = type.getSimpleName() + "." + f.getName();
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                // A class's first field sets its type byte, and a class with no fields claims
                // none.
                if (typeByte == null) {
                    typeByte = idType;
                    assertTrue(where + " type byte is another class's", typeBytes.add(typeByte));
                }
                assertEquals(where + " type byte", (int) typeByte, idType);
                assertTrue(where + " repeats an id", ids.add(id));
            }
        }
    }
}
