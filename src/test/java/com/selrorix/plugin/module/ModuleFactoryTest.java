/*
 * Checks ModuleFactory's registry of modules by name: registering a second module under a taken
 * name makes getAbsoluteModule return the newer one, createModule runs on registration only when
 * isAutoCreate is true, and a name never registered gives null.
 */
package com.selrorix.plugin.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.selrorix.plugin.module.tools.EmptyModule;

import org.junit.Test;

public class ModuleFactoryTest {

    /**
     * A module with a fixed name and auto-create flag that counts its createModule calls;
     * ServicesTest also reuses it to replace the lockscreen module.
     */
    static class NamedModule extends EmptyModule {
        private final String name;
        private final boolean autoCreate;
        /**
         * Package-private so the test reads it directly; starts at zero.
         */
        int created;

        NamedModule(String name, boolean autoCreate) {
            this.name = name;
            this.autoCreate = autoCreate;
        }

        @Override
        public String module() {
            return name;
        }

        @Override
        public boolean isAutoCreate() {
            return autoCreate;
        }

        @Override
        public void createModule() {
            created++;
        }
    }

    @Test
    public void registeringReplacesTheModuleOfTheSameNameAndCreatesOnlyAutoCreateOnes() {
        NamedModule first = new NamedModule("factory-test", false);
        // Same name as first, differing only in the auto-create flag.
        NamedModule second = new NamedModule("factory-test", true);
        ModuleFactory.registerModule(first);
        assertSame(first, ModuleFactory.getAbsoluteModule("factory-test"));
        // first is not auto-create, so registering it leaves its count at 0.
        assertEquals(0, first.created);

        ModuleFactory.registerModule(second);
        assertSame(second, ModuleFactory.getAbsoluteModule("factory-test"));
        // second is auto-create, so registering it is expected to call createModule exactly once,
        // taking the count from 0 to 1.
        assertEquals(1, second.created);
    }

    @Test
    public void unknownNameIsNull() {
        assertNull(ModuleFactory.getAbsoluteModule("never-registered"));
    }
}
