/*
 * Inflates every layout file in the module's layout folder and compares two ways of getting its
 * binding: the app's binder mapper and DataBindingUtil. For a layout the mapper does not know
 * under its tag, DataBindingUtil must give no binding. For one it knows, both must give the same
 * binding class and every view field on it must be set. The number of bound layouts is fixed, so
 * adding or removing data binding on any layout changes the expected total.
 */
package ir.zaltavo.karobar.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ir.zaltavo.karobar.DataBinderMapperImpl;
import ir.zaltavo.karobar.R;

/**
 * Every layout of src/main/res/layout inflates; a data-bound one gives, through DataBindingUtil, the binding class the
 * app's mapper names for its tag, with every view field filled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesToItsBinding() throws Exception {
        // The themed context lets theme attributes used in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        // The path is relative to the working directory, so the test must run from the module
        // folder; otherwise list returns null and the loop throws.
        for (String file : new File("src/main/res/layout").list()) {
            // Every file is taken to end in .xml, and the rest is its resource name, looked up as
            // a field of R.layout.
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            // The mapper gives the layout id for a tag such as layout/foo_0; any other result
            // means the layout is not data-bound.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                assertNull(name, DataBindingUtil.inflate(inflater, id, null, false));
                continue;
            }
            // The mapper's binder is built from a plainly inflated view, independent of
            // DataBindingUtil.
            ViewDataBinding expected = mapper.getDataBinder(null, inflater.inflate(id, null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(name, expected.getClass(), binding.getClass());
            // View fields may be declared on a superclass of the concrete binding, so every class
            // up to ViewDataBinding is scanned.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        // A null field means a view the binding expects was not found in the
                        // inflated layout.
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
            bound++;
        }
        // Counts only data-bound layouts, not all files in the folder.
        assertEquals(79, bound);
    }
}
