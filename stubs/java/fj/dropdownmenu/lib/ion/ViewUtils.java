// Stand-in for the fj.dropdownmenu library (not served): fills the @ViewInject fields of an
// activity or fragment by reflection, looking each id up in the activity or the fragment's root
// view, and gives every drop-down column found the mask view it shows behind itself.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

import fj.dropdownmenu.lib.view.DropdownColumnView;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void injectViews(final Activity activity, View mask) {
        inject(activity, new Finder() {
            @Override
            public View find(int id) {
                return activity.findViewById(id);
            }
        }, mask);
    }

    public static void injectFragmentViews(Object fragment, final View root, View mask) {
        inject(fragment, new Finder() {
            @Override
            public View find(int id) {
                return root.findViewById(id);
            }
        }, mask);
    }

    private interface Finder {
        View find(int id);
    }

    private static void inject(Object target, Finder finder, View mask) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View view = finder.find(inject.value());
                if (view == null) {
                    throw new IllegalStateException("No view with id " + inject.value() + " for field " + field.getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot set field " + field.getName(), e);
                }
                if (view instanceof DropdownColumnView) {
                    ((DropdownColumnView) view).setMask(mask);
                }
            }
        }
    }
}
