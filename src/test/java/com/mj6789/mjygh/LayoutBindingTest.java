/*
 * Inflates every generated databinding class found among the compiled classes, each into a
 * detached FrameLayout, so a layout whose binding can't find one of its views fails the test under
 * that binding's name.
 */
package com.mj6789.mjygh;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import static org.junit.Assert.assertTrue;

/** Every layout, inflated through its databinding class: a bind() that can't find a view throws. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The class files are looked up relative to the working directory; list returns null if
        // that directory is missing.
        String[] names = new File("target/classes/com/mj6789/mjygh/databinding").list((d, n) -> n.endsWith("Binding.class"));
        // The lower bound keeps the test from passing trivially when few or no binding classes
        // were found.
        assertTrue(names.length >= 96);
        for (String name : names) {
            Class<?> binding = Class.forName("com.mj6789.mjygh.databinding." + name.replace(".class", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the binding threw, so its cause is rethrown with the
                // class name.
                throw new AssertionError(name, e.getCause());
            }
        }
    }
}
