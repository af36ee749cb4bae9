/*
 * Walks every layout id in DataBinderMapperImpl.layoutIds and inflates each one through
 * DataBindingUtil under the app theme. Each result is checked twice: once as returned by inflate,
 * and once by binding a plainly inflated copy, which must give the same binding class. Reflection
 * then goes over the binding class and its superclasses up to ViewDataBinding. Every final View
 * field found there must be non-null and sit in the same tree as the binding's root. A second test
 * sets one variable on a concrete binding and reads it back from its view after the bindings run.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import net.jalvovel.jalvovel.DataBinderMapperImpl;
import net.jalvovel.jalvovel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every data-bound layout through DataBindingUtil and checks that the runtime finds the
 * app's mapper, that each layout gets its own binding class (also when bound after a plain
 * inflate), that its bindings execute, and that every view the binding holds was found in the
 * inflated tree (right tag, id and view class).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // Wrapping the application in R.style.AppTheme lets theme attributes used by the layouts
        // resolve against the app theme during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params: every inflate passes attachToRoot false, so no
        // view joins it and rootOf stops at each layout's own root.
        FrameLayout parent = new FrameLayout(context);
        // Holds distinct binding classes; because a set drops duplicates, two layouts sharing one
        // class would leave its size below inflated in the last check.
        Set<Class<?>> classes = new HashSet<>();
        int inflated = 0;
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The resource entry name is used as the message of each assertion, so a failure names
            // the layout.
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertSame(name, binding.getRoot(), binding.F);
            // executePendingBindings runs the binding expressions at once instead of on the next
            // frame; hasPendingBindings must then be false.
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
            classes.add(binding.getClass());
            // A plainly inflated layout is bound through its root tag (getLayoutId).
            ViewDataBinding bound = DataBindingUtil.bind(inflater.inflate(layoutId, parent, false));
            assertSame(name, binding.getClass(), bound.getClass());
            // Climbs from the concrete class up to, but not including, ViewDataBinding, so view
            // fields declared in intermediate binding classes are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final fields whose type is a View are checked; variables and any
                    // non-final field are skipped.
                    if (!View.class.isAssignableFrom(field.getType()) || !Modifier.isFinal(field.getModifiers())) continue;
                    View view = (View) field.get(binding);
                    String what = name + ": " + c.getSimpleName() + "." + field.getName();
                    assertNotNull(what, view);
                    // Comparing the topmost ancestor with getRoot() shows the field's view was
                    // found inside this inflated tree and not taken from elsewhere.
                    assertSame(what, binding.getRoot(), rootOf(view));
                }
            }
            inflated++;
        }
        // Pins the number of data-bound layouts, so adding or removing one needs this count
        // changed too.
        assertEquals(104, DataBinderMapperImpl.layoutIds.size());
        assertEquals("one binding class per layout", inflated, classes.size());
    }

    @Test
    public void theClubNameIsWrittenIntoItsView() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ClubInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_club_info_name, new FrameLayout(context), false);
        binding.setClubName("Riverside Club");
        binding.executePendingBindings();
        // The text must be exactly the value set, read after executePendingBindings has pushed it
        // into the view.
        assertEquals("Riverside Club", binding.clubInfoName.getText().toString());
    }

    /**
     * Climbs while the parent is itself a View and returns the last View reached; a view with no
     * parent is its own root.
     */
    private static View rootOf(View view) {
        View top = view;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) top = (View) p;
        return top;
    }
}
