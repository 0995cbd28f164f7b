/*
 * Checks by reflection that every field declared in R's nested classes holds an int whose top byte
 * is 0x7f, that one nested class owns each top-16-bit value, and that no value repeats.
 */
package com.renrania.books101321;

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
    public void idsFollowAndroidResourceRules() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Map<Integer, String> typeOwner = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " is outside the app package", 0x7f, id >>> 24);
                assertEquals(name + " has another type's byte",
                        type.getSimpleName(), typeOwner.computeIfAbsent(id >>> 16, t -> type.getSimpleName()));
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
